/*
 * Shows one small-type option (PostSmallTypeResp) per row with single selection. The binder
 * remembers the selected item and the row view showing it, highlights that row on bind, and
 * reports each tap to PostSmallTypeActivity.onTypeSelected. Selection is matched with equals, so
 * the highlight follows the item when rows are recycled and rebound.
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
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostSmallTypeActivity;

import me.drakeet.multitype.ItemViewBinder;

public class PostSmallTypeBinder extends ItemViewBinder<PostSmallTypeResp, PostSmallTypeBinder.ViewHolder> {

    private PostSmallTypeActivity activity;
    /**
     * selectedItem decides which row is highlighted across rebinds; selectedView is only the row
     * last seen showing it, kept so the old highlight can be removed directly on the next tap.
     */
    private View selectedView;
    private PostSmallTypeResp selectedItem;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PostSmallTypeBinder(PostSmallTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PostSmallTypeResp item) {
        // A recycled view may still carry an earlier item's selected state, so selection is reset
        // on every bind to match the selected item.
        holder.itemView.setSelected(item.equals(selectedItem));
        // selectedView may still point at a recycled view now showing another item; clearing its
        // selection on the next tap does no harm because the bind above already set it false.
        if (item.equals(selectedItem)) selectedView = holder.itemView;
        holder.mTvName.setText(item.getTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old row is deselected before this one is marked, then the activity is told
                // about the new choice.
                if (selectedView != null) selectedView.setSelected(false);
                selectedView = holder.itemView;
                selectedItem = item;
                holder.itemView.setSelected(true);
                activity.onTypeSelected(item);
            }
        });
    }

    @NonNull
    @Override
    protected PostSmallTypeBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.item_public_screen_layout, root, false);
        return new ViewHolder(view);
    }
}
