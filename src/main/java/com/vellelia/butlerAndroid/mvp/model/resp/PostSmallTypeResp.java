/*
 * Holds one type record with nine string attributes and an isLast flag, and lets Android pass it
 * between components through a Parcel. writeToParcel and the Parcel constructor write and read the
 * fields in one fixed order, which is how an instance is rebuilt. CREATOR is the hook Android uses
 * to reach that constructor. Values whose names suggest numbers, such as hours, ratios and limits,
 * are still kept as strings, so any parsing is left to callers.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class PostSmallTypeResp implements Parcelable {

    private String CorpTypeID;
    private String TypeID;
    private String TypeCode;
    private String TypeName;
    private String RatedWorkHour;
    private String KPIRatio;
    private String DealLimit;
    private String DealLimit2;
    private String IsTousu;
    /**
     * Starts as true for every new instance, including ones from the no-argument constructor. The
     * Parcel constructor overwrites it with the carried value.
     */
    private boolean isLast = true;

    public String getCorpTypeID() {
        return CorpTypeID;
    }

    public String getDealLimit() {
        return DealLimit;
    }

    public String getDealLimit2() {
        return DealLimit2;
    }

    public String getIsTousu() {
        return IsTousu;
    }

    public String getKPIRatio() {
        return KPIRatio;
    }

    public String getRatedWorkHour() {
        return RatedWorkHour;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public String getTypeID() {
        return TypeID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setCorpTypeID(String CorpTypeID) {
        this.CorpTypeID = CorpTypeID;
    }

    public void setDealLimit(String DealLimit) {
        this.DealLimit = DealLimit;
    }

    public void setDealLimit2(String DealLimit2) {
        this.DealLimit2 = DealLimit2;
    }

    public void setIsTousu(String IsTousu) {
        this.IsTousu = IsTousu;
    }

    public void setKPIRatio(String KPIRatio) {
        this.KPIRatio = KPIRatio;
    }

    public void setRatedWorkHour(String RatedWorkHour) {
        this.RatedWorkHour = RatedWorkHour;
    }

    public void setTypeCode(String TypeCode) {
        this.TypeCode = TypeCode;
    }

    public void setTypeID(String TypeID) {
        this.TypeID = TypeID;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public PostSmallTypeResp() {
    }

    /**
     * Android looks this static field up by name to rebuild objects, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<PostSmallTypeResp> CREATOR = new Creator<PostSmallTypeResp>() {
        @Override
        public PostSmallTypeResp createFromParcel(Parcel source) {
            return new PostSmallTypeResp(source);
        }

        @Override
        public PostSmallTypeResp[] newArray(int size) {
            return new PostSmallTypeResp[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in PostSmallTypeResp(Parcel). Parcel values have no
        // names, so adding, removing or reordering a field on one side only shifts every later
        // value into the wrong field.
        dest.writeString(this.CorpTypeID);
        dest.writeString(this.TypeID);
        dest.writeString(this.TypeCode);
        dest.writeString(this.TypeName);
        dest.writeString(this.RatedWorkHour);
        dest.writeString(this.KPIRatio);
        dest.writeString(this.DealLimit);
        dest.writeString(this.DealLimit2);
        dest.writeString(this.IsTousu);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    protected PostSmallTypeResp(Parcel in) {
        this.CorpTypeID = in.readString();
        this.TypeID = in.readString();
        this.TypeCode = in.readString();
        this.TypeName = in.readString();
        this.RatedWorkHour = in.readString();
        this.KPIRatio = in.readString();
        this.DealLimit = in.readString();
        this.DealLimit2 = in.readString();
        this.IsTousu = in.readString();
        // Any non-zero byte reads back as true, so the 1 written above gives true and the 0 gives
        // false.
        this.isLast = in.readByte() != 0;
    }
}
