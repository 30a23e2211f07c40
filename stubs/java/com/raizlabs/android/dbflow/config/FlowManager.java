// Stand-in for DBFlow 4 (not served by the registry): finds the app's databases through
// com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder and hands out table adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();

    public static synchronized void init(Context context) {
        destroy();
        FlowManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No GeneratedDatabaseHolder found", e);
        }
        for (DatabaseDefinition database : holder.databases) {
            for (Class<?> table : database.adapters.keySet()) {
                tables.put(table, database);
            }
        }
    }

    public static synchronized void destroy() {
        for (DatabaseDefinition database : tables.values()) {
            database.close();
        }
        tables.clear();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = tables.get(table);
        if (database == null) {
            // This stub throws IllegalArgumentException for an unregistered table, where DBFlow
            // throws its own InvalidDBConfiguration.
            throw new IllegalArgumentException("No table registered for " + table.getName());
        }
        return database;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).adapters.get(table);
    }
}
