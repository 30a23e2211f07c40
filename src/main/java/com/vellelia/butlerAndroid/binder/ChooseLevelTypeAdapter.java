/*
 * Lists chosen CustomerLevelType entries as text rows ending in " ×", reusing CustomerRowBinder's
 * row holder. A tap calls both listener methods in turn: first with the row's current adapter
 * position, then with the type given at construction. One listener can therefore react to
 * whichever value it needs.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltalin.compontent_widget.model.CustomerLevelType;

import java.util.ArrayList;

/**
 * The chosen customer levels or types; a tap on one hands it to the listener, which removes it.
 */
public class ChooseLevelTypeAdapter extends RecyclerView.Adapter<CustomerRowBinder.ViewHolder> {
    /**
     * Passed unchanged to onLevelTypeItemClick; the adapter itself never branches on it.
     */
    private final int type;
    private final ArrayList<CustomerLevelType> items;
    private ChooseLevelTypeListener listener;

    public ChooseLevelTypeAdapter(Context context, int type, ArrayList<CustomerLevelType> items) {
        this.type = type;
        this.items = items;
    }

    public void setChooseLevelTypeListener(ChooseLevelTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Does the same as setChooseLevelTypeListener. Both setters replace the single listener.
     */
    public void setListener(ChooseLevelTypeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomerRowBinder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CustomerRowBinder.ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerRowBinder.ViewHolder holder, int position) {
        CustomerLevelType item = items.get(position);
        holder.textView.setText(item.getName() + " ×");
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener == null) return;
            // The position is read at tap time, so it stays correct after earlier rows are
            // removed. It is RecyclerView.NO_POSITION (-1) while the row is itself being removed.
            listener.onChosenRemove(item, holder.getAdapterPosition());
            listener.onLevelTypeItemClick(item, type);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The level dialog takes the item's position, the filter screen the adapter's type.
     */
    public interface ChooseLevelTypeListener {
        default void onChosenRemove(CustomerLevelType item, int position) {
        }

        default void onLevelTypeItemClick(CustomerLevelType item, int type) {
        }
    }
}
