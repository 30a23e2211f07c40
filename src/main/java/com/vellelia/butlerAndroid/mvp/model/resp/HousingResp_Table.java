/*
 * DBFlow ModelAdapter that maps HousingResp to a table with CommID as the TEXT primary key and
 * CommName as the other column. It binds fields to fixed INSERT, UPDATE and DELETE statements,
 * loads rows from cursors and builds the CommID lookup used by exists. Each insert, save, update
 * and delete writes the HousingResp row first, then cascades to the model's BuildResp list through
 * the BuildResp adapter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;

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

public final class HousingResp_Table extends ModelAdapter<HousingResp> {
  public static final Property<String> CommID = new Property<String>(HousingResp.class, "CommID");

  public static final Property<String> CommName = new Property<String>(HousingResp.class, "CommName");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{CommID,CommName};

  public HousingResp_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<HousingResp> getModelClass() {
    return HousingResp.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either CommID or `CommID`; any other name, including a
    // BuildResp column, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`CommID`":  {
        return CommID;
      }
      case "`CommName`":  {
        return CommName;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HousingResp model) {
    // Position 1 is the single ? in getDeleteStatementQuery, the CommID key.
    statement.bindStringOrNull(1, model.CommID);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HousingResp model,  int start) {
    // start shifts positions when these values follow others in a shared statement; with start 0,
    // CommID goes to ?1 and CommName to ?2.
    statement.bindStringOrNull(1 + start, model.CommID);
    statement.bindStringOrNull(2 + start, model.CommName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HousingResp model) {
    values.put("`CommID`", model.CommID);
    values.put("`CommName`", model.CommName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HousingResp model) {
    // Positions 1 and 2 fill the SET list and 3 fills WHERE CommID=?, so the row is found by the
    // model's current CommID and the key is rewritten to the same value.
    statement.bindStringOrNull(1, model.CommID);
    statement.bindStringOrNull(2, model.CommName);
    statement.bindStringOrNull(3, model.CommID);
  }

  @Override
  public final boolean exists(HousingResp model, DatabaseWrapper wrapper) {
    // True when a row with the model's CommID is present.
    return SQLite.selectCountOf().from(HousingResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HousingResp model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(CommID.eq(model.CommID));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HousingResp model) {
    // Fields are assigned directly because they are package-private; a missing or null column
    // yields the cursor's default instead of an exception.
    model.CommID =cursor.getStringOrDefault("CommID");
    model.CommName =cursor.getStringOrDefault("CommName");
  }

  @Override
  public final HousingResp newInstance() {
    return new HousingResp();
  }

  @Override
  public final boolean delete(HousingResp model) {
    boolean deleted = super.delete(model);
    // Both the check and the argument call getBuildNum, which queries BuildResp by CommID when the
    // list is null or empty, so child rows are deleted even if the model never loaded them.
    // BuildNum is then cleared so a later read queries again.
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).deleteAll(model.getBuildNum());
    }
    model.BuildNum = null;
    return deleted;
  }

  @Override
  public final long insert(HousingResp model) {
    // The parent row is inserted before its BuildResp children, and the returned id is the
    // HousingResp insert result alone.
    long id = super.insert(model);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).insertAll(model.getBuildNum());
    }
    return id;
  }

  @Override
  public final boolean save(HousingResp model) {
    // The returned flag reports only the HousingResp save; the result of saveAll for the children
    // is not folded into it.
    boolean successful = super.save(model);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).saveAll(model.getBuildNum());
    }
    return successful;
  }

  @Override
  public final boolean update(HousingResp model) {
    boolean updated = super.update(model);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).updateAll(model.getBuildNum());
    }
    return updated;
  }

  @Override
  public final long insert(HousingResp model, DatabaseWrapper wrapper) {
    // The BuildResp writes reuse the passed wrapper, but a lazy load inside getBuildNum queries
    // without it.
    long id = super.insert(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).insertAll(model.getBuildNum(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean save(HousingResp model, DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).saveAll(model.getBuildNum(), wrapper);
    }
    return successful;
  }

  @Override
  public final boolean update(HousingResp model, DatabaseWrapper wrapper) {
    boolean deleted = super.update(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).updateAll(model.getBuildNum(), wrapper);
    }
    return deleted;
  }

  @Override
  public final boolean delete(HousingResp model, DatabaseWrapper wrapper) {
    boolean deleted = super.delete(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.getModelAdapter(BuildResp.class).deleteAll(model.getBuildNum(), wrapper);
    }
    // Cleared even when the delete returned false, so the in-memory list is dropped regardless of
    // outcome.
    model.BuildNum = null;
    return deleted;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HousingResp`(`CommID`,`CommName`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // CommID carries a table-level primary key, so each CommID occupies at most one row.
    return "CREATE TABLE IF NOT EXISTS `HousingResp`(`CommID` TEXT, `CommName` TEXT, PRIMARY KEY(`CommID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HousingResp` WHERE `CommID`=?";
  }

  @Override
  public final String getTableName() {
    return "`HousingResp`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HousingResp` SET `CommID`=?,`CommName`=? WHERE `CommID`=?";
  }
}
