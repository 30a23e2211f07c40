/*
 * Customer profile passed between Android components as a Parcelable: writeToParcel flattens the
 * fields and the Parcel constructor, reached through CREATOR, rebuilds them. The two must stay in
 * step: the twenty strings go first in one fixed order, then CustTypeID, then Interests, and
 * adding, removing or reordering a field on one side only shifts every later read onto the wrong
 * value. Within this class only the Parcel constructor assigns fields, since no setters exist.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerInfoResp implements Parcelable {
    private String CustID;
    private String CustName;
    /**
     * A boxed Long that may be null, which is why it travels through writeValue and readValue
     * rather than writeLong, which takes a primitive.
     */
    private Long CustTypeID;
    private String CustLevel;
    private String CustType;
    private String NewCustLevelName;
    private String NewCustTypeName;
    private String Sex;
    private String Nationality;
    private String PaperName;
    private String PaperCode;
    private String Birthday;
    private String WorkUnit;
    private String Job;
    private String FixedTel;
    private String MobilePhone;
    private String LinkmanTel;
    private String Address;
    private String PostCode;
    private String Recipient;
    private String Memo;
    /**
     * May be null; writeStringList records a null list and createStringArrayList turns it back
     * into null, so null survives the trip.
     */
    private List<String> Interests;

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public Long getCustTypeID() {
        return CustTypeID;
    }

    public String getCustLevel() {
        return CustLevel;
    }

    public String getCustType() {
        return CustType;
    }

    public String getNewCustLevelName() {
        return NewCustLevelName;
    }

    public String getNewCustTypeName() {
        return NewCustTypeName;
    }

    public String getSex() {
        return Sex;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getPaperName() {
        return PaperName;
    }

    public String getPaperCode() {
        return PaperCode;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getWorkUnit() {
        return WorkUnit;
    }

    public String getJob() {
        return Job;
    }

    public String getFixedTel() {
        return FixedTel;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getLinkmanTel() {
        return LinkmanTel;
    }

    public String getAddress() {
        return Address;
    }

    public String getPostCode() {
        return PostCode;
    }

    public String getRecipient() {
        return Recipient;
    }

    public String getMemo() {
        return Memo;
    }

    public List<String> getInterests() {
        return Interests;
    }

    /**
     * Returning 0 declares no file descriptors among the written values, which holds because only
     * strings, a Long and a string list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. CustTypeID is declared third but written after all twenty strings, and
     * the constructor reads it at that same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CustID);
        dest.writeString(CustName);
        dest.writeString(CustLevel);
        dest.writeString(CustType);
        dest.writeString(NewCustLevelName);
        dest.writeString(NewCustTypeName);
        dest.writeString(Sex);
        dest.writeString(Nationality);
        dest.writeString(PaperName);
        dest.writeString(PaperCode);
        dest.writeString(Birthday);
        dest.writeString(WorkUnit);
        dest.writeString(Job);
        dest.writeString(FixedTel);
        dest.writeString(MobilePhone);
        dest.writeString(LinkmanTel);
        dest.writeString(Address);
        dest.writeString(PostCode);
        dest.writeString(Recipient);
        dest.writeString(Memo);
        // writeValue tags the value with its type, so a null Long is written as a null marker
        // instead of failing.
        dest.writeValue(CustTypeID);
        dest.writeStringList(Interests);
    }

    /**
     * Reads in exactly the order writeToParcel writes; being protected, it is reachable only from
     * this package and subclasses, so other code gets instances through CREATOR.
     */
    protected CustomerInfoResp(Parcel in) {
        CustID = in.readString();
        CustName = in.readString();
        CustLevel = in.readString();
        CustType = in.readString();
        NewCustLevelName = in.readString();
        NewCustTypeName = in.readString();
        Sex = in.readString();
        Nationality = in.readString();
        PaperName = in.readString();
        PaperCode = in.readString();
        Birthday = in.readString();
        WorkUnit = in.readString();
        Job = in.readString();
        FixedTel = in.readString();
        MobilePhone = in.readString();
        LinkmanTel = in.readString();
        Address = in.readString();
        PostCode = in.readString();
        Recipient = in.readString();
        Memo = in.readString();
        // readValue gives back null when a null was written, and the cast to Long passes null
        // through unchanged.
        CustTypeID = (Long) in.readValue(Long.class.getClassLoader());
        Interests = in.createStringArrayList();
    }

    /**
     * Android finds this field by its name CREATOR when it rebuilds the object, so it must stay
     * public, static and named exactly so.
     */
    public static final Creator<CustomerInfoResp> CREATOR = new Creator<CustomerInfoResp>() {
        @Override
        public CustomerInfoResp createFromParcel(Parcel source) {
            return new CustomerInfoResp(source);
        }

        // Returns an array of the given size filled with nulls, which a Parcel uses when reading
        // an array of these objects.
        @Override
        public CustomerInfoResp[] newArray(int size) {
            return new CustomerInfoResp[size];
        }
    };
}
