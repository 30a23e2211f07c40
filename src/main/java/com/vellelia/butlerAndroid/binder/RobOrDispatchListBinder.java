/*
 * Renders work-order list rows for RobOrDispatchListResp items in a multitype RecyclerView list
 * and drives voice-note playback for them. onCreateViewHolder inflates the row. onBindViewHolder
 * strips rows left by an earlier bind, then fills text rows, labels, the side notice and tag
 * chips, and wires the row and voice-icon clicks. One MediaManager is shared by all rows:
 * toggleVoicePlayback starts or stops it for one row, and bindVoiceProgress moves its listener to
 * whichever recycled holder now shows the playing position. stopVoicePlayback releases the player
 * from outside.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.RobOrDispatchListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.RobOrDispatchWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;

import me.drakeet.multitype.ItemViewBinder;

public class RobOrDispatchListBinder extends ItemViewBinder<RobOrDispatchListResp, RobOrDispatchListBinder.ViewHolder> {

    /**
     * Serves as the context for views and resources created here, and as the launcher for the
     * screens opened on a row click.
     */
    private BaseActivity activity;
    /**
     * Queried on each bind for isCache, which shows the selection icon, and on click for getCount,
     * which is passed as the "type" extra.
     */
    private PublicWorkOrderListFragment fragment;
    /**
     * The only active player across all rows. It is null when nothing is playing.
     */
    private MediaManager voicePlayer;
    /**
     * Time label of the row that currently owns playback. bindVoiceProgress rebinds it when rows
     * are recycled.
     */
    private TextView playingTimeView;
    /**
     * Adapter position of the playing item. bindVoiceProgress reads it only while voicePlayer is
     * non-null, so its initial 0 has no effect on its own.
     */
    private int playingPosition;

    public RobOrDispatchListBinder(BaseActivity activity, PublicWorkOrderListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_public_work_order_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RobOrDispatchListResp item) {
        // Runs first so a recycled holder hides a stale time label, or takes over the live
        // progress display if it now shows the playing position.
        bindVoiceProgress(holder.getAdapterPosition(), holder.mTvVoiceTime);
        if (fragment.isCache()) {
            holder.mIvSelected.setVisibility(View.VISIBLE);

        } else {
            holder.mIvSelected.setVisibility(View.GONE);
        }
        int count = holder.mContentLayout.getChildCount();
        // Walks backward so that removing index i does not shift the children still to be visited.
        // Only the title and the label layout survive, which drops the rows an earlier bind added
        // to this recycled holder.
        for (int i = count - 1; i >= 0; i--) {
            if (holder.mContentLayout.getChildAt(i) == holder.mLabelLayout ||
                    holder.mContentLayout.getChildAt(i) == holder.mTvTitle) {
                continue;
            }
            holder.mContentLayout.removeViewAt(i);
        }
        // counterA chooses which notice form is hidden: 0 hides the single vertical notice, and
        // any other value hides the two-notice layout.
        if (AppConstants.counterA == 0) {
            holder.mTvSingleNotice.setVisibility(View.GONE);
        } else {
            holder.mTwoNoticeLayout.setVisibility(View.GONE);
        }
        holder.mTvTitle.setText("报事编号：" + StringUtils2.dashIfEmpty(item.getIncidentNum()));
        // Each row is inserted at childCount - 1, just before whichever child is currently last,
        // so these rows keep their call order ahead of it. If the title and label layout are the
        // two children left, the first row lands at index 1 and the next at index 2.
        holder.mContentLayout.addView(createInfoText("报事项目：" + item.getCommName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("报事内容：" + item.getIncidentContent(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("报事时间：" + item.getIncidentDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("预约时间：" + item.getReserveDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        if (StringUtils.isNotEmpty(item.getIncidentPlace())) {
            // "户内" gets the indoor label and room name. Any other non-empty place gets the
            // public-area label and region. An empty place adds no row and clears label one.
            if (item.getIncidentPlace().equals("户内")) {
                holder.mTvLabelOne.setText("室内报事");
                holder.mContentLayout.addView(createInfoText("房屋名称：" + item.getRoomName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
            } else {
                holder.mTvLabelOne.setText("公区报事");
                holder.mContentLayout.addView(createInfoText("公区名称：" + item.getRegionalPlace(), 0, 5), holder.mContentLayout.getChildCount() - 1);
            }
        } else {
            holder.mTvLabelOne.setText("");
        }
        // Only isTouSu == 1 shows the complaint tag. Any other value hides it, which also resets a
        // recycled row.
        if (item.getIsTouSu() == 1) {
            holder.mTvComplain.setVisibility(View.VISIBLE);
        } else {
            holder.mTvComplain.setVisibility(View.GONE);
        }
        holder.mTvLabelTwo.setText(item.getDrClassName());
        // Unlike the rows above, the category row is appended after the last child, so it ends up
        // at the bottom.
        holder.mContentLayout.addView(createInfoText("报事类别：" + item.getIncidentTypeName(), 0, 5));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community id and name are saved only when the id is non-empty. Otherwise the
                // values saved earlier stay in place.
                if (StringUtils.isNotEmpty(item.getCommID())) {
                    SharedPrefUtils.putString("COMMID", item.getCommID());
                    SharedPrefUtils.putString("COMNAME", item.getCommName());
                }
                // counterA 1 opens RobOrDispatchWorkOrderActivity, with the fragment's count as
                // "type" and the incident id as "postId". Values 0, 2 and 3 open
                // PostDisposeActivity with no extras. Any other value makes the click do nothing.
                switch (AppConstants.counterA) {
                    case 1:
                        Intent intent = new Intent(activity, RobOrDispatchWorkOrderActivity.class);
                        intent.putExtra("type", fragment.getCount());
                        intent.putExtra("postId", item.getIncidentID());
                        activity.start(intent);
                        break;
                    case 2:
                    case 3:
                    case 0:
                        activity.start(PostDisposeActivity.class);
                        break;
                }
            }
        });
        // The voice icon shows only when the item has a voice URL. The click listener below is set
        // either way.
        if (StringUtils.isEmpty(item.getVoiceURL())) {
            holder.mIvVoice.setVisibility(View.GONE);
        } else {
            holder.mIvVoice.setVisibility(View.VISIBLE);
        }
        holder.mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it reflects
                // the holder's current adapter position.
                toggleVoicePlayback(holder.mTvVoiceTime, holder.getAdapterPosition(), item.getVoiceURL());
            }
        });
        if (StringUtils.isNotEmpty(item.getIncidentTypeName())) {
            if (item.getDrClassName().equals("书面")) {
                // The notice text comes from one dash-separated part of the type name. "A-B-C" has
                // three parts and takes index 1, giving "B". "A-B" takes index 1, giving "B". "A"
                // takes index 0, giving "A".
                String str[] = item.getIncidentTypeName().split("-");
                int postion;
                if (str.length <= 2) {
                    postion = str.length - 1;
                } else {
                    postion = 1;
                }
                String content = str[postion];
                // Keeps at most the first two characters: "Bcd" shows "Bc", and a one-character
                // part shows as it is.
                holder.mTvSingleNotice.setVerticalText(content.substring(0, content.length() < 2 ? content.length() : 2));
                // The background color is picked by the first keyword the chosen part contains,
                // checked in this order, with ui_orange3 as the fallback.
                if (content.contains("客服")) {
                    holder.mTvSingleNotice.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_blue));
                } else if (content.contains("工程")) {
                    holder.mTvSingleNotice.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_green1));
                } else if (content.contains("秩序")) {
                    holder.mTvSingleNotice.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_blue_deep));
                } else if (content.contains("环境")) {
                    holder.mTvSingleNotice.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_red));
                } else {
                    holder.mTvSingleNotice.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange3));
                }
            } else {
                // Other class names show a fixed vertical label and keep whatever background color
                // the view already has.
                holder.mTvSingleNotice.setVerticalText("快速报事");
            }
        } else {
            holder.mTvSingleNotice.setText("--");
        }
        holder.progressBar.setVisibility(View.GONE);
        // Tag chips are rebuilt from scratch on each bind, so a recycled row never keeps the tags
        // of another item.
        holder.mNoticeLayout.removeAllViews();
        addNoticeTags(holder.mNoticeLayout, item);
    }

    /**
     * Adds up to two orange chips. Each is inserted at index 0, so when both apply the
     * customer-type chip ends up left of the reminder chip. The reminder chip needs a count above
     * 0; for example "3" gives the text 催办3次.
     */
    private void addNoticeTags(LinearLayout layout, RobOrDispatchListResp resp) {
        if (StringUtils.isNotEmpty(resp.getReminderCount()) && Integer.valueOf(resp.getReminderCount()) > 0) {
            RTextView textView = new RTextView(activity);
            // Padding and right margin are raw pixels, while the 17 height and the 2 corner radius
            // are converted from dp.
            textView.setPadding(20, 0, 20, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(17, activity));
            params.rightMargin = 20;
            textView.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange));
            textView.setText("催办" + resp.getReminderCount() + "次");
            textView.setCornerRadius(DensityUtil.dpToPx(2, activity));
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextSize(10);
            layout.addView(textView, 0);
        }
        if (StringUtils.isNotEmpty(resp.getCustTypeName())) {
            RTextView textView = new RTextView(activity);
            textView.setPadding(20, 0, 20, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(17, activity));
            params.rightMargin = 20;
            textView.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange));
            textView.setText(resp.getCustTypeName());
            textView.setCornerRadius(DensityUtil.dpToPx(2, activity));
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextSize(10);
            layout.addView(textView, 0);
        }
    }

    /**
     * Builds one bold, single-line, ellipsized info row. SpanUtil colors characters begin to end
     * with ui_text_black and the rest stays gray. Callers pass 0 and 5, which covers a
     * four-character label plus its full-width colon, such as 报事项目：.
     */
    private NullTextView createInfoText(String text, int begin, int end) {
        if (StringUtils.isEmpty(text)) {
            text = "--";
        }
        NullTextView infoTv = new NullTextView(activity);
        infoTv.setSingleLine(true);
        infoTv.setEllipsize(TextUtils.TruncateAt.END);
        infoTv.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
        infoTv.setTextSize(12);
        infoTv.setTypeface(Typeface.DEFAULT_BOLD);
        CharSequence spanText = SpanUtil.setColorSpan(new SpannableString(text), activity, R.color.ui_text_black, begin, end);
        infoTv.setText(spanText);
        // Width wraps the content, with an 8dp gap above each row and 25dp to its right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dpToPx(8, activity);
        params.rightMargin = DensityUtil.dpToPx(25, activity);
        infoTv.setLayoutParams(params);
        return infoTv;
    }

    /**
     * ButterKnife looks up these views by id when the holder is created. The matching ViewBinding
     * class sets and clears these same sixteen fields, so the two must stay in step.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvSelected)
        ImageView mIvSelected;
        @BindView(R.id.mTvSingleNotice)
        RTextView mTvSingleNotice;
        @BindView(R.id.mTwoNoticeLayout)
        LinearLayout mTwoNoticeLayout;
        @BindView(R.id.mTvNoticeOne)
        RTextView mTvNoticeOne;
        @BindView(R.id.mTvNoticeTwo)
        RTextView mTvNoticeTwo;
        @BindView(R.id.mTvComplain)
        RTextView mTvComplain;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;
        @BindView(R.id.mContentLayout)
        LinearLayout mContentLayout;
        @BindView(R.id.mLabelLayout)
        LinearLayout mLabelLayout;
        @BindView(R.id.mTvLabelOne)
        RTextView mTvLabelOne;
        @BindView(R.id.mTvLabelTwo)
        RTextView mTvLabelTwo;
        @BindView(R.id.mIvVoice)
        ImageView mIvVoice;
        @BindView(R.id.mTvVoiceTime)
        TextView mTvVoiceTime;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.mNoticeLayout)
        LinearLayout mNoticeLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Releases and forgets the shared player. The time label and playingPosition are not reset,
     * but the next bind hides the label because voicePlayer is null.
     */
    public void stopVoicePlayback() {
        if(voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
    }
    /**
     * A tap on the row that already owns a live player stops it and hides its label. Otherwise the
     * old player is released and its label hidden before a new player is created for this row, so
     * only one plays at a time.
     */
    private void toggleVoicePlayback(TextView timeView, int position, String voiceUrl) {
        if (playingTimeView == timeView && voicePlayer != null) {
            // 如果是同一个，停止播放
            voicePlayer.release();
            voicePlayer = null;
            playingTimeView.setVisibility(View.GONE);
            return;
        }
        // 停止旧的播放
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (playingTimeView != null) {
            playingTimeView.setVisibility(View.GONE);
        }

        // 开始新播放
        playingTimeView = timeView;
        playingPosition = position;
        voicePlayer = new MediaManager();
        // Captured so the listener can tell whether it still belongs to the current player. A late
        // callback from a replaced player must not release or null the newer one.
        MediaManager player = voicePlayer;

        voicePlayer.playFile( activity, voiceUrl);
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onProgress(int seconds) {
                // Shows the elapsed seconds; for example 12 becomes "12S".
                timeView.setText(seconds + "S");
            }

            @Override
            public void onFinish() {
                timeView.setVisibility(View.GONE);
                if (voicePlayer == player) {
                    player.release();
                    voicePlayer = null;
                }
            }

            @Override
            public void onStart(){
                // Skips the loading text if playback has since moved to another row's label.
                if (playingTimeView != timeView) return;
                timeView.setVisibility(View.VISIBLE);
                timeView.setText("加载中....");
            }
        });
    }
    /**
     * Called on every bind. If this holder shows the playing position while a player exists, its
     * label becomes the tracked one and a fresh listener is attached, so progress reaches the view
     * now on screen. Otherwise the label is hidden. If this view was the tracked one, the
     * reference is dropped, because the holder now shows another item.
     */
    private void bindVoiceProgress(int position, TextView timeView) {
        if (playingPosition != position || voicePlayer == null) {
            timeView.setVisibility(View.GONE);
            if (playingTimeView == timeView) {
                playingTimeView = null;
            }
            return;
        }
        playingTimeView = timeView;
        timeView.setVisibility(View.VISIBLE);
        // The same guard as in toggleVoicePlayback: only the player that was current at bind time
        // may release itself on finish.
        MediaManager player = voicePlayer;
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onProgress(int seconds) {
                timeView.setText(seconds + "S");
            }

            @Override
            public void onFinish() {
                timeView.setVisibility(View.GONE);
                if (voicePlayer == player) {
                    player.release();
                    voicePlayer = null;
                }
            }
            @Override
            public void onStart(){
                if (playingTimeView != timeView) return;
                timeView.setVisibility(View.VISIBLE);
                timeView.setText("加载中....");
            }

        });
    }
}
