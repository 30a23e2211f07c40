/*
 * Describes one record that may carry region, item or equipment id and name fields, and folds them
 * into a single publicId and publicName. The two public getters pick the last source that passes
 * StringUtils.isNotEmpty and store the pick in a field, so reading them also changes state. All
 * twelve fields, including the stored pair, travel through a Parcel in the fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellelia.butlerAndroid.util.StringUtils;

public class PublicScreenResp implements Parcelable {

    private String RegionalID;
    private String RegionalPlace;
    private String IID;
    private String Name;
    private String Remarks;
    private String EquipmentId;
    private String EquipmentName;
    private String SpaceName;
    /**
     * This value is filled by getPublicId or setPublicId, and it keeps its old value when no
     * source id passes the check.
     */
    private String publicId;
    private String publicName;
    private String QualityAssuranceDate;
    private String ProductAttribute;

    public String getEquipmentId() {
        return EquipmentId;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public String getIID() {
        return IID;
    }

    public String getName() {
        return Name;
    }

    public String getProductAttribute() {
        return ProductAttribute;
    }

    // The last non-empty id wins and is stored in publicId
    public String getPublicId() {
        // Checks run from lowest to highest priority. With RegionalID "R1" and EquipmentId "E9"
        // both accepted, the result is "E9"; if none of the three passes, publicId is left as it
        // was.
        if (StringUtils.isNotEmpty(RegionalID)) {
            publicId = RegionalID;
        }
        if (StringUtils.isNotEmpty(IID)) {
            publicId = IID;
        }
        if (StringUtils.isNotEmpty(EquipmentId)) {
            publicId = EquipmentId;
        }
        // Because the pick is stored, a later call whose sources all fail the check still returns
        // the previously chosen value.
        return publicId;
    }

    // The last non-empty name wins and is stored in publicName
    public String getPublicName() {
        // This uses the same order as getPublicId, so a record with Name "Lobby" and EquipmentName
        // "Pump 2" reports "Pump 2".
        if (StringUtils.isNotEmpty(RegionalPlace)) {
            publicName = RegionalPlace;
        }
        if (StringUtils.isNotEmpty(Name)) {
            publicName = Name;
        }

        if (StringUtils.isNotEmpty(EquipmentName)) {
            publicName = EquipmentName;
        }
        // Reading this getter can change publicName, and writeToParcel writes the field directly,
        // so calling the getter before parceling changes what is sent.
        return publicName;
    }

    public String getQualityAssuranceDate() {
        return QualityAssuranceDate;
    }

    public String getRegionalID() {
        return RegionalID;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSpaceName() {
        return SpaceName;
    }

    public void setEquipmentId(String EquipmentId) {
        this.EquipmentId = EquipmentId;
    }

    public void setEquipmentName(String EquipmentName) {
        this.EquipmentName = EquipmentName;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setProductAttribute(String ProductAttribute) {
        this.ProductAttribute = ProductAttribute;
    }

    /**
     * A value set here lasts only until getPublicId finds an accepted source id, which then
     * overwrites it.
     */
    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public void setQualityAssuranceDate(String QualityAssuranceDate) {
        this.QualityAssuranceDate = QualityAssuranceDate;
    }

    public void setRegionalID(String RegionalID) {
        this.RegionalID = RegionalID;
    }

    public void setRegionalPlace(String RegionalPlace) {
        this.RegionalPlace = RegionalPlace;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public void setSpaceName(String SpaceName) {
        this.SpaceName = SpaceName;
    }

    public PublicScreenResp() {
    }

    public static final Creator<PublicScreenResp> CREATOR = new Creator<PublicScreenResp>() {
        @Override
        public PublicScreenResp createFromParcel(Parcel source) {
            return new PublicScreenResp(source);
        }

        @Override
        public PublicScreenResp[] newArray(int size) {
            return new PublicScreenResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RegionalID);
        dest.writeString(this.RegionalPlace);
        dest.writeString(this.IID);
        dest.writeString(this.Name);
        dest.writeString(this.Remarks);
        dest.writeString(this.EquipmentId);
        dest.writeString(this.EquipmentName);
        dest.writeString(this.SpaceName);
        // The stored pair is written as it stands rather than recomputed, so it reflects only
        // earlier getter calls, setters or a previous parcel.
        dest.writeString(this.publicId);
        dest.writeString(this.publicName);
        dest.writeString(this.QualityAssuranceDate);
        dest.writeString(this.ProductAttribute);
    }

    protected PublicScreenResp(Parcel in) {
        // Reads mirror the write order exactly, with Remarks between Name and EquipmentId on both
        // sides.
        this.RegionalID = in.readString();
        this.RegionalPlace = in.readString();
        this.IID = in.readString();
        this.Name = in.readString();
        this.Remarks = in.readString();
        this.EquipmentId = in.readString();
        this.EquipmentName = in.readString();
        this.SpaceName = in.readString();
        this.publicId = in.readString();
        this.publicName = in.readString();
        this.QualityAssuranceDate = in.readString();
        this.ProductAttribute = in.readString();
    }
}
