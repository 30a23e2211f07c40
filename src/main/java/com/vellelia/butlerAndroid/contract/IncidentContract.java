/*
 * Lets a presenter submit an incident as a map of string fields or load one by id. The view
 * supplies its own id, shows the loaded detail or submit success, and hides loading.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

public interface IncidentContract {
    interface Presenter extends IBasePresenter {
        void submitIncident(HashMap<String, String> paramMap);

        void loadIncident(String id);
    }

    interface View2 extends IBaseView {
        String getId();

        void showDetail(IncidentDetail incidentDetail);

        void showSubmitSuccess();

        void hideLoading();
    }
}
