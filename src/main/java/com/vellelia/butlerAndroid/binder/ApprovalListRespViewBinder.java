/*
 * Shows approval-list entries in a MultiType list. onCreateViewHolder inflates
 * item_approval_list_layout, and onBindViewHolder wires the row's controls. Every row gets the
 * same status label, the same orange theme color and a detail button that opens
 * PlanDetailActivity.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.ApprovalListResp;
import com.vellelia.butlerAndroid.ui.activity.planapproval.PlanDetailActivity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class ApprovalListRespViewBinder extends ItemViewBinder<ApprovalListResp, ApprovalListRespViewBinder.ViewHolder> {
    /**
     * The activity that is used to start the detail screen and to resolve colors.
     */
    private BaseActivity activity;
    
    public ApprovalListRespViewBinder(BaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ApprovalListResp approvalListResp) {
        // The listener is set again on each bind, so a recycled row replaces its earlier listener.
        // It opens the same screen no matter which item is bound.
        holder.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.start(PlanDetailActivity.class);
            }
        });
        
        // The status text and color are fixed here, and the title and content views are left as
        // inflated.
        holder.mTvStatus.setThemeColor(ContextCompat.getColor(activity, R.color.ui_orange2));
        holder.mTvStatus.setText("完成审批");
    }
    
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_approval_list_layout, parent, false);
        return new ViewHolder(view);
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvTitle) TextView mTvTitle;
        @BindView(R.id.mTvContent) TextView mTvContent;
        @BindView(R.id.btnDetail) Button btnDetail;
        @BindView(R.id.mTvStatus) RTextView mTvStatus;
        
        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so all four are non-null once construction
            // finishes.
            ButterKnife.bind(this, itemView);
        }
    }
}
