/*
 * Binds type entries to rows of a selection list for PostBigTypeActivity and reports taps back to
 * it. One binder instance holds the currently highlighted row view and its item, shared by all
 * holders it binds, so only one row appears selected. A tap on a row highlights it and calls
 * onSubTypeSelected; a tap on the choose mark calls onTopTypeSelected.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PostBigTypeBinder extends ItemViewBinder<PostBigTypeResp, PostBigTypeBinder.ViewHolder> {

    private PostBigTypeActivity activity;
    //被选择的View视图
    private View selectedView;
    /**
     * Kept alongside selectedView because views are recycled. On each bind, the row whose item
     * equals this one is highlighted and becomes the new selectedView.
     */
    private PostBigTypeResp selectedResp;

    public PostBigTypeBinder(PostBigTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PostBigTypeResp resp) {
        //不是底层的，都有右箭头
        if (resp.isLast()) {
            holder.mIvChoose.setVisibility(View.GONE);
            holder.mIvArrow.setVisibility(View.GONE);
        } else {
            holder.mIvArrow.setVisibility(View.VISIBLE);
            //如果被选中，显示选中MarkView
            if (resp.getIsSel() == 1) {
                holder.mIvChoose.setVisibility(View.VISIBLE);
            } else {
                holder.mIvChoose.setVisibility(View.GONE);
            }
        }
        // A recycled holder may still carry the highlight from an earlier row, so every bind
        // shows the highlight only for the selected item.
        holder.itemView.setSelected(resp.equals(selectedResp));
        if (resp.equals(selectedResp)) selectedView = holder.itemView;
        // A non-empty search name is shown in place of the type name.
        if (StringUtils.isNotEmpty(resp.getSearchName())) {
            holder.mTvName.setText(resp.getSearchName());
        } else {
            holder.mTvName.setText(resp.getTypeName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one row is highlighted at a time: the previous one is cleared before this
                // one is marked. The selected item is kept so a rebind restores the highlight.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                selectedResp = resp;
                holder.itemView.setSelected(true);
                activity.onSubTypeSelected(resp);
            }
        });

        // Tapping the mark reports the item as a top-level choice, separately from the row click
        // above.
        holder.mIvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onTopTypeSelected(resp);
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflated layout must contain all four ids bound below, or binding the holder throws.
        View view = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mIvChoose)
        ImageView mIvChoose;
        @BindView(R.id.mIvArrow)
        ImageView mIvArrow;
        @BindView(R.id.mLayout)
        LinearLayout mLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
