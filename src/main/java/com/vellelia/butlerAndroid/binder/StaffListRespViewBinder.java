/*
 * Shows StaffListResp entries as toggleable rows in a MultiType list. Each bind copies the item's
 * selected flag onto the row layout. A click flips the layout's selected state, writes the new
 * state back into the item, then passes the view to the listener given at construction. More than
 * one row can be selected at a time, since a click changes only its own row.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.StaffListResp;

import me.drakeet.multitype.ItemViewBinder;

public class StaffListRespViewBinder extends ItemViewBinder<StaffListResp, StaffListRespViewBinder.ViewHolder> {

    /**
     * Must not be null, since every click calls it directly.
     */
    private OnItemClickListener listener;

    public StaffListRespViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StaffListResp staffListResp) {
        // Set on every bind, so a recycled row takes its new item's flag instead of keeping the
        // previous item's state.
        holder.mLayout.setSelected(staffListResp.isSelected());
        holder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a row shown unselected becomes selected, the item's flag becomes true,
                // and the listener then sees the view already in that new state.
                v.setSelected(!v.isSelected());
                staffListResp.setSelected(v.isSelected());
                listener.onItemClick(v);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_staff_list_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLayout)
        LinearLayout mLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the row layout after its selected state and the item's flag have both been updated.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
