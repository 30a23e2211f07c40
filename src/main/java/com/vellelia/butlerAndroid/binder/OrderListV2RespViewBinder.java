/*
 * Fills one order row in a list owned by an OrderListV2Activity. The row shows owner and room
 * names, then labelled lines for payee, amount, state, type and date. Each line colours only the
 * part after its label through SpanUtil.setColorSpan, called with a start and end index. The state
 * value is green for state 3 and orange otherwise. Type "J" shows one fixed label in orange, and
 * any other type shows a second label in green. Clicking a row opens the V2 detail screen with the
 * order code and type as extras.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListV2Resp;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderDetailV2Activity;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListV2Activity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;

import me.drakeet.multitype.ItemViewBinder;

public class OrderListV2RespViewBinder extends ItemViewBinder<OrderListV2Resp, OrderListV2RespViewBinder.ViewHolder> {

    /**
     * Used as the context for colour lookups in SpanUtil and for starting the detail screen.
     */
    private OrderListV2Activity activity;

    public OrderListV2RespViewBinder(OrderListV2Activity activity) {
        this.activity = activity;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_order_list_v2_layout, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderListV2Resp item) {
        holder.mTvName.setText(item.getHouseOwnerName());
        holder.mTvHouse.setText(item.getRoomName());
        String name = "收款人：" + item.getOrderUserName();
        String money = "收款金额：" + item.getTotalAmountY() + "元";
        SpannableString spannableString = new SpannableString(name);
        SpannableString spannableString2 = new SpannableString(money);
        // The label "收款人：" is four characters, so the range 4 to 4 + name length covers the name.
        // A three-character name spans 4 to 7, the end of the string. A null name throws
        // NullPointerException at length(), even though the concatenation above would print
        // "null".
        holder.mTvCollectionName.setText(SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_gray6, 4, item.getOrderUserName().length() + 4));
        // The label here is five characters. An amount of "12.50" spans 5 to 10, so the trailing
        // "元" at index 10 of the 11-character text stays uncoloured.
        holder.mTvCollectionMoney.setText(SpanUtil.setColorSpan(spannableString2, activity, R.color.ui_text_gray6, 5, item.getTotalAmountY().length() + 5));

        // Both branches build the same five-character label and span range; they differ only in
        // the colour.
        if (item.getOrderState() == 3) {
            String status = "订单状态：" + item.getOrderStateDesc();
            SpannableString spannableString1 = new SpannableString(status);
            holder.mOrderStatus.setText(SpanUtil.setColorSpan(spannableString1, activity, R.color.ui_green, 5, item.getOrderStateDesc().length() + 5));
        } else {
            String status = "订单状态：" + item.getOrderStateDesc();
            SpannableString spannableString1 = new SpannableString(status);
            holder.mOrderStatus.setText(SpanUtil.setColorSpan(spannableString1, activity, R.color.ui_orange, 5, item.getOrderStateDesc().length() + 5));
        }
        // equals is called on the type itself, so a null doType throws NullPointerException. The
        // label "类型：" is three characters, so the range 3 to 5 covers the two-character value.
        if(item.getDoType().equals("J")){
            holder.mTvType.setText(SpanUtil.setColorSpan(new SpannableString("类型：欠费") , activity, R.color.ui_orange, 3, 5));

        }else{
            holder.mTvType.setText(SpanUtil.setColorSpan(new SpannableString("类型：预存") , activity, R.color.ui_green, 3, 5));

        }
        // The reformatted time's length sets the span end below, so the whole date after the
        // five-character label is coloured.
        String time = DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss",item.getPayTime(),"yyyy-MM-dd HH:mm:ss.SSS");
        holder.mTvTime.setText(SpanUtil.setColorSpan(new SpannableString("下账日期：" + time) , activity, R.color.ui_text_gray6, 5, time.length() + 5));

        // Replaced on every bind, so a recycled row opens the detail screen for the item captured
        // here, passing "orderCode" and "type" as extras.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OrderDetailV2Activity.class);
                intent.putExtra("orderCode",item.getOrderCode());
                intent.putExtra("type", item.getDoType());

                activity.start(intent);
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mTvHouse)
        TextView mTvHouse;
        @BindView(R.id.mTvCollectionName)
        TextView mTvCollectionName;
        @BindView(R.id.mTvCollectionMoney)
        TextView mTvCollectionMoney;
        @BindView(R.id.mOrderStatus)
        TextView mOrderStatus;
        @BindView(R.id.mTvType)
        TextView mTvType;
        @BindView(R.id.mTvTime)
        TextView mTvTime;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
