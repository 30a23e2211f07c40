/*
 * Renders a PostCloseListResp as a work-order card in a multitype RecyclerView list. Each bind
 * rebuilds the card's info rows, sets its labels, notice and complaint badge, and sets a click
 * handler. The handler picks the next screen from the global AppConstants.counterA. The binder
 * also runs one voice player shared by all items. playVoice starts playback and records the
 * playing position and its countdown view. Each bind calls startCountdown, so when the playing
 * item is bound to a recycled view, the countdown moves to that view. stopVoice is public so the
 * owner can release the player.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.vellelia.butlerAndroid.mvp.model.resp.PostCloseListResp;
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

public class PostCloseListBinder extends ItemViewBinder<PostCloseListResp, PostCloseListBinder.ViewHolder> {

    private BaseActivity activity;
    private PublicWorkOrderListFragment fragment;

    /**
     * Holds the adapter position of the item whose voice is playing. onFinish sets it to
     * RecyclerView.NO_POSITION. It starts at 0, but startCountdown also needs a non-null
     * voicePlayer, so no item matches before the first playback.
     */
    private int playingPosition;    // 保存正在播放的itemView的位置
    /**
     * The countdown TextView that playback updates now. playVoice compares against it to tell a
     * second tap on the same item from a tap on another item.
     */
    private TextView playingTimeView;
    /**
     * One player shared by every item. stopVoice and a second tap on the playing item set it to
     * null. onFinish does not.
     */
    private MediaManager voicePlayer;

    public PostCloseListBinder(BaseActivity activity, PublicWorkOrderListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView. The parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.item_public_work_order_layout, parent, false);
        return new ViewHolder(root);
    }

    @NonNull
    private NullTextView createInfoView(String text, int start, int end) {
        NullTextView tvInfo = new NullTextView(activity);
        tvInfo.setSingleLine(true);
        tvInfo.setEllipsize(TextUtils.TruncateAt.END);
        tvInfo.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
        tvInfo.setTextSize(12);
        tvInfo.setTypeface(Typeface.DEFAULT_BOLD);
        tvInfo.setText(SpanUtil.setColorSpan(new SpannableString(text), activity, R.color.ui_text_black, start, end));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dp2px(8, activity);
        params.rightMargin = DensityUtil.dp2px(25, activity);
        tvInfo.setLayoutParams(params);
        return tvInfo;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PostCloseListResp resp) {
        // This position is captured once at bind time, and only the countdown match uses it. The
        // voice click reads getAdapterPosition again when tapped, because the item may have moved
        // by then.
        final int position = holder.getAdapterPosition();

        // The countdown is hidden first, and startCountdown shows it again only if this position
        // is the one playing. This keeps a recycled view from showing a countdown left from
        // another item.
        holder.mTvVoiceTime.setVisibility(View.GONE);
        startCountdown(position, holder.mTvVoiceTime);

        holder.progressBar.setVisibility(View.GONE);
        holder.mIvSelected.setVisibility(View.GONE);
        // The loop goes backwards so each removeViewAt does not shift the indexes still to be
        // visited. Only mLabelLayout and mTvTitle are kept. Every row added by an earlier bind is
        // removed here; without this, rows would pile up on recycled views.
        for (int i = holder.mContentLayout.getChildCount() - 1; i >= 0; i--) {
            if (holder.mContentLayout.getChildAt(i) != holder.mLabelLayout && holder.mContentLayout.getChildAt(i) != holder.mTvTitle) {
                holder.mContentLayout.removeViewAt(i);
            }
        }

        // Which notice area is hidden depends on the global counterA. A value of 0 hides the
        // single notice; any other value hides the two-notice layout.
        if (AppConstants.counterA == 0) {
            holder.mTvSingleNotice.setVisibility(View.GONE);
        } else {
            holder.mTwoNoticeLayout.setVisibility(View.GONE);
        }

        holder.mTvTitle.setText("报事编号：" + StringUtils2.dashIfEmpty(resp.getIncidentNum()));
        // Each row is inserted at getChildCount() - 1, just before the current last child. Rows
        // therefore keep the order they were added in, and the last kept child stays at the end.
        // Example: children [A, B] become [A, r1, B], then [A, r1, r2, B].
        holder.mContentLayout.addView(createInfoView("报事项目：" + resp.getCommName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoView("报事内容：" + resp.getIncidentContent(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoView("报事时间：" + resp.getIncidentDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoView("预约时间：" + resp.getReserveDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        // An empty regional place marks an indoor report: it gets the indoor label and a room-name
        // row. Otherwise the item gets the public-area label and a row with the place name.
        if (StringUtils.isEmpty(resp.getRegionalPlace())) {
            holder.mTvLabelOne.setText("室内报事");
            holder.mContentLayout.addView(createInfoView("房屋名称：" + resp.getRoomName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        } else {
            holder.mTvLabelOne.setText("公区报事");
            holder.mContentLayout.addView(createInfoView("公区名称：" + resp.getRegionalPlace(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        }
        // Only drClass 1 shows "书面". Every other value, including 0, shows "口派".
        holder.mTvLabelTwo.setText(resp.getDrClass() == 1 ? "书面" : "口派");
        holder.mContentLayout.addView(createInfoView("报事类别：" + resp.getBigTypeName(), 0, 5), holder.mContentLayout.getChildCount() - 1);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community id and name are stored only when the id is non-empty. An item
                // without an id leaves the values stored earlier in place.
                if (StringUtils.isNotEmpty(resp.getCommID())) {
                    SharedPrefUtils.putString("COMMID", resp.getCommID());
                    SharedPrefUtils.putString("COMNAME", resp.getCommName());
                }


                // Values 0, 2 and 3 open PostDisposeActivity with the incident id and complaint
                // flag. Value 1 opens RobOrDispatchWorkOrderActivity with no extras. Any other
                // value makes the click do nothing.
                switch (AppConstants.counterA) {
                    case 0:
                    case 2:
                    case 3:
                        Intent intent = new Intent(activity, PostDisposeActivity.class);
                        intent.putExtra("postId", resp.getIncidentID());
                        intent.putExtra("isTouSu", resp.getIsTouSu());
                        activity.start(intent);
                        break;
                    case 1:
                        activity.start(RobOrDispatchWorkOrderActivity.class);
                        break;
                }
            }
        });

        // The listener below is set in every case, but a GONE icon takes no taps, so playback can
        // only start when a URL is present.
        if (StringUtils.isNotEmpty(resp.getVoiceUrl())) {
            holder.mIvVoice.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVoice.setVisibility(View.GONE);
        }
        holder.mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(holder.mTvVoiceTime, holder.getAdapterPosition(), resp.getVoiceUrl());
            }
        });

        // The state name is shown as vertical text. Its colour comes from the first keyword found,
        // checked in order: 超时, 延期, 待关, 进行, otherwise menu_blue. For example, a name containing
        // both 超时 and 进行 gets ui_red1. An empty name shows "--" and keeps whatever colour the view
        // already had.
        if (StringUtils.isNotEmpty(resp.getIncidentDealStateName())) {
            holder.mTvSingleNotice.setVerticalText(resp.getIncidentDealStateName());
            if (resp.getIncidentDealStateName().contains("超时")) {
                holder.mTvSingleNotice.setColor(activity.getResources().getColor(R.color.ui_red1));
            } else if (resp.getIncidentDealStateName().contains("延期")) {
                holder.mTvSingleNotice.setColor(activity.getResources().getColor(R.color.menu_red));
            } else if (resp.getIncidentDealStateName().contains("待关")) {
                holder.mTvSingleNotice.setColor(activity.getResources().getColor(R.color.ui_orange3));
            } else if (resp.getIncidentDealStateName().contains("进行")) {
                holder.mTvSingleNotice.setColor(activity.getResources().getColor(R.color.ui_green1));
            } else {
                holder.mTvSingleNotice.setColor(activity.getResources().getColor(R.color.menu_blue));
            }
        } else {
            holder.mTvSingleNotice.setText("--");
        }

        // The complaint badge is shown only when isTouSu is exactly 1.
        if (resp.getIsTouSu() == 1) {
            holder.mTvComplain.setVisibility(View.VISIBLE);
        } else {
            holder.mTvComplain.setVisibility(View.GONE);
        }
    }

    // Re-attaches the playback countdown to the rebound view of the playing item
    private void startCountdown(final int position, final TextView tvTime) {
        // Replaces the player's listener so ticks and finish now reach this newly bound view. It
        // also moves playingTimeView here, so a later tap on this view counts as a tap on the
        // playing item.
        if (playingPosition == position && voicePlayer != null) {
            playingTimeView = tvTime;
            tvTime.setVisibility(View.VISIBLE);
            voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onTick(int current) {
                    tvTime.setText(current + "S");
                }

                @Override
                public void onFinish() {
                    tvTime.setVisibility(View.GONE);
                    // State is cleared only if this view is still the current countdown. That way
                    // a finish reported to a view that has since been replaced cannot reset a
                    // newer playback's position.
                    if (playingTimeView == tvTime) {
                        playingTimeView = null;
                        playingPosition = RecyclerView.NO_POSITION;
                    }

                }

                @Override
                public void onStart() {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("加载中....");
                }
            });
        }
    }

    /**
     * 播放语音
     *
     * @param voicePlayContent
     */
    private void playVoice(final TextView tvTime, int position, String voicePlayContent) {
        // A second tap on the item that is playing stops playback: the player is released, set to
        // null, and the countdown hidden. playingPosition is left as it was, but startCountdown
        // will not match without a player.
        if (playingTimeView == tvTime && voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
            playingTimeView.setVisibility(View.GONE);
            return;
        }
        // A tap on a different item releases the old player and hides its countdown before
        // starting the new one. This keeps at most one voice playing.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (playingTimeView != null) {
            playingTimeView.setVisibility(View.GONE);
        }
        playingTimeView = tvTime;

        // The position recorded here lets later binds find the playing item through
        // startCountdown.
        playingPosition = position;
        voicePlayer = new MediaManager();
        voicePlayer.playFile(activity, voicePlayContent);
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onTick(int current) {
                // Each tick writes the value passed by MediaManager followed by "S".
                tvTime.setText(current + "S");
            }

            @Override
            public void onFinish() {
                tvTime.setVisibility(View.GONE);
                // The guard lets only the current playback clear the shared state. A finish from a
                // player that another item has since replaced changes nothing.
                if (playingTimeView == tvTime) {
                    playingTimeView = null;
                    playingPosition = RecyclerView.NO_POSITION;
                }
            }

            @Override
            public void onStart() {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText("加载中....");
            }
        });
    }

    /**
     * Releases the current player, if there is one, and clears voicePlayer.
     */
    public void stopVoice() {
        // The countdown view and playingPosition are left as they are. Because startCountdown
        // needs a non-null player, later binds will not show a countdown again.
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
    }


    /**
     * Butter Knife fills the annotated fields in the constructor, using the matching view-binding
     * class. Every field is required, so the layout must contain all fifteen ids.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
