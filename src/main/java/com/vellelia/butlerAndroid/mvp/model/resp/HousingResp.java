/*
 * DBFlow model for one community row keyed by CommID, with its BuildResp list loaded on demand.
 * Fields are package-private so HousingResp_Table reads and writes them directly, while isSelect
 * is not a mapped column and stays in memory only.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class HousingResp extends BaseModel {
    String CommID;
    String CommName;

    List<BuildResp> BuildNum;

    boolean isSelect;

    public List<BuildResp> getBuildNum() {
        // A null or empty list triggers a query for BuildResp rows with a matching CommID, so a
        // community with no buildings is queried again on every call.
        if (BuildNum == null || BuildNum.isEmpty()) {
            BuildNum = SQLite.select().from(BuildResp.class)
                    .where(BuildResp_Table.CommID.eq(CommID))
                    .queryList();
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
