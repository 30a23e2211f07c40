/*
 * Minimal list presenter for ListContract.View2: refresh only tells the view to show its empty
 * state, and loadMore does nothing.
 */
package com.vellelia.butlerAndroid.feature.presenter.main;

import com.vellelia.butlerAndroid.feature.contract.ListContract;

import java.util.ArrayList;
import java.util.List;

public class ListPresenterImpl implements ListContract.Presenter {

    private List<Object> data = new ArrayList<>();
    private int page = 0;
    private int pageSize = 1;
    private boolean hasMore = true;

    private ListContract.View2 view;

    public ListPresenterImpl(ListContract.View2 RootView) {
        this.view = RootView;
    }

    @Override
    public void refresh() {
        // No data is fetched, so every refresh ends in the empty view.
        view.showEmpty();
    }

    @Override
    public void loadMore() {

    }
}
