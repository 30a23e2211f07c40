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
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutFixManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        mAdapter = getRegisteredAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(hasPullRefresh());
        if (mStateLayout != null) mStateLayout.setErrorAndEmptyAction(v -> onRefresh());
        mRecyclerView.setLoadingMoreEnabled(hasLoadMore());
        mRecyclerView.setLoadingListener(this);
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
        if (items != dataItems) {
            dataItems.clear();
            if (items != null) dataItems.addAll(items);
        }
        if (mAdapter != null) {
            mAdapter.setItems(dataItems);
            mAdapter.notifyDataSetChanged();
        }
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            mRecyclerView.setNoMore(!hasMore);
        }
    }
}
