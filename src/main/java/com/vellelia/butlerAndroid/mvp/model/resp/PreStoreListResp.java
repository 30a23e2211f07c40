/*
 * Represents one customer-and-room row as nine string fields, including an amount, and is
 * Parcelable so single rows or arrays of them can be passed between Android components.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR connects Android's unparceling to that constructor. Apart
 * from parceling, the class only exposes getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class PreStoreListResp implements Parcelable {
    private String CustID;
    private String CustName;
    private String RoomName;
    private String RoomSign;
    private String RoomID;
    private String BuildArea;
    private String Phone;
    private String BuildSNum;
    /**
     * The amount is held as a string, so any arithmetic on it needs parsing by the caller first.
     */
    private String amount;

    public PreStoreListResp() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public String getBuildSNum() {
        return BuildSNum;
    }

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getPhone() {
        return Phone;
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

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = BuildArea;
    }

    public void setBuildSNum(String BuildSNum) {
        this.BuildSNum = BuildSNum;
    }

    public void setCustID(String CustID) {
        this.CustID = CustID;
    }

    public void setCustName(String CustName) {
        this.CustName = CustName;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public void setRoomSign(String RoomSign) {
        this.RoomSign = RoomSign;
    }

    /**
     * newArray lets Android create typed arrays when a list of these rows is read from a Parcel.
     */
    public static final Creator<PreStoreListResp> CREATOR = new Creator<PreStoreListResp>() {
        @Override
        public PreStoreListResp createFromParcel(Parcel source) {
            return new PreStoreListResp(source);
        }

        @Override
        public PreStoreListResp[] newArray(int size) {
            return new PreStoreListResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order from CustID to amount is a contract with PreStoreListResp(Parcel), so both
        // sides must change together.
        dest.writeString(this.CustID);
        dest.writeString(this.CustName);
        dest.writeString(this.RoomName);
        dest.writeString(this.RoomSign);
        dest.writeString(this.RoomID);
        dest.writeString(this.BuildArea);
        dest.writeString(this.Phone);
        dest.writeString(this.BuildSNum);
        dest.writeString(this.amount);
    }

    protected PreStoreListResp(Parcel in) {
        // Each readString consumes the next value in sequence, so reading out of order puts values
        // into the wrong fields without any error.
        this.CustID = in.readString();
        this.CustName = in.readString();
        this.RoomName = in.readString();
        this.RoomSign = in.readString();
        this.RoomID = in.readString();
        this.BuildArea = in.readString();
        this.Phone = in.readString();
        this.BuildSNum = in.readString();
        this.amount = in.readString();
    }
}
