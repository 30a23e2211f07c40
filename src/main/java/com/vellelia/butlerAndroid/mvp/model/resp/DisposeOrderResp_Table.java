package com.vellelia.butlerAndroid.mvp.model.resp;

import android.content.ContentValues;

import e.j.a.a.h.f.i0.a_2;
import e.j.a.a.h.f.i0.c_2;
import e.j.a.a.h.f.v;
import e.j.a.a.h.f.y;
import e.j.a.a.h.i.d_2;
import e.j.a.a.i.i_2;
import e.j.a.a.i.p.g_2;
import e.j.a.a.i.p.j_2;

public final class DisposeOrderResp_Table extends i_2<DisposeOrderResp> {
    public static final c_2<Long> t_id =
            new c_2<Long>(DisposeOrderResp.class, "t_id");
    public static final c_2<String> IncidentID =
            new c_2<String>(DisposeOrderResp.class, "IncidentID");
    public static final c_2<String> SmallCorpTypeID =
            new c_2<String>(DisposeOrderResp.class, "SmallCorpTypeID");
    public static final c_2<String> DealSituation =
            new c_2<String>(DisposeOrderResp.class, "DealSituation");
    public static final c_2<String> IncidentContent =
            new c_2<String>(DisposeOrderResp.class, "IncidentContent");
    public static final c_2<String> DealVoiceUrl =
            new c_2<String>(DisposeOrderResp.class, "DealVoiceUrl");
    public static final c_2<String> OverdueReason =
            new c_2<String>(DisposeOrderResp.class, "OverdueReason");
    public static final c_2<String> OvertimeVoiceUrl =
            new c_2<String>(DisposeOrderResp.class, "OvertimeVoiceUrl");
    public static final c_2<String> ProcessingImg =
            new c_2<String>(DisposeOrderResp.class, "ProcessingImg");
    public static final c_2<String> SignatoryImg =
            new c_2<String>(DisposeOrderResp.class, "SignatoryImg");
    public static final c_2<Integer> OutTimeType =
            new c_2<Integer>(DisposeOrderResp.class, "OutTimeType");
    public static final c_2<String> IsFinish =
            new c_2<String>(DisposeOrderResp.class, "IsFinish");
    public static final c_2<String> LoginPwd =
            new c_2<String>(DisposeOrderResp.class, "LoginPwd");
    public static final c_2<String> Account =
            new c_2<String>(DisposeOrderResp.class, "Account");
    public static final c_2<String> CloseType =
            new c_2<String>(DisposeOrderResp.class, "CloseType");
    public static final c_2<String> CloseReason =
            new c_2<String>(DisposeOrderResp.class, "CloseReason");
    public static final c_2<String> CloseVoiceURL =
            new c_2<String>(DisposeOrderResp.class, "CloseVoiceURL");
    public static final c_2<String> TouSuDegree =
            new c_2<String>(DisposeOrderResp.class, "TouSuDegree");
    public static final c_2<String> ComplaintType =
            new c_2<String>(DisposeOrderResp.class, "ComplaintType");
    public static final c_2<String> FGImages =
            new c_2<String>(DisposeOrderResp.class, "FGImages");
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{t_id, IncidentID, SmallCorpTypeID, DealSituation, IncidentContent, DealVoiceUrl, OverdueReason, OvertimeVoiceUrl, ProcessingImg, SignatoryImg, OutTimeType, IsFinish, LoginPwd, Account, CloseType, CloseReason, CloseVoiceURL, TouSuDegree, ComplaintType, FGImages};

    public DisposeOrderResp_Table(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final d_2<DisposeOrderResp> createSingleModelSaver() {
        return new e.j.a.a.h.i.a_2<>();
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `DisposeOrderResp`(`t_id` INTEGER PRIMARY KEY AUTOINCREMENT, `IncidentID` TEXT, `SmallCorpTypeID` TEXT, `DealSituation` TEXT, `IncidentContent` TEXT, `DealVoiceUrl` TEXT, `OverdueReason` TEXT, `OvertimeVoiceUrl` TEXT, `ProcessingImg` TEXT, `SignatoryImg` TEXT, `OutTimeType` INTEGER, `IsFinish` TEXT, `LoginPwd` TEXT, `Account` TEXT, `CloseType` TEXT, `CloseReason` TEXT, `CloseVoiceURL` TEXT, `TouSuDegree` TEXT, `ComplaintType` TEXT, `FGImages` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`DisposeOrderResp`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "t_id";
    }

    @Override
    public final Number getAutoIncrementingId(DisposeOrderResp disposeOrderResp) {
        return disposeOrderResp.getT_id();
    }

    @Override
    public final Class<DisposeOrderResp> getModelClass() {
        return DisposeOrderResp.class;
    }

    @Override
    public final void updateAutoIncrement(DisposeOrderResp disposeOrderResp, Number number) {
        disposeOrderResp.setT_id(number.longValue());
    }

    @Override
    public final v getPrimaryConditionClause(DisposeOrderResp disposeOrderResp) {
        v clause = v.l1();
        clause.i1(t_id.f0(disposeOrderResp.getT_id()));
        return clause;
    }

    @Override
    public final c_2 getProperty(String columnName) {
        String name = e.j.a.a.h.c_2.p1(columnName);
        switch (name) {
            case "`t_id`": {
                return t_id;
            }

            case "`IncidentID`": {
                return IncidentID;
            }

            case "`SmallCorpTypeID`": {
                return SmallCorpTypeID;
            }

            case "`DealSituation`": {
                return DealSituation;
            }

            case "`IncidentContent`": {
                return IncidentContent;
            }

            case "`DealVoiceUrl`": {
                return DealVoiceUrl;
            }

            case "`OverdueReason`": {
                return OverdueReason;
            }

            case "`OvertimeVoiceUrl`": {
                return OvertimeVoiceUrl;
            }

            case "`ProcessingImg`": {
                return ProcessingImg;
            }

            case "`SignatoryImg`": {
                return SignatoryImg;
            }

            case "`OutTimeType`": {
                return OutTimeType;
            }

            case "`IsFinish`": {
                return IsFinish;
            }

            case "`LoginPwd`": {
                return LoginPwd;
            }

            case "`Account`": {
                return Account;
            }

            case "`CloseType`": {
                return CloseType;
            }

            case "`CloseReason`": {
                return CloseReason;
            }

            case "`CloseVoiceURL`": {
                return CloseVoiceURL;
            }

            case "`TouSuDegree`": {
                return TouSuDegree;
            }

            case "`ComplaintType`": {
                return ComplaintType;
            }

            case "`FGImages`": {
                return FGImages;
            }

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DisposeOrderResp`(`IncidentID`,`SmallCorpTypeID`,`DealSituation`,`IncidentContent`,`DealVoiceUrl`,`OverdueReason`,`OvertimeVoiceUrl`,`ProcessingImg`,`SignatoryImg`,`OutTimeType`,`IsFinish`,`LoginPwd`,`Account`,`CloseType`,`CloseReason`,`CloseVoiceURL`,`TouSuDegree`,`ComplaintType`,`FGImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DisposeOrderResp` SET `t_id`=?,`IncidentID`=?,`SmallCorpTypeID`=?,`DealSituation`=?,`IncidentContent`=?,`DealVoiceUrl`=?,`OverdueReason`=?,`OvertimeVoiceUrl`=?,`ProcessingImg`=?,`SignatoryImg`=?,`OutTimeType`=?,`IsFinish`=?,`LoginPwd`=?,`Account`=?,`CloseType`=?,`CloseReason`=?,`CloseVoiceURL`=?,`TouSuDegree`=?,`ComplaintType`=?,`FGImages`=? WHERE `t_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DisposeOrderResp` WHERE `t_id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DisposeOrderResp`(`t_id`,`IncidentID`,`SmallCorpTypeID`,`DealSituation`,`IncidentContent`,`DealVoiceUrl`,`OverdueReason`,`OvertimeVoiceUrl`,`ProcessingImg`,`SignatoryImg`,`OutTimeType`,`IsFinish`,`LoginPwd`,`Account`,`CloseType`,`CloseReason`,`CloseVoiceURL`,`TouSuDegree`,`ComplaintType`,`FGImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertStatement(g_2 statement, DisposeOrderResp disposeOrderResp, int start) {
        statement.j(start + 1, disposeOrderResp.getIncidentID());
        statement.j(start + 2, disposeOrderResp.getSmallCorpTypeID());
        statement.j(start + 3, disposeOrderResp.getDealSituation());
        statement.j(start + 4, disposeOrderResp.getIncidentContent());
        statement.j(start + 5, disposeOrderResp.getDealVoiceUrl());
        statement.j(start + 6, disposeOrderResp.getOverdueReason());
        statement.j(start + 7, disposeOrderResp.getOvertimeVoiceUrl());
        statement.j(start + 8, disposeOrderResp.getProcessingImg());
        statement.j(start + 9, disposeOrderResp.getSignatoryImg());
        statement.g(start + 10, disposeOrderResp.getOutTimeType());
        statement.j(start + 11, disposeOrderResp.getIsFinish());
        statement.j(start + 12, disposeOrderResp.getLoginPwd());
        statement.j(start + 13, disposeOrderResp.getAccount());
        statement.j(start + 14, disposeOrderResp.getCloseType());
        statement.j(start + 15, disposeOrderResp.getCloseReason());
        statement.j(start + 16, disposeOrderResp.getCloseVoiceURL());
        statement.j(start + 17, disposeOrderResp.getTouSuDegree());
        statement.j(start + 18, disposeOrderResp.getComplaintType());
        statement.j(start + 19, disposeOrderResp.getFGImages());
    }

    @Override
    public final void bindToUpdateStatement(g_2 statement, DisposeOrderResp disposeOrderResp) {
        statement.g(1, disposeOrderResp.getT_id());
        statement.j(2, disposeOrderResp.getIncidentID());
        statement.j(3, disposeOrderResp.getSmallCorpTypeID());
        statement.j(4, disposeOrderResp.getDealSituation());
        statement.j(5, disposeOrderResp.getIncidentContent());
        statement.j(6, disposeOrderResp.getDealVoiceUrl());
        statement.j(7, disposeOrderResp.getOverdueReason());
        statement.j(8, disposeOrderResp.getOvertimeVoiceUrl());
        statement.j(9, disposeOrderResp.getProcessingImg());
        statement.j(10, disposeOrderResp.getSignatoryImg());
        statement.g(11, disposeOrderResp.getOutTimeType());
        statement.j(12, disposeOrderResp.getIsFinish());
        statement.j(13, disposeOrderResp.getLoginPwd());
        statement.j(14, disposeOrderResp.getAccount());
        statement.j(15, disposeOrderResp.getCloseType());
        statement.j(16, disposeOrderResp.getCloseReason());
        statement.j(17, disposeOrderResp.getCloseVoiceURL());
        statement.j(18, disposeOrderResp.getTouSuDegree());
        statement.j(19, disposeOrderResp.getComplaintType());
        statement.j(20, disposeOrderResp.getFGImages());
        statement.g(21, disposeOrderResp.getT_id());
    }

    @Override
    public final void bindToDeleteStatement(g_2 statement, DisposeOrderResp disposeOrderResp) {
        statement.g(1, disposeOrderResp.getT_id());
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DisposeOrderResp disposeOrderResp) {
        contentValues.put("`IncidentID`", disposeOrderResp.getIncidentID());
        contentValues.put("`SmallCorpTypeID`", disposeOrderResp.getSmallCorpTypeID());
        contentValues.put("`DealSituation`", disposeOrderResp.getDealSituation());
        contentValues.put("`IncidentContent`", disposeOrderResp.getIncidentContent());
        contentValues.put("`DealVoiceUrl`", disposeOrderResp.getDealVoiceUrl());
        contentValues.put("`OverdueReason`", disposeOrderResp.getOverdueReason());
        contentValues.put("`OvertimeVoiceUrl`", disposeOrderResp.getOvertimeVoiceUrl());
        contentValues.put("`ProcessingImg`", disposeOrderResp.getProcessingImg());
        contentValues.put("`SignatoryImg`", disposeOrderResp.getSignatoryImg());
        contentValues.put("`OutTimeType`", disposeOrderResp.getOutTimeType());
        contentValues.put("`IsFinish`", disposeOrderResp.getIsFinish());
        contentValues.put("`LoginPwd`", disposeOrderResp.getLoginPwd());
        contentValues.put("`Account`", disposeOrderResp.getAccount());
        contentValues.put("`CloseType`", disposeOrderResp.getCloseType());
        contentValues.put("`CloseReason`", disposeOrderResp.getCloseReason());
        contentValues.put("`CloseVoiceURL`", disposeOrderResp.getCloseVoiceURL());
        contentValues.put("`TouSuDegree`", disposeOrderResp.getTouSuDegree());
        contentValues.put("`ComplaintType`", disposeOrderResp.getComplaintType());
        contentValues.put("`FGImages`", disposeOrderResp.getFGImages());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DisposeOrderResp disposeOrderResp) {
        contentValues.put("`t_id`", disposeOrderResp.getT_id());
        bindToInsertValues(contentValues, disposeOrderResp);
    }

    @Override
    public final void bindToStatement(g_2 statement, DisposeOrderResp disposeOrderResp) {
        statement.g(1, disposeOrderResp.getT_id());
        bindToInsertStatement(statement, disposeOrderResp, 1);
    }

    @Override
    public final boolean exists(DisposeOrderResp disposeOrderResp, e.j.a.a.i.p.i_2 wrapper) {
        return (disposeOrderResp.getT_id() > 0 && y.j().H(DisposeOrderResp.class).i1(getPrimaryConditionClause(disposeOrderResp)).S(wrapper));
    }

    @Override
    public final void loadFromCursor(j_2 cursor, DisposeOrderResp disposeOrderResp) {
        disposeOrderResp.setT_id(cursor.P0("t_id"));
        disposeOrderResp.setIncidentID(cursor.b1("IncidentID"));
        disposeOrderResp.setSmallCorpTypeID(cursor.b1("SmallCorpTypeID"));
        disposeOrderResp.setDealSituation(cursor.b1("DealSituation"));
        disposeOrderResp.setIncidentContent(cursor.b1("IncidentContent"));
        disposeOrderResp.setDealVoiceUrl(cursor.b1("DealVoiceUrl"));
        disposeOrderResp.setOverdueReason(cursor.b1("OverdueReason"));
        disposeOrderResp.setOvertimeVoiceUrl(cursor.b1("OvertimeVoiceUrl"));
        disposeOrderResp.setProcessingImg(cursor.b1("ProcessingImg"));
        disposeOrderResp.setSignatoryImg(cursor.b1("SignatoryImg"));
        disposeOrderResp.setOutTimeType(cursor.J0("OutTimeType"));
        disposeOrderResp.setIsFinish(cursor.b1("IsFinish"));
        disposeOrderResp.setLoginPwd(cursor.b1("LoginPwd"));
        disposeOrderResp.setAccount(cursor.b1("Account"));
        disposeOrderResp.setCloseType(cursor.b1("CloseType"));
        disposeOrderResp.setCloseReason(cursor.b1("CloseReason"));
        disposeOrderResp.setCloseVoiceURL(cursor.b1("CloseVoiceURL"));
        disposeOrderResp.setTouSuDegree(cursor.b1("TouSuDegree"));
        disposeOrderResp.setComplaintType(cursor.b1("ComplaintType"));
        disposeOrderResp.setFGImages(cursor.b1("FGImages"));
    }

    @Override
    public final DisposeOrderResp newInstance() {
        return new DisposeOrderResp();
    }
}
