/*
 * A list screen in fragment form. It relies on BaseFragment calling initPresenter and then
 * initView, which sets up the recycler view and its adapter. After that it starts the first
 * refresh. The presenter answers through complete(), which hands the items to the same helper
 * ListActivity uses. Pull refresh, load more and the state layout's retry action all call into the
 * presenter and skip the call while it is null.
 */
package com.veltalin.compontent_base;

import android.os.Bundle;
import android.view.View;

import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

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
        // super.onViewCreated has already run initPresenter and initView, so the presenter and the
        // list exist before this first refresh. When needRefresh returns false, or no presenter is
        // set, no refresh starts.
        super.onViewCreated(view, savedInstanceState);
        if (needRefresh() && presenter != null) {
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void initView() {
        // requireView works here because initView runs inside onViewCreated, after onCreateView
        // has returned the view.
        mRecyclerView = requireView().findViewById(R.id.recycler_view);
        mAdapter = getRegisteredAdapter();
        ListActivity.setUp(mRecyclerView, getSpanCount(), mAdapter, hasPullRefresh(), hasLoadMore(), this);
        // Tapping the error or empty state retries with a full refresh.
        if (mStateLayout != null) mStateLayout.setErrorAndEmptyAction(v -> onRefresh());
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
        // The list is shown through the same static helper as in ListActivity, so dataItems, the
        // adapter and the load-more state change the same way in both.
        ListActivity.show(dataItems, items, mAdapter, mRecyclerView, hasMore);
    }
}
