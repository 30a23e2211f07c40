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
 * Maps MeterListResp to the `MeterListResp` SQLite table. Each column appears as a static
 * property. The property list, the SQL strings and the bind methods must all name the same columns
 * in the same order.
 */
public final class MeterListResp_Table extends i_2<MeterListResp> {

  public static final c_2<Long> table_id = new c_2<>(MeterListResp.class, "table_id");

  public static final c_2<String> commid = new c_2<>(MeterListResp.class, "commid");

  public static final c_2<String> MeterID = new c_2<>(MeterListResp.class, "MeterID");

  public static final c_2<String> MeterSign = new c_2<>(MeterListResp.class, "MeterSign");

  public static final c_2<String> MeterName = new c_2<>(MeterListResp.class, "MeterName");

  public static final c_2<Integer> MeterType = new c_2<>(MeterListResp.class, "MeterType");

  public static final c_2<Float> Ratio = new c_2<>(MeterListResp.class, "Ratio");

  public static final c_2<String> OwnerCustID = new c_2<>(MeterListResp.class, "OwnerCustID");

  public static final c_2<String> OwnerCustName = new c_2<>(MeterListResp.class, "OwnerCustName");

  public static final c_2<String> RoomID = new c_2<>(MeterListResp.class, "RoomID");

  public static final c_2<String> RoomSign = new c_2<>(MeterListResp.class, "RoomSign");

  public static final c_2<String> BuildSNum = new c_2<>(MeterListResp.class, "BuildSNum");

  public static final c_2<String> UnitSNum = new c_2<>(MeterListResp.class, "UnitSNum");

  public static final c_2<String> FloorSNum = new c_2<>(MeterListResp.class, "FloorSNum");

  public static final c_2<String> ListDate = new c_2<>(MeterListResp.class, "ListDate");

  public static final c_2<String> IsAudit = new c_2<>(MeterListResp.class, "IsAudit");

  public static final c_2<Integer> IsReverse = new c_2<>(MeterListResp.class, "IsReverse");

  public static final c_2<Integer> RestID = new c_2<>(MeterListResp.class, "RestID");

  public static final c_2<Float> StartDegree = new c_2<>(MeterListResp.class, "StartDegree");

  public static final c_2<Float> EndDegree = new c_2<>(MeterListResp.class, "EndDegree");

  public static final c_2<Float> currentDegree = new c_2<>(MeterListResp.class, "currentDegree");

  public static final c_2<Float> Dosage = new c_2<>(MeterListResp.class, "Dosage");

  public static final c_2<Float> OldDosage = new c_2<>(MeterListResp.class, "OldDosage");

  public static final c_2<Float> ExtraDosage = new c_2<>(MeterListResp.class, "ExtraDosage");

  public static final c_2<Float> TotalDosage = new c_2<>(MeterListResp.class, "TotalDosage");

  public static final c_2<Float> Price = new c_2<>(MeterListResp.class, "Price");

  public static final c_2<Float> Amount = new c_2<>(MeterListResp.class, "Amount");

  public static final c_2<String> MeterHint = new c_2<>(MeterListResp.class, "MeterHint");

  public static final c_2<String> MeterBoxName = new c_2<>(MeterListResp.class, "MeterBoxName");

  public static final c_2<String> MeterBoxID = new c_2<>(MeterListResp.class, "MeterBoxID");

  public static final c_2<Float> AvgDosage = new c_2<>(MeterListResp.class, "AvgDosage");

  public static final c_2<Float> NewStartDegree = new c_2<>(MeterListResp.class, "NewStartDegree");

  public static final c_2<Float> NewEndDegree = new c_2<>(MeterListResp.class, "NewEndDegree");

  public static final c_2<String> Location = new c_2<>(MeterListResp.class, "Location");

  public static final c_2<String> InputDate = new c_2<>(MeterListResp.class, "InputDate");

  public static final c_2<Integer> meterPublicType = new c_2<>(MeterListResp.class, "meterPublicType");

  public static final c_2<Integer> uploadState = new c_2<>(MeterListResp.class, "uploadState");

  public static final c_2<String> LoginPwd = new c_2<>(MeterListResp.class, "LoginPwd");

  public static final c_2<String> Account = new c_2<>(MeterListResp.class, "Account");

  /**
   * Keeps the column order of the creation, insert and update queries. Add a new column here in
   * the same position as there.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[] {table_id, commid, MeterID, MeterSign, MeterName, MeterType, Ratio, OwnerCustID, OwnerCustName, RoomID, RoomSign, BuildSNum, UnitSNum, FloorSNum, ListDate, IsAudit, IsReverse, RestID, StartDegree, EndDegree, currentDegree, Dosage, OldDosage, ExtraDosage, TotalDosage, Price, Amount, MeterHint, MeterBoxName, MeterBoxID, AvgDosage, NewStartDegree, NewEndDegree, Location, InputDate, meterPublicType, uploadState, LoginPwd, Account};

  public MeterListResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Same value as the column named by getAutoIncrementingColumnName; the two must stay in step.
   */
  @Override
  public final Number getAutoIncrementingId(MeterListResp model) {
    return model.getTable_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "table_id";
  }

  /**
   * The name goes through p1 before matching, and every case is written with backticks. A caller's
   * name must therefore come out in that quoted form. An unknown name throws rather than returning
   * null.
   */
  @Override
  public final c_2 getProperty(String columnName) {
    columnName = e.j.a.a.h.c_2.p1(columnName);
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
    return "`MeterListResp`";
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Puts table_id first and then reuses the insert values, so this set carries the model's
   * existing id as well.
   */
  @Override
  public final void bindToContentValues(ContentValues values, MeterListResp model) {
    values.put("`table_id`", model.getTable_id());
    bindToInsertValues(values, model);
  }

  /**
   * Leaves out table_id for the same reason as getInsertStatementQuery, so an inserted row gets a
   * fresh id.
   */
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

  /**
   * Only the primary key is bound, matching the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(g_2 statement, MeterListResp model) {
    statement.g(1, model.getTable_id());
  }

  /**
   * Matches getCompiledStatementQuery: table_id takes index 1 and the other 38 columns follow from
   * index 2, which fills all 39 placeholders.
   */
  @Override
  public final void bindToStatement(g_2 statement, MeterListResp model) {
    statement.g(1, model.getTable_id());
    bindToInsertStatement(statement, model, 1);

  }

  /**
   * start is the index of the last parameter already bound, because every call pre-increments it.
   * With start 1, as bindToStatement passes, commid lands at index 2 and Account at 39. The order
   * of these calls has to match the column list of the insert query the statement was compiled
   * from.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement, MeterListResp model, int start) {


    statement.j(++start, model.getCommid());
    statement.j(++start, model.getMeterID());
    statement.j(++start, model.getMeterSign());
    statement.j(++start, model.getMeterName());
    statement.g(++start, model.getMeterType());
    statement.d(++start, model.getRatio());
    statement.j(++start, model.getOwnerCustID());
    statement.j(++start, model.getOwnerCustName());
    statement.j(++start, model.getRoomID());
    statement.j(++start, model.getRoomSign());
    statement.j(++start, model.getBuildSNum());
    statement.j(++start, model.getUnitSNum());
    statement.j(++start, model.getFloorSNum());
    statement.j(++start, model.getListDate());
    statement.j(++start, model.getIsAudit());
    statement.g(++start, model.getIsReverse());
    statement.g(++start, model.getRestID());
    statement.d(++start, model.getStartDegree());
    statement.d(++start, model.getEndDegree());
    statement.d(++start, model.getCurrentDegree());
    statement.d(++start, model.getDosage());
    statement.d(++start, model.getOldDosage());
    statement.d(++start, model.getExtraDosage());
    statement.d(++start, model.getTotalDosage());
    statement.d(++start, model.getPrice());
    statement.d(++start, model.getAmount());
    statement.j(++start, model.getMeterHint());
    statement.j(++start, model.getMeterBoxName());
    statement.j(++start, model.getMeterBoxID());
    statement.d(++start, model.getAvgDosage());
    statement.d(++start, model.getNewStartDegree());
    statement.d(++start, model.getNewEndDegree());
    statement.j(++start, model.getLocation());
    statement.j(++start, model.getInputDate());
    statement.g(++start, model.getMeterPublicType());
    statement.g(++start, model.getUploadState());
    statement.j(++start, model.getLoginPwd());
    statement.j(++start, model.getAccount());
  }

  /**
   * An id of 0 or below is taken to mean the model was never stored. In that case the database is
   * not queried at all; only a positive id leads to a lookup by primary key.
   */
  @Override
  public final boolean exists(MeterListResp model, e.j.a.a.i.p.i_2 wrapper) {
    return model.getTable_id() > 0 && y.j().H(MeterListResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);

  }

  @Override
  public final v getPrimaryConditionClause(MeterListResp model) {
    v clause = v.l1();
    clause.i1(table_id.f0(model.getTable_id()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MeterListResp`(`table_id`,`commid`,`MeterID`,`MeterSign`,`MeterName`,`MeterType`,`Ratio`,`OwnerCustID`,`OwnerCustName`,`RoomID`,`RoomSign`,`BuildSNum`,`UnitSNum`,`FloorSNum`,`ListDate`,`IsAudit`,`IsReverse`,`RestID`,`StartDegree`,`EndDegree`,`currentDegree`,`Dosage`,`OldDosage`,`ExtraDosage`,`TotalDosage`,`Price`,`Amount`,`MeterHint`,`MeterBoxName`,`MeterBoxID`,`AvgDosage`,`NewStartDegree`,`NewEndDegree`,`Location`,`InputDate`,`meterPublicType`,`uploadState`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * table_id is left out so that SQLite assigns it through the AUTOINCREMENT primary key. This
   * query therefore has 38 placeholders, one fewer than the compiled one.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MeterListResp`(`commid`,`MeterID`,`MeterSign`,`MeterName`,`MeterType`,`Ratio`,`OwnerCustID`,`OwnerCustName`,`RoomID`,`RoomSign`,`BuildSNum`,`UnitSNum`,`FloorSNum`,`ListDate`,`IsAudit`,`IsReverse`,`RestID`,`StartDegree`,`EndDegree`,`currentDegree`,`Dosage`,`OldDosage`,`ExtraDosage`,`TotalDosage`,`Price`,`Amount`,`MeterHint`,`MeterBoxName`,`MeterBoxID`,`AvgDosage`,`NewStartDegree`,`NewEndDegree`,`Location`,`InputDate`,`meterPublicType`,`uploadState`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Indices 1 to 39 follow the SET list of getUpdateStatementQuery column for column. Inserting or
   * moving a column means renumbering every later index here and editing the query together.
   */
  @Override
  public final void bindToUpdateStatement(g_2 sQLiteStatement, MeterListResp model) {
    sQLiteStatement.g(1, model.getTable_id());
    sQLiteStatement.j(2, model.getCommid());
    sQLiteStatement.j(3, model.getMeterID());
    sQLiteStatement.j(4, model.getMeterSign());
    sQLiteStatement.j(5, model.getMeterName());
    sQLiteStatement.g(6, model.getMeterType());
    sQLiteStatement.d(7, model.getRatio());
    sQLiteStatement.j(8, model.getOwnerCustID());
    sQLiteStatement.j(9, model.getOwnerCustName());
    sQLiteStatement.j(10, model.getRoomID());
    sQLiteStatement.j(11, model.getRoomSign());
    sQLiteStatement.j(12, model.getBuildSNum());
    sQLiteStatement.j(13, model.getUnitSNum());
    sQLiteStatement.j(14, model.getFloorSNum());
    sQLiteStatement.j(15, model.getListDate());
    sQLiteStatement.j(16, model.getIsAudit());
    sQLiteStatement.g(17, model.getIsReverse());
    sQLiteStatement.g(18, model.getRestID());
    sQLiteStatement.d(19, model.getStartDegree());
    sQLiteStatement.d(20, model.getEndDegree());
    sQLiteStatement.d(21, model.getCurrentDegree());
    sQLiteStatement.d(22, model.getDosage());
    sQLiteStatement.d(23, model.getOldDosage());
    sQLiteStatement.d(24, model.getExtraDosage());
    sQLiteStatement.d(25, model.getTotalDosage());
    sQLiteStatement.d(26, model.getPrice());
    sQLiteStatement.d(27, model.getAmount());
    sQLiteStatement.j(28, model.getMeterHint());
    sQLiteStatement.j(29, model.getMeterBoxName());
    sQLiteStatement.j(30, model.getMeterBoxID());
    sQLiteStatement.d(31, model.getAvgDosage());
    sQLiteStatement.d(32, model.getNewStartDegree());
    sQLiteStatement.d(33, model.getNewEndDegree());
    sQLiteStatement.j(34, model.getLocation());
    sQLiteStatement.j(35, model.getInputDate());
    sQLiteStatement.g(36, model.getMeterPublicType());
    sQLiteStatement.g(37, model.getUploadState());
    sQLiteStatement.j(38, model.getLoginPwd());
    sQLiteStatement.j(39, model.getAccount());
    // The 40th placeholder is the `WHERE table_id=?` of the update query, so the id is bound
    // twice: at index 1 as a value to SET, and here to pick the row. Both come from the model's
    // current id, so an update keeps the row under the same id.
    sQLiteStatement.g(40, model.getTable_id());

  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MeterListResp` SET `table_id`=?,`commid`=?,`MeterID`=?,`MeterSign`=?,`MeterName`=?,`MeterType`=?,`Ratio`=?,`OwnerCustID`=?,`OwnerCustName`=?,`RoomID`=?,`RoomSign`=?,`BuildSNum`=?,`UnitSNum`=?,`FloorSNum`=?,`ListDate`=?,`IsAudit`=?,`IsReverse`=?,`RestID`=?,`StartDegree`=?,`EndDegree`=?,`currentDegree`=?,`Dosage`=?,`OldDosage`=?,`ExtraDosage`=?,`TotalDosage`=?,`Price`=?,`Amount`=?,`MeterHint`=?,`MeterBoxName`=?,`MeterBoxID`=?,`AvgDosage`=?,`NewStartDegree`=?,`NewEndDegree`=?,`Location`=?,`InputDate`=?,`meterPublicType`=?,`uploadState`=?,`LoginPwd`=?,`Account`=? WHERE `table_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MeterListResp` WHERE `table_id`=?";
  }

  /**
   * IF NOT EXISTS leaves a table already on the device unchanged. A column added to this statement
   * is therefore not added to a table created earlier.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MeterListResp`(`table_id` INTEGER PRIMARY KEY AUTOINCREMENT, `commid` TEXT, `MeterID` TEXT, `MeterSign` TEXT, `MeterName` TEXT, `MeterType` INTEGER, `Ratio` REAL, `OwnerCustID` TEXT, `OwnerCustName` TEXT, `RoomID` TEXT, `RoomSign` TEXT, `BuildSNum` TEXT, `UnitSNum` TEXT, `FloorSNum` TEXT, `ListDate` TEXT, `IsAudit` TEXT, `IsReverse` INTEGER, `RestID` INTEGER, `StartDegree` REAL, `EndDegree` REAL, `currentDegree` REAL, `Dosage` REAL, `OldDosage` REAL, `ExtraDosage` REAL, `TotalDosage` REAL, `Price` REAL, `Amount` REAL, `MeterHint` TEXT, `MeterBoxName` TEXT, `MeterBoxID` TEXT, `AvgDosage` REAL, `NewStartDegree` REAL, `NewEndDegree` REAL, `Location` TEXT, `InputDate` TEXT, `meterPublicType` INTEGER, `uploadState` INTEGER, `LoginPwd` TEXT, `Account` TEXT)";
  }

  /**
   * Writes the id assigned on insert back into the model, so later updates, deletes and exists
   * checks find the row. longValue drops any fractional part of the given number.
   */
  @Override
  public final void updateAutoIncrement(MeterListResp model, Number id) {
    model.setTable_id(id.longValue());
  }

  /**
   * Values are read by column name, so the order of these calls does not matter, unlike in the
   * bind methods.
   */
  @Override
  public final void loadFromCursor(j_2 cursor, MeterListResp model) {
    model.setTable_id(cursor.P0("table_id"));
    model.setCommid(cursor.b1("commid"));
    model.setMeterID(cursor.b1("MeterID"));
    model.setMeterSign(cursor.b1("MeterSign"));
    model.setMeterName(cursor.b1("MeterName"));
    model.setMeterType(cursor.J0("MeterType"));
    model.setRatio(cursor.D0("Ratio"));
    model.setOwnerCustID(cursor.b1("OwnerCustID"));
    model.setOwnerCustName(cursor.b1("OwnerCustName"));
    model.setRoomID(cursor.b1("RoomID"));
    model.setRoomSign(cursor.b1("RoomSign"));
    model.setBuildSNum(cursor.b1("BuildSNum"));
    model.setUnitSNum(cursor.b1("UnitSNum"));
    model.setFloorSNum(cursor.b1("FloorSNum"));
    model.setListDate(cursor.b1("ListDate"));
    model.setIsAudit(cursor.b1("IsAudit"));
    model.setIsReverse(cursor.J0("IsReverse"));
    model.setRestID(cursor.J0("RestID"));
    model.setStartDegree(cursor.D0("StartDegree"));
    model.setEndDegree(cursor.D0("EndDegree"));
    model.setCurrentDegree(cursor.D0("currentDegree"));
    model.setDosage(cursor.D0("Dosage"));
    model.setOldDosage(cursor.D0("OldDosage"));
    model.setExtraDosage(cursor.D0("ExtraDosage"));
    model.setTotalDosage(cursor.D0("TotalDosage"));
    model.setPrice(cursor.D0("Price"));
    model.setAmount(cursor.D0("Amount"));
    model.setMeterHint(cursor.b1("MeterHint"));
    model.setMeterBoxName(cursor.b1("MeterBoxName"));
    model.setMeterBoxID(cursor.b1("MeterBoxID"));
    model.setAvgDosage(cursor.D0("AvgDosage"));
    model.setNewStartDegree(cursor.D0("NewStartDegree"));
    model.setNewEndDegree(cursor.D0("NewEndDegree"));
    model.setLocation(cursor.b1("Location"));
    model.setInputDate(cursor.b1("InputDate"));
    model.setMeterPublicType(cursor.J0("meterPublicType"));
    model.setUploadState(cursor.J0("uploadState"));
    model.setLoginPwd(cursor.b1("LoginPwd"));
    model.setAccount(cursor.b1("Account"));
  }

  @Override
  public final d_2<MeterListResp> createSingleModelSaver() {
    return new e.j.a.a.h.i.a_2<MeterListResp>();
  }

  @Override
  public final Class<MeterListResp> getModelClass() {
    return MeterListResp.class;
  }

  @Override
  public final MeterListResp newInstance() {
    return new MeterListResp();
  }

}
