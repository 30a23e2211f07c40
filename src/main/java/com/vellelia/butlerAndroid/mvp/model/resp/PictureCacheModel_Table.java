/*
 * DBFlow adapter for PictureCacheModel. It declares the three column properties and the SQL for
 * creating, inserting, updating and deleting rows. It binds a model's fields into those statements
 * by parameter position and fills a model from a cursor row. key is the only primary-key column,
 * so deletes, updates and exists checks all find a row by key alone. Every bind position must
 * match the placeholder order in the SQL strings near the end.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class PictureCacheModel_Table extends ModelAdapter<PictureCacheModel> {


    /**
     * Typed column handles for building queries, as in key.eq(model.key) in
     * getPrimaryConditionClause.
     */
    public static final Property<String> key =
            new Property<>(PictureCacheModel.class, "key");

    public static final Property<Integer> orderId =
            new Property<>(PictureCacheModel.class, "orderId");

    public static final Property<String> value =
            new Property<>(PictureCacheModel.class, "value");

    /**
     * Listed in the same order as the columns in the creation and insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{key, orderId, value};

    public PictureCacheModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PictureCacheModel> getModelClass() {
        return PictureCacheModel.class;
    }

    @Override
    public final String getTableName() {
        return "`PictureCacheModel`";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PictureCacheModel model) {
        // Binds the single placeholder of the DELETE statement, which matches on key.
        statement.bindStringOrNull(1, model.key);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PictureCacheModel model, int start) {
        // start shifts all three positions past parameters the caller has already bound. With
        // start 0 they land on 1, 2 and 3, matching VALUES (?,?,?).
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindNumberOrNull( start + 1 + 1, model.orderId);
        statement.bindStringOrNull( start + 1 + 1 + 1, model.value);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PictureCacheModel model) {
        // The UPDATE has four placeholders: three in SET and one in WHERE. Position 4 (1 + 3)
        // binds model.key again, so a row is found by the same key it is rewritten with.
        statement.bindStringOrNull(1, model.key);
        statement.bindNumberOrNull(2, model.orderId);
        statement.bindStringOrNull(3, model.value);
        statement.bindStringOrNull(1 + 3, model.key);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PictureCacheModel model) {
        // Column names are backtick-quoted the same way as in the creation query.
        values.put("`key`", model.key);
        values.put("`orderId`", model.orderId);
        values.put("`value`", model.value);
    }

    @Override
    public final boolean exists(PictureCacheModel model, DatabaseWrapper wrapper) {
        // The check depends only on the key clause, so any row sharing this model's key counts,
        // whatever its orderId or value.
        return SQLite.selectCountOf().from(PictureCacheModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }


    @Override
    public final OperatorGroup getPrimaryConditionClause(PictureCacheModel model) {
        // Only key goes into the clause; orderId and value play no part in identifying a row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(key.eq(model.key));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PictureCacheModel model) {
        model.key = cursor.getStringOrDefault("key");
        // Passing null as the default leaves orderId null for a NULL column instead of turning it
        // into 0.
        model.orderId = cursor.getIntOrDefault("orderId", null);
        model.value = cursor.getStringOrDefault("value");
    }

    @Override
    public final PictureCacheModel newInstance() {
        return new PictureCacheModel();
    }

    @Override
    public final Property getProperty(String s) {
        // quoteIfNeeded wraps the name in backticks when it lacks them, so both "key" and "`key`"
        // reach the first case. Any other name throws.
        String columnName = QueryBuilder.quoteIfNeeded(s);
        switch (columnName) {
            case "`key`": {
                return key;
            }
            case "`orderId`": {
                return orderId;
            }
            case "`value`": {
                return value;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling"
                        + " the correct table's column");
            }

        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // key is a TEXT primary key with no NOT NULL clause, and IF NOT EXISTS makes repeated
        // creation a no-op.
        return "CREATE TABLE IF NOT EXISTS `PictureCacheModel`(`key` TEXT, `orderId` INTEGER, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PictureCacheModel`(`key`,`orderId`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // SET also rewrites key with the same value bound in WHERE, so in practice the key does
        // not change through this statement.
        return "UPDATE `PictureCacheModel` SET `key`=?,`orderId`=?,`value`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PictureCacheModel` WHERE `key`=?";
    }
}
