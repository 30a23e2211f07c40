// Stand-in for DBFlow 4 (not served by the registry): a condition on one column.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/**
 * Writes ? placeholders and fills args, unlike the library, which puts values into the SQL text.
 */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final String operation;
    private final Object value;
    private final Collection<?> values;

    public Operator(String column, String operation, Object value, Collection<?> values) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation);
        if (values == null) {
            query.append('?');
            args.add(value);
            return;
        }
        query.append('(');
        int i = 0;
        for (Object item : values) {
            query.append(i++ == 0 ? "?" : ",?");
            args.add(item);
        }
        query.append(')');
    }
}
