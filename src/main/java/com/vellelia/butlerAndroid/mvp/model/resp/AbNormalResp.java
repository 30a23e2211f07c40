/*
 * Stores one incident closing record (incident ID, close situation, close reason and voice URL),
 * which the companion adapter persists through DBFlow to the table AbNormalResp. Each new instance
 * copies the logged-in user's account and password in its constructor.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AbNormalResp extends BaseModel {

	/**
	 * Auto-increment key; it stays 0 until the adapter writes back the id SQLite assigned on
	 * insert.
	 */
	private long t_id;

	private String IncidentID;
	private String CloseSituation;
	private String CloseReason;
	private String voiceUrl;
	private String LoginPwd;
	private String Account;

	public AbNormalResp() {
		// 用户的账号和密码随记录一起保存
		UserResp user = UserDao.getByLoginState(true);
		// The lookup result is used without a check, so a user in logged-in state must exist. The
		// adapter's newInstance also runs this constructor, and loadFromCursor then overwrites
		// both fields with the stored values.
		LoginPwd = user.getF_UserPassword();
		Account = user.getF_Account();
	}

	public String getAccount() {
		return Account;
	}

	public String getCloseReason() {
		return CloseReason;
	}

	public String getCloseSituation() {
		return CloseSituation;
	}

	public String getIncidentID() {
		return IncidentID;
	}

	public String getLoginPwd() {
		return LoginPwd;
	}

	public long getT_id() {
		return t_id;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setAccount(String account) {
		Account = account;
	}

	public void setCloseReason(String closeReason) {
		CloseReason = closeReason;
	}

	public void setCloseSituation(String closeSituation) {
		CloseSituation = closeSituation;
	}

	public void setIncidentID(String incidentID) {
		IncidentID = incidentID;
	}

	public void setLoginPwd(String loginPwd) {
		LoginPwd = loginPwd;
	}

	public void setT_id(long t_id) {
		this.t_id = t_id;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}
}
