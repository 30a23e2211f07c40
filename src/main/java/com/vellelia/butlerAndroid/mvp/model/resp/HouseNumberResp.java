/*
 * Holds one record of building, unit, floor and room naming with customer and holder contact
 * fields, all as nullable Strings, and passes it between Android components as a Parcelable. An
 * instance is built with the no-argument constructor and the setters. writeToParcel flattens it,
 * and CREATOR rebuilds it through the Parcel constructor. Parcel data carries no field names, so
 * the write order in writeToParcel and the read order in the Parcel constructor must stay
 * identical.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseNumberResp implements Parcelable {
    private String BuildName;
    private String BuildSNum;
    private String UnitName;
    private String UnitSNum;
    private String FloorName;
    private String FloorSNum;
    private String RoomID;
    private String RoomName;
    private String RoomSign;
    private String CustName;
    private String MobilePhone;
    private String CustID;
    private String HoldMobilePhone;
    //客户手机
    private String CustMobilePhone;
    private String MemberName;
    private String HoldID;
    private String QualityAssuranceDate;
    private String ProductAttribute;

    /**
     * Leaves every field null; callers fill them through the setters, and getters return null for
     * anything never set.
     */
    public HouseNumberResp() {
    }

    public String getBuildName() {
        return BuildName;
    }

    public String getBuildSNum() {
        return BuildSNum;
    }

    public String getCustID() {
        return CustID;
    }

    public String getCustMobilePhone() {
        return CustMobilePhone;
    }

    public String getCustName() {
        return CustName;
    }

    public String getFloorName() {
        return FloorName;
    }

    public String getFloorSNum() {
        return FloorSNum;
    }

    public String getHoldID() {
        return HoldID;
    }

    public String getHoldMobilePhone() {
        return HoldMobilePhone;
    }

    public String getMemberName() {
        return MemberName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getProductAttribute() {
        return ProductAttribute;
    }

    public String getQualityAssuranceDate() {
        return QualityAssuranceDate;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getUnitName() {
        return UnitName;
    }

    public String getUnitSNum() {
        return UnitSNum;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public void setBuildSNum(String buildSNum) {
        BuildSNum = buildSNum;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustMobilePhone(String custMobilePhone) {
        CustMobilePhone = custMobilePhone;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public void setFloorSNum(String floorSNum) {
        FloorSNum = floorSNum;
    }

    public void setHoldID(String holdID) {
        HoldID = holdID;
    }

    public void setHoldMobilePhone(String holdMobilePhone) {
        HoldMobilePhone = holdMobilePhone;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public void setProductAttribute(String productAttribute) {
        ProductAttribute = productAttribute;
    }

    public void setQualityAssuranceDate(String qualityAssuranceDate) {
        QualityAssuranceDate = qualityAssuranceDate;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void setUnitSNum(String unitSNum) {
        UnitSNum = unitSNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eighteen fields by position only, with no keys; Parcel.writeString accepts
        // null, so unset fields come back as null. A new field must be written here and read at
        // the same position in the Parcel constructor.
        dest.writeString(this.BuildName);
        dest.writeString(this.BuildSNum);
        dest.writeString(this.UnitName);
        dest.writeString(this.UnitSNum);
        dest.writeString(this.FloorName);
        dest.writeString(this.FloorSNum);
        dest.writeString(this.RoomID);
        dest.writeString(this.RoomName);
        dest.writeString(this.RoomSign);
        dest.writeString(this.CustName);
        dest.writeString(this.MobilePhone);
        dest.writeString(this.CustID);
        dest.writeString(this.HoldMobilePhone);
        dest.writeString(this.CustMobilePhone);
        dest.writeString(this.MemberName);
        dest.writeString(this.HoldID);
        dest.writeString(this.QualityAssuranceDate);
        dest.writeString(this.ProductAttribute);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Because every field is a
     * String, a mismatch does not throw but shifts values: if the RoomID read were dropped,
     * RoomName would receive the value written for RoomID, and every later field would move by
     * one.
     */
    protected HouseNumberResp(Parcel in) {
        this.BuildName = in.readString();
        this.BuildSNum = in.readString();
        this.UnitName = in.readString();
        this.UnitSNum = in.readString();
        this.FloorName = in.readString();
        this.FloorSNum = in.readString();
        this.RoomID = in.readString();
        this.RoomName = in.readString();
        this.RoomSign = in.readString();
        this.CustName = in.readString();
        this.MobilePhone = in.readString();
        this.CustID = in.readString();
        this.HoldMobilePhone = in.readString();
        this.CustMobilePhone = in.readString();
        this.MemberName = in.readString();
        this.HoldID = in.readString();
        this.QualityAssuranceDate = in.readString();
        this.ProductAttribute = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unmarshal this class, so its name
     * and modifiers are required by the Parcelable contract.
     */
    public static final Parcelable.Creator<HouseNumberResp> CREATOR = new Parcelable.Creator<HouseNumberResp>() {
        @Override
        public HouseNumberResp createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor so the read order lives in one place.
            return new HouseNumberResp(source);
        }

        @Override
        public HouseNumberResp[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when a Parcel holds an array
            // of these objects.
            return new HouseNumberResp[size];
        }
    };
}
