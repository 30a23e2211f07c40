/*
 * Renders a WorkItemTitleResp as a title row: onCreateViewHolder inflates the layout, the holder's
 * constructor binds its TextViews through ButterKnife, and onBindViewHolder writes the title and
 * toggles the second label from the item's open flag.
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
import com.vellelia.butlerAndroid.mvp.model.resp.WorkItemTitleResp;

import me.drakeet.multitype.ItemViewBinder;

public class WorkItemTitleViewBinder extends ItemViewBinder<WorkItemTitleResp, WorkItemTitleViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WorkItemTitleResp item) {
        holder.mTvTitle.setText(item.getTitle());
        // When getOpen() is true, mTvOpen is set to GONE, so it also takes no space; when it is
        // false, mTvOpen is shown.
        holder.mTvOpen.setVisibility(item.getOpen() ? View.GONE : View.VISIBLE);
    }


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_title_work_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;            //标题
        @BindView(R.id.mTvOpen)
        TextView mTvOpen;        //更多

        ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so both fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
