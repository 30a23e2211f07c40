/*
 * Wraps a list of WorkMenuResp set by the constructor or the setter; the getter returns the same
 * list reference, so changes made through it show up here.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class WorkTitleResp {

    private List<WorkMenuResp> workMenuResp;

    public WorkTitleResp(List<WorkMenuResp> workMenuResp) {
        this.workMenuResp = workMenuResp;
    }

    public List<WorkMenuResp> getWorkMenuResp() {
        return workMenuResp;
    }

    public void setWorkMenuResp(List<WorkMenuResp> workMenuResp) {
        this.workMenuResp = workMenuResp;
    }
}
