/*
 * Holds one news result: an unread count next to the list of MobilePostNewsResp items, each stored
 * and returned unchanged by plain accessors.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class NewsBaseResp {

    private int NoReadNum;

    private List<MobilePostNewsResp> Detial;

    public List<MobilePostNewsResp> getDetial() {
        return Detial;
    }

    public int getNoReadNum() {
        return NoReadNum;
    }

    public void setDetial(List<MobilePostNewsResp> detial) {
        Detial = detial;
    }

    public void setNoReadNum(int noReadNum) {
        NoReadNum = noReadNum;
    }
}
