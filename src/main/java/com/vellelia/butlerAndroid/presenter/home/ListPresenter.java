/*
 * Presents a list screen with no data source: refresh only switches the view to its empty state,
 * and loadMore does nothing.
 */
package com.vellelia.butlerAndroid.presenter.home;

import com.vellelia.butlerAndroid.feature.contract.ListContract;

import java.util.ArrayList;
import java.util.List;

public class ListPresenter implements ListContract.Presenter {
    private ListContract.View2 view;
    private List<Object> items = new ArrayList<>();
    private int pageNum = 0;
    private int pageSize = 1;
    private boolean hasMore = true;

    public ListPresenter(ListContract.View2 RootView) {
        this.view = RootView;
    }

    @Override
    public void refresh() {
        view.showEmpty();
    }

    @Override
    public void loadMore() {
    }
}
