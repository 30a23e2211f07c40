/*
 * Maps WebDbModel objects to a SQLite table with two TEXT columns, key and value, where key is the
 * primary key. The fixed SQL strings below use positional ? placeholders, and each bind method
 * fills them in the same order from the model's key and value fields. loadFromCursor copies a row
 * back into a model. Every row lookup, update, delete and existence check goes through key alone.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class WebDbModel_Table extends ModelAdapter<WebDbModel> {
    public static final Property<String> key = new Property<String>(WebDbModel.class, "key");
    public static final Property<String> value = new Property<String>(WebDbModel.class, "value");
    /**
     * Array order, key then value, matches the column order of the INSERT statement and the
     * creation query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {key, value};

    public WebDbModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<WebDbModel> getModelClass() {
        return WebDbModel.class;
    }

    @Override
    public final String getTableName() {
        return "`WebDbModel`";
    }

    @Override
    public final WebDbModel newInstance() {
        return new WebDbModel();
    }

    @Override
    public final Property getProperty(String propertyName) {
        // quoteIfNeeded adds backticks to a bare name, so both "key" and "`key`" resolve to the
        // key property; any other name throws.
        String columnName = QueryBuilder.quoteIfNeeded(propertyName);
        switch (columnName) {
            case "`key`":
                return key;
            case "`value`":
                return value;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, WebDbModel model, int start) {
        // Positions are shifted by start so the pair can be bound at an offset; with start 0, key
        // goes to placeholder 1 and value to placeholder 2, matching the INSERT query.
        statement.bindStringOrNull(1 + start, model.key);
        statement.bindStringOrNull(2 + start, model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, WebDbModel model) {
        values.put("`key`", model.key);
        values.put("`value`", model.value);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, WebDbModel model) {
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, WebDbModel model) {
        // Binds the UPDATE query's three placeholders in order: new key, new value, then the key
        // in the WHERE clause. Both key slots get the model's own key, so an update rewrites value
        // for that row and leaves its key unchanged.
        statement.bindStringOrNull(1, model.key);
        statement.bindStringOrNull(2, model.value);
        statement.bindStringOrNull(3, model.key);
    }

    @Override
    public final boolean exists(WebDbModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(WebDbModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(WebDbModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(key.eq(model.key));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `WebDbModel`(`key` TEXT, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, WebDbModel model) {
        // getStringOrDefault yields null when the column is missing or NULL, so the model's fields
        // may come back null.
        model.key = cursor.getStringOrDefault("key");
        model.value = cursor.getStringOrDefault("value");
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Plain INSERT with no conflict clause, so inserting a key that already exists fails on
        // the primary key constraint.
        return "INSERT INTO `WebDbModel`(`key`,`value`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `WebDbModel` SET `key`=?,`value`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `WebDbModel` WHERE `key`=?";
    }
}
