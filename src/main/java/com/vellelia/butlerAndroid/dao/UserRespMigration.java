/*
 * Adds a TEXT column jhUserId to the UserResp table through DBFlow's AlterTableMigration, which
 * runs the ALTER TABLE queued in onPreMigrate; existing rows get NULL.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class UserRespMigration extends AlterTableMigration<UserResp> {

    public UserRespMigration(Class<UserResp> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "jhUserId");
    }
}
