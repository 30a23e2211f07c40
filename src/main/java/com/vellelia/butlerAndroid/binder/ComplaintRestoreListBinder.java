/*
 * Renders one complaint-restore record per RecyclerView row through the MultiType ItemViewBinder
 * hooks. onCreateViewHolder inflates the row, and onBindViewHolder fills it with a collapsible
 * content section, an optional grid of complaint photos, a voice or text reason and four labelled
 * fields. Photos come from a comma-separated URL string and open a full-screen viewer on tap. One
 * binder serves all rows and tracks the most recently started voice player and its view, so
 * starting another recording stops the previous row's animation. stopAudio lets the host release
 * that player.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.ImageLinesView;
import com.mc.library.BigImageBuilder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ComplaintRestoreListBinder extends ItemViewBinder<ComplaintRestoreResp, ComplaintRestoreListBinder.ViewHolder> {
    /**
     * Context used to inflate the picture items, load images, resolve colors and open the image
     * viewer.
     */
    private com.veltalin.compontent_base.BaseActivity activity;
    /**
     * Player most recently reported by a VoiceDisplayView start callback, or null until any voice
     * starts. It is shared across all rows, so only one player is tracked at a time.
     */
    private MediaManager audioPlayer;
    /**
     * View belonging to audioPlayer. Both are assigned in the same step, so this is non-null
     * whenever audioPlayer is.
     */
    private VoiceDisplayView currentVoiceView;

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvPostOpen)
        ImageView mIvPostOpen;
        @BindView(R.id.mTvComplaintRestoreTime)
        TextView mTvComplaintRestoreTime;
        @BindView(R.id.mTvRestoreName)
        TextView mTvRestoreName;
        @BindView(R.id.mPicTitle)
        TextView mPicTitle;
        @BindView(R.id.mPic)
        ImageLinesView mPic;
        @BindView(R.id.mLLPostContentLayout)
        LinearLayout mLLPostContentLayout;
        @BindView(R.id.mVoiceDisplay)
        VoiceDisplayView mVoiceDisplay;
        @BindView(R.id.mTvDegree)
        TextView mTvDegree;
        @BindView(R.id.mTvDegreeXZ)
        TextView mTvDegreeXZ;

        /**
         * Baseline state, read once right after binding and before any tap. onBindViewHolder uses
         * it to reset a recycled row to how the layout first inflated, not to a state a user
         * toggled while the row showed another record.
         */
        int defaultContentVisibility;
        boolean defaultOpenSelected;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultContentVisibility = mLLPostContentLayout.getVisibility();
            defaultOpenSelected = mIvPostOpen.isSelected();
        }
    }

    public ComplaintRestoreListBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_complaint_restore_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ComplaintRestoreResp complaintRestoreResp) {
        // The listener is reattached on every bind so it always targets this holder's content
        // layout. Each tap flips the icon's selected flag and toggles the layout between VISIBLE
        // and GONE. Both start from the layout's initial state on every bind.
        holder.mIvPostOpen.setSelected(holder.defaultOpenSelected);
        holder.mLLPostContentLayout.setVisibility(holder.defaultContentVisibility);
        holder.mIvPostOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                // Only VISIBLE counts as open, so either INVISIBLE or GONE switches the section to
                // VISIBLE.
                if (holder.mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                    holder.mLLPostContentLayout.setVisibility(View.GONE);
                } else {
                    holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Without photos, both the title and the grid are hidden. With photos, loadPictures makes
        // the grid visible itself, which undoes a GONE left over from an earlier record.
        if (StringUtils.isNotEmpty(complaintRestoreResp.getTouSuImg())) {
            holder.mPicTitle.setVisibility(View.VISIBLE);
            loadPictures(holder.mPic,complaintRestoreResp);
        }else {
            holder.mPicTitle.setVisibility(View.GONE);
            holder.mPic.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(complaintRestoreResp.getVoiceURL())){
            holder.mVoiceDisplay.setVoice(complaintRestoreResp.getVoiceURL(),0,complaintRestoreResp.getTouSuReasons());
            holder.mVoiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager audioPlayer2) {
                    // 只保留一个正在播放的语音
                    if(audioPlayer != null && audioPlayer != audioPlayer2) {
                        // A different player means another row began playing, so the earlier row's
                        // animation is stopped. A restart of the same player leaves it untouched.
                        // The earlier player itself is not released here.
                        currentVoiceView.stopAnimation();
                    }
                    currentVoiceView = holder.mVoiceDisplay;
                    audioPlayer = audioPlayer2;

                }
            });
        }else {
            holder.mVoiceDisplay.setVoice("",0,complaintRestoreResp.getTouSuReasons());
            holder.mVoiceDisplay.setText(complaintRestoreResp.getTouSuReasons());
        }


        // Empty values display as "--". The range 0–7 spans all seven characters of the time
        // label, including its full-width colon. The later labels pass the label length without
        // the colon: 3 for the four-character name label, and 4 for the five-character degree and
        // type labels.
        setColoredText("投诉还原时间：" + (StringUtils.isEmpty(complaintRestoreResp.getDateTime()) ? "--" : complaintRestoreResp.getDateTime()),
                0,7,holder.mTvComplaintRestoreTime);

        setColoredText("还原人：" + (StringUtils.isEmpty(complaintRestoreResp.getUserName()) ? "--" : complaintRestoreResp.getUserName()),
                0,3,holder.mTvRestoreName);

        setColoredText("投诉程度：" + (StringUtils.isEmpty(complaintRestoreResp.getTouSuDegree()) ? "--" : complaintRestoreResp.getTouSuDegree()),
                0,4,holder.mTvDegree);

        setColoredText("投诉性质：" + (StringUtils.isEmpty(complaintRestoreResp.getComplaintType()) ? "--" : complaintRestoreResp.getComplaintType()),
                0,4,holder.mTvDegreeXZ);
    }

    /**
     * Rebuilds the grid on each bind; removeAllViews drops thumbnails left over from the record
     * that the recycled row showed before. The string is split on commas and empty entries are
     * skipped, so "a.jpg,,b.jpg" yields two thumbnails. A tap on either one opens the viewer with
     * both URLs and both ImageViews.
     */
    private void loadPictures(ImageLinesView gridView, ComplaintRestoreResp complaintRestoreResp) {
        gridView.setVisibility(View.VISIBLE);

        gridView.removeAllViews();

        final List<String> imagePaths = new ArrayList<>();
        final List<ImageView> imageViews = new ArrayList<>();
        String[] imgUrls = complaintRestoreResp.getTouSuImg().split(",");
        for (int i = 0; i < imgUrls.length; i++) {
            if(StringUtils.isNotEmpty(imgUrls[i])){
                View itemView = View.inflate(activity, R.layout.item_pic,null);
                ImageView ivDel = itemView.findViewById(R.id.mIvDelete);
                // Pictures here are only displayed, so the item layout's delete icon is hidden.
                ivDel.setVisibility(View.GONE);
                ImageView ivPic = itemView.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(imgUrls[i], activity, ivPic, R.drawable.shap_placeholder);
                imagePaths.add(imgUrls[i]);
                imageViews.add(ivPic);
                gridView.addView(itemView);
                // The two lists are captured by reference, so by the time a tap happens they hold
                // every URL and view of this record, not just the ones added so far.
                ivPic.setOnClickListener(new View.OnClickListener() {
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
     * Hands SpanUtil the text, the range startIndex to endIndex and R.color.ui_text_black, then
     * shows the resulting SpannableString.
     */
    private void setColoredText(String text, int startIndex, int endIndex, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        SpanUtil.setForegroundColor(spannableString,activity, R.color.ui_text_black,startIndex,endIndex);
        textView.setText(spannableString);
    }

    /**
     * Releases only the last player reported by a start callback. The field is not cleared
     * afterwards.
     */
    public void stopAudio(){
        if(audioPlayer != null) {
            audioPlayer.release();
        }
    }
}
