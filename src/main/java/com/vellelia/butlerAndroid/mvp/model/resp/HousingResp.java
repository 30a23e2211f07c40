package com.vellelia.butlerAndroid.mvp.model.resp;

import e.j.a.a.h.f.y;
import e.j.a.a.i.b_2;

import java.util.List;

public class HousingResp extends b_2 {
    String CommID;
    String CommName;

    List<BuildResp> BuildNum;

    boolean isSelect;

    /**
     * If BuildNum is null or empty, it is replaced by a lookup built from BuildResp_Table.CommID
     * and this CommID. As a result, an empty list passed to setBuildNum does not stay empty once
     * this getter runs.
     */
    public List<BuildResp> getBuildNum() {
        if (BuildNum == null || BuildNum.isEmpty()) {
            BuildNum = y.i().H(BuildResp.class)
                    .i1(BuildResp_Table.CommID.f0(CommID))
                    .o0();
        }
        return BuildNum;
    }

    public String getCommName() {
        return CommName;
    }

    public String getCommid() {
        return CommID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBuildNum(List<BuildResp> buildNum) {
        BuildNum = buildNum;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public void setCommid(String commid) {
        CommID = commid;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
