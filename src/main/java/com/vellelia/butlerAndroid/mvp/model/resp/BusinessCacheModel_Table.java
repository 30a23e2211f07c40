package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

/**
 * Maps BusinessCacheModel to its table, keyed by key alone. Every bind below must follow the
 * placeholder order of the matching SQL string, or values land in the wrong columns.
 */
public final class BusinessCacheModel_Table extends i_2<BusinessCacheModel> {

    public static final c_2<String> key =
            new c_2<>(BusinessCacheModel.class, "key");

    public static final c_2<String> value =
            new c_2<>(BusinessCacheModel.class, "value");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{key, value};

    public BusinessCacheModel_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final BusinessCacheModel newInstance() {
        return new BusinessCacheModel();
    }

    @Override
    public final c_2 getProperty(String columnName) {
        // The cases below are written with backticks, so the name is converted before matching.
        // Any name that matches none of them throws.
        columnName = e.j.a.a.h.c_2.p1(columnName);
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
    public final void bindToInsertStatement(g_2 statement, BusinessCacheModel model, int start) {
        // Positions are offset by start: with start 0, key fills the first "?" and value the
        // second, as in the insert query.
        statement.j(start + 1, model.key);
        statement.j(start + 2, model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BusinessCacheModel model) {
        values.put("`key`", model.key);
        values.put("`value`", model.value);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, BusinessCacheModel model) {
        // Position 3 is the WHERE key; it is the model's current key, so the row is found by the
        // same key it sets.
        statement.j(1, model.key);
        statement.j(2, model.value);
        statement.j(3, model.key);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, BusinessCacheModel model) {
        statement.j(1, model.key);
    }

    @Override
    public final boolean exists(BusinessCacheModel model, e.j.a.a.i.p.i_2 wrapper) {
        return y.j().H(BusinessCacheModel.class).i1(getPrimaryConditionClause(model)).S(wrapper);
    }

    @Override
    public final v getPrimaryConditionClause(BusinessCacheModel model) {
        v clause = v.l1();
        clause.i1(key.f0(model.key));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every open without failing. Since key is the primary key,
        // a plain insert with an existing key breaks the constraint.
        return "CREATE TABLE IF NOT EXISTS `BusinessCacheModel`(`key` TEXT, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final void loadFromCursor(j_2 cursor, BusinessCacheModel model) {
        // Reads use bare column names, while binds use backtick-quoted ones.
        model.key = cursor.b1("key");
        model.value = cursor.b1("value");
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
