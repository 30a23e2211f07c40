/*
 * Holds one material record, every field a string, stored by DBFlow through NewMaterialResp_Table.
 * The constructor stamps each new instance with the logged-in user's account and password. The
 * setters let the adapter overwrite those and the other fields when rows are loaded.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewMaterialResp extends BaseModel {

    /**
     * Key assigned by the database. It is 0 until the first insert writes it back, and that 0 is
     * how exists recognises an unsaved record.
     */
    private long t_id;

    private String WareHouseId;
    private String Purpose;
    private String Remarks;
    private String Detail;
    private String IncidentId;
    private String LoginPwd;
    private String Account;

    public NewMaterialResp() {
        // A user flagged as logged in must exist; a null lookup makes the next line throw. This
        // constructor also runs whenever the adapter builds an instance to load a row.
        UserResp byLoginState = UserDao.getByLoginState(true);
        this.LoginPwd = byLoginState.getF_UserPassword();
        this.Account = byLoginState.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public String getDetail() {
        return Detail;
    }

    public String getIncidentId() {
        return IncidentId;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public String getPurpose() {
        return Purpose;
    }

    public String getRemarks() {
        return Remarks;
    }

    public long getT_id() {
        return t_id;
    }

    public String getWareHouseId() {
        return WareHouseId;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setIncidentId(String incidentId) {
        IncidentId = incidentId;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setT_id(long t_id) {
        this.t_id = t_id;
    }

    public void setWareHouseId(String wareHouseId) {
        WareHouseId = wareHouseId;
    }
}
