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
 * Maps MyWorkOrderListResp onto the `MyWorkOrderListResp` table. The same 36 columns appear in one
 * fixed order in ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE strings and every bind
 * method, so adding, removing or reordering a column means changing all of them together.
 */
public final class MyWorkOrderListResp_Table extends i_2<MyWorkOrderListResp> {
    /**
     * IncidentID is the primary key; the delete, update and existence lookups match rows by this
     * column alone.
     */
    public static final c_2<String> IncidentID = new c_2(MyWorkOrderListResp.class, "IncidentID");
    public static final c_2<String> IncidentNum = new c_2(MyWorkOrderListResp.class, "IncidentNum");
    public static final c_2<String> IncidentContent = new c_2(MyWorkOrderListResp.class, "IncidentContent");
    public static final c_2<String> IncidentPlace = new c_2(MyWorkOrderListResp.class, "IncidentPlace");
    public static final c_2<String> IncidentSource = new c_2(MyWorkOrderListResp.class, "IncidentSource");
    public static final c_2<String> IncidentMan = new c_2(MyWorkOrderListResp.class, "IncidentMan");
    public static final c_2<String> IncidentDate = new c_2(MyWorkOrderListResp.class, "IncidentDate");
    public static final c_2<String> Duty = new c_2(MyWorkOrderListResp.class, "Duty");
    public static final c_2<String> TaskType = new c_2(MyWorkOrderListResp.class, "TaskType");
    public static final c_2<String> CommName = new c_2(MyWorkOrderListResp.class, "CommName");
    public static final c_2<String> CustName = new c_2(MyWorkOrderListResp.class, "CustName");
    public static final c_2<String> RoomSign = new c_2(MyWorkOrderListResp.class, "RoomSign");
    public static final c_2<String> RoomName = new c_2(MyWorkOrderListResp.class, "RoomName");
    public static final c_2<String> RegionalPlace = new c_2(MyWorkOrderListResp.class, "RegionalPlace");
    public static final c_2<String> LocalePosition = new c_2(MyWorkOrderListResp.class, "LocalePosition");
    public static final c_2<String> LocaleFunction = new c_2(MyWorkOrderListResp.class, "LocaleFunction");
    public static final c_2<String> ReserveDate = new c_2(MyWorkOrderListResp.class, "ReserveDate");
    /**
     * ReserveLimit, DealLimit, DrClass, IsTouSu and orderType are int columns stored as INTEGER.
     */
    public static final c_2<Integer> ReserveLimit = new c_2(MyWorkOrderListResp.class, "ReserveLimit");
    public static final c_2<Integer> DealLimit = new c_2(MyWorkOrderListResp.class, "DealLimit");
    public static final c_2<String> Phone = new c_2(MyWorkOrderListResp.class, "Phone");
    public static final c_2<String> BigTypeName = new c_2(MyWorkOrderListResp.class, "BigTypeName");
    public static final c_2<String> NoNormalCloseReasons = new c_2(MyWorkOrderListResp.class, "NoNormalCloseReasons");
    public static final c_2<String> DealMan = new c_2(MyWorkOrderListResp.class, "DealMan");
    public static final c_2<String> IncidentDealStateName = new c_2(MyWorkOrderListResp.class, "IncidentDealStateName");
    /**
     * A boolean property, but stored as INTEGER 1 or 0, not as a native boolean column.
     */
    public static final c_2<Boolean> isSelected = new c_2(MyWorkOrderListResp.class, "isSelected");
    public static final c_2<String> VoiceURL = new c_2(MyWorkOrderListResp.class, "VoiceURL");
    /**
     * The only long-valued column; it is bound without a cast, unlike the int columns.
     */
    public static final c_2<Long> voiceTime = new c_2(MyWorkOrderListResp.class, "voiceTime");
    public static final c_2<Integer> DrClass = new c_2(MyWorkOrderListResp.class, "DrClass");
    public static final c_2<Integer> IsTouSu = new c_2(MyWorkOrderListResp.class, "IsTouSu");
    public static final c_2<String> IncidentTypeName = new c_2(MyWorkOrderListResp.class, "IncidentTypeName");
    public static final c_2<String> userCode = new c_2(MyWorkOrderListResp.class, "userCode");
    public static final c_2<Integer> orderType = new c_2(MyWorkOrderListResp.class, "orderType");
    public static final c_2<String> ReminderCount = new c_2(MyWorkOrderListResp.class, "ReminderCount");
    public static final c_2<String> CustTypeName = new c_2(MyWorkOrderListResp.class, "CustTypeName");
    public static final c_2<String> IsGoBackName = new c_2(MyWorkOrderListResp.class, "IsGoBackName");
    public static final c_2<String> CommID = new c_2(MyWorkOrderListResp.class, "CommID");
    /**
     * Same order as the INSERT column list, so entry n lines up with insert slot start + n + 1.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{IncidentID, IncidentNum, IncidentContent, IncidentPlace, IncidentSource, IncidentMan, IncidentDate, Duty, TaskType, CommName, CustName, RoomSign, RoomName, RegionalPlace, LocalePosition, LocaleFunction, ReserveDate, ReserveLimit, DealLimit, Phone, BigTypeName, NoNormalCloseReasons, DealMan, IncidentDealStateName, isSelected, VoiceURL, voiceTime, DrClass, IsTouSu, IncidentTypeName, userCode, orderType, ReminderCount, CustTypeName, IsGoBackName, CommID};

    public final Class<MyWorkOrderListResp> getModelClass() {
        return MyWorkOrderListResp.class;
    }

    /**
     * Backtick-quoted so the table name is used verbatim in generated SQL.
     */
    public final String getTableName() {
        return "`MyWorkOrderListResp`";
    }

    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public MyWorkOrderListResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Looks up one of this table's column properties by name. Any name not listed throws instead
     * of returning null.
     */
    public final c_2 getProperty(String columnName) {
        // The cases below are backtick-quoted, so only a backtick-quoted result from this call can
        // match any of them.
        columnName = e.j.a.a.h.c_2.p1(columnName);
        switch (columnName) {
            case "`IncidentID`":
                return IncidentID;
            case "`IncidentNum`":
                return IncidentNum;
            case "`IncidentContent`":
                return IncidentContent;
            case "`IncidentPlace`":
                return IncidentPlace;
            case "`IncidentSource`":
                return IncidentSource;
            case "`IncidentMan`":
                return IncidentMan;
            case "`IncidentDate`":
                return IncidentDate;
            case "`Duty`":
                return Duty;
            case "`TaskType`":
                return TaskType;
            case "`CommName`":
                return CommName;
            case "`CustName`":
                return CustName;
            case "`RoomSign`":
                return RoomSign;
            case "`RoomName`":
                return RoomName;
            case "`RegionalPlace`":
                return RegionalPlace;
            case "`LocalePosition`":
                return LocalePosition;
            case "`LocaleFunction`":
                return LocaleFunction;
            case "`ReserveDate`":
                return ReserveDate;
            case "`ReserveLimit`":
                return ReserveLimit;
            case "`DealLimit`":
                return DealLimit;
            case "`Phone`":
                return Phone;
            case "`BigTypeName`":
                return BigTypeName;
            case "`NoNormalCloseReasons`":
                return NoNormalCloseReasons;
            case "`DealMan`":
                return DealMan;
            case "`IncidentDealStateName`":
                return IncidentDealStateName;
            case "`isSelected`":
                return isSelected;
            case "`VoiceURL`":
                return VoiceURL;
            case "`voiceTime`":
                return voiceTime;
            case "`DrClass`":
                return DrClass;
            case "`IsTouSu`":
                return IsTouSu;
            case "`IncidentTypeName`":
                return IncidentTypeName;
            case "`userCode`":
                return userCode;
            case "`orderType`":
                return orderType;
            case "`ReminderCount`":
                return ReminderCount;
            case "`CustTypeName`":
                return CustTypeName;
            case "`IsGoBackName`":
                return IsGoBackName;
            case "`CommID`":
                return CommID;
            default:
                // Reached by names from other tables and by any name that is not in the quoted
                // form.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * IF NOT EXISTS leaves an existing table untouched, so a column added here does not reach a
     * device that already has the table.
     */
    public final String getCreationQuery() {
        // IncidentID is a TEXT primary key. In SQLite that does not by itself forbid NULL keys.
        return "CREATE TABLE IF NOT EXISTS `MyWorkOrderListResp`(`IncidentID` TEXT, `IncidentNum` TEXT, `IncidentContent` TEXT, `IncidentPlace` TEXT, `IncidentSource` TEXT, `IncidentMan` TEXT, `IncidentDate` TEXT, `Duty` TEXT, `TaskType` TEXT, `CommName` TEXT, `CustName` TEXT, `RoomSign` TEXT, `RoomName` TEXT, `RegionalPlace` TEXT, `LocalePosition` TEXT, `LocaleFunction` TEXT, `ReserveDate` TEXT, `ReserveLimit` INTEGER, `DealLimit` INTEGER, `Phone` TEXT, `BigTypeName` TEXT, `NoNormalCloseReasons` TEXT, `DealMan` TEXT, `IncidentDealStateName` TEXT, `isSelected` INTEGER, `VoiceURL` TEXT, `voiceTime` INTEGER, `DrClass` INTEGER, `IsTouSu` INTEGER, `IncidentTypeName` TEXT, `userCode` TEXT, `orderType` INTEGER, `ReminderCount` TEXT, `CustTypeName` TEXT, `IsGoBackName` TEXT, `CommID` TEXT, PRIMARY KEY(`IncidentID`))";
    }

    /**
     * Fills slots start + 1 to start + 36 in INSERT column order. For example, start 0 fills 1 to
     * 36, and start 36 fills 37 to 72.
     */
    public final void bindToInsertStatement(g_2 statement, MyWorkOrderListResp model, int start) {
        statement.j(start + 1, model.getIncidentID());
        statement.j(start + 2, model.getIncidentNum());
        statement.j(start + 3, model.getIncidentContent());
        statement.j(start + 4, model.getIncidentPlace());
        statement.j(start + 5, model.getIncidentSource());
        statement.j(start + 6, model.getIncidentMan());
        statement.j(start + 7, model.getIncidentDate());
        statement.j(start + 8, model.getDuty());
        statement.j(start + 9, model.getTaskType());
        statement.j(start + 10, model.getCommName());
        statement.j(start + 11, model.getCustName());
        statement.j(start + 12, model.getRoomSign());
        statement.j(start + 13, model.getRoomName());
        statement.j(start + 14, model.getRegionalPlace());
        statement.j(start + 15, model.getLocalePosition());
        statement.j(start + 16, model.getLocaleFunction());
        statement.j(start + 17, model.getReserveDate());
        // The int getters are widened to long for binding. No value is lost, since every int fits
        // in a long.
        statement.g(start + 18, (long) model.getReserveLimit());
        statement.g(start + 19, (long) model.getDealLimit());
        statement.j(start + 20, model.getPhone());
        statement.j(start + 21, model.getBigTypeName());
        statement.j(start + 22, model.getNoNormalCloseReasons());
        statement.j(start + 23, model.getDealMan());
        statement.j(start + 24, model.getIncidentDealStateName());
        // true is stored as 1 and false as 0, the same encoding loadFromCursor reads back.
        statement.g(start + 25, model.isSelected() ? 1 : 0);
        statement.j(start + 26, model.getVoiceURL());
        statement.g(start + 27, model.getVoiceTime());
        statement.g(start + 28, (long) model.getDrClass());
        statement.g(start + 29, (long) model.getIsTouSu());
        statement.j(start + 30, model.getIncidentTypeName());
        statement.j(start + 31, model.getUserCode());
        statement.g(start + 32, (long) model.getOrderType());
        statement.j(start + 33, model.getReminderCount());
        statement.j(start + 34, model.getCustTypeName());
        statement.j(start + 35, model.getIsGoBackName());
        statement.j(start + 36, model.getCommID());
    }

    /**
     * Binds 37 slots: 36 SET values in column order, then the key for the WHERE clause.
     */
    public final void bindToUpdateStatement(g_2 statement, MyWorkOrderListResp model) {
        statement.j(1, model.getIncidentID());
        statement.j(2, model.getIncidentNum());
        statement.j(3, model.getIncidentContent());
        statement.j(4, model.getIncidentPlace());
        statement.j(5, model.getIncidentSource());
        statement.j(6, model.getIncidentMan());
        statement.j(7, model.getIncidentDate());
        statement.j(8, model.getDuty());
        statement.j(9, model.getTaskType());
        statement.j(10, model.getCommName());
        statement.j(11, model.getCustName());
        statement.j(12, model.getRoomSign());
        statement.j(13, model.getRoomName());
        statement.j(14, model.getRegionalPlace());
        statement.j(15, model.getLocalePosition());
        statement.j(16, model.getLocaleFunction());
        statement.j(17, model.getReserveDate());
        statement.g(18, (long) model.getReserveLimit());
        statement.g(19, (long) model.getDealLimit());
        statement.j(20, model.getPhone());
        statement.j(21, model.getBigTypeName());
        statement.j(22, model.getNoNormalCloseReasons());
        statement.j(23, model.getDealMan());
        statement.j(24, model.getIncidentDealStateName());
        statement.g(25, model.isSelected() ? 1 : 0);
        statement.j(26, model.getVoiceURL());
        statement.g(27, model.getVoiceTime());
        statement.g(28, (long) model.getDrClass());
        statement.g(29, (long) model.getIsTouSu());
        statement.j(30, model.getIncidentTypeName());
        statement.j(31, model.getUserCode());
        statement.g(32, (long) model.getOrderType());
        statement.j(33, model.getReminderCount());
        statement.j(34, model.getCustTypeName());
        statement.j(35, model.getIsGoBackName());
        statement.j(36, model.getCommID());
        // The WHERE key comes from the same getter as slot 1. A model whose IncidentID was changed
        // therefore matches the row with the new id, not its old row, so this path cannot rename a
        // key.
        statement.j(37, model.getIncidentID());
    }

    /**
     * Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
     */
    public final void bindToDeleteStatement(g_2 statement, MyWorkOrderListResp model) {
        statement.j(1, model.getIncidentID());
    }

    /**
     * Keys use the same backtick-quoted names as the SQL strings, and there is one entry per
     * column.
     */
    public final void bindToInsertValues(ContentValues values, MyWorkOrderListResp model) {
        values.put("`IncidentID`", model.getIncidentID());
        values.put("`IncidentNum`", model.getIncidentNum());
        values.put("`IncidentContent`", model.getIncidentContent());
        values.put("`IncidentPlace`", model.getIncidentPlace());
        values.put("`IncidentSource`", model.getIncidentSource());
        values.put("`IncidentMan`", model.getIncidentMan());
        values.put("`IncidentDate`", model.getIncidentDate());
        values.put("`Duty`", model.getDuty());
        values.put("`TaskType`", model.getTaskType());
        values.put("`CommName`", model.getCommName());
        values.put("`CustName`", model.getCustName());
        values.put("`RoomSign`", model.getRoomSign());
        values.put("`RoomName`", model.getRoomName());
        values.put("`RegionalPlace`", model.getRegionalPlace());
        values.put("`LocalePosition`", model.getLocalePosition());
        values.put("`LocaleFunction`", model.getLocaleFunction());
        values.put("`ReserveDate`", model.getReserveDate());
        values.put("`ReserveLimit`", Integer.valueOf(model.getReserveLimit()));
        values.put("`DealLimit`", Integer.valueOf(model.getDealLimit()));
        values.put("`Phone`", model.getPhone());
        values.put("`BigTypeName`", model.getBigTypeName());
        values.put("`NoNormalCloseReasons`", model.getNoNormalCloseReasons());
        values.put("`DealMan`", model.getDealMan());
        values.put("`IncidentDealStateName`", model.getIncidentDealStateName());
        // Same 1/0 encoding as the statement binders, boxed for ContentValues.
        values.put("`isSelected`", Integer.valueOf(model.isSelected() ? 1 : 0));
        values.put("`VoiceURL`", model.getVoiceURL());
        values.put("`voiceTime`", Long.valueOf(model.getVoiceTime()));
        values.put("`DrClass`", Integer.valueOf(model.getDrClass()));
        values.put("`IsTouSu`", Integer.valueOf(model.getIsTouSu()));
        values.put("`IncidentTypeName`", model.getIncidentTypeName());
        values.put("`userCode`", model.getUserCode());
        values.put("`orderType`", Integer.valueOf(model.getOrderType()));
        values.put("`ReminderCount`", model.getReminderCount());
        values.put("`CustTypeName`", model.getCustTypeName());
        values.put("`IsGoBackName`", model.getIsGoBackName());
        values.put("`CommID`", model.getCommID());
    }

    /**
     * The condition covers IncidentID only. Two models with equal ids count as the same row
     * whatever their other fields hold.
     */
    public final v getPrimaryConditionClause(MyWorkOrderListResp model) {
        v clause = v.l1();
        clause.i1(IncidentID.f0(model.getIncidentID()));
        return clause;
    }

    /**
     * Existence is decided by the primary-key clause alone, so a row with the same IncidentID but
     * different contents still counts as existing.
     */
    public final boolean exists(MyWorkOrderListResp model, e.j.a.a.i.p.i_2 wrapper) {
        return y.j().H(MyWorkOrderListResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
    }

    /**
     * Reads columns by unquoted name. isSelected is the only column whose missing or NULL case is
     * handled here.
     */
    public final void loadFromCursor(j_2 cursor, MyWorkOrderListResp model) {
        model.setIncidentID(cursor.b1("IncidentID"));
        model.setIncidentNum(cursor.b1("IncidentNum"));
        model.setIncidentContent(cursor.b1("IncidentContent"));
        model.setIncidentPlace(cursor.b1("IncidentPlace"));
        model.setIncidentSource(cursor.b1("IncidentSource"));
        model.setIncidentMan(cursor.b1("IncidentMan"));
        model.setIncidentDate(cursor.b1("IncidentDate"));
        model.setDuty(cursor.b1("Duty"));
        model.setTaskType(cursor.b1("TaskType"));
        model.setCommName(cursor.b1("CommName"));
        model.setCustName(cursor.b1("CustName"));
        model.setRoomSign(cursor.b1("RoomSign"));
        model.setRoomName(cursor.b1("RoomName"));
        model.setRegionalPlace(cursor.b1("RegionalPlace"));
        model.setLocalePosition(cursor.b1("LocalePosition"));
        model.setLocaleFunction(cursor.b1("LocaleFunction"));
        model.setReserveDate(cursor.b1("ReserveDate"));
        model.setReserveLimit(cursor.J0("ReserveLimit"));
        model.setDealLimit(cursor.J0("DealLimit"));
        model.setPhone(cursor.b1("Phone"));
        model.setBigTypeName(cursor.b1("BigTypeName"));
        model.setNoNormalCloseReasons(cursor.b1("NoNormalCloseReasons"));
        model.setDealMan(cursor.b1("DealMan"));
        model.setIncidentDealStateName(cursor.b1("IncidentDealStateName"));
        // getColumnIndex gives -1 when the cursor has no such column, for example when a query
        // selects only some columns.
        int index_isSelected = cursor.getColumnIndex("isSelected");
        // Both a missing column and a stored NULL leave the model unselected.
        if (index_isSelected == -1 || cursor.isNull(index_isSelected)) {
            model.setSelected(false);
        } else {
            model.setSelected(cursor.o0(index_isSelected));
        }
        model.setVoiceURL(cursor.b1("VoiceURL"));
        model.setVoiceTime(cursor.P0("voiceTime"));
        model.setDrClass(cursor.J0("DrClass"));
        model.setIsTouSu(cursor.J0("IsTouSu"));
        model.setIncidentTypeName(cursor.b1("IncidentTypeName"));
        model.setUserCode(cursor.b1("userCode"));
        model.setOrderType(cursor.J0("orderType"));
        model.setReminderCount(cursor.b1("ReminderCount"));
        model.setCustTypeName(cursor.b1("CustTypeName"));
        model.setIsGoBackName(cursor.b1("IsGoBackName"));
        model.setCommID(cursor.b1("CommID"));
    }

    public final MyWorkOrderListResp newInstance() {
        return new MyWorkOrderListResp();
    }

    /**
     * The one placeholder is filled by bindToDeleteStatement.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyWorkOrderListResp` WHERE `IncidentID`=?";
    }

    /**
     * The 36 placeholders are filled by bindToInsertStatement, in this column order.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyWorkOrderListResp`(`IncidentID`,`IncidentNum`,`IncidentContent`,`IncidentPlace`,`IncidentSource`,`IncidentMan`,`IncidentDate`,`Duty`,`TaskType`,`CommName`,`CustName`,`RoomSign`,`RoomName`,`RegionalPlace`,`LocalePosition`,`LocaleFunction`,`ReserveDate`,`ReserveLimit`,`DealLimit`,`Phone`,`BigTypeName`,`NoNormalCloseReasons`,`DealMan`,`IncidentDealStateName`,`isSelected`,`VoiceURL`,`voiceTime`,`DrClass`,`IsTouSu`,`IncidentTypeName`,`userCode`,`orderType`,`ReminderCount`,`CustTypeName`,`IsGoBackName`,`CommID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The 37 placeholders are the 36 SET columns followed by the WHERE key, filled by
     * bindToUpdateStatement.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `MyWorkOrderListResp` SET `IncidentID`=?,`IncidentNum`=?,`IncidentContent`=?,`IncidentPlace`=?,`IncidentSource`=?,`IncidentMan`=?,`IncidentDate`=?,`Duty`=?,`TaskType`=?,`CommName`=?,`CustName`=?,`RoomSign`=?,`RoomName`=?,`RegionalPlace`=?,`LocalePosition`=?,`LocaleFunction`=?,`ReserveDate`=?,`ReserveLimit`=?,`DealLimit`=?,`Phone`=?,`BigTypeName`=?,`NoNormalCloseReasons`=?,`DealMan`=?,`IncidentDealStateName`=?,`isSelected`=?,`VoiceURL`=?,`voiceTime`=?,`DrClass`=?,`IsTouSu`=?,`IncidentTypeName`=?,`userCode`=?,`orderType`=?,`ReminderCount`=?,`CustTypeName`=?,`IsGoBackName`=?,`CommID`=? WHERE `IncidentID`=?";
    }
}
