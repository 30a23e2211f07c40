/*
 * Supplies list rows for SmsItemResp items in a multitype RecyclerView list. onCreateViewHolder
 * inflates the item_sms_search_layout row. ViewHolder then binds its status, time, title, content
 * and new-marker views by id through ButterKnife.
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

public class SearchSmsRespViewBinder extends ItemViewBinder<SmsItemResp, SearchSmsRespViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        View rootView = inflater.inflate(R.layout.item_sms_search_layout, parent, false);

        return new ViewHolder(rootView);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SmsItemResp item) {

    }



    /**
     * ButterKnife.bind fills these fields in the constructor, and the matching ViewBinding's
     * unbind clears them.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
