/*
 * One fee line with an id, an item name and three amounts as strings, plus a freeze flag and a
 * selection flag, made Parcelable to pass between Android components. Only the five string fields
 * go into the parcel, written and read in the same order. IsFreeze and isSelected are left out, so
 * a rebuilt copy has IsFreeze 0 and isSelected false whatever the sender held.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class FeesInfoResp implements Parcelable {
    private String FeesID;//费用编码
    private String CostName;//收费项目名称
    private String FeesAmount;//缴费金额
    private String DebtsAmount;//欠费金额
    private String LateFeeAmount;//滞纳金


    /**
     * Android locates CREATOR by name; createFromParcel rebuilds an instance through the protected
     * Parcel constructor.
     */
    public static final Creator<FeesInfoResp> CREATOR = new Creator<FeesInfoResp>() {
        @Override
        public FeesInfoResp createFromParcel(Parcel source) {
            return new FeesInfoResp(source);
        }

        @Override
        public FeesInfoResp[] newArray(int size) {
            return new FeesInfoResp[size];
        }
    };

    public static Creator<FeesInfoResp> getCREATOR() {
        return CREATOR;
    }

    public String getCostName() {
        return CostName;
    }

    public String getDebtsAmount() {
        return DebtsAmount;
    }

    public String getFeesAmount() {
        return FeesAmount;
    }

    public String getFeesID() {
        return FeesID;
    }

    public String getLateFeeAmount() {
        return LateFeeAmount;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public void setDebtsAmount(String debtsAmount) {
        DebtsAmount = debtsAmount;
    }

    public void setFeesAmount(String feesAmount) {
        FeesAmount = feesAmount;
    }

    public void setFeesID(String feesID) {
        FeesID = feesID;
    }

    public void setLateFeeAmount(String lateFeeAmount) {
        LateFeeAmount = lateFeeAmount;
    }

    public int getIsFreeze() {
        return IsFreeze;
    }

    public void setIsFreeze(int isFreeze) {
        IsFreeze = isFreeze;
    }

    /**
     * IsFreeze is an int defaulting to 0, while the other fee values are strings. It is not
     * parceled.
     */
    private int IsFreeze = 0;//是否冻结
    /**
     * isSelected is local UI state, defaults to false, and is not parceled.
     */
    private boolean isSelected=false;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. All five values are strings,
        // so a mismatch would silently shift, for example, FeesAmount into DebtsAmount.
        dest.writeString(this.FeesID);
        dest.writeString(this.CostName);
        dest.writeString(this.FeesAmount);
        dest.writeString(this.DebtsAmount);
        dest.writeString(this.LateFeeAmount);
    }

    public FeesInfoResp() {
    }

    protected FeesInfoResp(Parcel in) {
        this.FeesID = in.readString();
        this.CostName = in.readString();
        this.FeesAmount = in.readString();
        this.DebtsAmount = in.readString();
        this.LateFeeAmount = in.readString();
    }
}
