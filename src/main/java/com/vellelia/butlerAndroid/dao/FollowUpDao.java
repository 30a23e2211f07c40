package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.f.y;

import java.util.List;

/**
 * Every method passes the logged-in user's Account and LoginPwd, so getByLoginState(true) must
 * return a row; a null throws NullPointerException at getF_Account().
 */
public class FollowUpDao {

    public static PostAddFollowUpResp getById(long tid) {
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(PostAddFollowUpResp.class)
                .i1(PostAddFollowUpResp_Table.t_id.f0(tid))
                .h1(PostAddFollowUpResp_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddFollowUpResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h0();
    }

    public static void deleteById(long tid) {
        UserResp userResp = UserDao.getByLoginState(true);
        // Unlike the other deleteById methods in this package, t_id is joined here by Account and
        // LoginPwd.
        y.f(PostAddFollowUpResp.class).i1(PostAddFollowUpResp_Table.t_id.f0(tid))
                .h1(PostAddFollowUpResp_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddFollowUpResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .execute();
    }

    public static List<PostAddFollowUpResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(PostAddFollowUpResp.class)
                .i1(PostAddFollowUpResp_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddFollowUpResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .o0();
    }

}
