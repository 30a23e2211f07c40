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

/**
 * Maps CacheLogRecordModel to its table. id is an auto-increment primary key, so the SQL strings
 * come in two forms: one without id, where the database picks it, and one with id.
 */
public final class CacheLogRecordModel_Table extends i_2<CacheLogRecordModel> {

    public static final c_2<Long> id =
            new c_2<>(CacheLogRecordModel.class, "id");

    public static final c_2<String> key =
            new c_2<>(CacheLogRecordModel.class, "key");

    public static final c_2<String> content =
            new c_2<>(CacheLogRecordModel.class, "content");

    public static final c_2<String> method =
            new c_2<>(CacheLogRecordModel.class, "method");

    public static final c_2<String> osType =
            new c_2<>(CacheLogRecordModel.class, "osType");

    public static final c_2<String> appVerson =
            new c_2<>(CacheLogRecordModel.class, "appVerson");

    public static final c_2<String> account =
            new c_2<>(CacheLogRecordModel.class, "account");

    public static final c_2<String> imei =
            new c_2<>(CacheLogRecordModel.class, "imei");

    public static final c_2<String> time =
            new c_2<>(CacheLogRecordModel.class, "time");

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id, key, content, method, osType, appVerson, account, imei, time};

    public CacheLogRecordModel_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final CacheLogRecordModel newInstance() {
        return new CacheLogRecordModel();
    }

    @Override
    public final c_2 getProperty(String columnName) {
        // The cases below are written with backticks, so the name is converted before matching.
        // Any name that matches none of them throws.
        columnName = e.j.a.a.h.c_2.p1(columnName);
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
        // Called with the id the database assigned, so the model points at its new row.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(CacheLogRecordModel model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, CacheLogRecordModel model, int start) {
        // id has no slot here. With start 0, key to time fill the eight "?" of the insert query
        // that leaves id out. With start 1, they fill positions 2 to 9.
        statement.j(start + 1, model.key);
        statement.j(start + 2, model.content);
        statement.j(start + 3, model.method);
        statement.j(start + 4, model.osType);
        statement.j(start + 5, model.appVerson);
        statement.j(start + 6, model.account);
        statement.j(start + 7, model.imei);
        statement.j(start + 8, model.time);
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
        // id comes first, then the same eight values an insert binds.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(g_2 statement, CacheLogRecordModel model) {
        // id takes position 1, and start 1 moves the other eight to positions 2 to 9, matching the
        // nine "?" of the compiled query.
        statement.k(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, CacheLogRecordModel model) {
        // Ten placeholders. 1 to 9 follow the SET list. 10 is the WHERE id, so the row is matched
        // by the id it already has.
        statement.k(1, model.id);
        statement.j(2, model.key);
        statement.j(3, model.content);
        statement.j(4, model.method);
        statement.j(5, model.osType);
        statement.j(6, model.appVerson);
        statement.j(7, model.account);
        statement.j(8, model.imei);
        statement.j(9, model.time);
        statement.k(10, model.id);
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, CacheLogRecordModel model) {
        statement.k(1, model.id);
    }

    @Override
    public final boolean exists(CacheLogRecordModel model, e.j.a.a.i.p.i_2 wrapper) {
        // Only a null or positive id reaches the query. A zero or negative id returns false at
        // once.
        return ((model.id != null && model.id > 0) || model.id == null)
                && y.j().H(CacheLogRecordModel.class).i1(getPrimaryConditionClause(model)).S(wrapper);
    }

    @Override
    public final v getPrimaryConditionClause(CacheLogRecordModel model) {
        v clause = v.l1();
        clause.i1(id.f0(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CacheLogRecordModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `content` TEXT, `method` TEXT, `osType` TEXT, `appVerson` TEXT, `account` TEXT, `imei` TEXT, `time` TEXT)";
    }

    @Override
    public final void loadFromCursor(j_2 cursor, CacheLogRecordModel model) {
        // id may be read as null.
        model.id = cursor.S0("id", null);
        model.key = cursor.b1("key");
        model.content = cursor.b1("content");
        model.method = cursor.b1("method");
        model.osType = cursor.b1("osType");
        model.appVerson = cursor.b1("appVerson");
        model.account = cursor.b1("account");
        model.imei = cursor.b1("imei");
        model.time = cursor.b1("time");
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is left out, so the database picks it. The new value must then be written back
        // through updateAutoIncrement.
        return "INSERT INTO `CacheLogRecordModel`(`key`,`content`,`method`,`osType`,`appVerson`,`account`,`imei`,`time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This form includes id and has nine "?", which bindToStatement fills.
        return "INSERT INTO `CacheLogRecordModel`(`id`,`key`,`content`,`method`,`osType`,`appVerson`,`account`,`imei`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // id is both set and matched. Both take the model's current id, so the id does not change.
        return "UPDATE `CacheLogRecordModel` SET `id`=?,`key`=?,`content`=?,`method`=?,`osType`=?,`appVerson`=?,`account`=?,`imei`=?,`time`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CacheLogRecordModel` WHERE `id`=?";
    }

    @Override
    public final d_2<CacheLogRecordModel> createSingleModelSaver() {
        return new e.j.a.a.h.i.a_2<>();
    }
}
