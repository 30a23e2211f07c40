// Stand-in for DBFlow 4 (not served by the registry): the SET part of an UPDATE.
package com.raizlabs.android.dbflow.sql.language;

public class Set<T> extends Where<T> {
    Set(Class<T> table, SQLOperator... assignments) {
        super(table, "UPDATE ");
        java.util.Collections.addAll(this.assignments, assignments);
    }
}
