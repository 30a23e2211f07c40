// Stand-in for DBFlow 4 (not served by the registry): DELETE.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE FROM ");
    }
}
