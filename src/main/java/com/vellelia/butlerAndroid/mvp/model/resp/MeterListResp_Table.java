/*
 * Maps MeterListResp objects to and from rows of a SQLite table named MeterListResp through
 * DBFlow's ModelAdapter contract. Static Property fields name each of the 39 columns for building
 * queries, and ALL_COLUMN_PROPERTIES lists them in the same order used by the CREATE, INSERT and
 * UPDATE strings. Writes go through bind methods that fill either ContentValues or the numbered
 * placeholders of a prepared statement; reads go through loadFromCursor into a blank instance from
 * newInstance. table_id is the autoincrementing primary key that ties together exists, delete,
 * update and the saver. Column order in each SQL string must stay in step with its bind method, so
 * adding a column means editing every one of them.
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
 * Every method here is final and works only on MeterListResp, holding no state of its own beyond
 * what the base class keeps from the constructor.
 */
public final class MeterListResp_Table extends ModelAdapter<MeterListResp> {

  /**
   * The key column; getPrimaryConditionClause builds its equality test from this property, so
   * queries by id compare against a Long.
   */
  public static final Property<Long> table_id = new Property<>(MeterListResp.class, "table_id");

  /**
   * Property names are stored unquoted and with the model's exact casing, mixing lower-case names
   * such as commid and currentDegree with capitalised ones; the adapter's SQL strings quote the
   * same names in backticks.
   */
  public static final Property<String> commid = new Property<>(MeterListResp.class, "commid");

  public static final Property<String> MeterID = new Property<>(MeterListResp.class, "MeterID");

  public static final Property<String> MeterSign = new Property<>(MeterListResp.class, "MeterSign");

  public static final Property<String> MeterName = new Property<>(MeterListResp.class, "MeterName");

  public static final Property<Integer> MeterType = new Property<>(MeterListResp.class, "MeterType");

  public static final Property<Float> Ratio = new Property<>(MeterListResp.class, "Ratio");

  public static final Property<String> OwnerCustID = new Property<>(MeterListResp.class, "OwnerCustID");

  public static final Property<String> OwnerCustName = new Property<>(MeterListResp.class, "OwnerCustName");

  public static final Property<String> RoomID = new Property<>(MeterListResp.class, "RoomID");

  public static final Property<String> RoomSign = new Property<>(MeterListResp.class, "RoomSign");

  public static final Property<String> BuildSNum = new Property<>(MeterListResp.class, "BuildSNum");

  public static final Property<String> UnitSNum = new Property<>(MeterListResp.class, "UnitSNum");

  public static final Property<String> FloorSNum = new Property<>(MeterListResp.class, "FloorSNum");

  public static final Property<String> ListDate = new Property<>(MeterListResp.class, "ListDate");

  public static final Property<String> IsAudit = new Property<>(MeterListResp.class, "IsAudit");

  public static final Property<Integer> IsReverse = new Property<>(MeterListResp.class, "IsReverse");

  public static final Property<Integer> RestID = new Property<>(MeterListResp.class, "RestID");

  public static final Property<Float> StartDegree = new Property<>(MeterListResp.class, "StartDegree");

  public static final Property<Float> EndDegree = new Property<>(MeterListResp.class, "EndDegree");

  public static final Property<Float> currentDegree = new Property<>(MeterListResp.class, "currentDegree");

  public static final Property<Float> Dosage = new Property<>(MeterListResp.class, "Dosage");

  public static final Property<Float> OldDosage = new Property<>(MeterListResp.class, "OldDosage");

  public static final Property<Float> ExtraDosage = new Property<>(MeterListResp.class, "ExtraDosage");

  public static final Property<Float> TotalDosage = new Property<>(MeterListResp.class, "TotalDosage");

  public static final Property<Float> Price = new Property<>(MeterListResp.class, "Price");

  public static final Property<Float> Amount = new Property<>(MeterListResp.class, "Amount");

  public static final Property<String> MeterHint = new Property<>(MeterListResp.class, "MeterHint");

  public static final Property<String> MeterBoxName = new Property<>(MeterListResp.class, "MeterBoxName");

  public static final Property<String> MeterBoxID = new Property<>(MeterListResp.class, "MeterBoxID");

  public static final Property<Float> AvgDosage = new Property<>(MeterListResp.class, "AvgDosage");

  public static final Property<Float> NewStartDegree = new Property<>(MeterListResp.class, "NewStartDegree");

  public static final Property<Float> NewEndDegree = new Property<>(MeterListResp.class, "NewEndDegree");

  public static final Property<String> Location = new Property<>(MeterListResp.class, "Location");

  public static final Property<String> InputDate = new Property<>(MeterListResp.class, "InputDate");

  public static final Property<Integer> meterPublicType = new Property<>(MeterListResp.class, "meterPublicType");

  public static final Property<Integer> uploadState = new Property<>(MeterListResp.class, "uploadState");

  public static final Property<String> LoginPwd = new Property<>(MeterListResp.class, "LoginPwd");

  public static final Property<String> Account = new Property<>(MeterListResp.class, "Account");

  /**
   * Order here matches the column order of the CREATE TABLE string, starting with table_id and
   * ending with Account, 39 entries in all. getAllColumnProperties hands out this same array
   * instance, so anything that writes into it changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {table_id, commid, MeterID, MeterSign, MeterName, MeterType, Ratio, OwnerCustID, OwnerCustName, RoomID, RoomSign, BuildSNum, UnitSNum, FloorSNum, ListDate, IsAudit, IsReverse, RestID, StartDegree, EndDegree, currentDegree, Dosage, OldDosage, ExtraDosage, TotalDosage, Price, Amount, MeterHint, MeterBoxName, MeterBoxID, AvgDosage, NewStartDegree, NewEndDegree, Location, InputDate, meterPublicType, uploadState, LoginPwd, Account};

  /**
   * The definition is only passed up to ModelAdapter; this class keeps no reference of its own.
   */
  public MeterListResp_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Number getAutoIncrementingId(MeterListResp model) {
    // Returns the model's current key; exists treats a value of zero or less as a row that has not
    // been stored yet.
    return model.getTable_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backticked names used in getProperty and the SQL strings.
    return "table_id";
  }

  /**
   * The name goes through QueryBuilder.quoteIfNeeded before matching, and every case is written
   * with backticks. A caller's name must therefore come out in that quoted form. An unknown name
   * throws rather than returning null.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive: "Ratio" becomes "`Ratio`" and hits its case, while
    // "ratio" falls through to the default and throws.
    switch (columnName) {
      case "`table_id`":
        return table_id;
      case "`commid`":
        return commid;
      case "`MeterID`":
        return MeterID;
      case "`MeterSign`":
        return MeterSign;
      case "`MeterName`":
        return MeterName;
      case "`MeterType`":
        return MeterType;
      case "`Ratio`":
        return Ratio;
      case "`OwnerCustID`":
        return OwnerCustID;
      case "`OwnerCustName`":
        return OwnerCustName;
      case "`RoomID`":
        return RoomID;
      case "`RoomSign`":
        return RoomSign;
      case "`BuildSNum`":
        return BuildSNum;
      case "`UnitSNum`":
        return UnitSNum;
      case "`FloorSNum`":
        return FloorSNum;
      case "`ListDate`":
        return ListDate;
      case "`IsAudit`":
        return IsAudit;
      case "`IsReverse`":
        return IsReverse;
      case "`RestID`":
        return RestID;
      case "`StartDegree`":
        return StartDegree;
      case "`EndDegree`":
        return EndDegree;
      case "`currentDegree`":
        return currentDegree;
      case "`Dosage`":
        return Dosage;
      case "`OldDosage`":
        return OldDosage;
      case "`ExtraDosage`":
        return ExtraDosage;
      case "`TotalDosage`":
        return TotalDosage;
      case "`Price`":
        return Price;
      case "`Amount`":
        return Amount;
      case "`MeterHint`":
        return MeterHint;
      case "`MeterBoxName`":
        return MeterBoxName;
      case "`MeterBoxID`":
        return MeterBoxID;
      case "`AvgDosage`":
        return AvgDosage;
      case "`NewStartDegree`":
        return NewStartDegree;
      case "`NewEndDegree`":
        return NewEndDegree;
      case "`Location`":
        return Location;
      case "`InputDate`":
        return InputDate;
      case "`meterPublicType`":
        return meterPublicType;
      case "`uploadState`":
        return uploadState;
      case "`LoginPwd`":
        return LoginPwd;
      case "`Account`":
        return Account;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it reads the same as the table name embedded in every SQL string below.
    return "`MeterListResp`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array rather than a fresh one.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToContentValues(ContentValues values, MeterListResp model) {
    // Only this full form carries table_id; putting it first has no effect on order, since
    // ContentValues is keyed by name.
    values.put("`table_id`", model.getTable_id());
    // Reuses the insert binding for the other 38 columns so the two forms cannot drift apart.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MeterListResp model) {

    values.put("`commid`", model.getCommid());
    values.put("`MeterID`", model.getMeterID());
    values.put("`MeterSign`", model.getMeterSign());
    values.put("`MeterName`", model.getMeterName());
    values.put("`MeterType`", model.getMeterType());
    values.put("`Ratio`", model.getRatio());
    values.put("`OwnerCustID`", model.getOwnerCustID());
    values.put("`OwnerCustName`", model.getOwnerCustName());
    values.put("`RoomID`", model.getRoomID());
    values.put("`RoomSign`", model.getRoomSign());
    values.put("`BuildSNum`", model.getBuildSNum());
    values.put("`UnitSNum`", model.getUnitSNum());
    values.put("`FloorSNum`", model.getFloorSNum());
    values.put("`ListDate`", model.getListDate());
    values.put("`IsAudit`", model.getIsAudit());
    values.put("`IsReverse`", model.getIsReverse());
    values.put("`RestID`", model.getRestID());
    values.put("`StartDegree`", model.getStartDegree());
    values.put("`EndDegree`", model.getEndDegree());
    values.put("`currentDegree`", model.getCurrentDegree());
    values.put("`Dosage`", model.getDosage());
    values.put("`OldDosage`", model.getOldDosage());
    values.put("`ExtraDosage`", model.getExtraDosage());
    values.put("`TotalDosage`", model.getTotalDosage());
    values.put("`Price`", model.getPrice());
    values.put("`Amount`", model.getAmount());
    values.put("`MeterHint`", model.getMeterHint());
    values.put("`MeterBoxName`", model.getMeterBoxName());
    values.put("`MeterBoxID`", model.getMeterBoxID());
    values.put("`AvgDosage`", model.getAvgDosage());
    values.put("`NewStartDegree`", model.getNewStartDegree());
    values.put("`NewEndDegree`", model.getNewEndDegree());
    values.put("`Location`", model.getLocation());
    values.put("`InputDate`", model.getInputDate());
    values.put("`meterPublicType`", model.getMeterPublicType());
    values.put("`uploadState`", model.getUploadState());
    values.put("`LoginPwd`", model.getLoginPwd());
    values.put("`Account`", model.getAccount());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MeterListResp model) {
    // Fills the single placeholder of getDeleteStatementQuery, so the row removed is whichever one
    // has this model's table_id.
    statement.bindLong(1, model.getTable_id());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MeterListResp model) {
    // table_id takes placeholder 1, the first column of getCompiledStatementQuery.
    statement.bindLong(1, model.getTable_id());
    // Passing 1 makes the first pre-increment land on 2, so commid goes to placeholder 2 and
    // Account to 39, matching the 39 placeholders of the compiled query.
    bindToInsertStatement(statement, model, 1);

  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MeterListResp model, int start) {


    statement.bindStringOrNull(++start, model.getCommid());
    statement.bindStringOrNull(++start, model.getMeterID());
    statement.bindStringOrNull(++start, model.getMeterSign());
    statement.bindStringOrNull(++start, model.getMeterName());
    statement.bindLong(++start, model.getMeterType());
    statement.bindDouble(++start, model.getRatio());
    statement.bindStringOrNull(++start, model.getOwnerCustID());
    statement.bindStringOrNull(++start, model.getOwnerCustName());
    statement.bindStringOrNull(++start, model.getRoomID());
    statement.bindStringOrNull(++start, model.getRoomSign());
    statement.bindStringOrNull(++start, model.getBuildSNum());
    statement.bindStringOrNull(++start, model.getUnitSNum());
    statement.bindStringOrNull(++start, model.getFloorSNum());
    statement.bindStringOrNull(++start, model.getListDate());
    statement.bindStringOrNull(++start, model.getIsAudit());
    statement.bindLong(++start, model.getIsReverse());
    statement.bindLong(++start, model.getRestID());
    statement.bindDouble(++start, model.getStartDegree());
    statement.bindDouble(++start, model.getEndDegree());
    statement.bindDouble(++start, model.getCurrentDegree());
    statement.bindDouble(++start, model.getDosage());
    statement.bindDouble(++start, model.getOldDosage());
    statement.bindDouble(++start, model.getExtraDosage());
    statement.bindDouble(++start, model.getTotalDosage());
    statement.bindDouble(++start, model.getPrice());
    statement.bindDouble(++start, model.getAmount());
    statement.bindStringOrNull(++start, model.getMeterHint());
    statement.bindStringOrNull(++start, model.getMeterBoxName());
    statement.bindStringOrNull(++start, model.getMeterBoxID());
    statement.bindDouble(++start, model.getAvgDosage());
    statement.bindDouble(++start, model.getNewStartDegree());
    statement.bindDouble(++start, model.getNewEndDegree());
    statement.bindStringOrNull(++start, model.getLocation());
    statement.bindStringOrNull(++start, model.getInputDate());
    statement.bindLong(++start, model.getMeterPublicType());
    statement.bindLong(++start, model.getUploadState());
    statement.bindStringOrNull(++start, model.getLoginPwd());
    statement.bindStringOrNull(++start, model.getAccount());
  }

  @Override
  public final boolean exists(MeterListResp model, DatabaseWrapper wrapper) {
    // The && short-circuits: an id of zero or less returns false without touching the database;
    // otherwise a count query filtered on the primary key decides the answer.
    return model.getTable_id() > 0 && SQLite.selectCountOf().from(MeterListResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);

  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MeterListResp model) {
    // The clause holds one condition, table_id equal to the model's id, and serves both exists and
    // any caller that needs to find this row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(table_id.eq(model.getTable_id()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes table_id, so a row inserted with this string keeps the id already on the model; its
    // 39 placeholders are filled by bindToStatement.
    return "INSERT INTO `MeterListResp`(`table_id`,`commid`,`MeterID`,`MeterSign`,`MeterName`,`MeterType`,`Ratio`,`OwnerCustID`,`OwnerCustName`,`RoomID`,`RoomSign`,`BuildSNum`,`UnitSNum`,`FloorSNum`,`ListDate`,`IsAudit`,`IsReverse`,`RestID`,`StartDegree`,`EndDegree`,`currentDegree`,`Dosage`,`OldDosage`,`ExtraDosage`,`TotalDosage`,`Price`,`Amount`,`MeterHint`,`MeterBoxName`,`MeterBoxID`,`AvgDosage`,`NewStartDegree`,`NewEndDegree`,`Location`,`InputDate`,`meterPublicType`,`uploadState`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits table_id and has 38 placeholders, which is the layout bindToInsertStatement fills when
    // started at 0, leaving the key for SQLite to assign.
    return "INSERT INTO `MeterListResp`(`commid`,`MeterID`,`MeterSign`,`MeterName`,`MeterType`,`Ratio`,`OwnerCustID`,`OwnerCustName`,`RoomID`,`RoomSign`,`BuildSNum`,`UnitSNum`,`FloorSNum`,`ListDate`,`IsAudit`,`IsReverse`,`RestID`,`StartDegree`,`EndDegree`,`currentDegree`,`Dosage`,`OldDosage`,`ExtraDosage`,`TotalDosage`,`Price`,`Amount`,`MeterHint`,`MeterBoxName`,`MeterBoxID`,`AvgDosage`,`NewStartDegree`,`NewEndDegree`,`Location`,`InputDate`,`meterPublicType`,`uploadState`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sQLiteStatement, MeterListResp model) {
    // table_id is written back into its own column here and bound again at 40 to pick the row, so
    // the row keeps its id.
    sQLiteStatement.bindLong(1, model.getTable_id());
    sQLiteStatement.bindStringOrNull(2, model.getCommid());
    sQLiteStatement.bindStringOrNull(3, model.getMeterID());
    sQLiteStatement.bindStringOrNull(4, model.getMeterSign());
    sQLiteStatement.bindStringOrNull(5, model.getMeterName());
    sQLiteStatement.bindLong(6, model.getMeterType());
    sQLiteStatement.bindDouble(7, model.getRatio());
    sQLiteStatement.bindStringOrNull(8, model.getOwnerCustID());
    sQLiteStatement.bindStringOrNull(9, model.getOwnerCustName());
    sQLiteStatement.bindStringOrNull(10, model.getRoomID());
    sQLiteStatement.bindStringOrNull(11, model.getRoomSign());
    sQLiteStatement.bindStringOrNull(12, model.getBuildSNum());
    sQLiteStatement.bindStringOrNull(13, model.getUnitSNum());
    sQLiteStatement.bindStringOrNull(14, model.getFloorSNum());
    sQLiteStatement.bindStringOrNull(15, model.getListDate());
    sQLiteStatement.bindStringOrNull(16, model.getIsAudit());
    sQLiteStatement.bindLong(17, model.getIsReverse());
    sQLiteStatement.bindLong(18, model.getRestID());
    sQLiteStatement.bindDouble(19, model.getStartDegree());
    sQLiteStatement.bindDouble(20, model.getEndDegree());
    sQLiteStatement.bindDouble(21, model.getCurrentDegree());
    sQLiteStatement.bindDouble(22, model.getDosage());
    sQLiteStatement.bindDouble(23, model.getOldDosage());
    sQLiteStatement.bindDouble(24, model.getExtraDosage());
    sQLiteStatement.bindDouble(25, model.getTotalDosage());
    sQLiteStatement.bindDouble(26, model.getPrice());
    sQLiteStatement.bindDouble(27, model.getAmount());
    sQLiteStatement.bindStringOrNull(28, model.getMeterHint());
    sQLiteStatement.bindStringOrNull(29, model.getMeterBoxName());
    sQLiteStatement.bindStringOrNull(30, model.getMeterBoxID());
    sQLiteStatement.bindDouble(31, model.getAvgDosage());
    sQLiteStatement.bindDouble(32, model.getNewStartDegree());
    sQLiteStatement.bindDouble(33, model.getNewEndDegree());
    sQLiteStatement.bindStringOrNull(34, model.getLocation());
    sQLiteStatement.bindStringOrNull(35, model.getInputDate());
    sQLiteStatement.bindLong(36, model.getMeterPublicType());
    sQLiteStatement.bindLong(37, model.getUploadState());
    sQLiteStatement.bindStringOrNull(38, model.getLoginPwd());
    sQLiteStatement.bindStringOrNull(39, model.getAccount());
    // Filter placeholder of the WHERE clause; if this were left unbound the statement would match
    // no row.
    sQLiteStatement.bindLong(40, model.getTable_id());

  }

  @Override
  public final String getUpdateStatementQuery() {
    // Forty placeholders in all, 39 in SET and one in WHERE, all filled by bindToUpdateStatement
    // in that order.
    return "UPDATE `MeterListResp` SET `table_id`=?,`commid`=?,`MeterID`=?,`MeterSign`=?,`MeterName`=?,`MeterType`=?,`Ratio`=?,`OwnerCustID`=?,`OwnerCustName`=?,`RoomID`=?,`RoomSign`=?,`BuildSNum`=?,`UnitSNum`=?,`FloorSNum`=?,`ListDate`=?,`IsAudit`=?,`IsReverse`=?,`RestID`=?,`StartDegree`=?,`EndDegree`=?,`currentDegree`=?,`Dosage`=?,`OldDosage`=?,`ExtraDosage`=?,`TotalDosage`=?,`Price`=?,`Amount`=?,`MeterHint`=?,`MeterBoxName`=?,`MeterBoxID`=?,`AvgDosage`=?,`NewStartDegree`=?,`NewEndDegree`=?,`Location`=?,`InputDate`=?,`meterPublicType`=?,`uploadState`=?,`LoginPwd`=?,`Account`=? WHERE `table_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement with table_id.
    return "DELETE FROM `MeterListResp` WHERE `table_id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Float properties map to REAL, Integer to INTEGER and String to TEXT. Because of IF NOT
    // EXISTS, changing this string has no effect on a table that is already there; an existing
    // database keeps its old columns.
    return "CREATE TABLE IF NOT EXISTS `MeterListResp`(`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `commid` TEXT, `MeterID` TEXT, `MeterSign` TEXT, `MeterName` TEXT, `MeterType` INTEGER, `Ratio` REAL, `OwnerCustID` TEXT, `OwnerCustName` TEXT, `RoomID` TEXT, `RoomSign` TEXT, `BuildSNum` TEXT, `UnitSNum` TEXT, `FloorSNum` TEXT, `ListDate` TEXT, `IsAudit` TEXT, `IsReverse` INTEGER, `RestID` INTEGER, `StartDegree` REAL, `EndDegree` REAL, `currentDegree` REAL, `Dosage` REAL, `OldDosage` REAL, `ExtraDosage` REAL, `TotalDosage` REAL, `Price` REAL, `Amount` REAL, `MeterHint` TEXT, `MeterBoxName` TEXT, `MeterBoxID` TEXT, `AvgDosage` REAL, `NewStartDegree` REAL, `NewEndDegree` REAL, `Location` TEXT, `InputDate` TEXT, `meterPublicType` INTEGER, `uploadState` INTEGER, `LoginPwd` TEXT, `Account` TEXT)";
  }

  @Override
  public final void updateAutoIncrement(MeterListResp model, Number id) {
    // Writes the key SQLite assigned back onto the model, converted with longValue, so later
    // exists, update and delete calls can find the row.
    model.setTable_id(id.longValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MeterListResp model) {
    model.setTable_id(cursor.getLongOrDefault("table_id"));
    model.setCommid(cursor.getStringOrDefault("commid"));
    model.setMeterID(cursor.getStringOrDefault("MeterID"));
    model.setMeterSign(cursor.getStringOrDefault("MeterSign"));
    model.setMeterName(cursor.getStringOrDefault("MeterName"));
    model.setMeterType(cursor.getIntOrDefault("MeterType"));
    model.setRatio(cursor.getFloatOrDefault("Ratio"));
    model.setOwnerCustID(cursor.getStringOrDefault("OwnerCustID"));
    model.setOwnerCustName(cursor.getStringOrDefault("OwnerCustName"));
    model.setRoomID(cursor.getStringOrDefault("RoomID"));
    model.setRoomSign(cursor.getStringOrDefault("RoomSign"));
    model.setBuildSNum(cursor.getStringOrDefault("BuildSNum"));
    model.setUnitSNum(cursor.getStringOrDefault("UnitSNum"));
    model.setFloorSNum(cursor.getStringOrDefault("FloorSNum"));
    model.setListDate(cursor.getStringOrDefault("ListDate"));
    model.setIsAudit(cursor.getStringOrDefault("IsAudit"));
    model.setIsReverse(cursor.getIntOrDefault("IsReverse"));
    model.setRestID(cursor.getIntOrDefault("RestID"));
    model.setStartDegree(cursor.getFloatOrDefault("StartDegree"));
    model.setEndDegree(cursor.getFloatOrDefault("EndDegree"));
    model.setCurrentDegree(cursor.getFloatOrDefault("currentDegree"));
    model.setDosage(cursor.getFloatOrDefault("Dosage"));
    model.setOldDosage(cursor.getFloatOrDefault("OldDosage"));
    model.setExtraDosage(cursor.getFloatOrDefault("ExtraDosage"));
    model.setTotalDosage(cursor.getFloatOrDefault("TotalDosage"));
    model.setPrice(cursor.getFloatOrDefault("Price"));
    model.setAmount(cursor.getFloatOrDefault("Amount"));
    model.setMeterHint(cursor.getStringOrDefault("MeterHint"));
    model.setMeterBoxName(cursor.getStringOrDefault("MeterBoxName"));
    model.setMeterBoxID(cursor.getStringOrDefault("MeterBoxID"));
    model.setAvgDosage(cursor.getFloatOrDefault("AvgDosage"));
    model.setNewStartDegree(cursor.getFloatOrDefault("NewStartDegree"));
    model.setNewEndDegree(cursor.getFloatOrDefault("NewEndDegree"));
    model.setLocation(cursor.getStringOrDefault("Location"));
    model.setInputDate(cursor.getStringOrDefault("InputDate"));
    model.setMeterPublicType(cursor.getIntOrDefault("meterPublicType"));
    model.setUploadState(cursor.getIntOrDefault("uploadState"));
    model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
    model.setAccount(cursor.getStringOrDefault("Account"));
  }

  @Override
  public final ModelSaver<MeterListResp> createSingleModelSaver() {
    // The auto-increment saver fits table_id being an AUTOINCREMENT key, so saves take the path
    // that leaves the id to SQLite and writes it back through updateAutoIncrement.
    return new AutoIncrementModelSaver<MeterListResp>();
  }

  @Override
  public final Class<MeterListResp> getModelClass() {
    // Ties this adapter to the one model class it handles.
    return MeterListResp.class;
  }

  @Override
  public final MeterListResp newInstance() {
    // Supplies the blank object that loadFromCursor then fills; every field not read from the
    // cursor keeps whatever the no-argument constructor sets.
    return new MeterListResp();
  }

}
