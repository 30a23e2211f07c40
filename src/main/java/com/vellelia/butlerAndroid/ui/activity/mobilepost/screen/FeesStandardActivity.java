/*
 * Shows a list screen where the user picks one fee standard, which is handed back to the caller as
 * an activity result. It reuses the shared screen layout but hides the step bar, search box and
 * screen button, then shows items through a MultiTypeAdapter whose FeesStandardResp binder
 * receives this activity. FeesStandardPresenter loads the data. getToken passes it the "CostId"
 * extra from the starting intent, and the presenter drives the state layout through the show
 * methods. returnFeesStandard sets the result and closes the screen.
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
import com.vellelia.butlerAndroid.binder.FeesStandardRespViewBinder;
import com.vellelia.butlerAndroid.contract.TokenContract;
import com.vellelia.butlerAndroid.presenter2.PublicScreenListPresenter;
import com.vellelia.butlerAndroid.presenter2.FeesStandardPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesStandardResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择收费
 */
@ActivityFeature(
		layout = R.layout.activity_public_screen,
		rightTitleTxt = "",
		titleTxt = R.string.order_list,
		toolbarArrow = R.mipmap.ic_arrow_back)
public class FeesStandardActivity extends ListActivity implements MRecyclerView.OnRefreshListener, TokenContract.View2 {

	/**
	 * Filled in by FeesStandardActivity_ViewBinding, which throws if any of these ids is missing
	 * from the layout.
	 */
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
	public void BackPressed() {
		finish();
	}

	/**
	 * Empty input is rejected with a toast and no request is made.
	 */
	public void Search(View view) {
		if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
			showText("搜索内容不能为空");
			return;
		}
		((PublicScreenListPresenter) presenter).search(mEtSearch.getText().toString());
	}

	@Override
	public String getToken() {
		// Intent.getStringExtra returns null when the starter put no "CostId" extra, so the
		// presenter then gets a null token.
		return getIntent().getStringExtra("CostId");
	}

	public void done(View v) {
		if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
			showText("搜索内容不能为空");
			return;
		}
		((PublicScreenListPresenter) presenter).search(mEtSearch.getText().toString());
	}

	@Override
	public View.OnClickListener setRightViewClickListener() {
		// Null means the right side of the toolbar gets no click handler.
		return null;
	}

	@Override
	protected MultiTypeAdapter getRegisteredAdapter() {
		// The adapter wraps the base class's dataItems list, so whatever the base adds to that
		// list is what the rows show.
		MultiTypeAdapter mAdapter = new MultiTypeAdapter(dataItems);
		mAdapter.register(FeesStandardResp.class, new FeesStandardRespViewBinder(this));
		return mAdapter;
	}

	@Override
	protected int getSpanCount() {
		// One span gives a single-column list.
		return 1;
	}

	@Override
	protected boolean needRefresh() {
		// Refresh, load-more and pull-to-refresh are all turned on for this list.
		return true;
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
	protected void initPresenter() {
		// The base class calls this to create the presenter that backs the list.
		presenter = new FeesStandardPresenter(this);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Views and title are set up before the base initView runs.
		mStepLayout.setVisibility(View.GONE);
		mSearchLayout.setVisibility(View.GONE);
		mBtnScreen.setVisibility(View.GONE);
		mTitleView.setText("选择费用标准");
		super.initView(savedInstanceState);
	}

	@Override
	public void showContent() {
		// Each show method switches the shared state layout between content, empty, error and
		// loading views.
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
	public void showText(String msg) {
		showToast(msg);
	}

	/**
	 * The caller reads the picked item from the "feesStandard" extra after RESULT_OK. putExtra
	 * with an object needs FeesStandardResp to be Parcelable or Serializable.
	 */
	public void returnFeesStandard(FeesStandardResp item) {
		Intent intent = new Intent();
		intent.putExtra("feesStandard", item);
		setResult(RESULT_OK, intent);
		finish();
	}
}
