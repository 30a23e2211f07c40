/*
 * Shows one bill-detail item as a row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row, and the nested ViewHolder binds its views. onBindViewHolder then fills them:
 * each sub-entry adds one line to a names column and one to an amounts column, with amounts
 * divided by 100 and printed to two decimals. The item's total and either its month or a fixed
 * label go in the header fields. The penalty flag can be replaced through its setter after
 * construction, and the type passed to the constructor is stored.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.BillDetailResp;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import me.drakeet.multitype.ItemViewBinder;

public class OrderDetailListRespViewBinder extends ItemViewBinder<BillDetailResp, OrderDetailListRespViewBinder.ViewHolder> {

    private String penaltyFlag = "1";
    private String type;

    public OrderDetailListRespViewBinder(String type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BillDetailResp item) {
        // Every bind resets the visibility of both layouts, so a recycled row never keeps the
        // visibility from an earlier item.
        holder.mPreStoreLayout.setVisibility(View.GONE);
        holder.mPaymentLayout.setVisibility(View.VISIBLE);
        StringBuffer nameBuffer = new StringBuffer();
        StringBuffer moneyBuffer = new StringBuffer();
        BigDecimal bd = new BigDecimal("0.00");
        // The pattern always gives two decimals and at least one integer digit. For example, 5 /
        // 100 prints as "0.05".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // amounts are stored in cents
        for (int i = 0; i < item.getSubList().size(); i++) {
            nameBuffer.append(item.getSubList().get(i).getAccountName());
            // For example, payAmount "12345" shows as "¥123.45". A null value throws
            // NullPointerException from parseDouble; a non-numeric value throws
            // NumberFormatException.
            moneyBuffer.append("¥" + decimalFormat.format(Double.parseDouble(item.getSubList().get(i).getPayAmount()) / 100d));

            // Adds a newline only between entries, so both columns have the same number of lines
            // and no trailing blank line. Three entries give two separators in each buffer, and an
            // empty sub-list leaves both texts empty.
            if (i != item.getSubList().size() - 1) {
                nameBuffer.append("\n");
                moneyBuffer.append("\n");
            }
        }

        SpannableString spannableString = new SpannableString(moneyBuffer);
        if (penaltyFlag.equals("0")) {
        }

        // The total is also divided by 100. For example, a showAmount of 9900 shows as "¥99.00".
        holder.mTvTotalMoney.setTextView("¥" + decimalFormat.format(item.getShowAmount() / 100d));
        // Bill type 2 shows a fixed label in place of the bill month.
        holder.mTvMonth.setTextView(item.getBillType() == 2 ? "预存金额" : item.getBillMonth());
        holder.mTvFeeName.setTextView(nameBuffer);
        holder.mTvFeeMoney.setTextView(spannableString);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View root = inflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new ViewHolder(root);
    }

    public void setPenaltyFlag(String penaltyFlag) {
        this.penaltyFlag = penaltyFlag;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvMonth)
        NullTextView mTvMonth;
        @BindView(R.id.mTvFeeName)
        NullTextView mTvFeeName;
        @BindView(R.id.mTvTotalMoney)
        NullTextView mTvTotalMoney;
        @BindView(R.id.mTvFeeMoney)
        NullTextView mTvFeeMoney;
        @BindView(R.id.mPaymentLayout)
        LinearLayout mPaymentLayout;
        @BindView(R.id.mPreStoreLayout)
        RelativeLayout mPreStoreLayout;
        @BindView(R.id.mTvNameY)
        NullTextView mTvNameY;
        @BindView(R.id.mTvMoneyY)
        NullTextView mTvMoneyY;

        ViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields below through the matching binding class. It has to run
            // before onBindViewHolder reads any of them.
            ButterKnife.bind(this, view);
        }
    }
}
