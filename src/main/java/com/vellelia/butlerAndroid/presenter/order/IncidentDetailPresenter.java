/*
 * Drives an incident detail screen: refresh fetches the detail for the view's post id, while
 * cancelPost and submitForm each send one request and report success through their own view
 * callback. Every request goes through ApiManager with an ApiObserver built on the given activity.
 * Any failure is shown to the user as the observer's error text.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.contract.IncidentDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.veltalin.compontent_base.BaseActivity;

import java.util.HashMap;

public class IncidentDetailPresenter implements IncidentDetailContract.Presenter {

    private IncidentDetailContract.View2 view;
    private BaseActivity activity;

    public IncidentDetailPresenter(IncidentDetailContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void cancelPost(String postId) {
        // Cancel and submit follow the same pattern: the error string goes to view.showText, and
        // on success the returned string is ignored and the view is only signalled.
        ApiManager.getInstance().cancelPostApi(view, postId, new ApiObserver<String>(activity) {
            @Override
            public void _onError(String s) {
                view.showText(s);
            }

            @Override
            public void _onNext(String value) {
                view.onCancelSuccess();
            }
        });
    }

    @Override
    public void submitForm(HashMap<String, String> params) {
        ApiManager.getInstance().submitFormApi(view, params, new ApiObserver<String>(activity) {
            @Override
            public void _onError(String s) {
                view.showText(s);
            }

            @Override
            public void _onNext(String value) {
                view.onSubmitSuccess();
            }
        });
    }

    @Override
    public void refresh() {
        ApiManager.getInstance().getIncidentDetail(view, view.getPostId(), new ApiObserver<IncidentDetail>(activity) {
            @Override
            public void _onError(String s) {
                view.showText(s);
            }

            @Override
            public void _onNext(IncidentDetail value) {
                view.showDetail(value);
            }
        });
        // This runs right after the request is issued, not inside the callback, so the content
        // state is shown on success and on failure alike.
        view.showContent();
    }

    @Override
    public void loadMore() {

    }
}
