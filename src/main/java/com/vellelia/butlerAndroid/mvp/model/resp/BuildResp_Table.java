/*
 * Maps BuildResp objects to and from the SQLite table BuildRespV2 for DBFlow, reading and writing
 * the model's package-private fields directly. Inserts leave the integer key id out so SQLite
 * assigns it, and the saver stores the new id back on the model. Update, delete and exists then
 * locate the row by that id alone.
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

public final class BuildResp_Table extends ModelAdapter<BuildResp> {

	public final static Property<Integer> id = new Property<Integer>(BuildResp.class, "id");

	public final static Property<String> BuildID = new Property<String>(BuildResp.class, "BuildID");

	public final static Property<String> CommID = new Property<String>(BuildResp.class, "CommID");

	public final static Property<String> BuildName = new Property<String>(BuildResp.class, "BuildName");

	public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, BuildID, CommID, BuildName};

	public BuildResp_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<BuildResp> getModelClass() {
		return BuildResp.class;
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(BuildResp model) {
		OperatorGroup clause = OperatorGroup.clause();
		// Key-only condition; a model still holding id 0 matches no stored row, because
		// AUTOINCREMENT keys start at 1.
		clause.and(id.eq(model.id));
		return clause;
	}

	@Override
	public final Property getProperty(String columnName) {
		// Accepts a column name with or without backticks. Names outside the four columns throw
		// IllegalArgumentException.
		String prop = QueryBuilder.quoteIfNeeded(columnName);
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
		// The table is BuildRespV2, not BuildResp, and every statement in this adapter uses that
		// name; any hand-written SQL must also name BuildRespV2 to reach these rows.
		return "INSERT INTO `BuildRespV2`(`id`,`BuildID`,`CommID`,`BuildName`) VALUES (?,?,?,?)";
	}

	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `BuildRespV2`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `BuildID` TEXT, `CommID` TEXT, `BuildName` TEXT)";
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, BuildResp model, int start) {
		// With start 0 these fill parameters 1 to 3 of the key-less insert; bindToStatement passes
		// 1, so they fill 2 to 4 after id.
		statement.bindStringOrNull(start + 1, model.BuildID);
		statement.bindStringOrNull(start + 2, model.CommID);
		statement.bindStringOrNull(start + 3, model.BuildName);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, BuildResp model) {
		// The int id widens to long for binding. Parameter 1 sets the key and parameter 5 is the
		// WHERE match, and both take the same value.
		statement.bindLong(1, model.id);
		statement.bindStringOrNull(2, model.BuildID);
		statement.bindStringOrNull(3, model.CommID);
		statement.bindStringOrNull(4, model.BuildName);
		statement.bindLong(5, model.id);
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
		// Stores the id SQLite assigned, narrowed to int for the model field.
		model.id = id.intValue();
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, BuildResp model) {
		model.id = cursor.getIntOrDefault("id");
		model.BuildID = cursor.getStringOrDefault("BuildID");
		model.CommID = cursor.getStringOrDefault("CommID");
		model.BuildName = cursor.getStringOrDefault("BuildName");
	}

	@Override
	public final boolean exists(BuildResp model, DatabaseWrapper wrapper) {
		// Skips the COUNT query for ids of 0 or below and treats such models as never saved.
		return model.id > 0
				&& SQLite.selectCountOf().from(BuildResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final ModelSaver<BuildResp> createSingleModelSaver() {
		return new AutoIncrementModelSaver<BuildResp>();
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `BuildRespV2` SET `id`=?,`BuildID`=?,`CommID`=?,`BuildName`=? WHERE `id`=?";
	}

	@Override
	public final void bindToContentValues(ContentValues contentValues, BuildResp model) {
		// Adds id ahead of the insert values, so the ContentValues carries all four columns.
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
	public final void bindToDeleteStatement(DatabaseStatement statement, BuildResp model) {
		statement.bindLong(1, model.id);
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, BuildResp model) {
		// id goes to position 1 and the three text values follow at 2 to 4, matching
		// getCompiledStatementQuery.
		statement.bindLong(1, model.id);
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final BuildResp newInstance() {
		return new BuildResp();
	}
}
