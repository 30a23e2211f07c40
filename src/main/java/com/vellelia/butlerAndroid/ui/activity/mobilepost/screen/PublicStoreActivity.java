/*
 * Shows a single-column, pull-to-refresh, load-more list in which the user picks a StoreNameResp
 * or StoreUseResp item, then returns it to the caller. The "searchType" extra, default 17, decides
 * the title and which controls stay visible, and getCount returns the same value. Typed text goes
 * to StoreListPresenter. The two return methods each finish with RESULT_OK under their own result
 * key.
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
import com.vellelia.butlerAndroid.binder.StoreNameRespViewBinder;
import com.vellelia.butlerAndroid.binder.StoreUseRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.StoreListContract;
import com.vellelia.butlerAndroid.presenter2.StoreListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreUseResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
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
public class PublicStoreActivity extends ListActivity implements MRecyclerView.OnRefreshListener, StoreListContract.View {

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

    /**
     * Empty text raises a toast and stops. Other text is passed untrimmed to the presenter, and
     * done does the same.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((StoreListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((StoreListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // Registering two item classes lets one list hold both StoreNameResp and StoreUseResp. Any
        // other class in dataItems makes MultiTypeAdapter fail.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(StoreNameResp.class, new StoreNameRespViewBinder(this));
        adapter.register(StoreUseResp.class, new StoreUseRespViewBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new StoreListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mStepLayout.setVisibility(View.GONE);
        // Without the extra the type is 17, the same default getCount uses.
        int type = getIntent().getIntExtra("searchType", 17);
        // A type other than 17 or 19 only has the step row hidden and keeps the existing title.
        switch (type){
            case 17:
                // Type 17 keeps the search box visible so Search and done can be used. The screen
                // button is handed to KeyboardHider instead of being hidden.
                KeyboardHider.hideWhenKeyboardShown(mBtnScreen);
                mTitleView.setText("选择仓库名称");
                break;
            case 19:
                // Type 19 hides the whole search row and the screen button, leaving a plain pick
                // list.
                mSearchLayout.setVisibility(View.GONE);
                mBtnScreen.setVisibility(View.GONE);
                mTitleView.setText("选择领料用途");
                break;
        }
        super.initView(savedInstanceState);
    }

    @Override
    public int getCount() {
        return getIntent().getIntExtra("searchType", 17);
    }

    @Override
    public void showContent() {
        // The state methods forward to mStateLayout.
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

    /**
     * For a name pick, the caller must read the "storeName" key.
     */
    public void returnStoreName(StoreNameResp resp) {
        Intent intent = new Intent();
        intent.putExtra("storeName", resp);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * This uses a different key, "storeUse", so a caller that handles both picks has to check
     * which extra is present.
     */
    public void returnStoreUse(StoreUseResp resp) {
        Intent intent = new Intent();
        intent.putExtra("storeUse", resp);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }


}
