/*
 * Lists title strings as text rows using CustomerRowBinder's holder. A tap passes the row's title,
 * not its position, to the listener.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The titles of the customer's information pages; a tap hands the title to the listener.
 */
public class CustomerMoreInfoAdapter extends RecyclerView.Adapter<CustomerRowBinder.ViewHolder> {
    private final ArrayList<String> titles;
    private CustomerItemClickListener itemClickListener;

    public CustomerMoreInfoAdapter(Context context, ArrayList<String> titles) {
        this.titles = titles;
    }

    public void setItemClickListener(CustomerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CustomerRowBinder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CustomerRowBinder.ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerRowBinder.ViewHolder holder, int position) {
        String title = titles.get(position);
        holder.textView.setText(title);
        // The title is captured at bind time. With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(title);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the titles list passed to the constructor.
        return titles.size();
    }

    public interface CustomerItemClickListener {
        void onItemClick(String item);
    }
}
