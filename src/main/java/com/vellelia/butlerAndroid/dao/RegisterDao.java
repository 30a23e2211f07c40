package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.f.y;

import java.util.List;

public class RegisterDao {

    public static PostRegisterResp getByRoomId(String roomId) {
        // Needs a row from getByLoginState(true); a null throws NullPointerException at
        // getF_UserPassword(), which is read before getF_Account() here.
        UserResp userResp = UserDao.getByLoginState(true);
        return y.i().H(PostRegisterResp.class)
                .i1(PostRegisterResp_Table.RoomID.f0(roomId))
                .h1(PostRegisterResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h1(PostRegisterResp_Table.Account.f0(userResp.getF_Account()))
                .h0();
    }

    public static void deleteById(long tid) {
        UserDao.getByLoginState(true);
        // Only t_id is given; deleteByRoomId also passes LoginPwd and Account.
        y.f(PostRegisterResp.class).i1(PostRegisterResp_Table.t_id.f0(tid)).execute();
    }

    public static void deleteByRoomId(String roomId) {
        UserResp userResp = UserDao.getByLoginState(true);
        y.f(PostRegisterResp.class).i1(PostRegisterResp_Table.RoomID.f0(roomId))
                .h1(PostRegisterResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .h1(PostRegisterResp_Table.Account.f0(userResp.getF_Account()))
                .execute();
    }

    public static List<PostRegisterResp> getAll() {
        UserResp userResp = UserDao.getByLoginState(true);
        // getAll passes Account and LoginPwd too, so it also throws when there is no logged-in
        // row.
        return y.i().H(PostRegisterResp.class)
                .i1(PostRegisterResp_Table.Account.f0(userResp.getF_Account()))
                .h1(PostRegisterResp_Table.LoginPwd.f0(userResp.getF_UserPassword()))
                .o0();
    }

}
