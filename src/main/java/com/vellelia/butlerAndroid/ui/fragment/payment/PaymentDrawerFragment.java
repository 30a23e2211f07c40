/*
 * Builds a side-drawer filter panel for the payment list. Building and account-age options are
 * inflated as toggleable chips into two flex layouts, beside month, amount and keyword inputs.
 * initView must run first: it gets the host activity and the shared chip layout params that
 * initTimeOptions and initBuildOptions need, then wires the listeners. Chip state lives on the
 * views and in the lists timeViews and buildViews, whose indices applyFilter maps back to build
 * IDs and age codes. The filter button validates the ranges, builds comma-terminated ID lists and
 * range strings, and passes them to the host activity's queryPaymentList.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.ui.activity.payment.PaymentNewActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@FragmentFeature(layout = R.layout.fragment_payment_drawer)
public class PaymentDrawerFragment extends BaseFragment {
    @BindView(R.id.mFlexBuild)
    FlexboxLayout mFlexBuild;
    @BindView(R.id.mFlexTime)
    FlexboxLayout mFlexTime;
    @BindView(R.id.mEtStartMonth)
    EditText mEtStartMonth;
    @BindView(R.id.mEtEndMonth)
    EditText mEtEndMonth;
    @BindView(R.id.mEtStartMoney)
    EditText mEtStartMoney;
    @BindView(R.id.mEtEndMoney)
    EditText mEtEndMoney;
    @BindView(R.id.mBackArrow)
    RelativeLayout mBackArrow;
    @BindView(R.id.mTvReset)
    TextView mTvReset;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    /**
     * Set by applyFilter as "start~end", e.g. months 3 and 12 give "3~12"; null when both month
     * inputs are empty.
     */
    private String monthRange;
    /**
     * Same "start~end" form from the amount inputs, e.g. "0.5~100"; null when both are empty.
     */
    private String moneyRange;
    private String searchKeyword;
    /**
     * Selected build IDs, each followed by a comma, e.g. "12,15,"; falls back to allBuildIds when
     * no single building is chosen.
     */
    private StringBuffer buildNums;
    /**
     * Age codes from ageValues for the selected preset age chips, comma-terminated; left empty
     * when none of those chips is selected.
     */
    private StringBuffer ageNums;
    /**
     * Order matters: index 0 is the all-ages chip, 1 to 3 map onto ageValues[0..2], and index 4 is
     * the custom chip that updateMonthInputs and the click handlers look up by position.
     */
    private String[] timeLabels = new String[]{"全部账龄", "1-3个月", "4-6个月", "7个月及以上", "自定义"};
    private String[] ageValues = new String[]{"1", "2", "3"};
    /**
     * Chips in the order they were added, so a timeViews index matches the timeLabels index.
     */
    private List<TextView> timeViews = new ArrayList<>();
    /**
     * Index 0 is the all-buildings chip; index i for i >= 1 is the chip for buildList.get(i - 1).
     */
    private List<TextView> buildViews = new ArrayList<>();
    /**
     * Shared wrap-content params with 20-pixel right and bottom margins, created in initView
     * before any chip is inflated.
     */
    private FlexboxLayout.LayoutParams itemParams;
    private PaymentNewActivity paymentActivity;
    /**
     * Sorted before its chips are built so its order matches buildViews; stays null when no
     * housing record exists for the stored community ID.
     */
    private List<BuildResp> buildList;

    /**
     * Every known build ID, comma-terminated, used as the building filter when none is picked.
     */
    private StringBuffer allBuildIds = new StringBuffer();

    private void deselectAll(List<TextView> views) {
        for (TextView view : views) {
            view.setSelected(false);
        }
    }

    /**
     * Enables the month inputs only while the custom chip (timeViews index 4) is selected,
     * otherwise turns off clicking and focusing; in both cases it clears them, so any change of
     * age chip discards typed months.
     */
    private void updateMonthInputs() {
        if (timeViews.get(4).isSelected()) {
            mEtStartMonth.setClickable(true);
            mEtStartMonth.setFocusable(true);
            mEtStartMonth.setFocusableInTouchMode(true);

            mEtEndMonth.setClickable(true);
            mEtEndMonth.setFocusable(true);
            mEtEndMonth.setFocusableInTouchMode(true);
        } else {

            mEtStartMonth.setClickable(false);
            mEtStartMonth.setFocusable(false);

            mEtEndMonth.setClickable(false);
            mEtEndMonth.setFocusable(false);
        }
        mEtStartMonth.setText("");
        mEtEndMonth.setText("");
    }

    /**
     * Inflates one building chip and appends it to both buildViews and the layout, so call order
     * sets the index mapping used by applyFilter.
     */
    private void addBuildOption(String name) {
        final TextView view = (TextView) View.inflate(paymentActivity, R.layout.item_screen_payment_layout, null);
        view.setText(name);
        view.setLayoutParams(itemParams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all chip sets every chip, itself included, to the opposite of its own
                // current state.
                if (name.equals("全部楼栋")) {
                    if (v.isSelected()) {
                        for (TextView view : buildViews) {
                            view.setSelected(false);
                        }
                    } else {
                        for (TextView view : buildViews) {
                            view.setSelected(true);
                        }
                    }
                } else {
                    // Deselecting any single building also clears the all chip; selecting every
                    // building one by one does not select it.
                    v.setSelected(!v.isSelected());
                    if (!v.isSelected()) {
                        buildViews.get(0).setSelected(false);
                    }
                }
            }
        });

        buildViews.add(view);
        mFlexBuild.addView(view);
    }

    /**
     * Marks the month field selected while it holds text and unselected when it is empty.
     */
    private void bindMonthWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    editText.setSelected(true);
                } else {
                    editText.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same selected-state tracking as the month fields, and shows the clear icon only while the
     * search box has text.
     */
    private void bindSearchWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    editText.setSelected(true);
                } else {
                    mIvClear.setVisibility(View.GONE);
                    editText.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tracks selected state like the other fields and normalises amounts as they are typed; each
     * setText call re-enters this watcher with the corrected text, which then passes the checks
     * unchanged.
     */
    private void bindMoneyWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    editText.setSelected(true);
                } else {
                    editText.setSelected(false);
                }
                // Empty text needs no normalisation, and the substring checks below assume at
                // least one character.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point: in "12.345" the point is at 2 and
                    // 6 - 1 - 2 = 3 digits follow, so it is cut to subSequence(0, 5), "12.34",
                    // with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                //以0开头且后面不是"."时,只保留0
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // For example "05" becomes "0" with the cursor after it, while "0.5" is kept.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Adds the all chip first so it sits at buildViews index 0, then one chip per building of the
     * community whose ID is stored under "COMMID", collecting each ID into allBuildIds.
     */
    private void initBuildOptions() {
        addBuildOption("全部楼栋");
        if (HousingDao.findByCommId(SharedPrefUtils.getPrefString("COMMID")) != null) {
            buildList = HousingDao.findByCommId(SharedPrefUtils.getPrefString("COMMID")).getBuildNum();
            Collections.sort(buildList);
            for (BuildResp buildResp : buildList) {
                allBuildIds.append(buildResp.getBuildID() + ",");
                addBuildOption(buildResp.getBuildName());
            }
        }
    }

    /**
     * Builds one chip per timeLabels entry; each click first flips the tapped chip, then applies
     * rules that keep custom apart from the preset ranges.
     */
    private void initTimeOptions() {
        for (String label : timeLabels) {
            TextView labelView = (TextView) View.inflate(paymentActivity, R.layout.item_screen_payment_layout, null);
            labelView.setText(label);
            labelView.setLayoutParams(itemParams);
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    // Selecting custom clears every other chip; deselecting it leaves the rest
                    // untouched.
                    if (label.equals("自定义")) {
                        if (v.isSelected()) {
                            deselectAll(timeViews);
                            v.setSelected(true);
                        }
                    } else if (label.equals("全部账龄")) {
                        // Selecting all ages also selects the three preset ranges and clears
                        // custom; deselecting it clears every chip.
                        if (v.isSelected()) {
                            for (TextView view : timeViews) {
                                if (!view.getText().equals("自定义")) {
                                    view.setSelected(true);
                                } else {
                                    view.setSelected(false);
                                }
                            }
                        } else {
                            for (TextView view : timeViews) {
                                view.setSelected(false);
                            }
                        }
                    } else {
                        // Turning a preset range off also clears all ages, and turning one on
                        // clears custom.
                        if (!v.isSelected()) {
                            timeViews.get(0).setSelected(false);
                        } else {
                            timeViews.get(4).setSelected(false);
                        }
                    }
                    // Runs after every chip click, so the month inputs are enabled or disabled,
                    // and emptied, to match the new custom state.
                    updateMonthInputs();
                }
            });

            timeViews.add(labelView);
            mFlexTime.addView(labelView);
        }
    }

    /**
     * Wires the back, clear, reset and filter buttons and attaches the text watchers; called last
     * from initView, once the chips exist.
     */
    private void bindListeners() {
        //选择器返回事件
        mBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PaymentNewActivity) activity).closeDrawer();
            }
        });
        //清除搜索框
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });
        // Reset clears every chip first, so updateMonthInputs sees custom unselected and disables
        // the month inputs before all text fields are emptied.
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TextView view : buildViews) {
                    view.setSelected(false);
                }
                for (TextView view : timeViews) {
                    view.setSelected(false);
                }
                updateMonthInputs();
                mEtStartMonth.setText("");
                mEtEndMonth.setText("");
                mEtStartMoney.setText("");
                mEtEndMoney.setText("");
                mEtSearch.setText("");
            }
        });
        //金额
        bindMoneyWatcher(mEtEndMoney);
        bindMoneyWatcher(mEtStartMoney);
        //月份时间
        bindMonthWatcher(mEtStartMonth);
        bindMonthWatcher(mEtEndMonth);
        //搜索框
        bindSearchWatcher(mEtSearch);
        mBtnScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter();
            }
        });

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static PaymentDrawerFragment newInstance() {
        Bundle args = new Bundle();
        PaymentDrawerFragment fragment = new PaymentDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void load() {
    }

    /**
     * Reads the current selections into the query fields and calls the host activity's
     * queryPaymentList. A failed range check shows a toast and returns without querying, after the
     * build and age fields have already been rebuilt.
     */
    public void applyFilter() {
        buildNums = new StringBuffer();
        // Starts at 1 to skip the all chip, reading chip i's ID from buildList at i - 1.
        for (int i = 1; i < buildViews.size(); i++) {
            if (buildViews.get(i).isSelected()) {
                buildNums.append(buildList.get(i - 1).getBuildID() + ",");
            }
        }
        if (buildNums.length() == 0) {
            buildNums = allBuildIds;
        }

        ageNums = new StringBuffer();
        // Visits only indices 1 to 3, skipping all ages and custom, so selecting all ages yields
        // "1,2,3," through the preset chips it selected.
        for (int i = 1; i < timeViews.size() - 1; i++) {
            if (timeViews.get(i).isSelected()) {
                ageNums.append(ageValues[i - 1] + ",");
            }
        }

        monthRange = null;
        // Filled only when either month box has text; both must then be filled, and the end must
        // not be before the start.
        if (!mEtStartMonth.getText().toString().isEmpty() || !mEtEndMonth.getText().toString().isEmpty()) {
            if (mEtStartMonth.getText().toString().isEmpty()) {
                paymentActivity.showToast("请输入起始月份");
                return;
            }
            if (mEtEndMonth.getText().toString().isEmpty()) {
                paymentActivity.showToast("请输入结束月份");
                return;
            }
            // Compared as integers, so start 9 and end 10 pass even though "10" sorts before "9"
            // as text.
            if (Integer.valueOf(mEtEndMonth.getText().toString()) < Integer.valueOf(mEtStartMonth.getText().toString())) {
                paymentActivity.showToast("起始月份不能大于结束月份");
                return;
            }
            monthRange = mEtStartMonth.getText().toString() + "~" + mEtEndMonth.getText().toString();
        }

        moneyRange = null;
        // Same both-or-neither rule for amounts, compared as doubles, e.g. "5" and "20.5" give
        // "5~20.5".
        if (!mEtStartMoney.getText().toString().isEmpty() || !mEtEndMoney.getText().toString().isEmpty()) {
            if (mEtStartMoney.getText().toString().isEmpty()) {
                paymentActivity.showToast("请输入起始金额");
                return;
            }
            if (mEtEndMoney.getText().toString().isEmpty()) {
                paymentActivity.showToast("请输入结束金额");
                return;
            }
            if (Double.valueOf(mEtEndMoney.getText().toString()) < Double.valueOf(mEtStartMoney.getText().toString())) {
                paymentActivity.showToast("起始金额不能大于结束金额");
                return;
            }
            moneyRange = mEtStartMoney.getText().toString() + "~" + mEtEndMoney.getText().toString();
        }

        // Null rather than an empty string when no keyword is typed.
        searchKeyword = null;
        if (!mEtSearch.getText().toString().isEmpty()) {
            searchKeyword = mEtSearch.getText().toString();
        }

        ((PaymentNewActivity) activity).queryPaymentList(buildNums, ageNums, monthRange, moneyRange, searchKeyword);
    }

    @Override
    public void initView() {
        // The host must be a PaymentNewActivity or this cast fails.
        paymentActivity = (PaymentNewActivity) getActivity();
        itemParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        itemParams.rightMargin = 20;
        itemParams.bottomMargin = 20;
        // Both chip builders use itemParams, so they run after it is created.
        initTimeOptions();
        initBuildOptions();
        bindListeners();

    }

    @Override
    protected void initPresenter() {
    }
}
