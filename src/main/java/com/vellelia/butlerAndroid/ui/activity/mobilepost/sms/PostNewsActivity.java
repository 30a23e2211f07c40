/*
 * Shows the complaint and public-opinion news list as a single column, with each
 * MobilePostNewsResp item drawn by PostNewsBinder through a MultiTypeAdapter backed by the
 * inherited dataItems. NewsListPresenter is given this activity as its view, loads the data and
 * calls back the show* methods, each of which switches mStateLayout to the matching state. The
 * list shows a loading state and is reloaded on every resume, and again when a child screen
 * started with request code 9527 returns RESULT_OK.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.sms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PostNewsBinder;
import com.vellelia.butlerAndroid.contract.EmptyContract;
import com.vellelia.butlerAndroid.presenter2.NewsListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * PostNewsActivity 投诉舆情
 */
@ActivityFeature(layout = R.layout.activity_post_news,
        rightTitleTxt = "",
        titleTxt = R.string.post_news)
public class PostNewsActivity extends ListActivity implements EmptyContract.View2, MRecyclerView.OnRefreshListener {


    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Builds the adapter over the shared dataItems list, so items the presenter puts into that
     * list are what the adapter draws; only MobilePostNewsResp has a binder registered here.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this.dataItems);
        multiTypeAdapter.register(MobilePostNewsResp.class, new PostNewsBinder(this));
        return multiTypeAdapter;
    }

    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as its view and reports load results through
        // showContent, showEmpty, showError and showText.
        presenter = new NewsListPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the exact pair of request code 9527 and RESULT_OK triggers a reload.
        // PostNewsDetailActivity's back action sets RESULT_OK, so it meets the result half of this
        // check when it is opened with that code.
        if (requestCode == 9527 && resultCode == Activity.RESULT_OK) {
            mStateLayout.showLoading();
            presenter.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the loading state before the refresh starts, so the old list or an old error view
        // is covered until the presenter calls one of the show* methods.
        mStateLayout.showLoading();
        presenter.refresh();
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
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String message) {
        showToast(message);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // Null means no click handler for the right side of the title bar, matching the empty
        // rightTitleTxt in the annotation.
        return null;
    }

    @Override
    protected int getSpanCount() {
        // One span gives a single-column list.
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
    protected boolean needRefresh() {
        // Returns false. Loading on this screen is started explicitly from onResume and
        // onActivityResult.
        return false;
    }


}
