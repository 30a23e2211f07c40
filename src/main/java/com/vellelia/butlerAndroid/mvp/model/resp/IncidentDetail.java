/*
 * Holds one incident record as a flat set of 98 fields, 96 strings and 2 ints, reached through
 * plain getters and setters that do no validation and derive no values. The class extends DBFlow's
 * BaseModel and implements Android's Parcelable, so a whole record can be passed between
 * components inside a Parcel. writeToParcel writes every field in declaration order, and the
 * protected Parcel constructor reads them back in that same order; CREATOR routes unparcelling to
 * that constructor. Dates, flags, amounts, coordinates and image fields stay as the raw strings
 * they were set with, so any parsing or interpretation happens in the callers.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Parcelable needs the static CREATOR, describeContents and writeToParcel below; a record put into
 * an Intent or Bundle is rebuilt on the receiving side through CREATOR. Every field is private and
 * reached only through its own getter and setter. A new field must be added to writeToParcel and
 * to the Parcel constructor at the same position, or it is dropped when the record crosses a
 * Parcel.
 */
public class IncidentDetail extends BaseModel implements Parcelable {
    /**
     * Fields are declared in the exact order the two parcel methods write and read them, which
     * makes a field missing from one side easy to spot by comparing the three lists. IncidentID is
     * the first value in the parcel stream.
     */
    private String IncidentID;//事件id
    private String IncidentNum;//事件单号
    private String IncidentContent;//事件内容
    private String IncidentPlace;//事件地点
    private String IncidentSource;//事件来源
    private String IncidentMan;//上报人
    private String IncidentMode;//上报方式
    private String IncidentDate;//上报时间
    private String DrClass;
    /**
     * Kept as a string rather than a boolean, so this class does not decide which text means yes
     * or no; callers compare the raw value, and a null here simply stays null.
     */
    private String IsTouSu;//是否投诉
    private String EmergencyDegree;//紧急程度
    private String ReserveDate;//预约日期
    /**
     * One of only two int fields. It defaults to 0, can never be null, and is carried with
     * writeInt and readInt instead of the string calls. Because of that, a record where this was
     * never set cannot be told apart from one set to 0. It is the 13th value in the parcel stream.
     */
    private int ReserveLimit;
    /**
     * Unlike ReserveLimit and DealLimit, this limit is kept as a string, so it can be null or hold
     * any text; nothing in this class converts it to a number.
     */
    private String DispLimit;//派单时限
    private String CommID;
    private String CommName;//小区名
    private String BuildSNum;//楼栋
    private String CustID;//客户id
    private String CustName;//客户名字
    private String RoomID;
    private String RoomSign;//房间号
    private String RoomName;
    private String RegionalID;
    private String RegionalPlace;//地址管理名称
    private String LocalePosition;//地址
    private String LocaleFunction;
    private String SpaceId;
    private String SpaceName;
    private String SpaceNo;
    private String EqID;//设备id
    private String EquipmentName;//设备名称
    private String EquipmentNO;//设备号
    private String Phone;//联系方式
    private String BigCorpTypeID;
    private String BigCorpTypeCode;
    private String BigTypeName;
    private String FineCorpTypeID;
    private String FineCorpTypeCode;
    private String FineTypeName;
    private String Duty;//申请事项
    /**
     * Held as a single string that this class never splits or checks, so any list structure packed
     * into it is handled entirely by the code that sets and reads it.
     */
    private String IncidentImgs;//图片
    /**
     * Stored as one unparsed string; this class never turns it into numeric values, so the format
     * is whatever the setter received.
     */
    private String CoordinateNum;//坐标
    private String DispMan;
    private String DispUserCode;
    private String DispDate;
    private String DispRemarks;
    private String DispUserMobile;
    private String DealMan;//处理人
    private String DealManCode;//处理人Code
    private String DealManMobile;//处理人电话
    /**
     * The second and last int field, 51st in the parcel stream. It starts at 0 and cannot be null,
     * so an unset deal limit reads as 0 in every getter call and after parcelling.
     */
    private int DealLimit;
    private String AssistantUserCode;
    private String Assistant;
    private String IsReWork;
    private String ReWorkContent;
    private String ReceivingDate;
    private String ArriveData;
    /**
     * A raw status string with no enum or range check here. IncidentDealStateName is stored
     * separately and is never computed from this field, so the two are set independently and
     * nothing in this class keeps them in agreement.
     */
    private String DealState;// 状态码
    private String DealSituation;
    /**
     * Like IsTouSu, IsReWork and IsClose, this flag is a plain string; any comparison against a
     * particular value is done by callers.
     */
    private String IsFinish;//是否完成
    private String FinishUser;
    private String FinishUserName;
    private String FinishUserMobile;
    private String FinishDate;
    private String MainEndDate;
    private String ReplyLimit;
    private String SignatoryImg;
    private String SignatoryImgDate;
    private String HasFees;
    /**
     * Both amount fields are strings, so no arithmetic, rounding or number parsing happens in this
     * class; an empty string, null or non-numeric text is stored as given and must be handled
     * wherever it is used.
     */
    private String DueAmount;
    private String DebtsAmount;
    private String SignatoryConfirmImg;
    private String SignatoryConfirmImgDate;
    private String IsClose;
    private String CloseUserCode;
    private String CloseUser;
    private String CloseTime;
    private String CloseSituation;
    /**
     * Each of these five image fields is a separate string with its own getter and setter, and
     * each is parcelled on its own, so changing one never affects the others.
     */
    private String AssignIncidentImgs;
    private String ArriveConfirmImgs;
    private String FollowImgs;
    private String ProcessIncidentImgs;
    private String CloseIncidentImgs;
    private String CustPhone;// 客户电话
    private String LiablePhone;
    private String VoiceURL;// 语音流地址
    /**
     * Stored independently of BigTypeName and FineTypeName; the class does not build this name
     * from those two fields.
     */
    private String IncidentTypeName; // 事件分类
    private String AdmiMan;
    private String AdmiPhone;
    private String QualityAssuranceDate; // 质保日期
    private String ProductAttribute; // 产品属性
    private String TouSuDegree; // 投诉建议等级
    private String ComplaintType;
    private String MTDutyType;
    private String DiscardRoleName; // 废单角色
    private String CustTypeName; // 客户类型
    private String DealDate;
    /**
     * The last declared field and also the last value written and read in the parcel stream, 98th
     * of 98; new fields appended after it must be appended at the end of both parcel methods as
     * well.
     */
    private String IncidentDealStateName;

    /**
     * Android finds this public static field by name when unparcelling. Renaming it or making it
     * non-static breaks every read of an IncidentDetail from a Parcel or Bundle.
     */
    public static final Parcelable.Creator<IncidentDetail> CREATOR = new Parcelable.Creator<IncidentDetail>() {
        @Override
        public IncidentDetail createFromParcel(Parcel source) {
            // Hands the whole parcel to the protected constructor, which consumes exactly the 98
            // values writeToParcel put there, in the same order.
            return new IncidentDetail(source);
        }

        @Override
        public IncidentDetail[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when a typed array of
            // records is read from a Parcel; the elements are filled in afterwards, one at a time,
            // through createFromParcel.
            return new IncidentDetail[size];
        }
    };

    /**
     * Each getter returns the stored value directly, with no defaulting or copying, so a field
     * never set, or missing from the source data, comes back as null for strings and 0 for the two
     * ints.
     */
    public String getIncidentID() {
        return IncidentID;
    }

    public String getIncidentNum() {
        return IncidentNum;
    }

    public String getIncidentContent() {
        return IncidentContent;
    }

    public String getIncidentPlace() {
        return IncidentPlace;
    }

    public String getIncidentSource() {
        return IncidentSource;
    }

    public String getIncidentMan() {
        return IncidentMan;
    }

    public String getIncidentMode() {
        return IncidentMode;
    }

    public String getIncidentDate() {
        return IncidentDate;
    }

    public String getDrClass() {
        return DrClass;
    }

    public String getIsTouSu() {
        return IsTouSu;
    }

    public String getEmergencyDegree() {
        return EmergencyDegree;
    }

    public String getReserveDate() {
        return ReserveDate;
    }

    /**
     * Returns 0 both when the limit is truly 0 and when it was never set, because the primitive
     * int has no null state.
     */
    public int getReserveLimit() {
        return ReserveLimit;
    }

    public String getDispLimit() {
        return DispLimit;
    }

    public String getCommID() {
        return CommID;
    }

    public String getCommName() {
        return CommName;
    }

    public String getBuildSNum() {
        return BuildSNum;
    }

    public String getCustID() {
        return CustID;
    }

    public String getCustName() {
        return CustName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomSign() {
        return RoomSign;
    }

    public String getRoomName() {
        return RoomName;
    }

    public String getRegionalID() {
        return RegionalID;
    }

    public String getRegionalPlace() {
        return RegionalPlace;
    }

    public String getLocalePosition() {
        return LocalePosition;
    }

    public String getLocaleFunction() {
        return LocaleFunction;
    }

    public String getSpaceId() {
        return SpaceId;
    }

    public String getSpaceName() {
        return SpaceName;
    }

    public String getSpaceNo() {
        return SpaceNo;
    }

    public String getEqID() {
        return EqID;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public String getEquipmentNO() {
        return EquipmentNO;
    }

    public String getPhone() {
        return Phone;
    }

    public String getBigCorpTypeID() {
        return BigCorpTypeID;
    }

    public String getBigCorpTypeCode() {
        return BigCorpTypeCode;
    }

    public String getBigTypeName() {
        return BigTypeName;
    }

    public String getFineCorpTypeID() {
        return FineCorpTypeID;
    }

    public String getFineCorpTypeCode() {
        return FineCorpTypeCode;
    }

    public String getFineTypeName() {
        return FineTypeName;
    }

    public String getDuty() {
        return Duty;
    }

    public String getIncidentImgs() {
        return IncidentImgs;
    }

    public String getCoordinateNum() {
        return CoordinateNum;
    }

    public String getDispMan() {
        return DispMan;
    }

    public String getDispUserCode() {
        return DispUserCode;
    }

    public String getDispDate() {
        return DispDate;
    }

    public String getDispRemarks() {
        return DispRemarks;
    }

    public String getDispUserMobile() {
        return DispUserMobile;
    }

    public String getDealMan() {
        return DealMan;
    }

    public String getDealManCode() {
        return DealManCode;
    }

    public String getDealManMobile() {
        return DealManMobile;
    }

    /**
     * As with getReserveLimit, 0 here can mean either an explicit zero or a value that was never
     * assigned.
     */
    public int getDealLimit() {
        return DealLimit;
    }

    public String getAssistantUserCode() {
        return AssistantUserCode;
    }

    public String getAssistant() {
        return Assistant;
    }

    public String getIsReWork() {
        return IsReWork;
    }

    public String getReWorkContent() {
        return ReWorkContent;
    }

    public String getReceivingDate() {
        return ReceivingDate;
    }

    public String getArriveData() {
        return ArriveData;
    }

    /**
     * Returns the raw status code exactly as stored; mapping it to a display name is not done
     * here, and getIncidentDealStateName may hold text that does not match this code.
     */
    public String getDealState() {
        return DealState;
    }

    public String getDealSituation() {
        return DealSituation;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public String getFinishUser() {
        return FinishUser;
    }

    public String getFinishUserName() {
        return FinishUserName;
    }

    public String getFinishUserMobile() {
        return FinishUserMobile;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public String getMainEndDate() {
        return MainEndDate;
    }

    public String getReplyLimit() {
        return ReplyLimit;
    }

    public String getSignatoryImg() {
        return SignatoryImg;
    }

    public String getSignatoryImgDate() {
        return SignatoryImgDate;
    }

    public String getHasFees() {
        return HasFees;
    }

    public String getDueAmount() {
        return DueAmount;
    }

    public String getDebtsAmount() {
        return DebtsAmount;
    }

    public String getSignatoryConfirmImg() {
        return SignatoryConfirmImg;
    }

    public String getSignatoryConfirmImgDate() {
        return SignatoryConfirmImgDate;
    }

    public String getIsClose() {
        return IsClose;
    }

    public String getCloseUserCode() {
        return CloseUserCode;
    }

    public String getCloseUser() {
        return CloseUser;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public String getCloseSituation() {
        return CloseSituation;
    }

    public String getAssignIncidentImgs() {
        return AssignIncidentImgs;
    }

    public String getArriveConfirmImgs() {
        return ArriveConfirmImgs;
    }

    public String getFollowImgs() {
        return FollowImgs;
    }

    public String getProcessIncidentImgs() {
        return ProcessIncidentImgs;
    }

    public String getCloseIncidentImgs() {
        return CloseIncidentImgs;
    }

    public String getCustPhone() {
        return CustPhone;
    }

    public String getLiablePhone() {
        return LiablePhone;
    }

    public String getVoiceURL() {
        return VoiceURL;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public String getAdmiMan() {
        return AdmiMan;
    }

    public String getAdmiPhone() {
        return AdmiPhone;
    }

    public String getQualityAssuranceDate() {
        return QualityAssuranceDate;
    }

    public String getProductAttribute() {
        return ProductAttribute;
    }

    public String getTouSuDegree() {
        return TouSuDegree;
    }

    public String getComplaintType() {
        return ComplaintType;
    }

    public String getMTDutyType() {
        return MTDutyType;
    }

    public String getDiscardRoleName() {
        return DiscardRoleName;
    }

    public String getCustTypeName() {
        return CustTypeName;
    }

    public String getDealDate() {
        return DealDate;
    }

    /**
     * Returns the separately stored state name as given to the setter; it is not looked up from
     * getDealState.
     */
    public String getIncidentDealStateName() {
        return IncidentDealStateName;
    }

    /**
     * Each setter stores its argument exactly as passed, with no trimming, validation or null
     * check, and changes only that one field; an empty string and null are both kept as they are.
     */
    public void setIncidentID(String incidentID) {
        IncidentID = incidentID;
    }

    public void setIncidentNum(String incidentNum) {
        IncidentNum = incidentNum;
    }

    public void setIncidentContent(String incidentContent) {
        IncidentContent = incidentContent;
    }

    public void setIncidentPlace(String incidentPlace) {
        IncidentPlace = incidentPlace;
    }

    public void setIncidentSource(String incidentSource) {
        IncidentSource = incidentSource;
    }

    public void setIncidentMan(String incidentMan) {
        IncidentMan = incidentMan;
    }

    public void setIncidentMode(String incidentMode) {
        IncidentMode = incidentMode;
    }

    public void setIncidentDate(String incidentDate) {
        IncidentDate = incidentDate;
    }

    public void setDrClass(String drClass) {
        DrClass = drClass;
    }

    public void setIsTouSu(String isTouSu) {
        IsTouSu = isTouSu;
    }

    public void setEmergencyDegree(String emergencyDegree) {
        EmergencyDegree = emergencyDegree;
    }

    public void setReserveDate(String reserveDate) {
        ReserveDate = reserveDate;
    }

    /**
     * Takes a primitive int, so null cannot be stored. Passing a null Integer from calling code
     * would fail with a NullPointerException during unboxing, before this method runs.
     */
    public void setReserveLimit(int reserveLimit) {
        ReserveLimit = reserveLimit;
    }

    public void setDispLimit(String dispLimit) {
        DispLimit = dispLimit;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public void setBuildSNum(String buildSNum) {
        BuildSNum = buildSNum;
    }

    public void setCustID(String custID) {
        CustID = custID;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public void setRoomSign(String roomSign) {
        RoomSign = roomSign;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setRegionalID(String regionalID) {
        RegionalID = regionalID;
    }

    public void setRegionalPlace(String regionalPlace) {
        RegionalPlace = regionalPlace;
    }

    public void setLocalePosition(String localePosition) {
        LocalePosition = localePosition;
    }

    public void setLocaleFunction(String localeFunction) {
        LocaleFunction = localeFunction;
    }

    public void setSpaceId(String spaceId) {
        SpaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        SpaceName = spaceName;
    }

    public void setSpaceNo(String spaceNo) {
        SpaceNo = spaceNo;
    }

    public void setEqID(String eqID) {
        EqID = eqID;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public void setEquipmentNO(String equipmentNO) {
        EquipmentNO = equipmentNO;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setBigCorpTypeID(String bigCorpTypeID) {
        BigCorpTypeID = bigCorpTypeID;
    }

    public void setBigCorpTypeCode(String bigCorpTypeCode) {
        BigCorpTypeCode = bigCorpTypeCode;
    }

    public void setBigTypeName(String bigTypeName) {
        BigTypeName = bigTypeName;
    }

    public void setFineCorpTypeID(String fineCorpTypeID) {
        FineCorpTypeID = fineCorpTypeID;
    }

    public void setFineCorpTypeCode(String fineCorpTypeCode) {
        FineCorpTypeCode = fineCorpTypeCode;
    }

    public void setFineTypeName(String fineTypeName) {
        FineTypeName = fineTypeName;
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    public void setIncidentImgs(String incidentImgs) {
        IncidentImgs = incidentImgs;
    }

    public void setCoordinateNum(String coordinateNum) {
        CoordinateNum = coordinateNum;
    }

    public void setDispMan(String dispMan) {
        DispMan = dispMan;
    }

    public void setDispUserCode(String dispUserCode) {
        DispUserCode = dispUserCode;
    }

    public void setDispDate(String dispDate) {
        DispDate = dispDate;
    }

    public void setDispRemarks(String dispRemarks) {
        DispRemarks = dispRemarks;
    }

    public void setDispUserMobile(String dispUserMobile) {
        DispUserMobile = dispUserMobile;
    }

    public void setDealMan(String dealMan) {
        DealMan = dealMan;
    }

    public void setDealManCode(String dealManCode) {
        DealManCode = dealManCode;
    }

    public void setDealManMobile(String dealManMobile) {
        DealManMobile = dealManMobile;
    }

    /**
     * Same primitive parameter as setReserveLimit; any int value, including negatives, is stored
     * without a range check.
     */
    public void setDealLimit(int dealLimit) {
        DealLimit = dealLimit;
    }

    public void setAssistantUserCode(String assistantUserCode) {
        AssistantUserCode = assistantUserCode;
    }

    public void setAssistant(String assistant) {
        Assistant = assistant;
    }

    public void setIsReWork(String isReWork) {
        IsReWork = isReWork;
    }

    public void setReWorkContent(String reWorkContent) {
        ReWorkContent = reWorkContent;
    }

    public void setReceivingDate(String receivingDate) {
        ReceivingDate = receivingDate;
    }

    public void setArriveData(String arriveData) {
        ArriveData = arriveData;
    }

    public void setDealState(String dealState) {
        DealState = dealState;
    }

    public void setDealSituation(String dealSituation) {
        DealSituation = dealSituation;
    }

    public void setIsFinish(String isFinish) {
        IsFinish = isFinish;
    }

    public void setFinishUser(String finishUser) {
        FinishUser = finishUser;
    }

    public void setFinishUserName(String finishUserName) {
        FinishUserName = finishUserName;
    }

    public void setFinishUserMobile(String finishUserMobile) {
        FinishUserMobile = finishUserMobile;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public void setMainEndDate(String mainEndDate) {
        MainEndDate = mainEndDate;
    }

    public void setReplyLimit(String replyLimit) {
        ReplyLimit = replyLimit;
    }

    public void setSignatoryImg(String signatoryImg) {
        SignatoryImg = signatoryImg;
    }

    public void setSignatoryImgDate(String signatoryImgDate) {
        SignatoryImgDate = signatoryImgDate;
    }

    public void setHasFees(String hasFees) {
        HasFees = hasFees;
    }

    public void setDueAmount(String dueAmount) {
        DueAmount = dueAmount;
    }

    public void setDebtsAmount(String debtsAmount) {
        DebtsAmount = debtsAmount;
    }

    public void setSignatoryConfirmImg(String signatoryConfirmImg) {
        SignatoryConfirmImg = signatoryConfirmImg;
    }

    public void setSignatoryConfirmImgDate(String signatoryConfirmImgDate) {
        SignatoryConfirmImgDate = signatoryConfirmImgDate;
    }

    public void setIsClose(String isClose) {
        IsClose = isClose;
    }

    public void setCloseUserCode(String closeUserCode) {
        CloseUserCode = closeUserCode;
    }

    public void setCloseUser(String closeUser) {
        CloseUser = closeUser;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public void setCloseSituation(String closeSituation) {
        CloseSituation = closeSituation;
    }

    public void setAssignIncidentImgs(String assignIncidentImgs) {
        AssignIncidentImgs = assignIncidentImgs;
    }

    public void setArriveConfirmImgs(String arriveConfirmImgs) {
        ArriveConfirmImgs = arriveConfirmImgs;
    }

    public void setFollowImgs(String followImgs) {
        FollowImgs = followImgs;
    }

    public void setProcessIncidentImgs(String processIncidentImgs) {
        ProcessIncidentImgs = processIncidentImgs;
    }

    public void setCloseIncidentImgs(String closeIncidentImgs) {
        CloseIncidentImgs = closeIncidentImgs;
    }

    public void setCustPhone(String custPhone) {
        CustPhone = custPhone;
    }

    public void setLiablePhone(String liablePhone) {
        LiablePhone = liablePhone;
    }

    public void setVoiceURL(String voiceURL) {
        VoiceURL = voiceURL;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public void setAdmiMan(String admiMan) {
        AdmiMan = admiMan;
    }

    public void setAdmiPhone(String admiPhone) {
        AdmiPhone = admiPhone;
    }

    public void setQualityAssuranceDate(String qualityAssuranceDate) {
        QualityAssuranceDate = qualityAssuranceDate;
    }

    public void setProductAttribute(String productAttribute) {
        ProductAttribute = productAttribute;
    }

    public void setTouSuDegree(String touSuDegree) {
        TouSuDegree = touSuDegree;
    }

    public void setComplaintType(String complaintType) {
        ComplaintType = complaintType;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is required; without it
     * the assignment would only write the parameter back to itself and the field would stay
     * unchanged.
     */
    public void setMTDutyType(String MTDutyType) {
        this.MTDutyType = MTDutyType;
    }

    public void setDiscardRoleName(String discardRoleName) {
        DiscardRoleName = discardRoleName;
    }

    public void setCustTypeName(String custTypeName) {
        CustTypeName = custTypeName;
    }

    public void setDealDate(String dealDate) {
        DealDate = dealDate;
    }

    public void setIncidentDealStateName(String incidentDealStateName) {
        IncidentDealStateName = incidentDealStateName;
    }

    /**
     * The only public constructor; it leaves all 96 string fields null and both int fields 0. Code
     * outside the package and subclasses must use it together with the setters, because the Parcel
     * constructor is protected.
     */
    public IncidentDetail() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor; all of them are strings or
        // ints, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 98 fields in declaration order: 96 with writeString and 2 with writeInt.
        // writeString accepts null and the matching readString returns null, so unset string
        // fields survive the round trip. The flags argument is not used. This sequence must stay
        // identical to the reads in the Parcel constructor.
        dest.writeString(this.IncidentID);
        dest.writeString(this.IncidentNum);
        dest.writeString(this.IncidentContent);
        dest.writeString(this.IncidentPlace);
        dest.writeString(this.IncidentSource);
        dest.writeString(this.IncidentMan);
        dest.writeString(this.IncidentMode);
        dest.writeString(this.IncidentDate);
        dest.writeString(this.DrClass);
        dest.writeString(this.IsTouSu);
        dest.writeString(this.EmergencyDegree);
        dest.writeString(this.ReserveDate);
        // The 13th value and the first int. If this call and readInt at the matching position in
        // the constructor stopped lining up, every later field would be read from the wrong bytes.
        dest.writeInt(this.ReserveLimit);
        dest.writeString(this.DispLimit);
        dest.writeString(this.CommID);
        dest.writeString(this.CommName);
        dest.writeString(this.BuildSNum);
        dest.writeString(this.CustID);
        dest.writeString(this.CustName);
        dest.writeString(this.RoomID);
        dest.writeString(this.RoomSign);
        dest.writeString(this.RoomName);
        dest.writeString(this.RegionalID);
        dest.writeString(this.RegionalPlace);
        dest.writeString(this.LocalePosition);
        dest.writeString(this.LocaleFunction);
        dest.writeString(this.SpaceId);
        dest.writeString(this.SpaceName);
        dest.writeString(this.SpaceNo);
        dest.writeString(this.EqID);
        dest.writeString(this.EquipmentName);
        dest.writeString(this.EquipmentNO);
        dest.writeString(this.Phone);
        dest.writeString(this.BigCorpTypeID);
        dest.writeString(this.BigCorpTypeCode);
        dest.writeString(this.BigTypeName);
        dest.writeString(this.FineCorpTypeID);
        dest.writeString(this.FineCorpTypeCode);
        dest.writeString(this.FineTypeName);
        dest.writeString(this.Duty);
        dest.writeString(this.IncidentImgs);
        dest.writeString(this.CoordinateNum);
        dest.writeString(this.DispMan);
        dest.writeString(this.DispUserCode);
        dest.writeString(this.DispDate);
        dest.writeString(this.DispRemarks);
        dest.writeString(this.DispUserMobile);
        dest.writeString(this.DealMan);
        dest.writeString(this.DealManCode);
        dest.writeString(this.DealManMobile);
        // The 51st value and the second int, sitting between DealManMobile and AssistantUserCode
        // on both the write side and the read side.
        dest.writeInt(this.DealLimit);
        dest.writeString(this.AssistantUserCode);
        dest.writeString(this.Assistant);
        dest.writeString(this.IsReWork);
        dest.writeString(this.ReWorkContent);
        dest.writeString(this.ReceivingDate);
        dest.writeString(this.ArriveData);
        dest.writeString(this.DealState);
        dest.writeString(this.DealSituation);
        dest.writeString(this.IsFinish);
        dest.writeString(this.FinishUser);
        dest.writeString(this.FinishUserName);
        dest.writeString(this.FinishUserMobile);
        dest.writeString(this.FinishDate);
        dest.writeString(this.MainEndDate);
        dest.writeString(this.ReplyLimit);
        dest.writeString(this.SignatoryImg);
        dest.writeString(this.SignatoryImgDate);
        dest.writeString(this.HasFees);
        dest.writeString(this.DueAmount);
        dest.writeString(this.DebtsAmount);
        dest.writeString(this.SignatoryConfirmImg);
        dest.writeString(this.SignatoryConfirmImgDate);
        dest.writeString(this.IsClose);
        dest.writeString(this.CloseUserCode);
        dest.writeString(this.CloseUser);
        dest.writeString(this.CloseTime);
        dest.writeString(this.CloseSituation);
        dest.writeString(this.AssignIncidentImgs);
        dest.writeString(this.ArriveConfirmImgs);
        dest.writeString(this.FollowImgs);
        dest.writeString(this.ProcessIncidentImgs);
        dest.writeString(this.CloseIncidentImgs);
        dest.writeString(this.CustPhone);
        dest.writeString(this.LiablePhone);
        dest.writeString(this.VoiceURL);
        dest.writeString(this.IncidentTypeName);
        dest.writeString(this.AdmiMan);
        dest.writeString(this.AdmiPhone);
        dest.writeString(this.QualityAssuranceDate);
        dest.writeString(this.ProductAttribute);
        dest.writeString(this.TouSuDegree);
        dest.writeString(this.ComplaintType);
        dest.writeString(this.MTDutyType);
        dest.writeString(this.DiscardRoleName);
        dest.writeString(this.CustTypeName);
        dest.writeString(this.DealDate);
        // The final, 98th write; nothing else follows it, so the parcel holds exactly these values
        // for one record.
        dest.writeString(this.IncidentDealStateName);
    }

    /**
     * Rebuilds a record by reading the 98 values in the same order writeToParcel wrote them. It is
     * called by CREATOR, and each read advances the Parcel's position, so the statement order
     * itself is what maps each value to its field.
     */
    protected IncidentDetail(Parcel in) {
        // The first read must match the first write, IncidentID; a shift here would move every
        // later value into the wrong field.
        this.IncidentID = in.readString();
        this.IncidentNum = in.readString();
        this.IncidentContent = in.readString();
        this.IncidentPlace = in.readString();
        this.IncidentSource = in.readString();
        this.IncidentMan = in.readString();
        this.IncidentMode = in.readString();
        this.IncidentDate = in.readString();
        this.DrClass = in.readString();
        this.IsTouSu = in.readString();
        this.EmergencyDegree = in.readString();
        this.ReserveDate = in.readString();
        // The 13th read must be readInt, mirroring writeInt for ReserveLimit; reading a string
        // here would misalign all the values that follow it.
        this.ReserveLimit = in.readInt();
        this.DispLimit = in.readString();
        this.CommID = in.readString();
        this.CommName = in.readString();
        this.BuildSNum = in.readString();
        this.CustID = in.readString();
        this.CustName = in.readString();
        this.RoomID = in.readString();
        this.RoomSign = in.readString();
        this.RoomName = in.readString();
        this.RegionalID = in.readString();
        this.RegionalPlace = in.readString();
        this.LocalePosition = in.readString();
        this.LocaleFunction = in.readString();
        this.SpaceId = in.readString();
        this.SpaceName = in.readString();
        this.SpaceNo = in.readString();
        this.EqID = in.readString();
        this.EquipmentName = in.readString();
        this.EquipmentNO = in.readString();
        this.Phone = in.readString();
        this.BigCorpTypeID = in.readString();
        this.BigCorpTypeCode = in.readString();
        this.BigTypeName = in.readString();
        this.FineCorpTypeID = in.readString();
        this.FineCorpTypeCode = in.readString();
        this.FineTypeName = in.readString();
        this.Duty = in.readString();
        this.IncidentImgs = in.readString();
        this.CoordinateNum = in.readString();
        this.DispMan = in.readString();
        this.DispUserCode = in.readString();
        this.DispDate = in.readString();
        this.DispRemarks = in.readString();
        this.DispUserMobile = in.readString();
        this.DealMan = in.readString();
        this.DealManCode = in.readString();
        this.DealManMobile = in.readString();
        // The 51st read is the second readInt, matching DealLimit on the write side.
        this.DealLimit = in.readInt();
        this.AssistantUserCode = in.readString();
        this.Assistant = in.readString();
        this.IsReWork = in.readString();
        this.ReWorkContent = in.readString();
        this.ReceivingDate = in.readString();
        this.ArriveData = in.readString();
        this.DealState = in.readString();
        this.DealSituation = in.readString();
        this.IsFinish = in.readString();
        this.FinishUser = in.readString();
        this.FinishUserName = in.readString();
        this.FinishUserMobile = in.readString();
        this.FinishDate = in.readString();
        this.MainEndDate = in.readString();
        this.ReplyLimit = in.readString();
        this.SignatoryImg = in.readString();
        this.SignatoryImgDate = in.readString();
        this.HasFees = in.readString();
        this.DueAmount = in.readString();
        this.DebtsAmount = in.readString();
        this.SignatoryConfirmImg = in.readString();
        this.SignatoryConfirmImgDate = in.readString();
        this.IsClose = in.readString();
        this.CloseUserCode = in.readString();
        this.CloseUser = in.readString();
        this.CloseTime = in.readString();
        this.CloseSituation = in.readString();
        this.AssignIncidentImgs = in.readString();
        this.ArriveConfirmImgs = in.readString();
        this.FollowImgs = in.readString();
        this.ProcessIncidentImgs = in.readString();
        this.CloseIncidentImgs = in.readString();
        this.CustPhone = in.readString();
        this.LiablePhone = in.readString();
        this.VoiceURL = in.readString();
        this.IncidentTypeName = in.readString();
        this.AdmiMan = in.readString();
        this.AdmiPhone = in.readString();
        this.QualityAssuranceDate = in.readString();
        this.ProductAttribute = in.readString();
        this.TouSuDegree = in.readString();
        this.ComplaintType = in.readString();
        this.MTDutyType = in.readString();
        this.DiscardRoleName = in.readString();
        this.CustTypeName = in.readString();
        this.DealDate = in.readString();
        // The final, 98th read. After it the Parcel's position sits just past this record, which
        // is where any following data written by the caller begins.
        this.IncidentDealStateName = in.readString();
    }
}
