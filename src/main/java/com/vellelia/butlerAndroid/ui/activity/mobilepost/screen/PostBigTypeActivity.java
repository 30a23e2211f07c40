/*
 * Lets the user pick an incident category by drilling down a single-column list one level at a
 * time, with the step bar recording the path taken. Level-0 picks and leaf picks end the
 * selection, while other picks add a step and load their children. Tapping a step reloads that
 * level from a prefix of typeCode, and the top label returns to level 0. A finished choice is
 * stored in selectedType before the presenter's history load, and showOrders later returns it and
 * closes the screen. Typed text is searched through the presenter, and clearing the box reloads
 * the list and drops the path.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PostBigTypeBinder;
import com.vellelia.butlerAndroid.contract.OrderDetailContract2;
import com.vellelia.butlerAndroid.presenter2.BigTypePresenterImpl;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen,
        titleTxt = R.string.order_list,
        toolbarArrow = R.mipmap.ic_arrow_back,
        rightTitleTxt = "")
public class PostBigTypeActivity extends ListActivity implements MRecyclerView.OnRefreshListener,
        OrderDetailContract2.View2 {


    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mTvOne)
    TextView mTvOne;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;


    /**
     * Depth of the list now shown: 0 is the top level, and each step added to the step bar raises
     * it by one.
     */
    private int level = 0;
    /**
     * Code of the item tapped most recently; step clicks cut prefixes from it, so it must be set
     * and hold at least level*4 characters before a step is tapped, or substring throws.
     */
    private String typeCode;
    /**
     * Chosen type kept by finishTypeSelection until showOrders puts it in the result; null until
     * something is chosen.
     */
    private PostBigTypeResp selectedType;

    private void initListeners() {
        mTvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the top drops the whole path and resets level, so later
                // drill-downs count from zero again.
                mStepView.clearSteps();
                level = 0;
                ((BigTypePresenterImpl) presenter).loadPage(level, null);
            }
        });

        mStepView.setOnItemClickListener(new StepView.StepItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Step positions start at 0 while levels below the top start at 1: tapping the
                // second step (position 1) gives level 2 and a prefix of the first 8 characters.
                level = position + 1;
                // each level adds four characters to the type code
                ((BigTypePresenterImpl) presenter).loadPage(level, typeCode.substring(0, level * 4));
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied box acts: the list reloads through refresh and the path and
                // level are reset to match the top-level list.
                if (s.length() == 0) {
                    presenter.refresh();
                    mStepView.clearSteps();
                    level = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(PostBigTypeResp.class, new PostBigTypeBinder(this));
        return adapter;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
        presenter = new BigTypePresenterImpl(this);
    }

    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public String getIncidentPlace() {
        return getIntent().getStringExtra("IncidentPlace");
    }

    @Override
    public String getDrClass() {
        // Falls back to 1 when the extra is missing and turns the int into a String, so a missing
        // extra yields "1".
        return "" + getIntent().getIntExtra("DrClass", 1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Title, keyboard hiding and the non-clickable empty state are set before the base
        // initView runs; listeners are attached after it.
        mTitleView.setText("选择报事类别");
        KeyboardHider.hideWhenKeyboardShown(mBtnScreen);
        mStateLayout.setEmptyCanClick(false);
        super.initView(savedInstanceState);
        initListeners();
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public String getCommunityId() {
        // Yields an empty string when the Duty extra is empty, and a fixed category label whenever
        // any Duty value is present; the Duty text itself is not passed on.
        return StringUtils.isEmpty(getIntent().getStringExtra("Duty")) ? "" : "地产类";
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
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
    public String getStatus() {
        return getIntent().getStringExtra("QualityAssuranceDate");
    }

    @Override
    public String getOrderType() {
        return getIntent().getStringExtra("ProductAttribute");
    }

    /**
     * A pick at the top ends the selection at once, whatever the item's isLast flag says, so no
     * step is added.
     */
    public void onTopTypeSelected(PostBigTypeResp resp) {
        typeCode = resp.getTypeCode();
        finishTypeSelection(resp);
    }

    public void onSubTypeSelected(PostBigTypeResp resp) {
        typeCode = resp.getTypeCode();
        // A leaf ends the selection; any other item becomes a step. The pre-increment matters:
        // from level 0 the children are requested for level 1 with the tapped item's full code.
        if (resp.isLast()) {
            finishTypeSelection(resp);
        } else {
            mStepView.addStep(resp.getTypeName());
            ((BigTypePresenterImpl) presenter).loadPage(++level, typeCode);
        }
    }

    /**
     * Only stores the choice and asks the presenter for history by its code; the screen closes
     * later, when showOrders is called.
     */
    public void finishTypeSelection(PostBigTypeResp type) {
        selectedType = type;
        ((BigTypePresenterImpl) presenter).loadHistory(type.getTypeCode());
    }


    /**
     * Empty input only shows a toast and leaves the path as it is; otherwise the path is reset and
     * the loading state shown before the presenter searches the text.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        level = 0;
        mStepView.clearSteps();
        showLoading();
        ((BigTypePresenterImpl) presenter).loadOrders(mEtSearch.getText().toString());
    }

    @Override
    public void showOrders(String typeName) {
        Intent intent = new Intent();
        // The caller gets whatever finishTypeSelection stored last, or null if nothing was chosen,
        // under postBigType, with the name under text.
        intent.putExtra("postBigType", selectedType);
        intent.putExtra("text", typeName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does exactly what Search does, so a change to one must be made to both.
     */
    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        level = 0;
        mStepView.clearSteps();
        showLoading();
        ((BigTypePresenterImpl) presenter).loadOrders(mEtSearch.getText().toString());
    }

}
