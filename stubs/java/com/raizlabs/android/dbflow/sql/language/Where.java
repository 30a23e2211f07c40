// Stand-in for DBFlow 4 (not served by the registry): a SELECT, DELETE or UPDATE on one table with
// its conditions, order and paging, run on the table's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final Class<T> table;
    private final String verb;
    final List<SQLOperator> assignments = new ArrayList<>();
    private final OperatorGroup conditions = OperatorGroup.nonGroupingClause();
    private final StringBuilder order = new StringBuilder();
    private int limit = -1;
    private int offset = -1;

    Where(Class<T> table, String verb) {
        this.table = table;
        this.verb = verb;
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        order.append(order.length() == 0 ? " ORDER BY " : ",").append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    private String getQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(verb).append(FlowManager.getModelAdapter(table).getTableName());
        for (int i = 0; i < assignments.size(); i++) {
            query.append(i == 0 ? " SET " : ",");
            assignments.get(i).appendConditionToQuery(query, args);
        }
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        query.append(order);
        if (limit >= 0 || offset >= 0) {
            query.append(" LIMIT ").append(limit).append(" OFFSET ").append(Math.max(offset, 0));
        }
        return query.toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        return wrapper.rawQuery(getQuery(args), args);
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = query(database())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * This stub adds no LIMIT 1 and does not check for a SELECT; DBFlow's Where sets limit(1)
     * before reading the single row.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        try (FlowCursor cursor = query(database())) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = query(wrapper)) {
            return cursor.moveToFirst() && (!verb.contains("COUNT(*)") || cursor.getLong(0) > 0);
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    /**
     * No table-change notification goes out after an UPDATE or DELETE here, unlike DBFlow, which
     * notifies its listeners.
     */
    public void execute() {
        if (verb.startsWith("SELECT")) {
            query(database()).close();
            return;
        }
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = database().compileStatement(getQuery(args));
        try {
            statement.bindAll(args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
