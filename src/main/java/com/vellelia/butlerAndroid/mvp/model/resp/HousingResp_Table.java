package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

/**
 * Column mapping for HousingResp, keyed on CommID. The delete, insert, save and update overrides
 * also carry the BuildNum list through FlowManager for BuildResp.
 */
public final class HousingResp_Table extends i_2<HousingResp> {
  public static final c_2<String> CommID = new c_2<String>(HousingResp.class, "CommID");

  public static final c_2<String> CommName = new c_2<String>(HousingResp.class, "CommName");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{CommID,CommName};

  public HousingResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Class<HousingResp> getModelClass() {
    return HousingResp.class;
  }

  /**
   * Matches only the backtick-quoted names CommID and CommName. Any other name throws
   * IllegalArgumentException.
   */
  @Override
  public final c_2 getProperty(String columnName) {
    columnName = e.j.a.a.h.c_2.p1(columnName);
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
  public final void bindToDeleteStatement(g_2 statement, HousingResp model) {
    statement.j(1, model.CommID);
  }

  /**
   * Placeholder indices are offset by start. With start 0, CommID binds to 1 and CommName to 2,
   * matching the column order in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement, HousingResp model,  int start) {
    statement.j(1 + start, model.CommID);
    statement.j(2 + start, model.CommName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HousingResp model) {
    values.put("`CommID`", model.CommID);
    values.put("`CommName`", model.CommName);
  }

  /**
   * getUpdateStatementQuery has three placeholders. Indices 1 and 2 are the SET values, and 3
   * repeats CommID for the WHERE clause, so the key column is rewritten with its own value.
   */
  @Override
  public final void bindToUpdateStatement(g_2 statement, HousingResp model) {
    statement.j(1, model.CommID);
    statement.j(2, model.CommName);
    statement.j(3, model.CommID);
  }

  @Override
  public final boolean exists(HousingResp model, e.j.a.a.i.p.i_2 wrapper) {
    return y.j().H(HousingResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
  }

  @Override
  public final v getPrimaryConditionClause(HousingResp model) {
    v clause = v.l1();
    clause.i1(CommID.f0(model.CommID));
    return clause;
  }

  @Override
  public final void loadFromCursor(j_2 cursor, HousingResp model) {
    model.CommID =cursor.b1("CommID");
    model.CommName =cursor.b1("CommName");
  }

  @Override
  public final HousingResp newInstance() {
    return new HousingResp();
  }

  /**
   * The parent row is deleted first, then the BuildNum rows. Calling getBuildNum() here may refill
   * an empty list before it is deleted. BuildNum is cleared afterwards so a later getBuildNum()
   * call fetches again.
   */
  @Override
  public final boolean delete(HousingResp model) {
    boolean deleted = super.delete(model);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).deleteAll(model.getBuildNum());
    }
    model.BuildNum = null;
    return deleted;
  }

  /**
   * BuildNum rows are inserted only after the parent. The returned id is the parent's alone; the
   * child inserts do not affect it.
   */
  @Override
  public final long insert(HousingResp model) {
    long id = super.insert(model);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).insertAll(model.getBuildNum());
    }
    return id;
  }

  @Override
  public final boolean save(HousingResp model) {
    boolean successful = super.save(model);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).saveAll(model.getBuildNum());
    }
    return successful;
  }

  @Override
  public final boolean update(HousingResp model) {
    boolean updated = super.update(model);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).updateAll(model.getBuildNum());
    }
    return updated;
  }

  @Override
  public final long insert(HousingResp model, e.j.a.a.i.p.i_2 wrapper) {
    long id = super.insert(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).insertAll(model.getBuildNum(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean save(HousingResp model, e.j.a.a.i.p.i_2 wrapper) {
    boolean successful = super.save(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).saveAll(model.getBuildNum(), wrapper);
    }
    return successful;
  }

  @Override
  public final boolean update(HousingResp model, e.j.a.a.i.p.i_2 wrapper) {
    boolean deleted = super.update(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).updateAll(model.getBuildNum(), wrapper);
    }
    return deleted;
  }

  /**
   * Same order as the unwrapped delete, with the children passed the same wrapper. BuildNum is
   * cleared afterwards.
   */
  @Override
  public final boolean delete(HousingResp model, e.j.a.a.i.p.i_2 wrapper) {
    boolean deleted = super.delete(model, wrapper);
    if(model.getBuildNum() != null) {
      FlowManager.l(BuildResp.class).deleteAll(model.getBuildNum(), wrapper);
    }
    model.BuildNum = null;
    return deleted;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HousingResp`(`CommID`,`CommName`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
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
