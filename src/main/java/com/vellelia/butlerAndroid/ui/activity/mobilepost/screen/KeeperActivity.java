/*
 * Shows a list of keepers for the user to pick one, which is returned to the caller as an activity
 * result. It reuses the shared screen layout, hides the step bar and search box, and renders rows
 * through a MultiTypeAdapter with a KeeperListResp binder that receives this activity.
 * KeeperListPresenter loads the data and reports back through the show methods. Pull-to-refresh is
 * enabled but load-more is not.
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
import com.vellelia.butlerAndroid.binder.KeeperListRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.KeeperListContract;
import com.vellelia.butlerAndroid.presenter2.KeeperListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.KeeperListResp;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
		layout = R.layout.activity_public_screen,
		rightTitleTxt = "",
		titleTxt = R.string.app_name)
public class KeeperActivity extends ListActivity implements KeeperListContract.View2, MRecyclerView.OnRefreshListener {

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

	/**
	 * Key under which returnKeeper stores the picked item. It is protected static, so the same
	 * package and subclasses can read the result with the same key.
	 */
	protected static final String KEEPER_ITEM = "keeper";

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
		MultiTypeAdapter mAdapter = new MultiTypeAdapter(dataItems);
		mAdapter.register(KeeperListResp.class, new KeeperListRespViewBinder(this));
		return mAdapter;
	}

	@Override
	protected int getSpanCount() {
		return 1;
	}

	@Override
	public boolean hasLoadMore() {
		// Load-more is off, so the list shows only what a refresh returns.
		return false;
	}

	@Override
	public boolean hasPullRefresh() {
		return true;
	}

	@Override
	protected void initPresenter() {
		presenter = new KeeperListPresenter(this);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The screen button stays visible here, unlike on the fee-standard screen.
		mStepLayout.setVisibility(View.GONE);
		mSearchLayout.setVisibility(View.GONE);
		mTitleView.setText("选择管家");
		// The empty view does not respond to taps.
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
	public void showText(String msg) {
		showToast(msg);
	}

	/**
	 * Returns the picked keeper with RESULT_OK under KEEPER_ITEM. KeeperListResp must be
	 * Parcelable or Serializable for putExtra to take it.
	 */
	public void returnKeeper(KeeperListResp item) {
		Intent intent = new Intent();
		intent.putExtra(KEEPER_ITEM, item);
		setResult(RESULT_OK, intent);
		finish();
	}
}
