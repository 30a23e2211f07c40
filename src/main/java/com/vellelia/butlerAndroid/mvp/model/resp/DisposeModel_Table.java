/*
 * Maps DisposeModel objects to and from the SQLite table DisposeModel for the DBFlow library,
 * which calls these methods when creating the table and when saving, updating, deleting or loading
 * a model. One static Property per column lets queries name columns in a typed way. The SQL
 * strings fix the placeholder order, and each bind method fills placeholders in that same order
 * from the model's getters. Update, delete and exists all find the row by t_id. When a field is
 * added, the property array, the SQL strings, the bind indexes and loadFromCursor must all change
 * together.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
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

public final class DisposeModel_Table extends ModelAdapter<DisposeModel> {

  /**
   * Typed column handles used in where clauses, for example t_id.eq(5) in
   * getPrimaryConditionClause. Each name must match the column name in getCreationQuery exactly.
   */
  public static final Property<Long> t_id = new Property<>(DisposeModel.class, "t_id");

  public static final Property<String> IncidentId = new Property<>(DisposeModel.class, "IncidentId");

  public static final Property<String> AssistPeopleCount = new Property<>(DisposeModel.class, "AssistPeopleCount");

  public static final Property<String> AssistReason = new Property<>(DisposeModel.class, "AssistReason");

  public static final Property<String> DelayDate = new Property<>(DisposeModel.class, "DelayDate");

  public static final Property<String> DelayHours = new Property<>(DisposeModel.class, "DelayHours");

  public static final Property<String> DelayReason = new Property<>(DisposeModel.class, "DelayReason");

  public static final Property<String> BigCorpTypeID = new Property<>(DisposeModel.class, "BigCorpTypeID");

  public static final Property<String> Duty = new Property<>(DisposeModel.class, "Duty");

  public static final Property<String> DealMan = new Property<>(DisposeModel.class, "DealMan");

  public static final Property<String> DealManCode = new Property<>(DisposeModel.class, "DealManCode");

  public static final Property<String> DealManMobile = new Property<>(DisposeModel.class, "DealManMobile");

  public static final Property<String> DealLimit = new Property<>(DisposeModel.class, "DealLimit");

  public static final Property<String> TranspondReason = new Property<>(DisposeModel.class, "TranspondReason");

  public static final Property<String> LastBigCorpTypeID = new Property<>(DisposeModel.class, "LastBigCorpTypeID");

  public static final Property<String> CloseReason = new Property<>(DisposeModel.class, "CloseReason");

  public static final Property<String> PostContent = new Property<>(DisposeModel.class, "PostContent");

  public static final Property<String> CommID = new Property<>(DisposeModel.class, "CommID");

  public static final Property<String> VoiceURL = new Property<>(DisposeModel.class, "VoiceURL");

  /**
   * Integer to match the INTEGER column and the int field. Every other non-key column is text.
   */
  public static final Property<Integer> type = new Property<>(DisposeModel.class, "type");

  public static final Property<String> LoginPwd = new Property<>(DisposeModel.class, "LoginPwd");

  public static final Property<String> Account = new Property<>(DisposeModel.class, "Account");

  /**
   * Lists all 22 columns with t_id first, in the same order as getCreationQuery and
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id,IncidentId,AssistPeopleCount,AssistReason,DelayDate,DelayHours,DelayReason,BigCorpTypeID,Duty,DealMan,DealManCode,DealManMobile,DealLimit,TranspondReason,LastBigCorpTypeID,CloseReason,PostContent,CommID,VoiceURL,type,LoginPwd,Account};

  public DisposeModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DisposeModel> getModelClass() {
    return DisposeModel.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Back-quotes a bare name so that both t_id and `t_id` reach the quoted case labels. Matching
    // is case-sensitive, so T_ID falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`t_id`": {
        return t_id;
      }
      case "`IncidentId`": {
        return IncidentId;
      }
      case "`AssistPeopleCount`": {
        return AssistPeopleCount;
      }
      case "`AssistReason`": {
        return AssistReason;
      }
      case "`DelayDate`": {
        return DelayDate;
      }
      case "`DelayHours`": {
        return DelayHours;
      }
      case "`DelayReason`": {
        return DelayReason;
      }
      case "`BigCorpTypeID`": {
        return BigCorpTypeID;
      }
      case "`Duty`": {
        return Duty;
      }
      case "`DealMan`": {
        return DealMan;
      }
      case "`DealManCode`": {
        return DealManCode;
      }
      case "`DealManMobile`": {
        return DealManMobile;
      }
      case "`DealLimit`": {
        return DealLimit;
      }
      case "`TranspondReason`": {
        return TranspondReason;
      }
      case "`LastBigCorpTypeID`": {
        return LastBigCorpTypeID;
      }
      case "`CloseReason`": {
        return CloseReason;
      }
      case "`PostContent`": {
        return PostContent;
      }
      case "`CommID`": {
        return CommID;
      }
      case "`VoiceURL`": {
        return VoiceURL;
      }
      case "`type`": {
        return type;
      }
      case "`LoginPwd`": {
        return LoginPwd;
      }
      case "`Account`": {
        return Account;
      }
      // Reached by any name that is not one of the 22 columns, such as a column of another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column SQLite fills on its own. It must be the INTEGER PRIMARY KEY AUTOINCREMENT
    // column in getCreationQuery.
    return "t_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row insert including t_id, with 22 placeholders. bindToStatement fills it, putting t_id
    // at 1 and the other columns at 2 to 22.
    return "INSERT INTO `DisposeModel`(`t_id`,`IncidentId`,`AssistPeopleCount`,`AssistReason`,`DelayDate`,`DelayHours`,`DelayReason`,`BigCorpTypeID`,`Duty`,`DealMan`,`DealManCode`,`DealManMobile`,`DealLimit`,`TranspondReason`,`LastBigCorpTypeID`,`CloseReason`,`PostContent`,`CommID`,`VoiceURL`,`type`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation do nothing. It also means an existing table keeps its
    // old columns if this list changes.
    return "CREATE TABLE IF NOT EXISTS `DisposeModel`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentId` TEXT, `AssistPeopleCount` TEXT, `AssistReason` TEXT, `DelayDate` TEXT, `DelayHours` TEXT, `DelayReason` TEXT, `BigCorpTypeID` TEXT, `Duty` TEXT, `DealMan` TEXT, `DealManCode` TEXT, `DealManMobile` TEXT, `DealLimit` TEXT, `TranspondReason` TEXT, `LastBigCorpTypeID` TEXT, `CloseReason` TEXT, `PostContent` TEXT, `CommID` TEXT, `VoiceURL` TEXT, `type` INTEGER, `LoginPwd` TEXT, `Account` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, which bindToDeleteStatement binds to t_id.
    return "DELETE FROM `DisposeModel` WHERE `t_id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out t_id so SQLite assigns the next key. Its 21 placeholders follow field order,
    // matching bindToInsertStatement with start 0.
    return "INSERT INTO `DisposeModel`(`IncidentId`,`AssistPeopleCount`,`AssistReason`,`DelayDate`,`DelayHours`,`DelayReason`,`BigCorpTypeID`,`Duty`,`DealMan`,`DealManCode`,`DealManMobile`,`DealLimit`,`TranspondReason`,`LastBigCorpTypeID`,`CloseReason`,`PostContent`,`CommID`,`VoiceURL`,`type`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DisposeModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 23 placeholders: t_id at 1, the other columns at 2 to 22, and the WHERE key at 23, which
    // is the layout bindToUpdateStatement fills.
    return "UPDATE `DisposeModel` SET `t_id`=?,`IncidentId`=?,`AssistPeopleCount`=?,`AssistReason`=?,`DelayDate`=?,`DelayHours`=?,`DelayReason`=?,`BigCorpTypeID`=?,`Duty`=?,`DealMan`=?,`DealManCode`=?,`DealManMobile`=?,`DealLimit`=?,`TranspondReason`=?,`LastBigCorpTypeID`=?,`CloseReason`=?,`PostContent`=?,`CommID`=?,`VoiceURL`=?,`type`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds the 21 non-key columns at positions start+1 to start+21, so start shifts them past any
   * leading placeholders. It is 0 for the plain insert and 1 when t_id already sits at position 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DisposeModel model,
      int start) {
    statement.bindStringOrNull(start + 1, model.getIncidentId());
    statement.bindStringOrNull(start + 2, model.getAssistPeopleCount());
    statement.bindStringOrNull(start + 3, model.getAssistReason());
    statement.bindStringOrNull(start + 4, model.getDelayDate());
    statement.bindStringOrNull(start + 5, model.getDelayHours());
    statement.bindStringOrNull(start + 6, model.getDelayReason());
    statement.bindStringOrNull(start + 7, model.getBigCorpTypeID());
    statement.bindStringOrNull(start + 8, model.getDuty());
    statement.bindStringOrNull(start + 9, model.getDealMan());
    statement.bindStringOrNull(start + 10, model.getDealManCode());
    statement.bindStringOrNull(start + 11, model.getDealManMobile());
    statement.bindStringOrNull(start + 12, model.getDealLimit());
    statement.bindStringOrNull(start + 13, model.getTranspondReason());
    statement.bindStringOrNull(start + 14, model.getLastBigCorpTypeID());
    statement.bindStringOrNull(start + 15, model.getCloseReason());
    statement.bindStringOrNull(start + 16, model.getPostContent());
    statement.bindStringOrNull(start + 17, model.getCommID());
    statement.bindStringOrNull(start + 18, model.getVoiceURL());
    // type is an int widened to long. Every other value is bound as text, and a null string is
    // bound as SQL NULL instead of failing.
    statement.bindLong(start + 19, model.getType());
    statement.bindStringOrNull(start + 20, model.getLoginPwd());
    statement.bindStringOrNull(start + 21, model.getAccount());
  }

  /**
   * Keys the ContentValues by the quoted column names. t_id is left out for the same reason as in
   * the insert query.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, DisposeModel model) {
    values.put("`IncidentId`", model.getIncidentId());
    values.put("`AssistPeopleCount`", model.getAssistPeopleCount());
    values.put("`AssistReason`", model.getAssistReason());
    values.put("`DelayDate`", model.getDelayDate());
    values.put("`DelayHours`", model.getDelayHours());
    values.put("`DelayReason`", model.getDelayReason());
    values.put("`BigCorpTypeID`", model.getBigCorpTypeID());
    values.put("`Duty`", model.getDuty());
    values.put("`DealMan`", model.getDealMan());
    values.put("`DealManCode`", model.getDealManCode());
    values.put("`DealManMobile`", model.getDealManMobile());
    values.put("`DealLimit`", model.getDealLimit());
    values.put("`TranspondReason`", model.getTranspondReason());
    values.put("`LastBigCorpTypeID`", model.getLastBigCorpTypeID());
    values.put("`CloseReason`", model.getCloseReason());
    values.put("`PostContent`", model.getPostContent());
    values.put("`CommID`", model.getCommID());
    values.put("`VoiceURL`", model.getVoiceURL());
    values.put("`type`", model.getType());
    values.put("`LoginPwd`", model.getLoginPwd());
    values.put("`Account`", model.getAccount());
  }

  /**
   * Puts the key in front of the insert values for callers that need the full row.
   */
  @Override
  public final void bindToContentValues(ContentValues values, DisposeModel model) {
    values.put("`t_id`", model.getT_id());
    bindToInsertValues(values, model);
  }

  /**
   * Matches getCompiledStatementQuery: the key goes at 1, then the insert binding, shifted by one,
   * fills positions 2 to 22.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, DisposeModel model) {
    statement.bindLong(1, model.getT_id());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DisposeModel model) {
    statement.bindLong(1, model.getT_id());
    bindToInsertStatement(statement, model, 1);
    // The key is bound twice, as the SET value and as the WHERE value. Both come from the same
    // getter, so an update never changes t_id.
    statement.bindLong(23, model.getT_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DisposeModel model) {
    statement.bindLong(1, model.getT_id());
  }

  /**
   * Receives the id of the inserted row, for example 7. The model then holds t_id 7, so later
   * updates, deletes and exists checks find that row.
   */
  @Override
  public final void updateAutoIncrement(DisposeModel model, Number id) {
    model.setT_id(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(DisposeModel model) {
    return model.getT_id();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      DisposeModel model) {
    // Each read falls back to a default when the column is absent or NULL: null for strings and 0
    // for t_id and type. The model came from newInstance, so the Account and LoginPwd set by its
    // constructor are replaced here by the stored values.
    model.setT_id(cursor.getLongOrDefault("t_id"));
    model.setIncidentId(cursor.getStringOrDefault("IncidentId"));
    model.setAssistPeopleCount(cursor.getStringOrDefault("AssistPeopleCount"));
    model.setAssistReason(cursor.getStringOrDefault("AssistReason"));
    model.setDelayDate(cursor.getStringOrDefault("DelayDate"));
    model.setDelayHours(cursor.getStringOrDefault("DelayHours"));
    model.setDelayReason(cursor.getStringOrDefault("DelayReason"));
    model.setBigCorpTypeID(cursor.getStringOrDefault("BigCorpTypeID"));
    model.setDuty(cursor.getStringOrDefault("Duty"));
    model.setDealMan(cursor.getStringOrDefault("DealMan"));
    model.setDealManCode(cursor.getStringOrDefault("DealManCode"));
    model.setDealManMobile(cursor.getStringOrDefault("DealManMobile"));
    model.setDealLimit(cursor.getStringOrDefault("DealLimit"));
    model.setTranspondReason(cursor.getStringOrDefault("TranspondReason"));
    model.setLastBigCorpTypeID(cursor.getStringOrDefault("LastBigCorpTypeID"));
    model.setCloseReason(cursor.getStringOrDefault("CloseReason"));
    model.setPostContent(cursor.getStringOrDefault("PostContent"));
    model.setCommID(cursor.getStringOrDefault("CommID"));
    model.setVoiceURL(cursor.getStringOrDefault("VoiceURL"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
    model.setAccount(cursor.getStringOrDefault("Account"));
  }

  @Override
  public final boolean exists(DisposeModel model, DatabaseWrapper wrapper) {
    // A model with t_id 0 or below has never been given a key, so it is reported absent without
    // running a query. Otherwise the method counts the rows whose t_id equals the model's.
    return model.getT_id() > 0 && SQLite.selectCountOf().from(DisposeModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DisposeModel model) {
    // The primary-key condition used by exists. t_id is the only key column, so the clause holds a
    // single equality.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(t_id.eq(model.getT_id()));
    return clause;
  }

  @Override
  public final ModelSaver<DisposeModel> createSingleModelSaver() {
    // Inserts through DBFlow's auto-increment saver, which passes the resulting row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final DisposeModel newInstance() {
    // Runs the DisposeModel constructor, so loading rows also performs its logged-in-user lookup.
    return new DisposeModel();
  }
}
