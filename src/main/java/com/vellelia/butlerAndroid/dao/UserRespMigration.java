package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import e.j.a.a.h.d_2;
import e.j.a.a.h.g.a_2;

public class UserRespMigration extends a_2<UserResp> {

    public UserRespMigration(Class<UserResp> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // "jhUserId" is a plain string and is not updated by renaming the UserResp field of that
        // name.
        addColumn(d_2.TEXT, "jhUserId");
    }
}
