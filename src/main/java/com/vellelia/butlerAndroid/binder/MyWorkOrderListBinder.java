/*
 * Renders one work-order row of a multitype RecyclerView list and plays its voice clip. On each
 * bind it first re-attaches or detaches the shared audio player to the row's countdown label. It
 * then rebuilds the row's text lines, tags, progress bar and click handlers from the order data. A
 * single MediaManager is shared across all rows, along with the label showing its countdown and
 * that row's adapter position. togglePlayback creates and replaces that player, startCountdown
 * keeps its listener pointed at whichever recycled label shows the playing row, and stopPlayback
 * releases it from outside.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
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
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.RobOrDispatchWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.vellelia.butlerAndroid.util.DateUtils;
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
 * 工单列表
 */
public class MyWorkOrderListBinder extends ItemViewBinder<MyWorkOrderListResp, MyWorkOrderListBinder.ViewHolder> {

    /**
     * The only player for the whole list, so at most one clip plays at a time; null when nothing
     * has been started or after a stop.
     */
    private MediaManager player;
    /**
     * Countdown label currently receiving player ticks; compared by identity because holders and
     * their labels are recycled between rows.
     */
    private TextView playingView;
    /**
     * Adapter position of the playing row, reset to RecyclerView.NO_POSITION when playback
     * finishes; its initial 0 is harmless because every use also requires a non-null player.
     */
    private int playingPosition;

    /**
     * Serves as the Context for created views, the source of colors, and the navigator for row
     * clicks.
     */
    private BaseActivity activity;
    /**
     * Queried on every bind and click for whether the list is in selection mode.
     */
    private PublicWorkOrderListFragment fragment;

    public MyWorkOrderListBinder(BaseActivity activity, PublicWorkOrderListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Fields are filled by ButterKnife through the generated binding class when the holder is
     * constructed.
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        View itemView = inflater.inflate(R.layout.item_public_work_order_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MyWorkOrderListResp data) {
        // Runs first so a recycled holder's label is either rewired to the playing clip or
        // detached from it before the rest of the row is redrawn.
        startCountdown(viewHolder.getAdapterPosition(), viewHolder.mTvVoiceTime);

        // Selection mode shows the check icon, and the click handler below toggles selection
        // instead of navigating.
        if (fragment.isCache()) {
            viewHolder.mIvSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvSelected.setVisibility(View.GONE);
        }

        //选中
        viewHolder.mIvSelected.setSelected(data.isSelected());

        //移除所有内容
        int count = viewHolder.mContentLayout.getChildCount();
        // Walks backwards so that removing a child never shifts the indexes still to be visited;
        // only the title and label layout survive.
        for (int i = count - 1; i >= 0; i--) {
            if (viewHolder.mContentLayout.getChildAt(i) != viewHolder.mLabelLayout && viewHolder.mContentLayout.getChildAt(i) != viewHolder.mTvTitle) {
                viewHolder.mContentLayout.removeViewAt(i);
            }
        }

        // Only one branch hides a view and neither re-shows it, so a row shows whichever notice
        // area the layout leaves visible for the current mode.
        if (AppConstants.counterA == 0) {
            viewHolder.mTvSingleNotice.setVisibility(View.GONE);
        } else {
            viewHolder.mTwoNoticeLayout.setVisibility(View.GONE);
        }
        //报事编号
        viewHolder.mTvTitle.setText("报事编号：" + StringUtils2.dashIfEmpty(data.getIncidentNum()));

        //报事项目
        viewHolder.mContentLayout.addView(
                createContentItem("报事项目：" + data.getCommName(), 0, 5)
                , viewHolder.mContentLayout.getChildCount() - 1);

        //报事内容
        viewHolder.mContentLayout.addView(
                createContentItem("报事内容：" + data.getIncidentContent(), 0, 5)
                , viewHolder.mContentLayout.getChildCount() - 1);

        //报事时间
        viewHolder.mContentLayout.addView(
                createContentItem("报事时间：" + data.getIncidentDate()
                        , 0, 5)
                , viewHolder.mContentLayout.getChildCount() - 1);

        //预约时间
        viewHolder.mContentLayout.addView(
                createContentItem("预约时间：" + data.getReserveDate()
                        , 0, 5)
                , viewHolder.mContentLayout.getChildCount() - 1);

        //区域
        if (StringUtils.isEmpty(data.getRegionalPlace())) {
            viewHolder.mTvLabelOne.setText("室内报事");
            viewHolder.mContentLayout.addView(
                    createContentItem("房屋名称：" + data.getRoomName(), 0, 5)
                    , viewHolder.mContentLayout.getChildCount() - 1);
        } else {
            viewHolder.mTvLabelOne.setText("公区报事");
            viewHolder.mContentLayout.addView(
                    createContentItem("公区名称：" + data.getRegionalPlace()
                            , 0, 5)
                    , viewHolder.mContentLayout.getChildCount() - 1);
        }

        //报事方式
        viewHolder.mTvLabelTwo.setText(data.getDrClass() == 1 ? "书面" : "口派");

        //报事类别
        viewHolder.mContentLayout.addView(createContentItem("报事类别：" + data.getIncidentTypeName()
                        , 0, 5)
                , viewHolder.mContentLayout.getChildCount() - 1);

        //耗时计算
        long remainTime = DateUtils.getTimeDiff(DateUtils.formatNow("yyyy/MM/dd HH:mm:ss")
                , data.getReserveDate());
        // A reserve date already past clamps to zero, so the bar shows an empty value rather than
        // a negative one.
        if (remainTime < 0L) {
            remainTime = 0L;
        }

        // Example: a limit of 2 hours is 7,200,000 ms, and 3,600,000 ms remaining gives 0.5 times
        // 100, which is 50; ProgressBar clamps anything above its max.
        if (data.getDealLimit() > 0) {
            int progress = (int) (remainTime / (data.getDealLimit() * 3600.0F * 1000.0F) * 100.0F);
            viewHolder.progressBar.setProgress(progress);
        } else {
            // Without a positive limit there is nothing to measure against, so the bar is shown
            // full.
            viewHolder.progressBar.setProgress(100);
        }

        //点击条目查看工单详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the icon and the model flag are flipped, so a later rebind restores the
                // same state from data.isSelected().
                if (fragment.isCache()) {
                    //选中
                    viewHolder.mIvSelected.setSelected(!viewHolder.mIvSelected.isSelected());
                    data.setSelected(!data.isSelected());
                    return;
                } else {
                    // The community id and name are saved only when an id exists, so an order
                    // without one leaves the previous values in place.
                    if (StringUtils.isNotEmpty(data.getCommID())) {
                        SharedPrefUtils.putString("COMMID", data.getCommID());
                        SharedPrefUtils.putString("COMNAME", data.getCommName());
                    }
                }
                // Mode 0, 2 or 3 opens the order detail, mode 1 opens the grab or dispatch screen,
                // and any other value does nothing.
                switch (AppConstants.counterA) {
                    case 0:
                    case 2:
                    case 3:
                        //跳转工单详情
                        AppConstants.orderType = data.getOrderType();
                        Intent intent = new Intent(activity, PostDisposeActivity.class);
                        intent.putExtra("postId", data.getIncidentID());
                        intent.putExtra("isTouSu", data.getIsTouSu());
                        intent.putExtra("IncidentDealStateName", data.getIncidentDealStateName());
                        activity.start(intent);
                        break;
                    case 1:
                        //跳转到抢单
                        activity.start(RobOrDispatchWorkOrderActivity.class);
                        break;
                }
            }
        });

        if (StringUtils.isNotEmpty(data.getVoiceURL())) {
            viewHolder.mIvVoice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvVoice.setVisibility(View.GONE);
        }
        //录音播放

        viewHolder.mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than at bind time, so it matches what
                // startCountdown later compares against.
                togglePlayback(viewHolder.mTvVoiceTime, viewHolder.getAdapterPosition(), data.getVoiceURL());
            }
        });

        //是否投诉
        if (data.getIsTouSu() == 1) {
            viewHolder.mTvComplain.setVisibility(View.VISIBLE);

        } else {
            viewHolder.mTvComplain.setVisibility(View.GONE);
        }

        //状态
        if (StringUtils.isNotEmpty(data.getIncidentDealStateName())) {
            viewHolder.mTvNoticeTwo.setVerticalText(data.getIncidentDealStateName());
            if (data.getIncidentDealStateName().contains("超时")) {
                viewHolder.mTvNoticeTwo.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_red1));
            } else if (data.getIncidentDealStateName().contains("延期")) {
                viewHolder.mTvNoticeTwo.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_red));
            } else if (data.getIncidentDealStateName().contains("待关")) {
                viewHolder.mTvNoticeTwo.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange3));
            } else if (data.getIncidentDealStateName().contains("进行")) {
                viewHolder.mTvNoticeTwo.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_green1));
            } else {
                viewHolder.mTvNoticeTwo.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_red1));
            }
        } else {
            // The placeholder is set with setText rather than as vertical text.
            viewHolder.mTvNoticeTwo.setText("--");
        }

        //报事类型  (incidentTypeName 级联)
        if (StringUtils.isNotEmpty(data.getIncidentTypeName())) {
            if (data.getDrClass() == 1) {
                // Picks the second segment of a dashed type name: "A-B-C" gives "B", "A-B" gives
                // "B", and "A" gives "A".
                String type = data.getIncidentTypeName().split("-").length <= 2 ? data.getIncidentTypeName().split("-")[data.getIncidentTypeName().split("-").length - 1] :
                        data.getIncidentTypeName().split("-")[1];
                // Keeps at most the first two characters, so a one-character segment is shown
                // whole.
                viewHolder.mTvNoticeOne.setVerticalText(type.substring(0, type.length() < 2 ? type.length() : 2));
                if (data.getIncidentTypeName().contains("客服")) {
                    viewHolder.mTvNoticeOne.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_blue));
                } else if (data.getIncidentTypeName().contains("工程")) {
                    viewHolder.mTvNoticeOne.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_green1));
                } else if (data.getIncidentTypeName().contains("秩序")) {
                    viewHolder.mTvNoticeOne.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_blue_deep));
                } else if (data.getIncidentTypeName().contains("环境")) {
                    viewHolder.mTvNoticeOne.setBackgroundColorNormal(activity.getResources().getColor(R.color.menu_red));
                } else {
                    viewHolder.mTvNoticeOne.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_green1));
                }
            } else {
                // Orders whose drClass is not 1 get a fixed badge text and keep whatever
                // background the view already has.
                viewHolder.mTvNoticeOne.setVerticalText("快速报事");
            }
        } else {
            viewHolder.mTvNoticeOne.setText("--");
        }

        //清空提示标签
        viewHolder.mNoticeLayout.removeAllViews();

        //加入催办、客户类型和退回
        addNoticeViews(viewHolder.mNoticeLayout, data);

    }

    /**
     * Each tag is inserted at index 0, so the last one added ends up first: the return tag, then
     * customer type, then the reminder count.
     */
    private void addNoticeViews(LinearLayout layout, MyWorkOrderListResp data) {
        //催办
        if (StringUtils.isNotEmpty(data.getReminderCount()) && Integer.valueOf(data.getReminderCount()) > 0) {
            RTextView view = new RTextView(activity);
            // Padding and right margin are raw pixels, while height and corner radius are
            // converted from dp.
            view.setPadding(20, 0, 20, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(17.0F, activity));
            lp.rightMargin = 20;
            view.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange));
            view.setText("催办" + data.getReminderCount() + "次");
            view.setCornerRadius(DensityUtil.dp2px(2.0F, activity));
            view.setTextColor(0xFFFFFFFF);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            view.setTextSize(10.0F);
            layout.addView(view, 0);
        }

        //客户类型
        if (StringUtils.isNotEmpty(data.getCustTypeName())) {
            RTextView view = new RTextView(activity);
            view.setPadding(20, 0, 20, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(17.0F, activity));
            lp.rightMargin = 20;
            view.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange));
            view.setText(data.getCustTypeName());
            view.setCornerRadius(DensityUtil.dp2px(2.0F, activity));
            view.setTextColor(0xFFFFFFFF);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            view.setTextSize(10.0F);
            layout.addView(view, 0);
        }

        //退回
        if (StringUtils.isNotEmpty(data.getIsGoBackName()) && data.getIsGoBackName().equals("是")) {
            RTextView view = new RTextView(activity);
            view.setPadding(20, 0, 20, 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(17.0F, activity));
            lp.rightMargin = 20;
            view.setBackgroundColorNormal(activity.getResources().getColor(R.color.ui_orange));
            view.setText("退回");
            view.setCornerRadius(DensityUtil.dp2px(2.0F, activity));
            view.setTextColor(0xFFFFFFFF);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(lp);
            view.setTextSize(10.0F);
            layout.addView(view, 0);
        }
    }


    /**
     * Builds one bold, single-line text row that ends with an ellipsis, coloring the characters
     * from start to end differently from the rest; every caller passes 0 and 5, which covers a
     * four-character label and its colon.
     */
    private NullTextView createContentItem(String content, int start, int end) {
        NullTextView view = new NullTextView(activity);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
        view.setTextSize(12);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setText(SpanUtil.setTextColorSpan(new SpannableString(content), activity, R.color.ui_text_black, start, end));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are converted from dp, so the row spacing scales with screen density.
        params.topMargin = DensityUtil.dp2px(8, activity);
        params.rightMargin = DensityUtil.dp2px(25, activity);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * 重新绑定正在播放条目的进度监听
     */
    private void startCountdown(int position, TextView tvTime) {
        // The row matching playingPosition is rewired. The new listener replaces the old one
        // so ticks go to the label currently displaying that row. A label reused for another row
        // is hidden and no longer receives ticks.
        if (playingPosition == position && player != null) {
            // Hides the old label only when it belongs to a different holder, because the playing
            // row is now drawn by tvTime.
            if (playingView != null && playingView != tvTime) {
                playingView.setVisibility(View.GONE);
            }
            playingView = tvTime;
            player.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onTick(int remainingSeconds) {
                    tvTime.setText(remainingSeconds + "S");
                }

                @Override
                public void onFinish() {
                    tvTime.setVisibility(View.GONE);
                    // The identity check keeps a late finish from clearing state that a newer clip
                    // has since taken over.
                    if (playingView == tvTime) {
                        playingView = null;
                        playingPosition = RecyclerView.NO_POSITION;
                    }
                }

                @Override
                public void onStart() {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("加载中....");
                }
            });
        } else if (playingView == tvTime && player != null) {
            tvTime.setVisibility(View.GONE);
            playingView = null;
            player.setPlaybackListener(new MediaManager.PlaybackListener() {
                @Override
                public void onTick(int remainingSeconds) {
                }

                @Override
                public void onFinish() {
                    // Clears the position so that a later bind of any row no longer matches the
                    // finished clip.
                    playingPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onStart() {
                }
            });
        }
    }


    /**
     * 开始或者停止播放
     */
    private void togglePlayback(TextView tvTime, int position, String url) {
        // Tapping the row that owns the countdown stops and releases the player; if the player is
        // already gone, the tap falls through and starts a fresh one.
        if (playingView == tvTime) {
            if (player != null) {
                player.release();
                player = null;
                playingView.setVisibility(View.GONE);
                return;
            }
        }

        // Any clip from another row is released first, so two players never overlap.
        if (player != null) {
            player.release();
        }

        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }

        // The new label and position are recorded before playback starts so that binds during
        // loading rewire to this row.
        playingView = tvTime;
        playingPosition = position;
        player = new MediaManager();
        player.playFile(activity, url);
        // The listener follows the same pattern as the one in startCountdown, and onFinish clears
        // the shared state only if this label still owns it.
        player.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onTick(int remainingSeconds) {
                tvTime.setText(remainingSeconds + "S");
            }

            @Override
            public void onFinish() {
                tvTime.setVisibility(View.GONE);
                if (playingView == tvTime) {
                    playingView = null;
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
     * 停止语音播放
     */
    public void stopPlayback() {
        // Releases the player and clears it, so the next tap starts playback again.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
