/*
 * Shows a flat, single-column list of report methods with pull-to-refresh and no paging, filled by
 * the presenter. The shared screening layout is reused, but its step bar and search box are
 * hidden, so there is no drill-down or search state. Choosing an item through returnResult hands
 * it back to the caller and closes the screen.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PostWayRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.PostWayContract;
import com.vellelia.butlerAndroid.presenter2.PostWayPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PostWayResp;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen,
        titleTxt = R.string.app_name,
        rightTitleTxt = "")
public class PostWayActivity extends ListActivity implements PostWayContract.View2,
        MRecyclerView.OnRefreshListener {


    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mStepLayout)
    LinearLayout mStepLayout;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;
    @BindView(R.id.mSearchLayout)
    ShadowLayout mSearchLayout;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(PostWayResp.class, new PostWayRespViewBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new PostWayPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout's step bar and search area are hidden because this list has only one level
        // and no search.
        mStepLayout.setVisibility(View.GONE);
        mTitleView.setText("报事方式");
        mSearchLayout.setVisibility(View.GONE);
        mStateLayout.setEmptyCanClick(false);
        super.initView(savedInstanceState);
    }

    @Override
    public boolean hasPullRefresh() {
        // Pull-to-refresh is the only reload path here; load-more is off because the whole list
        // comes at once.
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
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
    public void showText(String text) {
        showToast(text);
    }

    /**
     * Puts the chosen item under postWay and ends with RESULT_OK, so the caller gets it in its
     * activity result.
     */
    public void returnResult(PostWayResp resp) {
        Intent intent = new Intent();
        intent.putExtra("postWay", resp);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }
}
