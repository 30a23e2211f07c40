/*
 * Renders CustTypeDYResp options as text rows whose selected state mirrors the item's isSelect
 * flag. A tap calls each listener that is set, the selection listener first and then the
 * customer-select listener; neither listener is required.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp;

/**
 * An option of the customer type / building / room state choosers, marked while selected; a tap
 * goes to whichever listener the dialog set.
 */
public class CustomerAndBuildingBinder extends CustomerRowBinder<CustTypeDYResp> {
    private SelectionListener selectionListener;
    private CustomerSelectListener customerSelectListener;

    public CustomerAndBuildingBinder(Context context) {
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setCustomerSelectListener(CustomerSelectListener customerSelectListener) {
        this.customerSelectListener = customerSelectListener;
    }

    @Override
    protected CharSequence getText(CustTypeDYResp item, int position) {
        return item.getCustTypeName();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CustTypeDYResp item) {
        // super sets the row text from getText, which here is the type name.
        super.onBindViewHolder(holder, item);
        // Restored on every bind so a recycled row does not keep another option's highlight. The
        // binder never changes isSelect, so the highlight moves only when a listener updates the
        // item and the list is rebound.
        holder.itemView.setSelected(item.isSelect());
        holder.itemView.setOnClickListener(v -> {
            if (selectionListener != null) selectionListener.onItemSelected(item);
            if (customerSelectListener != null) customerSelectListener.onCustomerClick(item);
        });
    }

    public interface SelectionListener {
        void onItemSelected(CustTypeDYResp item);
    }

    public interface CustomerSelectListener {
        void onCustomerClick(CustTypeDYResp item);
    }
}
