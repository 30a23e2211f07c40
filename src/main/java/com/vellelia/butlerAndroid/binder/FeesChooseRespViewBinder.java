/*
 * Binds fee-type rows for a single-choice list. Each row shows the cost name, and a tap highlights
 * that row, clears the previously highlighted row, remembers the chosen response and reports it to
 * the activity. Selection lives in this binder rather than in the items, so rebinding restores the
 * highlight by comparing each item with selectedResp.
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
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseRespV2;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.FeesChooseActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 费用类型
 */
public class FeesChooseRespViewBinder extends ItemViewBinder<FeesChooseRespV2, FeesChooseRespViewBinder.ViewHolder> {

    private FeesChooseActivity activity;
    private View selectedView;
    private FeesChooseRespV2 selectedResp;

    public FeesChooseRespViewBinder(FeesChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final FeesChooseRespV2 resp) {
        // selectedResp is null until the first tap, so no row starts selected; a rebound selected
        // row also becomes selectedView so that a later tap can clear it.
        boolean selected = resp.equals(selectedResp);
        holder.itemView.setSelected(selected);
        if (selected) {
            selectedView = holder.itemView;
        }
        holder.mTvName.setText(resp.getCostName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one row stays highlighted: the old view is cleared before the new one is
                // marked.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                selectedResp = resp;
                holder.itemView.setSelected(true);
                activity.onFeeSelected(resp);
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
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
