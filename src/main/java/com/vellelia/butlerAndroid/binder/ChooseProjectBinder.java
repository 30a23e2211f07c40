/*
 * Shows a list of projects in which a single row can be highlighted. Clicking a row highlights it,
 * clears the previous highlight and passes the project to ChooseProjectActivity.selectOrgan. The
 * choose icon instead asks the activity to load orders for that project. The highlight is tracked
 * by project, not by view, so recycled rows show the correct state after rebinding.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ChooseProjectBinder extends ItemViewBinder<ChooseProjectResp, ChooseProjectBinder.ViewHolder> {
    /**
     * The row view that currently shows the highlight, kept so that the next click can clear it.
     * It may be null before any selection.
     */
    private View selectedItemView;

    /** The project whose row is highlighted, so the highlight can be restored on rebind. */
    private ChooseProjectResp selectedProject;

    private ChooseProjectActivity activity;

    public ChooseProjectBinder(ChooseProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChooseProjectResp project) {
        // Rows flagged as last hide both the arrow and the choose icon; all other rows show them
        // again, because a recycled view may have hidden them.
        if (project.isLast()) {
            holder.mIvArrow.setVisibility(View.GONE);
            holder.mIvChoose.setVisibility(View.GONE);
        } else {
            holder.mIvArrow.setVisibility(View.VISIBLE);
            holder.mIvChoose.setVisibility(View.VISIBLE);
        }

        // A recycled view may carry the highlight from another project, so it is reset on every
        // bind to match the selected project.
        boolean isSelected = project.equals(selectedProject);
        holder.itemView.setSelected(isSelected);
        if (isSelected) {
            // The view that now holds the selected project becomes the one whose highlight a later
            // click will clear.
            selectedItemView = holder.itemView;
        }
        holder.mTvName.setText(project.getOrganName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old highlight is cleared before the new one is set, so at most one bound row
                // appears selected.
                if (selectedItemView != null) {
                    selectedItemView.setSelected(false);
                }
                selectedItemView = holder.itemView;
                selectedProject = project;
                holder.itemView.setSelected(true);
                activity.selectOrgan(project);
            }
        });
        // The choose icon has its own listener, so tapping it loads orders without changing the
        // highlighted project.
        holder.mIvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loadOrder(project);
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
        @BindView(R.id.mIvChoose)
        ImageView mIvChoose;
        @BindView(R.id.mIvArrow)
        ImageView mIvArrow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
