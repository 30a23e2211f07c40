package com.veltalin.compontent_base;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A screen whose layout holds an MRecyclerView (R.id.recycler_view). The presenter set in
 * initPresenter serves pull refresh and load more, and hands the whole list back in complete().
 */
public abstract class ListActivity extends BaseActivity implements IListView, MRecyclerView.OnRefreshListener {
    protected IBasePresenter presenter;
    protected List<Object> dataItems = new ArrayList<>();
    protected MultiTypeAdapter mAdapter;
    protected MRecyclerView mRecyclerView;

    protected abstract MultiTypeAdapter getRegisteredAdapter();

    protected abstract int getSpanCount();

    public abstract boolean hasPullRefresh();

    public abstract boolean hasLoadMore();

    /**
     * Whether the list loads itself when the screen opens.
     */
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = getRegisteredAdapter();
        setUp(mRecyclerView, getSpanCount(), mAdapter, hasPullRefresh(), hasLoadMore(), this);
        if (mStateLayout != null) mStateLayout.setErrorAndEmptyAction(v -> onRefresh());
    }

    @Override
    public void initData() {
        if (needRefresh() && presenter != null) {
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        if (presenter != null) presenter.loadMore();
    }

    @Override
    public void complete(List<Object> items, boolean hasMore) {
        show(dataItems, items, mAdapter, mRecyclerView, hasMore);
    }

    /**
     * Lays the list out in spanCount columns on the adapter, with pull refresh and load more as
     * the screen or fragment asks.
     */
    static void setUp(MRecyclerView list, int spanCount, MultiTypeAdapter adapter, boolean pullRefresh, boolean loadMore,
                      MRecyclerView.OnRefreshListener listener) {
        list.setLayoutManager(new StaggeredGridLayoutFixManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        list.setPullRefreshEnabled(pullRefresh);
        list.setLoadingMoreEnabled(loadMore);
        list.setLoadingListener(listener);
    }

    /**
     * Puts the presenter's items into dataItems and the adapter, and ends the refresh or load
     * more; load more stops when hasMore is false.
     */
    static void show(List<Object> dataItems, List<Object> items, MultiTypeAdapter adapter, MRecyclerView list, boolean hasMore) {
        if (items != dataItems) {
            dataItems.clear();
            if (items != null) dataItems.addAll(items);
        }
        if (adapter != null) {
            adapter.setItems(dataItems);
            adapter.notifyDataSetChanged();
        }
        if (list != null) {
            list.refreshComplete();
            list.loadMoreComplete();
            list.setNoMore(!hasMore);
        }
    }
}
