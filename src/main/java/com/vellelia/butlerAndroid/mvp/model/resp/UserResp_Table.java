/*
 * Maps the UserResp model to a single SQLite table named UserResp for the DBFlow library. DBFlow
 * calls these overrides to create the table, bind model fields to prepared insert, update and
 * delete statements, and fill models from query cursors. The twenty-one column Property constants,
 * ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE SQL strings, the three bind methods and
 * loadFromCursor all list the columns in one fixed order. Statement parameter positions depend on
 * that order, so adding, removing or moving a column means changing all of them together. f_Id is
 * the primary key and the only column used to match rows for update, delete and exists.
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

/**
 * Adapter between UserResp objects and table rows. It reads and writes the model's fields
 * directly, so UserResp must keep them accessible under these exact names.
 */
public final class UserResp_Table extends ModelAdapter<UserResp> {
    /**
     * Each Property ties a column name to UserResp and to a Java type, giving typed query
     * conditions such as f_Id.eq(value) in getPrimaryConditionClause.
     */
    public static final Property<String> f_Id = new Property(UserResp.class, "f_Id");
    public static final Property<String> f_Account = new Property(UserResp.class, "f_Account");
    public static final Property<String> jhUserId = new Property(UserResp.class, "jhUserId");
    public static final Property<String> f_CreatorTime = new Property(UserResp.class, "f_CreatorTime");
    public static final Property<String> f_DeleteMark = new Property(UserResp.class, "f_DeleteMark");
    public static final Property<String> f_Description = new Property(UserResp.class, "f_Description");
    public static final Property<String> f_EnabledMark = new Property(UserResp.class, "f_EnabledMark");
    public static final Property<String> f_Gender = new Property(UserResp.class, "f_Gender");
    public static final Property<String> f_GenderName = new Property(UserResp.class, "f_GenderName");
    public static final Property<String> f_HeadIcon = new Property(UserResp.class, "f_HeadIcon");
    public static final Property<String> f_IsAdministrator = new Property(UserResp.class, "f_IsAdministrator");
    public static final Property<String> f_MobilePhone = new Property(UserResp.class, "f_MobilePhone");
    public static final Property<String> f_NickName = new Property(UserResp.class, "f_NickName");
    public static final Property<String> f_OrganizeId = new Property(UserResp.class, "f_OrganizeId");
    public static final Property<String> f_OrganizeName = new Property(UserResp.class, "f_OrganizeName");
    public static final Property<String> f_RealName = new Property(UserResp.class, "f_RealName");
    public static final Property<String> f_RoleId = new Property(UserResp.class, "f_RoleId");
    public static final Property<String> f_UserPassword = new Property(UserResp.class, "f_UserPassword");
    /**
     * Boolean columns are stored as SQLite INTEGER 1 or 0 by the bind methods. loginTime is a
     * nullable Long stored as INTEGER.
     */
    public static final Property<Boolean> isRemember = new Property(UserResp.class, "isRemember");
    public static final Property<Long> loginTime = new Property(UserResp.class, "loginTime");
    public static final Property<Boolean> isLogin = new Property(UserResp.class, "isLogin");
    /**
     * Same order as the column list in getCompiledStatementQuery. getAllColumnProperties returns
     * this one shared array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{f_Id, f_Account, jhUserId, f_CreatorTime, f_DeleteMark, f_Description, f_EnabledMark, f_Gender, f_GenderName, f_HeadIcon, f_IsAdministrator, f_MobilePhone, f_NickName, f_OrganizeId, f_OrganizeName, f_RealName, f_RoleId, f_UserPassword, isRemember, loginTime, isLogin};

    /**
     * The database definition is passed straight to ModelAdapter, which ties this adapter to that
     * database.
     */
    public UserResp_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserResp model) {
        // The delete query has a single placeholder, so only the key is bound, at position 1.
        statement.bindStringOrNull(1, model.f_Id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserResp model, int start) {
        // Positions are shifted by start so the caller can place these values after others in a
        // statement. With start 0, f_Id goes to 1 and isLogin to 21, matching the 21 placeholders
        // of the insert query.
        statement.bindStringOrNull(1 + start, model.f_Id);
        statement.bindStringOrNull(2 + start, model.f_Account);
        statement.bindStringOrNull(3 + start, model.jhUserId);
        statement.bindStringOrNull(4 + start, model.f_CreatorTime);
        statement.bindStringOrNull(5 + start, model.f_DeleteMark);
        statement.bindStringOrNull(6 + start, model.f_Description);
        statement.bindStringOrNull(7 + start, model.f_EnabledMark);
        statement.bindStringOrNull(8 + start, model.f_Gender);
        statement.bindStringOrNull(9 + start, model.f_GenderName);
        statement.bindStringOrNull(10 + start, model.f_HeadIcon);
        statement.bindStringOrNull(11 + start, model.f_IsAdministrator);
        statement.bindStringOrNull(12 + start, model.f_MobilePhone);
        statement.bindStringOrNull(13 + start, model.f_NickName);
        statement.bindStringOrNull(14 + start, model.f_OrganizeId);
        statement.bindStringOrNull(15 + start, model.f_OrganizeName);
        statement.bindStringOrNull(16 + start, model.f_RealName);
        statement.bindStringOrNull(17 + start, model.f_RoleId);
        statement.bindStringOrNull(18 + start, model.f_UserPassword);
        // A primitive boolean is never null, so it is always written as 1 or 0.
        statement.bindLong(19 + start, (long)(model.isRemember ? 1 : 0));
        // loginTime may be null; bindNumberOrNull writes SQL NULL in that case instead of failing.
        statement.bindNumberOrNull(20 + start, model.loginTime);
        statement.bindLong(21 + start, (long)(model.isLogin ? 1 : 0));
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserResp model) {
        // Keys use the same backtick-quoted column names as the SQL strings. The values pass
        // through unchanged, so null strings become NULL columns.
        values.put("`f_Id`", model.f_Id);
        values.put("`f_Account`", model.f_Account);
        values.put("`jhUserId`", model.jhUserId);
        values.put("`f_CreatorTime`", model.f_CreatorTime);
        values.put("`f_DeleteMark`", model.f_DeleteMark);
        values.put("`f_Description`", model.f_Description);
        values.put("`f_EnabledMark`", model.f_EnabledMark);
        values.put("`f_Gender`", model.f_Gender);
        values.put("`f_GenderName`", model.f_GenderName);
        values.put("`f_HeadIcon`", model.f_HeadIcon);
        values.put("`f_IsAdministrator`", model.f_IsAdministrator);
        values.put("`f_MobilePhone`", model.f_MobilePhone);
        values.put("`f_NickName`", model.f_NickName);
        values.put("`f_OrganizeId`", model.f_OrganizeId);
        values.put("`f_OrganizeName`", model.f_OrganizeName);
        values.put("`f_RealName`", model.f_RealName);
        values.put("`f_RoleId`", model.f_RoleId);
        values.put("`f_UserPassword`", model.f_UserPassword);
        // Booleans go into ContentValues as the integers 1 or 0, the same encoding the statement
        // binders use.
        values.put("`isRemember`", model.isRemember ? 1 : 0);
        values.put("`loginTime`", model.loginTime);
        values.put("`isLogin`", model.isLogin ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserResp model) {
        // Positions 1 to 21 fill the SET list of getUpdateStatementQuery, in the same column order
        // as the insert, with no start offset.
        statement.bindStringOrNull(1, model.f_Id);
        statement.bindStringOrNull(2, model.f_Account);
        statement.bindStringOrNull(3, model.jhUserId);
        statement.bindStringOrNull(4, model.f_CreatorTime);
        statement.bindStringOrNull(5, model.f_DeleteMark);
        statement.bindStringOrNull(6, model.f_Description);
        statement.bindStringOrNull(7, model.f_EnabledMark);
        statement.bindStringOrNull(8, model.f_Gender);
        statement.bindStringOrNull(9, model.f_GenderName);
        statement.bindStringOrNull(10, model.f_HeadIcon);
        statement.bindStringOrNull(11, model.f_IsAdministrator);
        statement.bindStringOrNull(12, model.f_MobilePhone);
        statement.bindStringOrNull(13, model.f_NickName);
        statement.bindStringOrNull(14, model.f_OrganizeId);
        statement.bindStringOrNull(15, model.f_OrganizeName);
        statement.bindStringOrNull(16, model.f_RealName);
        statement.bindStringOrNull(17, model.f_RoleId);
        statement.bindStringOrNull(18, model.f_UserPassword);
        statement.bindLong(19, (long)(model.isRemember ? 1 : 0));
        statement.bindNumberOrNull(20, model.loginTime);
        statement.bindLong(21, (long)(model.isLogin ? 1 : 0));
        // Position 22 is the WHERE placeholder. Because it takes the model's current f_Id, an
        // update always targets the row whose key equals the value being written. Setting a new
        // f_Id on the model therefore does not re-key the old row; it matches a row with the new
        // key, if there is one.
        statement.bindStringOrNull(22, model.f_Id);
    }

    @Override
    public final boolean exists(UserResp model, DatabaseWrapper wrapper) {
        // Builds a count query restricted by the primary-key clause and reports whether it finds a
        // row with this model's f_Id, using the given wrapper.
        return SQLite.selectCountOf().from(UserResp.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The column order and the 21 placeholders must line up with bindToInsertStatement.
        return "INSERT INTO `UserResp`(`f_Id`,`f_Account`,`jhUserId`,`f_CreatorTime`,`f_DeleteMark`,`f_Description`,`f_EnabledMark`,`f_Gender`,`f_GenderName`,`f_HeadIcon`,`f_IsAdministrator`,`f_MobilePhone`,`f_NickName`,`f_OrganizeId`,`f_OrganizeName`,`f_RealName`,`f_RoleId`,`f_UserPassword`,`isRemember`,`loginTime`,`isLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every open without failing once the table exists. f_Id is
        // the primary key, and booleans and loginTime use INTEGER.
        return "CREATE TABLE IF NOT EXISTS `UserResp`(`f_Id` TEXT, `f_Account` TEXT, `jhUserId` TEXT, `f_CreatorTime` TEXT, `f_DeleteMark` TEXT, `f_Description` TEXT, `f_EnabledMark` TEXT, `f_Gender` TEXT, `f_GenderName` TEXT, `f_HeadIcon` TEXT, `f_IsAdministrator` TEXT, `f_MobilePhone` TEXT, `f_NickName` TEXT, `f_OrganizeId` TEXT, `f_OrganizeName` TEXT, `f_RealName` TEXT, `f_RoleId` TEXT, `f_UserPassword` TEXT, `isRemember` INTEGER, `loginTime` INTEGER, `isLogin` INTEGER, PRIMARY KEY(`f_Id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Bound by bindToDeleteStatement with the model's f_Id.
        return "DELETE FROM `UserResp` WHERE `f_Id`=?";
    }

    @Override
    public final Class<UserResp> getModelClass() {
        return UserResp.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Normalises the name so both f_Id and `f_Id` match the quoted case labels below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The cases match exact quoted strings, so their order does not matter. A name with
        // different letter case does not match.
        switch (columnName) {
            case "`isLogin`":
                return isLogin;
            case "`jhUserId`":
                return jhUserId;
            case "`f_Gender`":
                return f_Gender;
            case "`f_UserPassword`":
                return f_UserPassword;
            case "`f_MobilePhone`":
                return f_MobilePhone;
            case "`f_Id`":
                return f_Id;
            case "`f_Account`":
                return f_Account;
            case "`f_DeleteMark`":
                return f_DeleteMark;
            case "`f_OrganizeId`":
                return f_OrganizeId;
            case "`f_Description`":
                return f_Description;
            case "`f_NickName`":
                return f_NickName;
            case "`f_CreatorTime`":
                return f_CreatorTime;
            case "`f_OrganizeName`":
                return f_OrganizeName;
            case "`f_RoleId`":
                return f_RoleId;
            case "`f_EnabledMark`":
                return f_EnabledMark;
            case "`f_RealName`":
                return f_RealName;
            case "`f_IsAdministrator`":
                return f_IsAdministrator;
            case "`f_GenderName`":
                return f_GenderName;
            case "`f_HeadIcon`":
                return f_HeadIcon;
            case "`isRemember`":
                return isRemember;
            case "`loginTime`":
                return loginTime;
            default:
                // Any name that is not one of the 21 columns ends here, even after quoting.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    @Override
    public final String getTableName() {
        // Returned already quoted, matching the identifier used in every SQL string here.
        return "`UserResp`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // 21 SET placeholders plus one WHERE placeholder, 22 in total, all filled by
        // bindToUpdateStatement.
        return "UPDATE `UserResp` SET `f_Id`=?,`f_Account`=?,`jhUserId`=?,`f_CreatorTime`=?,`f_DeleteMark`=?,`f_Description`=?,`f_EnabledMark`=?,`f_Gender`=?,`f_GenderName`=?,`f_HeadIcon`=?,`f_IsAdministrator`=?,`f_MobilePhone`=?,`f_NickName`=?,`f_OrganizeId`=?,`f_OrganizeName`=?,`f_RealName`=?,`f_RoleId`=?,`f_UserPassword`=?,`isRemember`=?,`loginTime`=?,`isLogin`=? WHERE `f_Id`=?";
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserResp model) {
        // The clause has one condition, f_Id equal to the model's value, and it serves both exists
        // and row matching.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(f_Id.eq(model.f_Id));
        return clause;
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserResp model) {
        // String columns are read by name through getStringOrDefault.
        model.f_Id = cursor.getStringOrDefault("f_Id");
        model.f_Account = cursor.getStringOrDefault("f_Account");
        model.jhUserId = cursor.getStringOrDefault("jhUserId");
        model.f_CreatorTime = cursor.getStringOrDefault("f_CreatorTime");
        model.f_DeleteMark = cursor.getStringOrDefault("f_DeleteMark");
        model.f_Description = cursor.getStringOrDefault("f_Description");
        model.f_EnabledMark = cursor.getStringOrDefault("f_EnabledMark");
        model.f_Gender = cursor.getStringOrDefault("f_Gender");
        model.f_GenderName = cursor.getStringOrDefault("f_GenderName");
        model.f_HeadIcon = cursor.getStringOrDefault("f_HeadIcon");
        model.f_IsAdministrator = cursor.getStringOrDefault("f_IsAdministrator");
        model.f_MobilePhone = cursor.getStringOrDefault("f_MobilePhone");
        model.f_NickName = cursor.getStringOrDefault("f_NickName");
        model.f_OrganizeId = cursor.getStringOrDefault("f_OrganizeId");
        model.f_OrganizeName = cursor.getStringOrDefault("f_OrganizeName");
        model.f_RealName = cursor.getStringOrDefault("f_RealName");
        model.f_RoleId = cursor.getStringOrDefault("f_RoleId");
        model.f_UserPassword = cursor.getStringOrDefault("f_UserPassword");
        // getColumnIndex gives -1 when the cursor lacks the column. Both that case and a NULL
        // value leave isRemember false, so a projection without this column never throws here.
        int columnIndex = cursor.getColumnIndex("isRemember");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.isRemember = cursor.getBoolean(columnIndex);
        } else {
            model.isRemember = false;
        }

        // The default is null rather than 0, so a missing or NULL loginTime reads back as null,
        // matching the nullable Long written by bindNumberOrNull.
        model.loginTime = cursor.getLongOrDefault("loginTime", (Long)null);
        // The same absent-or-NULL rule as isRemember: either case sets isLogin to false.
        columnIndex = cursor.getColumnIndex("isLogin");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.isLogin = cursor.getBoolean(columnIndex);
        } else {
            model.isLogin = false;
        }

    }

    @Override
    public final UserResp newInstance() {
        // Returns an empty model; loadFromCursor then fills its fields from a row.
        return new UserResp();
    }
}
