package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.f.y;

import java.util.List;

public class SignInDao {

    public static PostSignInResp getByIncidentId(String incidentId) {
        // Needs a row from getByLoginState(true); a null throws NullPointerException at
        // getF_Account().
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(PostSignInResp.class)
                .i1(PostSignInResp_Table.IncidentID.f0(incidentId))
                .h1(PostSignInResp_Table.Account.f0(userResp.getF_Account()))
                .h1(PostSignInResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h0();
    }

    public static void deleteByIncidentId(String incidentId) {
        UserDao.getByLoginState(true);
        // Only IncidentID is given, without the Account and LoginPwd columns that getByIncidentId
        // adds; getAll passes neither.
        y.f(PostSignInResp.class).i1(PostSignInResp_Table.IncidentID.f0(incidentId)).execute();
    }

    public static List<PostSignInResp> getAll() {
        UserDao.getByLoginState(true);
        return y.i().H(PostSignInResp.class)
                .o0();
    }

}
