/*
 * Carries a group of text descriptors plus a selection integer and a last-item flag, and can cross
 * Android component boundaries by flattening itself into a Parcel. writeToParcel and the protected
 * Parcel constructor work as a pair: one writes values in a fixed order and the other reads them
 * back in that same order, since Parcel entries carry no names. CREATOR is the hook the platform
 * calls to rebuild single objects or typed arrays from that stream. The remaining methods are
 * plain accessors with no checks, so every String field may be null and IsSel reads 0 until set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class PostBigTypeResp implements Parcelable {

    private String CorpTypeID;
    private String TypeID;
    private String TypeCode;
    private String TypeName;
    private String RatedWorkHour;
    private String KPIRatio;
    private String DealLimit;
    private String DealLimit2;
    private String IsTousu;
    private int IsSel;
    private String Duty;
    private String BigClass;
    /**
     * Starts true, so an object made with the no-arg constructor counts as last until
     * setLast(false) is called; the Parcel constructor replaces it with the byte it reads.
     */
    private boolean isLast = true;


    /**
     * Has accessors like the other fields but is not written to or read from the Parcel.
     */
    private String searchName;

    public PostBigTypeResp(){


    }

    /**
     * createFromParcel hands the stream to the Parcel constructor, and newArray returns an array
     * whose slots all start null.
     */
    public static final Creator<PostBigTypeResp> CREATOR = new Creator<PostBigTypeResp>() {
        @Override
        public PostBigTypeResp createFromParcel(Parcel source) {
            return new PostBigTypeResp(source);
        }

        @Override
        public PostBigTypeResp[] newArray(int size) {
            return new PostBigTypeResp[size];
        }
    };

    /**
     * Returns the one shared static CREATOR, not a new instance per call.
     */
    public static Creator<PostBigTypeResp> getCREATOR() {
        return CREATOR;
    }

    public String getBigClass() {
        return BigClass;
    }

    public void setBigClass(String bigClass) {
        BigClass = bigClass;
    }

    public String getCorpTypeID() {
        return CorpTypeID;
    }

    public void setCorpTypeID(String CorpTypeID) {
        this.CorpTypeID = CorpTypeID;
    }

    public String getDealLimit() {
        return DealLimit;
    }

    public void setDealLimit(String DealLimit) {
        this.DealLimit = DealLimit;
    }

    public String getDealLimit2() {
        return DealLimit2;
    }

    public void setDealLimit2(String DealLimit2) {
        this.DealLimit2 = DealLimit2;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String Duty) {
        this.Duty = Duty;
    }

    public int getIsSel() {
        return IsSel;
    }

    public void setIsSel(int IsSel) {
        this.IsSel = IsSel;
    }

    public String getIsTousu() {
        return IsTousu;
    }

    public void setIsTousu(String IsTousu) {
        this.IsTousu = IsTousu;
    }

    public String getKPIRatio() {
        return KPIRatio;
    }

    public void setKPIRatio(String KPIRatio) {
        this.KPIRatio = KPIRatio;
    }

    public String getRatedWorkHour() {
        return RatedWorkHour;
    }

    public void setRatedWorkHour(String RatedWorkHour) {
        this.RatedWorkHour = RatedWorkHour;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String TypeCode) {
        this.TypeCode = TypeCode;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String TypeID) {
        this.TypeID = TypeID;
    }

    public String getTypeName() {
        return TypeName;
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

    /**
     * Returns 0 because the flattened form holds only strings, an int and a byte, and no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        // BigClass and searchName are not written, so a copy rebuilt from a Parcel has both null.
        dest.writeString(this.CorpTypeID);
        dest.writeString(this.TypeID);
        dest.writeString(this.TypeCode);
        dest.writeString(this.TypeName);
        dest.writeString(this.RatedWorkHour);
        dest.writeString(this.KPIRatio);
        dest.writeString(this.DealLimit);
        dest.writeString(this.DealLimit2);
        dest.writeString(this.IsTousu);
        // Written with writeInt, so the reader must call readInt at this same position or every
        // later value shifts.
        dest.writeInt(this.IsSel);
        dest.writeString(this.Duty);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLast ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds objects only through
     * CREATOR.
     */
    protected PostBigTypeResp(Parcel in) {
        this.isLast = true;
        this.CorpTypeID = in.readString();
        this.TypeID = in.readString();
        this.TypeCode = in.readString();
        this.TypeName = in.readString();
        this.RatedWorkHour = in.readString();
        this.KPIRatio = in.readString();
        this.DealLimit = in.readString();
        this.DealLimit2 = in.readString();
        this.IsTousu = in.readString();
        this.IsSel = in.readInt();
        this.Duty = in.readString();
        // Any nonzero byte reads back as true; a written 1 gives true and a written 0 gives false.
        this.isLast = in.readByte() != 0;
    }

}
