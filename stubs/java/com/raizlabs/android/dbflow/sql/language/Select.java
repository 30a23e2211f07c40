// Stand-in for DBFlow 4 (not served by the registry): SELECT of some columns, all, or a count.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "SELECT " + columns + " FROM ");
    }
}
