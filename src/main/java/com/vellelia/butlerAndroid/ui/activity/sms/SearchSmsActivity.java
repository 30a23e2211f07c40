/*
 * Provides a message search list on top of ListActivity and acts as the View side of
 * SmsSearchContract. initPresenter creates an SmsSearchPresenter bound to this view,
 * getRegisteredAdapter maps SmsItemResp rows in dataItems to SearchSmsRespViewBinder, and the
 * boolean hooks switch on pull-to-refresh and load-more for a single-column list. The presenter's
 * callbacks are forwarded to mStateLayout or to a toast.
 */
package com.vellelia.butlerAndroid.ui.activity.sms;

import android.os.Bundle;
import android.view.View;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.SearchSmsRespViewBinder;
import com.vellelia.butlerAndroid.logic.contract.SmsSearchContract;
import com.vellelia.butlerAndroid.logic.presenter.sms.SmsSearchPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.SmsItemResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @description 搜索短信
 */
@ActivityFeature(layout = R.layout.activity_search_sms,
        titleTxt = -1,
        rightTitleTxt = "",
        toolbarArrow = -1)
public class SearchSmsActivity extends ListActivity implements SmsSearchContract.View, MRecyclerView.OnRefreshListener {


    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
        // The presenter field is typed by the base class, which is why the retry handler below has
        // to cast it back to SmsSearchPresenter.
        presenter = new SmsSearchPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The call to super must come first, because mStateLayout is used right after it.
        super.initView(savedInstanceState);
        // The same action serves the error and the empty state: it shows a toast and runs a search
        // with an empty query.
        mStateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("搜索");
                ((SmsSearchPresenter) presenter).search("");
            }
        });
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps the shared dataItems list, so rows added to that list are the ones the
        // adapter draws.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(SmsItemResp.class, new SearchSmsRespViewBinder());
        return adapter;
    }

    @Override
    protected int getSpanCount() {
        // A span count of 1 lays the list out as a single column.
        return 1;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    protected boolean needRefresh() {
        // Returns false to the base class's needRefresh hook, while pull-to-refresh stays enabled
        // through hasPullRefresh.
        return false;
    }

    @Override
    public void showText(String content) {
        showToast(content);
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
}
