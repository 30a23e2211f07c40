/*
 * Shows a single-column list of ProjectPeopleResp items, with pull-to-refresh and load more, and
 * hands the one the user picks back to the calling screen. The getters read the caller's intent
 * extras each time they run. Either search handler sends the typed text to
 * ProjectPeopleListPresenter. Items in the base class's dataItems list are drawn by
 * ProjectPeopleBinder, which is given this activity, and returnProjectPeople ends the screen with
 * RESULT_OK.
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
import com.vellelia.butlerAndroid.binder.ProjectPeopleBinder;
import com.vellelia.butlerAndroid.module.contract.ProjectPeopleListContract;
import com.vellelia.butlerAndroid.presenter2.ProjectPeopleListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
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
public class ProjectPeopleActivity extends ListActivity implements MRecyclerView.OnRefreshListener, ProjectPeopleListContract.View {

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
    public boolean isChecked() {
        return getIntent().getBooleanExtra("isChooseOval", false);
    }

    /**
     * Text that StringUtils.isEmpty rejects only raises a toast and sends nothing. Other text goes
     * to the presenter untrimmed. The cast holds because initPresenter assigns a
     * ProjectPeopleListPresenter. done behaves the same way.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((ProjectPeopleListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    @Override
    public String getCorpTypeId() {
        // When StringUtils.isEmpty reports the "CorpTypeID" extra as empty, this returns "" rather
        // than the intent's own value.
        return StringUtils.isEmpty(getIntent().getStringExtra("CorpTypeID")) ? "" : getIntent().getStringExtra("CorpTypeID");
    }

    @Override
    public String getPostId() {
        // Unlike getCorpTypeId, this passes the "postId" extra through unchecked, so it is null
        // when the caller set none.
        return getIntent().getStringExtra("postId");
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((ProjectPeopleListPresenter) presenter).search(mEtSearch.getText().toString());
    }

    @Override
    public int getCount() {
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps the shared dataItems list. Only ProjectPeopleResp has a binder, so
        // MultiTypeAdapter fails on an item of any other class.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(ProjectPeopleResp.class, new ProjectPeopleBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new ProjectPeopleListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // These lines touch bound views, so view binding must already have run. The changes are
        // made before the base setup runs.
        mStepLayout.setVisibility(View.GONE);
        mTitleView.setText("选择项目人员");
        mStateLayout.setEmptyCanClick(false);
        super.initView(savedInstanceState);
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

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    /**
     * Returns the pick under the "people" key with RESULT_OK, and the caller reads it in
     * onActivityResult. ProjectPeopleResp must be Parcelable or Serializable for this putExtra
     * overload to compile.
     */
    public void returnProjectPeople(ProjectPeopleResp people) {
        Intent intent = new Intent();
        intent.putExtra("people", people);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }


}
