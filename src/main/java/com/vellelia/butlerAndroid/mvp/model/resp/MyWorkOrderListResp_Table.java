/*
 * Maps MyWorkOrderListResp objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name each column for typed queries and for lookups by
 * column name. The SQL strings for create, insert, update and delete have placeholders that the
 * bindTo methods fill by position. Reads go the other way: loadFromCursor copies each column into
 * a blank instance from newInstance. IncidentID is the only primary key and drives the WHERE
 * clause of update, delete and exists. The column order must match exactly across the property
 * array, the creation query, the insert and update queries and the bind methods, because values
 * are bound by position and not by name.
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

/**
 * Holds no per-row state: every field is static and final, so one adapter instance serves every
 * row of the table.
 */
public final class MyWorkOrderListResp_Table extends ModelAdapter<MyWorkOrderListResp> {
    /**
     * Each Property pairs the model class with a bare column name. Its type parameter (String,
     * Integer, Boolean or Long) matches the model's getter, so a condition such as
     * IncidentID.eq(id) is type-checked when the query is built.
     */
    public static final Property<String> IncidentID = new Property(MyWorkOrderListResp.class, "IncidentID");
    public static final Property<String> IncidentNum = new Property(MyWorkOrderListResp.class, "IncidentNum");
    public static final Property<String> IncidentContent = new Property(MyWorkOrderListResp.class, "IncidentContent");
    public static final Property<String> IncidentPlace = new Property(MyWorkOrderListResp.class, "IncidentPlace");
    public static final Property<String> IncidentSource = new Property(MyWorkOrderListResp.class, "IncidentSource");
    public static final Property<String> IncidentMan = new Property(MyWorkOrderListResp.class, "IncidentMan");
    public static final Property<String> IncidentDate = new Property(MyWorkOrderListResp.class, "IncidentDate");
    public static final Property<String> Duty = new Property(MyWorkOrderListResp.class, "Duty");
    public static final Property<String> TaskType = new Property(MyWorkOrderListResp.class, "TaskType");
    public static final Property<String> CommName = new Property(MyWorkOrderListResp.class, "CommName");
    public static final Property<String> CustName = new Property(MyWorkOrderListResp.class, "CustName");
    public static final Property<String> RoomSign = new Property(MyWorkOrderListResp.class, "RoomSign");
    public static final Property<String> RoomName = new Property(MyWorkOrderListResp.class, "RoomName");
    public static final Property<String> RegionalPlace = new Property(MyWorkOrderListResp.class, "RegionalPlace");
    public static final Property<String> LocalePosition = new Property(MyWorkOrderListResp.class, "LocalePosition");
    public static final Property<String> LocaleFunction = new Property(MyWorkOrderListResp.class, "LocaleFunction");
    public static final Property<String> ReserveDate = new Property(MyWorkOrderListResp.class, "ReserveDate");
    /**
     * ReserveLimit and DealLimit are numeric and stored in INTEGER columns. Every string-typed
     * Property maps to a TEXT column.
     */
    public static final Property<Integer> ReserveLimit = new Property(MyWorkOrderListResp.class, "ReserveLimit");
    public static final Property<Integer> DealLimit = new Property(MyWorkOrderListResp.class, "DealLimit");
    public static final Property<String> Phone = new Property(MyWorkOrderListResp.class, "Phone");
    public static final Property<String> BigTypeName = new Property(MyWorkOrderListResp.class, "BigTypeName");
    public static final Property<String> NoNormalCloseReasons = new Property(MyWorkOrderListResp.class, "NoNormalCloseReasons");
    public static final Property<String> DealMan = new Property(MyWorkOrderListResp.class, "DealMan");
    public static final Property<String> IncidentDealStateName = new Property(MyWorkOrderListResp.class, "IncidentDealStateName");
    /**
     * The boolean flag has no SQLite type of its own. It is stored in an INTEGER column as 1 or 0
     * and turned back into a boolean when read.
     */
    public static final Property<Boolean> isSelected = new Property(MyWorkOrderListResp.class, "isSelected");
    public static final Property<String> VoiceURL = new Property(MyWorkOrderListResp.class, "VoiceURL");
    /**
     * voiceTime is the one Long column. It is bound with bindLong without a cast and read back
     * with getLongOrDefault.
     */
    public static final Property<Long> voiceTime = new Property(MyWorkOrderListResp.class, "voiceTime");
    public static final Property<Integer> DrClass = new Property(MyWorkOrderListResp.class, "DrClass");
    public static final Property<Integer> IsTouSu = new Property(MyWorkOrderListResp.class, "IsTouSu");
    public static final Property<String> IncidentTypeName = new Property(MyWorkOrderListResp.class, "IncidentTypeName");
    public static final Property<String> userCode = new Property(MyWorkOrderListResp.class, "userCode");
    public static final Property<Integer> orderType = new Property(MyWorkOrderListResp.class, "orderType");
    public static final Property<String> ReminderCount = new Property(MyWorkOrderListResp.class, "ReminderCount");
    public static final Property<String> CustTypeName = new Property(MyWorkOrderListResp.class, "CustTypeName");
    public static final Property<String> IsGoBackName = new Property(MyWorkOrderListResp.class, "IsGoBackName");
    public static final Property<String> CommID = new Property(MyWorkOrderListResp.class, "CommID");
    /**
     * The array has 36 entries, in the same order as the columns in getCreationQuery and
     * getCompiledStatementQuery. A column added or moved here must be changed in the same way in
     * those strings and in every bind method.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IncidentID, IncidentNum, IncidentContent, IncidentPlace, IncidentSource, IncidentMan, IncidentDate, Duty, TaskType, CommName, CustName, RoomSign, RoomName, RegionalPlace, LocalePosition, LocaleFunction, ReserveDate, ReserveLimit, DealLimit, Phone, BigTypeName, NoNormalCloseReasons, DealMan, IncidentDealStateName, isSelected, VoiceURL, voiceTime, DrClass, IsTouSu, IncidentTypeName, userCode, orderType, ReminderCount, CustTypeName, IsGoBackName, CommID};

    /**
     * Tells the base adapter which model type it reads and writes. newInstance and exists use the
     * same class.
     */
    public final Class<MyWorkOrderListResp> getModelClass() {
        return MyWorkOrderListResp.class;
    }

    /**
     * The name is wrapped in backticks so SQLite reads it as a quoted identifier. The same quoted
     * form appears in every SQL string below.
     */
    public final String getTableName() {
        return "`MyWorkOrderListResp`";
    }

    /**
     * Returns the same static array instance on every call, so any change to its elements would
     * affect every caller.
     */
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Only passes the database definition up to ModelAdapter. The constructor does no setup of its
     * own.
     */
    public MyWorkOrderListResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are missing. For example, both "Phone" and
        // "`Phone`" become "`Phone`" and hit the matching case. Matching stays case-sensitive, so
        // "phone" falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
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
                // Any name that is not one of the 36 columns ends up here, including a column name
                // that belongs to another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * String fields become TEXT, and the int, long and boolean fields become INTEGER. IF NOT
     * EXISTS makes the statement do nothing when the table is already there, so editing this
     * column list does not change an existing table.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MyWorkOrderListResp`(`IncidentID` TEXT, `IncidentNum` TEXT, `IncidentContent` TEXT, `IncidentPlace` TEXT, `IncidentSource` TEXT, `IncidentMan` TEXT, `IncidentDate` TEXT, `Duty` TEXT, `TaskType` TEXT, `CommName` TEXT, `CustName` TEXT, `RoomSign` TEXT, `RoomName` TEXT, `RegionalPlace` TEXT, `LocalePosition` TEXT, `LocaleFunction` TEXT, `ReserveDate` TEXT, `ReserveLimit` INTEGER, `DealLimit` INTEGER, `Phone` TEXT, `BigTypeName` TEXT, `NoNormalCloseReasons` TEXT, `DealMan` TEXT, `IncidentDealStateName` TEXT, `isSelected` INTEGER, `VoiceURL` TEXT, `voiceTime` INTEGER, `DrClass` INTEGER, `IsTouSu` INTEGER, `IncidentTypeName` TEXT, `userCode` TEXT, `orderType` INTEGER, `ReminderCount` TEXT, `CustTypeName` TEXT, `IsGoBackName` TEXT, `CommID` TEXT, PRIMARY KEY(`IncidentID`))";
    }

    /**
     * The start offset shifts every placeholder position. With start 0, IncidentID goes to
     * placeholder 1 and CommID to 36, matching the column order of getCompiledStatementQuery.
     * bindStringOrNull binds SQL NULL whenever a string getter returns null.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, MyWorkOrderListResp model, int start) {
        statement.bindStringOrNull(start + 1, model.getIncidentID());
        statement.bindStringOrNull(start + 2, model.getIncidentNum());
        statement.bindStringOrNull(start + 3, model.getIncidentContent());
        statement.bindStringOrNull(start + 4, model.getIncidentPlace());
        statement.bindStringOrNull(start + 5, model.getIncidentSource());
        statement.bindStringOrNull(start + 6, model.getIncidentMan());
        statement.bindStringOrNull(start + 7, model.getIncidentDate());
        statement.bindStringOrNull(start + 8, model.getDuty());
        statement.bindStringOrNull(start + 9, model.getTaskType());
        statement.bindStringOrNull(start + 10, model.getCommName());
        statement.bindStringOrNull(start + 11, model.getCustName());
        statement.bindStringOrNull(start + 12, model.getRoomSign());
        statement.bindStringOrNull(start + 13, model.getRoomName());
        statement.bindStringOrNull(start + 14, model.getRegionalPlace());
        statement.bindStringOrNull(start + 15, model.getLocalePosition());
        statement.bindStringOrNull(start + 16, model.getLocaleFunction());
        statement.bindStringOrNull(start + 17, model.getReserveDate());
        // The numeric fields are bound through bindLong, with int values widened to long. This
        // keeps them in the INTEGER affinity declared for these columns.
        statement.bindLong(start + 18, (long) model.getReserveLimit());
        statement.bindLong(start + 19, (long) model.getDealLimit());
        statement.bindStringOrNull(start + 20, model.getPhone());
        statement.bindStringOrNull(start + 21, model.getBigTypeName());
        statement.bindStringOrNull(start + 22, model.getNoNormalCloseReasons());
        statement.bindStringOrNull(start + 23, model.getDealMan());
        statement.bindStringOrNull(start + 24, model.getIncidentDealStateName());
        // A boolean is written as 1 for true and 0 for false. loadFromCursor turns it back with
        // cursor.getBoolean.
        statement.bindLong(start + 25, model.isSelected() ? 1 : 0);
        statement.bindStringOrNull(start + 26, model.getVoiceURL());
        // voiceTime needs no widening cast because it is already handled as a long.
        statement.bindLong(start + 27, model.getVoiceTime());
        statement.bindLong(start + 28, (long) model.getDrClass());
        statement.bindLong(start + 29, (long) model.getIsTouSu());
        statement.bindStringOrNull(start + 30, model.getIncidentTypeName());
        statement.bindStringOrNull(start + 31, model.getUserCode());
        statement.bindLong(start + 32, (long) model.getOrderType());
        statement.bindStringOrNull(start + 33, model.getReminderCount());
        statement.bindStringOrNull(start + 34, model.getCustTypeName());
        statement.bindStringOrNull(start + 35, model.getIsGoBackName());
        statement.bindStringOrNull(start + 36, model.getCommID());
    }

    /**
     * Placeholders 1 to 36 reset every column, including IncidentID itself, in the same order as
     * the insert binding. The row that gets updated is whichever one has a key equal to the
     * model's current IncidentID.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, MyWorkOrderListResp model) {
        statement.bindStringOrNull(1, model.getIncidentID());
        statement.bindStringOrNull(2, model.getIncidentNum());
        statement.bindStringOrNull(3, model.getIncidentContent());
        statement.bindStringOrNull(4, model.getIncidentPlace());
        statement.bindStringOrNull(5, model.getIncidentSource());
        statement.bindStringOrNull(6, model.getIncidentMan());
        statement.bindStringOrNull(7, model.getIncidentDate());
        statement.bindStringOrNull(8, model.getDuty());
        statement.bindStringOrNull(9, model.getTaskType());
        statement.bindStringOrNull(10, model.getCommName());
        statement.bindStringOrNull(11, model.getCustName());
        statement.bindStringOrNull(12, model.getRoomSign());
        statement.bindStringOrNull(13, model.getRoomName());
        statement.bindStringOrNull(14, model.getRegionalPlace());
        statement.bindStringOrNull(15, model.getLocalePosition());
        statement.bindStringOrNull(16, model.getLocaleFunction());
        statement.bindStringOrNull(17, model.getReserveDate());
        statement.bindLong(18, (long) model.getReserveLimit());
        statement.bindLong(19, (long) model.getDealLimit());
        statement.bindStringOrNull(20, model.getPhone());
        statement.bindStringOrNull(21, model.getBigTypeName());
        statement.bindStringOrNull(22, model.getNoNormalCloseReasons());
        statement.bindStringOrNull(23, model.getDealMan());
        statement.bindStringOrNull(24, model.getIncidentDealStateName());
        statement.bindLong(25, model.isSelected() ? 1 : 0);
        statement.bindStringOrNull(26, model.getVoiceURL());
        statement.bindLong(27, model.getVoiceTime());
        statement.bindLong(28, (long) model.getDrClass());
        statement.bindLong(29, (long) model.getIsTouSu());
        statement.bindStringOrNull(30, model.getIncidentTypeName());
        statement.bindStringOrNull(31, model.getUserCode());
        statement.bindLong(32, (long) model.getOrderType());
        statement.bindStringOrNull(33, model.getReminderCount());
        statement.bindStringOrNull(34, model.getCustTypeName());
        statement.bindStringOrNull(35, model.getIsGoBackName());
        statement.bindStringOrNull(36, model.getCommID());
        // The 37th placeholder belongs to the WHERE clause of getUpdateStatementQuery. It reuses
        // the model's IncidentID, so the key is both written and matched.
        statement.bindStringOrNull(37, model.getIncidentID());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery, `IncidentID`=?, from the model's
     * key.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, MyWorkOrderListResp model) {
        statement.bindStringOrNull(1, model.getIncidentID());
    }

    /**
     * The keys are the same backtick-quoted column names used in the SQL strings. Unlike
     * bindToInsertStatement, this method takes no offset, and a null string is stored as a null
     * value for its column.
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
        // ContentValues.put takes wrapper types, so the numeric values are boxed with
        // Integer.valueOf or Long.valueOf before they are stored.
        values.put("`ReserveLimit`", Integer.valueOf(model.getReserveLimit()));
        values.put("`DealLimit`", Integer.valueOf(model.getDealLimit()));
        values.put("`Phone`", model.getPhone());
        values.put("`BigTypeName`", model.getBigTypeName());
        values.put("`NoNormalCloseReasons`", model.getNoNormalCloseReasons());
        values.put("`DealMan`", model.getDealMan());
        values.put("`IncidentDealStateName`", model.getIncidentDealStateName());
        // Converts the flag to Integer 1 or 0, keeping this path consistent with the 1/0 written
        // by the statement binders.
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
     * Builds the row-matching condition from IncidentID alone. If the model's key is null, the
     * condition compares against null.
     */
    public final OperatorGroup getPrimaryConditionClause(MyWorkOrderListResp model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(IncidentID.eq(model.getIncidentID()));
        return clause;
    }

    public final boolean exists(MyWorkOrderListResp model, DatabaseWrapper wrapper) {
        // Counts rows in this table whose IncidentID equals the model's key, and reports whether
        // that query finds data. It runs through the supplied wrapper instead of opening its own
        // connection.
        return SQLite.selectCountOf().from(MyWorkOrderListResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Columns are looked up by their unquoted names. Each OrDefault helper falls back to a default
     * when a column is missing from the cursor or holds NULL, so a partial projection still loads
     * without throwing.
     */
    public final void loadFromCursor(FlowCursor cursor, MyWorkOrderListResp model) {
        model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
        model.setIncidentNum(cursor.getStringOrDefault("IncidentNum"));
        model.setIncidentContent(cursor.getStringOrDefault("IncidentContent"));
        model.setIncidentPlace(cursor.getStringOrDefault("IncidentPlace"));
        model.setIncidentSource(cursor.getStringOrDefault("IncidentSource"));
        model.setIncidentMan(cursor.getStringOrDefault("IncidentMan"));
        model.setIncidentDate(cursor.getStringOrDefault("IncidentDate"));
        model.setDuty(cursor.getStringOrDefault("Duty"));
        model.setTaskType(cursor.getStringOrDefault("TaskType"));
        model.setCommName(cursor.getStringOrDefault("CommName"));
        model.setCustName(cursor.getStringOrDefault("CustName"));
        model.setRoomSign(cursor.getStringOrDefault("RoomSign"));
        model.setRoomName(cursor.getStringOrDefault("RoomName"));
        model.setRegionalPlace(cursor.getStringOrDefault("RegionalPlace"));
        model.setLocalePosition(cursor.getStringOrDefault("LocalePosition"));
        model.setLocaleFunction(cursor.getStringOrDefault("LocaleFunction"));
        model.setReserveDate(cursor.getStringOrDefault("ReserveDate"));
        model.setReserveLimit(cursor.getIntOrDefault("ReserveLimit"));
        model.setDealLimit(cursor.getIntOrDefault("DealLimit"));
        model.setPhone(cursor.getStringOrDefault("Phone"));
        model.setBigTypeName(cursor.getStringOrDefault("BigTypeName"));
        model.setNoNormalCloseReasons(cursor.getStringOrDefault("NoNormalCloseReasons"));
        model.setDealMan(cursor.getStringOrDefault("DealMan"));
        model.setIncidentDealStateName(cursor.getStringOrDefault("IncidentDealStateName"));
        // getColumnIndex returns -1 when the cursor lacks the column. That case, or a NULL value,
        // sets the flag to false instead of calling getBoolean on an invalid index.
        int index_isSelected = cursor.getColumnIndex("isSelected");
        if (index_isSelected == -1 || cursor.isNull(index_isSelected)) {
            model.setSelected(false);
        } else {
            model.setSelected(cursor.getBoolean(index_isSelected));
        }
        model.setVoiceURL(cursor.getStringOrDefault("VoiceURL"));
        model.setVoiceTime(cursor.getLongOrDefault("voiceTime"));
        model.setDrClass(cursor.getIntOrDefault("DrClass"));
        model.setIsTouSu(cursor.getIntOrDefault("IsTouSu"));
        model.setIncidentTypeName(cursor.getStringOrDefault("IncidentTypeName"));
        model.setUserCode(cursor.getStringOrDefault("userCode"));
        model.setOrderType(cursor.getIntOrDefault("orderType"));
        model.setReminderCount(cursor.getStringOrDefault("ReminderCount"));
        model.setCustTypeName(cursor.getStringOrDefault("CustTypeName"));
        model.setIsGoBackName(cursor.getStringOrDefault("IsGoBackName"));
        model.setCommID(cursor.getStringOrDefault("CommID"));
    }

    /**
     * Creates the blank model that loadFromCursor fills in. This requires MyWorkOrderListResp to
     * have a no-argument constructor.
     */
    public final MyWorkOrderListResp newInstance() {
        return new MyWorkOrderListResp();
    }

    /**
     * Because IncidentID is the primary key, this statement removes at most one row. Its single
     * placeholder is bound by bindToDeleteStatement.
     */
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MyWorkOrderListResp` WHERE `IncidentID`=?";
    }

    /**
     * A plain INSERT with 36 placeholders and no conflict clause, so inserting a model whose
     * IncidentID already exists violates the primary key. bindToInsertStatement fills positions
     * start+1 to start+36.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MyWorkOrderListResp`(`IncidentID`,`IncidentNum`,`IncidentContent`,`IncidentPlace`,`IncidentSource`,`IncidentMan`,`IncidentDate`,`Duty`,`TaskType`,`CommName`,`CustName`,`RoomSign`,`RoomName`,`RegionalPlace`,`LocalePosition`,`LocaleFunction`,`ReserveDate`,`ReserveLimit`,`DealLimit`,`Phone`,`BigTypeName`,`NoNormalCloseReasons`,`DealMan`,`IncidentDealStateName`,`isSelected`,`VoiceURL`,`voiceTime`,`DrClass`,`IsTouSu`,`IncidentTypeName`,`userCode`,`orderType`,`ReminderCount`,`CustTypeName`,`IsGoBackName`,`CommID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The SET list names all 36 columns in the insert order, and the WHERE clause adds a 37th
     * placeholder. bindToUpdateStatement binds all 37.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `MyWorkOrderListResp` SET `IncidentID`=?,`IncidentNum`=?,`IncidentContent`=?,`IncidentPlace`=?,`IncidentSource`=?,`IncidentMan`=?,`IncidentDate`=?,`Duty`=?,`TaskType`=?,`CommName`=?,`CustName`=?,`RoomSign`=?,`RoomName`=?,`RegionalPlace`=?,`LocalePosition`=?,`LocaleFunction`=?,`ReserveDate`=?,`ReserveLimit`=?,`DealLimit`=?,`Phone`=?,`BigTypeName`=?,`NoNormalCloseReasons`=?,`DealMan`=?,`IncidentDealStateName`=?,`isSelected`=?,`VoiceURL`=?,`voiceTime`=?,`DrClass`=?,`IsTouSu`=?,`IncidentTypeName`=?,`userCode`=?,`orderType`=?,`ReminderCount`=?,`CustTypeName`=?,`IsGoBackName`=?,`CommID`=? WHERE `IncidentID`=?";
    }
}
