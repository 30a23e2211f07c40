/*
 * Picks a room by drilling down building → unit → floor and returns it with its occupant details.
 * houseNumber collects each level the user picks. Each select method records the name and number,
 * appends a step label to mStepView, shows loading and asks HouseNumberPresenter2 for the next
 * level. Tapping a step queries that level again from the stored values, and tapping mTvOne clears
 * the steps and reloads the top list. Text search goes through onAction, and returnHouseNumber
 * copies the room fields onto houseNumber and returns it.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.HouseNumBinder;
import com.vellelia.butlerAndroid.module.contract.HouseNumberContract;
import com.vellelia.butlerAndroid.presenter2.HouseNumberPresenter2;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.StepView;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
		layout = R.layout.activity_public_screen,
		rightTitleTxt = "",
		titleTxt = R.string.order_list,
		toolbarArrow = R.mipmap.ic_arrow_back)
public class HouseNumActivity extends ListActivity implements MRecyclerView.OnRefreshListener, HouseNumberContract.View2 {


	@BindView(R.id.mEtSearch)
	EditText mEtSearch;
	@BindView(R.id.mStepView)
	StepView mStepView;
	@BindView(R.id.mTvOne)
	TextView mTvOne;
	@BindView(R.id.mBtnScreen)
	Button mBtnScreen;

	/**
	 * Created once per screen and filled in step by step, so the building, unit and floor picked
	 * earlier are still in it when a room is returned.
	 */
	private HouseNumberResp houseNumber = new HouseNumberResp();

	@Override
	public void BackPressed() {
		finish();
	}

	@Override
	public View.OnClickListener setRightViewClickListener() {
		return null;
	}

	/**
	 * Same check as done, but without switching to the loading view first.
	 */
	public void Search(View view) {
		if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
			showText("搜索内容不能为空");
			return;
		}
		((HouseNumberPresenter2) presenter).onAction(mEtSearch.getText().toString());
	}

	public void done(View v) {
		if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
			showText("搜索内容不能为空");
			return;
		}
		// Loading is shown before the query so the list area does not keep old rows while the
		// search runs.
		mStateLayout.showLoading();
		((HouseNumberPresenter2) presenter).onAction(mEtSearch.getText().toString());
	}

	@Override
	protected MultiTypeAdapter getRegisteredAdapter() {
		MultiTypeAdapter mAdapter = new MultiTypeAdapter(dataItems);
		mAdapter.register(HouseNumberResp.class, new HouseNumBinder(this));
		return mAdapter;
	}

	@Override
	protected int getSpanCount() {
		return 1;
	}

	@Override
	protected boolean needRefresh() {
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
		presenter = new HouseNumberPresenter2(this);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The empty view does not react to taps on this screen.
		mStateLayout.setEmptyCanClick(false);
		mTitleView.setText("选择房屋编号");
		KeyboardHider.hideWhenKeyboardShown(mBtnScreen);
		super.initView(savedInstanceState);
		// Listeners are attached only after the base initView has run.
		setupListeners();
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

	public void refreshList() {
		// Shows the loading view, then has the base presenter reload the list.
		mStateLayout.showLoading();
		presenter.refresh();
	}

	private void setupListeners() {
		mStepView.setOnItemClickListener(new StepView.StepItemClickListener() {
			@Override
			public void onItemClick(int index) {
				// Index 0 selects the building, 1 the unit, and any other index the floor. For
				// example, index 2 or 5 re-queries with the stored floor number and name.
				if (index == 0) {
					selectBuilding(houseNumber.getBuildSNum(), houseNumber.getBuildName());
				} else if (index == 1) {
					selectUnit(houseNumber.getUnitSNum(), houseNumber.getUnitName());
				} else {
					selectFloor(houseNumber.getFloorSNum(), houseNumber.getFloorName());
				}
			}
		});
		mTvOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The steps are cleared first, so the step bar matches the top-level list that
				// refreshList loads.
				mStepView.clearSteps();
				refreshList();
			}
		});
	}

	/**
	 * For example, selectBuilding("B1", "Building 1") stores both values, adds a "Building 1" step
	 * and queries the units under "B1".
	 */
	public void selectBuilding(String buildNum, String buildName) {
		houseNumber.setBuildName(buildName);
		houseNumber.setBuildSNum(buildNum);
		mStepView.addStep(buildName);
		mStateLayout.showLoading();
		((HouseNumberPresenter2) presenter).queryByBuilding(buildNum);
	}

	/**
	 * Same pattern one level down: it records the unit, adds its step and queries floors by unit
	 * number.
	 */
	public void selectUnit(String unitNum, String unitName) {
		houseNumber.setUnitName(unitName);
		houseNumber.setUnitSNum(unitNum);
		mStepView.addStep(unitName);
		mStateLayout.showLoading();
		((HouseNumberPresenter2) presenter).queryByUnit(unitNum);
	}

	/**
	 * Records the floor, adds its step and queries the rooms on that floor number.
	 */
	public void selectFloor(String floorNum, String floorName) {
		houseNumber.setFloorName(floorName);
		houseNumber.setFloorSNum(floorNum);
		mStepView.addStep(floorName);
		mStateLayout.showLoading();
		((HouseNumberPresenter2) presenter).queryByFloor(floorNum);
	}

	/**
	 * Merges the tapped room's room and customer fields into houseNumber, so the "house" extra
	 * carries both the earlier building, unit and floor choices and the room data.
	 */
	public void returnHouseNumber(HouseNumberResp item) {
		houseNumber.setRoomID(item.getRoomID());
		houseNumber.setRoomName(item.getRoomName());
		houseNumber.setCustName(item.getCustName());
		houseNumber.setMobilePhone(item.getMobilePhone());
		houseNumber.setCustID(item.getCustID());
		houseNumber.setHoldMobilePhone(item.getHoldMobilePhone());
		houseNumber.setCustMobilePhone(item.getCustMobilePhone());
		houseNumber.setMemberName(item.getMemberName());
		houseNumber.setHoldID(item.getHoldID());
		houseNumber.setQualityAssuranceDate(item.getQualityAssuranceDate());
		houseNumber.setProductAttribute(item.getProductAttribute());
		Intent intent = new Intent();
		intent.putExtra("house", houseNumber);
		setResult(RESULT_OK, intent);
		finish();
	}
}
