/*
 * Renders one month of a payment bill as a list row: the month heading, the total, and two
 * newline-joined columns of fee names and fee amounts that line up row for row. A positive penalty
 * adds one more row to both columns. penaltyFlag, fixed when the binder is built, decides whether
 * that row's amount is struck through. onCreateViewHolder inflates the row and the ViewHolder
 * binds its views, then onBindViewHolder fills them for each item.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.util.DateUtils;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class VerifyPaymentListRespViewBinder extends ItemViewBinder<PaymentDetailListResp, VerifyPaymentListRespViewBinder.ViewHolder> {

    /**
     * Compared with "0" only when an item has a positive penalty, so it must be non-null for any
     * such item.
     */
    private String penaltyFlag;

    public VerifyPaymentListRespViewBinder(String penaltyFlag) {
        this.penaltyFlag = penaltyFlag;
    }

    @Override
    protected void onBindViewHolder(@NonNull VerifyPaymentListRespViewBinder.ViewHolder holder, @NonNull PaymentDetailListResp paymentDetailTitleResp) {
        holder.mTvMonth.setText(DateUtils.formatDate("yyyy年MM月", paymentDetailTitleResp.getFeesDueDate(), "yyyy-MM"));
        holder.mTvTotalMoney.setText(paymentDetailTitleResp.getAmount());
        StringBuffer feeBuffer = new StringBuffer();
        StringBuffer moneyBuffer = new StringBuffer();


        // Fee i goes on line i of both columns. A newline is added only between entries, so
        // neither column ends with a blank line.
        for (int i = 0; i < paymentDetailTitleResp.getFeesInfo().size(); i++) {
            feeBuffer.append(paymentDetailTitleResp.getFeesInfo().get(i).getCostName());
            moneyBuffer.append(paymentDetailTitleResp.getFeesInfo().get(i).getDebtsAmount() + "元");
            if (i != paymentDetailTitleResp.getFeesInfo().size() - 1) {
                feeBuffer.append("\n");
                moneyBuffer.append("\n");
            }
        }
        // Thousands separators are removed before parsing, so "1,250.00" reads as 1250.00. A null
        // or non-numeric amount throws here and the row is not bound.
        BigDecimal bigDecimal = new BigDecimal(paymentDetailTitleResp.getPenaltyAmount().replace(",", ""));

        if (bigDecimal.doubleValue() > 0) {
            feeBuffer.append("\n违约金");
            moneyBuffer.append("\n" + paymentDetailTitleResp.getPenaltyAmount() + "元");
            SpannableString ss = new SpannableString(moneyBuffer);

            // Flag "0": the penalty amount is shown struck through
            if (penaltyFlag.equals("0")) {
                // The span starts at the penalty amount and runs to the end, covering the amount
                // and its one-character unit suffix. For a buffer "10.00元\n5.00元" (length 12) and
                // a penalty "5.00", start = 12 - 4 - 1 = 7, which is the index of the 5.
                ss.setSpan(new StrikethroughSpan(), moneyBuffer.length() - paymentDetailTitleResp.getPenaltyAmount().length() - 1, moneyBuffer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.mTvFeeMoney.setText(ss);
        } else {
            // setText replaces the whole text, so a struck-through span left on a recycled holder
            // does not carry over to a row without a penalty.
            holder.mTvFeeMoney.setText(moneyBuffer);
        }

        holder.mTvFeeName.setText(feeBuffer);
    }

    @NonNull
    @Override
    protected VerifyPaymentListRespViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_verify_payment_list_layout, parent, false);
        return new VerifyPaymentListRespViewBinder.ViewHolder(root);
    }

    /**
     * Field names must match the ids the binding class looks up, and ButterKnife.bind fills them
     * when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvMonth)
        TextView mTvMonth;
        @BindView(R.id.mTvFeeName)
        TextView mTvFeeName;
        @BindView(R.id.mTvTotalMoney)
        TextView mTvTotalMoney;
        @BindView(R.id.mTvFeeMoney)
        TextView mTvFeeMoney;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
