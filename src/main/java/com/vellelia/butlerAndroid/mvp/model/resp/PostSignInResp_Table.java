package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import e.j.a.a.h.c_2;
import e.j.a.a.h.f.i0.IProperty;
import e.j.a.a.h.f.i0.Property;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.i.ModelAdapter;
import e.j.a.a.i.p.DatabaseStatement;
import e.j.a.a.i.p.DatabaseWrapper;
import e.j.a.a.i.p.FlowCursor;

/**
 * Adapter between PostSignInResp and the `PostSignInResp` table. The column properties, the SQL
 * strings and every bind method must list the same seven columns in the same order.
 */
public final class PostSignInResp_Table extends ModelAdapter<PostSignInResp> {
  public static final IProperty[] ALL_COLUMN_PROPERTIES;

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
    // Order matches the column order of the CREATE and INSERT statements below.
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

  /**
   * IF NOT EXISTS leaves an already created table untouched, so a column added here does not reach
   * existing databases through this query. IncidentID is the only primary key column.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `PostSignInResp`(`IncidentID` TEXT, `ArriveSignInText` TEXT, `ArriveSignInVoiceUrl` TEXT, `ArriveSignInUrl` TEXT, `ArriveSignNameUrl` TEXT, `LoginPwd` TEXT, `Account` TEXT, PRIMARY KEY(`IncidentID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PostSignInResp` WHERE `IncidentID`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PostSignInResp` SET `IncidentID`=?,`ArriveSignInText`=?,`ArriveSignInVoiceUrl`=?,`ArriveSignInUrl`=?,`ArriveSignNameUrl`=?,`LoginPwd`=?,`Account`=? WHERE `IncidentID`=?";
  }

  /**
   * Positions start + 1 to start + 7 follow the column list of getCompiledStatementQuery. With
   * start 0, Account goes to position 7.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PostSignInResp model, int start) {
    statement.j(start + 1, model.getIncidentID());
    statement.j(start + 2, model.getArriveSignInText());
    statement.j(start + 3, model.getArriveSignInVoiceUrl());
    statement.j(start + 4, model.getArriveSignInUrl());
    statement.j(start + 5, model.getArriveSignNameUrl());
    statement.j(start + 6, model.getLoginPwd());
    statement.j(start + 7, model.getAccount());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PostSignInResp model) {
    // Positions 1 to 7 follow the SET list of getUpdateStatementQuery.
    statement.j(1, model.getIncidentID());
    statement.j(2, model.getArriveSignInText());
    statement.j(3, model.getArriveSignInVoiceUrl());
    statement.j(4, model.getArriveSignInUrl());
    statement.j(5, model.getArriveSignNameUrl());
    statement.j(6, model.getLoginPwd());
    statement.j(7, model.getAccount());
    // Position 8 is the WHERE placeholder. The row is matched on the model's IncidentID, and the
    // SET list writes that same value, so the key does not change.
    statement.j(8, model.getIncidentID());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PostSignInResp model) {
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
    // The delete query has a single placeholder, the IncidentID.
    statement.j(1, model.getIncidentID());
  }

  /**
   * Columns are looked up by name, so unlike the bind methods this does not depend on column
   * order.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, PostSignInResp model) {
    model.setIncidentID(cursor.b1("IncidentID"));
    model.setArriveSignInText(cursor.b1("ArriveSignInText"));
    model.setArriveSignInVoiceUrl(cursor.b1("ArriveSignInVoiceUrl"));
    model.setArriveSignInUrl(cursor.b1("ArriveSignInUrl"));
    model.setArriveSignNameUrl(cursor.b1("ArriveSignNameUrl"));
    model.setLoginPwd(cursor.b1("LoginPwd"));
    model.setAccount(cursor.b1("Account"));
  }

  @Override
  public final boolean exists(PostSignInResp model, DatabaseWrapper wrapper) {
    // The only condition passed is the IncidentID clause from getPrimaryConditionClause.
    return y.j().H(PostSignInResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = c_2.p1(columnName);
    // Cases hold backtick-quoted names only. Any other name throws IllegalArgumentException.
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
  public final v getPrimaryConditionClause(PostSignInResp model) {
    // Keyed on IncidentID alone, matching the table's primary key.
    v clause = v.l1();
    clause.i1(IncidentID.f0(model.getIncidentID()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PostSignInResp`(`IncidentID`,`ArriveSignInText`,`ArriveSignInVoiceUrl`,`ArriveSignInUrl`,`ArriveSignNameUrl`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final PostSignInResp newInstance() {
    return new PostSignInResp();
  }
}
