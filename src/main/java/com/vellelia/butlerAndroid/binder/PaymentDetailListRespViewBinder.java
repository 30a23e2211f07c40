/*
 * Shows one month of a payment detail as a timeline row with a checklist of its fees. Selection
 * state is kept in the PaymentDetailListResp model. Each bind clears the fee rows from an earlier
 * bind and adds one row per fee with a nonzero debt, plus a penalty row when there is one. Click
 * handlers toggle the fees' selected flags and the item's chooseNum count, then pass the adapter
 * position to the listener. The host must call setLastPosition so the final row hides its bottom
 * connector.
 */
package com.vellelia.butlerAndroid.binder;

import android.graphics.Paint;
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
import com.vellelia.butlerAndroid.mvp.model.resp.FeesInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentDetailListRespViewBinder extends ItemViewBinder<PaymentDetailListResp, PaymentDetailListRespViewBinder.ViewHolder> {

    private OnItemSelectedListener listener;
    private BaseActivity activity;
    /**
     * Stays 0 until setLastPosition is called. It is compared with each holder's adapter position
     * during bind.
     */
    private int lastPosition;

    public PaymentDetailListRespViewBinder(OnItemSelectedListener listener, BaseActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_payment_detail_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetailListResp item) {
        // Keeps the first child of the content layout and removes every fee row added by an
        // earlier bind of this recycled holder. Without this, fee rows would pile up on each
        // rebind.
        holder.mContentLayout.removeViews(1, holder.mContentLayout.getChildCount() - 1);

        // Only adapter position 2 hides the top connector. Both branches set visibility so a
        // recycled holder does not keep the old value.
        if (holder.getAdapterPosition() == 2) {
            holder.mLineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.VISIBLE);
        }

        if (holder.getAdapterPosition() == lastPosition) {
            holder.mLineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        // The item's selected flag drives the selector state of both connector lines and the dot.
        holder.mLineTop.setSelected(item.isSelected());
        holder.mLineBottom.setSelected(item.isSelected());
        holder.mSelected.setSelected(item.isSelected());
        holder.mTvMonth.setText(DateUtils.convertDateFormat("yyyy年MM月", item.getFeesDueDate(), "yyyy-MM"));
        holder.mTvTotalMoney.setText(item.getAmount());

        // allCanChooseFees counts the shown fees that are not frozen, and num counts those already
        // selected. For example, three unfrozen fees with one selected give 3 and 1.
        int allCanChooseFees = 0;
        int num = 0;
        for (int i = 0; i < item.getFeesInfo().size(); i++) {

            // Thousands separators are stripped before parsing, so "1,200.00" becomes 1200.00. A
            // debt that equals zero, such as "0" or "0.00", skips the fee entirely, so it is
            // neither shown nor counted. Text that cannot be parsed throws during bind.
            if (new BigDecimal(item.getFeesInfo().get(i).getDebtsAmount().replace(",", "")).doubleValue() == 0.00) {
                continue;
            }

            // Inflated without a parent; addView at the end of the loop attaches it to the content
            // layout.
            View feeChooseView = View.inflate(activity, R.layout.item_fees_layout, null);

            TextView mTvFeeName = feeChooseView.findViewById(R.id.mTvFeeName);
            ImageView mIvChooseItem = feeChooseView.findViewById(R.id.mIvChooseItem);
            TextView mTvFreeze = feeChooseView.findViewById(R.id.mTvFreeze);
            TextView mTvFeeMoney = feeChooseView.findViewById(R.id.mTvFeeMoney);

            mTvFeeName.setText(item.getFeesInfo().get(i).getCostName());
            //debtsAmount
            mTvFeeMoney.setText(new BigDecimal(item.getFeesInfo().get(i).getDebtsAmount().replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");

            // A frozen fee, where isFreeze is 1, shows its amount struck through, hides the choose
            // icon and shows the freeze label.
            if (item.getFeesInfo().get(i).getIsFreeze() == 1) {
                mTvFeeMoney.setPaintFlags(mTvFeeMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mIvChooseItem.setVisibility(View.GONE);
                mTvFreeze.setVisibility(View.VISIBLE);
            } else {
                allCanChooseFees++;
                mTvFeeMoney.setPaintFlags(mTvFeeMoney.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                mIvChooseItem.setVisibility(View.VISIBLE);
                mTvFreeze.setVisibility(View.GONE);
            }

            // The click handler is attached only when isFreeze is 0, so frozen rows never react to
            // taps.
            if (item.getFeesInfo().get(i).getIsFreeze() == 0) {
                if (item.getFeesInfo().get(i).isSelected()) {
                    num++;
                    feeChooseView.setSelected(true);
                } else {
                    feeChooseView.setSelected(false);
                }

                // The loop index is copied to an effectively final local so the anonymous listener
                // can capture it.
                int finalI = i;
                feeChooseView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's state is toggled first and then mirrored into the fee entry.
                        // chooseNum then moves by one. For example, with chooseNum at 1,
                        // deselecting gives 0, and top, bottom and selected on the item all turn
                        // false.
                        v.setSelected(!v.isSelected());
                        item.getFeesInfo().get(finalI).setSelected(v.isSelected());
                        if (v.isSelected()) {
                            item.setChooseNum(item.getChooseNum() + 1);
                        } else
                            item.setChooseNum(item.getChooseNum() - 1);

                        item.setTopShow(item.getChooseNum() <= 0 ? false : true);
                        item.setBottomShow(item.getChooseNum() <= 0 ? false : true);
                        item.setSelected(item.getChooseNum() <= 0 ? false : true);

                        // The position is read at click time, so it reflects any moves since the
                        // bind.
                        listener.onItemSelected(holder.getAdapterPosition());
                    }
                });
            }
            holder.mContentLayout.addView(feeChooseView);
        }

        // The count is rebuilt from the fees' selected flags on every bind, which overrides any
        // value left by earlier clicks.
        item.setChooseNum(num);

        // The penalty row appears only for a positive penalty. Its choose icon and freeze label
        // are hidden and it gets no listener, so it can never be selected.
        if (new BigDecimal(item.getPenaltyAmount().replace(",", "")).doubleValue() > 0) {
            View feeChooseView = View.inflate(activity, R.layout.item_fees_layout, null);
            TextView mTvFeeName = feeChooseView.findViewById(R.id.mTvFeeName);
            ImageView mIvChooseItem = feeChooseView.findViewById(R.id.mIvChooseItem);
            TextView mTvFreeze = feeChooseView.findViewById(R.id.mTvFreeze);
            TextView mTvFeeMoney = feeChooseView.findViewById(R.id.mTvFeeMoney);

            mIvChooseItem.setVisibility(View.GONE);
            mTvFreeze.setVisibility(View.GONE);
            mTvFeeName.setText("违约金");
            mTvFeeMoney.setText(new BigDecimal(item.getPenaltyAmount().replace(",", "")).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
            holder.mContentLayout.addView(feeChooseView);
        }

        // Both strings lose their commas and are compared as doubles, so "50" and "50.00" are
        // equal. When the whole amount is penalty, the row is greyed out and the dot shows the
        // not-clickable icon.
        if (Double.valueOf(item.getPenaltyAmount().replace(",", "")).equals(
                Double.valueOf(item.getAmount().replace(",", ""))
        )) {
            holder.mContentLayout.setBackgroundResource(R.drawable.shape_bg_black_5);
            holder.mSelected.setImageResource(R.mipmap.ic_not_click);
            // setPadding takes pixels. The other branch resets it to 0 because holders are
            // recycled.
            holder.mSelected.setPadding(8, 8, 8, 8);
        } else {
            holder.mContentLayout.setBackgroundResource(R.drawable.shape_bg_white_5);
            holder.mSelected.setImageResource(R.drawable.selector_oval_white_blue);
            holder.mSelected.setPadding(0, 0, 0, 0);
        }

        // Tapping the row only shows a toast, and only when the whole amount is penalty. Otherwise
        // the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Double.valueOf(item.getPenaltyAmount().replace(",", "")).equals(
                        Double.valueOf(item.getAmount().replace(",", ""))
                )) {
                    activity.showToast("请到前台处理该笔违约金");
                }
            }
        });

        // Copied to an effectively final local so the dot's listener can capture the count of
        // choosable fees.
        int finalAllCanChooseFees = allCanChooseFees;
        // The dot acts as select-all. It does not toggle itself but reads its state from the last
        // bind. If it was selected, every unfrozen fee is cleared and chooseNum becomes 0.
        // Otherwise every unfrozen fee is selected and chooseNum becomes the captured count, for
        // example 3.
        holder.mSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < item.getFeesInfo().size(); i++) {
                    if (item.getFeesInfo().get(i).getIsFreeze() == 0) {
                        item.getFeesInfo().get(i).setSelected(v.isSelected() ? false : true);
                    }
                }

                if (!v.isSelected()) {
                    item.setChooseNum(finalAllCanChooseFees);
                } else
                    item.setChooseNum(0);


                item.setTopShow(item.getChooseNum() <= 0 ? false : true);
                item.setBottomShow(item.getChooseNum() <= 0 ? false : true);
                item.setSelected(item.getChooseNum() <= 0 ? false : true);
                listener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Holds the timeline lines, the dot, the month and total texts, and the container that
     * receives the fee rows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLineTop)
        View mLineTop;
        @BindView(R.id.mSelected)
        ImageView mSelected;
        @BindView(R.id.mLineBottom)
        View mLineBottom;
        @BindView(R.id.mTvMonth)
        TextView mTvMonth;
        @BindView(R.id.mTvTotalMoney)
        TextView mTvTotalMoney;
        @BindView(R.id.mContentLayout)
        LinearLayout mContentLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host sets the index of the final row. Only rows bound after this call use the new value.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }
}
