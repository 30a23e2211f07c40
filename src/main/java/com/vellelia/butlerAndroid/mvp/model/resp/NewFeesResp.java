/*
 * Holds one fee record, every field a string, stored through DBFlow with NewFeesResp_Table as its
 * adapter. The constructor stamps the logged-in user's account and password onto each new
 * instance. The setters let the adapter overwrite those and every other field when a row is read
 * back.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewFeesResp extends BaseModel {
    /**
     * Row key. It stays 0 until the adapter writes the generated value back after an insert, and a
     * value of 0 is what makes exists report false.
     */
    private long t_id;

    private String CustId;
    private String IncidentId;
    private String CostId;
    private String StanId;
    private String PayAmount;
    private String FeesMemo;
    private String LoginPwd;
    private String Account;

    public NewFeesResp() {
        // Needs a user record flagged as logged in; if the lookup returns null, the next line
        // throws a NullPointerException. The adapter's newInstance also runs this constructor, so
        // loading rows needs a logged-in user too.
        UserResp byLoginState = UserDao.getByLoginState(true);
        this.LoginPwd = byLoginState.getF_UserPassword();
        this.Account = byLoginState.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getCostId() {
        return CostId;
    }

    public String getCustId() {
        return CustId;
    }

    public String getFeesMemo() {
        return FeesMemo;
    }

    public String getIncidentId() {
        return IncidentId;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public String getStanId() {
        return StanId;
    }

    public long getT_id() {
        return t_id;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setCostId(String costId) {
        CostId = costId;
    }

    public void setCustId(String custId) {
        CustId = custId;
    }

    public void setFeesMemo(String feesMemo) {
        FeesMemo = feesMemo;
    }

    public void setIncidentId(String incidentId) {
        IncidentId = incidentId;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public void setStanId(String stanId) {
        StanId = stanId;
    }

    public void setT_id(long t_id) {
        this.t_id = t_id;
    }
}
