package com.vellelia.butlerAndroid.feature.presenter.main;

import com.vellelia.butlerAndroid.contract.ListContract;

import java.util.ArrayList;
import java.util.List;

public class ListPresenterImpl implements ListContract.ListView {

    private List<Object> data = new ArrayList<>();
    private int page = 0;
    private int pageSize = 1;
    private boolean hasMore = true;

    private ListContract.ListPresenter view;

    public ListPresenterImpl(ListContract.ListPresenter RootView) {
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
