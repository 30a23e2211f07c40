/*
 * Maps CacheLogRecordModel to an SQLite table whose integer id is an AUTOINCREMENT primary key,
 * with eight text columns after it. There are two insert forms. getInsertStatementQuery leaves out
 * id so SQLite generates it, and bindToInsertStatement fills its eight placeholders.
 * getCompiledStatementQuery includes id, and bindToStatement fills it by binding id first and then
 * reusing bindToInsertStatement shifted by one. Update, delete, exists and the primary clause all
 * identify a row by id alone, and the auto-increment saver writes the generated id back into the
 * model through updateAutoIncrement.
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

public final class CacheLogRecordModel_Table extends ModelAdapter<CacheLogRecordModel> {

    public static final Property<Long> id =
            new Property<>(CacheLogRecordModel.class, "id");

    public static final Property<String> key =
            new Property<>(CacheLogRecordModel.class, "key");

    public static final Property<String> content =
            new Property<>(CacheLogRecordModel.class, "content");

    public static final Property<String> method =
            new Property<>(CacheLogRecordModel.class, "method");

    public static final Property<String> osType =
            new Property<>(CacheLogRecordModel.class, "osType");

    public static final Property<String> appVerson =
            new Property<>(CacheLogRecordModel.class, "appVerson");

    public static final Property<String> account =
            new Property<>(CacheLogRecordModel.class, "account");

    public static final Property<String> imei =
            new Property<>(CacheLogRecordModel.class, "imei");

    public static final Property<String> time =
            new Property<>(CacheLogRecordModel.class, "time");

    /**
     * id comes first, followed by the other columns in the order used by getCreationQuery and
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, key, content, method, osType, appVerson, account, imei, time};

    public CacheLogRecordModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CacheLogRecordModel> getModelClass() {
        return CacheLogRecordModel.class;
    }

    @Override
    public final String getTableName() {
        return "`CacheLogRecordModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final CacheLogRecordModel newInstance() {
        return new CacheLogRecordModel();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Bare names are quoted first, so "imei" and "`imei`" both match a case label; an unknown
        // name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`imei`": {
                return imei;
            }
            case "`time`": {
                return time;
            }
            case "`osType`": {
                return osType;
            }
            case "`id`": {
                return id;
            }
            case "`key`": {
                return key;
            }
            case "`account`": {
                return account;
            }
            case "`method`": {
                return method;
            }
            case "`appVerson`": {
                return appVerson;
            }
            case "`content`": {
                return content;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(CacheLogRecordModel model, Number id) {
        // Receives the generated row id after an insert; longValue turns whatever Number type is
        // passed into the Long field.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CacheLogRecordModel model) {
        // May return null for a model that has not been inserted yet.
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CacheLogRecordModel model, int start) {
        // id is not bound here. With start 0 the eight fields fill the eight ? of
        // getInsertStatementQuery (key at 1, time at 8). bindToStatement passes start 1, which
        // shifts them to 2 through 9.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.content);
        statement.bindStringOrNull(start + 3, model.method);
        statement.bindStringOrNull(start + 4, model.osType);
        statement.bindStringOrNull(start + 5, model.appVerson);
        statement.bindStringOrNull(start + 6, model.account);
        statement.bindStringOrNull(start + 7, model.imei);
        statement.bindStringOrNull(start + 8, model.time);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CacheLogRecordModel model) {
        values.put("`key`", model.key);
        values.put("`content`", model.content);
        values.put("`method`", model.method);
        values.put("`osType`", model.osType);
        values.put("`appVerson`", model.appVerson);
        values.put("`account`", model.account);
        values.put("`imei`", model.imei);
        values.put("`time`", model.time);
    }

    @Override
    public final void bindToContentValues(ContentValues values, CacheLogRecordModel model) {
        // Builds the full row as ContentValues: id first, then the same eight columns as
        // bindToInsertValues.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, CacheLogRecordModel model) {
        // id goes to 1, then start 1 puts key at 2 through time at 9, matching the nine ? of
        // getCompiledStatementQuery.
        statement.bindNumberOrNull(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CacheLogRecordModel model) {
        // Placeholders 1 to 9 fill the SET list and 10 fills WHERE id. Both get model.id, so the
        // matched row keeps its id.
        statement.bindNumberOrNull(1, model.id);
        statement.bindStringOrNull(2, model.key);
        statement.bindStringOrNull(3, model.content);
        statement.bindStringOrNull(4, model.method);
        statement.bindStringOrNull(5, model.osType);
        statement.bindStringOrNull(6, model.appVerson);
        statement.bindStringOrNull(7, model.account);
        statement.bindStringOrNull(8, model.imei);
        statement.bindStringOrNull(9, model.time);
        statement.bindNumberOrNull(10, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CacheLogRecordModel model) {
        statement.bindNumberOrNull(1, model.id);
    }

    @Override
    public final boolean exists(CacheLogRecordModel model, DatabaseWrapper wrapper) {
        // The id test fails only for a non-null id of zero or less. In that case exists returns
        // false without querying; for example, id 0 gives false, while id 5 or a null id goes on
        // to count rows where id equals that value.
        return ((model.id != null && model.id > 0) || model.id == null)
                && SQLite.selectCountOf().from(CacheLogRecordModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CacheLogRecordModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite hands out ids larger than any it has used before in this
        // table, so ids of deleted rows are not reused.
        return "CREATE TABLE IF NOT EXISTS `CacheLogRecordModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `content` TEXT, `method` TEXT, `osType` TEXT, `appVerson` TEXT, `account` TEXT, `imei` TEXT, `time` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CacheLogRecordModel model) {
        // Passing null as the default keeps id null when the column value is missing or null,
        // instead of turning it into 0.
        model.id = cursor.getLongOrDefault("id", null);
        model.key = cursor.getStringOrDefault("key");
        model.content = cursor.getStringOrDefault("content");
        model.method = cursor.getStringOrDefault("method");
        model.osType = cursor.getStringOrDefault("osType");
        model.appVerson = cursor.getStringOrDefault("appVerson");
        model.account = cursor.getStringOrDefault("account");
        model.imei = cursor.getStringOrDefault("imei");
        model.time = cursor.getStringOrDefault("time");
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id, so SQLite assigns the next value; eight placeholders.
        return "INSERT INTO `CacheLogRecordModel`(`key`,`content`,`method`,`osType`,`appVerson`,`account`,`imei`,`time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id explicitly; nine placeholders, filled by bindToStatement.
        return "INSERT INTO `CacheLogRecordModel`(`id`,`key`,`content`,`method`,`osType`,`appVerson`,`account`,`imei`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The WHERE id=? is placeholder 10, bound after the nine SET values in
        // bindToUpdateStatement.
        return "UPDATE `CacheLogRecordModel` SET `id`=?,`key`=?,`content`=?,`method`=?,`osType`=?,`appVerson`=?,`account`=?,`imei`=?,`time`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CacheLogRecordModel` WHERE `id`=?";
    }

    @Override
    public final ModelSaver<CacheLogRecordModel> createSingleModelSaver() {
        // Saves go through the auto-increment saver, which copies the id from an insert back into
        // the model with updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }
}
