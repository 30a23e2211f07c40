/*
 * Pairs an access_token string with the UserRespV2 user it belongs to.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class UserToken {
    private String access_token;
    private UserRespV2 user;

    public String getAccess_token() {
        return access_token;
    }

    public UserRespV2 getUser() {
        return user;
    }
}
