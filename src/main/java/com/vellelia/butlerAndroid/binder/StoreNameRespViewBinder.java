/*
 * Lists StoreNameResp entries by warehouse name as a single-choice list and reports a clicked
 * entry to the PublicStoreActivity. The binder holds both the chosen item and the row view that
 * last showed it. Each bind highlights a row only when its item equals the chosen one, and a click
 * moves the highlight from the remembered row to the clicked row. All rows share this state
 * because it lives in one binder instance.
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
import com.vellelia.butlerAndroid.mvp.model.resp.StoreNameResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicStoreActivity;

import me.drakeet.multitype.ItemViewBinder;

public class StoreNameRespViewBinder extends ItemViewBinder<StoreNameResp, StoreNameRespViewBinder.ViewHolder> {

    private PublicStoreActivity activity;
    /**
     * The row view last highlighted, kept so the next click can unselect it.
     */
    private View selectedView;
    /**
     * The chosen item, kept so its row is highlighted again when rebound. It is null until the first click.
     */
    private StoreNameResp selectedItem;

    public StoreNameRespViewBinder(PublicStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StoreNameResp storeNameResp) {
        // Every bind highlights only the chosen item, so a recycled row does not keep an earlier
        // item's highlight.
        boolean chosen = storeNameResp.equals(selectedItem);
        holder.itemView.setSelected(chosen);
        // selectedView is pointed at whichever row now shows the chosen item, so the next click
        // clears that row.
        if (chosen) {
            selectedView = holder.itemView;
        }
        // The row text is the item's getWareHouseName value.
        holder.mTvName.setText(storeNameResp.getWareHouseName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is told first, then the highlight moves. Example: with A chosen and
                // B clicked, A's remembered row is unselected, B becomes selectedItem, and B's row
                // is selected.
                activity.returnStoreName(storeNameResp);
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                selectedItem = storeNameResp;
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
