/*
 * DBFlow ModelAdapter that stores LogReportResp with id as the INTEGER primary key and sysType,
 * internetType, wideBandType, maxValue and minValue as INTEGER columns. It binds values to fixed
 * INSERT, UPDATE and DELETE statements through the model's getters, fills models from cursors
 * through the setters, and finds a row by id for exists. It has no child models, so writes do not
 * cascade.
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

public final class LogReportResp_Table extends ModelAdapter<LogReportResp> {
  public static final Property<Long> id = new Property<Long>(LogReportResp.class, "id");

  public static final Property<Integer> sysType = new Property<Integer>(LogReportResp.class, "sysType");

  public static final Property<Integer> internetType = new Property<Integer>(LogReportResp.class, "internetType");

  public static final Property<Integer> wideBandType = new Property<Integer>(LogReportResp.class, "wideBandType");

  public static final Property<Integer> maxValue = new Property<Integer>(LogReportResp.class, "maxValue");

  public static final Property<Integer> minValue = new Property<Integer>(LogReportResp.class, "minValue");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sysType,internetType,wideBandType,maxValue,minValue};

  public LogReportResp_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<LogReportResp> getModelClass() {
    return LogReportResp.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first accepts names with or without backticks; anything outside the six columns
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
  public final void bindToDeleteStatement(DatabaseStatement statement, LogReportResp model) {
    // Binds the id to the single ? in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LogReportResp model,  int start) {
    // All six values go through bindLong, and the int getters widen without loss; with start 0
    // they fill ?1 through ?6 in the column order of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getSysType());
    statement.bindLong(3 + start, model.getInternetType());
    statement.bindLong(4 + start, model.getWideBandType());
    statement.bindLong(5 + start, model.getMaxValue());
    statement.bindLong(6 + start, model.getMinValue());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LogReportResp model) {
    // Keys carry backticks to match the quoted column names used elsewhere in this adapter.
    values.put("`id`", model.getId());
    values.put("`sysType`", model.getSysType());
    values.put("`internetType`", model.getInternetType());
    values.put("`wideBandType`", model.getWideBandType());
    values.put("`maxValue`", model.getMaxValue());
    values.put("`minValue`", model.getMinValue());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LogReportResp model) {
    // Positions 1 to 6 fill the SET list and 7 fills WHERE id=?, both from getId, so the row is
    // matched by its current id and id is rewritten unchanged.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getSysType());
    statement.bindLong(3, model.getInternetType());
    statement.bindLong(4, model.getWideBandType());
    statement.bindLong(5, model.getMaxValue());
    statement.bindLong(6, model.getMinValue());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final boolean exists(LogReportResp model, DatabaseWrapper wrapper) {
    // True when a row with the model's id is present; a model never given an id is checked against
    // id 0.
    return SQLite.selectCountOf().from(LogReportResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LogReportResp model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LogReportResp model) {
    // Uses setters because the fields are private; a missing or null column gives the cursor's
    // default instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setSysType(cursor.getIntOrDefault("sysType"));
    model.setInternetType(cursor.getIntOrDefault("internetType"));
    model.setWideBandType(cursor.getIntOrDefault("wideBandType"));
    model.setMaxValue(cursor.getIntOrDefault("maxValue"));
    model.setMinValue(cursor.getIntOrDefault("minValue"));
  }

  @Override
  public final LogReportResp newInstance() {
    // Returns a model with every value at 0, which loadFromCursor then fills.
    return new LogReportResp();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LogReportResp`(`id`,`sysType`,`internetType`,`wideBandType`,`maxValue`,`minValue`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Each id can appear in at most one row, and because insert binds the model's own id, the
    // caller decides uniqueness.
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
    // Binding order matches bindToUpdateStatement: six SET values, then the WHERE id.
    return "UPDATE `LogReportResp` SET `id`=?,`sysType`=?,`internetType`=?,`wideBandType`=?,`maxValue`=?,`minValue`=? WHERE `id`=?";
  }
}
