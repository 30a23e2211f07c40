/*
 * Holds one room's payment details (customer, room, start time, amounts and penalty) as strings
 * and lets Android pass it between components by flattening it into a Parcel. writeToParcel writes
 * the fourteen fields in a fixed order. The Parcel constructor reads them back in that same order,
 * and CREATOR is how the platform reaches that constructor. Amounts stay as strings, so this class
 * never parses or adds them.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentDetailResp implements Parcelable {

    /**
     * Every field is a String that stays null until its setter runs; Parcel.writeString and
     * readString accept null, so nulls survive a round trip.
     */
    private String RoomName;
    private String CustName;
    private String Phone;
    private String BeginTime;
    private String Amount;
    private String CustID;
    private String RoomID;
    private String BuildSNum;
    private String DebtsAmount;
    private String DueAmount;
    private String RoomSign;
    private String isPenalty;
    private String PenaltyAmount;
    private String totalMoney;


    /**
     * Leaves every field null; values arrive through the setters.
     */
    public PaymentDetailResp() {
    }

    public String getAmount() {
        return Amount;
    }

    public String getBeginTime() {
        return BeginTime;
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

    public String getDebtsAmount() {
        return DebtsAmount;
    }

    public String getDueAmount() {
        return DueAmount;
    }

    public String getIsPenalty() {
        return isPenalty;
    }

    public String getPenaltyAmount() {
        return PenaltyAmount;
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

    public String getTotalMoney() {
        return totalMoney;
    }


    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setBuildSNum(String buildSNum) {
        BuildSNum = buildSNum;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setDebtsAmount(String debtsAmount) {
        DebtsAmount = debtsAmount;
    }

    public void setDueAmount(String dueAmount) {
        DueAmount = dueAmount;
    }

    public void setIsPenalty(String isPenalty) {
        this.isPenalty = isPenalty;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        PenaltyAmount = penaltyAmount;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order (PenaltyAmount follows Amount,
        // DebtsAmount comes near the end). A Parcel carries no field names, so the constructor
        // below must read in exactly this sequence. If one read is moved, every later field
        // receives its neighbour's value.
        dest.writeString(this.RoomName);
        dest.writeString(this.CustName);
        dest.writeString(this.Phone);
        dest.writeString(this.BeginTime);
        dest.writeString(this.Amount);
        dest.writeString(this.PenaltyAmount);
        dest.writeString(this.CustID);
        dest.writeString(this.RoomID);
        dest.writeString(this.isPenalty);
        dest.writeString(this.BuildSNum);
        dest.writeString(this.RoomSign);
        dest.writeString(this.DueAmount);
        dest.writeString(this.DebtsAmount);
        dest.writeString(this.totalMoney);
    }

    /**
     * Protected so that other code normally rebuilds instances through CREATOR rather than by
     * reading a Parcel directly.
     */
    protected PaymentDetailResp(Parcel in) {
        this.RoomName = in.readString();
        this.CustName = in.readString();
        this.Phone = in.readString();
        this.BeginTime = in.readString();
        this.Amount = in.readString();
        this.PenaltyAmount = in.readString();
        this.CustID = in.readString();
        this.RoomID = in.readString();
        this.isPenalty = in.readString();
        this.BuildSNum = in.readString();
        this.RoomSign = in.readString();
        this.DueAmount = in.readString();
        this.DebtsAmount = in.readString();
        this.totalMoney = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public, static and so named.
     */
    public static final Creator<PaymentDetailResp> CREATOR = new Creator<PaymentDetailResp>() {
        @Override
        public PaymentDetailResp createFromParcel(Parcel source) {
            return new PaymentDetailResp(source);
        }

        @Override
        public PaymentDetailResp[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new PaymentDetailResp[size];
        }
    };
}
