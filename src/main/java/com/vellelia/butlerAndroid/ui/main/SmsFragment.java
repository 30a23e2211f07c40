/*
 * Shows a one-column list of SmsItemResp items on ListFragment, with the layout named by the
 * annotation and ListPresenter as the presenter. The adapter renders the shared dataItems list.
 * init puts the state layout into its empty state before loading, and the show methods map the
 * ListContract.View2 callbacks onto mStateLayout or a toast.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.SmsItemRespViewBinder;
import com.vellelia.butlerAndroid.feature.contract.ListContract;
import com.vellelia.butlerAndroid.presenter.home.ListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.SmsItemResp;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_sms)
public class SmsFragment extends ListFragment implements ListContract.View2 {

    @BindView(R.id.RlNewSms)
    RelativeLayout RlNewSms;
    @BindView(R.id.RlSearch)
    RelativeLayout RlSearch;

    /**
     * The arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static SmsFragment newInstance() {
        Bundle args = new Bundle();
        SmsFragment fragment = new SmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps dataItems itself, so items added to that list appear once the adapter
        // is notified.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(SmsItemResp.class, new SmsItemRespViewBinder());
        return adapter;
    }

    @Override
    public void init() {
        // The empty state with its fixed message stays until showContent or showLoading replaces
        // it.
        showEmpty();
        loadData();
    }

    @Override
    protected void initPresenter() {
        presenter = new ListPresenter(this);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty("暂无消息");
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private void loadData() {

    }

    @Override
    public boolean hasLoadMore() {
        // Both paging and pull-to-refresh are enabled for this list.
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }
}
