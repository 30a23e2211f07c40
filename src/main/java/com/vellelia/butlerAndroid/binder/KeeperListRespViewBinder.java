/*
 * Shows each keeper in a list row by name and keeps at most one row highlighted as the chosen one.
 * Tapping a row first hands that keeper to the KeeperActivity given in the constructor, then moves
 * the highlight to the tapped row. The selection lives only in the views' selected state and in
 * selectedView, not in the items.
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
import com.vellelia.butlerAndroid.mvp.model.resp.KeeperListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.KeeperActivity;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class KeeperListRespViewBinder extends ItemViewBinder<KeeperListResp, KeeperListRespViewBinder.ViewHolder> {

    private KeeperActivity activity;

    // Item view currently marked as selected
    private View selectedView;

    public KeeperListRespViewBinder(KeeperActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KeeperListResp item) {
        // Rows are reused, so the selected flag and the text are reset first; otherwise a recycled
        // row could keep the previous item's highlight or name, and an empty user name would not
        // leave the text blank.
        holder.itemView.setSelected(false);
        holder.mTvName.setText("");
        if (StringUtils.isNotEmpty(item.getUserName())) {
            holder.mTvName.setText(item.getUserName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.returnKeeper(item);

                // Unhighlights the previously chosen row so only one row stays selected;
                // selectedView is null until the first tap.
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
    protected KeeperListRespViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
        return new KeeperListRespViewBinder.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
