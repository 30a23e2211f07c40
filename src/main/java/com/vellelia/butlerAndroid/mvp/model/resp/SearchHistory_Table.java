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
 * Maps SearchHistory to its table. id and value are read and written directly as fields; id is an
 * int.
 */
public final class SearchHistory_Table extends i_2<SearchHistory> {
  public static final c_2<Integer> id = new c_2<Integer>(SearchHistory.class, "id");

  public static final c_2<String> value = new c_2<String>(SearchHistory.class, "value");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,value};

  public SearchHistory_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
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
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final c_2 getProperty(String columnName) {
    // Cases are back-quoted, such as "`value`". Any other name throws IllegalArgumentException.
    columnName = e.j.a.a.h.c_2.p1(columnName);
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
    // intValue keeps only the low 32 bits. A row id of 2147483648 would come back as -2147483648.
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
    // Only this path writes id. An insert through bindToInsertValues leaves the key to the
    // database.
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, SearchHistory model) {
    contentValues.put("`value`", model.value);
  }

  @Override
  public final void bindToDeleteStatement(g_2 statement, SearchHistory model) {
    statement.g(1, model.id);
  }

  @Override
  public final void bindToStatement(g_2 statement, SearchHistory model) {
    statement.g(1, model.id);
    // Index 1 is id, so start 1 puts value at index 2.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(g_2 statement, SearchHistory model,
                                     int start) {
    // With start 0 this fills the single placeholder of the insert query.
    statement.j(start + 1, model.value);
  }

  @Override
  public final void bindToUpdateStatement(g_2 statement, SearchHistory model) {
    // Indexes 1 and 3 both take id: the SET list and the WHERE clause.
    statement.g(1, model.id);
    statement.j(2, model.value);
    statement.g(3, model.id);
  }

  @Override
  public final boolean exists(SearchHistory model, e.j.a.a.i.p.i_2 wrapper) {
    // An id of 0 or less counts as not stored, and no query is run.
    return model.id > 0 && y.j().H(SearchHistory.class).i1(getPrimaryConditionClause(model)).S(wrapper);
  }

  @Override
  public final v getPrimaryConditionClause(SearchHistory model) {
    v clause = v.l1();
    clause.i1(id.f0(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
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
  public final void loadFromCursor(j_2 cursor, SearchHistory model) {
    model.id = cursor.J0("id");
    model.value = cursor.b1("value");
  }

  @Override
  public final d_2<SearchHistory> createSingleModelSaver() {
    return new e.j.a.a.h.i.a_2<SearchHistory>();
  }
}
