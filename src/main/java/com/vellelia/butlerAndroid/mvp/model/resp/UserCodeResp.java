/*
 * Holds a user code and a role flag; it has only getters and setters, with no parcelling and no
 * derived values.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

/**
 * 用户code
 */
public class UserCodeResp {
    private String UserCode;
    private boolean IsUserRole;

    public String getUserCode() {
        return UserCode;
    }

    public boolean isUserRole() {
        return IsUserRole;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setUserRole(boolean userRole) {
        IsUserRole = userRole;
    }
}
