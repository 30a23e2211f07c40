/*
 * Wraps a list of PinKongTableResp entries supplied at construction. The list is stored and
 * returned as the same object, not copied, so edits through the getter change this holder's list.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class PinKongTablesTitleResp {
    private List<PinKongTableResp> workMenuResp;

    public PinKongTablesTitleResp(List<PinKongTableResp> workMenuResps) {

        this.workMenuResp = workMenuResps;

    }

    public List<PinKongTableResp> getWorkMenuResp() {
        return workMenuResp;
    }

    public void setWorkMenuResp(List<PinKongTableResp> workMenuResp) {
        this.workMenuResp = workMenuResp;
    }
}
