/*
 * Turns MobilePostNewsResp items into message rows for a MultiType list. onCreateViewHolder
 * inflates the row layout, and the ViewHolder has its views injected by ButterKnife.bind.
 * onBindViewHolder then sets visibilities from the item's flags and adapter position, fills
 * label-and-value texts whose labels are coloured, and attaches click handlers. The content
 * handler marks the item read and opens the detail screen; the More handler opens the message
 * list. The single activity given to the constructor supplies resources and performs all
 * navigation.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsDetailActivity;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class MobilePostNewsBinder extends ItemViewBinder<MobilePostNewsResp, MobilePostNewsBinder.ViewHolder> {

    /**
     * Used for colour resources, span colouring and starting other screens; it must be set before
     * any row is bound.
     */
    private BaseActivity        activity;

    public MobilePostNewsBinder(BaseActivity context){
        activity = context;
    }

    /**
     * Fields are populated by ButterKnife.bind in the constructor, so they are non-null from then
     * until unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mRlTitle)
        RelativeLayout mRlTitle;
        @BindView(R.id.mTvNews)
        TextView mTvNews;
        @BindView(R.id.mTvMore)
        TextView mTvMore;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mTvType)
        RTextView mTvType;
        @BindView(R.id.mTvNewsType)
        NullTextView mTvNewsType;
        @BindView(R.id.mTvWarnType)
        NullTextView mTvWarnType;
        @BindView(R.id.mTvHousing)
        NullTextView mTvHousing;
        @BindView(R.id.mTvTime)
        NullTextView mTvTime;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.mBottom)
        View mBottom;
        @BindView(R.id.mEmptyLayout)
        LinearLayout mEmptyLayout;
        @BindView(R.id.mContentLayout)
        LinearLayout mContentLayout;
        @BindView(R.id.mIsRead)
        View mIsRead;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.item_mobile_post_news_layout, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Colours only characters [start, end) of text with ui_text_black. Every caller passes 0 to 5,
     * which covers the five-character label including its colon, so the value after it keeps the
     * view's own colour.
     */
    private void setColoredText(String text, int start,int end,TextView textView) {
        SpannableString string = new SpannableString(text);
        SpanUtil.setSpanColor(string,activity, R.color.ui_text_black,start,end);
        textView.setText(string);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MobilePostNewsResp item) {
        // Only an isRead value of exactly 1 hides the unread marker; 0 or any other value shows
        // it.
        if (item.getIsRead() == 1){
            holder.mIsRead.setVisibility(View.GONE);
        }else {
            holder.mIsRead.setVisibility(View.VISIBLE);
        }

        if (item.isBottom()){
            holder.mBottom.setVisibility(View.VISIBLE);
        }else {
            holder.mBottom.setVisibility(View.GONE);
        }

        // The title row shows only above the first news row, adapter position 1 (position 0 is the
        // menu item). NO_POSITION (-1), returned while the row is not attached to the adapter, hides it.
        if (holder.getAdapterPosition() == 1){
            holder.mRlTitle.setVisibility(View.VISIBLE);
        }else {
            holder.mRlTitle.setVisibility(View.GONE);
        }

        // Empty items show the placeholder and hide the content block. The texts below are still
        // filled either way.
        if (item.isEmpty()){
            holder.mEmptyLayout.setVisibility(View.VISIBLE);
            holder.mContentLayout.setVisibility(View.GONE);
        }else {
            holder.mEmptyLayout.setVisibility(View.GONE);
            holder.mContentLayout.setVisibility(View.VISIBLE);
        }

        // When StringUtils.isEmpty reports a value empty, "--" is shown after the label instead,
        // so the label never stands alone.
        setColoredText("消息类型："+(StringUtils.isEmpty(item.getMessType()) ? "--" : item.getMessType()),0,5,holder.mTvNewsType);
        setColoredText("预警状态："+(StringUtils.isEmpty(item.getMessType()) ? "--" : item.getMessType()),0,5,holder.mTvWarnType);
        setColoredText("小区名称："+(StringUtils.isEmpty(item.getCommName()) ? "--" : item.getCommName()),0,5,holder.mTvHousing);
        setColoredText("报事时间："+(StringUtils.isEmpty(item.getIncidentDate()) ? "--" : item.getIncidentDate()),0,5,holder.mTvTime);
        // The message is appended as is, without the "--" fallback or label colouring used above.
        holder.mTvTitle.setText("消息内容：" + item.getMessage());
        holder.mTvType.setText("警告");
        holder.mTvType.setColor(activity.getResources().getColor(R.color.menu_blue));

        // The read flag is set on both the view and the item, so a later rebind of this row keeps
        // the marker hidden. The detail screen receives the message and incident ids, and its
        // result comes back to the activity under request code 9527.
        holder.mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mIsRead.setVisibility(View.GONE);
                item.setIsRead(1);
                Intent intent = new Intent(activity, PostNewsDetailActivity.class);
                intent.putExtra("newsId", item.getMessageID());
                intent.putExtra("postId", item.getIncidentID());
                activity.startForResult(intent, 9527);
            }
        });

        // More ignores the row's item and always opens the same message list screen.
        holder.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.start(PostNewsActivity.class);
            }
        });

        // Concatenating with "" produces a String, so setText takes the CharSequence overload
        // instead of treating a number as a resource id.
        holder.mTvNews.setText("" + item.getNewsNum());
    }

}
