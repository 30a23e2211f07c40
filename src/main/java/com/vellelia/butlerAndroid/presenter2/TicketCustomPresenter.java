/*
 * Searches ticket customers by the key given to setKey and shows all matches as one non-paged
 * list, or the empty state when nothing matches. loadMore does nothing, and refresh sends whatever
 * key was last set, which is null until setKey is called.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.TicketCustomContract;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子票
 */

public class TicketCustomPresenter implements TicketCustomContract.Presenter {
    private TicketCustomContract.View2 view;

    private List<Object> items = new ArrayList<>();

    private String key;

    public TicketCustomPresenter(TicketCustomContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Cleared first so each refresh shows only the latest search results.
        items.clear();

        ApiManager.getInstance().getTicketCustoms(view, new ApiObserver<List<TicketCustomResp>>() {
            @Override
            public void _onError(String msg) {
                view.showError();
            }

            @Override
            public void _onNext(List<TicketCustomResp> value) {
                if (value.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(value);
                    // false because every match arrives in the single response.
                    view.complete(items, false);
                    view.showContent();
                }
            }
        }, key);
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }
}
