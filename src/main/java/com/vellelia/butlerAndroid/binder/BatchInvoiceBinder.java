/*
 * Binds paid order records to the item_batch_invoice row: a check box labelled with the order id,
 * plus the paid amount. The check state lives on the item, not the view. The bind copies it into
 * the box, and a click copies the box's new state back and then asks the callback to refresh the
 * select-all state. That lets a screen keep a select-all control in step with the items.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp;
import com.vellelia.butlerAndroid.util.MoneyFormatter;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A paid order with a check box; each toggle is written to the item and reported to the callback.
 */
public class BatchInvoiceBinder extends ItemViewBinder<PaymentRecordDataResp, BatchInvoiceBinder.ViewHolder> {
    private final Context context;
    /**
     * Optional. Clicks read it when they happen, so it can be set after binding.
     */
    private Callback callback;

    public interface Callback {
        void refreshSelectAllState();
    }

    public BatchInvoiceBinder(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_batch_invoice, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentRecordDataResp item) {
        // Set from the item on every bind, so a recycled box does not show another order's state.
        holder.checkBox.setChecked(item.isChecked());
        holder.checkBox.setText(item.getOrder_id());
        // The amount string is parsed as a BigDecimal before formatting. A null or non-numeric
        // string throws here.
        holder.amountTv.setText(context.getString(R.string.miss_amount, MoneyFormatter.format(new BigDecimal(item.getPay_amount()))));
        // A click listener, not a checked-change listener, so the setChecked call made while
        // binding neither writes back to the item nor fires the callback.
        holder.checkBox.setOnClickListener(v -> {
            item.setChecked(holder.checkBox.isChecked());
            if (callback != null) callback.refreshSelectAllState();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView amountTv;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.invoiceItemCk);
            amountTv = itemView.findViewById(R.id.invoiceItemAmountTv);
        }
    }
}
