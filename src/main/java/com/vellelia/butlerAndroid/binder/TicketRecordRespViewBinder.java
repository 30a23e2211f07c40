/*
 * Shows TicketRecordResp invoice records for FeesRecordListActivity. Each bind writes the invoice
 * id, builds a multi-line info block from labelled spans, and sets a status badge whose text comes
 * from stateToText and whose color depends on that text. A click opens TicketDetailActivity with
 * the record and the activity's customer. The activity passed at construction is used both as the
 * Context for colors and to start the detail screen.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;
import com.vellelia.butlerAndroid.ui.activity.payment.FeesRecordListActivity;
import com.vellelia.butlerAndroid.ui.activity.payment.TicketDetailActivity;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class TicketRecordRespViewBinder extends ItemViewBinder<TicketRecordResp, TicketRecordRespViewBinder.ViewHolder> {

    private FeesRecordListActivity activity;

    public TicketRecordRespViewBinder(FeesRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TicketRecordResp ticketRecordResp) {
        // The block starts with setText rather than append, so a recycled row drops the previous
        // record's text before the later lines are appended.
        SpannableString span = new SpannableString("二维码生成日期：" + ticketRecordResp.getBillingTime() + "\n");
        // The range 0 to 8 matches the eight characters of the label, up to and including the
        // full-width colon, so only the label is passed for coloring and the date is not.
        SpannableString charge = SpanUtil.colorSpan(span, activity, R.color.ui_text_black, 0, 8);
        holder.mTvTicketInfo.setText(charge);
        // The completion-date line is added only when that value passes StringUtils.isNotEmpty. A
        // record without it shows two lines, and one with it shows three.
        if (StringUtils.isNotEmpty(ticketRecordResp.getCompleteTime())) {
            span = new SpannableString("开票日期：" + ticketRecordResp.getCompleteTime() + "\n");
            // The range 0 to 5 covers the five-character label with its colon.
            charge = SpanUtil.colorSpan(span, activity, R.color.ui_text_black, 0, 5);
            holder.mTvTicketInfo.append(charge);
        }
        span = new SpannableString("开票总金额：" + ticketRecordResp.getAmount() + "元");
        // The range 0 to 6 covers the six-character label. This last line has no trailing newline.
        charge = SpanUtil.colorSpan(span, activity, R.color.ui_text_black, 0, 6);
        holder.mTvTicketInfo.append(charge);


        holder.mTvTickStatus.setColorNormal(ContextCompat.getColor(activity, R.color.ui_orange5));
        holder.mTvTickStatus.setColorNormal(ContextCompat.getColor(activity, R.color.menu_green));


        holder.mTvTicketNum.setText(ticketRecordResp.getInvoiceID());
        // The listener closes over this row's record, and each bind replaces the listener, so a
        // recycled row opens the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TicketDetailActivity.class);
                // The record and the customer travel as extras under the keys ticketResp and cust,
                // which the receiving screen must use to read them back.
                intent.putExtra("ticketResp", ticketRecordResp);
                intent.putExtra("cust", activity.getCustomResp());
                activity.start(intent);
            }
        });
        // The status text is set before the color is chosen, because the color test below reads
        // the text back from the view.
        holder.mTvTickStatus.setText(stateToText(ticketRecordResp.getState()));
        // Example: state 3 produces the text matched here and a green badge. Any other state,
        // including unknown values shown as empty text, gets the orange color.
        if (holder.mTvTickStatus.getText().equals("已开票")) {
            holder.mTvTickStatus.setColorNormal(ContextCompat.getColor(activity, R.color.menu_green));
        } else {
            holder.mTvTickStatus.setColorNormal(ContextCompat.getColor(activity, R.color.ui_orange5));
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_ticket_record_layout, parent, false);
        return new ViewHolder(root);
    }


    /**
     * Maps the numeric invoice state to its label for values 0 to 11. Any other value, negatives
     * included, returns an empty string.
     */
    private String stateToText(int state) {
        switch (state) {
            case 0:
                return "未开票";
            case 1:
                return "待开票";
            case 2:
                return "开票中";
            case 3:
                return "已开票";
            case 4:
                return "开票失败";
            case 5:
                return "红冲中";
            case 6:
                return "已红冲";
            case 7:
                return "作废中";
            case 8:
                return "已作废";
            case 9:
                return "已撤销";
            case 10:
                return "已关闭";
            case 11:
                return "已拆分";

        }
        return "";
    }

    /**
     * The status field is an RTextView, so the binder can set its normal color through
     * setColorNormal.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvTicketNum)
        TextView mTvTicketNum;
        @BindView(R.id.mTvTickStatus)
        RTextView mTvTickStatus;
        @BindView(R.id.mTvTicketInfo)
        TextView mTvTicketInfo;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
