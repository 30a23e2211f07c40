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

public final class AbNormalResp_Table extends i_2<AbNormalResp> {

	public final static c_2<Long> t_id = new c_2<Long>(AbNormalResp.class, "t_id");

	public final static c_2<String> IncidentID = new c_2<String>(AbNormalResp.class, "IncidentID");

	public final static c_2<String> CloseSituation = new c_2<String>(AbNormalResp.class, "CloseSituation");

	public final static c_2<String> CloseReason = new c_2<String>(AbNormalResp.class, "CloseReason");

	public final static c_2<String> voiceUrl = new c_2<String>(AbNormalResp.class, "voiceUrl");

	public final static c_2<String> LoginPwd = new c_2<String>(AbNormalResp.class, "LoginPwd");

	public final static c_2<String> Account = new c_2<String>(AbNormalResp.class, "Account");

	public final static a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{t_id, IncidentID, CloseSituation, CloseReason, voiceUrl, LoginPwd, Account};

	public AbNormalResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<AbNormalResp> getModelClass() {
		return AbNormalResp.class;
	}

	@Override
	public final v getPrimaryConditionClause(AbNormalResp model) {
		v clause = v.l1();
		clause.i1(t_id.f0(model.getT_id()));
		return clause;
	}

	@Override
	public final c_2 getProperty(String columnName) {
		String prop = e.j.a.a.h.c_2.p1(columnName);
		switch (prop) {
			case "`IncidentID`":
				return IncidentID;
			case "`t_id`":
				return t_id;
			case "`LoginPwd`":
				return LoginPwd;
			case "`CloseSituation`":
				return CloseSituation;
			case "`Account`":
				return Account;
			case "`voiceUrl`":
				return voiceUrl;
			case "`CloseReason`":
				return CloseReason;
			default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "t_id";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `AbNormalResp`(`t_id`,`IncidentID`,`CloseSituation`,`CloseReason`,`voiceUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `AbNormalResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentID` TEXT, `CloseSituation` TEXT, `CloseReason` TEXT, `voiceUrl` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(g_2 statement, AbNormalResp model, int start) {
		statement.j(start + 1, model.getIncidentID());
		statement.j(start + 2, model.getCloseSituation());
		statement.j(start + 3, model.getCloseReason());
		statement.j(start + 4, model.getVoiceUrl());
		statement.j(start + 5, model.getLoginPwd());
		statement.j(start + 6, model.getAccount());
	}

	@Override
	public final void bindToUpdateStatement(g_2 statement, AbNormalResp model) {
		statement.g(1, model.getT_id());
		statement.j(2, model.getIncidentID());
		statement.j(3, model.getCloseSituation());
		statement.j(4, model.getCloseReason());
		statement.j(5, model.getVoiceUrl());
		statement.j(6, model.getLoginPwd());
		statement.j(7, model.getAccount());
		statement.g(8, model.getT_id());
	}

	@Override
	public final Number getAutoIncrementingId(AbNormalResp model) {
		return model.getT_id();
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `AbNormalResp` WHERE `t_id`=?";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `AbNormalResp`(`IncidentID`,`CloseSituation`,`CloseReason`,`voiceUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final String getTableName() {
		return "`AbNormalResp`";
	}

	@Override
	public final void updateAutoIncrement(AbNormalResp model, Number id) {
		model.setT_id(id.longValue());
	}

	@Override
	public final void loadFromCursor(j_2 cursor, AbNormalResp model) {
		model.setT_id(cursor.P0("t_id"));
		model.setIncidentID(cursor.b1("IncidentID"));
		model.setCloseSituation(cursor.b1("CloseSituation"));
		model.setCloseReason(cursor.b1("CloseReason"));
		model.setVoiceUrl(cursor.b1("voiceUrl"));
		model.setLoginPwd(cursor.b1("LoginPwd"));
		model.setAccount(cursor.b1("Account"));
	}

	@Override
	public final boolean exists(AbNormalResp model, e.j.a.a.i.p.i_2 wrapper) {
		return model.getT_id() > 0
				&& y.j().H(AbNormalResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
	}

	@Override
	public final d_2<AbNormalResp> createSingleModelSaver() {
		return new e.j.a.a.h.i.a_2<AbNormalResp>();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `AbNormalResp` SET `t_id`=?,`IncidentID`=?,`CloseSituation`=?,`CloseReason`=?,`voiceUrl`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, AbNormalResp model) {
		contentValues.put("`t_id`", model.getT_id());
		bindToInsertValues(contentValues, model);
	}

	@Override
	public final void bindToInsertValues(ContentValues values, AbNormalResp model) {
		values.put("`IncidentID`", model.getIncidentID());
		values.put("`CloseSituation`", model.getCloseSituation());
		values.put("`CloseReason`", model.getCloseReason());
		values.put("`voiceUrl`", model.getVoiceUrl());
		values.put("`LoginPwd`", model.getLoginPwd());
		values.put("`Account`", model.getAccount());
	}

	@Override
	public final void bindToDeleteStatement(g_2 statement, AbNormalResp model) {
		statement.g(1, model.getT_id());
	}

	@Override
	public final void bindToStatement(g_2 statement, AbNormalResp model) {
		statement.g(1, model.getT_id());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final a_2[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final AbNormalResp newInstance() {
		return new AbNormalResp();
	}
}
