/*
 * Fills the list view with fifteen default StaffListResp objects on refresh, without any request
 * and with hasMore false; loadMore does nothing.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.module.contract.StaffListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.StaffListResp;

import java.util.ArrayList;
import java.util.List;

public class StaffListPresenter implements StaffListContract.Presenter {
    private StaffListContract.View view;
    private List<Object> items = new ArrayList<>();

    public StaffListPresenter(StaffListContract.View mRootView) {
        view = mRootView;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {
        // Cleared first, so each refresh shows exactly 15 new objects rather than adding to the
        // old ones.
        items.clear();
        for (int i = 0; i < 15; i++) {
            items.add(new StaffListResp());
        }
        view.complete(items, false);
        view.showContent();
    }
}
