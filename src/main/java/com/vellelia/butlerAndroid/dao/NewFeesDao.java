package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.f.y;

import java.util.List;

public class NewFeesDao {

    public static NewFeesResp getById(long id) {
        // Needs a row from getByLoginState(true); if it gives null, getF_Account() throws
        // NullPointerException.
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(NewFeesResp.class)
                .i1(NewFeesResp_Table.t_id.f0(id))
                .h1(NewFeesResp_Table.Account.f0(userResp.getF_Account()))
                .h1(NewFeesResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h0();
    }

    public static void deleteById(long id) {
        UserDao.getByLoginState(true);
        // Only t_id is given here, without the Account and LoginPwd columns that getById adds.
        y.f(NewFeesResp.class).i1(NewFeesResp_Table.t_id.f0(id)).execute();
    }

    public static List<NewFeesResp> getAll() {
        UserDao.getByLoginState(true);
        // getAll passes no Account or LoginPwd column either.
        return y.i().H(NewFeesResp.class)
                .o0();
    }

}
