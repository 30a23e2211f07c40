/*
 * Renders each examine record as a RecyclerView row through the MultiType ItemViewBinder hooks: a
 * colored badge from the approval type's first character, labelled incident fields, and a row tap
 * that opens ExamineDetailActivity with the record's detail URL and incident id. Rows with a voice
 * URL show an icon that starts or stops playback through toggleVoicePlayback. One binder serves
 * all rows and keeps a single MediaManager plus the label and adapter position it reports progress
 * to. bindVoiceProgress runs on every bind, so as rows are recycled the elapsed-seconds label
 * follows the playing record instead of the reused view.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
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
import com.vellelia.butlerAndroid.mvp.model.resp.ExamineListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.ExamineDetailActivity;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class ExamineListBinder extends ItemViewBinder<ExamineListResp, ExamineListBinder.ViewHolder> {

    private BaseActivity activity;
    /**
     * The single active player, or null when nothing plays. It is released and replaced each time
     * a new recording starts.
     */
    private MediaManager audioPlayer;
    /**
     * Progress label that currently receives updates. It becomes null after its row is recycled to
     * another record.
     */
    private TextView playingView;
    /**
     * Adapter position of the record started last. It starts at 0 and is only reassigned when a
     * new recording starts, so every check pairs it with audioPlayer being non-null.
     */
    private int playingPosition;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvSingleNotice)
        RTextView mTvSingleNotice;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mContentLayout)
        LinearLayout mContentLayout;
        @BindView(R.id.mTvApplyName)
        TextView mTvApplyName;
        @BindView(R.id.mIvVoice)
        ImageView mIvVoice;
        @BindView(R.id.mIvFocus)
        ImageView mIvFocus;
        @BindView(R.id.incidentContentTv)
        TextView incidentContentTv;
        @BindView(R.id.incidentDateTv)
        TextView incidentDateTv;
        @BindView(R.id.incidentAreaTv)
        TextView incidentAreaTv;
        @BindView(R.id.mVoiceTimeTv)
        TextView mVoiceTimeTv;
        @BindView(R.id.incidentContentCommName)
        TextView incidentContentCommName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ExamineListBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_examine_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExamineListResp resp) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mIvFocus.setVisibility(View.GONE);
            }
        });

        // The badge shows only the first character of the type, e.g. "延期" gives "延". The full
        // string picks the color, and any type outside the five listed gets ui_orange3.
        if (StringUtils.isNotEmpty(resp.getApprovalType())){
            holder.mTvSingleNotice.setVerticalText(resp.getApprovalType().substring(0,1));
            switch (resp.getApprovalType()){
                case "废弃":
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_red1));
                    break;
                case "改派":
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_orange3));
                    break;
                case "延期":
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.menu_red));
                    break;
                case "非关":
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.menu_blue));
                    break;
                case "协助":
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_green1));
                    break;
                default:
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_orange3));
                    break;
            }
        }else {
            holder.mTvSingleNotice.setVerticalText("--");
        }

        holder.mTvTitle.setText(String.format("报事编号：%s",StringUtils2.dashIfEmpty(resp.getIncidentNum())));
        setLabelText(holder.incidentContentTv,"报事内容",resp.getIncidentContent(),4);
        setLabelText(holder.incidentDateTv,"报事时间",resp.getIncidentDate(),4);
        // A record without a room sign is shown as a public-area incident, with the regional place
        // as its name.
        if (StringUtils.isEmpty(resp.getRoomSign())){
            //公区
            setLabelText(holder.incidentAreaTv,"公区名称",resp.getRegionalPlace(),4);
        }else {
            //房屋
            setLabelText(holder.incidentAreaTv,"房屋名称",resp.getRoomSign(),4);
        }

        setLabelText(holder.mTvApplyName,"申请人",resp.getUserName(),3);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExamineDetailActivity.class);
                intent.putExtra("url",resp.getDetailUrl());
                intent.putExtra("postId",resp.getIncidentID());
                activity.start(intent);
            }
        });

        if(StringUtils.isEmpty(resp.getVoiceURL())){
            holder.mIvVoice.setVisibility(View.GONE);
        }else {
            holder.mIvVoice.setVisibility(View.VISIBLE);
        }

        // Runs on every bind, so a recycled label is re-attached to or detached from the playing
        // record according to this row's adapter position.
        bindVoiceProgress(holder.getAdapterPosition(),holder.mVoiceTimeTv);

        // The position is read inside onVoiceIconClick at tap time, not captured here, so it
        // matches the row's position when the tap happens.
        holder.mIvVoice.setOnClickListener(view -> onVoiceIconClick(holder, resp, view));

    }

    private void onVoiceIconClick(ViewHolder holder, ExamineListResp complaintAsyncResp, View view) {
        toggleVoicePlayback( holder.mVoiceTimeTv,holder.getAdapterPosition(),complaintAsyncResp.getVoiceURL());
    }

    /**
     * Hands SpanUtil the range from replaceIndex to the end of the text. With the label's length
     * as replaceIndex, the full-width colon and the value fall in that range: "申请人" is 3
     * characters, so index 3 starts at "：". An empty value shows the label followed by "---", with
     * no span.
     */
    private void setLabelText(TextView textView, String label, String value, int replaceIndex) {
        if (StringUtils.isNotEmpty(value)) {
            String str = String.format("%s：%s", label, value);
            SpannableString spannableString = new SpannableString(str);
            textView.setText(SpanUtil.setForegroundColor(spannableString, activity, R.color.ui_text_gray6, replaceIndex, spannableString.length()));
        } else {
            textView.setText(String.format("%s：---", label));
        }
    }

    /**
     * 再次点击正在播放的条目时停止播放，否则停止当前语音并播放该条目的语音
     */
    private void toggleVoicePlayback(TextView voiceTimeTv, int position, String localPath) {

        // The same label with a live player means the user tapped the playing row again. Playback
        // stops, the label hides, and no new player is created.
        if (playingView == voiceTimeTv && audioPlayer != null ) {
            audioPlayer.release();
            audioPlayer = null;
            playingView.setVisibility(View.GONE);
            return;
        }
        if(audioPlayer != null) {
            // The old player is released before its reference is overwritten below.
            audioPlayer.release();
        }
        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }

        playingView = voiceTimeTv;
        playingPosition = position;
        audioPlayer = new MediaManager();
        audioPlayer.playFile(activity,localPath);
        // This listener writes to the voiceTimeTv captured now. bindVoiceProgress swaps it out if
        // that label is later recycled to another record.
        audioPlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onProgress(int currentPosition) {
                // Progress arrives as an integer and is shown with an "S" suffix, e.g. 12 becomes
                // "12S".
                voiceTimeTv.setText(currentPosition + "S");
            }

            @Override
            public void onStart() {
                voiceTimeTv.setVisibility(View.VISIBLE);
                voiceTimeTv.setText("加载中....");
            }

            @Override
            public void onFinish() {
                voiceTimeTv.setVisibility(View.GONE);
                // Clearing audioPlayer on finish means the next tap on the same row starts
                // playback again instead of being taken as a stop.
                if (audioPlayer != null) {
                    audioPlayer.release();
                    audioPlayer = null;
                }
            }
        });

    }

    private void bindVoiceProgress(int position,TextView mVoiceTimeTv) {
        // The row being bound is the one playing, e.g. it was scrolled away and back while
        // playing. Its label becomes playingView, and the player's listener is replaced so
        // progress lands on this view.
        if (playingPosition == position && audioPlayer != null) {
            playingView = mVoiceTimeTv;
            mVoiceTimeTv.setVisibility(View.VISIBLE);
            audioPlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onProgress(int currentPosition) {
                    mVoiceTimeTv.setText(currentPosition + "S");
                }

                @Override
                public void onStart() {
                    mVoiceTimeTv.setVisibility(View.VISIBLE);
                    mVoiceTimeTv.setText("加载中....");
                }

                @Override
                public void onFinish() {
                    mVoiceTimeTv.setVisibility(View.GONE);
                    if (audioPlayer != null) {
                        audioPlayer.release();
                        audioPlayer = null;
                    }
                }
            });
        } else if (playingView == mVoiceTimeTv && audioPlayer != null) {
            // This label now shows another row, so it is hidden and no longer receives updates.
            mVoiceTimeTv.setVisibility(View.GONE);
            playingView = null;
            // This listener ignores progress but still releases and clears the player on finish,
            // so the off-screen record's player is let go when it ends.
            audioPlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onProgress(int currentPosition) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    if (audioPlayer != null) {
                        audioPlayer.release();
                        audioPlayer = null;
                    }
                }
            });
        }
    }

    /**
     * Releases the active player if there is one, without clearing the field or hiding its label.
     */
    public void stopAudio(){
        if(audioPlayer != null) {
            audioPlayer.release();
        }
    }
}
