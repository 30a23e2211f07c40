/*
 * Fetches the complaint restore rows for the view's post id in one request and hands them to the
 * view through the shared items list. There is no paging, so loadMore does nothing and the list is
 * rebuilt only by refresh.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.contract.ComplaintRestoreContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;
import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRestorePresenter implements ComplaintRestoreContract.Presenter {

    private ComplaintRestoreContract.View2 view;
    private List<Object> items = new ArrayList<>();

    public ComplaintRestorePresenter(ComplaintRestoreContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        items.clear();
        ApiManager.getInstance().queryComplaintRestoreList(view, view.getPostId(), new ApiObserver<List<ComplaintRestoreResp>>() {
            @Override
            public void _onError(String s) {
                view.showError();
            }

            @Override
            public void _onNext(List<ComplaintRestoreResp> value) {
                if (value.size() > 0) {
                    items.clear();
                    items.addAll(value);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
        // These calls run as soon as the request call returns, not inside a callback, so the view
        // enters content mode with items as they stand at that moment. The success path repeats
        // both calls once the new rows are in.
        view.complete(items, false);
        view.showContent();
    }
}
