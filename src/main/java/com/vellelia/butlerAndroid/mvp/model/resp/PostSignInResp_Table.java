/*
 * Maps PostSignInResp objects to and from a SQLite table through DBFlow's ModelAdapter contract.
 * It supplies the table's creation SQL and the insert, update and delete statements, and copies
 * the seven string getters into statement parameters or ContentValues, then back from a cursor.
 * Each column is declared once as a Property, and ALL_COLUMN_PROPERTIES, getProperty and every
 * bind method follow the same column order. IncidentID is the only primary key, so the delete,
 * update, exists and primary-condition paths identify a row by that value alone. Parameters are
 * positional, so the SQL strings and the bind methods must change together.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PostSignInResp_Table extends ModelAdapter<PostSignInResp> {
  /**
   * Holds every column property in table order. It is assigned in the static block below because
   * static initializers run in textual order, and that order guarantees the Property fields are
   * already set when the array is built.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

  /**
   * This is the primary-key column handle, and getPrimaryConditionClause builds its IncidentID =
   * value condition from it.
   */
  public static final Property<String> IncidentID =
    new Property<String>(PostSignInResp.class, "IncidentID");

  public static final Property<String> ArriveSignInText =
    new Property<String>(PostSignInResp.class, "ArriveSignInText");

  public static final Property<String> ArriveSignInVoiceUrl =
    new Property<String>(PostSignInResp.class, "ArriveSignInVoiceUrl");

  public static final Property<String> ArriveSignInUrl =
    new Property<String>(PostSignInResp.class, "ArriveSignInUrl");

  public static final Property<String> ArriveSignNameUrl =
    new Property<String>(PostSignInResp.class, "ArriveSignNameUrl");

  public static final Property<String> LoginPwd =
    new Property<String>(PostSignInResp.class, "LoginPwd");

  public static final Property<String> Account =
    new Property<String>(PostSignInResp.class, "Account");

  static {
    ALL_COLUMN_PROPERTIES = new IProperty[]{IncidentID, ArriveSignInText, ArriveSignInVoiceUrl, ArriveSignInUrl, ArriveSignNameUrl, LoginPwd, Account};
  }

  public PostSignInResp_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PostSignInResp> getModelClass() {
    return PostSignInResp.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`PostSignInResp`";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT and IncidentID is the primary key. IF NOT EXISTS lets this statement
    // run again without error when the table already exists.
    return "CREATE TABLE IF NOT EXISTS `PostSignInResp`(`IncidentID` TEXT, `ArriveSignInText` TEXT, `ArriveSignInVoiceUrl` TEXT, `ArriveSignInUrl` TEXT, `ArriveSignNameUrl` TEXT, `LoginPwd` TEXT, `Account` TEXT, PRIMARY KEY(`IncidentID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PostSignInResp` WHERE `IncidentID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are eight placeholders for seven columns because the last one, in the WHERE clause,
    // selects the row by its key.
    return "UPDATE `PostSignInResp` SET `IncidentID`=?,`ArriveSignInText`=?,`ArriveSignInVoiceUrl`=?,`ArriveSignInUrl`=?,`ArriveSignNameUrl`=?,`LoginPwd`=?,`Account`=? WHERE `IncidentID`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PostSignInResp model, int start) {
    // Positions are 1-based and offset by start, so with start 0 IncidentID is bound to 1 and
    // Account to 7, matching the column list in getCompiledStatementQuery; bindStringOrNull binds
    // SQL NULL when a getter returns null.
    statement.bindStringOrNull(start + 1, model.getIncidentID());
    statement.bindStringOrNull(start + 2, model.getArriveSignInText());
    statement.bindStringOrNull(start + 3, model.getArriveSignInVoiceUrl());
    statement.bindStringOrNull(start + 4, model.getArriveSignInUrl());
    statement.bindStringOrNull(start + 5, model.getArriveSignNameUrl());
    statement.bindStringOrNull(start + 6, model.getLoginPwd());
    statement.bindStringOrNull(start + 7, model.getAccount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PostSignInResp model) {
    statement.bindStringOrNull(1, model.getIncidentID());
    statement.bindStringOrNull(2, model.getArriveSignInText());
    statement.bindStringOrNull(3, model.getArriveSignInVoiceUrl());
    statement.bindStringOrNull(4, model.getArriveSignInUrl());
    statement.bindStringOrNull(5, model.getArriveSignNameUrl());
    statement.bindStringOrNull(6, model.getLoginPwd());
    statement.bindStringOrNull(7, model.getAccount());
    // Position 8 fills the WHERE key from the same getter as position 1, so the update matches the
    // row whose IncidentID equals the model's current value and writes that key back unchanged.
    statement.bindStringOrNull(8, model.getIncidentID());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PostSignInResp model) {
    // The keys carry the same backtick quoting as the SQL column names, and a null getter result
    // is stored as a null value.
    values.put("`IncidentID`", model.getIncidentID());
    values.put("`ArriveSignInText`", model.getArriveSignInText());
    values.put("`ArriveSignInVoiceUrl`", model.getArriveSignInVoiceUrl());
    values.put("`ArriveSignInUrl`", model.getArriveSignInUrl());
    values.put("`ArriveSignNameUrl`", model.getArriveSignNameUrl());
    values.put("`LoginPwd`", model.getLoginPwd());
    values.put("`Account`", model.getAccount());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PostSignInResp model) {
    // Fills the single placeholder of getDeleteStatementQuery, so a delete matches on IncidentID
    // only.
    statement.bindStringOrNull(1, model.getIncidentID());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PostSignInResp model) {
    // Columns are found by name rather than position, so the cursor's column order need not match
    // the table; getStringOrDefault yields a default instead of failing when a column is missing
    // or holds NULL.
    model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
    model.setArriveSignInText(cursor.getStringOrDefault("ArriveSignInText"));
    model.setArriveSignInVoiceUrl(cursor.getStringOrDefault("ArriveSignInVoiceUrl"));
    model.setArriveSignInUrl(cursor.getStringOrDefault("ArriveSignInUrl"));
    model.setArriveSignNameUrl(cursor.getStringOrDefault("ArriveSignNameUrl"));
    model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
    model.setAccount(cursor.getStringOrDefault("Account"));
  }

  @Override
  public final boolean exists(PostSignInResp model, DatabaseWrapper wrapper) {
    // Runs a count query limited by getPrimaryConditionClause, so existence depends on IncidentID
    // alone and ignores the other six columns.
    return SQLite.selectCountOf().from(PostSignInResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first, so both IncidentID and `IncidentID` reach the same case. An
    // unknown name throws IllegalArgumentException instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IncidentID`": {
        return IncidentID;
      }
      case "`ArriveSignInText`": {
        return ArriveSignInText;
      }
      case "`ArriveSignInVoiceUrl`": {
        return ArriveSignInVoiceUrl;
      }
      case "`ArriveSignInUrl`": {
        return ArriveSignInUrl;
      }
      case "`ArriveSignNameUrl`": {
        return ArriveSignNameUrl;
      }
      case "`LoginPwd`": {
        return LoginPwd;
      }
      case "`Account`": {
        return Account;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PostSignInResp model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only the key column takes part, which gives the equivalent of WHERE IncidentID = value.
    clause.and(IncidentID.eq(model.getIncidentID()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here must match the positions bound in bindToInsertStatement.
    return "INSERT INTO `PostSignInResp`(`IncidentID`,`ArriveSignInText`,`ArriveSignInVoiceUrl`,`ArriveSignInUrl`,`ArriveSignNameUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final PostSignInResp newInstance() {
    // Supplies a blank model that loadFromCursor then fills from a row.
    return new PostSignInResp();
  }
}
