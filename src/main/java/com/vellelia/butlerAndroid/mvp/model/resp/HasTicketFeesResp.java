/*
 * Groups a title, a total and a list of TicketFeesResp items. totalMoney is a string set
 * separately and nothing here sums the list, so callers keep it consistent with feesResps. The
 * list starts null until setFeesResps is called.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class HasTicketFeesResp {
    private String Title;
    private String totalMoney;
    private List<TicketFeesResp> feesResps;

    public List<TicketFeesResp> getFeesResps() {
        return feesResps;
    }

    public String getTitle() {
        return Title;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setFeesResps(List<TicketFeesResp> feesResps) {
        this.feesResps = feesResps;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
