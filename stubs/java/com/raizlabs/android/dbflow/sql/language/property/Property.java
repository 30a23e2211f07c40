// Stand-in for DBFlow 4 (not served by the registry): a typed column and the conditions on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

/**
 * Offers only eq, like and in of the library's conditions, without its notEq, comparisons, isNull
 * or ordering.
 */
public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.name = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), "=", value, null);
    }

    public Operator<T> like(String value) {
        return new Operator<>(getQuery(), " LIKE ", value, null);
    }

    public Operator<T> in(Collection<T> values) {
        return new Operator<>(getQuery(), " IN ", null, values);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
