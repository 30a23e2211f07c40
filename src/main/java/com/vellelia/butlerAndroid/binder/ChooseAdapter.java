package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp;

import java.util.ArrayList;

/**
 * The chosen conditions (customer types, buildings, room states) of one group; a tap on one
 * hands it to the listener, which removes it.
 */
public class ChooseAdapter extends RecyclerView.Adapter<CustomerRowBinder.ViewHolder> {
    private final int type;
    private final ArrayList<CustTypeDYResp> items;
    private ChooseItemListener listener;

    public ChooseAdapter(Context context, int type, ArrayList<CustTypeDYResp> items) {
        this.type = type;
        this.items = items;
    }

    public void setChooseItemListener(ChooseItemListener listener) {
        this.listener = listener;
    }

    public void setListener(ChooseItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomerRowBinder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CustomerRowBinder.ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerRowBinder.ViewHolder holder, int position) {
        CustTypeDYResp item = items.get(position);
        holder.textView.setText(item.getCustTypeName() + " ×");
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            int at = holder.getAdapterPosition();
            listener.onItemRemoved(item, at);
            listener.onChooseRemove(item, at);
            listener.onChooseItemClick(item, type);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The choosers implement one of these: the dialogs take the item's position, the filter
     * screen the adapter's group type.
     */
    public interface ChooseItemListener {
        default void onItemRemoved(CustTypeDYResp item, int position) {
        }

        default void onChooseRemove(CustTypeDYResp item, int position) {
        }

        default void onChooseItemClick(CustTypeDYResp item, int type) {
        }
    }
}
