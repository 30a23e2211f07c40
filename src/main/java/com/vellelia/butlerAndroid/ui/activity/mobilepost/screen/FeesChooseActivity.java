/*
 * Lets the user pick a fee item by drilling down a tree of cost codes, then returns it with a text
 * from the presenter. onFeeSelected either descends a level, adding the name to StepView and
 * asking FeesChoosePresenter for the next page, or confirms a final item and calls loadHistory.
 * The presenter's answer arrives in showOrders, which closes the screen. costCode and stepIndex
 * are shared between these calls and the step listeners that jump back up the tree, and
 * getSearchText supplies the CustId extra from the launching intent.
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
import com.vellelia.butlerAndroid.binder.FeesChooseRespViewBinder;
import com.vellelia.butlerAndroid.contract.OrderListContract2;
import com.vellelia.butlerAndroid.presenter2.FeesChoosePresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseRespV2;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen, titleTxt = R.string.order_list, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class FeesChooseActivity extends ListActivity implements MRecyclerView.OnRefreshListener, OrderListContract2.View2 {

    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mSearchLayout)
    ShadowLayout mSearchLayout;
    @BindView(R.id.mTvOne)
    TextView mTvOne;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;
    @BindView(R.id.mStepLayout)
    LinearLayout mStepLayout;

    /**
     * Cost code of the last row picked; the step listener cuts level prefixes from it.
     */
    private String costCode;
    /**
     * Current tree depth, 0 at the root.
     */
    private int stepIndex = 0;
    private FeesChooseRespV2 selectedFee;

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Example: from the root, a non-final item adds its name to the trail and loads page 1 with
     * its own cost code, while a final item goes straight to confirmFee.
     */
    public void onFeeSelected(FeesChooseRespV2 model) {
        this.costCode = model.getCostCode();
        if (model.isLast()) {
            confirmFee(model);
        } else {
            mStepView.addStep(model.getCostName());
            ((FeesChoosePresenter) presenter).loadPage(++stepIndex, costCode);
        }
    }

    /**
     * The fee is kept so that showOrders can return it once the presenter answers.
     */
    public void confirmFee(FeesChooseRespV2 selectedFee) {
        this.selectedFee = selectedFee;
        ((FeesChoosePresenter) presenter).loadHistory(selectedFee.getCostCode());
    }

    /**
     * Empty input only produces a toast, and other text goes to loadOrders. done does the same.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((FeesChoosePresenter) presenter).loadOrders(mEtSearch.getText().toString());
        }
    }

    /**
     * The result carries "fees" for the confirmed item and "text" for the string passed in.
     * selectedFee stays null if confirmFee never ran.
     */
    @Override
    public void showOrders(String orderStatus) {
        Intent intent = new Intent();
        intent.putExtra("fees", selectedFee);
        intent.putExtra("text", orderStatus);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((FeesChoosePresenter) presenter).loadOrders(mEtSearch.getText().toString());
        }
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this.dataItems);
        adapter.register(FeesChooseRespV2.class, new FeesChooseRespViewBinder(this));

        return adapter;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesChoosePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitleView.setText("选择费用项目");

        KeyboardHider.hideWhenKeyboardShown(mBtnScreen);

        super.initView(savedInstanceState);

        bindStepListeners();
    }

    private void bindStepListeners() {
        // Returning to the root clears the trail, sets stepIndex to 0 and loads the top level with
        // no code.
        mTvOne.setOnClickListener(view -> {
            mStepView.clearSteps();
            ((FeesChoosePresenter) presenter).loadPage(stepIndex = 0, null);
        });

        mStepView.setOnItemClickListener(new StepView.StepItemClickListener() {
            @Override public void onItemClick(int position) {
                // Each level adds four characters here: tapping position 1 makes stepIndex 2, so a
                // costCode of "000100020003" is cut to "00010002".
                stepIndex = position + 1;
                // the code prefix of the tapped level
                ((FeesChoosePresenter) presenter).loadPage(stepIndex, costCode.substring(0, (stepIndex) * 4));
            }
        });
    }

    /**
     * Reads the "CustId" extra from the launching intent, and getStringExtra yields null when the
     * caller did not supply it.
     */
    @Override
    public String getSearchText() {
        Intent intent = getIntent();
        return intent.getStringExtra("CustId");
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
}
