/*
 * Shows one option (PostWayResp) per row by its dictionary name. A tap hands the item back through
 * PostWayActivity.returnResult and highlights that row. Only the tapped row view is remembered,
 * not the item, and every bind clears selection, so a rebound row always starts unselected.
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
import com.vellelia.butlerAndroid.mvp.model.resp.PostWayResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostWayActivity;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class PostWayRespViewBinder extends ItemViewBinder<PostWayResp, PostWayRespViewBinder.ViewHolder> {

    private PostWayActivity activity;
    private View selectedView;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PostWayRespViewBinder(PostWayActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onBindViewHolder(@NonNull final PostWayRespViewBinder.ViewHolder holder, @NonNull final PostWayResp item) {
        // Selection and text are cleared first so a recycled row shows nothing from its previous
        // item; an empty name leaves the text blank.
        holder.itemView.setSelected(false);
        holder.mTvName.setText("");
        if (StringUtils.isNotEmpty(item.getDictionaryName())) {
            holder.mTvName.setText(item.getDictionaryName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.returnResult(item);
                // selectedView may be a recycled view now showing another item; setting it
                // unselected again does no harm, since binds already clear selection.
                if (selectedView != null) selectedView.setSelected(false);
                selectedView = holder.itemView;
                holder.itemView.setSelected(true);
            }
        });
    }

    @NonNull
    @Override
    protected PostWayRespViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.item_public_screen_layout, root, false);
        return new ViewHolder(view);
    }
}
