/*
 * Renders one month of fees as a card: a header with the month and its total, then one row per fee
 * with a toggle icon. The toggle icons in all cards share one selection state: selectedCount,
 * selectedCostType and countedFees belong to the binder, not to a card. Because of this, fees with
 * different cost types cannot be checked together, even across months. Every accepted toggle
 * writes the checked flag back to the fee object and reports the count and cost type to
 * SelectionListener. The owner calls resetSelectedCount before the fees are bound afresh, so that
 * checked fees are counted again from zero.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.CanTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

public class CanTicketFeesRespViewBinder
        extends ItemViewBinder<CanTicketFeesResp, CanTicketFeesRespViewBinder.ViewHolder> {

    /**
     * Number of checked fees across all cards. It changes on bind, when a checked fee is seen for
     * the first time, and on every accepted toggle.
     */
    private int selectedCount = 0;
    /**
     * Cost type shared by every checked fee. It is set by the first check and becomes -1 when the
     * count drops back to zero.
     */
    private int selectedCostType;
    /**
     * Fees currently counted in selectedCount, so a rebind does not count them again.
     */
    private final Set<Object> countedFees =
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private BaseActivity activity;
    private SelectionListener listener;

    public CanTicketFeesRespViewBinder(SelectionListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CanTicketFeesResp resp) {
        // The title is parsed as year-month and shown in the yyyy年M月 pattern, so 2023-05 becomes
        // 2023年5月.
        holder.mTvMonth.setText(DateUtils.formatDate("yyyy年M月", resp.getTitle(), "yyyy-MM"));
        holder.mTvTotalMoney.setText(resp.getTotalMoney() + "元");

        // keep the first child, drop the fee rows added by a previous bind
        holder.mContentLayout.removeViews(1, holder.mContentLayout.getChildCount() - 1);

        // A new row view is inflated for each fee on every bind; rows are not reused.
        for (int i = 0; i < resp.getFeesResps().size(); i++) {
            View view = View.inflate(activity, R.layout.item_can_fees_layout, null);
            TextView feeName = view.findViewById(R.id.mTvFeeName);
            ImageView chooseItem = view.findViewById(R.id.mCbChooseItem);
            TextView feeMoney = view.findViewById(R.id.mTvFeeMoney);
            feeName.setText(resp.getFeesResps().get(i).getCostName());
            // The amount is rounded half-up to two decimals before the suffix is added, so an
            // amount of 3 shows as 3.00元.
            feeMoney.setText(new BigDecimal(resp.getFeesResps().get(i).getAmount())
                    .setScale(2, RoundingMode.HALF_UP).toString() + "元");

            chooseItem.setSelected(resp.getFeesResps().get(i).isChecked());
            // The identity set makes sure each checked fee adds to the count only once. Scrolling
            // a card away and back therefore rebinds it without inflating selectedCount.
            if (resp.getFeesResps().get(i).isChecked()
                    && countedFees.add(resp.getFeesResps().get(i))) {
                selectedCount++;
                selectedCostType = resp.getFeesResps().get(i).getCostType();
            }

            // The loop index is copied into a local variable so the click listener can capture it.
            int index = i;
            chooseItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fee without a positive tax rate cannot be toggled. The click only shows a
                    // toast, and the listener is not notified.
                    if (resp.getFeesResps().get(index).getTaxRate() <= 0) {
                        activity.showToast("请到ERP设置该费项费率");
                        return;
                    }
                    // The icon is flipped first, and the fee's checked flag follows the new state.
                    v.setSelected(!v.isSelected());
                    resp.getFeesResps().get(index).setChecked(v.isSelected());
                    if (v.isSelected()) {
                        if (selectedCount == 0) {
                            selectedCount++;
                            countedFees.add(resp.getFeesResps().get(index));
                            selectedCostType = resp.getFeesResps().get(index).getCostType();
                        } else {
                            // A fee whose cost type differs from the current one is rejected. Both
                            // the icon and the model are reverted, so the count stays unchanged,
                            // but the listener is still called below.
                            if (selectedCostType == resp.getFeesResps().get(index).getCostType()) {
                                selectedCount++;
                                countedFees.add(resp.getFeesResps().get(index));
                            } else {
                                activity.showToast("不同费项不能同时开票");
                                chooseItem.setSelected(false);
                                resp.getFeesResps().get(index).setChecked(false);
                            }
                        }
                    } else {
                        // Unchecking decrements the count and forgets the fee. When the count
                        // reaches zero, the cost type is freed, so the next check may use any
                        // type.
                        selectedCount--;
                        countedFees.remove(resp.getFeesResps().get(index));
                        if (selectedCount == 0) {
                            selectedCostType = -1;
                        }
                    }
                    listener.onSelectionChanged(selectedCount, selectedCostType);
                }
            });
            holder.mContentLayout.addView(view);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated against parent without being attached, so the layout params come
        // from the RecyclerView.
        View root = inflater.inflate(R.layout.item_can_ticket_fees_layout, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvMonth)
        TextView mTvMonth;
        @BindView(R.id.mTvTotalMoney)
        TextView mTvTotalMoney;
        @BindView(R.id.mContentLayout)
        LinearLayout mContentLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clears the count and the record of counted fees. selectedCostType keeps its value until
     * the next first check overwrites it.
     */
    public void resetSelectedCount() {
        this.selectedCount = 0;
        countedFees.clear();
    }

    public interface SelectionListener {
        void onSelectionChanged(int count, int selectedCostType);
    }
}
