/*
 * Fetches the housekeeper list on each refresh and shows it unpaged, or an empty or error state.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.KeeperListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.KeeperListResp;

import java.util.ArrayList;
import java.util.List;

public class KeeperListPresenter implements KeeperListContract.Presenter {

    private KeeperListContract.View2 view;
    /**
     * Rows handed to view.complete; the same list is refilled on each refresh.
     */
    private List<Object> items  = new ArrayList<>();

    public KeeperListPresenter(KeeperListContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Cleared before the request so a refresh never shows rows from the previous response.
        items.clear();
        ButlerApiClient.getInstance().loadHousekeepers(view, new ResponseObserver<List<KeeperListResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<KeeperListResp> keeperListResps) {
                // An empty response shows the empty state and leaves the list cleared instead of
                // passing an empty list.
                if (keeperListResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(keeperListResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }
}
