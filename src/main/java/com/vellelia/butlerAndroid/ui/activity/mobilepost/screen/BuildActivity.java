/*
 * Shows a single-column list of HouseNumberResp rows for picking a building and returns the chosen
 * one to the caller. HouseNumberPresenter loads the data and reports its state through the show*
 * callbacks, which switch the state layout. BuildNumRespViewBinder renders each row and is handed
 * this activity, which gives it access to finishWithBuild.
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
import com.vellelia.butlerAndroid.binder.BuildNumRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.HouseNumberContract;
import com.vellelia.butlerAndroid.presenter2.HouseNumberPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen, titleTxt = R.string.app_name, rightTitleTxt = "")
public class BuildActivity extends ListActivity implements HouseNumberContract.View2, MRecyclerView.OnRefreshListener {

    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepLayout)
    LinearLayout mStepLayout;
    @BindView(R.id.mSearchLayout)
    ShadowLayout mSearchLayout;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    /**
     * Back only closes the screen without setting a result, so the caller gets RESULT_CANCELED.
     */
    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Rows are read from the shared dataItems list, and HouseNumberResp is the only type
     * registered for display.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this.dataItems);

        adapter.register(HouseNumberResp.class, new BuildNumRespViewBinder(this));

        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new HouseNumberPresenter(this);
    }

    /**
     * The step trail and search box of the shared layout are hidden and the title is replaced
     * before the base initView runs, so this screen shows just the list.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mStepLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        mTitleView.setText("选择楼宇");
        mStateLayout.setEmptyCanClick(false);

        super.initView(savedInstanceState);
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    /**
     * Puts the picked building into the result under the key "build" with RESULT_OK, then closes
     * the screen.
     */
    public void finishWithBuild(HouseNumberResp houseNumber) {
        Intent intent = new Intent();
        intent.putExtra("build", houseNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Pull-to-refresh is on and load-more is off, so this list is fetched in one piece rather than
     * page by page.
     */
    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    /**
     * No action is attached to the toolbar's right view, whose text the annotation also leaves
     * empty.
     */
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }
}
