/*
 * Holds a group of fee entries with a due date, amounts and list-display flags. It can be passed
 * between Android components as a Parcelable or copied with clone. The parcel constructor reads
 * fields in the exact order writeToParcel writes them: three boolean bytes, three strings, then
 * the FeesInfoResp list. Changing one side without the other shifts every later field.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentDetailListResp implements Parcelable, Cloneable {
    public static final Parcelable.Creator<PaymentDetailListResp> CREATOR = new Parcelable.Creator<PaymentDetailListResp>() {
        @Override
        public PaymentDetailListResp createFromParcel(Parcel source) {
            return new PaymentDetailListResp(source);
        }

        @Override
        public PaymentDetailListResp[] newArray(int size) {
            return new PaymentDetailListResp[size];
        }
    };
    private String Amount;
    private List<FeesInfoResp> FeesInfo;
    private String FeesDueDate;
    private String PenaltyAmount;
    /**
     * chooseNum is not written to the parcel, so an unparceled copy starts at 0 whatever the
     * sender held.
     */
    private int chooseNum = 0;
    private boolean isSelected;
    private boolean topShow;
    private boolean bottomShow;

    public PaymentDetailListResp() {
    }

    protected PaymentDetailListResp(Parcel in) {
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        this.isSelected = in.readByte() != 0;
        this.topShow = in.readByte() != 0;
        this.bottomShow = in.readByte() != 0;
        this.FeesDueDate = in.readString();
        this.PenaltyAmount = in.readString();
        this.Amount = in.readString();
        // Each FeesInfoResp is rebuilt through its CREATOR, and a null list written by
        // writeTypedList comes back as null.
        this.FeesInfo = in.createTypedArrayList(FeesInfoResp.CREATOR);
    }

    public static Creator<PaymentDetailListResp> getCREATOR() {
        return CREATOR;
    }

    public String getAmount() {
        return Amount;
    }

    public int getChooseNum() {
        return this.chooseNum;
    }

    public String getFeesDueDate() {
        return this.FeesDueDate;
    }

    public List<FeesInfoResp> getFeesInfo() {
        return this.FeesInfo;
    }

    public String getPenaltyAmount() {
        return this.PenaltyAmount;
    }

    public boolean isBottomShow() {
        return this.bottomShow;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isTopShow() {
        return this.topShow;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public void setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public void setFeesDueDate(String feesDueDate) {
        this.FeesDueDate = feesDueDate;
    }

    public void setFeesInfo(List<FeesInfoResp> feesInfo) {
        this.FeesInfo = feesInfo;
    }

    public void setPenaltyAmount(String penaltyAmount) {
        this.PenaltyAmount = penaltyAmount;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.topShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bottomShow ? (byte) 1 : (byte) 0);
        dest.writeString(FeesDueDate);
        dest.writeString(PenaltyAmount);
        dest.writeString(Amount);
        dest.writeTypedList(FeesInfo);
    }

    @Override
    public PaymentDetailListResp clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly: the clone shares the same FeesInfo list and
        // FeesInfoResp objects, while chooseNum and the flags are copied by value. Because the
        // class implements Cloneable, super.clone does not throw here.
        return (PaymentDetailListResp) super.clone();
    }
}
