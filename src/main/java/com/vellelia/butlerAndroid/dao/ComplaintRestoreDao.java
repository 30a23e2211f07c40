package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.f.y;

import java.util.List;

public class ComplaintRestoreDao {

    public static PostAddComplaintRestore getByIncidentId(String incidentId) {
        // Every method except deleteByTId dereferences the row from getByLoginState(true), so each
        // needs a logged-in user or throws NullPointerException.
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(PostAddComplaintRestore.class)
                .i1(PostAddComplaintRestore_Table.IncidentID.f0(incidentId))
                .h1(PostAddComplaintRestore_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddComplaintRestore_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h0();
    }

    public static void deleteByTId(long tid) {
        UserDao.getByLoginState(true);
        // Only t_id is given, unlike deleteByIncidentId, which also passes Account and LoginPwd.
        y.f(PostAddComplaintRestore.class).i1(PostAddComplaintRestore_Table.t_id.f0(tid)).execute();
    }


    public static void deleteByIncidentId(String incidentId) {
        UserResp userResp = UserDao.getByLoginState(true);
        y.f(PostAddComplaintRestore.class)
                .i1(PostAddComplaintRestore_Table.IncidentID.f0(incidentId))
                .h1(PostAddComplaintRestore_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddComplaintRestore_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .execute();
    }

    public static List<PostAddComplaintRestore> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        // Both Account and LoginPwd are passed, so the list depends on the stored password as well
        // as the account.
        return y.i().H(PostAddComplaintRestore.class)
                .i1(PostAddComplaintRestore_Table.Account.f0(userResp.getF_Account()))
                .h1(PostAddComplaintRestore_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .o0();
    }

}
