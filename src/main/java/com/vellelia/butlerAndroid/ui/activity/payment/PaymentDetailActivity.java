/*
 * Shows one customer's room billing as a list of a header item and month rows, lets the user pick
 * months and the fee entries inside them, keeps running fee and penalty totals, and hands the
 * picked months to VerifyPaymentActivity. Selection is stored as flags on the items in dataItems.
 * Every change, whether from a row, the header, the choose-all view or the penalty toggle, ends in
 * recalculateTotals, which recounts from scratch and then calls updateTotalMoney. The penalty
 * toggle has to be read before the total is built, and next uses totalMoney, penaltyTotal and
 * penaltyChosen from the last recalculation.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PaymentDetailListRespViewBinder;
import com.vellelia.butlerAndroid.binder.PaymentDetailTitleRespViewBinder;
import com.vellelia.butlerAndroid.contract.PaymentDetailContract;
import com.vellelia.butlerAndroid.presenter3.PaymentDetailPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailTitleResp;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.PaymentRefreshState;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts both as the presenter's view and as the list's refresh listener, and switches off the base
 * list's own refresh and paging below, so rows change when loadData, initView or onResume go
 * through the presenter.
 */
@ActivityFeature(
        layout = R.layout.activity_payment_detail,
        titleTxt = R.string.payment_detail,
        rightTitleTxt = ""
)
public class PaymentDetailActivity extends ListActivity implements PaymentDetailContract.View2, MRecyclerView.OnRefreshListener {
    /**
     * Header bar that stays hidden until the list has scrolled far enough, as decided in
     * initScrollListener.
     */
    @BindView(R.id.mTitleLayout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.mTvBuild)
    TextView mTvBuild;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvChoose)
    TextView mTvChoose;
    /**
     * mBtnDo and mBtnDonNot form a two-way toggle for including the penalty; after any click
     * exactly one is selected, and initView selects mBtnDo.
     */
    @BindView(R.id.mBtnDo)
    TextView mBtnDo;
    @BindView(R.id.mBtnDonNot)
    TextView mBtnDonNot;
    /**
     * Shows the grand total built by updateTotalMoney.
     */
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mHasFeeLayout)
    LinearLayout mHasFeeLayout;
    /**
     * Choose-all switch, kept in step with the header item's own choose-all state.
     */
    @BindView(R.id.mTvChooseAll)
    TextView mTvChooseAll;

    /**
     * Intent extras read in initView and copied onto paymentDetail in next before it is sent on.
     */
    private String custId;
    private String roomId;
    private String buildSNum;

    /**
     * Header data from showPaymentDetail; it stays null until the presenter delivers it, and next
     * refuses to continue while it is null.
     */
    private PaymentDetailResp paymentDetail;
    /**
     * Grand total from updateTotalMoney: feesTotal plus penaltyTotal when penaltyChosen, otherwise
     * feesTotal alone, both at two decimals.
     */
    private BigDecimal totalMoney;

    private PaymentDetailListRespViewBinder listBinder;
    private PaymentDetailTitleRespViewBinder titleBinder;

    private int selectedIndex = -1;

    private boolean isFirstLoad = true;
    /**
     * Whether the penalty goes into the total; recalculateTotals derives it from the toggle and
     * the penalty sum, so this initial true is overwritten on the first recalculation.
     */
    private boolean penaltyChosen = true;
    /**
     * Reused buffer of cloned month rows for the next screen; it is cleared at the start of each
     * next call.
     */
    private ArrayList<PaymentDetailListResp> selectedList = new ArrayList<>();

    /**
     * Counts of selected and of selectable month rows from the last recalculation; next stops when
     * selectedCount is 0.
     */
    private int selectedCount = 0;
    private int totalCount = 0;

    /**
     * The sums get scale 2 from the rounded terms that recalculateTotals adds, even though it
     * resets them to unscaled zeros.
     */
    private BigDecimal feesTotal = new BigDecimal(0).setScale(2,BigDecimal.ROUND_HALF_UP);
    private BigDecimal penaltyTotal = new BigDecimal(0).setScale(2,BigDecimal.ROUND_HALF_UP);

    private void initListeners() {
        mBtnDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting one toggle clears the other, then the totals are redone so the penalty
                // is added or dropped.
                mBtnDonNot.setSelected(false);
                mBtnDo.setSelected(true);
                recalculateTotals();
            }
        });
        mBtnDonNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnDonNot.setSelected(true);
                mBtnDo.setSelected(false);
                recalculateTotals();
            }
        });
        mTvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips its own state first, then pushes the new state to every row and to the
                // header item so both choose-all controls agree.
                v.setSelected(!v.isSelected());
                setAllSelected(v.isSelected());
                titleBinder.setAllSelected(v.isSelected());
            }
        });
    }

    /**
     * Running sum of vertical scroll deltas since the listener was attached, used to decide when
     * the header bar shows.
     */
    int scrollOffset = 0;

    private void initScrollListener() {
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // At 195dp of scroll or more, converted to pixels for this screen, the header bar
                // appears; scrolling back under that hides it again.
                if (scrollOffset >= DensityUtil.dp2px(195.0F, mContext)) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    mTitleLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Selects or clears every selectable month row together with its fee entries, then redraws the
     * whole list and redoes the totals. A row is skipped when its penalty amount equals its amount
     * once thousands commas are removed: penalty "50.00" and amount "50" both parse to 50.0, so
     * that row is left alone. Inside a row, only fee entries that are not frozen and owe more than
     * zero change; the others keep their flag.
     */
    private void setAllSelected(boolean isChoose) {
        for (int position = 0; position < dataItems.size(); position++) {
            if (dataItems.get(position) instanceof PaymentDetailListResp) {
                if (!Double.valueOf(((PaymentDetailListResp) dataItems.get(position)).getPenaltyAmount().replace(",", "")).equals(Double.valueOf((((PaymentDetailListResp) dataItems.get(position)).getAmount().replace(",", ""))))) {
                    ((PaymentDetailListResp) dataItems.get(position)).setTopShow(isChoose);
                    ((PaymentDetailListResp) dataItems.get(position)).setBottomShow(isChoose);
                    ((PaymentDetailListResp) dataItems.get(position)).setSelected(isChoose);
                    for (int feePosition = 0; feePosition < ((PaymentDetailListResp) dataItems.get(position)).getFeesInfo().size(); feePosition++) {
                        if (((PaymentDetailListResp) dataItems.get(position)).getFeesInfo().get(feePosition).getIsFreeze() == 0 && new BigDecimal(((PaymentDetailListResp) dataItems.get(position)).getFeesInfo().get(feePosition).getDebtsAmount().replace(",", "")).doubleValue() > 0) {
                            ((PaymentDetailListResp) dataItems.get(position)).getFeesInfo().get(feePosition).setSelected(isChoose);
                        }
                    }
                }
            }
        }
        // The whole list is redrawn because any number of rows may have changed.
        mAdapter.notifyDataSetChanged();
        recalculateTotals();
    }

    /**
     * Rebuilds the counts and sums from the item flags instead of adjusting them step by step, so
     * it can be called after any change. Each selectable month is counted; if it is selected,
     * every selected unfrozen fee's debt and the month's full penalty are added, each rounded
     * half-up to two places. Example: a selected month with selected fees "1,000.00" and "20.255"
     * and penalty "3.10" gives feesTotal 1020.26 and penaltyTotal 3.10.
     */
    private void recalculateTotals() {
        selectedCount = 0;
        totalCount = 0;
        feesTotal = new BigDecimal(0);
        penaltyTotal = new BigDecimal(0);
        for (int position = 0; position < dataItems.size(); position++) {
            // Same selectable-row test as in setAllSelected, so totalCount covers exactly the rows
            // that choose-all can change.
            if (dataItems.get(position) instanceof PaymentDetailListResp && !Double.valueOf(((PaymentDetailListResp) dataItems.get(position)).getPenaltyAmount().replace(",", "")).equals(Double.valueOf(((PaymentDetailListResp) dataItems.get(position)).getAmount().replace(",", "")))) {
                totalCount++;
                if (((PaymentDetailListResp) dataItems.get(position)).isSelected()) {
                    selectedCount++;
                    for (FeesInfoResp feesInfoResp : ((PaymentDetailListResp) dataItems.get(position)).getFeesInfo()) {
                        if (feesInfoResp.isSelected() && feesInfoResp.getIsFreeze() == 0) {
                            feesTotal = feesTotal.add(new BigDecimal(feesInfoResp.getDebtsAmount().replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                    }
                    penaltyTotal = penaltyTotal.add(new BigDecimal(((PaymentDetailListResp) dataItems.get(position)).getPenaltyAmount().replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
        }

        // the penalty is charged only when chosen and there is any
        if (mBtnDo.isSelected() && penaltyTotal.doubleValue() > 0) {
            penaltyChosen = true;
        } else {
            penaltyChosen = false;
        }

        // keep the choose-all state in sync with the selected months
        if (selectedCount == totalCount) {
            // With no selectable rows both counts are 0, so choose-all shows as selected.
            mTvChooseAll.setSelected(true);
            titleBinder.setAllSelected(true);
        } else {
            mTvChooseAll.setSelected(false);
            titleBinder.setAllSelected(false);
        }

        // Summary line with the selected month count, the fee sum and the penalty sum, each sum
        // printed with two decimals.
        mTvChoose.setText("\u5df2\u9009\u62e9\uff1a" + selectedCount + "\u4e2a\u6708    \u8d39\u7528\uff1a" + feesTotal.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "\u5143     \u8fdd\u7ea6\u91d1\uff1a" + penaltyTotal.setScale(2, RoundingMode.HALF_UP) + "\u5143");
        // Has to run after penaltyChosen is set above, because that flag decides whether the
        // penalty is added.
        updateTotalMoney();
    }


    /**
     * Builds the grand total and shows it with only the number styled. The spans start at index 3,
     * after the three-character label, and stop before the last character, the one-character unit.
     * For totalMoney 123.86 the text has 10 characters, so the spans cover indexes 3 to 8.
     */
    private void updateTotalMoney() {
        String tip;
        if (penaltyChosen) {
            totalMoney = feesTotal.add(penaltyTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
            tip = "\u5408\u8ba1\uff1a" + totalMoney + "\u5143";
        } else {
            totalMoney = feesTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tip = "\u5408\u8ba1\uff1a" + totalMoney + "\u5143";
        }
        SpannableString spannableString = new SpannableString(tip);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, tip.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 18 with dip true means 18 density-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 3, tip.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, tip.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(spannableString);
    }

    /**
     * Shows the loading state and asks the presenter to reload; the totals are recomputed at once
     * on the current rows, and again in complete when new rows arrive.
     */
    private void loadData() {
        mStateLayout.showLoadingView();
        presenter.refresh();
        recalculateTotals();
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Stores the header data for next and passes it to the header item's binder; the list is
     * redrawn only when it already has rows, and the two text views show the room sign and the
     * customer name.
     */
    @Override
    public void showPaymentDetail(PaymentDetailResp value) {
        this.paymentDetail = value;
        titleBinder.setDetail(value);
        if (dataItems.size() > 0)
            mAdapter.notifyDataSetChanged();
        mTvBuild.setText(value.getRoomSign());
        mTvName.setText(value.getCustName());
    }

    /**
     * Passes the number of new rows to the month binder before the base class takes them in, then
     * recomputes the totals because the new rows carry their own selection flags.
     */
    @Override
    public void complete(List<Object> added, boolean isRefresh) {
        listBinder.setLastPosition(added.size());
        super.complete(added, isRefresh);
        recalculateTotals();
    }

    /**
     * Registers two binders on dataItems. A change in one month row recomputes the totals and then
     * rebinds just that row with payload 1 instead of redrawing the list. The header item's
     * choose-all runs setAllSelected and copies the state onto mTvChooseAll. Both binders are kept
     * in fields because recalculateTotals, setLoading and showPaymentDetail call them.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataItems);
        listBinder = new PaymentDetailListRespViewBinder(new PaymentDetailListRespViewBinder.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                recalculateTotals();
                mAdapter.notifyItemChanged(position, 1);
            }


        }, this);
        multiTypeAdapter.register(PaymentDetailListResp.class, listBinder);
        titleBinder = new PaymentDetailTitleRespViewBinder(new PaymentDetailTitleRespViewBinder.OnChooseAllListener() {
            @Override
            public void onChooseAllChanged(boolean isSelected) {
                setAllSelected(isSelected);
                mTvChooseAll.setSelected(isSelected);
            }
        });
        multiTypeAdapter.register(PaymentDetailTitleResp.class, titleBinder);
        return multiTypeAdapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new PaymentDetailPresenter(this);
    }

    /**
     * Reads the three extras, starts the header load through the presenter, then sets up the base
     * view and the list. loadPayment runs before super.initView, so the presenter must already
     * exist at that point. The first recalculation inside loadData runs while mBtnDo is not yet
     * selected, so penaltyChosen starts false until the next recalculation.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        custId = getIntent().getStringExtra("custId");
        roomId = getIntent().getStringExtra("roomId");
        buildSNum = getIntent().getStringExtra("BuildSNum");
        ((PaymentDetailPresenter) presenter).loadPayment(custId, roomId);
        super.initView(savedInstanceState);
        loadData();
        mBtnDo.setSelected(true);
        initListeners();
        initScrollListener();
    }

    /**
     * Collects the selected months for the confirmation screen. Each selected row is cloned, its
     * fee list is cut down to entries that are selected, unfrozen and owe more than zero, and its
     * amount is replaced by their sum plus the month's penalty when penaltyChosen. Example: kept
     * fees 100 and 20.5 with penalty 3 and the penalty chosen give the amount 123.50.
     */
    public void next(View view) {
        // Needs at least one selected month from the last recalculation.
        if (selectedCount == 0) {
            showText("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u6708\u4efd");
            return;
        }
        selectedList.clear();
        for (int position = 0; position < dataItems.size(); position++) {
            if (dataItems.get(position) instanceof PaymentDetailListResp && ((PaymentDetailListResp) dataItems.get(position)).isSelected()) {
                try {
                    PaymentDetailListResp clonedItem = ((PaymentDetailListResp) dataItems.get(position)).clone();
                    BigDecimal amount = new BigDecimal(0);
                    List<FeesInfoResp> newChildItems = new ArrayList<>();
                    for (FeesInfoResp feesInfoResp : clonedItem.getFeesInfo()) {
                        BigDecimal debts = new BigDecimal(feesInfoResp.getDebtsAmount().replace(",", ""));
                        if (feesInfoResp.isSelected() && feesInfoResp.getIsFreeze() == 0 && debts.doubleValue() > 0) {
                            newChildItems.add(feesInfoResp);
                            amount = amount.add(new BigDecimal(feesInfoResp.getDebtsAmount().replace(",", "")));
                        }
                    }
                    clonedItem.setFeesInfo(newChildItems);
                    if (penaltyChosen) {
                        amount = amount.add(new BigDecimal(((PaymentDetailListResp) dataItems.get(position)).getPenaltyAmount().replace(",", "")));
                    }
                    clonedItem.setAmount(amount.setScale(2, RoundingMode.HALF_UP).toString());
                    selectedList.add(clonedItem);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Header data must have arrived; without it nothing is sent.
        if (paymentDetail == null) {
            showText("\u8bf7\u7a0d\u7b49\uff0c\u8fd8\u672a\u83b7\u53d6\u7684\u4e1a\u4e3b\u8be6\u7ec6\u4fe1\u606f");
            return;
        }

        paymentDetail.setRoomID(roomId);
        paymentDetail.setCustID(custId);
        paymentDetail.setBuildSNum(buildSNum);
        // These totals come from the last recalculateTotals; penaltyTotal is sent even when the
        // penalty is not chosen, and IsPenalty "1" or "0" says which case applies.
        paymentDetail.setAmount(totalMoney.toString());
        paymentDetail.setPenaltyAmount(penaltyTotal.toString());
        paymentDetail.setIsPenalty(penaltyChosen ? "1" : "0");
        Intent intent = new Intent(this, VerifyPaymentActivity.class);
        // Extras: list holds the trimmed cloned months, money the BigDecimal total, and title the
        // updated header.
        intent.putParcelableArrayListExtra("list", selectedList);
        intent.putExtra("money", totalMoney);
        intent.putExtra("title", paymentDetail);
        start(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the shared refresh flag is set, and clears the flag afterwards so the
        // reload happens once.
        if (PaymentRefreshState.getPaymentDetailNeedRefresh()) {
            loadData();
            PaymentRefreshState.setPaymentDetailNeedRefresh(false);
        }
    }

    ////////////////////////////////StateLayout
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
    public void showText(String message) {
        this.showToast(message);
    }

    ////////////////////////////////ListActivity
    @Override
    protected boolean needRefresh() {
        // These three return false, turning off the base list's own refresh, load-more and
        // pull-to-refresh.
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void setLoading(boolean isShow) {
        // Sets the header item's empty state, and when the list has rows rebinds the item at
        // position 1 with payload 1.
        titleBinder.setEmpty(isShow);
        if (dataItems.size() > 0)
            mAdapter.notifyItemChanged(1, 1);
    }
}
