/*
 * Lets the user pick a project by drilling down a tree of organisations, then returns the project
 * together with a status text. Non-final choices in selectOrgan add a step to StepView and ask
 * ChooseProjectListPresenter for the next page. A final choice is stored by confirmProject and
 * followed by loadProjectOrders, whose answer arrives in onTitleLoaded and ends the activity.
 * currentCode and stepIndex are shared between the row callbacks and the step listeners, which use
 * them to jump back to an earlier level.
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
import com.vellelia.butlerAndroid.binder.ChooseProjectBinder;
import com.vellelia.butlerAndroid.module.contract.ChooseProjectListContract;
import com.vellelia.butlerAndroid.presenter2.ChooseProjectListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.vellelia.butlerAndroid.view.StepView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_public_screen, titleTxt = R.string.order_list, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class ChooseProjectActivity extends ListActivity implements MRecyclerView.OnRefreshListener, ChooseProjectListContract.View {
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mTvOne)
    TextView mTvOne;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    /**
     * Code of the last row chosen: an organ code from selectOrgan or an order code from loadOrder.
     * The step listener cuts prefixes from it.
     */
    private String currentCode;
    /**
     * Depth of the level now shown, 0 for the root. It rises by one per drill-down and is reset
     * from the step trail.
     */
    private int stepIndex = 0;
    /**
     * Set by confirmProject and sent back in onTitleLoaded, so it is null if that callback arrives
     * before any confirmation.
     */
    private ChooseProjectResp selectedProject;

    @Override
    protected int getSpanCount() {
        return 1;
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
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Records the order code, but confirmProject then loads orders by the model's organ code.
     */
    public void loadOrder(ChooseProjectResp model) {
        this.currentCode = model.getOrderCode();
        confirmProject(model);
    }

    /**
     * Example: at the root (stepIndex 0), a non-final organ adds its name to the trail and loads
     * page 1 with its code, while a final organ skips the trail and is confirmed.
     */
    public void selectOrgan(ChooseProjectResp model) {
        this.currentCode = model.getOrganCode();
        if (model.isLast()) {
            confirmProject(model);
        } else {
            mStepView.addStep(model.getOrganName());
            ((ChooseProjectListPresenter) presenter).loadPage(++stepIndex, currentCode);
        }
    }

    public void confirmProject(ChooseProjectResp model) {
        selectedProject = model;
        ((ChooseProjectListPresenter) presenter).loadProjectOrders(model.getOrganCode());
    }

    /**
     * An empty box only shows a toast, and other text goes to the presenter's search. done behaves
     * the same.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((ChooseProjectListPresenter) presenter).search(mEtSearch.getText().toString());
        }
    }

    /**
     * The result carries "chooseProject" for the stored project and "text" for the string the
     * presenter passes in.
     */
    @Override
    public void onTitleLoaded(String orderStatus) {
        Intent intent = new Intent();
        intent.putExtra("chooseProject", selectedProject);
        intent.putExtra("text", orderStatus);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
        } else {
            ((ChooseProjectListPresenter) presenter).search(mEtSearch.getText().toString());
        }
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this.dataItems);
        adapter.register(ChooseProjectResp.class, new ChooseProjectBinder(this));

        return adapter;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new ChooseProjectListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitleView.setText("选择项目");

        KeyboardHider.hideWhenKeyboardShown(mBtnScreen);

        super.initView(savedInstanceState);

        // Step listeners are bound after the base initView has run.
        bindStepListeners();
    }

    private void bindStepListeners() {
        // Tapping the root label clears the trail, resets stepIndex to 0 and loads the top level
        // with no code, while currentCode keeps its old value.
        mTvOne.setOnClickListener(view -> {
            mStepView.clearSteps();
            ((ChooseProjectListPresenter) presenter).loadPage(stepIndex = 0, null);
        });

        mStepView.setOnItemClickListener(new StepView.StepItemClickListener() {
            @Override public void onItemClick(int position) {
                // Each level adds two characters: tapping position 1 gives stepIndex 2, so a
                // currentCode of "01020304" is cut to "0102".
                stepIndex = position + 1;
                // the code prefix of the tapped level
                ((ChooseProjectListPresenter) presenter).loadPage(stepIndex, currentCode.substring(0, stepIndex * 2));
            }
        });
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
