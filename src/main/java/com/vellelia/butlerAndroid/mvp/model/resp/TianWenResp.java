/*
 * Plain holder for a user's department name, user code and user name, with only getters and
 * setters. It does not implement Parcelable, unlike the neighbouring response classes.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * 天问
 */
public class TianWenResp {
    //用户部门名称
    private String DepName;
    private String UserCode;
    private String UserName;

    public String getDepName() {
        return DepName;
    }

    public String getUserCode() {
        return UserCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
