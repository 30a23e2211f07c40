/*
 * Shows a single-column list of PublicScreenResp items, with pull-to-refresh and load more, and
 * returns the chosen one to the caller. The "searchType" extra picks the title and is also
 * returned by getCount, and the "publicId" extra is returned by getScopeCode. The search box and
 * screen button are hidden. Items in dataItems are drawn by PublicScreenBinder, which is given
 * this activity, and returnPublicScreen finishes with RESULT_OK.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PublicScreenBinder;
import com.vellelia.butlerAndroid.module.contract.PublicScreenListContract;
import com.vellelia.butlerAndroid.presenter2.PublicScreenListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
        layout = R.layout.activity_public_screen,
        titleTxt = R.string.order_list,
        toolbarArrow = R.mipmap.ic_arrow_back,
        rightTitleTxt = ""

)
public class PublicScreenActivity extends ListActivity implements MRecyclerView.OnRefreshListener, PublicScreenListContract.View {

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mStepLayout)
    LinearLayout mStepLayout;
    @BindView(R.id.mSearchLayout)
    ShadowLayout mSearchLayout;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public String getScopeCode() {
        // Null when the caller set no "publicId" extra; the value is passed on unchecked.
        return getIntent().getStringExtra("publicId");
    }

    /**
     * Empty text only raises a toast. Other text goes to the presenter, and the cast relies on
     * initPresenter assigning a PublicScreenListPresenter.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((PublicScreenListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((PublicScreenListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Only PublicScreenResp is registered, so MultiTypeAdapter fails on any other item class
        // placed in dataItems.
        adapter.register(PublicScreenResp.class, new PublicScreenBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new PublicScreenListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both search controls are hidden for every searchType.
        mBtnScreen.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.GONE);
        // A missing extra defaults to 4, the same default getCount uses, so both see the same
        // type. Values other than 4 to 7 match no case and leave the title unchanged.
        int type = getIntent().getIntExtra("searchType", 4);
        switch (type){
            case 4:
                mTitleView.setText("选择公区名称");
                break;
            case 5:
                mTitleView.setText("选择公区方位");
                break;
            case 6:
                mTitleView.setText("选择公区功能");
                break;
            case 7:
                mTitleView.setText("选择设备名称");
                break;
        }
        super.initView(savedInstanceState);
    }

    @Override
    public int getCount() {
        return getIntent().getIntExtra("searchType", 4);
    }

    @Override
    public void showContent() {
        // Each state method forwards to mStateLayout to switch between content, empty, error and
        // loading.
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

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    public void returnPublicScreen(PublicScreenResp resp) {
        Intent intent = new Intent();
        // The result is stored under the "public" key, so callers must read that key rather than
        // the ones the other pickers in this package use.
        intent.putExtra("public", resp);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getSpanCount() {
        // A span count of 1 lays the items out in a single column.
        return 1;
    }


}
