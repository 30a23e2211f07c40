/*
 * Maps PostAddFollowUpResp objects to their own SQLite table through DBFlow's ModelAdapter. The
 * Property fields give typed handles for the ten columns, and the query strings define the create,
 * insert, update and delete SQL. The bind methods fill those statements' placeholders from the
 * model's getters. loadFromCursor goes the other way, from a row back into the setters. SQLite
 * assigns t_id on insert and the saver writes it back to the model; update, delete and exists
 * locate a row through it.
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

public final class PostAddFollowUpResp_Table extends ModelAdapter<PostAddFollowUpResp> {


    /**
     * Primary-key column handle; the clause built in getPrimaryConditionClause and the count query
     * in exists both go through it.
     */
    public static final Property<Long> t_id =
        new Property<Long>(PostAddFollowUpResp.class, "t_id");

    public static final Property<String> IncidentID =
        new Property<String>(PostAddFollowUpResp.class, "IncidentID");

    public static final Property<String> FollowReasons =
        new Property<String>(PostAddFollowUpResp.class, "FollowReasons");

    public static final Property<String> FollowType =
        new Property<String>(PostAddFollowUpResp.class, "FollowType");

    public static final Property<String> OverdueReason =
        new Property<String>(PostAddFollowUpResp.class, "OverdueReason");

    public static final Property<String> IsAbnormal =
        new Property<String>(PostAddFollowUpResp.class, "IsAbnormal");

    public static final Property<String> FollowPic =
        new Property<String>(PostAddFollowUpResp.class, "FollowPic");

    public static final Property<String> VoiceURL =
        new Property<String>(PostAddFollowUpResp.class, "VoiceURL");

    public static final Property<String> LoginPwd =
        new Property<String>(PostAddFollowUpResp.class, "LoginPwd");

    public static final Property<String> Account =
        new Property<String>(PostAddFollowUpResp.class, "Account");

    /**
     * Keeps the same column order as getCreationQuery; adding a column means updating this array,
     * getProperty, every bind method and loadFromCursor at once.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id,IncidentID,FollowReasons,FollowType,OverdueReason,IsAbnormal,FollowPic,VoiceURL,LoginPwd,Account};

    public PostAddFollowUpResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PostAddFollowUpResp> getModelClass() {
        return PostAddFollowUpResp.class;
    }

    @Override
    public final String getTableName() {
        return "`PostAddFollowUpResp`";
    }

    /**
     * Runs the PostAddFollowUpResp constructor, which looks up the logged-in user; when a row is
     * loaded, loadFromCursor then replaces LoginPwd and Account with the stored values.
     */
    @Override
    public final PostAddFollowUpResp newInstance() {
        return new PostAddFollowUpResp();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "t_id";
    }

    @Override
    public final Number getAutoIncrementingId(PostAddFollowUpResp model) {
        return model.getT_id();
    }

    /**
     * Stores the key generated by an insert; longValue converts whatever Number type arrives, so
     * 12 as an Integer becomes 12L.
     */
    @Override
    public final void updateAutoIncrement(PostAddFollowUpResp model, Number id) {
        model.setT_id(id.longValue());
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * quoteIfNeeded adds backticks when they are missing, so IncidentID and `IncidentID` both
     * resolve to the same Property; any name not in this table reaches the default branch and
     * throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`t_id`":
            {
                return t_id;
            }
            case "`IncidentID`":
            {
                return IncidentID;
            }
            case "`FollowReasons`":
            {
                return FollowReasons;
            }
            case "`FollowType`":
            {
                return FollowType;
            }
            case "`OverdueReason`":
            {
                return OverdueReason;
            }
            case "`IsAbnormal`":
            {
                return IsAbnormal;
            }
            case "`FollowPic`":
            {
                return FollowPic;
            }
            case "`VoiceURL`":
            {
                return VoiceURL;
            }
            case "`LoginPwd`":
            {
                return LoginPwd;
            }
            case "`Account`":
            {
                return Account;
            }
            default:
            {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * All nine data columns are nullable TEXT, so a null model field is stored as NULL; IF NOT
     * EXISTS makes the statement harmless when the table already exists.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PostAddFollowUpResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentID` TEXT, `FollowReasons` TEXT, `FollowType` TEXT, `OverdueReason` TEXT, `IsAbnormal` TEXT, `FollowPic` TEXT, `VoiceURL` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
    }

    /**
     * Places the nine data columns at start+1 through start+9, since statement indexes begin at 1.
     * Start 0 fits the nine-placeholder getInsertStatementQuery; start 1, from bindToStatement,
     * shifts them to 2 through 10 after the key.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PostAddFollowUpResp model, int start) {
        statement.bindStringOrNull(start + 1, model.getIncidentID());
        statement.bindStringOrNull(start + 2, model.getFollowReasons());
        statement.bindStringOrNull(start + 3, model.getFollowType());
        statement.bindStringOrNull(start + 4, model.getOverdueReason());
        statement.bindStringOrNull(start + 5, model.getIsAbnormal());
        statement.bindStringOrNull(start + 6, model.getFollowPic());
        statement.bindStringOrNull(start + 7, model.getVoiceURL());
        statement.bindStringOrNull(start + 8, model.getLoginPwd());
        statement.bindStringOrNull(start + 9, model.getAccount());
    }

    /**
     * Omits t_id so that SQLite assigns the key on insert; the backticks match the quoted column
     * names in the SQL strings.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, PostAddFollowUpResp model) {
        values.put("`IncidentID`", model.getIncidentID());
        values.put("`FollowReasons`", model.getFollowReasons());
        values.put("`FollowType`", model.getFollowType());
        values.put("`OverdueReason`", model.getOverdueReason());
        values.put("`IsAbnormal`", model.getIsAbnormal());
        values.put("`FollowPic`", model.getFollowPic());
        values.put("`VoiceURL`", model.getVoiceURL());
        values.put("`LoginPwd`", model.getLoginPwd());
        values.put("`Account`", model.getAccount());
    }

    /**
     * Adds the current key, then the nine data values, giving all ten columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, PostAddFollowUpResp model) {
        values.put("`t_id`", model.getT_id());
        bindToInsertValues(values, model);
    }

    /**
     * Fills the ten placeholders of getCompiledStatementQuery: the key at 1, then the data columns
     * at 2 through 10 through bindToInsertStatement with start 1.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, PostAddFollowUpResp model) {
        statement.bindLong(1, model.getT_id());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Fills eleven placeholders: index 1 sets t_id to its own value, 2 through 10 carry the data,
     * and 11 is the WHERE key. For example, a model with t_id 9 rewrites only row 9.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PostAddFollowUpResp model) {
        statement.bindLong(1, model.getT_id());
        statement.bindStringOrNull(2, model.getIncidentID());
        statement.bindStringOrNull(3, model.getFollowReasons());
        statement.bindStringOrNull(4, model.getFollowType());
        statement.bindStringOrNull(5, model.getOverdueReason());
        statement.bindStringOrNull(6, model.getIsAbnormal());
        statement.bindStringOrNull(7, model.getFollowPic());
        statement.bindStringOrNull(8, model.getVoiceURL());
        statement.bindStringOrNull(9, model.getLoginPwd());
        statement.bindStringOrNull(10, model.getAccount());
        statement.bindLong(11, model.getT_id());
    }

    /**
     * Binds the one placeholder of getDeleteStatementQuery to the model's key.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PostAddFollowUpResp model) {
        statement.bindLong(1, model.getT_id());
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PostAddFollowUpResp model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(t_id.eq(model.getT_id()));
        return clause;
    }

    /**
     * Looks up columns by name rather than position, so the cursor's column order is irrelevant;
     * the OrDefault getters return a default instead of failing when a column is absent or NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, PostAddFollowUpResp model) {
        model.setT_id(cursor.getLongOrDefault("t_id"));
        model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
        model.setFollowReasons(cursor.getStringOrDefault("FollowReasons"));
        model.setFollowType(cursor.getStringOrDefault("FollowType"));
        model.setOverdueReason(cursor.getStringOrDefault("OverdueReason"));
        model.setIsAbnormal(cursor.getStringOrDefault("IsAbnormal"));
        model.setFollowPic(cursor.getStringOrDefault("FollowPic"));
        model.setVoiceURL(cursor.getStringOrDefault("VoiceURL"));
        model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
        model.setAccount(cursor.getStringOrDefault("Account"));
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PostAddFollowUpResp`(`IncidentID`,`FollowReasons`,`FollowType`,`OverdueReason`,`IsAbnormal`,`FollowPic`,`VoiceURL`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes t_id, unlike getInsertStatementQuery, for saves that supply the key themselves; it
     * must have as many placeholders as bindToStatement binds.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PostAddFollowUpResp`(`t_id`,`IncidentID`,`FollowReasons`,`FollowType`,`OverdueReason`,`IsAbnormal`,`FollowPic`,`VoiceURL`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PostAddFollowUpResp` SET `t_id`=?,`IncidentID`=?,`FollowReasons`=?,`FollowType`=?,`OverdueReason`=?,`IsAbnormal`=?,`FollowPic`=?,`VoiceURL`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PostAddFollowUpResp` WHERE `t_id`=?";
    }

    /**
     * A key of 0 or less means the model was never saved, so the result is false without a query
     * and a save inserts it. With t_id 3 it counts rows where t_id = 3 and returns whether that
     * count query returned data.
     */
    @Override
    public final boolean exists(PostAddFollowUpResp model, DatabaseWrapper wrapper) {
        return model.getT_id() > 0 && SQLite.selectCountOf().from(PostAddFollowUpResp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The auto-increment saver uses getAutoIncrementingId and updateAutoIncrement to copy the key
     * generated by an insert back into the model.
     */
    @Override
    public final ModelSaver<PostAddFollowUpResp> createSingleModelSaver() {
      return new AutoIncrementModelSaver<PostAddFollowUpResp>();
    }
}
