package com.veltalin.compontent_base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The fragment form of ListActivity: the layout holds an MRecyclerView (R.id.recycler_view),
 * and the presenter set in initPresenter fills it through complete().
 */
public abstract class ListFragment extends BaseFragment implements IListView, MRecyclerView.OnRefreshListener {
    protected IBasePresenter presenter;
    protected List<Object> dataItems = new ArrayList<>();
    protected MultiTypeAdapter mAdapter;
    protected MRecyclerView mRecyclerView;

    protected abstract MultiTypeAdapter getRegisteredAdapter();

    protected abstract int getSpanCount();

    public abstract boolean hasPullRefresh();

    public abstract boolean hasLoadMore();

    /**
     * Whether the list loads itself once the view is set up.
     */
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needRefresh() && presenter != null) {
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void initView() {
        mRecyclerView = requireView().findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutFixManager(getSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        mAdapter = getRegisteredAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(hasPullRefresh());
        if (mStateLayout != null) mStateLayout.setErrorAndEmptyAction(v -> onRefresh());
        mRecyclerView.setLoadingMoreEnabled(hasLoadMore());
        mRecyclerView.setLoadingListener(this);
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
