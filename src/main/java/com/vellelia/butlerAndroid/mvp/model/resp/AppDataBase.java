/*
 * Holds the database name and version constants and a DBFlow migration for the PictureCacheModel
 * table.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class AppDataBase {
	public static final int VERSION = 12;
	public static final String NAME = "butlerApp";

	public static class MigrationPictureCacheModelData extends AlterTableMigration<PictureCacheModel> {

		public MigrationPictureCacheModelData(Class<PictureCacheModel> table) {
			super(table);
		}

		@Override
		public void onPreMigrate() {
			// Queues an ALTER TABLE that adds an INTEGER column orderId to that table before the
			// migration runs.
			addColumn(SQLiteType.INTEGER, "orderId");
		}
	}
}
