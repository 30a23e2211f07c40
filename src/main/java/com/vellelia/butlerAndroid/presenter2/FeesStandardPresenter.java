/*
 * Fetches fee standards for the view's token and shows them as a single unpaged list, or an empty
 * or error state.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.TokenContract;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesStandardResp;

import java.util.ArrayList;
import java.util.List;

public class FeesStandardPresenter implements TokenContract.Presenter {

    private TokenContract.View2 view;
    private List<Object> items = new ArrayList<>();

    public FeesStandardPresenter(TokenContract.View2 mRootView) {
        this.view = mRootView;
    }

    /**
     * Nothing to page; every row arrives in the refresh response.
     */
    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Cleared before the request so a refresh never keeps rows from the previous load, and the
        // list stays empty if the response has none.
        items.clear();
        ButlerApiClient.getInstance().loadFeesStandards(view, view.getToken(), new ResponseObserver<List<FeesStandardResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<FeesStandardResp> feesStandardResps) {
                if (feesStandardResps.size() > 0) {
                    items.addAll(feesStandardResps);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
