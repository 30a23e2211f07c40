/*
 * Renders work-bench rows of four kinds (message, approval, incident report and dispatch, types 0
 * to 3) in a multi-type RecyclerView list by inflating a fresh card layout into each row's
 * container on every bind. Each card shows either a collapsed summary, visible only on a row
 * flagged first, or an expanded detail with a header on the first row and a footer on the last.
 * When the row is clickable, taps on the summary or header go back through ActionListener. Tapping
 * an expanded card stores the community id and name in shared preferences and opens a detail
 * screen. One voice player and its countdown view are shared by all rows: toggleVoice starts or
 * stops it, bindCountdown re-attaches the countdown after a rebind, and stopVoice releases it from
 * outside.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkBenchResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.ExamineDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.sms.PostNewsDetailActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.RobOrDispatchWorkOrderActivity;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;
import com.lihang.ShadowLayout;

import me.drakeet.multitype.ItemViewBinder;

public class WorkBenchRespViewBinder extends ItemViewBinder<WorkBenchResp, WorkBenchRespViewBinder.ViewHolder> {

    /**
     * Serves as the Context for inflating cards and reading colours, and launches every detail
     * screen.
     */
    private BaseActivity activity;
    /**
     * Receives summary and header taps; it is called only from bindClickListeners and only for
     * rows whose isCanClick is true.
     */
    private ActionListener listener;

    public WorkBenchRespViewBinder(BaseActivity activity, ActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_work_bench_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WorkBenchResp workBenchResp) {
        // Each bind inflates a new card, so the container is emptied first; without this a
        // recycled row would keep its old card next to the new one. A type outside 0 to 3 leaves
        // the row empty.
        holder.mContentLayout.removeAllViews();
        // 消息
        if (workBenchResp.getType() == 0) {
            bindMessageItem(holder, workBenchResp);
        }
        // 审批
        else if (workBenchResp.getType() == 1) {
            bindApprovalItem(holder, workBenchResp);
        }
        // 报事
        else if (workBenchResp.getType() == 2) {
            bindIncidentItem(holder, workBenchResp);
        }
        // 派单
        else if (workBenchResp.getType() == 3) {
            bindDispatchItem(holder, workBenchResp);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mContentLayout)
        FrameLayout mContentLayout;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills mContentLayout by looking up R.id.mContentLayout in the row
            // view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ActionListener {
        /**
         * isRefresh is true when the collapsed summary card is tapped and false when the expanded
         * header is tapped; type is the tapped row's getType value.
         */
        void onItemAction(int type, boolean isRefresh);
    }

    /**
     * The one player shared by all rows. It is null before the first play and after a stop through
     * toggleVoice or stopVoice, and it stays non-null after a clip finishes on its own.
     */
    private MediaManager voicePlayer;
    /**
     * Countdown TextView of the row being played. toggleVoice compares it by reference, and
     * onFinish clears it only while it still points at the finishing view.
     */
    private TextView playingView;
    /**
     * Adapter position of the row last started, which bindCountdown uses to find that row's new
     * views. It starts at 0 and is not reset on stop.
     */
    private int playingPosition;

    /**
     * Every bind inflates new views, so the running player would still update the discarded
     * TextView. If this position is the one playing, playingView and the listener are re-pointed
     * to the new countdown view. Otherwise nothing happens.
     */
    private void bindCountdown(int position, TextView timeTextView) {
        if (playingPosition != position || voicePlayer == null) return;
        playingView = timeTextView;
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onProgress(int second) {
                timeTextView.setText(second + "S");
            }

            @Override
            public void onFinish() {
                timeTextView.setVisibility(View.GONE);
                // The reference check stops a finish from clearing playingView after another row
                // has taken it over.
                if (playingView == timeTextView) playingView = null;
            }

            @Override
            public void onStart() {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText("加载中....");
            }
        });
    }


    /**
     * Plays the clip at url with timeTextView as its countdown, or stops it when that same
     * countdown is already playing. Example: tap row A, then row B: A's player is released and A's
     * countdown hidden before B starts. Tapping B again releases B's player and sets it to null.
     * After a clip ends, onFinish clears playingView, so the next tap on that row starts a new
     * player.
     */
    private void toggleVoice(TextView timeTextView, int position, String url) {
        // The views are compared by reference. After a rebind bindCountdown re-points playingView
        // to the row's new TextView, so a tap there stops playback.
        if (playingView == timeTextView && (voicePlayer != null)) {
            voicePlayer.release();
            voicePlayer = null;
            playingView.setVisibility(View.GONE);
            return;
        }

        // Only one clip plays at a time, so the previous player is released and its countdown
        // hidden before switching.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }
        // Recording the view and position lets bindCountdown hand this playback to the row's new
        // TextView if the row is rebound while playing.
        playingView = timeTextView;
        playingPosition = position;
        voicePlayer = new MediaManager();
        voicePlayer.playFile(activity, url);
        voicePlayer.setPlaybackListener(new MediaManager.PlaybackListener() {
            @Override
            public void onProgress(int second) {
                timeTextView.setText(second + "S");
            }

            @Override
            public void onFinish() {
                timeTextView.setVisibility(View.GONE);
                if (playingView == timeTextView) playingView = null;
            }

            @Override
            public void onStart() {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText("加载中....");
            }
        });
    }

    /**
     * 绑定消息
     */
    private void bindMessageItem(ViewHolder holder, WorkBenchResp workBenchResp) {
        View view = View.inflate(activity, R.layout.item_work_1_layout, null);
        ShadowLayout mCloseLayout = view.findViewById(R.id.mCloseLayout);
        TextView mTvTotalClose = view.findViewById(R.id.mTvTotalClose);
        LinearLayout mOpenLayout = view.findViewById(R.id.mOpenLayout);
        TextView mTvTotalOpen = view.findViewById(R.id.mTvTotalOpen);

        // The count is written to both the collapsed and the expanded variant because only one of
        // them is shown.
        mTvTotalClose.setText(workBenchResp.getNum() + "条");
        mTvTotalOpen.setText(workBenchResp.getNum() + "条");
        RelativeLayout mHeaderLayout = view.findViewById(R.id.mHeaderLayout);
        View mFooter = view.findViewById(R.id.mFooter);
        // Visibility, worked through: an open first row shows only the header; an open last row
        // that is not first shows only the footer; open middle rows show neither; a row that is
        // both first and last shows the header, because the isFirst branch wins. A closed row
        // hides the detail and shows the summary card only when it is first, so a closed group
        // collapses into one card.
        if (workBenchResp.isOpen()) {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.VISIBLE);
            if (workBenchResp.isFirst()) {
                mHeaderLayout.setVisibility(View.VISIBLE);
                mFooter.setVisibility(View.GONE);
            } else if (workBenchResp.isLase()) {
                mFooter.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
            } else {
                mHeaderLayout.setVisibility(View.GONE);
                mFooter.setVisibility(View.GONE);
            }
        } else {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.GONE);
            if (workBenchResp.isFirst()) {
                mCloseLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.mContentLayout.addView(view);

        // On a non-clickable row no listeners are set. This is harmless because the views are
        // inflated fresh on every bind and so carry no listener from an earlier row.
        bindClickListeners(mCloseLayout, mHeaderLayout, workBenchResp);

        View readFlag = mOpenLayout.findViewById(R.id.mIsRead);
        TextView mTvTitle = mOpenLayout.findViewById(R.id.mTvTitle);
        TextView mTvNewsType = mOpenLayout.findViewById(R.id.mTvNewsType);
        TextView mTvHousing = mOpenLayout.findViewById(R.id.mTvHousing);
        TextView mTvTime = mOpenLayout.findViewById(R.id.mTvTime);

        // Empty values show as "--", so a label is never left with nothing after its colon.
        String messType = StringUtils.isEmpty(workBenchResp.getMessType()) ? "--" : workBenchResp.getMessType();
        String commName = StringUtils.isEmpty(workBenchResp.getCommName()) ? "--" : workBenchResp.getCommName();
        String time = StringUtils.isEmpty(workBenchResp.getIncidentDate()) ? "--" : workBenchResp.getIncidentDate();
        // The span end is exclusive, so 0..5 colours the four label characters and the colon.
        setHighlightedText("消息类型：" + messType, 0, 5, mTvNewsType);
        setHighlightedText("小区名称：" + commName, 0, 5, mTvHousing);
        setHighlightedText("报事时间：" + time, 0, 5, mTvTime);
        mTvTitle.setText("消息内容：" + workBenchResp.getMessage());
        // Only an isRead of exactly 1 hides the unread marker; any other value shows it.
        if (workBenchResp.getIsRead() == 1) {
            readFlag.setVisibility(View.GONE);
        } else {
            readFlag.setVisibility(View.VISIBLE);
        }

        // 点击事件
        mOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This hides the marker on this view only; the item's isRead is not changed here.
                readFlag.setVisibility(View.GONE);
                SharedPrefUtils.putString("COMMID", workBenchResp.getCommID());
                SharedPrefUtils.putString("COMNAME", workBenchResp.getCommName());
                Intent intent = new Intent(activity, PostNewsDetailActivity.class);
                intent.putExtra("newsId", workBenchResp.getIID());
                intent.putExtra("postId", workBenchResp.getIncidentID());
                // The message screen is started for a result with request code 9527, while the
                // other cards' taps use start.
                activity.startForResult(intent, 9527);
            }
        });
    }

    /**
     * 绑定审批
     */
    private void bindApprovalItem(ViewHolder holder, WorkBenchResp workBenchResp) {
        View view = View.inflate(activity, R.layout.item_work_2_layout, null);
        ShadowLayout mCloseLayout = view.findViewById(R.id.mCloseLayout);
        TextView mTvTotalClose = view.findViewById(R.id.mTvTotalClose);
        LinearLayout mOpenLayout = view.findViewById(R.id.mOpenLayout);
        TextView mTvTotalOpen = view.findViewById(R.id.mTvTotalOpen);

        mTvTotalClose.setText(workBenchResp.getNum() + "条");
        mTvTotalOpen.setText(workBenchResp.getNum() + "条");
        RelativeLayout mHeaderLayout = view.findViewById(R.id.mHeaderLayout);
        View mFooter = view.findViewById(R.id.mFooter);
        if (workBenchResp.isOpen()) {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.VISIBLE);
            if (workBenchResp.isFirst()) {
                mHeaderLayout.setVisibility(View.VISIBLE);
                mFooter.setVisibility(View.GONE);
            } else if (workBenchResp.isLase()) {
                mFooter.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
            } else {
                mHeaderLayout.setVisibility(View.GONE);
                mFooter.setVisibility(View.GONE);
            }
        } else {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.GONE);
            if (workBenchResp.isFirst()) {
                mCloseLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.mContentLayout.addView(view);

        bindClickListeners(mCloseLayout, mHeaderLayout, workBenchResp);

        RTextView mTvLabelCount = mOpenLayout.findViewById(R.id.mTvLabelCount);
        TextView mTvTitle = mOpenLayout.findViewById(R.id.mTvTitle);
        TextView incidentContentTv = mOpenLayout.findViewById(R.id.incidentContentTv);
        TextView incidentDateTv = mOpenLayout.findViewById(R.id.incidentDateTv);
        TextView incidentAreaTv = mOpenLayout.findViewById(R.id.incidentAreaTv);
        TextView mTvApplyName = mOpenLayout.findViewById(R.id.mTvApplyName);
        ImageView mIvVoice = mOpenLayout.findViewById(R.id.mIvVoice);
        ImageView mIvFocus = mOpenLayout.findViewById(R.id.mIvFocus);
        TextView mVoiceTimeTv = mOpenLayout.findViewById(R.id.mVoiceTimeTv);
        // Here the position is read at bind time, but the voice click below reads
        // getAdapterPosition again when it is tapped.
        bindCountdown(holder.getAdapterPosition(), mVoiceTimeTv);

        // A null or empty type shows "--" and keeps the layout's default background. Otherwise the
        // badge shows the first character and takes its colour from an exact match on the whole
        // type: "延期" gives "延" on menu_red, and any type not listed falls back to ui_orange.
        if (workBenchResp.getApprovalType() == null || !StringUtils.isNotEmpty(workBenchResp.getApprovalType())) {
            mTvLabelCount.setVerticalText("--");
        } else {
            mTvLabelCount.setVerticalText(workBenchResp.getApprovalType().substring(0, 1));
            switch (workBenchResp.getApprovalType()) {
                case "协助":
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.ui_green1));
                    break;
                case "废弃":
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.ui_red1));
                    break;
                case "延期":
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_red));
                    break;
                case "非关":
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_blue));
                    break;
                case "改派":
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_orange));
                    break;
                default:
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.ui_orange));
            }
        }

        mTvTitle.setText(String.format("报事编号：%s", StringUtils2.dashIfEmpty(workBenchResp.getIncidentNum())));
        // Four-character labels pass 4 and the three-character 申请人 passes 3, so the grey span
        // always starts at the full-width colon.
        setPrefixedText(incidentContentTv, "报事内容", workBenchResp.getIncidentContent(), 4);
        setPrefixedText(incidentDateTv, "报事时间", workBenchResp.getIncidentDate(), 4);

        // A room sign takes precedence; the public-area name is shown only when the room sign is
        // empty.
        if (StringUtils.isEmpty(workBenchResp.getRoomSign())) {
            setPrefixedText(incidentAreaTv, "公区名称", workBenchResp.getRegionalPlace(), 4);
        } else {
            setPrefixedText(incidentAreaTv, "房屋名称", workBenchResp.getRoomSign(), 4);
        }

        setPrefixedText(mTvApplyName, "申请人", workBenchResp.getUserName(), 3);
        mOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvFocus.setVisibility(View.GONE);
                SharedPrefUtils.putString("COMMID", workBenchResp.getCommID());
                SharedPrefUtils.putString("COMNAME", workBenchResp.getCommName());
                Intent intent = new Intent(activity, ExamineDetailActivity.class);
                intent.putExtra("url", workBenchResp.getDetailUrl());
                intent.putExtra("postId", workBenchResp.getIncidentID());
                activity.start(intent);
            }
        });

        // The focus marker is hidden on every bind as well as on click.
        mIvFocus.setVisibility(View.GONE);

        // 语音按钮
        if (StringUtils.isEmpty(workBenchResp.getVoiceURL())) {
            mIvVoice.setVisibility(View.GONE);
        } else {
            mIvVoice.setVisibility(View.VISIBLE);
        }
        mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken at tap time, so it matches the row's current place in the
                // adapter.
                toggleVoice(mVoiceTimeTv, holder.getAdapterPosition(), workBenchResp.getVoiceURL());
            }
        });
    }

    /**
     * 绑定报事详情
     */
    private void bindIncidentDetails(LinearLayout mOpenLayout, WorkBenchResp workBenchResp, final int position, final int type) {

        // type is 3 for incident rows and 4 for dispatch rows. It decides whether the project line
        // is added and which screen a tap opens.
        RTextView mTvLabelCount = mOpenLayout.findViewById(R.id.mTvLabelCount);
        TextView mTvTitle = mOpenLayout.findViewById(R.id.mTvTitle);
        RTextView mTvLabelOne = mOpenLayout.findViewById(R.id.mTvLabelOne);
        RTextView mTvLabelTwo = mOpenLayout.findViewById(R.id.mTvLabelTwo);
        ImageView mIvVoice = mOpenLayout.findViewById(R.id.mIvVoice);
        TextView mTvUrgent = mOpenLayout.findViewById(R.id.mTvUrgent);
        TextView mTvVoiceTime = mOpenLayout.findViewById(R.id.mTvVoiceTime);
        LinearLayout mLayout = mOpenLayout.findViewById(R.id.mContentLayout);
        // Unlike the approval card, the position here is the one captured at bind time, and the
        // voice click below reuses it.
        bindCountdown(position, mTvVoiceTime);
        mTvTitle.setText("报事编号：" + StringUtils2.dashIfEmpty(workBenchResp.getIncidentNum()));
        if (type == 4) {
            // 报事项目
            NullTextView textView = createDetailText("报事项目：" + workBenchResp.getCommName(), 0, 5);
            // Each line is inserted just before the container's last child, so that child stays at
            // the bottom and the lines appear in insertion order: project (dispatch only),
            // content, report time, reservation time, then room or public area. The container is
            // inflated fresh on each bind, so the lines never pile up.
            mLayout.addView(textView, mLayout.getChildCount() - 1);
        }

        // 报事内容
        NullTextView nullTextView = createDetailText("报事内容：" + workBenchResp.getIncidentContent(), 0, 5);
        mLayout.addView(nullTextView, mLayout.getChildCount() - 1);
        // 时间
        NullTextView textView = createDetailText("报事时间：" + workBenchResp.getIncidentDate(), 0, 5);
        mLayout.addView(textView, mLayout.getChildCount() - 1);
        NullTextView textView2 = createDetailText("预约时间：" + workBenchResp.getReserveDate(), 0, 5);
        mLayout.addView(textView2, mLayout.getChildCount() - 1);

        // An empty regional place marks an indoor report, which shows the room name; otherwise it
        // is a public-area report, which shows the place.
        if (StringUtils.isEmpty(workBenchResp.getRegionalPlace())) {
            mTvLabelOne.setText("室内报事");
            NullTextView textView4 = createDetailText("房屋名称：" + workBenchResp.getRoomName(), 0, 5);
            mLayout.addView(textView4, mLayout.getChildCount() - 1);
        } else {
            mTvLabelOne.setText("公区报事");
            NullTextView textView4 = createDetailText("公区名称：" + workBenchResp.getRegionalPlace(), 0, 5);
            mLayout.addView(textView4, mLayout.getChildCount() - 1);
        }

        // Only a drClass of 1 reads as 书面; every other value shows 口派.
        mTvLabelTwo.setText(workBenchResp.getDrClass() == 1 ? "书面" : "口派");

        // 语音按钮
        if (StringUtils.isNotEmpty(workBenchResp.getVoiceURL())) {
            mIvVoice.setVisibility(View.VISIBLE);
        } else {
            mIvVoice.setVisibility(View.GONE);
        }
        mIvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleVoice(mTvVoiceTime, position, workBenchResp.getVoiceURL());
            }
        });

        // 是否投诉
        if (workBenchResp.getIsTouSu() == 1) {
            mTvUrgent.setVisibility(View.VISIBLE);
        } else {
            mTvUrgent.setVisibility(View.GONE);
        }
        // Badge, worked through: with drClass 1, "客服-投诉-噪音" splits into three parts, so the middle
        // "投诉" is used, while "工程-维修" has two parts, so the last part "维修" is used. At most two
        // characters are shown. The colour checks the whole name for 客服, 工程, 秩序 and 环境 in that
        // order, and the first match wins. Any other drClass shows "快速报事".
        if (!StringUtils.isNotEmpty(workBenchResp.getIncidentTypeName())) {
            mTvLabelCount.setText("--");
        } else {
            if (workBenchResp.getDrClass() == 1) {
                String[] split = workBenchResp.getIncidentTypeName().split("-");
                String typeName = "";
                if (split.length > 2) {
                    typeName = split[1];
                } else {
                    typeName = split[split.length - 1];
                }
                // Caps the badge at two characters without running past the end of a shorter name.
                int i = typeName.length() < 2 ? typeName.length() : 2;
                mTvLabelCount.setVerticalText(typeName.substring(0, i));
                if (workBenchResp.getIncidentTypeName().contains("客服")) {
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_blue));
                } else if (workBenchResp.getIncidentTypeName().contains("工程")) {
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.ui_green1));
                } else if (workBenchResp.getIncidentTypeName().contains("秩序")) {
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_blue_deep));
                } else if (workBenchResp.getIncidentTypeName().contains("环境")) {
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.menu_red));
                } else {
                    mTvLabelCount.setBackgroundColor(activity.getResources().getColor(R.color.ui_orange3));
                }
            } else {
                mTvLabelCount.setVerticalText("快速报事");
            }

        }

        // 点击事件
        mOpenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPrefUtils.putString("COMMID", workBenchResp.getCommID());
                SharedPrefUtils.putString("COMNAME", workBenchResp.getCommName());
                // Incident rows (type 3) set two global flags before opening PostDisposeActivity.
                // The source flag is 0 only when the role source is exactly 我的工单, and the dispose
                // flag is reset to 0.
                if (type == 3) {
                    AppConstants.workOrderSourceFlag = workBenchResp.getIncidentRoleSource().equals("我的工单") ? 0 : 1;
                    AppConstants.disposeFlag = 0;
                    Intent intent = new Intent(activity, PostDisposeActivity.class);
                    intent.putExtra("postId", workBenchResp.getIncidentID());
                    intent.putExtra("isTouSu", workBenchResp.getIsTouSu());
                    activity.start(intent);
                } else if (type == 4) {
                    // Dispatch rows (type 4) open RobOrDispatchWorkOrderActivity with a type extra
                    // of 2.
                    Intent intent = new Intent(activity, RobOrDispatchWorkOrderActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("postId", workBenchResp.getIncidentID());
                    activity.start(intent);
                }
            }
        });
    }

    /**
     * 绑定派单
     */
    private void bindDispatchItem(ViewHolder holder, WorkBenchResp workBenchResp) {
        // Uses the same summary, header and footer visibility rules as the message card, applied
        // to the dispatch layout.
        View view = View.inflate(activity, R.layout.item_work_4_layout, null);
        ShadowLayout mCloseLayout = view.findViewById(R.id.mCloseLayout);
        TextView mTvTotalClose = view.findViewById(R.id.mTvTotalClose);
        LinearLayout mOpenLayout = view.findViewById(R.id.mOpenLayout);
        TextView mTvTotalOpen = view.findViewById(R.id.mTvTotalOpen);

        mTvTotalClose.setText(workBenchResp.getNum() + "条");
        mTvTotalOpen.setText(workBenchResp.getNum() + "条");
        RelativeLayout mHeaderLayout = view.findViewById(R.id.mHeaderLayout);
        View mFooter = view.findViewById(R.id.mFooter);
        if (workBenchResp.isOpen()) {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.VISIBLE);
            if (workBenchResp.isFirst()) {
                mHeaderLayout.setVisibility(View.VISIBLE);
                mFooter.setVisibility(View.GONE);
            } else if (workBenchResp.isLase()) {
                mFooter.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
            } else {
                mHeaderLayout.setVisibility(View.GONE);
                mFooter.setVisibility(View.GONE);
            }
        } else {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.GONE);
            if (workBenchResp.isFirst()) {
                mCloseLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.mContentLayout.addView(view);
        bindClickListeners(mCloseLayout, mHeaderLayout, workBenchResp);
        // Response type 3 maps to detail type 4, which adds the project line and opens
        // RobOrDispatchWorkOrderActivity.
        bindIncidentDetails(mOpenLayout, workBenchResp, holder.getAdapterPosition(), 4);
    }


    /**
     * 绑定报事
     */
    private void bindIncidentItem(ViewHolder holder, WorkBenchResp workBenchResp) {
        // Uses the same summary, header and footer visibility rules as the other cards, applied to
        // the incident layout.
        View view = View.inflate(activity, R.layout.item_work_3_layout, null);
        ShadowLayout mCloseLayout = view.findViewById(R.id.mCloseLayout);
        TextView mTvTotalClose = view.findViewById(R.id.mTvTotalClose);
        LinearLayout mOpenLayout = view.findViewById(R.id.mOpenLayout);
        TextView mTvTotalOpen = view.findViewById(R.id.mTvTotalOpen);

        mTvTotalClose.setText(workBenchResp.getNum() + "条");
        mTvTotalOpen.setText(workBenchResp.getNum() + "条");
        RelativeLayout mHeaderLayout = view.findViewById(R.id.mHeaderLayout);
        View mFooter = view.findViewById(R.id.mFooter);
        if (workBenchResp.isOpen()) {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.VISIBLE);
            if (workBenchResp.isFirst()) {
                mHeaderLayout.setVisibility(View.VISIBLE);
                mFooter.setVisibility(View.GONE);
            } else if (workBenchResp.isLase()) {
                mFooter.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.GONE);
            } else {
                mHeaderLayout.setVisibility(View.GONE);
                mFooter.setVisibility(View.GONE);
            }
        } else {
            mCloseLayout.setVisibility(View.GONE);
            mOpenLayout.setVisibility(View.GONE);
            if (workBenchResp.isFirst()) {
                mCloseLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.mContentLayout.addView(view);
        bindClickListeners(mCloseLayout, mHeaderLayout, workBenchResp);
        // Response type 2 maps to detail type 3, which opens PostDisposeActivity on tap.
        bindIncidentDetails(mOpenLayout, workBenchResp, holder.getAdapterPosition(), 3);
    }

    private void bindClickListeners(ShadowLayout mCloseLayout, RelativeLayout mHeaderLayout, WorkBenchResp workBenchResp) {
        // Without isCanClick neither the summary card nor the header gets a listener, so taps on
        // them do nothing.
        if (workBenchResp.isCanClick()) {
            mCloseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemAction(workBenchResp.getType(), true);
                }
            });
            mHeaderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemAction(workBenchResp.getType(), false);
                }
            });
        }
    }

    /**
     * 创建报事详情
     */
    private NullTextView createDetailText(String text, int start, int end) {
        // Builds one bold 12sp single-line detail line that ends in an ellipsis when too long. The
        // line is grey, with the range from start up to but not including end in black; callers
        // pass 0 and 5 to darken a four-character label and its colon. The margins are given in dp
        // and converted to pixels: 8dp above and 25dp to the right.
        NullTextView textView = new NullTextView(activity);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(activity.getResources().getColor(R.color.ui_text_gray6));
        textView.setTextSize(12F);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        SpannableString spannableString = new SpannableString(text);
        spannableString = SpanUtil.setForegroundColor(
                spannableString, activity, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp2px(8F, activity);
        layoutParams.rightMargin = DensityUtil.dp2px(25F, activity);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    private void setPrefixedText(TextView textView, String label, String value, int leadingStart) {
        // With a value, "label：value" is built and everything from leadingStart to the end is
        // grey. For example, label 申请人 and value ab give 申请人：ab, six characters, grey over 3 to 6,
        // so the colon and value are grey and the label keeps the view's own colour. With no value
        // the text is label：--- with no span.
        if (StringUtils.isNotEmpty(value)) {
            SpannableString spannableString = new SpannableString(String.format("%s：%s", label, value));
            spannableString = SpanUtil.setForegroundColor(
                    spannableString, activity, R.color.ui_text_gray6, leadingStart, spannableString.length());
            textView.setText(spannableString);
        } else {
            textView.setText(String.format("%s：---", label));
        }
    }

    /* 设置TextView的文字，并高亮某一段文字
     *
     * @param textView TextView
     * @param text 完整文字
     * @param start 高亮显示开始位置
     * @param end 高亮显示结束位置
     */
    private void setHighlightedText(String text, int start, int end, TextView textView) {
        // Unlike setPrefixedText, here the given range is coloured black and the rest keeps the
        // view's colour.
        SpannableString spannableString = new SpannableString(text);
        SpanUtil.setForegroundColor(spannableString, activity, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    /**
     * This releases the player, clears the field and hides the countdown view.
     */
    public void stopVoice() {
        // Afterwards bindCountdown returns early because voicePlayer is null. A tap on the row
        // that was playing then starts a new player, since toggleVoice's stop branch needs a
        // non-null player.
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        if (playingView != null) {
            playingView.setVisibility(View.GONE);
        }
    }
}
