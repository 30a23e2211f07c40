/*
 * Loads the house number list on each refresh and passes it to the view in one piece. There is no
 * paging, so loadMore does nothing and every refresh replaces the whole list.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.HouseNumberContract;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.veltalin.compontent_base.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HouseNumberPresenter implements IBasePresenter {

    private HouseNumberContract.View2 view;
    /**
     * Typed as List<Object> to match the list type the view's complete method takes.
     */
    private List<Object> houseNumbers = new ArrayList<>();

    public HouseNumberPresenter(HouseNumberContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void refresh() {
        // Cleared before the request so a refresh never appends to the previous result, even if
        // that request later fails.
        houseNumbers.clear();
        ButlerApiClient.getInstance().loadHouseNumbers(view, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> result) {
                // An empty reply shows the empty state and skips complete, which leaves the list
                // cleared.
                if (result.size() == 0) {
                    view.showEmpty();
                    return;
                }
                houseNumbers.addAll(result);
                view.complete(houseNumbers, false);
                view.showContent();
            }
        });
    }

    @Override
    public void loadMore() {
    }
}
