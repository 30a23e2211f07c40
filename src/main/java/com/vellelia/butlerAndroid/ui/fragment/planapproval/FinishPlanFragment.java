/*
 * Sets up a single-column list screen with load-more and pull-to-refresh turned on. It has no
 * presenter and no init work, and its adapter has no item types registered. The state callbacks
 * switch the base class's state layout between loading, content, empty and error. showText shows a
 * short toast.
 */
package com.vellelia.butlerAndroid.ui.fragment.planapproval;

import android.os.Bundle;
import android.widget.Toast;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_finish_plan)
public class FinishPlanFragment extends ListFragment{

    public static FinishPlanFragment newInstance() {
        Bundle args = new Bundle();
        FinishPlanFragment fragment = new FinishPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void init() {

    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps the shared dataItems list, but no binder is registered on it.
        return new MultiTypeAdapter(dataItems);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }


    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showText(String msg) {
        // The toast uses getActivity(), so it depends on the fragment still being attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
