package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.h.i.d_2;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

public final class BuildResp_Table extends i_2<BuildResp> {

	public final static c_2<Integer> id = new c_2<Integer>(BuildResp.class, "id");

	public final static c_2<String> BuildID = new c_2<String>(BuildResp.class, "BuildID");

	public final static c_2<String> CommID = new c_2<String>(BuildResp.class, "CommID");

	public final static c_2<String> BuildName = new c_2<String>(BuildResp.class, "BuildName");

	public final static a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, BuildID, CommID, BuildName};

	public BuildResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<BuildResp> getModelClass() {
		return BuildResp.class;
	}

	@Override
	public final v getPrimaryConditionClause(BuildResp model) {
		v clause = v.l1();
		clause.i1(id.f0(model.id));
		return clause;
	}

	@Override
	public final c_2 getProperty(String columnName) {
		String prop = e.j.a.a.h.c_2.p1(columnName);
		switch (prop) {
			case "`CommID`":
				return CommID;
			case "`id`":
				return id;
			case "`BuildName`":
				return BuildName;
			case "`BuildID`":
				return BuildID;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "id";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `BuildRespV2`(`id`,`BuildID`,`CommID`,`BuildName`) VALUES (?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `BuildRespV2`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `BuildID` TEXT, `CommID` TEXT, `BuildName` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(g_2 statement, BuildResp model, int start) {
		statement.j(start + 1, model.BuildID);
		statement.j(start + 2, model.CommID);
		statement.j(start + 3, model.BuildName);
	}

	@Override
	public final void bindToUpdateStatement(g_2 statement, BuildResp model) {
		statement.g(1, model.id);
		statement.j(2, model.BuildID);
		statement.j(3, model.CommID);
		statement.j(4, model.BuildName);
		statement.g(5, model.id);
	}

	@Override
	public final Number getAutoIncrementingId(BuildResp model) {
		return model.id;
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `BuildRespV2` WHERE `id`=?";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `BuildRespV2`(`BuildID`,`CommID`,`BuildName`) VALUES (?,?,?)";
	}

	@Override
	public final String getTableName() {
		return "`BuildRespV2`";
	}

	@Override
	public final void updateAutoIncrement(BuildResp model, Number id) {
		model.id = id.intValue();
	}

	@Override
	public final void loadFromCursor(j_2 cursor, BuildResp model) {
		model.id = cursor.J0("id");
		model.BuildID = cursor.b1("BuildID");
		model.CommID = cursor.b1("CommID");
		model.BuildName = cursor.b1("BuildName");
	}

	@Override
	public final boolean exists(BuildResp model, e.j.a.a.i.p.i_2 wrapper) {
		return model.id > 0
				&& y.j().H(BuildResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
	}

	@Override
	public final d_2<BuildResp> createSingleModelSaver() {
		return new e.j.a.a.h.i.a_2<BuildResp>();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `BuildRespV2` SET `id`=?,`BuildID`=?,`CommID`=?,`BuildName`=? WHERE `id`=?";
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, BuildResp model) {
		contentValues.put("`id`", model.id);
		bindToInsertValues(contentValues, model);
	}

	@Override
	public final void bindToInsertValues(ContentValues values, BuildResp model) {
		values.put("`BuildID`", model.BuildID);
		values.put("`CommID`", model.CommID);
		values.put("`BuildName`", model.BuildName);
	}

	@Override
	public final void bindToDeleteStatement(g_2 statement, BuildResp model) {
		statement.g(1, model.id);
	}

	@Override
	public final void bindToStatement(g_2 statement, BuildResp model) {
		statement.g(1, model.id);
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final a_2[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final BuildResp newInstance() {
		return new BuildResp();
	}
}
