/*
 * Renders a MobilePostNewsResp as a message card in a multitype RecyclerView list. The card shows
 * an unread marker, four label-and-value rows with black labels, the message text and a fixed tag.
 * A tap marks the item read, both on screen and in the model. It then opens PostNewsDetailActivity
 * for a result, passing the message and incident ids.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.text.SpannableString;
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
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsDetailActivity;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class PostNewsBinder extends ItemViewBinder<MobilePostNewsResp, PostNewsBinder.ViewHolder> {

    private BaseActivity activity;

    public PostNewsBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_post_news_layout, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Wraps the content in a SpannableString and colours the characters from start to end with
     * ui_text_black through SpanUtil. The text after end keeps the TextView's own colour.
     */
    private void setHighlightedText(String content, int start, int end, TextView textView) {
        SpannableString spannableString = new SpannableString(content);
        SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MobilePostNewsResp resp) {

        // The unread marker is hidden only when isRead is exactly 1; any other value shows it.
        holder.mIsRead.setVisibility(resp.getIsRead() == 1 ? View.GONE : View.VISIBLE);
        // An empty value shows "--". The range 0 to 5 colours the whole five-character label
        // "消息类型：".
        setHighlightedText("消息类型：" + (StringUtils.isEmpty(resp.getMessType()) ? "--" : resp.getMessType()), 0, 5, holder.mTvNewsType);
        setHighlightedText("预警状态：" + (StringUtils.isEmpty(resp.getMessType()) ? "--" : resp.getMessType()), 0, 5, holder.mTvWarnType);
        setHighlightedText("小区名称：" + (StringUtils.isEmpty(resp.getCommName()) ? "--" : resp.getCommName()), 0, 5, holder.mTvHousing);
        setHighlightedText("报事时间：" + (StringUtils.isEmpty(resp.getIncidentDate()) ? "--" : resp.getIncidentDate()), 0, 5, holder.mTvTime);

        // Unlike the rows above, the message gets no "--" substitution. A null message is joined
        // into the text as "null", as Java string concatenation does.
        holder.mTvTitle.setText("消息内容：" + resp.getMessage());
        // The tag text and colour are set again on every bind, so a recycled view always shows
        // them.
        holder.mTvType.setText("警告");
        holder.mTvType.setColor(activity.getResources().getColor(R.color.menu_blue));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isRead on the model as well as hiding the marker means a later rebind of
                // the same object keeps the marker hidden, even before the list reloads.
                holder.mIsRead.setVisibility(View.GONE);
                resp.setIsRead(1);
                Intent intent = new Intent(activity, PostNewsDetailActivity.class);
                intent.putExtra("newsId",resp.getMessageID());
                intent.putExtra("postId",resp.getIncidentID());
                // The detail screen is started for a result with request code 9527, so the result
                // handler must check that same code.
                activity.startForResult(intent,9527);
            }
        });
    }


    /**
     * Butter Knife fills these fields in the constructor through the matching view-binding class.
     * All eight are required, so the layout must contain every id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.mIsRead)
        View mIsRead;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
