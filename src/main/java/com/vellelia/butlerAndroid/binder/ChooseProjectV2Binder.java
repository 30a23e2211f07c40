/*
 * Shows a list of projects by name. Tapping a row hands that project to
 * ChooseProjectV2Activity.finishWithProject. The binder keeps no selection or other state between
 * binds, so each bind only sets the label and replaces the click listener.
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
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectV2Activity;

import me.drakeet.multitype.ItemViewBinder;

public class ChooseProjectV2Binder extends ItemViewBinder<ChooseProjectResp, ChooseProjectV2Binder.ViewHolder> {

    private ChooseProjectV2Activity activity;

    public ChooseProjectV2Binder(ChooseProjectV2Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChooseProjectResp project) {
        holder.mTvName.setText(project.getOrganName());
        // The listener is replaced on every bind, so a recycled row always reports the project it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithProject(project);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the same row layout as ChooseProjectBinder, which is why the holder binds the same
        // three views.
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
