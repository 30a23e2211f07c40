/*
 * Maps FeesDetailListResp to the FeesDetailListResp SQLite table for DBFlow. It declares one
 * Property per column, holds the CREATE, INSERT, UPDATE and DELETE SQL, binds model getters to
 * statement placeholders, and loads cursor values back through the setters. The same nine-column
 * order is shared by ALL_COLUMN_PROPERTIES, the creation and insert queries, both bind methods and
 * loadFromCursor, so adding or moving a column means changing all of them together. FeesID is the
 * primary key used by getPrimaryConditionClause, exists, the update WHERE clause and the delete
 * statement.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class FeesDetailListResp_Table extends ModelAdapter<FeesDetailListResp> {
    /**
     * Each Property names one column of the model's table. These static fields serve both query
     * building, as in FeesID.eq(...), and the lookups in getProperty.
     */
    public static final Property<String> IncidentID = new Property<String>(FeesDetailListResp.class, "IncidentID");

    public static final Property<String> FeesID = new Property<String>(FeesDetailListResp.class, "FeesID");

    public static final Property<String> CostName = new Property<String>(FeesDetailListResp.class, "CostName");

    public static final Property<String> StanName = new Property<String>(FeesDetailListResp.class, "StanName");

    public static final Property<String> FeesDueDate = new Property<String>(FeesDetailListResp.class, "FeesDueDate");

    public static final Property<String> DueAmount = new Property<String>(FeesDetailListResp.class, "DueAmount");

    public static final Property<String> PaidAmount = new Property<String>(FeesDetailListResp.class, "PaidAmount");

    public static final Property<String> DebtsAmount = new Property<String>(FeesDetailListResp.class, "DebtsAmount");

    public static final Property<String> FeesMemo = new Property<String>(FeesDetailListResp.class, "FeesMemo");

    /**
     * Its order matches the column lists in the CREATE and INSERT queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{IncidentID, FeesID, CostName, StanName, FeesDueDate, DueAmount, PaidAmount, DebtsAmount, FeesMemo};

    public FeesDetailListResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FeesDetailListResp> getModelClass() {
        return FeesDetailListResp.class;
    }

    @Override
    public final String getTableName() {
        return "`FeesDetailListResp`";
    }

    @Override
    public final FeesDetailListResp newInstance() {
        return new FeesDetailListResp();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both FeesID and `FeesID` match the case
        // labels. Any other name throws IllegalArgumentException, including model fields such as
        // isOpen that have no column.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IncidentID`": {
                return IncidentID;
            }
            case "`FeesID`": {
                return FeesID;
            }
            case "`CostName`": {
                return CostName;
            }
            case "`StanName`": {
                return StanName;
            }
            case "`FeesDueDate`": {
                return FeesDueDate;
            }
            case "`DueAmount`": {
                return DueAmount;
            }
            case "`PaidAmount`": {
                return PaidAmount;
            }
            case "`DebtsAmount`": {
                return DebtsAmount;
            }
            case "`FeesMemo`": {
                return FeesMemo;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FeesDetailListResp model, int start) {
        statement.bindStringOrNull(start + 1, model.getIncidentID());
        statement.bindStringOrNull(start + 2, model.getFeesID());
        statement.bindStringOrNull(start + 3, model.getCostName());
        statement.bindStringOrNull(start + 4, model.getStanName());
        statement.bindStringOrNull(start + 5, model.getFeesDueDate());
        statement.bindStringOrNull(start + 6, model.getDueAmount());
        statement.bindStringOrNull(start + 7, model.getPaidAmount());
        statement.bindStringOrNull(start + 8, model.getDebtsAmount());
        statement.bindStringOrNull(start + 9, model.getFeesMemo());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FeesDetailListResp model) {
        // The keys carry backticks to match the quoted column names used everywhere else in this
        // adapter.
        values.put("`IncidentID`", model.getIncidentID());
        values.put("`FeesID`", model.getFeesID());
        values.put("`CostName`", model.getCostName());
        values.put("`StanName`", model.getStanName());
        values.put("`FeesDueDate`", model.getFeesDueDate());
        values.put("`DueAmount`", model.getDueAmount());
        values.put("`PaidAmount`", model.getPaidAmount());
        values.put("`DebtsAmount`", model.getDebtsAmount());
        values.put("`FeesMemo`", model.getFeesMemo());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FeesDetailListResp model) {
        // Indices 1 to 9 fill the SET list in column order, and index 10 fills the WHERE FeesID
        // placeholder. FeesID is bound twice, so the row is found by the model's current FeesID
        // and keeps that same value.
        statement.bindStringOrNull(1, model.getIncidentID());
        statement.bindStringOrNull(2, model.getFeesID());
        statement.bindStringOrNull(3, model.getCostName());
        statement.bindStringOrNull(4, model.getStanName());
        statement.bindStringOrNull(5, model.getFeesDueDate());
        statement.bindStringOrNull(6, model.getDueAmount());
        statement.bindStringOrNull(7, model.getPaidAmount());
        statement.bindStringOrNull(8, model.getDebtsAmount());
        statement.bindStringOrNull(9, model.getFeesMemo());
        statement.bindStringOrNull(10, model.getFeesID());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FeesDetailListResp model) {
        // Binds the single placeholder in the delete query, which is the model's FeesID.
        statement.bindStringOrNull(1, model.getFeesID());
    }

    @Override
    public final boolean exists(FeesDetailListResp model, DatabaseWrapper wrapper) {
        // Runs a SELECT COUNT filtered by the primary-key clause and reports whether any row
        // matched.
        return SQLite.selectCountOf().from(FeesDetailListResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FeesDetailListResp model) {
        // The clause holds one condition: FeesID equals the model's FeesID.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(FeesID.eq(model.getFeesID()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT, and PRIMARY KEY on FeesID makes it unique. A second plain INSERT
        // with an existing FeesID therefore violates the key, while update and delete work through
        // that key.
        return "CREATE TABLE IF NOT EXISTS `FeesDetailListResp`(`IncidentID` TEXT, `FeesID` TEXT, `CostName` TEXT, `StanName` TEXT, `FeesDueDate` TEXT, `DueAmount` TEXT, `PaidAmount` TEXT, `DebtsAmount` TEXT, `FeesMemo` TEXT, PRIMARY KEY(`FeesID`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FeesDetailListResp model) {
        // Each value is read by column name through getStringOrDefault, which yields a default
        // instead of throwing when a value is absent. isOpen, isFirst, isLast and totalMoney are
        // left untouched.
        model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
        model.setFeesID(cursor.getStringOrDefault("FeesID"));
        model.setCostName(cursor.getStringOrDefault("CostName"));
        model.setStanName(cursor.getStringOrDefault("StanName"));
        model.setFeesDueDate(cursor.getStringOrDefault("FeesDueDate"));
        model.setDueAmount(cursor.getStringOrDefault("DueAmount"));
        model.setPaidAmount(cursor.getStringOrDefault("PaidAmount"));
        model.setDebtsAmount(cursor.getStringOrDefault("DebtsAmount"));
        model.setFeesMemo(cursor.getStringOrDefault("FeesMemo"));
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET list rewrites all nine columns, including the key itself, and the trailing
        // placeholder selects the row.
        return "UPDATE `FeesDetailListResp` SET `IncidentID`=?,`FeesID`=?,`CostName`=?,`StanName`=?,`FeesDueDate`=?,`DueAmount`=?,`PaidAmount`=?,`DebtsAmount`=?,`FeesMemo`=? WHERE `FeesID`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // It lists all nine columns so the nine placeholders line up with bindToInsertStatement.
        return "INSERT INTO `FeesDetailListResp`(`IncidentID`,`FeesID`,`CostName`,`StanName`,`FeesDueDate`,`DueAmount`,`PaidAmount`,`DebtsAmount`,`FeesMemo`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Deletes at most one row, because FeesID is the primary key.
        return "DELETE FROM `FeesDetailListResp` WHERE `FeesID`=?";
    }
}
