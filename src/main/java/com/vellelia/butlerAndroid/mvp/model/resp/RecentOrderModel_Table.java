/*
 * Maps RecentOrderModel objects to the SQLite table RecentOrderModel for the DBFlow library: it
 * supplies the table's SQL text, binds model fields to statement parameters and loads them back
 * from cursors. The Property constants serve both query building and the primary-key clause on id.
 * Inserts leave id out so SQLite assigns it, and AutoIncrementModelSaver then writes the new key
 * back through updateAutoIncrement, while updates and deletes match on id. Parameter positions in
 * each bind method must follow the column order of the matching query string.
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

public final class RecentOrderModel_Table extends ModelAdapter<RecentOrderModel> {
  public static final Property<Long> id = new Property<Long>(RecentOrderModel.class, "id");

  public static final Property<Integer> orderId = new Property<Integer>(RecentOrderModel.class, "orderId");

  public static final Property<Integer> pageType = new Property<Integer>(RecentOrderModel.class, "pageType");

  public static final Property<String> orderData = new Property<String>(RecentOrderModel.class, "orderData");

  public static final Property<String> userName = new Property<String>(RecentOrderModel.class, "userName");

  /**
   * Same order as the columns in the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,orderId,pageType,orderData,userName};

  public RecentOrderModel_Table(DatabaseDefinition databaseDefinition) {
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
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id`, since both end up matching the backticked
    // cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
    // The key arrives as a general Number, so longValue narrows it to the model's long id.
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
    // The full-row form adds id; bindToInsertValues supplies the other four columns, so the two
    // forms share one list of non-key columns.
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
  public final void bindToDeleteStatement(DatabaseStatement statement, RecentOrderModel model) {
    // Fills the single ? in the delete query's WHERE id clause.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecentOrderModel model) {
    // id goes to position 1, then start 1 makes the insert binder fill positions 2 to 5, matching
    // the five-column compiled query.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecentOrderModel model,
                                     int start) {
    // Positions are offset from start: with start 0 they fill 1 to 4 of the insert query, with
    // start 1 they fill 2 to 5 of the compiled query; null fields bind SQL NULL.
    statement.bindNumberOrNull(start + 1, model.orderId);
    statement.bindNumberOrNull(start + 2, model.pageType);
    statement.bindStringOrNull(start + 3, model.orderData);
    statement.bindStringOrNull(start + 4, model.userName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecentOrderModel model) {
    // Positions 1 to 5 fill the SET list, and id is bound again at 6 for the WHERE clause, so the
    // row is found by its current key.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.orderId);
    statement.bindNumberOrNull(3, model.pageType);
    statement.bindStringOrNull(4, model.orderData);
    statement.bindStringOrNull(5, model.userName);
    statement.bindLong(6, model.getId());
  }

  @Override
  public final boolean exists(RecentOrderModel model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false without running the count query.
    return model.getId() > 0 && SQLite.selectCountOf().from(RecentOrderModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecentOrderModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on id lets SQLite assign keys; any column change here needs matching changes
    // in every bind method and in loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `RecentOrderModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` INTEGER, `pageType` INTEGER, `orderData` TEXT, `userName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so the database chooses the key.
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
  public final void loadFromCursor(FlowCursor cursor, RecentOrderModel model) {
    model.setId(cursor.getLongOrDefault("id"));
    // A null default keeps a NULL column as null in the Integer field instead of 0.
    model.orderId = cursor.getIntOrDefault("orderId", null);
    model.pageType = cursor.getIntOrDefault("pageType", null);
    model.orderData = cursor.getStringOrDefault("orderData");
    model.userName = cursor.getStringOrDefault("userName");
  }

  @Override
  public final ModelSaver<RecentOrderModel> createSingleModelSaver() {
    // This saver relies on the auto-increment hooks above, so a fresh insert fills in the model's
    // id.
    return new AutoIncrementModelSaver<RecentOrderModel>();
  }
}
