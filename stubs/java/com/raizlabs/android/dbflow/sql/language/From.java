// Stand-in for DBFlow 4 (not served by the registry): the table part of a query.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> extends Where<T> {
    From(Class<T> table, String verb) {
        super(table, verb);
    }
}
