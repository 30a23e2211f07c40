/*
 * Holds one organisation entry (codes, names, role and parent fields, all strings) plus an isLast
 * flag, and can travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the nine string fields in the same fixed order, and CREATOR is how Android
 * rebuilds instances from a Parcel.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseProjectResp implements Parcelable {

    private String OrganCode;
    private String OrganName;
    private String InPopedom;
    private String EntryType;
    private String IsComp;
    private String RoleOrgan;
    private String PrentOrganCode;
    private String OrderCode;
    private String ParentOrganName;
    /**
     * Starts true. It is never written to the parcel, so a copy rebuilt from a Parcel always has
     * isLast true, whatever the sender held.
     */
    private boolean isLast = true;

    public String getEntryType() {
        return EntryType;
    }

    public String getInPopedom() {
        return InPopedom;
    }

    public String getIsComp() {
        return IsComp;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public String getOrganName() {
        return OrganName;
    }

    public String getParentOrganName() {
        return ParentOrganName;
    }

    public String getPrentOrganCode() {
        return PrentOrganCode;
    }

    public String getRoleOrgan() {
        return RoleOrgan;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setEntryType(String entryType) {
        EntryType = entryType;
    }

    public void setInPopedom(String inPopedom) {
        InPopedom = inPopedom;
    }

    public void setIsComp(String isComp) {
        IsComp = isComp;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public void setOrganName(String organName) {
        OrganName = organName;
    }

    public void setParentOrganName(String parentOrganName) {
        ParentOrganName = parentOrganName;
    }

    public void setPrentOrganCode(String prentOrganCode) {
        PrentOrganCode = prentOrganCode;
    }

    public void setRoleOrgan(String roleOrgan) {
        RoleOrgan = roleOrgan;
    }

    /**
     * Leaves every string field null and isLast true until the setters run.
     */
    public ChooseProjectResp() {
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Reordering
        // or adding a field on one side only shifts every later value into the wrong field.
        dest.writeString(this.OrganCode);
        dest.writeString(this.OrganName);
        dest.writeString(this.InPopedom);
        dest.writeString(this.EntryType);
        dest.writeString(this.IsComp);
        dest.writeString(this.RoleOrgan);
        dest.writeString(this.PrentOrganCode);
        dest.writeString(this.OrderCode);
        dest.writeString(this.ParentOrganName);
    }

    /**
     * Reads the nine strings back in write order; isLast keeps its initializer value of true.
     */
    protected ChooseProjectResp(Parcel in) {
        this.OrganCode = in.readString();
        this.OrganName = in.readString();
        this.InPopedom = in.readString();
        this.EntryType = in.readString();
        this.IsComp = in.readString();
        this.RoleOrgan = in.readString();
        this.PrentOrganCode = in.readString();
        this.OrderCode = in.readString();
        this.ParentOrganName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel hands off
     * to the protected Parcel constructor.
     */
    public static final Creator<ChooseProjectResp> CREATOR = new Creator<ChooseProjectResp>() {
        @Override
        public ChooseProjectResp createFromParcel(Parcel source) {
            return new ChooseProjectResp(source);
        }

        @Override
        public ChooseProjectResp[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new ChooseProjectResp[size];
        }
    };
}
