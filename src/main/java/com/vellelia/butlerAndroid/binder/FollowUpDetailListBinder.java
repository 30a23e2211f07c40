/*
 * Renders a single follow-up record as a row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills it from a FollowUpDetailResp. While filling it, the
 * method wires the expand toggle, the image strip, voice playback and the dial button. Every row
 * shares the activity and the two fields that track the voice now playing. stopPlaying() lets the
 * owner release that voice from outside.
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
import com.vellelia.butlerAndroid.mvp.model.resp.FollowUpDetailResp;
import com.vellelia.butlerAndroid.util.CallUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.ImageLinesView;
import com.mc.library.BigImageBuilder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class FollowUpDetailListBinder extends ItemViewBinder<FollowUpDetailResp, FollowUpDetailListBinder
        .ViewHolder> {
    /**
     * Used as the Context for inflating views and loading images, for span colours, dialling and
     * the big-image viewer.
     */
    private BaseActivity activity;
    /**
     * The voice view and MediaManager last started from any row. All rows share them so that only
     * one clip animates at a time.
     */
    private VoiceDisplayView playingView;
    private MediaManager playingManager;

    public FollowUpDetailListBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull
            ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_follow_up_detail_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FollowUpDetailResp item) {
        // The open/closed state is stored on the item, not on the view. A recycled holder
        // therefore shows each record's own state: the full content plus the open header, or only
        // the closed header.
        if (item.isOpen()) {
            holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
            holder.mRlPostPeopleLayoutClose.setVisibility(View.GONE);
            holder.mRlPostPeopleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLLPostContentLayout.setVisibility(View.GONE);
            holder.mRlPostPeopleLayoutClose.setVisibility(View.VISIBLE);
            holder.mRlPostPeopleLayout.setVisibility(View.GONE);
        }
        holder.mIvPostOpen.setSelected(item.isOpen());
        // A new listener replaces the old one on every bind, so the captured item and holder
        // always belong to the current row.
        holder.mIvPostOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility switch depends on the current content visibility, not on
                // item.isOpen(). It still matches the item because bind set both from the same
                // flag.
                v.setSelected(!v.isSelected());
                item.setOpen(!item.isOpen());
                if (holder.mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                    holder.mLLPostContentLayout.setVisibility(View.GONE);
                    holder.mRlPostPeopleLayoutClose.setVisibility(View.VISIBLE);
                    holder.mRlPostPeopleLayout.setVisibility(View.GONE);
                } else {
                    holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
                    holder.mRlPostPeopleLayoutClose.setVisibility(View.GONE);
                    holder.mRlPostPeopleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // When there are no images the strip is emptied, so a recycled row does not keep pictures
        // from an earlier record.
        if (StringUtils.isNotEmpty(item.getFollowImgs())) {
            loadImages(holder.mPic, item.getFollowImgs());
        } else {
            holder.mPic.removeAllViews();
        }
        // Only the exact literal 监管跟进 selects the first pair of labels. Any other value falls to
        // the second pair.
        if (item.getForwardType().equals("监管跟进")) {
            holder.mTvFollowUpType.setText("监管跟进");
            holder.mTvDetail.setText("监管说明");
        } else {
            holder.mTvFollowUpType.setText("责任人跟进");
            holder.mTvDetail.setText("跟进说明");
        }
        // The same handler text is written to both the open and the closed header, since only one
        // header is visible at a time. A missing value shows as "--".
        setSpannableText("处理人：" + (StringUtils.isEmpty(item.getForwardUser()) ? "--" : item.getForwardUser()),
                0, 3, holder.mTvDisposeName);
        setSpannableText("处理人：" + (StringUtils.isEmpty(item.getForwardUser()) ? "--" : item.getForwardUser()),
                0, 3, holder.mTvDisposeNameClose);
        // The prefix is five characters long, so the range 0 to 4 passed on colours the first
        // four. The number goes through substringSafe with bounds 0 and 11 before it is shown.
        setSpannableText("联系方式：" + (StringUtils.isEmpty(item.getMobileTel()) ? "--" : StringUtils2.substringSafe(item.getMobileTel(), 0, 11)),
                0, 4, holder.mTvPostPhone);
        setSpannableText("跟进时间：" + (StringUtils.isEmpty(item.getForwardDateTime()) ? "--" : item.getForwardDateTime()),
                0, 4, holder.mTvFollowUpTime);
        setSpannableText("跟进时间：" + (StringUtils.isEmpty(item.getForwardDateTime()) ? "--" : item.getForwardDateTime()),
                0, 4, holder.mTvFollowUpTimeCLose);
        // A row with a voice URL gets a playable voice view with the reason text. A row without
        // one shows the reason as plain text.
        if (StringUtils.isNotEmpty(item.getVoiceURL())) {
            holder.mVoiceDisplay.setVoice(item.getVoiceURL(), 0, item.getForwardReasons());
            holder.mVoiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager instance) {
                    // only one voice plays at a time: stop the previous one
                    if (playingManager != null && playingManager != instance) {
                        playingView.stopAnimation();
                    }
                    playingView = holder.mVoiceDisplay;
                    playingManager = instance;
                }
            });
        } else {
            holder.mVoiceDisplay.setText(item.getForwardReasons());
        }
        // "1" shows 异常, any other non-empty value shows 正常, and an empty value shows "--".
        if (StringUtils.isNotEmpty(item.getIsAbnormal())) {
            if (item.getIsAbnormal().equals("1")) {
                holder.mTvLabel.setText("异常");
            } else {
                holder.mTvLabel.setText("正常");
            }
        } else {
            holder.mTvLabel.setText("--");
        }
        // Dials getForwardPhone(), which is a different getter from the getMobileTel() value shown
        // in the contact line.
        holder.mIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallUtils.dial(activity, item.getForwardPhone());
            }
        });

    }

    /**
     * Passes the range [start, end) to SpanUtil.setColor with ui_text_black, then sets the span on
     * tv. For "处理人：张" with 0 and 3, the first three characters are in the range and the colon is
     * not.
     */
    private void setSpannableText(String text, int start, int end, TextView tv) {
        SpannableString spannable = new SpannableString(text);
        SpanUtil.setColor(spannable, activity, R.color.ui_text_black, start, end);
        tv.setText(spannable);
    }

    private void loadImages(ImageLinesView imageContainer, String imgsUrl) {
        // The container is cleared first because holders are reused.
        imageContainer.removeAllViews();
        List<String> imagePaths = new ArrayList<>();
        List<ImageView> imageViews = new ArrayList<>();
        // Empty pieces are skipped, so "a.jpg,,b.jpg" gives two pictures. Both lists are shared by
        // every picture's click listener, so tapping any picture opens the viewer with the full
        // set.
        String[] split = imgsUrl.split(",");
        for (int i = 0; i < split.length; i++) {
            if (StringUtils.isNotEmpty(split[i])) {
                View picture = View.inflate(activity, R.layout.item_pic, null);
                ImageView mIvDelete = picture.findViewById(R.id.mIvDelete);
                // Pictures in this row are display-only, so the delete icon is hidden.
                mIvDelete.setVisibility(View.GONE);

                ImageView mIvPic = picture.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(split[i], activity, mIvPic, R.drawable.shap_placeholder);
                imagePaths.add(split[i]);
                imageViews.add(mIvPic);
                imageContainer.addView(picture);
                mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BigImageBuilder(activity)
                                .setThumbnailUrls(imagePaths)
                                .setImageViews(imageViews)
                                .setOriginalUrls(imagePaths)
                                .start();
                    }
                });
            }
        }
    }

    /**
     * Releases only the manager started most recently. If no clip has been started, it does
     * nothing.
     */
    public void stopPlaying() {
        if (playingManager != null) {
            playingManager.release();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvPostOpen)
        ImageView mIvPostOpen;
        @BindView(R.id.mRlPostPeopleLayout)
        RelativeLayout mRlPostPeopleLayout;
        @BindView(R.id.mTvFollowUpType)
        TextView mTvFollowUpType;
        @BindView(R.id.mTvDisposeName)
        TextView mTvDisposeName;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.mTvPostPhone)
        TextView mTvPostPhone;
        @BindView(R.id.mTvFollowUpTime)
        TextView mTvFollowUpTime;
        @BindView(R.id.mTvLabel)
        TextView mTvLabel;
        @BindView(R.id.mTvDetail)
        TextView mTvDetail;
        @BindView(R.id.mVoiceDisplay)
        VoiceDisplayView mVoiceDisplay;
        @BindView(R.id.mPic)
        ImageLinesView mPic;
        @BindView(R.id.mLabelLayout)
        LinearLayout mLabelLayout;
        @BindView(R.id.mLLPostContentLayout)
        LinearLayout mLLPostContentLayout;
        @BindView(R.id.mRlPostPeopleLayoutClose)
        RelativeLayout mRlPostPeopleLayoutClose;
        @BindView(R.id.mTvDisposeNameClose)
        TextView mTvDisposeNameClose;
        @BindView(R.id.mTvFollowUpTimeCLose)
        TextView mTvFollowUpTimeCLose;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and calls its constructor,
            // which fills the fields annotated above. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
