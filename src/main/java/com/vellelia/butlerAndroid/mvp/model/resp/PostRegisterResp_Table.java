/*
 * Maps the PostRegisterResp model onto a SQLite table for the DBFlow ORM: one long key t_id that
 * SQLite assigns, plus twenty-eight text columns. The static Property fields name each column for
 * typed queries, and getProperty resolves a column name back to one of them. The bind methods copy
 * model getters into SQL placeholders or ContentValues, and loadFromCursor copies a row back
 * through the setters. Every column list here keeps the same order, including the SQL strings, the
 * bind methods, ALL_COLUMN_PROPERTIES and loadFromCursor, and the placeholder indexes depend on
 * that order. New rows take their key from SQLite, which is written back into the model through
 * updateAutoIncrement.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * 报事报修上传
 */
public final class PostRegisterResp_Table extends ModelAdapter<PostRegisterResp> {

    /**
     * Primary key column and the only non-text one; a value of 0 or less on a model means it has
     * no row yet, which is why exists checks for a positive key before it queries.
     */
    public static final Property<Long> t_id = new Property<>(PostRegisterResp.class, "t_id");
    /**
     * Each remaining column is stored as TEXT and handled as a nullable String. The name passed to
     * Property must match the column name used in the SQL strings below, since getProperty and the
     * queries refer to the same names.
     */
    public static final Property<String> RoomID = new Property<>(PostRegisterResp.class, "RoomID");
    public static final Property<String> CustID = new Property<>(PostRegisterResp.class, "CustID");
    public static final Property<String> CustPhone = new Property<>(PostRegisterResp.class, "CustPhone");
    public static final Property<String> RegionalID = new Property<>(PostRegisterResp.class, "RegionalID");
    public static final Property<String> LocalePosition = new Property<>(PostRegisterResp.class, "LocalePosition");
    public static final Property<String> LocaleFunction = new Property<>(PostRegisterResp.class, "LocaleFunction");
    public static final Property<String> EqId = new Property<>(PostRegisterResp.class, "EqId");
    public static final Property<String> BigCorpTypeID = new Property<>(PostRegisterResp.class, "BigCorpTypeID");
    public static final Property<String> SmallCorpTypeID = new Property<>(PostRegisterResp.class, "SmallCorpTypeID");
    public static final Property<String> ReserveDate = new Property<>(PostRegisterResp.class, "ReserveDate");
    public static final Property<String> DealManCode = new Property<>(PostRegisterResp.class, "DealManCode");
    public static final Property<String> DealMan = new Property<>(PostRegisterResp.class, "DealMan");
    public static final Property<String> LiablePhone = new Property<>(PostRegisterResp.class, "LiablePhone");
    public static final Property<String> IncidentMan = new Property<>(PostRegisterResp.class, "IncidentMan");
    public static final Property<String> Phone = new Property<>(PostRegisterResp.class, "Phone");
    public static final Property<String> AcceptProfession = new Property<>(PostRegisterResp.class, "AcceptProfession");
    public static final Property<String> IncidentContent = new Property<>(PostRegisterResp.class, "IncidentContent");
    public static final Property<String> IncidentPlace = new Property<>(PostRegisterResp.class, "IncidentPlace");
    public static final Property<String> IncidentSource = new Property<>(PostRegisterResp.class, "IncidentSource");
    public static final Property<String> Duty = new Property<>(PostRegisterResp.class, "Duty");
    public static final Property<String> IsTouSu = new Property<>(PostRegisterResp.class, "IsTouSu");
    public static final Property<String> DrClass = new Property<>(PostRegisterResp.class, "DrClass");
    public static final Property<String> IncidentImgs = new Property<>(PostRegisterResp.class, "IncidentImgs");
    public static final Property<String> VoiceURL = new Property<>(PostRegisterResp.class, "VoiceURL");
    public static final Property<String> CommID = new Property<>(PostRegisterResp.class, "CommID");
    public static final Property<String> HoldID = new Property<>(PostRegisterResp.class, "HoldID");
    public static final Property<String> LoginPwd = new Property<>(PostRegisterResp.class, "LoginPwd");
    public static final Property<String> Account = new Property<>(PostRegisterResp.class, "Account");
    /**
     * Lists t_id first and then the text columns, in the same order as the CREATE TABLE and
     * compiled INSERT statements. Adding a column means adding it at the same position here, in
     * getProperty, in every bind method, in loadFromCursor and in all SQL strings.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id, RoomID, CustID, CustPhone, RegionalID, LocalePosition, LocaleFunction, EqId, BigCorpTypeID, SmallCorpTypeID, ReserveDate, DealManCode, DealMan, LiablePhone, IncidentMan, Phone, AcceptProfession, IncidentContent, IncidentPlace, IncidentSource, Duty, IsTouSu, DrClass, IncidentImgs, VoiceURL, CommID, HoldID, LoginPwd, Account};

    /**
     * The database definition passed in ties this adapter to the database that holds the table;
     * the superclass keeps it.
     */
    public PostRegisterResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Uses the auto-increment saver: an insert leaves t_id out, SQLite picks the key, and the new
     * id is pushed back into the model through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<PostRegisterResp>  createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final Class<PostRegisterResp> getModelClass() {
        return PostRegisterResp.class;
    }

    /**
     * Returns the name already wrapped in backticks, the same quoting used inside every SQL string
     * in this class.
     */
    @Override
    public final String getTableName() {
        return "`PostRegisterResp`";
    }

    /**
     * 列表
     * @return                          返回列表
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, not a copy, so callers must not change its
        // elements.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final PostRegisterResp newInstance() {
        // Supplies the empty instance that loadFromCursor then fills from a row.
        return new PostRegisterResp();
    }

    /**
     * 根据不同的字段key做不同的引用处理
     */
    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks, so both RoomID and `RoomID` reach the same case. The
        // match is exact and case-sensitive, so roomid falls through to the default.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`t_id`": {
                return t_id;
            }
            case "`RoomID`": {
                return RoomID;
            }
            case "`CustID`": {
                return CustID;
            }
            case "`CustPhone`": {
                return CustPhone;
            }
            case "`RegionalID`": {
                return RegionalID;
            }
            case "`LocalePosition`": {
                return LocalePosition;
            }
            case "`LocaleFunction`": {
                return LocaleFunction;
            }
            case "`EqId`": {
                return EqId;
            }
            case "`BigCorpTypeID`": {
                return BigCorpTypeID;
            }
            case "`SmallCorpTypeID`": {
                return SmallCorpTypeID;
            }
            case "`ReserveDate`": {
                return ReserveDate;
            }
            case "`DealManCode`": {
                return DealManCode;
            }
            case "`DealMan`": {
                return DealMan;
            }
            case "`LiablePhone`": {
                return LiablePhone;
            }
            case "`IncidentMan`": {
                return IncidentMan;
            }
            case "`Phone`": {
                return Phone;
            }
            case "`AcceptProfession`": {
                return AcceptProfession;
            }
            case "`IncidentContent`": {
                return IncidentContent;
            }
            case "`IncidentPlace`": {
                return IncidentPlace;
            }
            case "`IncidentSource`": {
                return IncidentSource;
            }
            case "`Duty`": {
                return Duty;
            }
            case "`IsTouSu`": {
                return IsTouSu;
            }
            case "`DrClass`": {
                return DrClass;
            }
            case "`IncidentImgs`": {
                return IncidentImgs;
            }
            case "`VoiceURL`": {
                return VoiceURL;
            }
            case "`CommID`": {
                return CommID;
            }
            case "`HoldID`": {
                return HoldID;
            }
            case "`LoginPwd`": {
                return LoginPwd;
            }
            case "`Account`": {
                return Account;
            }
            // Any name outside the twenty-nine columns, such as a column of another table, throws
            // here instead of returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
            }
        }
    }

    /**
     * 通过ContentValues值进行绑定
     * @param contentValues             参数值
     * @param postRegisterResp           实体类型
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, PostRegisterResp postRegisterResp) {
        // Puts the key first and then delegates, so this ContentValues carries all twenty-nine
        // columns. bindToInsertValues on its own leaves t_id out, for inserts where SQLite assigns
        // the key.
        contentValues.put("`t_id`", postRegisterResp.getT_id());
        // Delegating keeps the text column list in one place, so both ContentValues paths differ
        // only in the key.
        this.bindToInsertValues(contentValues, postRegisterResp);
    }

    /**
     * 绑定对象删除的DatabaseStatement，把实体对象里面的ID放DatabaseStatement里面即可
     * @param databaseStatement         语句实体
     * @param postRegisterResp           实体类型
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PostRegisterResp postRegisterResp) {
        // Index 1 matches the single placeholder in getDeleteStatementQuery, so only the row with
        // this t_id is removed.
        databaseStatement.bindLong(1, postRegisterResp.getT_id());
    }

    /**
     * 插入语句
     * @param databaseStatement         语句实体
     * @param postRegisterResp          实体对象
     * @param start                     位置
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PostRegisterResp postRegisterResp, int start) {
        // Offsets every index by start. With start 0 the values fill placeholders 1 to 28 of
        // getInsertStatementQuery, which has no t_id. With start 1, as bindToStatement passes,
        // they fill 2 to 29 of getCompiledStatementQuery, after the key at 1. Each
        // bindStringOrNull binds SQL NULL when its getter returns null.
        databaseStatement.bindStringOrNull(start + 1, postRegisterResp.getRoomID());
        databaseStatement.bindStringOrNull(start + 2, postRegisterResp.getCustID());
        databaseStatement.bindStringOrNull(start + 3, postRegisterResp.getCustPhone());
        databaseStatement.bindStringOrNull(start + 4, postRegisterResp.getRegionalID());
        databaseStatement.bindStringOrNull(start + 5, postRegisterResp.getLocalePosition());
        databaseStatement.bindStringOrNull(start + 6, postRegisterResp.getLocaleFunction());
        databaseStatement.bindStringOrNull(start + 7, postRegisterResp.getEqId());
        databaseStatement.bindStringOrNull(start + 8, postRegisterResp.getBigCorpTypeID());
        databaseStatement.bindStringOrNull(start + 9, postRegisterResp.getSmallCorpTypeID());
        databaseStatement.bindStringOrNull(start + 10, postRegisterResp.getReserveDate());
        databaseStatement.bindStringOrNull(start + 11, postRegisterResp.getDealManCode());
        databaseStatement.bindStringOrNull(start + 12, postRegisterResp.getDealMan());
        databaseStatement.bindStringOrNull(start + 13, postRegisterResp.getLiablePhone());
        databaseStatement.bindStringOrNull(start + 14, postRegisterResp.getIncidentMan());
        databaseStatement.bindStringOrNull(start + 15, postRegisterResp.getPhone());
        databaseStatement.bindStringOrNull(start + 16, postRegisterResp.getAcceptProfession());
        databaseStatement.bindStringOrNull(start + 17, postRegisterResp.getIncidentContent());
        databaseStatement.bindStringOrNull(start + 18, postRegisterResp.getIncidentPlace());
        databaseStatement.bindStringOrNull(start + 19, postRegisterResp.getIncidentSource());
        databaseStatement.bindStringOrNull(start + 20, postRegisterResp.getDuty());
        databaseStatement.bindStringOrNull(start + 21, postRegisterResp.getIsTouSu());
        databaseStatement.bindStringOrNull(start + 22, postRegisterResp.getDrClass());
        databaseStatement.bindStringOrNull(start + 23, postRegisterResp.getIncidentImgs());
        databaseStatement.bindStringOrNull(start + 24, postRegisterResp.getVoiceURL());
        databaseStatement.bindStringOrNull(start + 25, postRegisterResp.getCommID());
        databaseStatement.bindStringOrNull(start + 26, postRegisterResp.getHoldID());
        databaseStatement.bindStringOrNull(start + 27, postRegisterResp.getLoginPwd());
        // Account is the last column; a column added after it would take start + 29 and needs a
        // matching placeholder in both insert queries.
        databaseStatement.bindStringOrNull(start + 28, postRegisterResp.getAccount());
    }

    /**
     * 插入的ContentValues值
     * @param contentValues             参数值
     * @param postRegisterResp          实体对象
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PostRegisterResp postRegisterResp) {
        // Keys are backtick-quoted column names matching the INSERT column list. t_id is absent
        // here, so an insert from these values lets SQLite assign the key; bindToContentValues
        // adds the key when a full row is needed.
        contentValues.put("`RoomID`", postRegisterResp.getRoomID());
        contentValues.put("`CustID`", postRegisterResp.getCustID());
        contentValues.put("`CustPhone`", postRegisterResp.getCustPhone());
        contentValues.put("`RegionalID`", postRegisterResp.getRegionalID());
        contentValues.put("`LocalePosition`", postRegisterResp.getLocalePosition());
        contentValues.put("`LocaleFunction`", postRegisterResp.getLocaleFunction());
        contentValues.put("`EqId`", postRegisterResp.getEqId());
        contentValues.put("`BigCorpTypeID`", postRegisterResp.getBigCorpTypeID());
        contentValues.put("`SmallCorpTypeID`", postRegisterResp.getSmallCorpTypeID());
        contentValues.put("`ReserveDate`", postRegisterResp.getReserveDate());
        contentValues.put("`DealManCode`", postRegisterResp.getDealManCode());
        contentValues.put("`DealMan`", postRegisterResp.getDealMan());
        contentValues.put("`LiablePhone`", postRegisterResp.getLiablePhone());
        contentValues.put("`IncidentMan`", postRegisterResp.getIncidentMan());
        contentValues.put("`Phone`", postRegisterResp.getPhone());
        contentValues.put("`AcceptProfession`", postRegisterResp.getAcceptProfession());
        contentValues.put("`IncidentContent`", postRegisterResp.getIncidentContent());
        contentValues.put("`IncidentPlace`", postRegisterResp.getIncidentPlace());
        contentValues.put("`IncidentSource`", postRegisterResp.getIncidentSource());
        contentValues.put("`Duty`", postRegisterResp.getDuty());
        contentValues.put("`IsTouSu`", postRegisterResp.getIsTouSu());
        contentValues.put("`DrClass`", postRegisterResp.getDrClass());
        contentValues.put("`IncidentImgs`", postRegisterResp.getIncidentImgs());
        contentValues.put("`VoiceURL`", postRegisterResp.getVoiceURL());
        contentValues.put("`CommID`", postRegisterResp.getCommID());
        contentValues.put("`HoldID`", postRegisterResp.getHoldID());
        contentValues.put("`LoginPwd`", postRegisterResp.getLoginPwd());
        contentValues.put("`Account`", postRegisterResp.getAccount());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, PostRegisterResp postRegisterResp) {
        // Fills getCompiledStatementQuery, which inserts the key too: t_id goes to placeholder 1,
        // and the shifted insert binder puts the 28 text columns at 2 through 29.
        databaseStatement.bindLong(1, postRegisterResp.getT_id());
        this.bindToInsertStatement(databaseStatement, postRegisterResp, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PostRegisterResp postRegisterResp) {
        // Placeholders 1 to 29 are the SET list of getUpdateStatementQuery in column order, with
        // the key rewritten to its own value.
        databaseStatement.bindLong(1, postRegisterResp.getT_id());
        databaseStatement.bindStringOrNull(2, postRegisterResp.getRoomID());
        databaseStatement.bindStringOrNull(3, postRegisterResp.getCustID());
        databaseStatement.bindStringOrNull(4, postRegisterResp.getCustPhone());
        databaseStatement.bindStringOrNull(5, postRegisterResp.getRegionalID());
        databaseStatement.bindStringOrNull(6, postRegisterResp.getLocalePosition());
        databaseStatement.bindStringOrNull(7, postRegisterResp.getLocaleFunction());
        databaseStatement.bindStringOrNull(8, postRegisterResp.getEqId());
        databaseStatement.bindStringOrNull(9, postRegisterResp.getBigCorpTypeID());
        databaseStatement.bindStringOrNull(10, postRegisterResp.getSmallCorpTypeID());
        databaseStatement.bindStringOrNull(11, postRegisterResp.getReserveDate());
        databaseStatement.bindStringOrNull(12, postRegisterResp.getDealManCode());
        databaseStatement.bindStringOrNull(13, postRegisterResp.getDealMan());
        databaseStatement.bindStringOrNull(14, postRegisterResp.getLiablePhone());
        databaseStatement.bindStringOrNull(15, postRegisterResp.getIncidentMan());
        databaseStatement.bindStringOrNull(16, postRegisterResp.getPhone());
        databaseStatement.bindStringOrNull(17, postRegisterResp.getAcceptProfession());
        databaseStatement.bindStringOrNull(18, postRegisterResp.getIncidentContent());
        databaseStatement.bindStringOrNull(19, postRegisterResp.getIncidentPlace());
        databaseStatement.bindStringOrNull(20, postRegisterResp.getIncidentSource());
        databaseStatement.bindStringOrNull(21, postRegisterResp.getDuty());
        databaseStatement.bindStringOrNull(22, postRegisterResp.getIsTouSu());
        databaseStatement.bindStringOrNull(23, postRegisterResp.getDrClass());
        databaseStatement.bindStringOrNull(24, postRegisterResp.getIncidentImgs());
        databaseStatement.bindStringOrNull(25, postRegisterResp.getVoiceURL());
        databaseStatement.bindStringOrNull(26, postRegisterResp.getCommID());
        databaseStatement.bindStringOrNull(27, postRegisterResp.getHoldID());
        databaseStatement.bindStringOrNull(28, postRegisterResp.getLoginPwd());
        databaseStatement.bindStringOrNull(29, postRegisterResp.getAccount());
        // Placeholder 30 is the WHERE t_id=? clause, so the update targets the row whose key the
        // model already holds. Binding the key at another index would shift every value and change
        // the wrong row or none.
        databaseStatement.bindLong(30, postRegisterResp.getT_id());
    }

    @Override
    public final boolean exists(PostRegisterResp postRegisterResp, DatabaseWrapper databaseWrapper) {
        // A key of 0 or less short-circuits to false without a query, so an unsaved model counts
        // as new. Otherwise it counts the rows matching getPrimaryConditionClause and returns true
        // when there is at least one.
        return postRegisterResp.getT_id() > 0 && SQLite.selectCountOf().from(PostRegisterResp.class).where(this.getPrimaryConditionClause(postRegisterResp)).hasData(databaseWrapper);
    }

    /**
     * 返回自增ID
     */
    @Override
    public final Number getAutoIncrementingId(PostRegisterResp postRegisterResp) {
        // Returns the current key; on an unsaved model this is whatever value updateAutoIncrement
        // has not yet replaced.
        return postRegisterResp.getT_id();
    }

    /**
     * t_id
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        // Bare name without backticks, unlike getTableName and the column names inside the SQL
        // strings.
        return "t_id";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PostRegisterResp postRegisterResp) {
        // Builds a single t_id = key condition, so the key alone identifies the row that exists
        // checks for.
        OperatorGroup conditionGroup = OperatorGroup.clause();
        conditionGroup.and(t_id.eq(postRegisterResp.getT_id()));
        return conditionGroup;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, PostRegisterResp postRegisterResp) {
        // Reads columns by name rather than by position, so the cursor's column order does not
        // matter. getLongOrDefault falls back to 0 and getStringOrDefault falls back to null when
        // a column is missing or NULL.
        postRegisterResp.setT_id(cursor.getLongOrDefault("t_id"));
        postRegisterResp.setRoomID(cursor.getStringOrDefault("RoomID"));
        postRegisterResp.setCustID(cursor.getStringOrDefault("CustID"));
        postRegisterResp.setCustPhone(cursor.getStringOrDefault("CustPhone"));
        postRegisterResp.setRegionalID(cursor.getStringOrDefault("RegionalID"));
        postRegisterResp.setLocalePosition(cursor.getStringOrDefault("LocalePosition"));
        postRegisterResp.setLocaleFunction(cursor.getStringOrDefault("LocaleFunction"));
        postRegisterResp.setEqId(cursor.getStringOrDefault("EqId"));
        postRegisterResp.setBigCorpTypeID(cursor.getStringOrDefault("BigCorpTypeID"));
        postRegisterResp.setSmallCorpTypeID(cursor.getStringOrDefault("SmallCorpTypeID"));
        postRegisterResp.setReserveDate(cursor.getStringOrDefault("ReserveDate"));
        postRegisterResp.setDealManCode(cursor.getStringOrDefault("DealManCode"));
        postRegisterResp.setDealMan(cursor.getStringOrDefault("DealMan"));
        postRegisterResp.setLiablePhone(cursor.getStringOrDefault("LiablePhone"));
        postRegisterResp.setIncidentMan(cursor.getStringOrDefault("IncidentMan"));
        postRegisterResp.setPhone(cursor.getStringOrDefault("Phone"));
        postRegisterResp.setAcceptProfession(cursor.getStringOrDefault("AcceptProfession"));
        postRegisterResp.setIncidentContent(cursor.getStringOrDefault("IncidentContent"));
        postRegisterResp.setIncidentPlace(cursor.getStringOrDefault("IncidentPlace"));
        postRegisterResp.setIncidentSource(cursor.getStringOrDefault("IncidentSource"));
        postRegisterResp.setDuty(cursor.getStringOrDefault("Duty"));
        postRegisterResp.setIsTouSu(cursor.getStringOrDefault("IsTouSu"));
        postRegisterResp.setDrClass(cursor.getStringOrDefault("DrClass"));
        postRegisterResp.setIncidentImgs(cursor.getStringOrDefault("IncidentImgs"));
        postRegisterResp.setVoiceURL(cursor.getStringOrDefault("VoiceURL"));
        postRegisterResp.setCommID(cursor.getStringOrDefault("CommID"));
        postRegisterResp.setHoldID(cursor.getStringOrDefault("HoldID"));
        postRegisterResp.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
        postRegisterResp.setAccount(cursor.getStringOrDefault("Account"));
    }

    @Override
    public final void updateAutoIncrement(PostRegisterResp postRegisterResp, Number number) {
        // Narrows whatever Number the saver reports to a long: a new row id of 3 becomes t_id 3L.
        // After that, exists, update and delete find that row.
        postRegisterResp.setT_id(number.longValue());
    }

    /**
     * 插入语句，
     */
    @Override
    public final String getInsertStatementQuery() {
        // Lists 28 columns and 28 placeholders and leaves t_id out, so SQLite's AUTOINCREMENT
        // supplies it; bindToInsertStatement with start 0 fills these placeholders.
        return "INSERT INTO `PostRegisterResp`(`RoomID`,`CustID`,`CustPhone`,`RegionalID`,`LocalePosition`,`LocaleFunction`,`EqId`,`BigCorpTypeID`,`SmallCorpTypeID`,`ReserveDate`,`DealManCode`,`DealMan`,`LiablePhone`,`IncidentMan`,`Phone`,`AcceptProfession`,`IncidentContent`,`IncidentPlace`,`IncidentSource`,`Duty`,`IsTouSu`,`DrClass`,`IncidentImgs`,`VoiceURL`,`CommID`,`HoldID`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The 29 SET placeholders plus the one in WHERE make 30, matching the indexes 1 through 30
        // in bindToUpdateStatement.
        return "UPDATE `PostRegisterResp` SET `t_id`=?,`RoomID`=?,`CustID`=?,`CustPhone`=?,`RegionalID`=?,`LocalePosition`=?,`LocaleFunction`=?,`EqId`=?,`BigCorpTypeID`=?,`SmallCorpTypeID`=?,`ReserveDate`=?,`DealManCode`=?,`DealMan`=?,`LiablePhone`=?,`IncidentMan`=?,`Phone`=?,`AcceptProfession`=?,`IncidentContent`=?,`IncidentPlace`=?,`IncidentSource`=?,`Duty`=?,`IsTouSu`=?,`DrClass`=?,`IncidentImgs`=?,`VoiceURL`=?,`CommID`=?,`HoldID`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
    }

    /**
     * 创建表
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op on an existing table, but it never alters one. A column
        // added to this string is therefore not added to a table already on the device.
        return "CREATE TABLE IF NOT EXISTS `PostRegisterResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `RoomID` TEXT, `CustID` TEXT, `CustPhone` TEXT, `RegionalID` TEXT, `LocalePosition` TEXT, `LocaleFunction` TEXT, `EqId` TEXT, `BigCorpTypeID` TEXT, `SmallCorpTypeID` TEXT, `ReserveDate` TEXT, `DealManCode` TEXT, `DealMan` TEXT, `LiablePhone` TEXT, `IncidentMan` TEXT, `Phone` TEXT, `AcceptProfession` TEXT, `IncidentContent` TEXT, `IncidentPlace` TEXT, `IncidentSource` TEXT, `Duty` TEXT, `IsTouSu` TEXT, `DrClass` TEXT, `IncidentImgs` TEXT, `VoiceURL` TEXT, `CommID` TEXT, `HoldID` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is bound to the model's key by bindToDeleteStatement at index 1.
        return "DELETE FROM `PostRegisterResp` WHERE `t_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same as the insert query but with t_id first, giving 29 columns and 29 placeholders,
        // filled by bindToStatement. It writes the model's current key instead of letting SQLite
        // choose one.
        return "INSERT INTO `PostRegisterResp`(`t_id`,`RoomID`,`CustID`,`CustPhone`,`RegionalID`,`LocalePosition`,`LocaleFunction`,`EqId`,`BigCorpTypeID`,`SmallCorpTypeID`,`ReserveDate`,`DealManCode`,`DealMan`,`LiablePhone`,`IncidentMan`,`Phone`,`AcceptProfession`,`IncidentContent`,`IncidentPlace`,`IncidentSource`,`Duty`,`IsTouSu`,`DrClass`,`IncidentImgs`,`VoiceURL`,`CommID`,`HoldID`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
