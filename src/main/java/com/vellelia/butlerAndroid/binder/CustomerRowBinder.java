/*
 * Base class for one-line text rows. Subclasses supply only getText, and this class inflates
 * item_cust_text and puts the text into its custItemTv view. Plain RecyclerView adapters in this
 * package also build the nested ViewHolder directly through create, so both kinds of list share
 * one row layout.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One line of text per item (item_cust_text), for the customer screens' lists and choosers.
 */
public abstract class CustomerRowBinder<T> extends ItemViewBinder<T, CustomerRowBinder.ViewHolder> {

    /**
     * Receives the item and its adapter position at bind time. The returned text may span several
     * lines.
     */
    protected abstract CharSequence getText(T item, int position);

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_cust_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        // Only the text is set here; subclasses that add selection or clicks call super first.
        holder.textView.setText(getText(item, getPosition(holder)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.custItemTv);
        }

        /**
         * attachToRoot is false because the RecyclerView attaches the row itself; the parent still
         * supplies the layout params.
         */
        static ViewHolder create(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cust_text, parent, false));
        }
    }
}
