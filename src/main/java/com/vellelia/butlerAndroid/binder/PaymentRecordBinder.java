/*
 * Binds a paid order record to item_payment_record: an order line numbered by the record's place
 * in the shared item list, and an amount line formatted through MoneyFormatter.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp;
import com.vellelia.butlerAndroid.util.MoneyFormatter;

import java.math.BigDecimal;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A paid parking order, numbered by its place in the shown list.
 */
public class PaymentRecordBinder extends ItemViewBinder<PaymentRecordDataResp, PaymentRecordBinder.ViewHolder> {
    private final Context context;
    /**
     * The same list object the caller passes in, so numbering follows later changes to it. It is
     * typed List<Object> and may hold other item kinds.
     */
    private final List<Object> items;

    public PaymentRecordBinder(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_payment_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentRecordDataResp item) {
        // indexOf uses equals and returns the first match, counting every entry before this one
        // whatever its kind. The third entry shows 3, and an item missing from the list shows 0.
        holder.orderTv.setText(context.getString(R.string.miss_record_order, items.indexOf(item) + 1, item.getOrder_id()));
        // The amount string is parsed exactly as a BigDecimal. A null or non-numeric amount throws
        // here.
        holder.amountTv.setText(context.getString(R.string.miss_amount, MoneyFormatter.format(new BigDecimal(item.getPay_amount()))));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView orderTv, amountTv;

        ViewHolder(View itemView) {
            super(itemView);
            orderTv = itemView.findViewById(R.id.recordOrderTv);
            amountTv = itemView.findViewById(R.id.recordAmountTv);
        }
    }
}
