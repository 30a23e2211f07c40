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
 * Column mapping for LogReportResp, keyed on id. Binding and loading go through the getters and
 * setters rather than the private fields.
 */
public final class LogReportResp_Table extends i_2<LogReportResp> {
  public static final c_2<Long> id = new c_2<Long>(LogReportResp.class, "id");

  public static final c_2<Integer> sysType = new c_2<Integer>(LogReportResp.class, "sysType");

  public static final c_2<Integer> internetType = new c_2<Integer>(LogReportResp.class, "internetType");

  public static final c_2<Integer> wideBandType = new c_2<Integer>(LogReportResp.class, "wideBandType");

  public static final c_2<Integer> maxValue = new c_2<Integer>(LogReportResp.class, "maxValue");

  public static final c_2<Integer> minValue = new c_2<Integer>(LogReportResp.class, "minValue");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,sysType,internetType,wideBandType,maxValue,minValue};

  public LogReportResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<LogReportResp> getModelClass() {
    return LogReportResp.class;
  }

  /**
   * Accepts only the six backtick-quoted column names. Anything else throws
   * IllegalArgumentException.
   */
  @Override
  public final c_2 getProperty(String columnName) {
    columnName = e.j.a.a.h.c_2.p1(columnName);
    switch (columnName) {
      case "`id`":  {
        return id;
      }
      case "`sysType`":  {
        return sysType;
      }
      case "`internetType`":  {
        return internetType;
      }
      case "`wideBandType`":  {
        return wideBandType;
      }
      case "`maxValue`":  {
        return maxValue;
      }
      case "`minValue`":  {
        return minValue;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, LogReportResp model) {
    statement.g(1, model.getId());
  }

  /**
   * Indices are offset by start. With start 0, the six columns bind to 1 through 6 in the order of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement, LogReportResp model,  int start) {
    statement.g(1 + start, model.getId());
    statement.g(2 + start, model.getSysType());
    statement.g(3 + start, model.getInternetType());
    statement.g(4 + start, model.getWideBandType());
    statement.g(5 + start, model.getMaxValue());
    statement.g(6 + start, model.getMinValue());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LogReportResp model) {
    values.put("`id`", model.getId());
    values.put("`sysType`", model.getSysType());
    values.put("`internetType`", model.getInternetType());
    values.put("`wideBandType`", model.getWideBandType());
    values.put("`maxValue`", model.getMaxValue());
    values.put("`minValue`", model.getMinValue());
  }

  /**
   * Seven placeholders: 1 to 6 are the SET values, and 7 repeats id for the WHERE clause. The
   * row's id is therefore rewritten with the same value.
   */
  @Override
  public final void bindToUpdateStatement(g_2 statement, LogReportResp model) {
    statement.g(1, model.getId());
    statement.g(2, model.getSysType());
    statement.g(3, model.getInternetType());
    statement.g(4, model.getWideBandType());
    statement.g(5, model.getMaxValue());
    statement.g(6, model.getMinValue());
    statement.g(7, model.getId());
  }

  @Override
  public final boolean exists(LogReportResp model, e.j.a.a.i.p.i_2 wrapper) {
    return y.j().H(LogReportResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
  }

  @Override
  public final v getPrimaryConditionClause(LogReportResp model) {
    v clause = v.l1();
    clause.i1(id.f0(model.getId()));
    return clause;
  }

  /**
   * Fills the model passed in rather than creating a new one. id goes through setId as a long, and
   * the other five go through int setters.
   */
  @Override
  public final void loadFromCursor(j_2 cursor, LogReportResp model) {
    model.setId(cursor.P0("id"));
    model.setSysType(cursor.J0("sysType"));
    model.setInternetType(cursor.J0("internetType"));
    model.setWideBandType(cursor.J0("wideBandType"));
    model.setMaxValue(cursor.J0("maxValue"));
    model.setMinValue(cursor.J0("minValue"));
  }

  @Override
  public final LogReportResp newInstance() {
    return new LogReportResp();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LogReportResp`(`id`,`sysType`,`internetType`,`wideBandType`,`maxValue`,`minValue`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Every column is INTEGER. id carries a long and the other five carry ints.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LogReportResp`(`id` INTEGER, `sysType` INTEGER, `internetType` INTEGER, `wideBandType` INTEGER, `maxValue` INTEGER, `minValue` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LogReportResp` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`LogReportResp`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LogReportResp` SET `id`=?,`sysType`=?,`internetType`=?,`wideBandType`=?,`maxValue`=?,`minValue`=? WHERE `id`=?";
  }
}
