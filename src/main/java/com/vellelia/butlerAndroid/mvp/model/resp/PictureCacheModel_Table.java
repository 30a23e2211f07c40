package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

/**
 * Binds PictureCacheModel to its table through DBFlow. The column order key, orderId, value must
 * match the creation, insert and update SQL below.
 */
public final class PictureCacheModel_Table extends i_2<PictureCacheModel> {


    public static final c_2<String> key =
            new c_2<>(PictureCacheModel.class, "key");

    public static final c_2<Integer> orderId =
            new c_2<>(PictureCacheModel.class, "orderId");

    public static final c_2<String> value =
            new c_2<>(PictureCacheModel.class, "value");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{key, orderId, value};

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

    /**
     * Only the key is bound, matching the single placeholder of the delete query.
     */
    @Override
    public final void bindToDeleteStatement(g_2 statement, PictureCacheModel model) {
        statement.j(1, model.key);
    }

    /**
     * Positions are offset by start, so the three values fill start+1 to start+3, matching the
     * three placeholders of the insert query.
     */
    @Override
    public final void bindToInsertStatement(g_2 statement, PictureCacheModel model, int start) {
        statement.j(start + 1, model.key);
        statement.k( start + 1 + 1, model.orderId);
        statement.j( start + 1 + 1 + 1, model.value);
    }

    /**
     * Indices 1 to 3 fill the SET list. Index 4 fills the WHERE clause with the same key, so an
     * update cannot change a row's key.
     */
    @Override
    public final void bindToUpdateStatement(g_2 statement, PictureCacheModel model) {
        statement.j(1, model.key);
        statement.k(2, model.orderId);
        statement.j(3, model.value);
        statement.j(1 + 3, model.key);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PictureCacheModel model) {
        values.put("`key`", model.key);
        values.put("`orderId`", model.orderId);
        values.put("`value`", model.value);
    }

    @Override
    public final boolean exists(PictureCacheModel model, e.j.a.a.i.p.i_2 wrapper) {
        return y.j().H(PictureCacheModel.class).i1(getPrimaryConditionClause(model)).S(wrapper);
    }


    @Override
    public final v getPrimaryConditionClause(PictureCacheModel model) {
        v clause = v.l1();
        clause.i1(key.f0(model.key));
        return clause;
    }

    @Override
    public final void loadFromCursor(j_2 cursor, PictureCacheModel model) {
        model.key = cursor.b1("key");
        model.orderId = cursor.M0("orderId", null);
        model.value = cursor.b1("value");
    }

    @Override
    public final PictureCacheModel newInstance() {
        return new PictureCacheModel();
    }

    /**
     * Cases compare against backtick-quoted names. Any other name throws IllegalArgumentException.
     */
    @Override
    public final c_2 getProperty(String s) {
        String columnName = e.j.a.a.h.c_2.p1(s);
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // key is the only primary key column. IF NOT EXISTS keeps repeat calls from failing once
        // the table exists.
        return "CREATE TABLE IF NOT EXISTS `PictureCacheModel`(`key` TEXT, `orderId` INTEGER, `value` TEXT, PRIMARY KEY(`key`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PictureCacheModel`(`key`,`orderId`,`value`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PictureCacheModel` SET `key`=?,`orderId`=?,`value`=? WHERE `key`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PictureCacheModel` WHERE `key`=?";
    }
}
