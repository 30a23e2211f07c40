/*
 * Carries one meter entry: identity, location in building, unit and floor, customer, readings,
 * dosages, price and amount, plus the account and password of the logged-in user. It extends
 * DBFlow's BaseModel and implements Parcelable, so one object can go to the database layer or
 * between Android components. The public constructor copies credentials from the user record that
 * UserDao reports as logged in. The Parcel constructor instead restores every value, credentials
 * included, from the parcel without touching UserDao. writeToParcel and the Parcel constructor
 * must stay in step, and toString masks the password.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellelia.butlerAndroid.dao.UserDao;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * BaseModel supplies the DBFlow persistence side and Parcelable the Android transfer side. The two
 * paths share no code here, so a new field must be added to each separately.
 */
public class MeterListResp extends BaseModel implements Parcelable {

    /**
     * table_id is the only long field. It is written first with writeLong, so the reading side
     * must use readLong at that same first position.
     */
    private long table_id;

    private String commid;

    private String MeterID;

    private String MeterSign;

    private String MeterName;

    private int MeterType;

    private float Ratio;

    private String OwnerCustID;

    private String OwnerCustName;

    private String RoomID;

    private String RoomSign;

    private String BuildSNum;

    private String UnitSNum;

    private String FloorSNum;

    private String ListDate;

    private String IsAudit;

    private int IsReverse;

    private int RestID;


    /**
     * Each instance built this way copies the account and password of the user that
     * getByLoginState(true) returns at that moment, and later changes to that user are not picked
     * up. The call must return a non-null user, otherwise the getter calls throw
     * NullPointerException. Every plain construction therefore depends on the DAO being reachable.
     */
    public MeterListResp() {
        UserResp userResp = UserDao.getByLoginState(true);
        this.LoginPwd = userResp.getF_UserPassword();
        this.Account = userResp.getF_Account();
    }

    private float StartDegree;

    private float EndDegree;

    private float currentDegree;

    private float Dosage;

    private float OldDosage;

    private float ExtraDosage;

    private float TotalDosage;

    private float Price;

    private float Amount;

    private String MeterHint;

    private String MeterBoxName;

    private String MeterBoxID;

    private float AvgDosage;

    private float NewStartDegree;

    private float NewEndDegree;


    private String Location;

    private String InputDate;

    /**
     * LoginPwd and Account are filled by the public constructor, the setters or the parcel.
     * toString hides the password, but writeToParcel writes it as stored, so it travels inside the
     * parcel.
     */
    private String LoginPwd;

    private String Account;

    /**
     * Both ints default to 0 and change only through their setters or the parcel. Like every other
     * field, they are sent after the credentials in the parcel layout.
     */
    private int meterPublicType;
    private int uploadState;

    public long getTable_id() {
        return table_id;
    }

    public void setTable_id(long table_id) {
        this.table_id = table_id;
    }

    public String getCommid() {
        return commid;
    }

    public void setCommid(String commid) {
        this.commid = commid;
    }

    public String getMeterID() {
        return MeterID;
    }

    public void setMeterID(String meterID) {
        MeterID = meterID;
    }

    public String getMeterSign() {
        return MeterSign;
    }

    public void setMeterSign(String meterSign) {
        MeterSign = meterSign;
    }

    public String getMeterName() {
        return MeterName;
    }

    public void setMeterName(String meterName) {
        MeterName = meterName;
    }

    public int getMeterType() {
        return MeterType;
    }

    public void setMeterType(int meterType) {
        MeterType = meterType;
    }

    public float getRatio() {
        return Ratio;
    }

    public void setRatio(float ratio) {
        Ratio = ratio;
    }

    public String getOwnerCustID() {
        return OwnerCustID;
    }

    public void setOwnerCustID(String ownerCustID) {
        OwnerCustID = ownerCustID;
    }

    public String getOwnerCustName() {
        return OwnerCustName;
    }

    public void setOwnerCustName(String ownerCustName) {
        OwnerCustName = ownerCustName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public String getBuildSNum() {
        return BuildSNum;
    }

    public void setBuildSNum(String buildSNum) {
        BuildSNum = buildSNum;
    }

    public String getUnitSNum() {
        return UnitSNum;
    }

    public void setUnitSNum(String unitSNum) {
        UnitSNum = unitSNum;
    }

    public String getFloorSNum() {
        return FloorSNum;
    }

    public void setFloorSNum(String floorSNum) {
        FloorSNum = floorSNum;
    }

    public String getListDate() {
        return ListDate;
    }

    public void setListDate(String listDate) {
        ListDate = listDate;
    }

    public String getIsAudit() {
        return IsAudit;
    }

    public void setIsAudit(String isAudit) {
        IsAudit = isAudit;
    }

    public int getIsReverse() {
        return IsReverse;
    }

    public void setIsReverse(int isReverse) {
        IsReverse = isReverse;
    }

    public int getRestID() {
        return RestID;
    }

    public void setRestID(int restID) {
        RestID = restID;
    }

    public float getStartDegree() {
        return StartDegree;
    }

    public void setStartDegree(float startDegree) {
        StartDegree = startDegree;
    }

    public float getEndDegree() {
        return EndDegree;
    }

    public void setEndDegree(float endDegree) {
        EndDegree = endDegree;
    }

    public float getCurrentDegree() {
        return currentDegree;
    }

    public void setCurrentDegree(float currentDegree) {
        this.currentDegree = currentDegree;
    }

    public float getDosage() {
        return Dosage;
    }

    public void setDosage(float dosage) {
        Dosage = dosage;
    }

    public float getOldDosage() {
        return OldDosage;
    }

    public void setOldDosage(float oldDosage) {
        OldDosage = oldDosage;
    }

    public float getExtraDosage() {
        return ExtraDosage;
    }

    public void setExtraDosage(float extraDosage) {
        ExtraDosage = extraDosage;
    }

    public float getTotalDosage() {
        return TotalDosage;
    }

    public void setTotalDosage(float totalDosage) {
        TotalDosage = totalDosage;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public String getMeterHint() {
        return MeterHint;
    }

    public void setMeterHint(String meterHint) {
        MeterHint = meterHint;
    }

    public String getMeterBoxName() {
        return MeterBoxName;
    }

    public void setMeterBoxName(String meterBoxName) {
        MeterBoxName = meterBoxName;
    }

    public String getMeterBoxID() {
        return MeterBoxID;
    }

    public void setMeterBoxID(String meterBoxID) {
        MeterBoxID = meterBoxID;
    }

    public float getAvgDosage() {
        return AvgDosage;
    }

    public void setAvgDosage(float avgDosage) {
        AvgDosage = avgDosage;
    }

    public float getNewStartDegree() {
        return NewStartDegree;
    }

    public void setNewStartDegree(float newStartDegree) {
        NewStartDegree = newStartDegree;
    }

    public float getNewEndDegree() {
        return NewEndDegree;
    }

    public void setNewEndDegree(float newEndDegree) {
        NewEndDegree = newEndDegree;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getInputDate() {
        return InputDate;
    }

    public void setInputDate(String inputDate) {
        InputDate = inputDate;
    }

    public String getLoginPwd() {
        return LoginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        LoginPwd = loginPwd;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public int getMeterPublicType() {
        return meterPublicType;
    }

    public void setMeterPublicType(int meterPublicType) {
        this.meterPublicType = meterPublicType;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    /**
     * String fields are wrapped in single quotes, numbers are printed bare. The password is
     * masked: a LoginPwd of any non-null value prints as LoginPwd='****', while a null one prints
     * as LoginPwd='null', because concatenating the null branch yields that text.
     */
    @Override
    public String toString() {
        return "MeterListResp{" +
                "table_id=" + table_id +
                "，commid=" + commid +
                '\'' +
                ", MeterID='" + MeterID + '\'' +
                ", MeterSign='" + MeterSign + '\'' +
                ", MeterName='" + MeterName + '\'' +
                ", MeterType=" + MeterType +
                ", Ratio=" + Ratio +
                ", OwnerCustID='" + OwnerCustID + '\'' +
                ", OwnerCustName='" + OwnerCustName + '\'' +
                ", RoomID='" + RoomID + '\'' +
                ", RoomSign='" + RoomSign + '\'' +
                ", BuildSNum='" + BuildSNum + '\'' +
                ", UnitSNum='" + UnitSNum + '\'' +
                ", FloorSNum='" + FloorSNum + '\'' +
                ", ListDate='" + ListDate + '\'' +
                ", IsAudit='" + IsAudit + '\'' +
                ", IsReverse=" + IsReverse +
                ", RestID=" + RestID +
                ", StartDegree=" + StartDegree +
                ", EndDegree=" + EndDegree +
                ", currentDegree=" + currentDegree +
                ", Dosage=" + Dosage +
                ", OldDosage=" + OldDosage +
                ", ExtraDosage=" + ExtraDosage +
                ", TotalDosage=" + TotalDosage +
                ", Price=" + Price +
                ", Amount=" + Amount +
                ", MeterHint='" + MeterHint + '\'' +
                ", MeterBoxName='" + MeterBoxName + '\'' +
                ", MeterBoxID='" + MeterBoxID + '\'' +
                ", AvgDosage=" + AvgDosage +
                ", NewStartDegree=" + NewStartDegree +
                ", NewEndDegree=" + NewEndDegree +
                ", Location='" + Location + '\'' +
                ", InputDate='" + InputDate + '\'' +
                ", meterPublicType=" + meterPublicType +
                ", uploadState=" + uploadState +
                ", LoginPwd='" + (LoginPwd == null ? null : "****") + '\'' +
                ", Account='" + Account + '\'' +
                '}';
    }

    /**
     * Returning 0 reports that the parcel content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 39 values in a fixed order, each with a type-specific call. The Parcel constructor
     * reads them back in the same order with the matching read call. Parcel data is positional, so
     * inserting, removing or reordering a write here without the same change there shifts every
     * later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only fields declared in this class are written. Any state inherited from BaseModel does
        // not cross the parcel.
        dest.writeLong(this.table_id);
        // Each string may be null; Parcel's writeString and readString carry null through, so a
        // null commid comes back as null.
        dest.writeString(this.commid);
        dest.writeString(this.MeterID);
        dest.writeString(this.MeterSign);
        dest.writeString(this.MeterName);
        dest.writeInt(this.MeterType);
        dest.writeFloat(this.Ratio);
        dest.writeString(this.OwnerCustID);
        dest.writeString(this.OwnerCustName);
        dest.writeString(this.RoomID);
        dest.writeString(this.RoomSign);
        dest.writeString(this.BuildSNum);
        dest.writeString(this.UnitSNum);
        dest.writeString(this.FloorSNum);
        dest.writeString(this.ListDate);
        dest.writeString(this.IsAudit);
        dest.writeInt(this.IsReverse);
        dest.writeInt(this.RestID);
        dest.writeFloat(this.StartDegree);
        dest.writeFloat(this.EndDegree);
        dest.writeFloat(this.currentDegree);
        dest.writeFloat(this.Dosage);
        dest.writeFloat(this.OldDosage);
        dest.writeFloat(this.ExtraDosage);
        dest.writeFloat(this.TotalDosage);
        dest.writeFloat(this.Price);
        dest.writeFloat(this.Amount);
        dest.writeString(this.MeterHint);
        dest.writeString(this.MeterBoxName);
        dest.writeString(this.MeterBoxID);
        dest.writeFloat(this.AvgDosage);
        dest.writeFloat(this.NewStartDegree);
        dest.writeFloat(this.NewEndDegree);
        dest.writeString(this.Location);
        dest.writeString(this.InputDate);
        // The credentials are written here exactly as stored, with no masking like the one in
        // toString.
        dest.writeString(this.LoginPwd);
        dest.writeString(this.Account);
        dest.writeInt(this.meterPublicType);
        dest.writeInt(this.uploadState);
    }

    /**
     * Reads the 39 values back in exactly the order writeToParcel wrote them. It does not call the
     * public constructor, so UserDao is never consulted. Account and LoginPwd end up as whatever
     * the sender had, even if a different user is now logged in.
     */
    protected MeterListResp(Parcel in) {
        this.table_id = in.readLong();
        this.commid = in.readString();
        this.MeterID = in.readString();
        this.MeterSign = in.readString();
        this.MeterName = in.readString();
        this.MeterType = in.readInt();
        this.Ratio = in.readFloat();
        this.OwnerCustID = in.readString();
        this.OwnerCustName = in.readString();
        this.RoomID = in.readString();
        this.RoomSign = in.readString();
        this.BuildSNum = in.readString();
        this.UnitSNum = in.readString();
        this.FloorSNum = in.readString();
        this.ListDate = in.readString();
        this.IsAudit = in.readString();
        this.IsReverse = in.readInt();
        this.RestID = in.readInt();
        this.StartDegree = in.readFloat();
        this.EndDegree = in.readFloat();
        this.currentDegree = in.readFloat();
        this.Dosage = in.readFloat();
        this.OldDosage = in.readFloat();
        this.ExtraDosage = in.readFloat();
        this.TotalDosage = in.readFloat();
        this.Price = in.readFloat();
        this.Amount = in.readFloat();
        this.MeterHint = in.readString();
        this.MeterBoxName = in.readString();
        this.MeterBoxID = in.readString();
        this.AvgDosage = in.readFloat();
        this.NewStartDegree = in.readFloat();
        this.NewEndDegree = in.readFloat();
        this.Location = in.readString();
        this.InputDate = in.readString();
        this.LoginPwd = in.readString();
        this.Account = in.readString();
        this.meterPublicType = in.readInt();
        this.uploadState = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding objects from a parcel.
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<MeterListResp> CREATOR = new Creator<MeterListResp>() {
        @Override
        public MeterListResp createFromParcel(Parcel source) {
            return new MeterListResp(source);
        }

        @Override
        public MeterListResp[] newArray(int size) {
            return new MeterListResp[size];
        }
    };
}
