/*
 * Renders one order in a RecyclerView list owned by an OrderListActivity, which supplies the
 * colours, text messages, payment type and navigation. Rows alternate background colour by adapter
 * position. Each row shows time, address, amount and state text, and the state text is coloured by
 * the order state code. A click checks the same code: states 0 and 1 only pass a text to the
 * activity. States 2 and 3 open the detail screen with the order code, unless the activity's
 * payment type is 0, in which case they pass a text instead.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListResp;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListActivity;
import com.veltalin.compontent_widget.NullTextView;

import me.drakeet.multitype.ItemViewBinder;

public class OrderListRespViewBinder extends ItemViewBinder<OrderListResp, OrderListRespViewBinder.ViewHolder> {

    /**
     * Held for the binder's lifetime; every resource lookup, message and screen start goes through
     * it.
     */
    private OrderListActivity activity;

    public OrderListRespViewBinder(OrderListActivity activity) {
        this.activity = activity;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
        return new ViewHolder(root);
    }

    private void openOrderDetail(String orderCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The order code travels under the key "orderCode", and the receiving screen has to look
        // up that same key.
        intent.putExtra("orderCode", orderCode);
        activity.start(intent);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderListResp item) {
        // Position 4 gets the gray background and 5 gets white. getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) for a holder not in the adapter, and since -1 % 2 is -1
        // such a row takes the white branch.
        int mPosition = holder.getAdapterPosition();
        if (mPosition % 2 == 0) {//索引0，2，4...行显示
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ui_bg_gray8));//显示偶数行背景颜色
        } else {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ui_white));//显示奇数行背景颜色
        }
        holder.mTvTime.setTextView(item.getPayTime());
        holder.mTvBuild.setTextView(item.getAddress());
        holder.mTvMoney.setTextView(item.getTotalAmountY());
        holder.mTvStatus.setTextView(item.getOrderStateDesc());

        int payStatus = item.getOrderState();
        // States other than 0 to 3 set no colour, so the text keeps whatever colour the view
        // already had, including one left by a recycled item.
        switch (payStatus) {
            case 0:
            case 1:
                holder.mTvStatus.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
                break;
            case 2:
                holder.mTvStatus.setTextColor(activity.getResources().getColor(R.color.ui_orange));
                break;
            case 3:
                holder.mTvStatus.setTextColor(activity.getResources().getColor(R.color.ui_green));
                break;
        }

        // Each bind installs a new listener that replaces the old one, so a recycled row always
        // acts on the item captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read again from the captured item when the click happens.
                int payStatus = item.getOrderState();
                switch (payStatus) {
                    case 0:
                        activity.showText("未下账");
                        break;
                    case 1:
                        activity.showText("正在下账");
                        break;
                    case 2:
                        // With payment type 0 the click stops at the message; any other type goes
                        // on to open the detail screen.
                        if (activity.getPaymentType() == 0) {
                            activity.showText("下账失败");
                            return;
                        }
                        openOrderDetail(item.getOrderCode());
                        break;
                    case 3:
                        if (activity.getPaymentType() == 0) {
                            activity.showText("下账成功");
                            return;
                        }
                        openOrderDetail(item.getOrderCode());
                        break;
                    // Any other state does nothing on click.
                    default:
                        break;
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvTime)
        NullTextView mTvTime;
        @BindView(R.id.mTvBuild)
        NullTextView mTvBuild;
        @BindView(R.id.mTvMoney)
        NullTextView mTvMoney;
        @BindView(R.id.mTvStatus)
        NullTextView mTvStatus;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
