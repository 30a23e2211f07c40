package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;

import e.j.a.a.h.d_2;
import e.j.a.a.h.g.a_2;

public class PostRegisterRespMigration extends a_2<PostRegisterResp> {
    public PostRegisterRespMigration(Class<PostRegisterResp> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // Column names are plain strings, so renaming the CommID or HoldID fields of
        // PostRegisterResp does not change them here.
        addColumn(d_2.TEXT, "CommID");
        addColumn(d_2.TEXT, "HoldID");
    }
}
