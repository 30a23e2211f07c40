/*
 * Lists buildings on a screen-filter page and reports the tapped one back to BuildActivity. Each
 * row shows a building name. A tap calls finishWithBuild and moves the selected highlight from the
 * previously tapped row to this one. The single selectedView field is shared across all rows so
 * that only one row is highlighted at a time.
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
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.BuildActivity;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class BuildNumRespViewBinder extends ItemViewBinder<HouseNumberResp, BuildNumRespViewBinder.ViewHolder> {
    private BuildActivity activity;
    /**
     * Holds the last tapped row view, or null before any tap.
     */
    private View selectedView;
    
    public BuildNumRespViewBinder(BuildActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HouseNumberResp houseNumberResp) {
        // A recycled row may still carry an earlier selection or text, so both are cleared before
        // the new item is applied. An empty build name then leaves the text blank.
        holder.itemView.setSelected(false);
        holder.mTvName.setText("");
        if (StringUtils.isNotEmpty(houseNumberResp.getBuildName())){
            holder.mTvName.setText(houseNumberResp.getBuildName());
        }
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is notified first; after that, the previous row is unhighlighted
                // and this row is highlighted.
                activity.finishWithBuild(houseNumberResp);
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                holder.itemView.setSelected(true);
            }
        });
    }
    
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
        return new ViewHolder(view);
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor below.
         */
        @BindView(R.id.mTvName) TextView mTvName;
        
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
