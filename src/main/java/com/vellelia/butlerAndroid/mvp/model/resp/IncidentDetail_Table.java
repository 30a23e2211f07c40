/*
 * Maps IncidentDetail rows through reflection instead of per-field code. A static block collects
 * the model's non-static, non-synthetic fields once, in the order getDeclaredFields returns them,
 * into FIELDS and a matching Property at the same index in COLUMNS. The SQL builders, cursor
 * loading and statement binders all walk these two lists by index, so the column order in the
 * CREATE, INSERT and UPDATE text matches the bind positions. Only the key column IncidentID is
 * handled by name, in the WHERE clauses and the last update parameter.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps IncidentDetail to the `IncidentDetail` table: one column per field (int fields INTEGER, the
 * rest TEXT), keyed on IncidentID.
 */
public final class IncidentDetail_Table extends ModelAdapter<IncidentDetail> {
    /**
     * Public typed column handles; IncidentID also builds the primary-key clause below.
     */
    public static final Property<String> IncidentID = new Property<>(IncidentDetail.class, "IncidentID");
    public static final Property<String> ReceivingDate = new Property<>(IncidentDetail.class, "ReceivingDate");
    public static final Property<String> ArriveData = new Property<>(IncidentDetail.class, "ArriveData");
    public static final Property<String> DealState = new Property<>(IncidentDetail.class, "DealState");

    /**
     * FIELDS and COLUMNS are parallel lists: index i in each refers to the same model field, and
     * every method below relies on that pairing.
     */
    private static final List<Field> FIELDS = new ArrayList<>();
    private static final List<Property<?>> COLUMNS = new ArrayList<>();

    static {
        // getDeclaredFields covers only fields declared on IncidentDetail itself, not inherited
        // ones.
        for (Field field : IncidentDetail.class.getDeclaredFields()) {
            // Static and synthetic fields are skipped so that only the model's own instance state
            // becomes columns.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                // Made accessible once here so the later field.get and field.set calls can read
                // and write private fields.
                field.setAccessible(true);
                FIELDS.add(field);
                // The column name is the Java field name, so renaming a field renames its column.
                COLUMNS.add(new Property<>(IncidentDetail.class, field.getName()));
            }
        }
    }

    public IncidentDetail_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Builds the column text shared by the SQL builders: each quoted column name, then its SQL
     * type when typed is true (INTEGER for int fields, TEXT for all others), then suffix. For
     * example, with the fields IncidentID and ReceivingDate, separator "," and suffix "=?" give
     * `IncidentID`=?,`ReceivingDate`=?.
     */
    private static String columns(String separator, String suffix, boolean typed) {
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < FIELDS.size(); i++) {
            // The separator goes before every entry but the first, so the result has no leading or
            // trailing separator; with no fields it is empty.
            sql.append(i == 0 ? "" : separator).append(COLUMNS.get(i).getQuery())
                    .append(typed ? (FIELDS.get(i).getType() == int.class ? " INTEGER" : " TEXT") : "").append(suffix);
        }
        return sql.toString();
    }

    /**
     * Reads one field reflectively; the checked IllegalAccessException is rethrown unchecked so
     * the binders can call this inside their loops.
     */
    private static Object get(Field field, IncidentDetail model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Class<IncidentDetail> getModelClass() {
        return IncidentDetail.class;
    }

    @Override
    public final String getTableName() {
        return "`IncidentDetail`";
    }

    @Override
    public final String getCreationQuery() {
        // IncidentID is the primary key, so each incident has at most one row; IF NOT EXISTS lets
        // this run again when the table already exists.
        return "CREATE TABLE IF NOT EXISTS `IncidentDetail`(" + columns(", ", "", true) + ", PRIMARY KEY(`IncidentID`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has one ? per field, in the same order as the column list, which bindToInsertStatement
        // fills from position 1. For example, four fields end the query in VALUES (?,?,?,?).
        return "INSERT INTO `IncidentDetail`(" + columns(",", "", false) + ") VALUES (" + String.join(",", Collections.nCopies(FIELDS.size(), "?")) + ")";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Every column is set, the key included, and the key parameter comes last at position
        // FIELDS.size() + 1, which matches bindToUpdateStatement.
        return "UPDATE `IncidentDetail` SET " + columns(",", "=?", false) + " WHERE `IncidentID`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single parameter is filled by bindToDeleteStatement.
        return "DELETE FROM `IncidentDetail` WHERE `IncidentID`=?";
    }

    @Override
    public final IncidentDetail newInstance() {
        return new IncidentDetail();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Compares against the quoted form of the name, so IncidentID and `IncidentID` find the
        // same column; an unknown name throws instead of returning null.
        for (Property<?> column : COLUMNS) {
            if (column.getQuery().equals(QueryBuilder.quoteIfNeeded(columnName))) {
                return column;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Builds a new array on each call, in the same order as FIELDS.
        return COLUMNS.toArray(new IProperty[0]);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(IncidentDetail model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only IncidentID identifies a row, so two models with the same ID match the same row even
        // when their other fields differ.
        clause.and(IncidentID.eq(model.getIncidentID()));
        return clause;
    }

    @Override
    public final boolean exists(IncidentDetail model, DatabaseWrapper wrapper) {
        // Looks for a row with the model's IncidentID through the same key clause that
        // getPrimaryConditionClause builds.
        return SQLite.selectCountOf().from(IncidentDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, IncidentDetail model) {
        try {
            for (Field field : FIELDS) {
                // Each field is filled from the column of the same name: int fields through
                // getIntOrDefault, all others through getStringOrDefault, so a missing column
                // gives the cursor's default instead of failing. This assumes every non-int field
                // holds a String.
                field.set(model, field.getType() == int.class ? cursor.getIntOrDefault(field.getName()) : cursor.getStringOrDefault(field.getName()));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, IncidentDetail model, int start) {
        // Parameters are 1-based and shifted by start, so with start 0 field i goes to position i
        // + 1. Reflection boxes int fields as Integer, and these are bound as longs; everything
        // else is cast to String, and bindStringOrNull binds a null as SQL NULL.
        for (int i = 0; i < FIELDS.size(); i++) {
            Object value = get(FIELDS.get(i), model);
            if (value instanceof Integer) {
                statement.bindLong(i + 1 + start, (Integer) value);
            } else {
                statement.bindStringOrNull(i + 1 + start, (String) value);
            }
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, IncidentDetail model) {
        for (int i = 0; i < FIELDS.size(); i++) {
            Object value = get(FIELDS.get(i), model);
            if (value instanceof Integer) {
                // Keys are the quoted column names from COLUMNS, the same strings used in the SQL
                // text.
                values.put(COLUMNS.get(i).getQuery(), (Integer) value);
            } else {
                values.put(COLUMNS.get(i).getQuery(), (String) value);
            }
        }
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, IncidentDetail model) {
        // Reuses the insert binding for the SET part at positions 1 to FIELDS.size(), then binds
        // the key again for the WHERE clause. For example, with four fields the key's WHERE value
        // goes to position 5.
        bindToInsertStatement(statement, model, 0);
        statement.bindStringOrNull(FIELDS.size() + 1, model.getIncidentID());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, IncidentDetail model) {
        // Position 1 is the only parameter in the delete query.
        statement.bindStringOrNull(1, model.getIncidentID());
    }
}
