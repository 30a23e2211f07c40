/*
 * Maps AbNormalResp objects to and from the SQLite table AbNormalResp for DBFlow. It supplies the
 * CREATE, INSERT, UPDATE and DELETE SQL, binds model getters to statement parameters in column
 * order, and reads rows back through setters. The static Property fields name the seven columns
 * for building queries. The integer key t_id is auto-incremented: the plain insert leaves it out,
 * and after an insert the new id is written back through updateAutoIncrement. Later updates,
 * deletes and exists checks match on that id.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class AbNormalResp_Table extends ModelAdapter<AbNormalResp> {

	public final static Property<Long> t_id = new Property<Long>(AbNormalResp.class, "t_id");

	public final static Property<String> IncidentID = new Property<String>(AbNormalResp.class, "IncidentID");

	public final static Property<String> CloseSituation = new Property<String>(AbNormalResp.class, "CloseSituation");

	public final static Property<String> CloseReason = new Property<String>(AbNormalResp.class, "CloseReason");

	public final static Property<String> voiceUrl = new Property<String>(AbNormalResp.class, "voiceUrl");

	public final static Property<String> LoginPwd = new Property<String>(AbNormalResp.class, "LoginPwd");

	public final static Property<String> Account = new Property<String>(AbNormalResp.class, "Account");

	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id, IncidentID, CloseSituation, CloseReason, voiceUrl, LoginPwd, Account};

	public AbNormalResp_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<AbNormalResp> getModelClass() {
		return AbNormalResp.class;
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(AbNormalResp model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Matches on t_id alone, so update, delete and exists identify a row only by its key; a
		// model still at 0 matches no row, because AUTOINCREMENT keys start at 1.
		clause.and(t_id.eq(model.getT_id()));
		return clause;
	}

	@Override
	public final Property getProperty(String columnName) {
		// Quoting first lets callers pass either t_id or `t_id`. Any name outside the seven
		// columns throws IllegalArgumentException.
		String prop = QueryBuilder.quoteIfNeeded(columnName);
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
		// A full insert that includes t_id, with seven parameters filled by bindToStatement;
		// getInsertStatementQuery below omits the key.
		return "INSERT INTO `AbNormalResp`(`t_id`,`IncidentID`,`CloseSituation`,`CloseReason`,`voiceUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `AbNormalResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentID` TEXT, `CloseSituation` TEXT, `CloseReason` TEXT, `voiceUrl` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AbNormalResp model, int start) {
		// Positions are offset by start. With start 0 the six values fill parameters 1 to 6 of the
		// key-less insert; bindToStatement passes 1, so they fill 2 to 7 after t_id.
		statement.bindStringOrNull(start + 1, model.getIncidentID());
		statement.bindStringOrNull(start + 2, model.getCloseSituation());
		statement.bindStringOrNull(start + 3, model.getCloseReason());
		statement.bindStringOrNull(start + 4, model.getVoiceUrl());
		statement.bindStringOrNull(start + 5, model.getLoginPwd());
		statement.bindStringOrNull(start + 6, model.getAccount());
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, AbNormalResp model) {
		// Parameter 1 is the SET value for t_id and parameter 8 is the WHERE key. Both take the
		// same id, so an update never moves a row to another key.
		statement.bindLong(1, model.getT_id());
		statement.bindStringOrNull(2, model.getIncidentID());
		statement.bindStringOrNull(3, model.getCloseSituation());
		statement.bindStringOrNull(4, model.getCloseReason());
		statement.bindStringOrNull(5, model.getVoiceUrl());
		statement.bindStringOrNull(6, model.getLoginPwd());
		statement.bindStringOrNull(7, model.getAccount());
		statement.bindLong(8, model.getT_id());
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
		// Leaves t_id out so SQLite assigns the next key.
		return "INSERT INTO `AbNormalResp`(`IncidentID`,`CloseSituation`,`CloseReason`,`voiceUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final String getTableName() {
		return "`AbNormalResp`";
	}

	@Override
	public final void updateAutoIncrement(AbNormalResp model, Number id) {
		// Receives the id SQLite assigned after an insert. Without it the model keeps 0, and later
		// update or delete calls would match no row.
		model.setT_id(id.longValue());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, AbNormalResp model) {
		// Each column is copied through a getter that yields the cursor's default value instead of
		// failing on a NULL column.
		model.setT_id(cursor.getLongOrDefault("t_id"));
		model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
		model.setCloseSituation(cursor.getStringOrDefault("CloseSituation"));
		model.setCloseReason(cursor.getStringOrDefault("CloseReason"));
		model.setVoiceUrl(cursor.getStringOrDefault("voiceUrl"));
		model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
		model.setAccount(cursor.getStringOrDefault("Account"));
	}

	@Override
	public final boolean exists(AbNormalResp model, DatabaseWrapper wrapper) {
		// A key of 0 or less is treated as unsaved and short-circuits before any COUNT query runs;
		// otherwise a row with that t_id must exist.
		return model.getT_id() > 0
				&& SQLite.selectCountOf().from(AbNormalResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final ModelSaver<AbNormalResp> createSingleModelSaver() {
		// The auto-increment saver writes the key SQLite assigns back through updateAutoIncrement
		// after an insert.
		return new AutoIncrementModelSaver<AbNormalResp>();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `AbNormalResp` SET `t_id`=?,`IncidentID`=?,`CloseSituation`=?,`CloseReason`=?,`voiceUrl`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, AbNormalResp model) {
		// Puts t_id first and then reuses the insert values, so the two ContentValues forms differ
		// only by the key.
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
	public final void bindToDeleteStatement(DatabaseStatement statement, AbNormalResp model) {
		statement.bindLong(1, model.getT_id());
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, AbNormalResp model) {
		// Binds t_id at position 1, then shifts the other six values to positions 2 through 7 to
		// match getCompiledStatementQuery.
		statement.bindLong(1, model.getT_id());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final AbNormalResp newInstance() {
		// Goes through the AbNormalResp constructor, so every row read also performs the logged-in
		// user lookup before loadFromCursor fills the fields.
		return new AbNormalResp();
	}
}
