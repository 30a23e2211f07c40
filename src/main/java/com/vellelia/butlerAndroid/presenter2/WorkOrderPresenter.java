/*
 * Drives an incident screen. refresh loads the incident detail for view.getId(), submitIncident
 * posts a field map, and loadIncident submits by post id. Every observer is built with the
 * activity and sends failures to view.showText. Paging is not used, so loadMore is empty.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.IncidentContract;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.veltalin.compontent_base.BaseActivity;

import java.util.HashMap;

public class WorkOrderPresenter implements IncidentContract.Presenter {

    private IncidentContract.View2 view;
    private BaseActivity activity;

    public WorkOrderPresenter(IncidentContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }


    @Override
    public void submitIncident(HashMap<String, String> map) {
        // On success, only the loading indicator is hidden; the reply string is not used.
        ButlerApiClient.getInstance().submitIncidentRemote(view, map, new ResponseObserver<String>(activity) {
            @Override
            public void _onNext(String value) {
                view.hideLoading();
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }
        });
    }

    @Override
    public void refresh() {
        // A loaded detail goes to view.showDetail; a failure message goes to view.showText.
        ButlerApiClient.getInstance().loadIncidentDetail(view, view.getId(), new ResponseObserver<IncidentDetail>(activity) {
            @Override
            public void _onNext(IncidentDetail value) {
                view.showDetail(value);
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }
        });
        // Runs right after the detail request is started, not in its callback.
        view.showContent();
    }

    @Override
    public void loadIncident(String postId) {
        // Success is reported through showSubmitSuccess; the reply string is not read.
        ButlerApiClient.getInstance().submitIncidentByUser(view, postId, new ResponseObserver<String>(activity) {
            @Override
            public void _onNext(String value) {
                view.showSubmitSuccess();
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }
        });
    }

    @Override
    public void loadMore() {

    }


}
