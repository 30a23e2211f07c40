// Stand-in for DBFlow 4 (not served by the registry): the databases an app declares; the app's
// GeneratedDatabaseHolder fills it.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseHolder {
    final List<DatabaseDefinition> databases = new ArrayList<>();

    protected void putDatabase(DatabaseDefinition database) {
        databases.add(database);
    }
}
