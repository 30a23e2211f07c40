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
 * Table adapter for OrderDataModel. The column names, the SQL strings and the bind positions below
 * all describe one column layout, so a change to one must be made in all of them.
 */
public final class OrderDataModel_Table extends i_2<OrderDataModel> {
  
  public static final c_2<Long> id = new c_2<>(OrderDataModel.class, "id");
  
  
  public static final c_2<Integer> orderId = new c_2<>(OrderDataModel.class, "orderId");
  
  
  public static final c_2<String> orderData = new c_2<>(OrderDataModel.class, "orderData");
  
  
  public static final c_2<String> orderDataModel = new c_2<>(OrderDataModel.class, "orderDataModel");
  
  
  public static final c_2<String> pageType = new c_2<>(OrderDataModel.class, "pageType");
  
  
  public static final c_2<String> userName = new c_2<>(OrderDataModel.class, "userName");
  
  
  public static final c_2<Integer> standardId = new c_2<>(OrderDataModel.class, "standardId");
  
  
  public static final c_2<String> standardData = new c_2<>(OrderDataModel.class, "standardData");
  
  
  public static final c_2<Integer> isDownload = new c_2<>(OrderDataModel.class, "isDownload");
  
  
  public static final c_2<Integer> isToBeUpload = new c_2<>(OrderDataModel.class, "isToBeUpload");
  
  
  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,orderId,orderData,orderDataModel,pageType,userName,standardId,standardData,isDownload,isToBeUpload};
  
  
  public OrderDataModel_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }
  
  
  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  
  
  @Override
  public final Class<OrderDataModel> getModelClass() {
    return OrderDataModel.class;
  }
  
  
  @Override
  public final c_2 getProperty(String columnName) {
    // The case labels are backtick-quoted. Any name that matches none of them throws instead of
    // returning null.
    columnName = e.j.a.a.h.c_2.p1(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      
      case "`orderId`":
        return orderId;
      
      case "`orderData`":
        return orderData;
      
      case "`orderDataModel`":
        return orderDataModel;
      
      case "`pageType`":
        return pageType;
      
      case "`userName`":
        return userName;
      
      case "`standardId`":
        return standardId;
      
      case "`standardData`":
        return standardData;
      
      case "`isDownload`":
        return isDownload;
      
      case "`isToBeUpload`":
        return isToBeUpload;
      
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
  
  @Override
  public final String getTableName() {
    return "`OrderDataModel`";
  }
  
  /**
   * Receives the id that the database generated for a newly inserted row and stores it on the
   * model as a long.
   */
  @Override
  public final void updateAutoIncrement(OrderDataModel model, Number id) {
    model.setId(id.longValue());
  }
  
  
  
  @Override
  public final Number getAutoIncrementingId(OrderDataModel model) {
    return model.getId();
  }
  
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
  
  /**
   * Lists all ten columns, including id, so the caller supplies the id. getInsertStatementQuery
   * leaves id out so that SQLite assigns it.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OrderDataModel`(`id`,`orderId`,`orderData`,`orderDataModel`,`pageType`,`userName`,`standardId`,`standardData`,`isDownload`,`isToBeUpload`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the INTEGER PRIMARY KEY means SQLite never reuses the id of a deleted row.
    // IF NOT EXISTS leaves an existing table untouched, so a new column here does not reach
    // databases that already have this table.
    return "CREATE TABLE IF NOT EXISTS `OrderDataModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `orderData` TEXT, `orderDataModel` TEXT, `pageType` TEXT, `userName` TEXT, `standardId` INTEGER, `standardData` TEXT, `isDownload` INTEGER, `isToBeUpload` INTEGER)";
  }
  
  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only. bindToDeleteStatement fills the single placeholder with the
    // model's id.
    return "DELETE FROM `OrderDataModel` WHERE `id`=?";
  }
  
  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders, with id omitted. Filled by bindToInsertStatement with start 0.
    return "INSERT INTO `OrderDataModel`(`orderId`,`orderData`,`orderDataModel`,`pageType`,`userName`,`standardId`,`standardData`,`isDownload`,`isToBeUpload`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten in SET plus the id in WHERE. bindToUpdateStatement binds the id at
    // both 1 and 11, so the row's own id is rewritten in place.
    return "UPDATE `OrderDataModel` SET `id`=?,`orderId`=?,`orderData`=?,`orderDataModel`=?,`pageType`=?,`userName`=?,`standardId`=?,`standardData`=?,`isDownload`=?,`isToBeUpload`=? WHERE `id`=?";
  }
  
  /**
   * Binds positions start+1 through start+9 in the column order of the insert SQL. With start 0
   * this fills the nine-placeholder insert query. bindToStatement passes 1, which leaves position
   * 1 for the id and shifts these columns to 2 through 10.
   */
  @Override
  public final void bindToInsertStatement(g_2 statement, OrderDataModel model, int start) {
    statement.k(start + 1, model.orderId);
    statement.j(start + 2, model.orderData);
    statement.j(start + 3, model.orderDataModel);
    statement.j(start + 4, model.pageType);
    statement.j(start + 5, model.userName);
    statement.k(start + 6, model.standardId);
    statement.j(start + 7, model.standardData);
    statement.k(start + 8, model.isDownload);
    statement.k(start + 9, model.isToBeUpload);
  }
  
  
  @Override
  public final void bindToInsertValues(android.content.ContentValues values, OrderDataModel model) {
    values.put("`orderId`", model.orderId);
    values.put("`orderData`", model.orderData);
    values.put("`orderDataModel`", model.orderDataModel);
    values.put("`pageType`", model.pageType);
    values.put("`userName`", model.userName);
    values.put("`standardId`", model.standardId);
    values.put("`standardData`", model.standardData);
    values.put("`isDownload`", model.isDownload);
    values.put("`isToBeUpload`", model.isToBeUpload);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, OrderDataModel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToStatement(g_2 statement, OrderDataModel model) {
    statement.g(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }
  
  @Override
  public final void bindToUpdateStatement(g_2 statement, OrderDataModel model) {
    statement.g(1, model.getId());
    statement.k(2, model.orderId);
    statement.j(3, model.orderData);
    statement.j(4, model.orderDataModel);
    statement.j(5, model.pageType);
    statement.j(6, model.userName);
    statement.k(7, model.standardId);
    statement.j(8, model.standardData);
    statement.k(9, model.isDownload);
    statement.k(10, model.isToBeUpload);
    statement.g(11, model.getId());
  }
  
  @Override
  public final void bindToDeleteStatement(g_2 statement, OrderDataModel model) {
    statement.g(1, model.getId());
  }
  
  @Override
  public final boolean exists(OrderDataModel model, e.j.a.a.i.p.i_2 databaseWrapper) {
    return model.getId() > 0 && y.j().H(OrderDataModel.class)
    .i1(getPrimaryConditionClause(model)).S(databaseWrapper);
  }
  
  
  @Override
  public final v getPrimaryConditionClause(OrderDataModel model) {
    v clause = v.l1();
    clause.i1(id.f0(model.getId()));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(j_2 cursor, OrderDataModel model) {
    model.setId(cursor.P0("id"));
    model.orderId = cursor.M0("orderId", null);
    model.orderData = cursor.b1("orderData");
    model.orderDataModel = cursor.b1("orderDataModel");
    model.pageType = cursor.b1("pageType");
    model.userName = cursor.b1("userName");
    model.standardId = cursor.M0("standardId", null);
    model.standardData = cursor.b1("standardData");
    model.isDownload = cursor.M0("isDownload", null);
    model.isToBeUpload = cursor.M0("isToBeUpload", null);
  }
  
  @Override
  public final OrderDataModel newInstance() {
    return new OrderDataModel();
  }
  
  @Override
  public final d_2<OrderDataModel> createSingleModelSaver() {
    return new e.j.a.a.h.i.a_2<>();
  }
}
