/*
 * Maps DisposeOrderResp objects to and from the SQLite table DisposeOrderResp for the DBFlow
 * library, with one column per property. Writes go through an AutoIncrementModelSaver. Inserts
 * bind every column except t_id so the database assigns it, and the new id is copied back into the
 * model through updateAutoIncrement. Updates, deletes and existence checks then find the row by
 * that t_id, and loadFromCursor reads a row back into a model. The column order in
 * ALL_COLUMN_PROPERTIES, the SQL strings and the positional bind methods must stay in step, so
 * adding or moving a column means editing all of them together.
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

/**
 * The class has no instance fields of its own, so one adapter can bind, read and check any number
 * of DisposeOrderResp rows.
 */
public final class DisposeOrderResp_Table extends ModelAdapter<DisposeOrderResp> {
    /**
     * Primary key column, used by getPrimaryConditionClause and through it by update, delete and
     * exists.
     */
    public static final Property<Long> t_id =
            new Property<Long>(DisposeOrderResp.class, "t_id");
    public static final Property<String> IncidentID =
            new Property<String>(DisposeOrderResp.class, "IncidentID");
    public static final Property<String> SmallCorpTypeID =
            new Property<String>(DisposeOrderResp.class, "SmallCorpTypeID");
    public static final Property<String> DealSituation =
            new Property<String>(DisposeOrderResp.class, "DealSituation");
    public static final Property<String> IncidentContent =
            new Property<String>(DisposeOrderResp.class, "IncidentContent");
    public static final Property<String> DealVoiceUrl =
            new Property<String>(DisposeOrderResp.class, "DealVoiceUrl");
    public static final Property<String> OverdueReason =
            new Property<String>(DisposeOrderResp.class, "OverdueReason");
    public static final Property<String> OvertimeVoiceUrl =
            new Property<String>(DisposeOrderResp.class, "OvertimeVoiceUrl");
    public static final Property<String> ProcessingImg =
            new Property<String>(DisposeOrderResp.class, "ProcessingImg");
    public static final Property<String> SignatoryImg =
            new Property<String>(DisposeOrderResp.class, "SignatoryImg");
    /**
     * The only column besides t_id with a numeric type; it is stored as INTEGER and read back with
     * getIntOrDefault.
     */
    public static final Property<Integer> OutTimeType =
            new Property<Integer>(DisposeOrderResp.class, "OutTimeType");
    public static final Property<String> IsFinish =
            new Property<String>(DisposeOrderResp.class, "IsFinish");
    public static final Property<String> LoginPwd =
            new Property<String>(DisposeOrderResp.class, "LoginPwd");
    public static final Property<String> Account =
            new Property<String>(DisposeOrderResp.class, "Account");
    public static final Property<String> CloseType =
            new Property<String>(DisposeOrderResp.class, "CloseType");
    public static final Property<String> CloseReason =
            new Property<String>(DisposeOrderResp.class, "CloseReason");
    public static final Property<String> CloseVoiceURL =
            new Property<String>(DisposeOrderResp.class, "CloseVoiceURL");
    public static final Property<String> TouSuDegree =
            new Property<String>(DisposeOrderResp.class, "TouSuDegree");
    public static final Property<String> ComplaintType =
            new Property<String>(DisposeOrderResp.class, "ComplaintType");
    public static final Property<String> FGImages =
            new Property<String>(DisposeOrderResp.class, "FGImages");
    /**
     * Listed in the same order as the CREATE TABLE columns. getAllColumnProperties returns this
     * shared array itself, so callers must not change its elements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id, IncidentID, SmallCorpTypeID, DealSituation, IncidentContent, DealVoiceUrl, OverdueReason, OvertimeVoiceUrl, ProcessingImg, SignatoryImg, OutTimeType, IsFinish, LoginPwd, Account, CloseType, CloseReason, CloseVoiceURL, TouSuDegree, ComplaintType, FGImages};

    /**
     * The database definition is handed straight to ModelAdapter, which ties this adapter to that
     * database.
     */
    public DisposeOrderResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final ModelSaver<DisposeOrderResp> createSingleModelSaver() {
        // Returns a new saver on each call. The auto-increment variant fits because t_id is an
        // AUTOINCREMENT key whose assigned value must reach the model after an insert.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table as it is, so a column added here does not reach
        // an already created table through this statement. t_id and OutTimeType are INTEGER and
        // every other column is TEXT.
        return "CREATE TABLE IF NOT EXISTS `DisposeOrderResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentID` TEXT, `SmallCorpTypeID` TEXT, `DealSituation` TEXT, `IncidentContent` TEXT, `DealVoiceUrl` TEXT, `OverdueReason` TEXT, `OvertimeVoiceUrl` TEXT, `ProcessingImg` TEXT, `SignatoryImg` TEXT, `OutTimeType` INTEGER, `IsFinish` TEXT, `LoginPwd` TEXT, `Account` TEXT, `CloseType` TEXT, `CloseReason` TEXT, `CloseVoiceURL` TEXT, `TouSuDegree` TEXT, `ComplaintType` TEXT, `FGImages` TEXT)";
    }

    @Override
    public final String getTableName() {
        // Returned with backquotes, the same quoting every SQL string in this class uses.
        return "`DisposeOrderResp`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted, unlike getTableName and the names matched in getProperty.
        return "t_id";
    }

    @Override
    public final Number getAutoIncrementingId(DisposeOrderResp disposeOrderResp) {
        // Boxes the long t_id. A value of 0 or less is what exists treats as a row not yet stored.
        return disposeOrderResp.getT_id();
    }

    @Override
    public final Class<DisposeOrderResp> getModelClass() {
        return DisposeOrderResp.class;
    }

    @Override
    public final void updateAutoIncrement(DisposeOrderResp disposeOrderResp, Number number) {
        // Copies the database-assigned row id into the model, so later updates and deletes bound
        // from this model hit the right row.
        disposeOrderResp.setT_id(number.longValue());
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(DisposeOrderResp disposeOrderResp) {
        OperatorGroup clause = OperatorGroup.clause();
        // Builds the single condition `t_id` = id, which is enough to find one row because t_id is
        // the only primary key column.
        clause.and(t_id.eq(disposeOrderResp.getT_id()));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backquotes only when they are absent, so IncidentID and `IncidentID` reach the same
        // case. Matching is exact and case-sensitive: incidentid becomes `incidentid`, matches
        // nothing and falls to the default.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`t_id`": {
                return t_id;
            }

            case "`IncidentID`": {
                return IncidentID;
            }

            case "`SmallCorpTypeID`": {
                return SmallCorpTypeID;
            }

            case "`DealSituation`": {
                return DealSituation;
            }

            case "`IncidentContent`": {
                return IncidentContent;
            }

            case "`DealVoiceUrl`": {
                return DealVoiceUrl;
            }

            case "`OverdueReason`": {
                return OverdueReason;
            }

            case "`OvertimeVoiceUrl`": {
                return OvertimeVoiceUrl;
            }

            case "`ProcessingImg`": {
                return ProcessingImg;
            }

            case "`SignatoryImg`": {
                return SignatoryImg;
            }

            case "`OutTimeType`": {
                return OutTimeType;
            }

            case "`IsFinish`": {
                return IsFinish;
            }

            case "`LoginPwd`": {
                return LoginPwd;
            }

            case "`Account`": {
                return Account;
            }

            case "`CloseType`": {
                return CloseType;
            }

            case "`CloseReason`": {
                return CloseReason;
            }

            case "`CloseVoiceURL`": {
                return CloseVoiceURL;
            }

            case "`TouSuDegree`": {
                return TouSuDegree;
            }

            case "`ComplaintType`": {
                return ComplaintType;
            }

            case "`FGImages`": {
                return FGImages;
            }

            default:
                // Any name that is not one of the twenty columns ends here as an
                // IllegalArgumentException rather than a null return.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits t_id, giving 19 columns and 19 placeholders; SQLite fills t_id from the
        // AUTOINCREMENT sequence.
        return "INSERT INTO `DisposeOrderResp`(`IncidentID`,`SmallCorpTypeID`,`DealSituation`,`IncidentContent`,`DealVoiceUrl`,`OverdueReason`,`OvertimeVoiceUrl`,`ProcessingImg`,`SignatoryImg`,`OutTimeType`,`IsFinish`,`LoginPwd`,`Account`,`CloseType`,`CloseReason`,`CloseVoiceURL`,`TouSuDegree`,`ComplaintType`,`FGImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 21 placeholders: 20 in SET, where t_id is set to its own value, and the last one in
        // WHERE to pick the row.
        return "UPDATE `DisposeOrderResp` SET `t_id`=?,`IncidentID`=?,`SmallCorpTypeID`=?,`DealSituation`=?,`IncidentContent`=?,`DealVoiceUrl`=?,`OverdueReason`=?,`OvertimeVoiceUrl`=?,`ProcessingImg`=?,`SignatoryImg`=?,`OutTimeType`=?,`IsFinish`=?,`LoginPwd`=?,`Account`=?,`CloseType`=?,`CloseReason`=?,`CloseVoiceURL`=?,`TouSuDegree`=?,`ComplaintType`=?,`FGImages`=? WHERE `t_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its one placeholder is filled by bindToDeleteStatement with the model's t_id.
        return "DELETE FROM `DisposeOrderResp` WHERE `t_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full-row insert that includes t_id, with 20 placeholders. bindToStatement fills t_id at
        // position 1 and the other columns at positions 2 to 20.
        return "INSERT INTO `DisposeOrderResp`(`t_id`,`IncidentID`,`SmallCorpTypeID`,`DealSituation`,`IncidentContent`,`DealVoiceUrl`,`OverdueReason`,`OvertimeVoiceUrl`,`ProcessingImg`,`SignatoryImg`,`OutTimeType`,`IsFinish`,`LoginPwd`,`Account`,`CloseType`,`CloseReason`,`CloseVoiceURL`,`TouSuDegree`,`ComplaintType`,`FGImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DisposeOrderResp disposeOrderResp, int start) {
        // Positions run from start plus 1 to start plus 19. With start 0 they are 1 to 19,
        // matching getInsertStatementQuery; bindToStatement passes 1, so they become 2 to 20,
        // behind t_id. bindStringOrNull binds SQL NULL for a null string.
        statement.bindStringOrNull(start + 1, disposeOrderResp.getIncidentID());
        statement.bindStringOrNull(start + 2, disposeOrderResp.getSmallCorpTypeID());
        statement.bindStringOrNull(start + 3, disposeOrderResp.getDealSituation());
        statement.bindStringOrNull(start + 4, disposeOrderResp.getIncidentContent());
        statement.bindStringOrNull(start + 5, disposeOrderResp.getDealVoiceUrl());
        statement.bindStringOrNull(start + 6, disposeOrderResp.getOverdueReason());
        statement.bindStringOrNull(start + 7, disposeOrderResp.getOvertimeVoiceUrl());
        statement.bindStringOrNull(start + 8, disposeOrderResp.getProcessingImg());
        statement.bindStringOrNull(start + 9, disposeOrderResp.getSignatoryImg());
        // OutTimeType is bound with bindLong, the integer counterpart of the string binds around
        // it.
        statement.bindLong(start + 10, disposeOrderResp.getOutTimeType());
        statement.bindStringOrNull(start + 11, disposeOrderResp.getIsFinish());
        statement.bindStringOrNull(start + 12, disposeOrderResp.getLoginPwd());
        statement.bindStringOrNull(start + 13, disposeOrderResp.getAccount());
        statement.bindStringOrNull(start + 14, disposeOrderResp.getCloseType());
        statement.bindStringOrNull(start + 15, disposeOrderResp.getCloseReason());
        statement.bindStringOrNull(start + 16, disposeOrderResp.getCloseVoiceURL());
        statement.bindStringOrNull(start + 17, disposeOrderResp.getTouSuDegree());
        statement.bindStringOrNull(start + 18, disposeOrderResp.getComplaintType());
        statement.bindStringOrNull(start + 19, disposeOrderResp.getFGImages());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, DisposeOrderResp disposeOrderResp) {
        // Position 1 fills `t_id`=? in SET and position 21 fills the WHERE. Both get the same id,
        // so an update never changes a row's key.
        statement.bindLong(1, disposeOrderResp.getT_id());
        statement.bindStringOrNull(2, disposeOrderResp.getIncidentID());
        statement.bindStringOrNull(3, disposeOrderResp.getSmallCorpTypeID());
        statement.bindStringOrNull(4, disposeOrderResp.getDealSituation());
        statement.bindStringOrNull(5, disposeOrderResp.getIncidentContent());
        statement.bindStringOrNull(6, disposeOrderResp.getDealVoiceUrl());
        statement.bindStringOrNull(7, disposeOrderResp.getOverdueReason());
        statement.bindStringOrNull(8, disposeOrderResp.getOvertimeVoiceUrl());
        statement.bindStringOrNull(9, disposeOrderResp.getProcessingImg());
        statement.bindStringOrNull(10, disposeOrderResp.getSignatoryImg());
        statement.bindLong(11, disposeOrderResp.getOutTimeType());
        statement.bindStringOrNull(12, disposeOrderResp.getIsFinish());
        statement.bindStringOrNull(13, disposeOrderResp.getLoginPwd());
        statement.bindStringOrNull(14, disposeOrderResp.getAccount());
        statement.bindStringOrNull(15, disposeOrderResp.getCloseType());
        statement.bindStringOrNull(16, disposeOrderResp.getCloseReason());
        statement.bindStringOrNull(17, disposeOrderResp.getCloseVoiceURL());
        statement.bindStringOrNull(18, disposeOrderResp.getTouSuDegree());
        statement.bindStringOrNull(19, disposeOrderResp.getComplaintType());
        statement.bindStringOrNull(20, disposeOrderResp.getFGImages());
        statement.bindLong(21, disposeOrderResp.getT_id());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, DisposeOrderResp disposeOrderResp) {
        // Only the key is bound; the delete finds the row by t_id alone.
        statement.bindLong(1, disposeOrderResp.getT_id());
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DisposeOrderResp disposeOrderResp) {
        // Keys carry backquotes like the SQL strings. t_id is left out, so an insert built from
        // these values lets SQLite assign it.
        contentValues.put("`IncidentID`", disposeOrderResp.getIncidentID());
        contentValues.put("`SmallCorpTypeID`", disposeOrderResp.getSmallCorpTypeID());
        contentValues.put("`DealSituation`", disposeOrderResp.getDealSituation());
        contentValues.put("`IncidentContent`", disposeOrderResp.getIncidentContent());
        contentValues.put("`DealVoiceUrl`", disposeOrderResp.getDealVoiceUrl());
        contentValues.put("`OverdueReason`", disposeOrderResp.getOverdueReason());
        contentValues.put("`OvertimeVoiceUrl`", disposeOrderResp.getOvertimeVoiceUrl());
        contentValues.put("`ProcessingImg`", disposeOrderResp.getProcessingImg());
        contentValues.put("`SignatoryImg`", disposeOrderResp.getSignatoryImg());
        contentValues.put("`OutTimeType`", disposeOrderResp.getOutTimeType());
        contentValues.put("`IsFinish`", disposeOrderResp.getIsFinish());
        contentValues.put("`LoginPwd`", disposeOrderResp.getLoginPwd());
        contentValues.put("`Account`", disposeOrderResp.getAccount());
        contentValues.put("`CloseType`", disposeOrderResp.getCloseType());
        contentValues.put("`CloseReason`", disposeOrderResp.getCloseReason());
        contentValues.put("`CloseVoiceURL`", disposeOrderResp.getCloseVoiceURL());
        contentValues.put("`TouSuDegree`", disposeOrderResp.getTouSuDegree());
        contentValues.put("`ComplaintType`", disposeOrderResp.getComplaintType());
        contentValues.put("`FGImages`", disposeOrderResp.getFGImages());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DisposeOrderResp disposeOrderResp) {
        // Puts t_id first, then reuses bindToInsertValues for the other 19 columns, so both
        // methods share one list of column writes.
        contentValues.put("`t_id`", disposeOrderResp.getT_id());
        bindToInsertValues(contentValues, disposeOrderResp);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DisposeOrderResp disposeOrderResp) {
        // t_id goes to position 1, then bindToInsertStatement with start 1 fills positions 2 to
        // 20, which lines up with getCompiledStatementQuery.
        statement.bindLong(1, disposeOrderResp.getT_id());
        bindToInsertStatement(statement, disposeOrderResp, 1);
    }

    @Override
    public final boolean exists(DisposeOrderResp disposeOrderResp, DatabaseWrapper wrapper) {
        // Short-circuits: a t_id of 0 or less returns false without touching the database.
        // Otherwise it runs a count query on the key; for example, t_id 5 gives SELECT COUNT(*)
        // ... WHERE `t_id`=5, and hasData reports whether a matching row exists.
        return (disposeOrderResp.getT_id() > 0 && SQLite.selectCountOf().from(DisposeOrderResp.class).where(getPrimaryConditionClause(disposeOrderResp)).hasData(wrapper));
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, DisposeOrderResp disposeOrderResp) {
        // Columns are looked up by name, not position, so the cursor's column order does not
        // matter. A missing or NULL column gives the cursor's default value instead of throwing.
        disposeOrderResp.setT_id(cursor.getLongOrDefault("t_id"));
        disposeOrderResp.setIncidentID(cursor.getStringOrDefault("IncidentID"));
        disposeOrderResp.setSmallCorpTypeID(cursor.getStringOrDefault("SmallCorpTypeID"));
        disposeOrderResp.setDealSituation(cursor.getStringOrDefault("DealSituation"));
        disposeOrderResp.setIncidentContent(cursor.getStringOrDefault("IncidentContent"));
        disposeOrderResp.setDealVoiceUrl(cursor.getStringOrDefault("DealVoiceUrl"));
        disposeOrderResp.setOverdueReason(cursor.getStringOrDefault("OverdueReason"));
        disposeOrderResp.setOvertimeVoiceUrl(cursor.getStringOrDefault("OvertimeVoiceUrl"));
        disposeOrderResp.setProcessingImg(cursor.getStringOrDefault("ProcessingImg"));
        disposeOrderResp.setSignatoryImg(cursor.getStringOrDefault("SignatoryImg"));
        // getIntOrDefault matches the Integer type of the OutTimeType property and the INTEGER
        // column.
        disposeOrderResp.setOutTimeType(cursor.getIntOrDefault("OutTimeType"));
        disposeOrderResp.setIsFinish(cursor.getStringOrDefault("IsFinish"));
        disposeOrderResp.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
        disposeOrderResp.setAccount(cursor.getStringOrDefault("Account"));
        disposeOrderResp.setCloseType(cursor.getStringOrDefault("CloseType"));
        disposeOrderResp.setCloseReason(cursor.getStringOrDefault("CloseReason"));
        disposeOrderResp.setCloseVoiceURL(cursor.getStringOrDefault("CloseVoiceURL"));
        disposeOrderResp.setTouSuDegree(cursor.getStringOrDefault("TouSuDegree"));
        disposeOrderResp.setComplaintType(cursor.getStringOrDefault("ComplaintType"));
        disposeOrderResp.setFGImages(cursor.getStringOrDefault("FGImages"));
    }

    @Override
    public final DisposeOrderResp newInstance() {
        // Supplies the empty model that loadFromCursor then fills.
        return new DisposeOrderResp();
    }
}
