/*
 * Shows a list of arrears records for the community id held in preferences, with a side drawer of
 * filters: building tags, arrears-age tags with an optional custom month range, and a money range.
 * initView builds the tag views, collects every building id and issues the first query. The
 * drawer's click handlers and text watchers change only view state. screen then reads that state
 * into selectedBuildIds, selectedTypeIds, monthRange and moneyRange, passes them to
 * FeesTotalPresenter.queryTotal and calls refresh. requestPaymentList repeats the query from those
 * stored fields, including on onNewIntent, and the presenter answers through the show* callbacks,
 * with showTotal feeding the title-row binder.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PaymentListRespViewBinder;
import com.vellelia.butlerAndroid.binder.PaymentTitleRespViewBinder;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.contract.FeesTotalContract;
import com.vellelia.butlerAndroid.presenter3.FeesTotalPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentTitleResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.view.dialog.ChooseCustDialog;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
        layout = R.layout.activity_payment,
        titleTxt = R.string.app_name,
        toolbarArrow = R.mipmap.ic_arrow_back,
        rightTitleTxt = ""
)
public class PaymentActivity extends ListActivity implements FeesTotalContract.View2, MRecyclerView.OnRefreshListener {

    @BindView(R.id.mTvScreen)
    TextView mTvScreen;
    @BindView(R.id.mBtnQuery)
    Button mBtnQuery;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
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
    @BindView(R.id.mFlexBuildSearch)
    FlexboxLayout mFlexBuildSearch;
    /**
     * Sorted buildings of the current community. Entry i belongs to buildViews entry i+1, because
     * the all-buildings tag sits at index 0. It stays null when no housing record is found.
     */
    private List<BuildResp> buildList;
    private PaymentTitleRespViewBinder titleBinder;
    private FlexboxLayout.LayoutParams itemLayoutParams;
    /**
     * The order is relied on by index: 0 is select-all, 1 to 3 map to typeCodes[0..2] in screen,
     * and 4 is the custom option that unlocks the month inputs in updateMonthInputs.
     */
    private String[] timeOptions = {"全部账龄", "1-3个月", "4-6个月", "7个月及以上", "自定义"};
    private String[] typeCodes = {"1", "2", "3"};
    /**
     * Filled in timeOptions order by initTimeFilters, so each index here matches the same index in
     * timeOptions.
     */
    private List<TextView> timeViews = new ArrayList<>();
    private List<TextView> buildViews = new ArrayList<>();
    private List<TextView> searchBuildViews = new ArrayList<>();
    private ChooseCustDialog chooseCustDialog;
    /**
     * 全部楼栋
     */
    private StringBuffer allBuildIds = new StringBuffer();
    /**
     * 楼栋
     */
    private StringBuffer selectedBuildIds;
    /**
     * 账龄档位
     */
    private StringBuffer selectedTypeIds;
    /**
     * 账龄
     */
    private String monthRange;
    /**
     * 欠费金额
     */
    private String moneyRange;

    /**
     * 获取楼号
     */
    private void findAllBuild() {
        // The select-all tag is added first so it always occupies buildViews index 0, which the
        // click handlers and screen rely on.
        addBuildTag("全部楼栋");
        // When no record is found, only the select-all tag exists, buildList stays null and
        // allBuildIds stays empty.
        if (HousingDao.findByCommId(SharedPrefUtils.getString3("COMMID")) != null) {
            buildList = HousingDao.findByCommId(SharedPrefUtils.getString3("COMMID")).getBuildNum();
            // The list is sorted before the loop, so tag order and buildList order match.
            Collections.sort(buildList);
            for (BuildResp build : buildList
            ) {
                // Every id gets a trailing comma, e.g. ids 3 and 7 give "3,7,"; the code that
                // reads it drops the last character.
                allBuildIds.append(build.getBuildID() + ",");
                addBuildTag(build.getBuildName());
            }
        }
    }

    /**
     * 搜索楼栋号
     */
    private void addSearchBuildTag(String build) {

        TextView view = (TextView) View.inflate(context, R.layout.item_screen_payment_layout, null);
        view.setText(build);
        view.setLayoutParams(itemLayoutParams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search building tags only toggle themselves, with no select-all or custom rules.
                v.setSelected(!v.isSelected());
            }
        });
        searchBuildViews.add(view);
        mFlexBuildSearch.addView(view);
    }

    /**
     * 账龄
     */
    private void initTimeFilters() {
        for (String time : timeOptions
        ) {
            TextView view = (TextView) View.inflate(context, R.layout.item_screen_payment_layout, null);
            view.setText(time);
            view.setLayoutParams(itemLayoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap toggles the view first, so the branches below see its new state.
                    v.setSelected(!v.isSelected());
                    // Selecting custom clears every age tag, itself included, then reselects
                    // itself; deselecting it leaves the others as they are.
                    if (time.equals("自定义")) {
                        if (v.isSelected()) {
                            clearSelection(timeViews);
                            v.setSelected(true);
                        }
                    } else if (time.equals("全部账龄")) {
                        // Selecting all-ages selects the three fixed bands and deselects custom;
                        // deselecting it clears every age tag.
                        if (v.isSelected()) {
                            for (TextView view: timeViews
                            ) {
                                if (!view.getText().equals("自定义")){
                                    view.setSelected(true);
                                }else {
                                    view.setSelected(false);
                                }
                            }
                        } else {
                            for (TextView view: timeViews
                            ) {
                                view.setSelected(false);
                            }
                        }
                    } else {
                        // For a fixed band, turning it off drops the all-ages tag (index 0) and
                        // turning it on drops custom (index 4). Turning on all three bands one by
                        // one does not reselect all-ages.
                        if (!v.isSelected()) {
                            timeViews.get(0).setSelected(false);
                        } else {
                            timeViews.get(4).setSelected(false);
                        }
                    }
                    // Runs after every age-tag tap, so the month inputs are unlocked or locked and
                    // their text is cleared each time.
                    updateMonthInputs();
                }
            });
            timeViews.add(view);
            mFlexTime.addView(view);
        }
    }

    /**
     * 选择客户弹窗
     */
    private void initDialog() {
        chooseCustDialog = new ChooseCustDialog(this, R.style.myDialogTheme);
    }

    private void bindListeners() {
        // Clearing the text fires bindSearchWatcher, which then hides this clear icon.
        mIvClear.setOnClickListener((View v) -> mEtSearch.setText(""));
        mBackArrow.setOnClickListener(v -> drawerLayout.closeDrawer(Gravity.START));
        // Reset clears only the drawer views. selectedBuildIds, selectedTypeIds, monthRange and
        // moneyRange keep their values until screen runs again.
        mTvReset.setOnClickListener(view -> {
            for (TextView textView : buildViews
            ) {
                textView.setSelected(false);
            }
            for (TextView textView : timeViews
            ) {
                textView.setSelected(false);
            }
            for (TextView textView : searchBuildViews
            ) {
                textView.setSelected(false);
            }
            // Emptying the inputs through setText fires their watchers, which deselect the fields.
            mEtStartMonth.setText("");
            mEtEndMonth.setText("");
            mEtStartMoney.setText("");
            mEtEndMoney.setText("");
            mEtSearch.setText("");
        });
        mTvScreen.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        bindMoneyWatcher(mEtEndMoney);
        bindMoneyWatcher(mEtStartMoney);
        bindSelectedWatcher(mEtStartMonth);
        bindSelectedWatcher(mEtEndMonth);
        bindSearchWatcher(mEtSearch);
        // Opens OrderListV2Activity; no filter values are passed from here.
        mBtnQuery.setOnClickListener(view -> start(OrderListV2Activity.class));
    }

    /**
     * Sends the stored filters to the presenter. With no building chosen it falls back to
     * allBuildIds without its trailing comma, and the length-1 < 0 guard yields an empty string
     * when no building was loaded. Age codes are sent as null when none is chosen. For example,
     * "3,7," is sent as "3,7".
     */
    private void requestPaymentList() {
        ((FeesTotalPresenter) presenter).queryTotal(
            selectedBuildIds == null || selectedBuildIds.length()== 0 ? allBuildIds.toString().substring(0, allBuildIds.length() - 1 < 0 ? 0 : allBuildIds.length() - 1) : selectedBuildIds.toString().substring(0, selectedBuildIds.length() - 1),
            selectedTypeIds == null || selectedTypeIds.length() == 0 ? null : selectedTypeIds.toString().substring(0, selectedTypeIds.length()-1),
            monthRange, moneyRange, null
        );

        // Loading is shown after queryTotal has received the filters, and refresh follows.
        mStateLayout.showLoading();
        presenter.refresh();
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // The list-row binder receives chooseCustDialog, so initDialog must run before this
        // adapter is built or the binder gets null.
        adapter.register(PaymentListResp.class, new PaymentListRespViewBinder(this,chooseCustDialog));
        // Kept in a field so showTotal can push totals into the title row later.
        titleBinder = new PaymentTitleRespViewBinder();
        adapter.register(PaymentTitleResp.class, titleBinder);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesTotalPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initDialog();
        mTitleView.setText(SharedPrefUtils.getString3("COMNAME"));
        StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, drawerLayout, getResources().getColor(R.color.ui_white));
        // Must exist before initTimeFilters and findAllBuild, which attach this one shared params
        // object to every tag they inflate. The 20 px right and bottom margins space the tags
        // apart.
        itemLayoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.rightMargin = 20;
        itemLayoutParams.bottomMargin = 20;
        initTimeFilters();
        findAllBuild();
        initPlaceholder();
        super.initView(savedInstanceState);
        // Runs after findAllBuild so allBuildIds is filled. On this first call selectedBuildIds is
        // still null, so every building is queried.
        requestPaymentList();
        bindListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-queries with the filters stored by the last screen call, not with the drawer's
        // current selection.
        requestPaymentList();
    }

    private void clearSelection(List<TextView> views) {
        for (TextView view :
                views) {
            view.setSelected(false);
        }
    }

    //根据当前选择的时间状态,切换月份的可编辑状态
    private void updateMonthInputs() {
        // Index 4 is the custom option of timeOptions.
        if (timeViews.get(4).isSelected()) { // 自定义时间选中时可输入
            mEtStartMonth.setClickable(true); //可点击
            mEtStartMonth.setFocusable(true); //可聚焦
            mEtStartMonth.setFocusableInTouchMode(true); //可触摸
            mEtEndMonth.setClickable(true);
            mEtEndMonth.setFocusable(true);
            mEtEndMonth.setFocusableInTouchMode(true);
        } else {
            mEtStartMonth.setClickable(false);
            mEtStartMonth.setFocusable(false);
            mEtEndMonth.setClickable(false);
            mEtEndMonth.setFocusable(false);
        }
        // The text is cleared in both branches, so a typed custom range is dropped whenever any
        // age tag changes.
        mEtStartMonth.setText("");
        mEtEndMonth.setText("");
    }

    /**
     * 添加小区楼号标签
     */
    private void addBuildTag(String build) {
        TextView view = (TextView) View.inflate(context, R.layout.item_screen_payment_layout, null);
        view.setText(build);
        view.setLayoutParams(itemLayoutParams);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The select-all tag is itself in buildViews, so the loops flip it together with
                // every building. Tapping it while selected clears everything; otherwise it
                // selects everything.
                if (build.equals("全部楼栋")) {//点击全部楼栋时,全选或全部取消所有楼号
                    if (v.isSelected()) {
                        for (TextView view : buildViews
                        ) {
                            view.setSelected(false);
                        }
                    } else {
                        for (TextView views : buildViews
                        ) {
                            views.setSelected(true);
                        }
                    }
                } else {
                    // Deselecting one building also deselects the select-all tag; selecting every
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
     * 月份的变动接口
     */
    private void bindSelectedWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field's selected flag mirrors whether it holds any text.
                if (s.length() > 0) {
                    editText.setSelected(true);
                } else {
                    editText.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 搜索框的变动接口
     */
    private void bindSearchWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the search box holds text.
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    editText.setSelected(true);
                } else {
                    mIvClear.setVisibility(View.GONE);
                    editText.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 金额的变动接口
     */
    private void bindMoneyWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The selected flag mirrors whether the field holds text. The checks below then
                // normalise the amount, and each setText re-enters this method with the corrected
                // text, which passes every check.
                if (s.length() > 0) {
                    editText.setSelected(true);
                } else {
                    editText.setSelected(false);
                }
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.toString().contains(".")) {
                    // More than two digits after the point are cut off. For "12.345" the point is
                    // at index 2 with three digits after it, so the text becomes subSequence(0, 5)
                    // = "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may be followed only by a point: "05" is reset to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads the drawer into the four filter fields, checks the custom month and money ranges, then
     * queries and closes the drawer. A failed check shows a toast and returns with the drawer
     * still open; fields already assigned before that check keep their new values for the next
     * requestPaymentList.
     */
    public void screen(View v) {
        //楼栋
        selectedBuildIds = new StringBuffer();
        //除去全部楼栋的选项
        for (int i = 1; i < buildViews.size(); i++) {
            if (buildViews.get(i).isSelected()) {
                // Tag i corresponds to buildList entry i-1 because index 0 is select-all. The ids
                // are comma-terminated, e.g. "3,7,".
                selectedBuildIds.append(buildList.get(i - 1).getBuildID() + ",");
            }
        }
        // With no building picked, the field points at the allBuildIds buffer itself, so every
        // building is sent. The next screen call replaces it with a new buffer.
        if (selectedBuildIds.length() == 0) {
            selectedBuildIds = allBuildIds;
        }

        //账龄档位
        selectedTypeIds = new StringBuffer();
        //除去全部账龄和自定义的选项
        for (int i = 1; i < timeViews.size() - 1; i++) {
            if (timeViews.get(i).isSelected()) {
                // Bands 1 to 3 map to typeCodes "1" to "3". All-ages (index 0) and custom (index
                // 4) are skipped, so choosing all-ages sends the three codes its handler selected.
                selectedTypeIds.append(typeCodes[i - 1] + ",");
            }
        }
        // Reset before the checks, so an empty month pair sends no range.
        monthRange = null;
        //自定义账龄
        if (!mEtStartMonth.getText().toString().isEmpty() || !mEtEndMonth.getText().toString().isEmpty()) {
            if (mEtStartMonth.getText().toString().isEmpty()) {
                showText("请输入起始月份");
                return;
            }
            if (mEtEndMonth.getText().toString().isEmpty()) {
                showText("请输入结束月份");
                return;
            }
            // Months are compared as integers, so 2 to 10 passes and is sent as "2~10".
            if (Integer.valueOf(mEtEndMonth.getText().toString()) < Integer.valueOf(mEtStartMonth.getText().toString())) {
                showText("起始月份不能大于结束月份");
                return;
            }
            monthRange = mEtStartMonth.getText().toString() + "~" + mEtEndMonth.getText().toString();
        }
        //欠费金额
        moneyRange = null;
        //有输入的
        if (!mEtStartMoney.getText().toString().isEmpty() || !mEtEndMoney.getText().toString().isEmpty()) {
            if (mEtStartMoney.getText().toString().isEmpty()) {
                showText("请输入起始金额");
                return;
            }
            if (mEtEndMoney.getText().toString().isEmpty()) {
                showText("请输入结束金额");
                return;
            }
            // Amounts are compared as doubles, so "5" to "12.5" passes and is sent as "5~12.5".
            if (Double.valueOf(mEtEndMoney.getText().toString()) < Double.valueOf(mEtStartMoney.getText().toString())) {
                showText("起始金额不能大于结束金额");
                return;
            }
            moneyRange = mEtStartMoney.getText().toString() + "~" + mEtEndMoney.getText().toString();
        }

        ((FeesTotalPresenter) presenter).queryTotal(
            selectedBuildIds.toString().length() == 0 ? null : selectedBuildIds.toString().substring(0, selectedBuildIds.length() - 1),
                selectedTypeIds.toString().length() == 0 ? null : selectedTypeIds.toString().substring(0, selectedTypeIds.length() - 1),
            monthRange, moneyRange, null
        );
        // The query above sends an empty buffer as null and otherwise drops the trailing comma.
        // Loading and refresh then follow, as in requestPaymentList.
        mStateLayout.showLoading();
        presenter.refresh();
        // The drawer closes only when every check has passed.
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        // The empty state shows a fixed "no data" message.
        mStateLayout.showEmpty("暂无数据");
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
        // Presenter messages and the validation messages in screen are shown as toasts.
        showToast(msg);
    }

    @Override
    public void showTotal(FeesTotalResp feesTotalResp) {
        // Totals reach the title binder even when the list is empty. The row at position 1 is
        // notified, with payload 1, only when dataItems holds items.
        titleBinder.setTotals(feesTotalResp);
        if (dataItems.size() > 0) {
            mAdapter.notifyItemChanged(1, 1);
        }
    }

    private void initPlaceholder() {
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
