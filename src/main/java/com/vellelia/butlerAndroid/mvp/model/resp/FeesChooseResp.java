/*
 * Holds a cost id and name and can be passed between Android components as a Parcelable, writing
 * and reading both strings in the same order.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class FeesChooseResp implements Parcelable {

    /**
     * CostID
     * CostName
     */
   private String CostID;
    private String CostName;

    /**
     * The accessors are spelled CostId, while the field they read and write is CostID.
     */
    public String getCostId() {
        return CostID;
    }

    public String getCostName() {
        return CostName;
    }

    public void setCostId(String CostId) {
        this.CostID = CostId;
    }

    public void setCostName(String CostName) {
        this.CostName = CostName;
    }

    public FeesChooseResp() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; swapping one side swaps
        // id and name on the way back.
        dest.writeString(this.CostID);
        dest.writeString(this.CostName);
    }

    protected FeesChooseResp(Parcel in) {
        this.CostID = in.readString();
        this.CostName = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FeesChooseResp> CREATOR = new Parcelable.Creator<FeesChooseResp>() {
        @Override
        public FeesChooseResp createFromParcel(Parcel source) {
            return new FeesChooseResp(source);
        }

        @Override
        public FeesChooseResp[] newArray(int size) {
            return new FeesChooseResp[size];
        }
    };
}
