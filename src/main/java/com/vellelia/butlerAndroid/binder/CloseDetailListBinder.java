/*
 * Renders one record of a detail list as a MultiType RecyclerView row, choosing its sections from
 * the record's type and open flag: type 0 shows mCloseLayout, any other type shows mReturnLayout
 * and its title bar. onCreateViewHolder inflates item_close_detail and binds its views through
 * ButterKnife; onBindViewHolder then sets visibility, labelled text and click handlers on every
 * bind. One binder instance serves all rows, so returnExpanded and the current voice view and
 * player are shared across rows. The toggle callback lets the host redraw after a non-zero-type
 * row flips, and releaseVoicePlayer frees the last started player.
 */
package com.vellelia.butlerAndroid.binder;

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
import com.vellelia.butlerAndroid.contract.Callback;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailResp;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_base.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class CloseDetailListBinder extends ItemViewBinder<CloseDetailResp, CloseDetailListBinder.ViewHolder> {
    /**
     * The voice view and player of the most recently started playback. They are shared by all rows
     * so that a new start can stop the earlier row's animation.
     */
    private VoiceDisplayView playingVoiceView;
    private MediaManager voicePlayer;
    /**
     * A single flag for the whole list, not one per item. The post toggle of any row whose type is
     * not 0 flips it.
     */
    private boolean returnExpanded = true;
    private BaseActivity activity;
    private Callback toggleListener;

    public CloseDetailListBinder(BaseActivity activity, Callback toggleListener) {
        this.activity = activity;
        this.toggleListener = toggleListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CloseDetailResp item) {
        // Both arrows mirror the item's open flag, so a recycled view never keeps the selection of
        // the item it showed before.
        holder.mIvPostOpen.setSelected(item.isOpen());
        holder.mIvReturnOpen.setSelected(item.isOpen());
        // Type 0 shows the close section. Every other type shows the return section and its title
        // bar.
        if (item.getType() == 0) {
            holder.mReturnLayout.setVisibility(View.GONE);
            holder.mReturnTitle.setVisibility(View.GONE);
            holder.mCloseLayout.setVisibility(View.VISIBLE);
            holder.mTvItemTitle.setText("关闭信息");
        } else {
            holder.mReturnLayout.setVisibility(View.VISIBLE);
            holder.mReturnTitle.setVisibility(View.VISIBLE);
            holder.mCloseLayout.setVisibility(View.GONE);
            holder.mTvItemTitle.setText("回访信息");
        }
        // For type 1 the item's open flag decides last. Open hides the return details and the
        // content and shows only the time line at the top; closed shows them and hides that line.
        // Types other than 0 and 1 skip this and use the plain open rule below.
        if (item.getType() == 1) {
            if (returnExpanded) {
                holder.mReturnLayout.setVisibility(View.VISIBLE);
                holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mReturnLayout.setVisibility(View.GONE);
                holder.mLLPostContentLayout.setVisibility(View.GONE);
            }
            if (item.isOpen()) {
                holder.mReturnLayout.setVisibility(View.GONE);
                holder.mReturnTimeTop.setVisibility(View.VISIBLE);
                holder.mLLPostContentLayout.setVisibility(View.GONE);
            } else {
                holder.mReturnLayout.setVisibility(View.VISIBLE);
                holder.mReturnTimeTop.setVisibility(View.GONE);
                holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
            }
        } else if (item.isOpen()) {
            holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLLPostContentLayout.setVisibility(View.GONE);
        }
        // The first and last flags add the top header and bottom footer around the run of rows. A
        // single-item list shows both.
        if (item.isFirst()) {
            holder.mTopLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTopLayout.setVisibility(View.GONE);
        }
        if (item.isLast()) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLayout.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so the captured item and holder always match the
        // row now shown.
        holder.mIvPostOpen.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                // Type 0 toggles its content in place. Other types flip their open flag and the
                // shared flag and leave the redraw to the callback.
                if (item.getType() == 0) {
                    item.setOpen(!item.isOpen());
                    if (holder.mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                        holder.mLLPostContentLayout.setVisibility(View.GONE);
                    } else {
                        holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    item.setOpen(!item.isOpen());
                    returnExpanded = !returnExpanded;
                    // Apart from the arrow, nothing here changes the views, so this row only
                    // changes once the host rebinds it.
                    toggleListener.onDone();
                }
            }
        });
        holder.mIvReturnOpen.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mReturnTimeTop's visibility serves as the current state. GONE means expanded, so
                // a click collapses the row to the time line; otherwise the click expands it
                // again. The open flag is flipped alongside so a later rebind shows the same
                // state.
                v.setSelected(!v.isSelected());
                item.setOpen(!item.isOpen());
                if (holder.mReturnTimeTop.getVisibility() == View.GONE) {
                    holder.mReturnLayout.setVisibility(View.GONE);
                    holder.mReturnTimeTop.setVisibility(View.VISIBLE);
                    holder.mLLPostContentLayout.setVisibility(View.GONE);
                } else {
                    holder.mReturnLayout.setVisibility(View.VISIBLE);
                    holder.mReturnTimeTop.setVisibility(View.GONE);
                    holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        if (item.getType() == 0) {
            // Each text is the label plus the value, or "--" when StringUtils.isEmpty reports the
            // value empty. Start 0 and end 4 cover the four label characters before the full-width
            // colon, so only the label gets the color span.
            applySpannableColor("关闭状态：" + (StringUtils.isEmpty(item.getStatus()) ? "--" : item.getStatus()), 0, 4, holder.mTvCloseType);
            applySpannableColor("关闭时间：" + (StringUtils.isEmpty(item.getTime()) ? "--" : item.getTime()), 0, 4, holder.mTvCloseTime);
        } else {
            applySpannableColor("回访结果：" + (StringUtils.isEmpty(item.getResult()) ? "--" : item.getResult()), 0, 4, holder.mTvReturnResult);
            applySpannableColor("回访人员：" + (StringUtils.isEmpty(item.getName()) ? "--" : item.getName()), 0, 4, holder.mTvReturnName);
            applySpannableColor("回访情况：" + (StringUtils.isEmpty(item.getReplySituation()) ? "--" : item.getReplySituation()), 0, 4, holder.mTvReturnCase);
            applySpannableColor("回访时间：" + (StringUtils.isEmpty(item.getTime()) ? "--" : item.getTime()), 0, 4, holder.mTvReturnTime);
            applySpannableColor("跟进方案：" + (StringUtils.isEmpty(item.getReplyWay()) ? "--" : item.getReplyWay()), 0, 4, holder.mTvReturnComment);
            // The heading appends the item's position number straight to the prefix. The top time
            // line shows the raw time with no "--" fallback.
            holder.mTvTitle.setText("回访信息" + item.getPosition());
            holder.mReturnTimeTop.setText(item.getTime());
        }
        // With a voice URL the view gets both the URL and the text content. Without one it shows
        // the content as plain text.
        if(StringUtils.isNotEmpty(item.getVoiceUrl())){
            holder.mVoiceDisplay.setVoice(item.getVoiceUrl(), 0, item.getContent());
            holder.mVoiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager manager) {
                    // stop the previously playing item when another one starts
                    if(voicePlayer != null && voicePlayer != manager) {
                        // Managers are compared by instance, so restarting the same player leaves
                        // its own view animating. Only the earlier view's animation is stopped
                        // here.
                        playingVoiceView.stopAnimation();
                    }
                    // Recorded after the check so the next start is compared against this row's
                    // player.
                    playingVoiceView = holder.mVoiceDisplay;
                    voicePlayer = manager;
                }
            });
        }else {
            holder.mVoiceDisplay.setText(item.getContent());
        }

    }

    /**
     * Wraps str in a SpannableString and passes start, end and the ui_text_black color resource to
     * SpanUtil.setColorSpan, with activity as the context.
     */
    private void applySpannableColor(String str, int start, int end, TextView tv){
        SpannableString spannableString = new SpannableString(str);
        SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_black, start, end);
        tv.setText(spannableString);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent keeps the
        // layout params declared on the row's root.
        View view = inflater.inflate(R.layout.item_close_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only the most recently started MediaManager is released. If no playback has started, the
     * call does nothing.
     */
    public void releaseVoicePlayer(){
        if(voicePlayer != null){
            voicePlayer.release();
        }
    }

    /**
     * Holds the row's views. The fields are package-private so the binding class can assign them,
     * and the constructor binds them at once.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvItemTitle)
        TextView mTvItemTitle;
        @BindView(R.id.mIvPostOpen)
        ImageView mIvPostOpen;
        @BindView(R.id.mCloseLayout)
        LinearLayout mCloseLayout;
        @BindView(R.id.mTvCloseType)
        TextView mTvCloseType;
        @BindView(R.id.mTvCloseTime)
        TextView mTvCloseTime;
        @BindView(R.id.mReturnLayout)
        RelativeLayout mReturnLayout;
        @BindView(R.id.mTvReturnResult)
        TextView mTvReturnResult;
        @BindView(R.id.mTvReturnComment)
        TextView mTvReturnComment;
        @BindView(R.id.mTvReturnName)
        TextView mTvReturnName;
        @BindView(R.id.mTvReturnCase)
        TextView mTvReturnCase;
        @BindView(R.id.mTvReturnTime)
        TextView mTvReturnTime;
        @BindView(R.id.mReturnTitle)
        RelativeLayout mReturnTitle;
        @BindView(R.id.mReturnTimeTop)
        TextView mReturnTimeTop;
        @BindView(R.id.mIvReturnOpen)
        ImageView mIvReturnOpen;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mTvDetailTitle)
        TextView mTvDetailTitle;
        @BindView(R.id.mVoiceDisplay)
        VoiceDisplayView mVoiceDisplay;
        @BindView(R.id.mLLPostContentLayout)
        LinearLayout mLLPostContentLayout;
        @BindView(R.id.mTopLayout)
        RelativeLayout mTopLayout;
        @BindView(R.id.mBottomLayout)
        View mBottomLayout;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
