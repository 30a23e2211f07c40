/*
 * Holds one arrears follow-up record: CostName, ArrearsTypeName, PlanYear, FollowContent,
 * Measures, Remark, UserName and AddTime. Each field is a string with a getter and no setter, so
 * the class itself never changes them, and PlanYear and AddTime stay as text.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class UrgeFeeHistoryDyResp {
    private String CostName;
    private String ArrearsTypeName;
    private String PlanYear;
    private String FollowContent;
    private String Measures;
    private String Remark;
    private String UserName;
    private String AddTime;

    public String getCostName() {
        return CostName;
    }

    public String getArrearsTypeName() {
        return ArrearsTypeName;
    }

    public String getPlanYear() {
        return PlanYear;
    }

    public String getFollowContent() {
        return FollowContent;
    }

    public String getMeasures() {
        return Measures;
    }

    public String getRemark() {
        return Remark;
    }

    public String getUserName() {
        return UserName;
    }

    public String getAddTime() {
        return AddTime;
    }
}
