/*
 * Adds TEXT columns CommID and HoldID to the PostRegisterResp table during a DBFlow schema
 * migration; onPreMigrate queues them for AlterTableMigration to apply as ALTER TABLE statements,
 * and SQLite leaves them NULL in existing rows.
 */
package com.vellelia.butlerAndroid.dao;

import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class PostRegisterRespMigration extends AlterTableMigration<PostRegisterResp> {
    public PostRegisterRespMigration(Class<PostRegisterResp> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "CommID");
        addColumn(SQLiteType.TEXT, "HoldID");
    }
}
