/*
 * Lets the user pick an incident subcategory by drilling down a single-column list, with the step
 * bar recording the path of non-leaf items tapped. A leaf pick is stored in selectedType before
 * the presenter loads its title, and onTypeTitleLoaded then returns both to the caller and closes
 * the screen. Tapping a step reloads that level from a prefix of typeCode, and the top label
 * reloads level 0 with no code. Text search goes through the presenter's search, while clearing
 * the box reloads the list and resets the path. Intent extras are handed to the presenter through
 * the contract's getters.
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
import com.vellelia.butlerAndroid.binder.PostSmallTypeBinder;
import com.vellelia.butlerAndroid.module.contract.SmallTypeContract;
import com.vellelia.butlerAndroid.presenter2.SmallTypePresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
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
public class PostSmallTypeActivity extends ListActivity implements MRecyclerView.OnRefreshListener,
        SmallTypeContract.View2 {

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mStepView)
    StepView mStepView;
    @BindView(R.id.mTvOne)
    TextView mTvOne;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    /**
     * Depth of the list now shown: 0 is the top, and it rises by one for each step added.
     */
    private int level = 0;
    private PostSmallTypeResp selectedType;
    /**
     * Code of the item tapped most recently; step clicks need it set and at least level*4
     * characters long, or substring throws.
     */
    private String typeCode;

    private void initListeners() {
        mTvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the path and requests level 0 with no parent code, matching the reset
                // level.
                mStepView.clearSteps();
                level = 0;
                ((SmallTypePresenter) presenter).loadTypes(0, null);
            }
        });

        mStepView.setOnItemClickListener(new StepView.StepItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Step position 0 maps to level 1 and the first 4 characters of the code; position
                // 2 to level 3 and 12 characters.
                level = position + 1;
                // each level adds four characters to the type code
                ((SmallTypePresenter) presenter).loadTypes(level, typeCode.substring(0, level * 4));
            }
        });


        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box reloads the list and drops the path so steps and level match
                // the top-level list again.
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
        adapter.register(PostSmallTypeResp.class, new PostSmallTypeBinder(this));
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
        presenter = new SmallTypePresenter(this);
    }

    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTitleView.setText("选择报事细类");
        KeyboardHider.hideWhenKeyboardShown(mBtnScreen);
        // Empty-state clicks are turned off before the base initView runs; listeners are attached
        // after it.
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
        return false;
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

    /**
     * Unlike the category screen, every pick, even at the top, goes through the isLast check. A
     * non-leaf adds a step, raises level and loads its children with its full code.
     */
    public void onTypeSelected(PostSmallTypeResp resp) {
        typeCode = resp.getTypeCode();
        if (resp.isLast()) {
            finishTypeSelection(resp);
        } else {
            mStepView.addStep(resp.getTypeName());
            level += 1;
            ((SmallTypePresenter) presenter).loadTypes(level, typeCode);
        }
    }

    /**
     * Stores the choice first, because onTypeTitleLoaded reads selectedType once the presenter has
     * the title.
     */
    public void finishTypeSelection(PostSmallTypeResp type) {
        selectedType = type;
        ((SmallTypePresenter) presenter).loadTypeTitle(type.getTypeCode());
    }

    @Override
    public String getTypeCode() {
        return getIntent().getStringExtra("TypeCode");
    }

    @Override
    public String getDrClass() {
        // Here DrClass is read as a string extra with no default, so a missing extra gives null.
        return getIntent().getStringExtra("DrClass");
    }

    @Override
    public String getDuty() {
        return getIntent().getStringExtra("duty");
    }

    @Override
    public String getIncidentPlace() {
        return getIntent().getStringExtra("IncidentPlace");
    }

    /**
     * Empty input only shows a toast; otherwise the text is searched without resetting the path or
     * level.
     */
    public void Search(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((SmallTypePresenter) presenter).search(mEtSearch.getText().toString());
    }

    /**
     * Returns the stored type under PostSmallType and the loaded title under text, then closes
     * with RESULT_OK.
     */
    @Override
    public void onTypeTitleLoaded(String smallTypeBeans) {
        Intent intent = new Intent();
        intent.putExtra("PostSmallType", selectedType);
        intent.putExtra("text", smallTypeBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same body as Search; keep the two in step when changing either.
     */
    public void done(View view) {
        if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
            showText("搜索内容不能为空");
            return;
        }
        ((SmallTypePresenter) presenter).search(mEtSearch.getText().toString());
    }
}
