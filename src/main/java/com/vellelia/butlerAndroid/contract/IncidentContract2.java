/*
 * The view supplies an incident id, hides loading and shows an IncidentDetail, while the presenter
 * queries a detail with two strings and reports an incident with one.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

public interface IncidentContract2 {
    interface View2 extends IBaseView {
        void hideLoading();

        String getIncidentId();

        void showDetail(IncidentDetail incidentDetail);
    }

    interface Presenter extends IBasePresenter {
        void queryDetail(String first, String second);

        void reportIncident(String str);
    }
}
