/*
 * Represents a user account record as a DBFlow BaseModel, which supplies save, update, delete and
 * load. It holds profile, organisation and role fields as strings, together with session state:
 * remember and login flags and a login time. getF_RealName returns "" whenever StringUtil.isEmpty
 * judges the stored name empty; every other getter returns its field unchanged.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.veltalin.compontent_sdk.util.StringUtil;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserResp extends BaseModel {
    String f_Id;
    String f_Account;
    String f_UserPassword;
    String f_RealName;
    String f_NickName;
    String f_HeadIcon;
    String f_Gender;
    String f_GenderName;
    String f_MobilePhone;
    String f_OrganizeId;
    String f_OrganizeName;
    /**
     * The administrator, delete and enabled marks are strings, not booleans, so any checks on them
     * must compare string values.
     */
    String f_IsAdministrator;
    String f_RoleId;
    String f_DeleteMark;
    String f_EnabledMark;
    String f_Description;
    String f_CreatorTime;
    String jhUserId;

    /**
     * Both flags start false, isLogin through its initialiser and isRemember through the Java
     * default.
     */
    boolean isRemember;
    boolean isLogin = false;

    /**
     * This is a boxed Long, so it is null until setLoginTime is called, and unboxing
     * getLoginTime's result before then throws NullPointerException.
     */
    Long loginTime;

    public String getF_Account() {
        return f_Account;
    }

    public String getF_CreatorTime() {
        return f_CreatorTime;
    }

    public String getF_DeleteMark() {
        return f_DeleteMark;
    }

    public String getF_Description() {
        return f_Description;
    }

    public String getF_EnabledMark() {
        return f_EnabledMark;
    }

    public String getF_Gender() {
        return f_Gender;
    }

    public String getF_GenderName() {
        return f_GenderName;
    }

    public String getF_HeadIcon() {
        return f_HeadIcon;
    }

    public String getF_Id() {
        return f_Id;
    }

    public String getF_IsAdministrator() {
        return f_IsAdministrator;
    }

    public String getF_MobilePhone() {
        return f_MobilePhone;
    }

    public String getF_NickName() {
        return f_NickName;
    }

    public String getF_OrganizeId() {
        return f_OrganizeId;
    }

    public String getF_OrganizeName() {
        return f_OrganizeName;
    }

    /**
     * When StringUtil.isEmpty reports the stored name as empty, "" is returned in its place;
     * otherwise the field itself is returned.
     */
    public String getF_RealName() {
        return StringUtil.isEmpty(f_RealName) ? "" : f_RealName;
    }

    public String getF_RoleId() {
        return f_RoleId;
    }

    public String getF_UserPassword() {
        return f_UserPassword;
    }

    public String getJhUserId() {
        return jhUserId;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isRemember() {
        return isRemember;
    }

    public void setF_Account(String f_Account) {
        this.f_Account = f_Account;
    }

    public void setF_CreatorTime(String f_CreatorTime) {
        this.f_CreatorTime = f_CreatorTime;
    }

    public void setF_DeleteMark(String f_DeleteMark) {
        this.f_DeleteMark = f_DeleteMark;
    }

    public void setF_Description(String f_Description) {
        this.f_Description = f_Description;
    }

    public void setF_EnabledMark(String f_EnabledMark) {
        this.f_EnabledMark = f_EnabledMark;
    }

    public void setF_Gender(String f_Gender) {
        this.f_Gender = f_Gender;
    }

    public void setF_GenderName(String f_GenderName) {
        this.f_GenderName = f_GenderName;
    }

    public void setF_HeadIcon(String f_HeadIcon) {
        this.f_HeadIcon = f_HeadIcon;
    }

    public void setF_Id(String f_Id) {
        this.f_Id = f_Id;
    }

    public void setF_IsAdministrator(String f_IsAdministrator) {
        this.f_IsAdministrator = f_IsAdministrator;
    }

    public void setF_MobilePhone(String f_MobilePhone) {
        this.f_MobilePhone = f_MobilePhone;
    }

    public void setF_NickName(String f_NickName) {
        this.f_NickName = f_NickName;
    }

    public void setF_OrganizeId(String f_OrganizeId) {
        this.f_OrganizeId = f_OrganizeId;
    }

    public void setF_OrganizeName(String f_OrganizeName) {
        this.f_OrganizeName = f_OrganizeName;
    }

    public void setF_RealName(String f_RealName) {
        this.f_RealName = f_RealName;
    }

    public void setF_RoleId(String f_RoleId) {
        this.f_RoleId = f_RoleId;
    }

    public void setF_UserPassword(String f_UserPassword) {
        this.f_UserPassword = f_UserPassword;
    }

    public void setJhUserId(String jhUserId) {
        this.jhUserId = jhUserId;
    }

    /**
     * The setter names drop the "is" prefix: setLogin and setRemember write isLogin and
     * isRemember.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Accepts null, which clears the stored time.
     */
    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }
}
