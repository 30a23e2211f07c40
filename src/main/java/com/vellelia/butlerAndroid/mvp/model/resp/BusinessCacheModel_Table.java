/*
 * Maps BusinessCacheModel to a two-column SQLite table through DBFlow's ModelAdapter, with the
 * text column key as the only primary key. The static Property objects name the columns for query
 * building. The bind methods copy the model's key and value into prepared statements or
 * ContentValues, in the placeholder order of the SQL strings returned further down, and
 * loadFromCursor copies them back into a model. Row identity is the key alone: exists, update and
 * delete all match rows on key.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class BusinessCacheModel_Table extends ModelAdapter<BusinessCacheModel> {

    public static final Property<String> key =
            new Property<>(BusinessCacheModel.class, "key");

    public static final Property<String> value =
            new Property<>(BusinessCacheModel.class, "value");

    /**
     * The order key, value matches the column order in getCreationQuery and the insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{key, value};

    public BusinessCacheModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BusinessCacheModel> getModelClass() {
        return BusinessCacheModel.class;
    }

    @Override
    public final String getTableName() {
        return "`BusinessCacheModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final BusinessCacheModel newInstance() {
        return new BusinessCacheModel();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "key" and "`key`" both reach the same
        // case label. Any other name falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`value`": {
                return value;
            }
            case "`key`": {
                return key;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BusinessCacheModel model, int start) {
        // Positions are offset by start so a caller can reserve leading placeholders. With start
        // 0, key binds to 1 and value to 2, which are the two ? of getCompiledStatementQuery.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindStringOrNull(start + 2, model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BusinessCacheModel model) {
        values.put("`key`", model.key);
        values.put("`value`", model.value);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BusinessCacheModel model) {
        // Parameters 1 and 2 fill SET key and value, and 3 fills WHERE key with the same
        // model.key. The update therefore only touches the row whose key already equals model.key
        // and rewrites that key to itself, so this path cannot rename a key.
        statement.bindStringOrNull(1, model.key);
        statement.bindStringOrNull(2, model.value);
        statement.bindStringOrNull(3, model.key);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BusinessCacheModel model) {
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final boolean exists(BusinessCacheModel model, DatabaseWrapper wrapper) {
        // Counts rows that match the key-only clause from getPrimaryConditionClause and reports
        // whether that count is non-zero.
        return SQLite.selectCountOf().from(BusinessCacheModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BusinessCacheModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(key.eq(model.key));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Because of PRIMARY KEY(`key`), SQLite rejects a second plain insert with a key that is
        // already stored, so an existing key has to go through the update path.
        return "CREATE TABLE IF NOT EXISTS `BusinessCacheModel`(`key` TEXT, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BusinessCacheModel model) {
        // Columns are read by name, so the cursor's column order does not matter.
        model.key = cursor.getStringOrDefault("key");
        model.value = cursor.getStringOrDefault("value");
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BusinessCacheModel`(`key`,`value`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BusinessCacheModel` SET `key`=?,`value`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BusinessCacheModel` WHERE `key`=?";
    }
}
