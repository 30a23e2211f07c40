/*
 * Shows one month of ticketed fees as a list row. The month and total sit on their own lines, and
 * all the fee entries are joined into two parallel columns: names in one text view, amounts in the
 * other. The nth line of each column belongs to the same fee, which keeps them aligned.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.HasTicketFeesResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

public class HasTicketFeesRespViewBinder extends ItemViewBinder<HasTicketFeesResp,
        HasTicketFeesRespViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_has_ticket_fees_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HasTicketFeesResp hasTicketFeesResp) {
        // The first buffer builds the names column and the second builds the amounts column.
        StringBuffer stringBuffer1 = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();
        // The title is handed to DateUtils.formatDate together with the patterns yyyy年M月 and
        // yyyy-MM.
        holder.mTvMonth.setText(DateUtils.formatDate("yyyy年M月", hasTicketFeesResp.getTitle(), "yyyy-MM"));
        holder.mTvTotalMoney.setTextView(hasTicketFeesResp.getTotalMoney() + "元");
        for (int i = 0; i < hasTicketFeesResp.getFeesResps().size(); i++) {
            stringBuffer1.append(hasTicketFeesResp.getFeesResps().get(i).getCostName());
            // Each amount is rounded half-up to two decimals, so "3.5" becomes "3.50" and "2.005"
            // becomes "2.01", then suffixed with 元.
            stringBuffer2.append(new BigDecimal(hasTicketFeesResp.getFeesResps().get(i).getBillAmount()).setScale(2
                    , RoundingMode.HALF_UP).toString() + "元");
            // A newline is added after every entry except the last, so both columns end without a
            // blank line. With three fees, each column holds three lines joined by two newlines.
            // An empty list leaves both columns empty.
            if (i != hasTicketFeesResp.getFeesResps().size() - 1) {
                stringBuffer1.append("\n");
                stringBuffer2.append("\n");
            }
        }
        holder.mTvFeeName.setTextView(stringBuffer1);
        holder.mTvFeeMoney.setTextView(stringBuffer2);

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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
