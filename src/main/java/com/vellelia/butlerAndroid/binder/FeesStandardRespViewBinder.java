/*
 * Binds fee-standard rows that show the standard name. Tapping a row hands the chosen response to
 * the activity first, then moves the highlight from the previously tapped row to this one. Only
 * the last tapped view is remembered, not the chosen item, so the highlight is not restored after
 * a row is rebound.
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
import com.vellelia.butlerAndroid.mvp.model.resp.FeesStandardResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.FeesStandardActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 费用标准
 */
public class FeesStandardRespViewBinder extends ItemViewBinder<FeesStandardResp, FeesStandardRespViewBinder.ViewHolder> {

    private FeesStandardActivity activity;
    private View selectedView;

    public FeesStandardRespViewBinder(FeesStandardActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final FeesStandardResp resp) {
        // Every bind clears the selected state, so a recycled view never carries another item's
        // highlight.
        holder.itemView.setSelected(false);
        holder.mTvName.setText(resp.getStanName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity receives the choice before the highlight moves; selectedView starts
                // null, so the first tap has nothing to clear.
                activity.returnFeesStandard(resp);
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
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
