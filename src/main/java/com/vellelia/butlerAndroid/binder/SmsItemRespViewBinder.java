/*
 * Supplies rows for SmsItemResp entries in a MultiType list. onCreateViewHolder inflates
 * item_sms_layout for each new row. The ViewHolder then finds the mStatus, mTime, mSmsTitle,
 * mSmsContent and mIvNew views through ButterKnife, so they are ready before any item is bound.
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
import com.vellelia.butlerAndroid.mvp.model.resp.SmsItemResp;

import me.drakeet.multitype.ItemViewBinder;

public class SmsItemRespViewBinder extends ItemViewBinder<SmsItemResp, SmsItemRespViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's root parameters are resolved against it.
        View root = inflater.inflate(R.layout.item_sms_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SmsItemResp smsRecordResp) {

    }


    /**
     * ButterKnife.bind fills the annotated fields in the constructor, so every field is set before
     * the holder is first bound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mStatus)
        TextView mStatus;
        @BindView(R.id.mTime)
        TextView mTime;
        @BindView(R.id.mSmsTitle)
        TextView mSmsTitle;
        @BindView(R.id.mSmsContent)
        TextView mSmsContent;
        @BindView(R.id.mIvNew)
        ImageView mIvNew;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
