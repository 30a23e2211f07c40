package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

/**
 * Table mapping for FeesDetailListResp. It covers only the nine String fields; the flags and
 * totalMoney are not stored and keep their constructor defaults on load.
 */
public final class FeesDetailListResp_Table extends i_2<FeesDetailListResp> {
    public static final c_2<String> IncidentID = new c_2<String>(FeesDetailListResp.class, "IncidentID");

    public static final c_2<String> FeesID = new c_2<String>(FeesDetailListResp.class, "FeesID");

    public static final c_2<String> CostName = new c_2<String>(FeesDetailListResp.class, "CostName");

    public static final c_2<String> StanName = new c_2<String>(FeesDetailListResp.class, "StanName");

    public static final c_2<String> FeesDueDate = new c_2<String>(FeesDetailListResp.class, "FeesDueDate");

    public static final c_2<String> DueAmount = new c_2<String>(FeesDetailListResp.class, "DueAmount");

    public static final c_2<String> PaidAmount = new c_2<String>(FeesDetailListResp.class, "PaidAmount");

    public static final c_2<String> DebtsAmount = new c_2<String>(FeesDetailListResp.class, "DebtsAmount");

    public static final c_2<String> FeesMemo = new c_2<String>(FeesDetailListResp.class, "FeesMemo");

    /**
     * Order here matches the column order of the CREATE, INSERT and UPDATE queries below.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{IncidentID, FeesID, CostName, StanName, FeesDueDate, DueAmount, PaidAmount, DebtsAmount, FeesMemo};

    public FeesDetailListResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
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
    public final c_2 getProperty(String columnName) {
        // After this call the name is matched against backtick-quoted column names. Any name not
        // listed below throws IllegalArgumentException instead of returning null.
        columnName = e.j.a.a.h.c_2.p1(columnName);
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
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, FeesDetailListResp model, int start) {
        // Positions start+1 to start+9 follow the column order of the INSERT query. With start 0,
        // IncidentID binds to 1 and FeesMemo to 9.
        statement.j(start + 1, model.getIncidentID());
        statement.j(start + 2, model.getFeesID());
        statement.j(start + 3, model.getCostName());
        statement.j(start + 4, model.getStanName());
        statement.j(start + 5, model.getFeesDueDate());
        statement.j(start + 6, model.getDueAmount());
        statement.j(start + 7, model.getPaidAmount());
        statement.j(start + 8, model.getDebtsAmount());
        statement.j(start + 9, model.getFeesMemo());
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FeesDetailListResp model) {
        // Keys keep the backtick-quoted names used in the queries.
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
    public final void bindToUpdateStatement(g_2 statement, FeesDetailListResp model) {
        // Positions 1 to 9 fill the SET list in column order.
        statement.j(1, model.getIncidentID());
        statement.j(2, model.getFeesID());
        statement.j(3, model.getCostName());
        statement.j(4, model.getStanName());
        statement.j(5, model.getFeesDueDate());
        statement.j(6, model.getDueAmount());
        statement.j(7, model.getPaidAmount());
        statement.j(8, model.getDebtsAmount());
        statement.j(9, model.getFeesMemo());
        // Tenth placeholder is the WHERE key, so FeesID is bound twice. The row is matched by the
        // FeesID currently on the model.
        statement.j(10, model.getFeesID());
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, FeesDetailListResp model) {
        // Single placeholder of the DELETE query is the FeesID key.
        statement.j(1, model.getFeesID());
    }

    @Override
    public final boolean exists(FeesDetailListResp model, e.j.a.a.i.p.i_2 wrapper) {
        // Existence uses the same FeesID-only condition as update and delete.
        return y.j().H(FeesDetailListResp.class).i1(getPrimaryConditionClause(model)).S(wrapper);
    }

    @Override
    public final v getPrimaryConditionClause(FeesDetailListResp model) {
        v clause = v.l1();
        // FeesID is the only key column, so two models with equal FeesID refer to the same row.
        clause.i1(FeesID.f0(model.getFeesID()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // All columns are TEXT, so amounts and dates are stored as text. FeesID is the primary
        // key, so a second insert with the same FeesID conflicts with the existing row.
        return "CREATE TABLE IF NOT EXISTS `FeesDetailListResp`(`IncidentID` TEXT, `FeesID` TEXT, `CostName` TEXT, `StanName` TEXT, `FeesDueDate` TEXT, `DueAmount` TEXT, `PaidAmount` TEXT, `DebtsAmount` TEXT, `FeesMemo` TEXT, PRIMARY KEY(`FeesID`))";
    }

    @Override
    public final void loadFromCursor(j_2 cursor, FeesDetailListResp model) {
        // Columns are read by unquoted name; fields with no column keep the values newInstance
        // gave them.
        model.setIncidentID(cursor.b1("IncidentID"));
        model.setFeesID(cursor.b1("FeesID"));
        model.setCostName(cursor.b1("CostName"));
        model.setStanName(cursor.b1("StanName"));
        model.setFeesDueDate(cursor.b1("FeesDueDate"));
        model.setDueAmount(cursor.b1("DueAmount"));
        model.setPaidAmount(cursor.b1("PaidAmount"));
        model.setDebtsAmount(cursor.b1("DebtsAmount"));
        model.setFeesMemo(cursor.b1("FeesMemo"));
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FeesDetailListResp` SET `IncidentID`=?,`FeesID`=?,`CostName`=?,`StanName`=?,`FeesDueDate`=?,`DueAmount`=?,`PaidAmount`=?,`DebtsAmount`=?,`FeesMemo`=? WHERE `FeesID`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FeesDetailListResp`(`IncidentID`,`FeesID`,`CostName`,`StanName`,`FeesDueDate`,`DueAmount`,`PaidAmount`,`DebtsAmount`,`FeesMemo`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FeesDetailListResp` WHERE `FeesID`=?";
    }
}
