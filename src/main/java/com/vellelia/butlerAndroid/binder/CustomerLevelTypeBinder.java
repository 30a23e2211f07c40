/*
 * Renders CustomerLevelType options by name as text rows that stay highlighted while the item is
 * selected. A tap passes the item and its position to the one listener.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.veltalin.compontent_widget.model.CustomerLevelType;

/**
 * An option of the customer level (type 0) or customer type (type 1) chooser, marked while
 * selected.
 */
public class CustomerLevelTypeBinder extends CustomerRowBinder<CustomerLevelType> {
    private OnLevelTypeClickListener onLevelTypeClickListener;

    public CustomerLevelTypeBinder(Context context, int type) {
    }

    public void setOnLevelTypeClickListener(OnLevelTypeClickListener onLevelTypeClickListener) {
        this.onLevelTypeClickListener = onLevelTypeClickListener;
    }

    @Override
    protected CharSequence getText(CustomerLevelType item, int position) {
        return item.getName();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CustomerLevelType item) {
        super.onBindViewHolder(holder, item);
        // Set from the item on each bind, since recycled rows would otherwise keep their old
        // selected state. The binder does not change isSelect itself.
        holder.itemView.setSelected(item.isSelect());
        holder.itemView.setOnClickListener(v -> {
            // getPosition runs when the tap happens, giving the item's adapter position at that
            // moment.
            if (onLevelTypeClickListener != null) onLevelTypeClickListener.onLevelTypeClick(item, getPosition(holder));
        });
    }

    public interface OnLevelTypeClickListener {
        void onLevelTypeClick(CustomerLevelType item, int position);
    }
}
