/*
 * Holds a title, a total amount kept as a string, and a list of TicketFeesResp entries; nothing
 * here computes totalMoney from the list, so the two agree only if whoever fills them sets both.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class CanTicketFeesResp {

    private String Title;
    private String totalMoney;
    private List<TicketFeesResp> feesResps;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<TicketFeesResp> getFeesResps() {
        return feesResps;
    }

    public void setFeesResps(List<TicketFeesResp> feesResps) {
        this.feesResps = feesResps;
    }


}
