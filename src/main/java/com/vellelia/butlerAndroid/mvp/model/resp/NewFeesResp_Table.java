/*
 * Maps NewFeesResp to a SQLite table of the same name for DBFlow. It declares one Property per
 * column and holds the create, insert, update and delete SQL, plus binders that fill each
 * statement's placeholders from the model's getters in one fixed column order. Saving goes through
 * an auto-increment saver, which inserts without t_id and then passes the generated key to
 * updateAutoIncrement. Update, delete and exists all pick the row by t_id. Reading builds a model
 * with newInstance and fills it in loadFromCursor.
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

public final class NewFeesResp_Table extends ModelAdapter<NewFeesResp> {


  public static final Property<Long> t_id = new Property<>(NewFeesResp.class, "t_id");

  public static final Property<String> CustId = new Property<>(NewFeesResp.class, "CustId");

  public static final Property<String> IncidentId = new Property<>(NewFeesResp.class, "IncidentId");

  public static final Property<String> CostId = new Property<>(NewFeesResp.class, "CostId");

  public static final Property<String> StanId = new Property<>(NewFeesResp.class, "StanId");

  public static final Property<String> PayAmount = new Property<>(NewFeesResp.class, "PayAmount");

  public static final Property<String> FeesMemo = new Property<>(NewFeesResp.class, "FeesMemo");

  public static final Property<String> LoginPwd = new Property<>(NewFeesResp.class, "LoginPwd");

  public static final Property<String> Account = new Property<>(NewFeesResp.class, "Account");

  /**
   * Same order as the columns in the creation and insert queries. The positional binders below
   * depend on that order, so adding or moving a column means changing all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id,CustId,IncidentId,CostId,StanId,PayAmount,FeesMemo,LoginPwd,Account};

  public NewFeesResp_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NewFeesResp> getModelClass() {
    return NewFeesResp.class;
  }

  @Override
  public final String getTableName() {
    return "`NewFeesResp`";
  }

  @Override
  public final NewFeesResp newInstance() {
    // Runs the model constructor, which reads the logged-in user; loadFromCursor then replaces
    // Account and LoginPwd with the stored values.
    return new NewFeesResp();
  }

  @Override
  public final Number getAutoIncrementingId(NewFeesResp model) {
    return model.getT_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "t_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,final NewFeesResp model,
      int start) {
    // Placeholders are numbered from start + 1. With start 0, the eight fields fill slots 1 to 8
    // of the insert query, which leaves out t_id so the database assigns it.
    statement.bindStringOrNull(start + 1,model.getCustId());
    statement.bindStringOrNull(start + 2,model.getIncidentId());
    statement.bindStringOrNull(start + 3,model.getCostId());
    statement.bindStringOrNull(start + 4,model.getStanId());
    statement.bindStringOrNull(start + 5,model.getPayAmount());
    statement.bindStringOrNull(start + 6,model.getFeesMemo());
    statement.bindStringOrNull(start + 7,model.getLoginPwd());
    statement.bindStringOrNull(start + 8,model.getAccount());
  }

  /**
   * Builds the ContentValues form of the full row: t_id first, then the same eight columns the
   * insert values carry.
   */
  @Override
  public final void bindToContentValues(ContentValues
      values,final NewFeesResp model) {values.put("`t_id`",model.getT_id());bindToInsertValues(values,model);}

  @Override
  public final void bindToInsertValues(ContentValues
      values,final NewFeesResp model) {values.put("`CustId`",model.getCustId());values.put("`IncidentId`",model.getIncidentId());values.put("`CostId`",model.getCostId());values.put("`StanId`",model.getStanId());values.put("`PayAmount`",model.getPayAmount());values.put("`FeesMemo`",model.getFeesMemo());values.put("`LoginPwd`",model.getLoginPwd());values.put("`Account`",model.getAccount());}

  /**
   * Fills the compiled query, which does list t_id. t_id takes slot 1, and passing start 1 shifts
   * the other fields into slots 2 to 9.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,final NewFeesResp model) {statement.bindLong(1,model.getT_id());bindToInsertStatement(statement,model,1);}

  /**
   * Slots 1 to 9 are the SET list in column order and slot 10 is the WHERE key. t_id is bound to
   * both, so an update rewrites the row in place without changing its key.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,final NewFeesResp model) {statement.bindLong(1,model.getT_id());statement.bindStringOrNull(2,model.getCustId());statement.bindStringOrNull(3,model.getIncidentId());statement.bindStringOrNull(4,model.getCostId());statement.bindStringOrNull(5,model.getStanId());statement.bindStringOrNull(6,model.getPayAmount());statement.bindStringOrNull(7,model.getFeesMemo());statement.bindStringOrNull(8,model.getLoginPwd());statement.bindStringOrNull(9,model.getAccount());statement.bindLong(10,model.getT_id());}

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,final NewFeesResp model) {statement.bindLong(1,model.getT_id());}

  /**
   * Called after the row is inserted. It stores the generated key so that later update, delete and
   * exists calls find the row.
   */
  @Override
  public final void updateAutoIncrement(NewFeesResp model,
      Number id) {model.setT_id(id.longValue());}

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NewFeesResp`(`t_id`,`CustId`,`IncidentId`,`CostId`,`StanId`,`PayAmount`,`FeesMemo`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NewFeesResp`(`CustId`,`IncidentId`,`CostId`,`StanId`,`PayAmount`,`FeesMemo`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NewFeesResp` SET `t_id`=?,`CustId`=?,`IncidentId`=?,`CostId`=?,`StanId`=?,`PayAmount`=?,`FeesMemo`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NewFeesResp` WHERE `t_id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Every column except the key is TEXT, amounts included. AUTOINCREMENT makes SQLite avoid
    // reusing keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `NewFeesResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `CustId` TEXT, `IncidentId` TEXT, `CostId` TEXT, `StanId` TEXT, `PayAmount` TEXT, `FeesMemo` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,NewFeesResp model) {
    // Columns are read by name. The OrDefault getters give 0 for the key and null for strings when
    // a column is absent or NULL, so a partial projection leaves those fields empty.
    model.setT_id(cursor.getLongOrDefault("t_id"));
    model.setCustId(cursor.getStringOrDefault("CustId"));
    model.setIncidentId(cursor.getStringOrDefault("IncidentId"));
    model.setCostId(cursor.getStringOrDefault("CostId"));
    model.setStanId(cursor.getStringOrDefault("StanId"));
    model.setPayAmount(cursor.getStringOrDefault("PayAmount"));
    model.setFeesMemo(cursor.getStringOrDefault("FeesMemo"));
    model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
    model.setAccount(cursor.getStringOrDefault("Account"));
  }

  @Override
  public final boolean exists(NewFeesResp model,
      DatabaseWrapper wrapper) {
    // A model that was never saved still has t_id 0, so the check short-circuits to false without
    // running a query. Otherwise it counts the rows matching the key.
    return model.getT_id() > 0 && SQLite.selectCountOf().from(NewFeesResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NewFeesResp model) {
    OperatorGroup clause = OperatorGroup.clause();
        clause.and(NewFeesResp_Table.t_id.eq( model.getT_id()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both CustId and `CustId` match. Any other
    // name, such as a column of another table, ends in the IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {case "`t_id`":{return t_id;}case "`CustId`":{return CustId;}case "`IncidentId`":{return IncidentId;}case "`CostId`":{return CostId;}case "`StanId`":{return StanId;}case "`PayAmount`":{return PayAmount;}case "`FeesMemo`":{return FeesMemo;}case "`LoginPwd`":{return LoginPwd;}case "`Account`":{return Account;}}throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }

  @Override
  public final ModelSaver<NewFeesResp> createSingleModelSaver() {
    return new AutoIncrementModelSaver<NewFeesResp>();
  }
}
