/*
 * Shows the workbench as a one-column list of WorkBenchResp items drawn by
 * WorkBenchRespViewBinder. Actions on an item in the binder send the item id and an open flag to
 * WorkBenchPresenter.loadPage. The community id and name are read from shared preferences when the
 * view is set up and written back on each resume before the list reloads. Pausing stops voice
 * playback in the binder, and destroying the screen sets the shared AppConstants.counterA back to
 * 0; PostNewsDetailActivity sets the same counter to 4.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.WorkBenchRespViewBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.module.contract.WorkBenchContract;
import com.vellelia.butlerAndroid.presenter2.WorkBenchPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkBenchResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * WorkBenchActivity 工作台
 */
@ActivityFeature(
        layout = R.layout.activity_work_bench,
        rightTitleTxt = "",
        titleTxt = R.string.work_bench
)
public class WorkBenchActivity extends ListActivity implements WorkBenchContract.View2, MRecyclerView.OnRefreshListener {

    /**
     * Kept after adapter setup so onPause can stop its voice playback; it is only set once
     * getRegisteredAdapter has run.
     */
    private WorkBenchRespViewBinder respBinder;
    /**
     * Community id and name are captured once per activity instance in initView.
     */
    private String commId;
    private String commName;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this.dataItems);
        // The cast relies on initPresenter having set a WorkBenchPresenter. Item actions go
        // straight to loadPage with the binder's id and open flag.
        respBinder = new WorkBenchRespViewBinder(this, new WorkBenchRespViewBinder.ActionListener() {
            @Override
            public void onItemAction(int id, boolean open) {
                ((WorkBenchPresenter) presenter).loadPage(id, open);
            }
        });
        multiTypeAdapter.register(WorkBenchResp.class, respBinder);
        return multiTypeAdapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new WorkBenchPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base setup runs first, then the community values are read.
        super.initView(savedInstanceState);
        commId = SharedPrefUtils.getString("COMMID");
        commName = SharedPrefUtils.getString("COMNAME");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared counter that other screens set before creating their fragments, for
        // example to 4 in PostNewsDetailActivity.
        AppConstants.counterA = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice played from a list item, so audio does not keep playing once the screen
        // leaves the foreground.
        respBinder.stopVoice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // restore the community saved when this page was opened
        if (StringUtils.isNotEmpty(commId)) {
            SharedPrefUtils.putString("COMMID", commId);
            SharedPrefUtils.putString("COMNAME", commName);
        }

        // Each resume covers the list with the loading state and reloads it.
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
    protected boolean needRefresh() {
        return false;
    }



}
