/*
 * Holds one cost item record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the ten server fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order; CREATOR calls that constructor to rebuild the
 * object. The isLast flag is local state and is not in the parcel.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class FeesChooseRespV2 implements Parcelable {
    private String CorpCostID;
    private String CostCode;
    private String CostSNum;
    private String CostName;
    private String CostType;
    /**
     * IsTreeRoot is the only int among the parceled values. It is written with writeInt between
     * CostType and SysCostSign, and the constructor must read an int at that same slot.
     */
    private int IsTreeRoot;
    private String SysCostSign;
    private String IsSealed;
    private String PrentCostCode;
    private String CostID;
    /**
     * isLast starts true and is never written to the parcel. Any copy rebuilt by CREATOR therefore
     * has it true, whatever the sending object held.
     */
    private boolean isLast = true;


    /**
     * Android finds this public static CREATOR field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor; newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Creator<FeesChooseRespV2> CREATOR = new Creator<FeesChooseRespV2>() {
        @Override
        public FeesChooseRespV2 createFromParcel(Parcel source) {
            return new FeesChooseRespV2(source);
        }

        @Override
        public FeesChooseRespV2[] newArray(int size) {
            return new FeesChooseRespV2[size];
        }
    };

    public static Creator<FeesChooseRespV2> getCREATOR() {
        return CREATOR;
    }

    public String getCorpCostID() {
        return CorpCostID;
    }

    public String getCostCode() {
        return CostCode;
    }

    public String getCostID() {
        return CostID;
    }

    public String getCostName() {
        return CostName;
    }

    public String getCostSNum() {
        return CostSNum;
    }

    public String getCostType() {
        return CostType;
    }

    public String getIsSealed() {
        return IsSealed;
    }

    public int getIsTreeRoot() {
        return IsTreeRoot;
    }

    public String getPrentCostCode() {
        return PrentCostCode;
    }

    public String getSysCostSign() {
        return SysCostSign;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setCorpCostID(String corpCostID) {
        CorpCostID = corpCostID;
    }

    public void setCostCode(String costCode) {
        CostCode = costCode;
    }

    public void setCostID(String costID) {
        CostID = costID;
    }

    public void setCostName(String costName) {
        CostName = costName;
    }

    public void setCostSNum(String costSNum) {
        CostSNum = costSNum;
    }

    public void setCostType(String costType) {
        CostType = costType;
    }

    public void setIsSealed(String isSealed) {
        IsSealed = isSealed;
    }

    public void setIsTreeRoot(int isTreeRoot) {
        IsTreeRoot = isTreeRoot;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPrentCostCode(String prentCostCode) {
        PrentCostCode = prentCostCode;
    }

    public void setSysCostSign(String sysCostSign) {
        SysCostSign = sysCostSign;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Because nine of the
        // values are strings, swapping two writeString calls raises no error; it just loads, for
        // example, CostCode into CostSNum on the receiving side.
        dest.writeString(this.CorpCostID);
        dest.writeString(this.CostCode);
        dest.writeString(this.CostSNum);
        dest.writeString(this.CostName);
        dest.writeString(this.CostType);
        dest.writeInt(this.IsTreeRoot);
        dest.writeString(this.SysCostSign);
        dest.writeString(this.IsSealed);
        dest.writeString(this.PrentCostCode);
        dest.writeString(this.CostID);
    }

    public FeesChooseRespV2() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. It is protected so CREATOR and
     * subclasses can use it, while callers build instances with the public no-arg constructor and
     * setters.
     */
    protected FeesChooseRespV2(Parcel in) {
        this.CorpCostID = in.readString();
        this.CostCode = in.readString();
        this.CostSNum = in.readString();
        this.CostName = in.readString();
        this.CostType = in.readString();
        this.IsTreeRoot = in.readInt();
        this.SysCostSign = in.readString();
        this.IsSealed = in.readString();
        this.PrentCostCode = in.readString();
        this.CostID = in.readString();
    }

}
