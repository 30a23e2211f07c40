/*
 * Shows each BillListItemResp as a row in a multitype RecyclerView list and sends taps on the row
 * back to the hosting OrderListV2Activity. onCreateViewHolder inflates the row, and the ViewHolder
 * fills its widget fields through ButterKnife. onBindViewHolder then writes the texts and picks
 * the status styling from the book-entry status. It also installs three click listeners that
 * capture the item being bound. The activity given to the constructor supplies colors and
 * drawables and is the target of every click callback.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderDetailV2Activity;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListV2Activity;
import com.veltalin.compontent_sdk.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import me.drakeet.multitype.ItemViewBinder;

public class OrderListViewBinder extends ItemViewBinder<BillListItemResp, OrderListViewBinder.ViewHolder> {

    /**
     * Used both as the resource source for status styling and as the receiver of the detail, SMS
     * and receipt actions.
     */
    private OrderListV2Activity activity;

    public OrderListViewBinder(OrderListV2Activity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // still attaches the view itself.
        View view = inflater.inflate(R.layout.item_order_list_layout_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BillListItemResp item) {
        holder.mTvName.setText(item.getOrderCreatorName());
        // When StringUtil.isEmpty reports the room name empty, only the owner name and a trailing
        // space are shown.
        holder.mTvHouse.setText(item.getPropertyOwnerName() + " " + (StringUtil.isEmpty(item.getRoomName()) ? "" : item.getRoomName()));
        // For example, "12345" shows as ¥123.45. A null or non-numeric amount makes the parse
        // throw during bind.
        DecimalFormat df = new DecimalFormat("0.00");
        // amount is in cents
        holder.mTvCollectionMoney.setText("¥" + df.format(new BigDecimal(item.getOrderPayAmount()).movePointLeft(2)));
        // The SMS count below is shown with a "次" suffix, so a count of 3 reads "3次".
        holder.mTvOrderCode.setText(item.getReceiptNo());
        holder.mTvSmsNum.setText(item.getSmsTimes() + "次");
        // Only status 2 counts as a successful entry. Any other value gets the failure styling and
        // hides the option and SMS-count rows. Both branches set text, color, background and
        // visibility because holders are recycled, and a skipped property would keep the previous
        // row's state.
        if (2 == item.getBookEntryStatus()) {
            holder.mOrderStatus.setText("下账成功");
            holder.mOrderStatus.setTextColor(activity.getResources().getColor(R.color.ui_green3));
            holder.mOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_order_status_green));
            holder.mOptionView.setVisibility(View.VISIBLE);
            holder.mSmsTimesView.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderStatus.setText("下账失败");
            holder.mOrderStatus.setTextColor(activity.getResources().getColor(R.color.ui_red3));
            holder.mOrderStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_order_status_red));
            holder.mOptionView.setVisibility(View.GONE);
            holder.mSmsTimesView.setVisibility(View.GONE);
        }
        // A bill type of 1 shows the arrears label. Every other value falls through to the prepaid
        // label.
        if (item.getBillType() == 1) {
            holder.mTvType.setText("欠费");
        } else {
            holder.mTvType.setText("预存");
        }
        String time = item.getBookEntryTime();
        holder.mTvTime.setText(time);

        // Listeners are replaced on every bind, so a recycled row always acts on the item it
        // currently shows and not on an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the order number and the bill type as extras under
                // the keys "orderNo" and "type".
                Intent intent = new Intent(activity, OrderDetailV2Activity.class);
                intent.putExtra("orderNo", item.getOrderNo());
                intent.putExtra("type", item.getBillType());
                activity.start(intent);
            }
        });

        holder.mTvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.showSendSmsDialog(item);
            }
        });


        holder.mTvViewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.showReceipt(item);
            }
        });


    }

    /**
     * The fields are package-private, not private, because ButterKnife's generated binding class
     * assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_name)
        TextView mTvName;
        @BindView(R.id.tv_order_title)
        TextView mTvHouse;
        @BindView(R.id.tv_order_amt)
        TextView mTvCollectionMoney;
        @BindView(R.id.tv_order_status)
        TextView mOrderStatus;
        @BindView(R.id.tv_order_type)
        TextView mTvType;
        @BindView(R.id.tv_order_date)
        TextView mTvTime;
        @BindView(R.id.tv_order_code)
        TextView mTvOrderCode;

        @BindView(R.id.ll_order_option)
        LinearLayout mOptionView;


        @BindView(R.id.ll_sms_times)
        LinearLayout mSmsTimesView;


        @BindView(R.id.tv_order_send)
        TextView mTvSendSms;
        @BindView(R.id.tv_order_view)
        TextView mTvViewReceipt;

        @BindView(R.id.tv_order_sms)
        TextView mTvSmsNum;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching generated _ViewBinding class. The Unbinder it
            // returns is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
