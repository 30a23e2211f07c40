/*
 * Shows groups of fees that can still be invoiced, lets the user tick single fees or select all
 * matching ones, and keeps a running count and amount on screen. The binder reports each tick
 * through a listener that records the cost type and recomputes the totals. Select-all, onResume
 * and that listener all work on the same dataItems, costType, totalAmount and the binder's
 * selected count. Tapping the ticket button gathers the ticked fees into selectedFees and sends
 * them as JSON to the presenter's checkTicket. When the presenter answers through showTicket, the
 * last computed total and the returned url are passed to TicketActivity, and each onResume empties
 * the list and reloads it.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.CanTicketFeesRespViewBinder;
import com.vellelia.butlerAndroid.contract.TicketContract;
import com.vellelia.butlerAndroid.mvp.model.params.FeeIdParams;
import com.vellelia.butlerAndroid.mvp.model.resp.CanTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.presenter3.FeesListPresenter;
import com.vellelia.butlerAndroid.ui.activity.payment.FeesRecordListActivity;
import com.vellelia.butlerAndroid.ui.activity.payment.TicketActivity;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_can_ticket_fees)
public class CanTicketFeesFragment extends ListFragment implements TicketContract.View2 {

    /**
     * Select-all toggle; its selected state decides the value written to every matching fee, and
     * it is hidden whenever no fee is ticked.
     */
    @BindView(R.id.mTvChooseAll)
    TextView mTvChooseAll;

    @BindView(R.id.mTvFees)
    TextView mTvFees;

    @BindView(R.id.mTvMoney)
    TextView mTvMoney;

    @BindView(R.id.mTicket)
    TextView mTicket;

    @BindView(R.id.mTvTicketRecord)
    TextView mTvTicketRecord;

    /**
     * Customer read from the "custom" argument in init and forwarded to the record screen under
     * the "cust" extra.
     */
    private TicketCustomResp ticketCustom;
    /**
     * Kept so select-all and onResume can reset its selected count after checks change outside the
     * binder.
     */
    private CanTicketFeesRespViewBinder feeBinder;
    /**
     * Sum of ticked amounts, rebuilt by each updateTotals call; showTicket sends whatever value
     * the latest call left.
     */
    private BigDecimal totalAmount;
    /**
     * Cost type last reported by the binder; select-all only toggles fees of this type, and it
     * stays 0 until the first selection callback.
     */
    private int costType;
    /**
     * Reused buffer of ticked fee ids; cleared at the start of each collection so repeated taps do
     * not add duplicate entries.
     */
    private List<FeeIdParams> selectedFees = new ArrayList<>();

    /**
     * Dereferences the bound TextViews, so it must run after binding; init calls it last.
     */
    private void bindListeners() {
        mTvTicketRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FeesRecordListActivity.class);
                intent.putExtra("cust", ticketCustom);
                activity.start(intent);
            }
        });
        // Rebuilds selectedFees from the current checks, so edits since the last tap count; with
        // nothing ticked it only shows a toast and sends no request.
        mTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectSelectedFees();
                // 判断是否选择了可开票费项
                if (selectedFees.size() == 0) {
                    showToast("请选择费项");
                    return;
                }
                ((FeesListPresenter) presenter).checkTicket(new Gson().toJson(selectedFees));
            }
        });
        // 全选
        mTvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips first, so the new state decides both the hide and the value
                // written to each fee; deselecting hides the button until a later tick shows it
                // again.
                v.setSelected(!v.isSelected());
                if (!v.isSelected()) v.setVisibility(View.GONE);
                // 全选/取消
                for (int i = 0; i < dataItems.size(); i++) {
                    for (TicketFeesResp m : ((CanTicketFeesResp) dataItems.get(i)).getFeesResps()) {
                        // Fees of another cost type, or with a tax rate of zero or less, keep
                        // their check; with costType 2, a type-2 fee at rate 0 stays untouched.
                        if (m.getCostType() == costType && m.getTaxRate() > 0) {
                            m.setChecked(v.isSelected());
                        }
                    }
                }
                // 更新合计和条目
                updateTotals();
                // 选项改变
                feeBinder.resetSelectedCount();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The customer travels in the arguments bundle under the same key init reads back.
     */
    public static CanTicketFeesFragment newInstance(TicketCustomResp ticketCustom) {
        Bundle args = new Bundle();
        args.putParcelable("custom", ticketCustom);
        CanTicketFeesFragment fragment = new CanTicketFeesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps dataItems itself, so clearing or refilling that list and then
        // notifying is enough to update the rows.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        feeBinder = new CanTicketFeesRespViewBinder(new CanTicketFeesRespViewBinder.SelectionListener() {
            @Override
            public void onSelectionChanged(int selectedCount, int costType) {
                // Any tick shows select-all; no tick both deselects and hides it.
                CanTicketFeesFragment.this.costType = costType;
                updateTotals();
                if (selectedCount > 0) mTvChooseAll.setVisibility(View.VISIBLE);
                else {
                    mTvChooseAll.setSelected(false);
                    mTvChooseAll.setVisibility(View.GONE);
                }
            }
        }, activity);
        adapter.register(CanTicketFeesResp.class, feeBinder);
        return adapter;
    }

    /**
     * Walks every group and every fee in dataItems; each checked fee adds one FeeIdParams built
     * from its RFID and FType, in list order.
     */
    private void collectSelectedFees() {
        selectedFees.clear();
        for (int i = 0; i < dataItems.size(); i++) {
            for (int j = 0; j < ((CanTicketFeesResp) dataItems.get(i)).getFeesResps().size(); j++) {
                if (((CanTicketFeesResp) dataItems.get(i)).getFeesResps().get(j).isChecked()) {
                    selectedFees.add(new FeeIdParams(((CanTicketFeesResp) dataItems.get(i)).getFeesResps().get(j).getRFID(), ((CanTicketFeesResp) dataItems.get(i)).getFeesResps().get(j).getFType()));
                }
            }
        }
    }

    @Override
    protected boolean needRefresh() {
        return false;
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
    public void init() {
        // Reads the customer, hands it to the presenter, shows totals for the list as it stands,
        // and only then wires the click handlers.
        ticketCustom = getArguments().getParcelable("custom");
        ((FeesListPresenter) presenter).deleteItem(0);
        ((FeesListPresenter) presenter).submitTicket(ticketCustom);
        updateTotals();
        bindListeners();
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesListPresenter(this, activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts over: list and totals are zeroed, the loading view
        // shown and a reload requested, with select-all reset so it is not left on for data no
        // longer shown.
        dataItems.clear();
        updateTotals();
        mStateLayout.showLoadingView();
        presenter.refresh();
        mTvChooseAll.setSelected(false);
        mTvChooseAll.setVisibility(View.GONE);
        // The binder is null until the adapter has been built, so the reset is skipped before
        // that.
        if (feeBinder != null) {
            feeBinder.resetSelectedCount();
        }
    }

    @Override
    public void showContent() {
        // 内容完整
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        // 空页面
        mStateLayout.showEmptyView("暂无可开票信息");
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

    /**
     * Counts and sums only checked fees across all groups, then rounds the sum half up to two
     * places, e.g. 3.125 becomes 3.13.
     */
    private void updateTotals() {
        int totalFees = 0;
        totalAmount = new BigDecimal(0D);
        for (int i = 0; i < dataItems.size(); i++) {
            for (int j = 0; j < ((CanTicketFeesResp) dataItems.get(i)).getFeesResps().size(); j++) {
                if (((CanTicketFeesResp) dataItems.get(i)).getFeesResps().get(j).isChecked()) {
                    totalFees++;
                    totalAmount = totalAmount.add(new BigDecimal(((CanTicketFeesResp) dataItems.get(i)).getFeesResps().get(j).getAmount()));
                }
            }
        }
        String feeStr = "合计金额：" + totalAmount.setScale(2, RoundingMode.HALF_UP).toString() + "元";
        SpannableString ss = new SpannableString(feeStr);
        // Index 5 skips the five-character label and the end stops before the unit character, so
        // only the number is coloured; for 12.50 the string has 11 characters and the span covers
        // 5 to 10.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, feeStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(ss);
        String totalFeesStr = "合计费项：" + totalFees + "条";
        SpannableString ss2 = new SpannableString(totalFeesStr);
        // Same span rule for the count: with 3 fees the string has 7 characters and the span
        // covers position 5 only.
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5, totalFeesStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFees.setText(ss2);
    }

    // 按起止时间和费项查询
    public void queryFees(String startTime, String endTime, String feesItem) {
        ((FeesListPresenter) presenter).saveTicket(startTime, endTime, feesItem);
    }

    @Override
    public void showTicket(String url) {
        // Called by the presenter with the invoice url; the amount extra is totalAmount from the
        // most recent updateTotals.
        Intent intent = new Intent(activity, TicketActivity.class);
        intent.putExtra("money", totalAmount);
        intent.putExtra("url", url);
        activity.start(intent);
    }
}
