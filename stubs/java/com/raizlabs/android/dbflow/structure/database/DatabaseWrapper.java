// Stand-in for DBFlow 4 (not served by the registry): an open SQLite database; queries take their
// values as typed bound parameters.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import com.raizlabs.android.dbflow.config.FlowLog;

import java.util.List;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        FlowLog.log(FlowLog.Level.V, query);
        database.execSQL(query);
    }

    public DatabaseStatement compileStatement(String query) {
        FlowLog.log(FlowLog.Level.V, query);
        return new DatabaseStatement(database.compileStatement(query));
    }

    public FlowCursor rawQuery(String query, List<Object> args) {
        FlowLog.log(FlowLog.Level.V, query + " " + args);
        return new FlowCursor(database.rawQueryWithFactory((db, driver, table, program) -> {
            bind(program, args);
            return new SQLiteCursor(driver, table, program);
        }, query, null, null));
    }

    static void bind(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
