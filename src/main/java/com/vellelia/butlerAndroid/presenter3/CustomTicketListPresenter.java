/*
 * Presenter that loads a list of ticket customers for a key. loadDetail only stores the key, and
 * refresh later sends it with the request. The callback shows an error, the empty state or the
 * returned entries.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.DetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;

import java.util.ArrayList;
import java.util.List;

public class CustomTicketListPresenter implements DetailContract.Presenter {

    private DetailContract.View2 rootView;
    private List<Object> items = new ArrayList<>();
    private String key;

    public CustomTicketListPresenter(DetailContract.View2 mRootView) {
        rootView = mRootView;
    }

    @Override
    public void loadDetail(String key) {
        // Nothing is fetched here; refresh reads key when it runs, so loadDetail has to be called
        // first.
        this.key = key;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {
        // Cleared before the request, so a successful response replaces the earlier list instead
        // of extending it.
        items.clear();
        ButlerApiClient.getInstance().loadTicketCustoms(rootView, new ResponseObserver<List<TicketCustomResp>>() {
            @Override
            public void _onError(String e) {
                rootView.showError();
            }

            @Override
            public void _onNext(List<TicketCustomResp> value) {
                // An empty response shows the empty state without calling complete, so the adapter
                // keeps whatever it last received.
                if(value.size() == 0) {
                    rootView.showEmpty();
                }else {
                    items.addAll(value);
                    rootView.complete(items, false);
                    rootView.showContent();
                }
            }
        }, key);
    }
}
