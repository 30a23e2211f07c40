package com.vellelia.butlerAndroid.mvp.model.resp;

import e.j.a.a.h.d_2;
import e.j.a.a.h.g.a_2;

public class AppDataBase {
	public static final int VERSION = 12;
	public static final String NAME = "butlerApp";

	public static class MigrationPictureCacheModelData extends a_2<PictureCacheModel> {

		public MigrationPictureCacheModelData(Class<PictureCacheModel> table) {
			super(table);
		}

		@Override
		public void onPreMigrate() {
			addColumn(d_2.INTEGER, "orderId");
		}
	}
}
