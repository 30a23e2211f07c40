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
 * Maps UserResp to the `UserResp` table. The column order is the same in ALL_COLUMN_PROPERTIES,
 * getCreationQuery, getCompiledStatementQuery, getUpdateStatementQuery and the bind methods. A
 * column added or moved must change all of them together, or values land in the wrong column.
 */
public final class UserResp_Table extends i_2<UserResp> {
    /**
     * f_Id is the primary key. Delete, update, exists and getPrimaryConditionClause all match rows
     * on this column alone.
     */
    public static final c_2<String> f_Id = new c_2(UserResp.class, "f_Id");
    public static final c_2<String> f_Account = new c_2(UserResp.class, "f_Account");
    public static final c_2<String> jhUserId = new c_2(UserResp.class, "jhUserId");
    public static final c_2<String> f_CreatorTime = new c_2(UserResp.class, "f_CreatorTime");
    public static final c_2<String> f_DeleteMark = new c_2(UserResp.class, "f_DeleteMark");
    public static final c_2<String> f_Description = new c_2(UserResp.class, "f_Description");
    public static final c_2<String> f_EnabledMark = new c_2(UserResp.class, "f_EnabledMark");
    public static final c_2<String> f_Gender = new c_2(UserResp.class, "f_Gender");
    public static final c_2<String> f_GenderName = new c_2(UserResp.class, "f_GenderName");
    public static final c_2<String> f_HeadIcon = new c_2(UserResp.class, "f_HeadIcon");
    public static final c_2<String> f_IsAdministrator = new c_2(UserResp.class, "f_IsAdministrator");
    public static final c_2<String> f_MobilePhone = new c_2(UserResp.class, "f_MobilePhone");
    public static final c_2<String> f_NickName = new c_2(UserResp.class, "f_NickName");
    public static final c_2<String> f_OrganizeId = new c_2(UserResp.class, "f_OrganizeId");
    public static final c_2<String> f_OrganizeName = new c_2(UserResp.class, "f_OrganizeName");
    public static final c_2<String> f_RealName = new c_2(UserResp.class, "f_RealName");
    public static final c_2<String> f_RoleId = new c_2(UserResp.class, "f_RoleId");
    public static final c_2<String> f_UserPassword = new c_2(UserResp.class, "f_UserPassword");
    /**
     * These are the only columns that are not text. The two flags are stored as INTEGER 0 or 1,
     * and loginTime as INTEGER.
     */
    public static final c_2<Boolean> isRemember = new c_2(UserResp.class, "isRemember");
    public static final c_2<Long> loginTime = new c_2(UserResp.class, "loginTime");
    public static final c_2<Boolean> isLogin = new c_2(UserResp.class, "isLogin");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{f_Id, f_Account, jhUserId, f_CreatorTime, f_DeleteMark, f_Description, f_EnabledMark, f_Gender, f_GenderName, f_HeadIcon, f_IsAdministrator, f_MobilePhone, f_NickName, f_OrganizeId, f_OrganizeName, f_RealName, f_RoleId, f_UserPassword, isRemember, loginTime, isLogin};

    public UserResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Binds only the key, because the delete query has a single placeholder.
     */
    @Override
    public final void bindToDeleteStatement(g_2 statement, UserResp model) {
        statement.j(1, model.f_Id);
    }

    /**
     * Placeholders are 1-based and shifted by start. With start 0 the 21 values go to 1..21; with
     * start 5 they go to 6..26. The count must stay equal to the 21 question marks in the insert
     * query.
     */
    @Override
    public final void bindToInsertStatement(g_2 statement, UserResp model, int start) {
        statement.j(1 + start, model.f_Id);
        statement.j(2 + start, model.f_Account);
        statement.j(3 + start, model.jhUserId);
        statement.j(4 + start, model.f_CreatorTime);
        statement.j(5 + start, model.f_DeleteMark);
        statement.j(6 + start, model.f_Description);
        statement.j(7 + start, model.f_EnabledMark);
        statement.j(8 + start, model.f_Gender);
        statement.j(9 + start, model.f_GenderName);
        statement.j(10 + start, model.f_HeadIcon);
        statement.j(11 + start, model.f_IsAdministrator);
        statement.j(12 + start, model.f_MobilePhone);
        statement.j(13 + start, model.f_NickName);
        statement.j(14 + start, model.f_OrganizeId);
        statement.j(15 + start, model.f_OrganizeName);
        statement.j(16 + start, model.f_RealName);
        statement.j(17 + start, model.f_RoleId);
        statement.j(18 + start, model.f_UserPassword);
        // true is stored as 1 and false as 0.
        statement.g(19 + start, (long)(model.isRemember ? 1 : 0));
        statement.k(20 + start, model.loginTime);
        statement.g(21 + start, (long)(model.isLogin ? 1 : 0));
    }

    /**
     * The keys carry backticks to match the quoted column names used in the table queries.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, UserResp model) {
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
        values.put("`isRemember`", model.isRemember ? 1 : 0);
        values.put("`loginTime`", model.loginTime);
        values.put("`isLogin`", model.isLogin ? 1 : 0);
    }

    /**
     * Positions 1..21 fill the SET list and position 22 fills the WHERE clause. Both take
     * model.f_Id, so an update never changes a row's key: it only reaches the row that already has
     * this id.
     */
    @Override
    public final void bindToUpdateStatement(g_2 statement, UserResp model) {
        statement.j(1, model.f_Id);
        statement.j(2, model.f_Account);
        statement.j(3, model.jhUserId);
        statement.j(4, model.f_CreatorTime);
        statement.j(5, model.f_DeleteMark);
        statement.j(6, model.f_Description);
        statement.j(7, model.f_EnabledMark);
        statement.j(8, model.f_Gender);
        statement.j(9, model.f_GenderName);
        statement.j(10, model.f_HeadIcon);
        statement.j(11, model.f_IsAdministrator);
        statement.j(12, model.f_MobilePhone);
        statement.j(13, model.f_NickName);
        statement.j(14, model.f_OrganizeId);
        statement.j(15, model.f_OrganizeName);
        statement.j(16, model.f_RealName);
        statement.j(17, model.f_RoleId);
        statement.j(18, model.f_UserPassword);
        statement.g(19, (long)(model.isRemember ? 1 : 0));
        statement.k(20, model.loginTime);
        statement.g(21, (long)(model.isLogin ? 1 : 0));
        statement.j(22, model.f_Id);
    }

    @Override
    public final boolean exists(UserResp model, e.j.a.a.i.p.i_2 wrapper) {
        return y.j().H(UserResp.class).i1(this.getPrimaryConditionClause(model)).S(wrapper);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UserResp`(`f_Id`,`f_Account`,`jhUserId`,`f_CreatorTime`,`f_DeleteMark`,`f_Description`,`f_EnabledMark`,`f_Gender`,`f_GenderName`,`f_HeadIcon`,`f_IsAdministrator`,`f_MobilePhone`,`f_NickName`,`f_OrganizeId`,`f_OrganizeName`,`f_RealName`,`f_RoleId`,`f_UserPassword`,`isRemember`,`loginTime`,`isLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS leaves a table already on the device as it is. A column added here does not
     * reach existing installs through this query alone.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `UserResp`(`f_Id` TEXT, `f_Account` TEXT, `jhUserId` TEXT, `f_CreatorTime` TEXT, `f_DeleteMark` TEXT, `f_Description` TEXT, `f_EnabledMark` TEXT, `f_Gender` TEXT, `f_GenderName` TEXT, `f_HeadIcon` TEXT, `f_IsAdministrator` TEXT, `f_MobilePhone` TEXT, `f_NickName` TEXT, `f_OrganizeId` TEXT, `f_OrganizeName` TEXT, `f_RealName` TEXT, `f_RoleId` TEXT, `f_UserPassword` TEXT, `isRemember` INTEGER, `loginTime` INTEGER, `isLogin` INTEGER, PRIMARY KEY(`f_Id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UserResp` WHERE `f_Id`=?";
    }

    @Override
    public final Class<UserResp> getModelClass() {
        return UserResp.class;
    }

    /**
     * The cases are backtick-quoted names, so the name coming out of the first line must be in
     * that form to match. Any other name throws IllegalArgumentException.
     */
    @Override
    public final c_2 getProperty(String columnName) {
        columnName = e.j.a.a.h.c_2.p1(columnName);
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
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    @Override
    public final String getTableName() {
        return "`UserResp`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `UserResp` SET `f_Id`=?,`f_Account`=?,`jhUserId`=?,`f_CreatorTime`=?,`f_DeleteMark`=?,`f_Description`=?,`f_EnabledMark`=?,`f_Gender`=?,`f_GenderName`=?,`f_HeadIcon`=?,`f_IsAdministrator`=?,`f_MobilePhone`=?,`f_NickName`=?,`f_OrganizeId`=?,`f_OrganizeName`=?,`f_RealName`=?,`f_RoleId`=?,`f_UserPassword`=?,`isRemember`=?,`loginTime`=?,`isLogin`=? WHERE `f_Id`=?";
    }

    /**
     * The condition used by exists is built from f_Id only, so two models with the same f_Id count
     * as the same row.
     */
    @Override
    public final v getPrimaryConditionClause(UserResp model) {
        v clause = v.l1();
        clause.i1(f_Id.f0(model.f_Id));
        return clause;
    }

    /**
     * Each field is looked up by its column name. isRemember and isLogin become false when the
     * column is absent from the cursor (index -1) or holds NULL.
     */
    @Override
    public final void loadFromCursor(j_2 cursor, UserResp model) {
        model.f_Id = cursor.b1("f_Id");
        model.f_Account = cursor.b1("f_Account");
        model.jhUserId = cursor.b1("jhUserId");
        model.f_CreatorTime = cursor.b1("f_CreatorTime");
        model.f_DeleteMark = cursor.b1("f_DeleteMark");
        model.f_Description = cursor.b1("f_Description");
        model.f_EnabledMark = cursor.b1("f_EnabledMark");
        model.f_Gender = cursor.b1("f_Gender");
        model.f_GenderName = cursor.b1("f_GenderName");
        model.f_HeadIcon = cursor.b1("f_HeadIcon");
        model.f_IsAdministrator = cursor.b1("f_IsAdministrator");
        model.f_MobilePhone = cursor.b1("f_MobilePhone");
        model.f_NickName = cursor.b1("f_NickName");
        model.f_OrganizeId = cursor.b1("f_OrganizeId");
        model.f_OrganizeName = cursor.b1("f_OrganizeName");
        model.f_RealName = cursor.b1("f_RealName");
        model.f_RoleId = cursor.b1("f_RoleId");
        model.f_UserPassword = cursor.b1("f_UserPassword");
        int columnIndex = cursor.getColumnIndex("isRemember");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.isRemember = cursor.o0(columnIndex);
        } else {
            model.isRemember = false;
        }

        // loginTime is typed Long and null is the second argument here, so code that reads it must
        // allow for null, unlike the two flags.
        model.loginTime = cursor.S0("loginTime", (Long)null);
        columnIndex = cursor.getColumnIndex("isLogin");
        if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.isLogin = cursor.o0(columnIndex);
        } else {
            model.isLogin = false;
        }

    }

    @Override
    public final UserResp newInstance() {
        return new UserResp();
    }
}
