/*
 * Lists StoreUseResp entries by their getDName text as a single-choice list and reports a clicked
 * entry to the PublicStoreActivity through returnStoreUse. The binder keeps the clicked item and
 * the row view that last showed it. Each bind highlights a row only when it shows that exact
 * object, and a click unselects the remembered row and selects the clicked one. One binder
 * instance holds this state for every row.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreUseResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicStoreActivity;

import me.drakeet.multitype.ItemViewBinder;

public class StoreUseRespViewBinder extends ItemViewBinder<StoreUseResp, StoreUseRespViewBinder.ViewHolder> {

    /**
     * The row view last highlighted, kept so the next click can unselect it.
     */
    private View selectedView;
    /**
     * The item last reported by a click, so its row is highlighted again when rebound.
     */
    private StoreUseResp selectedItem;
    private PublicStoreActivity activity;

    public StoreUseRespViewBinder(PublicStoreActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StoreUseResp storeUseResp) {
        // Only the chosen item's row is highlighted, so a recycled row does not keep an earlier
        // item's highlight.
        boolean chosen = storeUseResp == selectedItem;
        // The test above compares references. A row counts as chosen only when it is bound to the
        // same StoreUseResp object that was clicked, so an equal object from a reloaded list is
        // not highlighted. Before any click selectedItem is null and no row is chosen.
        holder.itemView.setSelected(chosen);
        if (chosen) {
            selectedView = holder.itemView;
        }
        holder.mTvName.setText(storeUseResp.getDName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity gets the item before the highlight moves. Example: with A chosen
                // and B clicked, A's remembered row is unselected, B becomes selectedItem, and B's
                // row is selected.
                activity.returnStoreUse(storeUseResp);
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                selectedItem = storeUseResp;
                holder.itemView.setSelected(true);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
