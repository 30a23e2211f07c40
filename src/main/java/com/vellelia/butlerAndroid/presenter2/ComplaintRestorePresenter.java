/*
 * Loads one list of complaint-restore records for a view and hands it to that view. The request is
 * keyed by the view's title. Paging is not supported, so loadMore does nothing.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.ComplaintRestoreContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;

import java.util.ArrayList;
import java.util.List;

public class ComplaintRestorePresenter implements ComplaintRestoreContract.Presenter {
    private ComplaintRestoreContract.View2 view;
    /**
     * The list passed to view.complete; each refresh empties it, and a non-empty reply replaces
     * its contents.
     */
    private List<Object> items = new ArrayList<>();

    public ComplaintRestorePresenter(ComplaintRestoreContract.View2 mRootView) {
        this.view =  mRootView;
    }

    @Override
    public void refresh() {

        items.clear();

        // A non-empty reply is shown with hasMore false. An empty reply shows the empty view.
        ButlerApiClient.getInstance().loadComplaintRestore(view, view.getTitle(), new ResponseObserver<List<ComplaintRestoreResp>>() {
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

            @Override
            public void _onError(String msg) {
                view.showError();
            }
        });
        // Runs right after the request is started, not in its callback, and hands the view the
        // current items with hasMore false.
        view.complete(items,false);
        view.showContent();
    }

    @Override
    public void loadMore() {

    }
}
