/*
 * Renders one incident record (PostQueryListResp) as a work-order row in a multi-type RecyclerView
 * list and lets the row play a voice recording or open another screen. onBindViewHolder resets a
 * reused row, rebuilds its text lines inside mContentLayout with createInfoText, fills the labels
 * and side badge, and wires the click handlers. One MediaManager is shared by all rows: playVoice
 * starts or toggles it, bindVoiceTimer reattaches its timer display when the playing row is
 * rebound, and stopVoice releases it. The mode in AppConstants.counterA chooses which notice view
 * is hidden and which screen a tap opens.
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
import com.vellelia.butlerAndroid.mvp.model.resp.PostQueryListResp;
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

/**
 * 报事信息
 */
public class PostQueryListBinder extends ItemViewBinder<PostQueryListResp, PostQueryListBinder.ViewHolder> {

    private BaseActivity activity;
    private PublicWorkOrderListFragment fragment;
    /**
     * When empty, the category line is inserted before the last child of mContentLayout; otherwise
     * it is appended after it.
     */
    private String customerId;
    /**
     * Playback state shared by all rows: the single active player, the timer view showing its
     * seconds, and the adapter position playback was started from. playingPosition starts at 0 and
     * is never reset, so it only matters while voicePlayer is non-null, which is what
     * bindVoiceTimer checks.
     */
    private MediaManager voicePlayer;
    private TextView playingView;
    private int playingPosition;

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
        @BindView(R.id.mTvLabelThree)
        RTextView mTvLabelThree;
        @BindView(R.id.mTvLabelFour)
        RTextView mTvLabelFour;
        @BindView(R.id.mIvVoice)
        ImageView mIvVoice;
        @BindView(R.id.mTvVoiceTime)
        TextView mTvVoiceTime;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PostQueryListBinder(BaseActivity activity, PublicWorkOrderListFragment fragment, String customerId) {
        this.activity = activity;
        this.fragment = fragment;
        this.customerId = customerId;
    }

    /**
     * Builds one bold, single-line gray text line, cut with an ellipsis at the end, and recolours
     * characters start to end black to highlight the label prefix. For example "报事项目：" followed by
     * a name has its first five characters, the four-character label plus its full-width colon,
     * recoloured with start 0 and end 5. Margins are converted from dp so spacing matches across
     * screen densities.
     */
    private NullTextView createInfoText(String text, int start, int end) {
        NullTextView textView = new NullTextView(activity);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
        textView.setTextSize(12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        SpannableString value = new SpannableString(text);
        textView.setText(SpanUtil.setForegroundColor(value, activity, R.color.ui_text_black, start, end));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp2px(8.0F, activity);
        layoutParams.rightMargin = DensityUtil.dp2px(25.0F, activity);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // attachToRoot is false because RecyclerView adds the row itself; passing root still lets
        // the layout's own layout params be applied.
        View view = inflater.inflate(R.layout.item_public_work_order_layout, root, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PostQueryListResp item) {
        // Runs first with the holder's current position, so a recycled row either resumes showing
        // the active player's seconds or has a leftover timer hidden.
        bindVoiceTimer(holder.getAdapterPosition(), holder.mTvVoiceTime);
        // A holder can be reused for a different item, so these views are put back to their
        // default state on every bind.
        holder.mTvLabelThree.setVisibility(View.VISIBLE);
        holder.mTvLabelFour.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.mIvSelected.setVisibility(View.GONE);
        // Removes the info lines added by a previous bind, keeping only the title and the label
        // row; walking from the last index down keeps the remaining indices valid while children
        // are removed.
        for (int i = holder.mContentLayout.getChildCount() - 1; i >= 0; i--) {
            if (holder.mContentLayout.getChildAt(i) != holder.mLabelLayout && holder.mContentLayout.getChildAt(i) != holder.mTvTitle) {
                holder.mContentLayout.removeViewAt(i);
            }
        }
        // Mode 0 hides the single notice, and any other mode hides the two-notice layout.
        if (AppConstants.counterA == 0) {
            holder.mTvSingleNotice.setVisibility(View.GONE);
        } else {
            holder.mTwoNoticeLayout.setVisibility(View.GONE);
        }
        holder.mTvTitle.setText("报事编号：" + StringUtils2.dashIfEmpty(item.getIncidentNum()));
        // Each line is inserted at childCount - 1, just before the current last child, so lines
        // stack in call order. With two kept children A and B, the first line goes to index 1,
        // giving A, line1, B; the next goes to index 2, giving A, line1, line2, B.
        holder.mContentLayout.addView(createInfoText("报事项目：" + item.getCommName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("报事内容：" + item.getIncidentContent(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("报事时间：" + item.getIncidentDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        holder.mContentLayout.addView(createInfoText("预约时间：" + item.getReserveDate(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        // An empty regional place marks an indoor report, tagged "室内报事" and followed by the room
        // name; otherwise it is a public-area report tagged "公区报事" and followed by the place name.
        if (StringUtils.isEmpty(item.getRegionalPlace())) {
            holder.mTvLabelOne.setText("室内报事");
            holder.mContentLayout.addView(createInfoText("房屋名称：" + item.getRoomName(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        } else {
            holder.mTvLabelOne.setText("公区报事");
            holder.mContentLayout.addView(createInfoText("公区名称：" + item.getRegionalPlace(), 0, 5), holder.mContentLayout.getChildCount() - 1);
        }
        holder.mTvLabelTwo.setText(item.getDrClassName());
        holder.mTvLabelThree.setText(item.getIncidentDealStateName());
        holder.mTvLabelFour.setText(item.getIncidentStateName());
        // Without a customerId the category line joins the others before the last child; with one
        // it is added at the end, below that child.
        holder.mContentLayout.addView(createInfoText("报事类别：" + item.getIncidentTypeName(), 0, 5), StringUtils.isEmpty(customerId) ? holder.mContentLayout.getChildCount() - 1 : holder.mContentLayout.getChildCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community id and name are only stored when an id is present, so a record
                // without one leaves the previously stored values in place.
                if (StringUtils.isNotEmpty(item.getCommID())) {
                    SharedPrefUtils.putString("COMMID", item.getCommID());
                    SharedPrefUtils.putString("COMNAME", item.getCommName());
                }
                // Modes 0, 2, 3 and 4 open PostDisposeActivity for this incident, passing its id
                // and complaint flag; mode 1 opens RobOrDispatchWorkOrderActivity with no extras;
                // any other value does nothing.
                switch (AppConstants.counterA) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        Intent intent = new Intent(activity, PostDisposeActivity.class);
                        intent.putExtra("postId", item.getIncidentID());
                        intent.putExtra("isTouSu", item.getIsTouSu());
                        activity.start(intent);
                        break;
                    case 1:
                        activity.start(RobOrDispatchWorkOrderActivity.class);
                        break;
                }
            }
        });

        if (StringUtils.isNotEmpty(item.getIncidentTypeName())) {
            // For the class name "书面" the badge shows a short part of the category name in a
            // colour chosen by keyword; any other class shows the fixed vertical text "快速报事".
            if (item.getDrClassName().equals("书面")) {
                String[] split = item.getIncidentTypeName().split("-");
                // With more than two dash-separated parts the second part is used, otherwise the
                // last. For example "A-B-C" gives "B", "A-B" gives "B", and "A" gives "A".
                String value = split[split.length > 2 ? 1 : split.length - 1];
                // Shows at most the first two characters; a one-character part is shown whole.
                holder.mTvSingleNotice.setVerticalText(value.substring(0, value.length() < 2 ? value.length() : 2));
                // Keywords are tested in this order and the first match wins, so a name containing
                // two keywords takes the earlier colour; a name with none of them gets ui_orange3.
                if (item.getIncidentTypeName().contains("客服")) {
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.menu_blue));
                } else if (item.getIncidentTypeName().contains("工程")) {
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_green1));
                } else if (item.getIncidentTypeName().contains("秩序")) {
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.menu_blue_deep));
                } else if (item.getIncidentTypeName().contains("环境")) {
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.menu_red));
                } else {
                    holder.mTvSingleNotice.setSolidColor(activity.getResources().getColor(R.color.ui_orange3));
                }
            } else {
                holder.mTvSingleNotice.setVerticalText("快速报事");
            }
        } else {
            holder.mTvSingleNotice.setText("--");
        }

        // Only the value 1 counts as a complaint; any other value hides the complaint tag.
        if (item.getIsTouSu() == 1) {
            holder.mTvComplain.setVisibility(View.VISIBLE);
        } else {
            holder.mTvComplain.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(item.getVoiceURL())) {
            holder.mIvVoice.setVisibility(View.VISIBLE);
        } else {
            holder.mIvVoice.setVisibility(View.GONE);
        }
        holder.mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than at bind time, so it
                // reflects where the row sits now.
                playVoice(holder.mTvVoiceTime, holder.getAdapterPosition(), item.getVoiceURL());
            }
        });

    }


    /**
     * Plays the recording for one row, or stops it when that row's timer view is already the
     * active one and a player exists. Starting another row releases the current player and hides
     * the previous timer before a fresh MediaManager is created. The listener shows a loading text
     * on start, writes the seconds on each tick (for example 12 becomes "12S"), and on finish
     * hides the timer and releases the player.
     */
    private void playVoice(final TextView textView, final int position, String voiceUrl) {
        // A second tap on the playing row acts as stop. playingPosition keeps its old value, but
        // bindVoiceTimer also requires a player, so that value has no effect afterwards.
        if (playingView == textView && voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
            playingView.setVisibility(View.GONE);
            return;
        }
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }
        playingView = textView;
        playingPosition = position;
        voicePlayer = new MediaManager();
        voicePlayer.playFile(activity, voiceUrl);
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onTick(int second) {
                textView.setText(second + "S");
            }

            @Override
            public void onFinish() {
                textView.setVisibility(View.GONE);
                // stopVoice or a stop tap may already have cleared the player, so it is checked
                // before release.
                if (voicePlayer != null) {
                    voicePlayer.release();
                    voicePlayer = null;
                }
            }

            @Override
            public void onStart() {
                textView.setVisibility(View.VISIBLE);
                textView.setText("加载中....");
            }
        });
    }


    /**
     * 重新绑定时恢复播放进度的刷新
     *
     * @param position ItemView位置
     * @param textView 设置播放时间的TextView
     */
    private void bindVoiceTimer(int position, TextView textView) {
        // For the playing position while a player exists, it replaces the listener so that ticks
        // reach the rebound row's view. Any other row has its timer hidden.
        if (playingPosition == position && voicePlayer != null) {
            // Pointing playingView at the rebound view lets a later tap on this row be recognised
            // as a stop tap, since playVoice compares views by identity.
            playingView = textView;
            textView.setVisibility(View.VISIBLE);
            // This listener replaces the one set in playVoice, whose captured TextView may by now
            // belong to another row.
            voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onTick(int second) {
                    textView.setText(second + "S");
                }

                @Override
                public void onFinish() {
                    textView.setVisibility(View.GONE);
                    if (voicePlayer != null) {
                        voicePlayer.release();
                        voicePlayer = null;
                    }
                }

                @Override
                public void onStart() {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("加载中....");
                }
            });
        } else {
            // Clearing playingView when this view is reused for another row keeps a tap here from
            // being taken as a stop for the player that is still running.
            textView.setVisibility(View.GONE);
            if (playingView == textView) {
                playingView = null;
            }
        }
    }

    /**
     * Ends playback from outside the rows. playingView is hidden but kept, and because voicePlayer
     * is now null, a later tap on that same view starts playback rather than stopping it.
     */
    public void stopVoice() {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }
    }

}
