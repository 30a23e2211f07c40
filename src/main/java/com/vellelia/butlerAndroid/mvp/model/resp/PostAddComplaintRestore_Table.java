/*
 * Maps PostAddComplaintRestore objects to a SQLite table through DBFlow's ModelAdapter contract.
 * The Property fields name the ten columns for query building, and getCreationQuery defines the
 * table. The bind methods copy model getters into prepared statements or ContentValues, while
 * loadFromCursor copies a stored row back through the setters. The auto-increment key t_id ties
 * these together: inserts leave it out so SQLite assigns it, the saver writes it back through
 * updateAutoIncrement, and update, delete and exists all find a row by it. Column order and
 * placeholder positions must stay in step across the query strings and the bind methods.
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

public final class PostAddComplaintRestore_Table extends ModelAdapter<PostAddComplaintRestore> {


    /**
     * Typed handle for the primary-key column; getPrimaryConditionClause builds its equality test
     * from it, and queries can use these handles instead of raw column strings.
     */
    public static final Property<Long> t_id =
        new Property<Long>(PostAddComplaintRestore.class, "t_id");

    public static final Property<String> CommID =
        new Property<String>(PostAddComplaintRestore.class, "CommID");

    public static final Property<String> IncidentID =
        new Property<String>(PostAddComplaintRestore.class, "IncidentID");

    public static final Property<String> ComplaintReasons =
        new Property<String>(PostAddComplaintRestore.class, "ComplaintReasons");

    public static final Property<String> VoiceURL =
        new Property<String>(PostAddComplaintRestore.class, "VoiceURL");

    public static final Property<String> TouSuImg =
        new Property<String>(PostAddComplaintRestore.class, "TouSuImg");

    public static final Property<String> TouSuDegree =
        new Property<String>(PostAddComplaintRestore.class, "TouSuDegree");

    public static final Property<String> ComplaintType =
        new Property<String>(PostAddComplaintRestore.class, "ComplaintType");

    public static final Property<String> LoginPwd =
        new Property<String>(PostAddComplaintRestore.class, "LoginPwd");

    public static final Property<String> Account =
        new Property<String>(PostAddComplaintRestore.class, "Account");

    /**
     * Lists the columns in the same order as the CREATE TABLE statement; a new column has to be
     * added here, to getProperty, to each bind method and to loadFromCursor together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{t_id,CommID,IncidentID,ComplaintReasons,VoiceURL,TouSuImg,TouSuDegree,ComplaintType,LoginPwd,Account};

    public PostAddComplaintRestore_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PostAddComplaintRestore> getModelClass() {
        return PostAddComplaintRestore.class;
    }

    @Override
    public final String getTableName() {
        return "`PostAddComplaintRestore`";
    }

    @Override
    public final PostAddComplaintRestore newInstance() {
        return new PostAddComplaintRestore();
    }

    /**
     * Names the key column that the auto-increment saver treats as assigned by the database; it
     * must match the AUTOINCREMENT column in getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "t_id";
    }

    @Override
    public final Number getAutoIncrementingId(PostAddComplaintRestore model) {
        return model.getT_id();
    }

    /**
     * Receives the key SQLite generated after an insert; longValue accepts any Number, so an
     * Integer 7 and a Long 7 both store 7L.
     */
    @Override
    public final void updateAutoIncrement(PostAddComplaintRestore model, Number id) {
        model.setT_id(id.longValue());
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Accepts a column name in either form: quoteIfNeeded turns CommID into `CommID`, so both
     * spellings reach the same case, while an unknown name such as Foo falls to the default branch
     * and throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`t_id`":
            {
                return t_id;
            }
            case "`CommID`":
            {
                return CommID;
            }
            case "`IncidentID`":
            {
                return IncidentID;
            }
            case "`ComplaintReasons`":
            {
                return ComplaintReasons;
            }
            case "`VoiceURL`":
            {
                return VoiceURL;
            }
            case "`TouSuImg`":
            {
                return TouSuImg;
            }
            case "`TouSuDegree`":
            {
                return TouSuDegree;
            }
            case "`ComplaintType`":
            {
                return ComplaintType;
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
     * IF NOT EXISTS lets this run against an existing table without error; the data columns are
     * TEXT with no NOT NULL constraint, so null model fields are stored as NULL.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PostAddComplaintRestore`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `CommID` TEXT, `IncidentID` TEXT, `ComplaintReasons` TEXT, `VoiceURL` TEXT, `TouSuImg` TEXT, `TouSuDegree` TEXT, `ComplaintType` TEXT, `LoginPwd` TEXT, `Account` TEXT)";
    }

    /**
     * Binds the nine data columns at start+1 through start+9, because statement indexes are
     * 1-based. With start 0 they fill the nine placeholders of getInsertStatementQuery;
     * bindToStatement passes 1 so they land at 2 through 10, after the key.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PostAddComplaintRestore model, int start) {
        statement.bindStringOrNull(start + 1, model.getCommID());
        statement.bindStringOrNull(start + 2, model.getIncidentID());
        statement.bindStringOrNull(start + 3, model.getComplaintReasons());
        statement.bindStringOrNull(start + 4, model.getVoiceURL());
        statement.bindStringOrNull(start + 5, model.getTouSuImg());
        statement.bindStringOrNull(start + 6, model.getTouSuDegree());
        statement.bindStringOrNull(start + 7, model.getComplaintType());
        statement.bindStringOrNull(start + 8, model.getLoginPwd());
        statement.bindStringOrNull(start + 9, model.getAccount());
    }

    /**
     * Leaves t_id out so that an insert lets SQLite choose the key; the keys keep the backtick
     * quoting used by the column names in the query strings.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, PostAddComplaintRestore model) {
        values.put("`CommID`", model.getCommID());
        values.put("`IncidentID`", model.getIncidentID());
        values.put("`ComplaintReasons`", model.getComplaintReasons());
        values.put("`VoiceURL`", model.getVoiceURL());
        values.put("`TouSuImg`", model.getTouSuImg());
        values.put("`TouSuDegree`", model.getTouSuDegree());
        values.put("`ComplaintType`", model.getComplaintType());
        values.put("`LoginPwd`", model.getLoginPwd());
        values.put("`Account`", model.getAccount());
    }

    /**
     * Puts the current key first, then reuses the insert values, which gives all ten columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, PostAddComplaintRestore model) {
        values.put("`t_id`", model.getT_id());
        bindToInsertValues(values, model);
    }

    /**
     * Fills the ten placeholders of getCompiledStatementQuery: the key goes at index 1, then
     * bindToInsertStatement with start 1 places the data columns at 2 through 10.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, PostAddComplaintRestore model) {
        statement.bindLong(1, model.getT_id());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Matches the eleven placeholders of getUpdateStatementQuery. Index 1 rewrites t_id with its
     * own value, 2 through 10 are the data columns, and 11 is the WHERE key, so a model with t_id
     * 4 changes only row 4.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, PostAddComplaintRestore model) {
        statement.bindLong(1, model.getT_id());
        statement.bindStringOrNull(2, model.getCommID());
        statement.bindStringOrNull(3, model.getIncidentID());
        statement.bindStringOrNull(4, model.getComplaintReasons());
        statement.bindStringOrNull(5, model.getVoiceURL());
        statement.bindStringOrNull(6, model.getTouSuImg());
        statement.bindStringOrNull(7, model.getTouSuDegree());
        statement.bindStringOrNull(8, model.getComplaintType());
        statement.bindStringOrNull(9, model.getLoginPwd());
        statement.bindStringOrNull(10, model.getAccount());
        statement.bindLong(11, model.getT_id());
    }

    /**
     * Binds the single placeholder of getDeleteStatementQuery, so only the row whose key equals
     * the model's t_id is deleted.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, PostAddComplaintRestore model) {
        statement.bindLong(1, model.getT_id());
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(PostAddComplaintRestore model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(t_id.eq(model.getT_id()));
        return clause;
    }

    /**
     * Fills an existing model from the current row by column name, so the order of columns in the
     * cursor does not matter; the OrDefault getters return a default instead of failing when a
     * column is absent or NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, PostAddComplaintRestore model) {
        model.setT_id(cursor.getLongOrDefault("t_id"));
        model.setCommID(cursor.getStringOrDefault("CommID"));
        model.setIncidentID(cursor.getStringOrDefault("IncidentID"));
        model.setComplaintReasons(cursor.getStringOrDefault("ComplaintReasons"));
        model.setVoiceURL(cursor.getStringOrDefault("VoiceURL"));
        model.setTouSuImg(cursor.getStringOrDefault("TouSuImg"));
        model.setTouSuDegree(cursor.getStringOrDefault("TouSuDegree"));
        model.setComplaintType(cursor.getStringOrDefault("ComplaintType"));
        model.setLoginPwd(cursor.getStringOrDefault("LoginPwd"));
        model.setAccount(cursor.getStringOrDefault("Account"));
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PostAddComplaintRestore`(`CommID`,`IncidentID`,`ComplaintReasons`,`VoiceURL`,`TouSuImg`,`TouSuDegree`,`ComplaintType`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Unlike getInsertStatementQuery this includes t_id, for saves that supply the key themselves;
     * its placeholder count must equal what bindToStatement binds.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PostAddComplaintRestore`(`t_id`,`CommID`,`IncidentID`,`ComplaintReasons`,`VoiceURL`,`TouSuImg`,`TouSuDegree`,`ComplaintType`,`LoginPwd`,`Account`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PostAddComplaintRestore` SET `t_id`=?,`CommID`=?,`IncidentID`=?,`ComplaintReasons`=?,`VoiceURL`=?,`TouSuImg`=?,`TouSuDegree`=?,`ComplaintType`=?,`LoginPwd`=?,`Account`=? WHERE `t_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PostAddComplaintRestore` WHERE `t_id`=?";
    }

    /**
     * Stops at a non-positive key: a new model still holding t_id 0 counts as absent without any
     * query, so it gets inserted. With t_id 5 it runs a count query for t_id = 5 and returns
     * whether that count query returned data.
     */
    @Override
    public final boolean exists(PostAddComplaintRestore model, DatabaseWrapper wrapper) {
        return model.getT_id() > 0 && SQLite.selectCountOf().from(PostAddComplaintRestore.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement to put the
     * generated key back into the model after an insert.
     */
    @Override
    public final ModelSaver<PostAddComplaintRestore> createSingleModelSaver() {
      return new AutoIncrementModelSaver<PostAddComplaintRestore>();
    }

}
