// Stand-in for DBFlow 4 (not served by the registry): SQLite column types.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType { INTEGER, REAL, TEXT, BLOB }
