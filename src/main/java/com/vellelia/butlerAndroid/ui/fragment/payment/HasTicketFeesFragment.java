/*
 * Shows the fees already invoiced for the customer passed in the arguments, with a total count and
 * amount. Unlike the selectable list, nothing can be ticked, and every fee in every group is
 * counted and summed. init hands the customer to the presenter and shows totals for whatever
 * dataItems holds at that point. showContent recomputes the totals each time the content view is
 * shown, so the labels follow the data the presenter has just loaded.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.HasTicketFeesRespViewBinder;
import com.vellelia.butlerAndroid.contract.TicketContract;
import com.vellelia.butlerAndroid.mvp.model.resp.HasTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.presenter3.FeesListPresenter;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Lists HasTicketFeesResp items, with the sum and the count of their fees.
 */
@FragmentFeature(layout = R.layout.fragment_has_ticket_fees)
public class HasTicketFeesFragment extends ListFragment implements TicketContract.View2 {

    @BindView(R.id.mTvFees)
    TextView mTvFees;

    @BindView(R.id.mTvMoney)
    TextView mTvMoney;

    /**
     * Read from arguments in init and passed to the presenter; no other method reads it.
     */
    private TicketCustomResp ticketCustom;

    /**
     * Every fee counts, checked or not; the sum is rounded half up to two places, and each span
     * runs from index 5 to one before the end, so only the number is coloured.
     */
    private void showTotals() {
        int totalFees = 0;
        BigDecimal totalAmount = new BigDecimal(0D);
        for (int i = 0; i < dataItems.size(); i++) {
            for (TicketFeesResp fee : ((HasTicketFeesResp) dataItems.get(i)).getFeesResps()) {
                totalFees++;
                totalAmount = totalAmount.add(new BigDecimal(fee.getAmount()));
            }
        }
        String feeStr = "合计金额：" + totalAmount.setScale(2, RoundingMode.HALF_UP).toString() + "元";
        SpannableString ss = new SpannableString(feeStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, feeStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(ss);
        String totalFeesStr = "合计费项：" + totalFees + "条";
        SpannableString ss2 = new SpannableString(totalFeesStr);
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, totalFeesStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFees.setText(ss2);
    }

    /**
     * Stores the customer under "custom", the key init reads.
     */
    public static HasTicketFeesFragment newInstance(TicketCustomResp ticketCustom) {
        Bundle args = new Bundle();
        args.putParcelable("custom", ticketCustom);
        HasTicketFeesFragment fragment = new HasTicketFeesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // Wraps dataItems directly, so the rows and showTotals read the same list.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(HasTicketFeesResp.class, new HasTicketFeesRespViewBinder());
        return adapter;
    }

    @Override
    public void init() {
        // Passes the customer to the presenter, then shows totals for the list as it stands at
        // this point.
        ticketCustom = getArguments().getParcelable("custom");
        ((FeesListPresenter) presenter).deleteItem(1);
        ((FeesListPresenter) presenter).submitTicket(ticketCustom);
        showTotals();
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesListPresenter(this, activity);
    }

    @Override
    public void showContent() {
        // 内容完整
        mStateLayout.showContentView();
        // Totals are recomputed on every content display, so they match the data just loaded.
        showTotals();
    }

    @Override
    public void showEmpty() {
        // 空页面
        mStateLayout.showEmptyView();
    }

    @Override
    public void showError() {
        // 错误页
        mStateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    // 按起止时间和费项查询
    public void queryFees(String startTime, String endTime, String feesItem) {
        ((FeesListPresenter) presenter).saveTicket(startTime, endTime, feesItem);
    }

    @Override
    public void showTicket(String url) {

    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }
}
