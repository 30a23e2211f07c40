/*
 * Shows a single-column list of approval items. The presenter created in initPresenter feeds
 * ApprovalListResp items into the inherited dataItems, and the adapter draws them through
 * ApprovalListRespViewBinder. The contract's show* callbacks switch the inherited state layout
 * between loading, content, empty and error. Pull refresh and load more are both off, so the list
 * holds only what the presenter delivers. The back button is visible only in the empty state.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.ApprovalListRespViewBinder;
import com.vellelia.butlerAndroid.logic.contract.ApprovalListContract;
import com.vellelia.butlerAndroid.logic.presenter.approval.SampleApprovalListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ApprovalListResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
        layout = R.layout.activity_approval,
        titleTxt = R.string.plan_approval,
        rightTitleTxt = ""
)
public class ApprovalActivity extends ListActivity implements ApprovalListContract.View,MRecyclerView.OnRefreshListener {
    @BindView(R.id.btnBack)
    Button btnBack;
    @Override
    protected void initPresenter() {
        presenter = new SampleApprovalListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Styles the empty-state text once during setup, so every later showEmpty call reuses this
        // colour, size and bold; setTextSize with one argument uses the TextView default unit.
        mStateLayout.getEmptyTextView().setTextColor(getResources().getColor(R.color.ui_text_blue));
        mStateLayout.getEmptyTextView().setTextSize(8);
        // Bold is applied on the paint rather than through a typeface, so the view keeps its
        // current font.
        TextPaint tp = mStateLayout.getEmptyTextView().getPaint();
        tp.setFakeBoldText(true);
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Only ApprovalListResp is registered, so every item placed in dataItems must be of that
        // type to have a binder.
        adapter.register(ApprovalListResp.class,new ApprovalListRespViewBinder(this));
        return adapter;
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
        btnBack.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty("当前暂无需要审批的计划");
        // The back button is shown only here; showContent and showError hide it again, so it
        // appears only when the empty message is on screen.
        btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        mStateLayout.showError();
        btnBack.setVisibility(View.GONE);
    }

    @Override
    protected int getSpanCount() {
        // One span gives a single-column list.
        return 1;
    }

    @Override
    public void showText(String content){
        showToast(content);
    }

    @Override
    public boolean hasPullRefresh() {
        // With pull refresh and load more both false, the list is filled only by the presenter's
        // own calls.
        return false;
    }

    /**
     * Takes a View so it can serve as a click handler; the view argument is not used.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // Returns null, so the right title area gets no click action.
        return null;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public void BackPressed() {
        finish();
    }
}
