/*
 * Maps SearchHistory objects to the SQLite table SearchHistory for DBFlow, with an auto-increment
 * int id and one text column, value. It reads and writes the model's id and value fields directly,
 * supplies the SQL text for create, insert, update and delete, and binds fields to parameter
 * positions that must follow those strings. New rows omit id so SQLite assigns it, and
 * AutoIncrementModelSaver stores that key back through updateAutoIncrement.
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

public final class SearchHistory_Table extends ModelAdapter<SearchHistory> {
  public static final Property<Integer> id = new Property<Integer>(SearchHistory.class, "id");

  public static final Property<String> value = new Property<String>(SearchHistory.class, "value");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,value};

  public SearchHistory_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchHistory> getModelClass() {
    return SearchHistory.class;
  }

  @Override
  public final String getTableName() {
    return "`SearchHistory`";
  }

  @Override
  public final SearchHistory newInstance() {
    return new SearchHistory();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts id or value with or without backticks; any other name throws, including a column
    // from another table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`value`":
        return value;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(SearchHistory model, Number id) {
    // intValue is used because the model's id is an int while the key arrives as a general Number.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchHistory model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SearchHistory model) {
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, SearchHistory model) {
    contentValues.put("`value`", model.value);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchHistory model) {
    // The int id is widened to long for bindLong.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchHistory model) {
    statement.bindLong(1, model.id);
    // Start 1 puts value at position 2, after id at 1, matching the two-column compiled query.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchHistory model,
                                     int start) {
    // With start 0 this fills the single ? of the insert query; a null value binds SQL NULL.
    statement.bindStringOrNull(start + 1, model.value);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchHistory model) {
    // id is bound twice: at position 1 for the SET list and at position 3 for the WHERE clause.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.value);
    statement.bindLong(3, model.id);
  }

  @Override
  public final boolean exists(SearchHistory model, DatabaseWrapper wrapper) {
    // Ids of 0 or less count as unsaved, so no query runs for them.
    return model.id > 0 && SQLite.selectCountOf().from(SearchHistory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchHistory model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Keep this column list in step with the bind methods and loadFromCursor.
    return "CREATE TABLE IF NOT EXISTS `SearchHistory`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `value` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchHistory`(`value`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchHistory` SET `id`=?,`value`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchHistory`(`id`,`value`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchHistory` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchHistory model) {
    // Columns are read by name, not position, so the cursor's column order does not matter.
    model.id = cursor.getIntOrDefault("id");
    model.value = cursor.getStringOrDefault("value");
  }

  @Override
  public final ModelSaver<SearchHistory> createSingleModelSaver() {
    // This saver relies on updateAutoIncrement to copy the new key into the model after an insert.
    return new AutoIncrementModelSaver<SearchHistory>();
  }
}
