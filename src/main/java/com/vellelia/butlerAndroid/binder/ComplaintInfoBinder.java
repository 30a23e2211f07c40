/*
 * Shows a complaint record as a text row through CustomerRowBinder.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintInformationResp;

/**
 * 投诉信息
 */
public class ComplaintInfoBinder extends CustomerRowBinder<ComplaintInformationResp> {

    public ComplaintInfoBinder(Activity activity) {
    }

    @Override
    protected CharSequence getText(ComplaintInformationResp item, int position) {
        // Three lines: incident number and handling state, then the content, then room sign and
        // date.
        return item.getIncidentNum() + "  " + item.getDealState() + "\n" + item.getIncidentContent() + "\n" + item.getRoomSign() + "  " + item.getIncidentDate();
    }
}
