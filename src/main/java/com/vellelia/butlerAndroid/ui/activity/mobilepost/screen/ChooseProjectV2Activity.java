/*
 * Shows a flat, single-column list of projects from ChooseProjectPopedomListPresenter and returns
 * the picked one. Search and done pass the entered text to the presenter, which reports the list's
 * state through the show* methods. ChooseProjectV2Binder is handed this activity and can end it
 * through finishWithProject. The step row is hidden, so unlike the tree pickers there is no level
 * trail here.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.ChooseProjectV2Binder;
import com.vellelia.butlerAndroid.module.contract.ChooseProjectPopedomListContract;
import com.vellelia.butlerAndroid.presenter2.ChooseProjectPopedomListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen, titleTxt = R.string.app_name, rightTitleTxt = "")
public class ChooseProjectV2Activity extends ListActivity implements ChooseProjectPopedomListContract.View, MRecyclerView.OnRefreshListener {
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepLayout)
    LinearLayout mStepLayout;
    @BindView(R.id.mTvOne)
    TextView mTvOne;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Returns the project under the "project" extra with RESULT_OK and closes the screen.
     */
    public void finishWithProject(ChooseProjectResp project) {
        Intent intent = new Intent();
        intent.putExtra("project", project);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    /**
     * Blank input only produces a toast, and other text goes to the presenter's search. done
     * behaves identically.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((ChooseProjectPopedomListPresenter) presenter).search(mEtSearch.getText().toString());
        }
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((ChooseProjectPopedomListPresenter) presenter).search(mEtSearch.getText().toString());
        }
    }

    /**
     * ChooseProjectResp is the only row type registered, drawn by ChooseProjectV2Binder.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this.dataItems);
        adapter.register(ChooseProjectResp.class, new ChooseProjectV2Binder(this));

        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new ChooseProjectPopedomListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Here the base initView runs first, and the step row is hidden and the title set
        // afterwards.
        super.initView(savedInstanceState);

        mStepLayout.setVisibility(View.GONE);

        mTitleView.setText("选择项目");

        KeyboardHider.hideWhenKeyboardShown(mBtnScreen);

        initStepState();
    }

    private void initStepState() {
    }

    /**
     * Neither pull-to-refresh nor load-more is enabled, so the list changes only through the
     * presenter's own loads and searches.
     */
    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * Each show* call maps one presenter state onto the shared state layout.
     */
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
}
