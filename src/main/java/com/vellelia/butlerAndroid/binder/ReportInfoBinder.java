/*
 * Shows a reported incident as a text row through CustomerRowBinder.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import com.vellelia.butlerAndroid.mvp.model.resp.ReportingInformationResp;

/**
 * 报事信息
 */
public class ReportInfoBinder extends CustomerRowBinder<ReportingInformationResp> {

    public ReportInfoBinder(Activity activity) {
    }

    @Override
    protected CharSequence getText(ReportingInformationResp item, int position) {
        // Three lines: incident number and handling state, then the content, then room sign and
        // date.
        return item.getIncidentNum() + "  " + item.getDealState() + "\n" + item.getIncidentContent() + "\n" + item.getRoomSign() + "  " + item.getIncidentDate();
    }
}
