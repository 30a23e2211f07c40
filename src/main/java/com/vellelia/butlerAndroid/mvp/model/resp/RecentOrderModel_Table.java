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
 * Maps RecentOrderModel to the RecentOrderModel table. The column names, the SQL strings and the
 * bind indexes below must change together, or values land in the wrong columns.
 */
public final class RecentOrderModel_Table extends i_2<RecentOrderModel> {
  public static final c_2<Long> id = new c_2<Long>(RecentOrderModel.class, "id");

  public static final c_2<Integer> orderId = new c_2<Integer>(RecentOrderModel.class, "orderId");

  public static final c_2<Integer> pageType = new c_2<Integer>(RecentOrderModel.class, "pageType");

  public static final c_2<String> orderData = new c_2<String>(RecentOrderModel.class, "orderData");

  public static final c_2<String> userName = new c_2<String>(RecentOrderModel.class, "userName");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,orderId,pageType,orderData,userName};

  public RecentOrderModel_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RecentOrderModel> getModelClass() {
    return RecentOrderModel.class;
  }

  @Override
  public final String getTableName() {
    return "`RecentOrderModel`";
  }

  @Override
  public final RecentOrderModel newInstance() {
    return new RecentOrderModel();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final c_2 getProperty(String columnName) {
    // Every case is back-quoted, such as "`orderId`". A name that matches none of them throws
    // IllegalArgumentException.
    columnName = e.j.a.a.h.c_2.p1(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`orderId`":
        return orderId;
      case "`pageType`":
        return pageType;
      case "`orderData`":
        return orderData;
      case "`userName`":
        return userName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecentOrderModel model, Number id) {
    // Receives the new row id after an insert. longValue keeps the full 64-bit range, matching the
    // long field.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(RecentOrderModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, RecentOrderModel model) {
    // Only this path writes id. bindToInsertValues leaves it out, so a plain insert lets the
    // database assign the key.
    contentValues.put("`id`", model.getId());

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, RecentOrderModel model) {
    contentValues.put("`orderId`", model.orderId);
    contentValues.put("`pageType`", model.pageType);
    contentValues.put("`orderData`", model.orderData);
    contentValues.put("`userName`", model.userName);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, RecentOrderModel model) {
    statement.g(1, model.getId());
  }

  @Override
  public final void bindToStatement(g_2 statement, RecentOrderModel model) {
    // Index 1 is id in the compiled insert. Passing start 1 moves the other four columns to
    // indexes 2 to 5.
    statement.g(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, RecentOrderModel model,
                                     int start) {
    // Uses indexes start+1 to start+4. For the four-placeholder insert query start must be 0;
    // after id it is 1.
    statement.k(start + 1, model.orderId);
    statement.k(start + 2, model.pageType);
    statement.j(start + 3, model.orderData);
    statement.j(start + 4, model.userName);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, RecentOrderModel model) {
    // Indexes 1 to 5 fill the SET list and index 6 fills WHERE, so id is bound twice.
    statement.g(1, model.getId());
    statement.k(2, model.orderId);
    statement.k(3, model.pageType);
    statement.j(4, model.orderData);
    statement.j(5, model.userName);
    statement.g(6, model.getId());
  }

  @Override
  public final boolean exists(RecentOrderModel model, e.j.a.a.i.p.i_2 wrapper) {
    // An id of 0 or less counts as not stored, and no query is run.
    return model.getId() > 0 && y.j().H(RecentOrderModel.class).i1(getPrimaryConditionClause(model)).S(wrapper);
  }

  @Override
  public final v getPrimaryConditionClause(RecentOrderModel model) {
    v clause = v.l1();
    clause.i1(id.f0(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
    return "CREATE TABLE IF NOT EXISTS `RecentOrderModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `pageType` INTEGER, `orderData` TEXT, `userName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RecentOrderModel`(`orderId`,`pageType`,`orderData`,`userName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecentOrderModel` SET `id`=?,`orderId`=?,`pageType`=?,`orderData`=?,`userName`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RecentOrderModel`(`id`,`orderId`,`pageType`,`orderData`,`userName`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecentOrderModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(j_2 cursor, RecentOrderModel model) {
    // Columns are read by name, so their order in the query does not matter.
    model.setId(cursor.P0("id"));
    model.orderId = cursor.M0("orderId", null);
    model.pageType = cursor.M0("pageType", null);
    model.orderData = cursor.b1("orderData");
    model.userName = cursor.b1("userName");
  }

  @Override
  public final d_2<RecentOrderModel> createSingleModelSaver() {
    return new e.j.a.a.h.i.a_2<RecentOrderModel>();
  }
}
