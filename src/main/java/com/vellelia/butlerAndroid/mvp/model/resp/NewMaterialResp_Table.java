/*
 * Maps NewMaterialResp to a SQLite table of the same name for DBFlow. It declares a Property per
 * column and holds the SQL text for each operation, plus binders that copy the model's getters
 * into statement placeholders in one fixed column order. The auto-increment saver inserts without
 * t_id and hands the new key to updateAutoIncrement. Update, delete and exists then locate the row
 * by t_id. Loading creates an instance with newInstance and populates it in loadFromCursor.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NewMaterialResp_Table extends ModelAdapter<NewMaterialResp> {


    public static final Property<Long> t_id = new Property<>(NewMaterialResp.class, "t_id");

    public static final Property<String> WareHouseId = new Property<>(NewMaterialResp.class, "WareHouseId");

    public static final Property<String> Purpose = new Property<>(NewMaterialResp.class, "Purpose");

    public static final Property<String> Remarks = new Property<>(NewMaterialResp.class, "Remarks");

    public static final Property<String> Detail = new Property<>(NewMaterialResp.class, "Detail");

    public static final Property<String> IncidentId = new Property<>(NewMaterialResp.class, "IncidentId");

    public static final Property<String> LoginPwd = new Property<>(NewMaterialResp.class, "LoginPwd");

    public static final Property<String> Account = new Property<>(NewMaterialResp.class, "Account");

    /**
     * Matches the column order of the creation and insert queries. The binders below are
     * positional, so any column change has to be made in all of them at once.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id, WareHouseId, Purpose, Remarks, Detail, IncidentId, LoginPwd, Account};

    public NewMaterialResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NewMaterialResp> getModelClass() {
        return NewMaterialResp.class;
    }

    @Override
    public final String getTableName() {
        return "`NewMaterialResp`";
    }

    @Override
    public final NewMaterialResp newInstance() {
        // Goes through the model constructor, which looks up the logged-in user; loadFromCursor
        // afterwards overwrites Account and LoginPwd from the row.
        return new NewMaterialResp();
    }

    @Override
    public final Number getAutoIncrementingId(NewMaterialResp model) {
        return model.getT_id();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "t_id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, final NewMaterialResp model,
                                            int start) {
        // Slots count from start + 1. With start 0, the seven fields fill slots 1 to 7 of the
        // insert query, which omits t_id so SQLite generates it.
        statement.bindStringOrNull(start + 1, model.getWareHouseId());
        statement.bindStringOrNull(start + 2, model.getPurpose());
        statement.bindStringOrNull(start + 3, model.getRemarks());
        statement.bindStringOrNull(start + 4, model.getDetail());
        statement.bindStringOrNull(start + 5, model.getIncidentId());
        statement.bindStringOrNull(start + 6, model.getLoginPwd());
        statement.bindStringOrNull(start + 7, model.getAccount());
    }

    /**
     * Full-row ContentValues: the key first, then the seven columns added by bindToInsertValues.
     */
    @Override
    public final void bindToContentValues(ContentValues
                                                  values, final NewMaterialResp model) {
        values.put("`t_id`", model.getT_id());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues
                                                 values, final NewMaterialResp model) {
        values.put("`WareHouseId`", model.getWareHouseId());
        values.put("`Purpose`", model.getPurpose());
        values.put("`Remarks`", model.getRemarks());
        values.put("`Detail`", model.getDetail());
        values.put("`IncidentId`", model.getIncidentId());
        values.put("`LoginPwd`", model.getLoginPwd());
        values.put("`Account`", model.getAccount());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, final NewMaterialResp model) {
        // t_id takes slot 1 of the compiled query, and start 1 pushes the seven other fields into
        // slots 2 to 8.
        statement.bindLong(1, model.getT_id());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, final NewMaterialResp model) {
        // Slots 1 to 8 are the SET list and slot 9 is the WHERE key. Because t_id is bound to
        // both, the update keeps the row's key unchanged.
        statement.bindLong(1, model.getT_id());
        statement.bindStringOrNull(2, model.getWareHouseId());
        statement.bindStringOrNull(3, model.getPurpose());
        statement.bindStringOrNull(4, model.getRemarks());
        statement.bindStringOrNull(5, model.getDetail());
        statement.bindStringOrNull(6, model.getIncidentId());
        statement.bindStringOrNull(7, model.getLoginPwd());
        statement.bindStringOrNull(8, model.getAccount());
        statement.bindLong(9, model.getT_id());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, final NewMaterialResp model) {
        // Binds only t_id, the delete query's single placeholder; every other field is ignored
        // when deleting.
        statement.bindLong(1, model.getT_id());
    }

    @Override
    public final void updateAutoIncrement(NewMaterialResp model,
                                          Number id) {
        // Receives the generated key after an insert, so the model can later be updated, deleted
        // or checked with exists.
        model.setT_id(id.longValue());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Paired with bindToStatement, which supplies t_id explicitly. The plain insert query
        // below leaves it out so the database generates it.
        return "INSERT INTO `NewMaterialResp`(`t_id`,`WareHouseId`,`Purpose`,`Remarks`,`Detail`,`IncidentId`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NewMaterialResp`(`WareHouseId`,`Purpose`,`Remarks`,`Detail`,`IncidentId`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `NewMaterialResp` SET `t_id`=?,`WareHouseId`=?,`Purpose`=?,`Remarks`=?,`Detail`=?,`IncidentId`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewMaterialResp` WHERE `t_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // All columns except the key are TEXT. AUTOINCREMENT keeps SQLite from reusing keys of
        // deleted rows.
        return "CREATE TABLE IF NOT EXISTS `NewMaterialResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `WareHouseId` TEXT, `Purpose` TEXT, `Remarks` TEXT, `Detail` TEXT, `IncidentId` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, NewMaterialResp model) {
        // Reads columns by name. A missing or NULL column gives 0 for the key and null for the
        // strings, so a narrower query leaves those fields unset.
        model.setT_id(cursor.getLongOrDefault("t_id"));
        model.setWareHouseId(cursor.getStringOrDefault("WareHouseId"));
        model.setPurpose(cursor.getStringOrDefault("Purpose"));
        model.setRemarks(cursor.getStringOrDefault("Remarks"));
        model.setDetail(cursor.getStringOrDefault("Detail"));
        model.setIncidentId(cursor.getStringOrDefault("IncidentId"));
        model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
        model.setAccount(cursor.getStringOrDefault("Account"));
    }

    @Override
    public final boolean exists(NewMaterialResp model,
                                DatabaseWrapper wrapper) {
        // An unsaved model has t_id 0, so this returns false without touching the database.
        // Otherwise it counts rows with the same key.
        return model.getT_id() > 0 && SQLite.selectCountOf().from(NewMaterialResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NewMaterialResp model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(NewMaterialResp_Table.t_id.eq(model.getT_id()));
        return clause;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks to a bare name, so both Purpose and `Purpose` hit the same
        // case below.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`t_id`": {
                return t_id;
            }
            case "`WareHouseId`": {
                return WareHouseId;
            }
            case "`Purpose`": {
                return Purpose;
            }
            case "`Remarks`": {
                return Remarks;
            }
            case "`Detail`": {
                return Detail;
            }
            case "`IncidentId`": {
                return IncidentId;
            }
            case "`LoginPwd`": {
                return LoginPwd;
            }
            case "`Account`": {
                return Account;
            }
        }
        // Reached when no case matches, for example a name with different capitalisation, since
        // the switch compares exact strings.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final ModelSaver<NewMaterialResp> createSingleModelSaver() {
        // This saver is what calls updateAutoIncrement after inserting a new row.
        return new AutoIncrementModelSaver<NewMaterialResp>();
    }
}
