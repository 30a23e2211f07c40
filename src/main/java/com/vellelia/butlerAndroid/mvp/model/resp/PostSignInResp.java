/*
 * Holds a sign-in record for a work order: the work order number, text, voice, photo and signature
 * links, and the account and password of the logged-in user. The constructor fills in those
 * credentials, so every new instance already carries them.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 签到
 */
public class PostSignInResp extends BaseModel {
    private String IncidentID;          //	工单号

    private String ArriveSignInText;    //	描述
    private String ArriveSignInVoiceUrl;//	语音
    private String ArriveSignInUrl;     //	签到照片

    private String ArriveSignNameUrl;   //	电子签名
    private String LoginPwd;            //  登录密码
    private String Account;             //  账号


    /**
     * Looks up the user in the logged-in state through UserDao and copies its password and
     * account, so instances should be created only after login. All other fields stay null until
     * their setters run.
     */
    public PostSignInResp() {
        UserResp userResp = UserDao.getByLoginState(true);
        LoginPwd = userResp.getF_UserPassword();
        Account = userResp.getF_Account();
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getArriveSignInText() {
        return ArriveSignInText;
    }

    public void setArriveSignInText(String arriveSignInText) {
        ArriveSignInText = arriveSignInText;
    }

    public String getArriveSignInUrl() {
        return ArriveSignInUrl;
    }

    public void setArriveSignInUrl(String arriveSignInUrl) {
        ArriveSignInUrl = arriveSignInUrl;
    }

    public String getArriveSignInVoiceUrl() {
        return ArriveSignInVoiceUrl;
    }

    public void setArriveSignInVoiceUrl(String arriveSignInVoiceUrl) {
        ArriveSignInVoiceUrl = arriveSignInVoiceUrl;
    }

    public String getArriveSignNameUrl() {
        return ArriveSignNameUrl;
    }

    public void setArriveSignNameUrl(String arriveSignNameUrl) {
        ArriveSignNameUrl = arriveSignNameUrl;
    }

    public String getIncidentID() {
        return IncidentID;
    }

    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }
}
