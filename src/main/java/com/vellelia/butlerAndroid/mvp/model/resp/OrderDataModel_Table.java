/*
 * Maps OrderDataModel objects to and from the `OrderDataModel` SQLite table as a DBFlow
 * ModelAdapter, which the library calls when it saves, updates, deletes, checks or loads rows. The
 * static Property constants name the ten columns for building typed queries, and getProperty
 * resolves a column name back to one of them. Each write path pairs a SQL string with a bind
 * method, and the bind method's parameter order must match that string exactly. loadFromCursor is
 * the read path. The id column is an autoincrementing primary key: it is read and written through
 * getId/setId, decides existence, and picks the row in update and delete.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class OrderDataModel_Table extends ModelAdapter<OrderDataModel> {
  
  /**
   * Primary key column. The other constants are plain columns whose Java types follow the model
   * fields and the SQL types in getCreationQuery.
   */
  public static final Property<Long> id = new Property<>(OrderDataModel.class, "id");
  
  
  public static final Property<Integer> orderId = new Property<>(OrderDataModel.class, "orderId");
  
  
  public static final Property<String> orderData = new Property<>(OrderDataModel.class, "orderData");
  
  
  public static final Property<String> orderDataModel = new Property<>(OrderDataModel.class, "orderDataModel");
  
  
  public static final Property<String> pageType = new Property<>(OrderDataModel.class, "pageType");
  
  
  public static final Property<String> userName = new Property<>(OrderDataModel.class, "userName");
  
  
  public static final Property<Integer> standardId = new Property<>(OrderDataModel.class, "standardId");
  
  
  public static final Property<String> standardData = new Property<>(OrderDataModel.class, "standardData");
  
  
  public static final Property<Integer> isDownload = new Property<>(OrderDataModel.class, "isDownload");
  
  
  public static final Property<Integer> isToBeUpload = new Property<>(OrderDataModel.class, "isToBeUpload");
  
  
  /**
   * Order matches the column order of getCompiledStatementQuery and getCreationQuery. A new column
   * has to be added here as well as to every query and bind method below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,orderId,orderData,orderDataModel,pageType,userName,standardId,standardData,isDownload,isToBeUpload};
  
  
  public OrderDataModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
  
  
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
  
  
  @Override
  public final Class<OrderDataModel> getModelClass() {
    return OrderDataModel.class;
  }
  
  
  @Override
  public final Property getProperty(String columnName) {
    // Wraps the name in backticks when it lacks them, so both "orderId" and "`orderId`" reach the
    // same case. Any name outside these ten, including a column of another table, ends in
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
  
  @Override
  public final void updateAutoIncrement(OrderDataModel model, Number id) {
    // Writes back the key SQLite generated after an insert. longValue() turns whatever Number type
    // arrives into the long id.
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
  
  @Override
  public final String getCompiledStatementQuery() {
    // Full insert including id, with ten placeholders filled by bindToStatement: id at 1, then the
    // nine other columns at 2 to 10.
    return "INSERT INTO `OrderDataModel`(`id`,`orderId`,`orderData`,`orderDataModel`,`pageType`,`userName`,`standardId`,`standardData`,`isDownload`,`isToBeUpload`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OrderDataModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `orderData` TEXT, `orderDataModel` TEXT, `pageType` TEXT, `userName` TEXT, `standardId` INTEGER, `standardData` TEXT, `isDownload` INTEGER, `isToBeUpload` INTEGER)";
  }
  
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderDataModel` WHERE `id`=?";
  }
  
  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite assigns it. Its nine placeholders line up with bindToInsertStatement
    // when start is 0.
    return "INSERT INTO `OrderDataModel`(`orderId`,`orderData`,`orderDataModel`,`pageType`,`userName`,`standardId`,`standardData`,`isDownload`,`isToBeUpload`) VALUES (?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getUpdateStatementQuery() {
    // Eleven placeholders: ten SET values and then the WHERE id, which is why
    // bindToUpdateStatement binds the id twice.
    return "UPDATE `OrderDataModel` SET `id`=?,`orderId`=?,`orderData`=?,`orderDataModel`=?,`pageType`=?,`userName`=?,`standardId`=?,`standardData`=?,`isDownload`=?,`isToBeUpload`=? WHERE `id`=?";
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderDataModel model, int start) {
    // Indexes are relative to start: with start 0 they land on 1 to 9 for the insert query, and
    // with start 1 on 2 to 10, behind the id. The OrNull binds write SQL NULL for null Integers
    // and Strings.
    statement.bindNumberOrNull(start + 1, model.orderId);
    statement.bindStringOrNull(start + 2, model.orderData);
    statement.bindStringOrNull(start + 3, model.orderDataModel);
    statement.bindStringOrNull(start + 4, model.pageType);
    statement.bindStringOrNull(start + 5, model.userName);
    statement.bindNumberOrNull(start + 6, model.standardId);
    statement.bindStringOrNull(start + 7, model.standardData);
    statement.bindNumberOrNull(start + 8, model.isDownload);
    statement.bindNumberOrNull(start + 9, model.isToBeUpload);
  }
  
  
  @Override
  public final void bindToInsertValues(android.content.ContentValues values, OrderDataModel model) {
    // Keys carry backticks to match the quoted column names used in the queries. id is left out
    // here and added only by bindToContentValues.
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
    // Reuses the insert values after putting id, so the full set holds all ten columns.
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, OrderDataModel model) {
    statement.bindLong(1, model.getId());
    // A start of 1 shifts the nine non-key columns past the id at index 1, which fills all ten
    // placeholders of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }
  
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderDataModel model) {
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.orderId);
    statement.bindStringOrNull(3, model.orderData);
    statement.bindStringOrNull(4, model.orderDataModel);
    statement.bindStringOrNull(5, model.pageType);
    statement.bindStringOrNull(6, model.userName);
    statement.bindNumberOrNull(7, model.standardId);
    statement.bindStringOrNull(8, model.standardData);
    statement.bindNumberOrNull(9, model.isDownload);
    statement.bindNumberOrNull(10, model.isToBeUpload);
    // Index 11 is the WHERE `id`=? placeholder. It uses the same current id as index 1, so the row
    // keeps its key.
    statement.bindLong(11, model.getId());
  }
  
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderDataModel model) {
    statement.bindLong(1, model.getId());
  }
  
  @Override
  public final boolean exists(OrderDataModel model, DatabaseWrapper databaseWrapper) {
    // An id of 0 or below short-circuits to false without a query, so a model that was never saved
    // counts as absent. Otherwise it counts rows matching the id.
    return model.getId() > 0 && SQLite.selectCountOf().from(OrderDataModel.class)
    .where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }
  
  
  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderDataModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderDataModel model) {
    model.setId(cursor.getLongOrDefault("id"));
    // Nullable Integer columns default to null when the column is missing or SQL NULL, which keeps
    // them distinct from 0.
    model.orderId = cursor.getIntOrDefault("orderId", null);
    model.orderData = cursor.getStringOrDefault("orderData");
    model.orderDataModel = cursor.getStringOrDefault("orderDataModel");
    model.pageType = cursor.getStringOrDefault("pageType");
    model.userName = cursor.getStringOrDefault("userName");
    model.standardId = cursor.getIntOrDefault("standardId", null);
    model.standardData = cursor.getStringOrDefault("standardData");
    model.isDownload = cursor.getIntOrDefault("isDownload", null);
    model.isToBeUpload = cursor.getIntOrDefault("isToBeUpload", null);
  }
  
  @Override
  public final OrderDataModel newInstance() {
    return new OrderDataModel();
  }
  
  @Override
  public final ModelSaver<OrderDataModel> createSingleModelSaver() {
    // Pairs with getAutoIncrementingId and updateAutoIncrement for saves that let SQLite choose
    // the id.
    return new AutoIncrementModelSaver<>();
  }
}
