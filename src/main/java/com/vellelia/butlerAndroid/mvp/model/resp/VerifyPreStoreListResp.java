/*
 * Carries one fee line (fee type, cost key, parking space, remarks, amount, billing period, month
 * and standard id) entirely as strings. It implements Parcelable so Android can flatten it into a
 * Parcel and rebuild it. writeToParcel and the Parcel constructor move the ten fields in the same
 * order, and CREATOR calls that constructor to rebuild instances.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyPreStoreListResp implements Parcelable {

    private String feesName;//费用类型
    private String CostID;//费用主键
    private String parkingID;//车位编号
    private String parkingName;
    private String Remarks;//备注
    /**
     * The amount is text; nothing here parses or validates it as a number.
     */
    private String Amt;//金额
    private String startDate;//账单开始时间
    private String endDate;//账单结束时间
    private String month;
    private String standId;//费用标准ID

    public String getStandId() {
        return standId;
    }

    public void setStandId(String standId) {
        this.standId = standId;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the field below.
     */
    public static Creator<VerifyPreStoreListResp> getCREATOR() {
        return CREATOR;
    }

    public String getFeesName() {
        return feesName;
    }

    public void setFeesName(String feesName) {
        this.feesName = feesName;
    }

    public String getCostID() {
        return CostID;
    }

    public void setCostID(String CostID) {
        this.CostID = CostID;
    }

    public String getParkingID() {
        return parkingID;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String Amt) {
        this.Amt = Amt;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String StartDate) {
        this.startDate = StartDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String EndDate) {
        this.endDate = EndDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String Month) {
        this.month = Month;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    @Override

    public int describeContents() {
        return 0;
    }

    @Override

    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the read order in the Parcel constructor exactly.
        // Parcel.writeString accepts null, so unset fields survive the round trip as null.
        dest.writeString(this.feesName);
        dest.writeString(this.CostID);
        dest.writeString(this.parkingID);
        dest.writeString(this.parkingName);
        dest.writeString(this.Remarks);
        dest.writeString(this.Amt);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.month);
        dest.writeString(this.standId);

    }

    public VerifyPreStoreListResp() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping any two reads would
     * silently put one field's value into the other.
     */
    protected VerifyPreStoreListResp(Parcel in) {
        this.feesName = in.readString();
        this.CostID = in.readString();
        this.parkingID = in.readString();
        this.parkingName = in.readString();
        this.Remarks = in.readString();
        this.Amt = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.month = in.readString();
        this.standId = in.readString();
    }

    /**
     * Android's Parcelable contract looks for a public static field named CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Creator<VerifyPreStoreListResp> CREATOR = new Creator<VerifyPreStoreListResp>() {
        @Override
        public VerifyPreStoreListResp createFromParcel(Parcel source) {
            return new VerifyPreStoreListResp(source);
        }

        @Override
        public VerifyPreStoreListResp[] newArray(int size) {
            // The array is sized as requested, and every slot starts out null.
            return new VerifyPreStoreListResp[size];
        }
    };

}
