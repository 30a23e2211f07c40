/*
 * Collects work-order search filters on one screen and hands them, as a String-to-String map, to a
 * ScreenListener. initView fills the fixed option lists, presets query range, responsibility and
 * the accept dates, then wires the views: fixed-list choosers copy the picked label into their
 * text, lookup fields launch picker activities whose results onActivityResult stores in fields,
 * and date fields open a bounded DatePickerDialog. submitFilter reads view texts and stored
 * objects and turns labels into the codes the query uses. It stops with a toast on a bad phone
 * number or a half-filled overdue condition; resetFilters blanks the views and date strings.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.mvp.model.resp.KeeperListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostWayResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.ui.activity.customer.ScreenActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.BuildActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.HouseNumActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.KeeperActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostWayActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicScreenActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.EmptyCheckUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The layout comes from the FragmentFeature annotation rather than from code here, so every
 * BindView id below must exist in fragment_post_screen_v2.
 */
@FragmentFeature(layout = R.layout.fragment_post_screen_v2)
public class PostScreenV2Fragment extends BaseFragment {

    /**
     * The String-typed choosers from here down to mComplainLevel each get a fixed item list in
     * initOptionLists and are wired through bindSingleChooser, so their text is one of those
     * labels unless it has been cleared.
     */
    @BindView(R.id.mBusType)
    ChooseView<String> mBusType;
    @BindView(R.id.mQueryRange)
    ChooseView<String> mQueryRange;
    @BindView(R.id.mZY)
    ChooseView<String> mZY;
    @BindView(R.id.mOverTime)
    ChooseView<String> mOverTime;
    @BindView(R.id.mIsOverTime)
    ChooseView<String> mIsOverTime;
    @BindView(R.id.mBackComment)
    ChooseView<String> mBackComment;
    @BindView(R.id.mBackResult)
    ChooseView<String> mBackResult;
    @BindView(R.id.mBackStatus)
    ChooseView<String> mBackStatus;
    @BindView(R.id.mCloseType)
    ChooseView<String> mCloseType;
    @BindView(R.id.mOrder)
    ChooseView<String> mOrder;
    @BindView(R.id.mFollowUp)
    ChooseView<String> mFollowUp;
    @BindView(R.id.mComplain)
    ChooseView<String> mComplain;
    @BindView(R.id.mComplainLevel)
    ChooseView<String> mComplainLevel;
    /**
     * mFPR, mZRR, mSLR and mWJR get no listener here; submitFilter sends their text unchanged as
     * DispMan, DealMan, AdmiMan and CloseUser.
     */
    @BindView(R.id.mFPR)
    ChooseView mFPR;
    @BindView(R.id.mZRR)
    ChooseView mZRR;
    @BindView(R.id.mSLR)
    ChooseView mSLR;
    /**
     * Sixteen date views in start/end pairs; bindDatePicker gives starts even positions and ends
     * odd ones. A view only displays its date, while submitFilter sends the matching String field.
     */
    @BindView(R.id.mAcceptStartTime)
    ChooseView mAcceptStartTime;
    @BindView(R.id.mAcceptEndTime)
    ChooseView mAcceptEndTime;
    @BindView(R.id.mDisposeStartTime)
    ChooseView mDisposeStartTime;
    @BindView(R.id.mDisposeEndTime)
    ChooseView mDisposeEndTime;
    @BindView(R.id.mWJR)
    ChooseView mWJR;
    @BindView(R.id.mReturnEndTime)
    ChooseView mReturnEndTime;
    @BindView(R.id.mReturnStartTime)
    ChooseView mReturnStartTime;
    @BindView(R.id.mCloseEndTime)
    ChooseView mCloseEndTime;
    @BindView(R.id.mCloseStartTime)
    ChooseView mCloseStartTime;
    @BindView(R.id.mDoneEndTime)
    ChooseView mDoneEndTime;
    @BindView(R.id.mDoneStartTime)
    ChooseView mDoneStartTime;
    @BindView(R.id.mTurnEndTime)
    ChooseView mTurnEndTime;
    @BindView(R.id.mTurnStartTime)
    ChooseView mTurnStartTime;
    @BindView(R.id.mAcceptOrderEndTime)
    ChooseView mAcceptOrderEndTime;
    @BindView(R.id.mAcceptOrderStartTime)
    ChooseView mAcceptOrderStartTime;
    @BindView(R.id.mDispatchEndTime)
    ChooseView mDispatchEndTime;
    @BindView(R.id.mDispatchStartTime)
    ChooseView mDispatchStartTime;
    /**
     * mOrderStatus through mPostPlace are fixed-list choosers as well; mPostDuty and mPostPlace
     * send their label text, not a code.
     */
    @BindView(R.id.mOrderStatus)
    ChooseView<String> mOrderStatus;
    @BindView(R.id.mIsDevice)
    ChooseView<String> mIsDevice;
    @BindView(R.id.mIsCharge)
    ChooseView<String> mIsCharge;
    @BindView(R.id.mPostDuty)
    ChooseView<String> mPostDuty;
    @BindView(R.id.mPostPlace)
    ChooseView<String> mPostPlace;
    /**
     * Lookup views whose text is set from a picked object in onActivityResult; submitFilter sends
     * the object's id, not the text.
     */
    @BindView(R.id.mPublicLocal)
    ChooseView mPublicLocal;
    @BindView(R.id.mHouseNum)
    ChooseView mHouseNum;
    /**
     * These two show only the display name; the ids submitted are kept in customTypeId and
     * customId.
     */
    @BindView(R.id.mCustomType)
    ChooseView<String> mCustomType;
    @BindView(R.id.mCustomName)
    ChooseView<String> mCustomName;
    /**
     * Free phone input, checked against an 11-digit pattern in submitFilter before it is sent.
     */
    @BindView(R.id.mPostPhone)
    ChooseView<String> mPostPhone;
    @BindView(R.id.mBuild)
    ChooseView<String> mBuild;
    @BindView(R.id.mPostButler)
    ChooseView<String> mPostButler;
    @BindView(R.id.mPostWay)
    ChooseView<String> mPostWay;
    @BindView(R.id.mPostFrom)
    ChooseView<String> mPostFrom;
    @BindView(R.id.mOrderType)
    ChooseView<String> mOrderType;
    @BindView(R.id.mComplainType)
    ChooseView<String> mComplainType;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    /**
     * Number inputs sent unchanged as CoordinateNum and IncidentNum.
     */
    @BindView(R.id.mDispatchNum)
    ChooseView<String> mDispatchNum;
    @BindView(R.id.mPostNum)
    ChooseView<String> mPostNum;
    /**
     * The back arrow, reset text and screen button are wired in bindClickListeners to
     * listener.onReset, resetFilters and submitFilter.
     */
    @BindView(R.id.mBackArrow)
    RelativeLayout mBackArrow;
    @BindView(R.id.mTvReset)
    TextView mTvReset;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;
    /**
     * Overdue duration; submitFilter requires it together with mOverTime, or neither.
     */
    @BindView(R.id.mTimeRange)
    ChooseView<String> mTimeRange;




    /**
     * Receives the finished map and the back action; it is dereferenced on those clicks, so
     * setListener has to be called before the user can press them.
     */
    private PostScreenFragment.ScreenListener listener;
    /**
     * 受理时间
     */
    private String acceptStartTime, acceptEndTime;
    /**
     * 处理时间
     */
    private String disposeStartTime,disposeEndTime;
    /**
     * 派单时间
     */
    private String dispatchStartTime, dispatchEndTime;
    /**
     * 接单时间
     */
    private String acceptOrderStartTime, acceptOrderEndTime;
    /**
     * 到达时间
     */
    private String turnStartTime, turnEndTime;
    /**
     * 完成时间
     */
    private String doneStartTime, doneEndTime;
    /**
     * 关闭时间
     */
    private String closeStartTime, closeEndTime;
    /**
     * 回访时间
     */
    private String returnStartTime, returnEndTime;

    /**
     * Set by request code 1; its getRoomID becomes RoomSign.
     */
    private HouseNumberResp houseNumber;
    /**
     * Set by request code 3; its getCorpTypeID becomes BigCorpTypeID.
     */
    private PostBigTypeResp postBigType;
    private ProjectPeopleResp projectPeople;
    private ProjectPeopleResp projectManager;
    /**
     * 管家
     */
    private KeeperListResp keeper;

    /**
     * Set by request code 9531; its getDictionaryOrderId becomes IncidentMode.
     */
    private PostWayResp postWay;
    /**
     * Set by request code 4; its getPublicId becomes LocalePosition.
     */
    private PublicScreenResp publicScreen;
    private DatePickerDialog datePickerDialog;
    /**
     * Created once with the fragment, so every date dialog opens on that day rather than on a date
     * picked before.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * showDatePicker stores the position and view here before showing, and the date-set callback
     * reads both to decide which String field and which view receive the date.
     */
    private int pickIndex;
    private ChooseView pickTarget;
    /**
     * Ids from ScreenActivity's query_id extra; sent as CustID and CustTypeID only while the
     * matching view shows a name.
     */
    private String customId;
    private String customTypeId;
    /**
     * Set by request code 9527; its getBuildSNum becomes BuildSNum.
     */
    private HouseNumberResp build;

    /**
     * Lists are filled first so the defaults set next are labels already in those lists; listeners
     * are attached last, once views hold their starting state.
     */
    @Override
    public void initView() {
        initOptionLists();
        initDefaultValues();
        bindClickListeners();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Nothing is fetched: the fixed options are built locally and the other choices come back from
     * the launched activities.
     */
    @Override
    public void load() {

    }

    /**
     * Each lookup uses its own request code, and onActivityResult switches on the same numbers, so
     * a code changed here must change there too.
     */
    private void bindClickListeners() {
        // HouseNumActivity answers with a parcelable under "house".
        mHouseNum.setOnClickListener(v -> startForResult(HouseNumActivity.class, 1));
        // PublicScreenActivity is asked with searchType 4 and answers under "public".
        mPublicLocal.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PublicScreenActivity.class);
            intent.putExtra("searchType", 4);
            startForResult(intent, 4);
        });
        // The type picker is opened with DrClass 0 and IncidentPlace 公区; its answer carries both
        // the object and a separate "text" extra used for display.
        mPostType.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PostBigTypeActivity.class);
            intent.putExtra("DrClass", 0);
            intent.putExtra("IncidentPlace", "公区");
            startForResult(intent, 3);
        });
        // BuildActivity answers with a parcelable under "build".
        mBuild.setOnClickListener(v -> startForResult(BuildActivity.class, 9527));
        // ScreenActivity serves both customer lookups: screen_type 1 here for the customer name, 8
        // below for the customer type; both answer with query_id and query_name.
        mCustomName.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ScreenActivity.class);
            intent.putExtra("screen_type", 1);
            startForResult(intent, 9528);
        });
        mCustomType.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ScreenActivity.class);
            intent.putExtra("screen_type", 8);
            startForResult(intent, 9529);
        });
        // KeeperActivity answers under "keeper" and PostWayActivity under "postWay".
        mPostButler.setOnClickListener(v -> startForResult(KeeperActivity.class, 9530));
        mPostWay.setOnClickListener(v -> startForResult(PostWayActivity.class, 9531));
        // Fixed-list choosers only copy the chosen label; conversion to codes waits until
        // submitFilter.
        bindSingleChooser(mBackComment);
        bindSingleChooser(mBackResult);
        bindSingleChooser(mBackStatus);
        bindSingleChooser(mCloseType);
        bindSingleChooser(mFollowUp);
        bindSingleChooser(mIsCharge);
        bindSingleChooser(mIsDevice);
        bindSingleChooser(mIsOverTime);
        bindSingleChooser(mPostDuty);
        bindSingleChooser(mPostPlace);
        bindSingleChooser(mPostFrom);
        bindSingleChooser(mOrderStatus);
        bindSingleChooser(mOrderType);
        bindSingleChooser(mZY);
        bindSingleChooser(mComplainType);
        bindSingleChooser(mQueryRange);
        bindSingleChooser(mOrder);
        bindSingleChooser(mBusType);
        bindSingleChooser(mComplain);
        bindSingleChooser(mComplainLevel);
        bindSingleChooser(mOverTime);
        // Reset only clears this screen; the back arrow clears nothing and leaves the outcome to
        // listener.onReset.
        mTvReset.setOnClickListener(v -> resetFilters());
        mBackArrow.setOnClickListener(v -> listener.onReset());
        mBtnScreen.setOnClickListener(v -> submitFilter());
        // Positions pair up as start/end of one range: 0/1 accept, 2/3 dispose, 4/5 dispatch, 6/7
        // accept-order, 8/9 arrival, 10/11 done, 12/13 close, 14/15 return.
        bindDatePicker(mAcceptStartTime, 0);
        bindDatePicker(mAcceptEndTime, 1);
        bindDatePicker(mDisposeStartTime, 2);
        bindDatePicker(mDisposeEndTime, 3);
        bindDatePicker(mDispatchStartTime, 4);
        bindDatePicker(mDispatchEndTime, 5);
        bindDatePicker(mAcceptOrderStartTime, 6);
        bindDatePicker(mAcceptOrderEndTime, 7);
        bindDatePicker(mTurnStartTime, 8);
        bindDatePicker(mTurnEndTime, 9);
        bindDatePicker(mDoneStartTime, 10);
        bindDatePicker(mDoneEndTime, 11);
        bindDatePicker(mCloseStartTime, 12);
        bindDatePicker(mCloseEndTime, 13);
        bindDatePicker(mReturnStartTime, 14);
        bindDatePicker(mReturnEndTime, 15);
    }

    /**
     * Labels built here are compared literally in submitFilter, for example 有效 becomes
     * IncidentState "0"; a label renamed here without the matching equals check there adds no key
     * for that choice.
     */
    private void initOptionLists() {
        List<String> list = new ArrayList<>();
        List<String> mStatus = new ArrayList<>();
        List<String> mType = new ArrayList<>();
        List<String> mPlace = new ArrayList<>();
        List<String> mDuty = new ArrayList<>();
        List<String> mWay = new ArrayList<>();
        List<String> mChange = new ArrayList<>();
        List<String> mRange = new ArrayList<>();
        List<String> mShi = new ArrayList<>();
        List<String> mOver = new ArrayList<>();
        List<String> mPing = new ArrayList<>();



        // Overdue comparison operators; submitFilter checks that one of them is chosen together
        // with a duration in mTimeRange.
        mOver.add(">");
        mOver.add("<");
        mOver.add("=");
        mOver.add("<>");
        mOverTime.setItems(mOver);

        // Ratings from 5 down to 1 plus an entry for an invalid rating.
        mPing.add("5分");
        mPing.add("4分");
        mPing.add("3分");
        mPing.add("2分");
        mPing.add("1分");
        mPing.add("无效评价");
        mBackComment.setItems(mPing);

        // 回访成功 and 不成功 become ReplyResultFist "1" and "0", in the reverse order of this list.
        List<String> mHuiFangJieGuo = new ArrayList<>();
        mHuiFangJieGuo.add("全部");
        mHuiFangJieGuo.add("回访成功");
        mHuiFangJieGuo.add("不成功");
        mBackResult.setItems(mHuiFangJieGuo);
        List<String> mHuiFangZhuangTai = new ArrayList<>();
        mHuiFangZhuangTai.add("全部");
        mHuiFangZhuangTai.add("已回访");
        mHuiFangZhuangTai.add("未回访");
        mBackStatus.setItems(mHuiFangZhuangTai);
        List<String> mGuanBiLeix = new ArrayList<>();
        mGuanBiLeix.add("全部");
        mGuanBiLeix.add("正常关闭");
        mGuanBiLeix.add("非正常关闭");
        mCloseType.setItems(mGuanBiLeix);
        // The same list object is handed to five choosers: mFollowUp, mIsCharge, mIsDevice,
        // mIsOverTime and mComplainType, each mapped at submit as 全部 to "", 是 to "1" and 否 to "0".
        mShi.add("全部");
        mShi.add("是");
        mShi.add("否");
        mFollowUp.setItems(mShi);
        mIsCharge.setItems(mShi);
        mIsDevice.setItems(mShi);
        mIsOverTime.setItems(mShi);
        mDuty.add("全部");
        mDuty.add("物业");
        mDuty.add("地产");
        mPostDuty.setItems(mDuty);
        mPlace.add("全部");
        mPlace.add("户内");
        mPlace.add("公区");
        mPostPlace.setItems(mPlace);
        mWay.add("全部");
        mWay.add("客户报事");
        mWay.add("自查报事");
        mPostFrom.setItems(mWay);
        // Dispatch modes for mOrderType: 书派 becomes DrClass "1" and 口派 becomes "2".
        list.add("全部");
        list.add("书派");
        list.add("口派");
        // Order states are sent as label text under IncidentDealStateName, with 全部 turned into "".
        mStatus.add("全部");
        mStatus.add("未分派");
        mStatus.add("处理中");
        mStatus.add("已完成");
        mStatus.add("已关闭");
        mStatus.add("已回访");
        // Trade labels for mZY are sent unchanged as BelongProfessional, 全部 included.
        mType.add("全部");
        mType.add("客服");
        mType.add("工程");
        mType.add("秩序");
        mType.add("环境");
        mType.add("管理");
        mRange.add("全部");
        mRange.add("有效");
        mRange.add("废弃");
        mOrderStatus.setItems(mStatus);
        mOrderType.setItems(list);
        mZY.setItems(mType);
        mComplainType.setItems(mShi);
        mQueryRange.setItems(mRange);
        // Four responsibility labels collapse to two codes: 物业责任 and 地产转物业 give CMRIsConsistent
        // "1", 地产责任 and 物业转地产 give "2".
        mChange.add("物业责任");
        mChange.add("地产责任");
        mChange.add("物业转地产");
        mChange.add("地产转物业");
        mOrder.setItems(mChange);

        // Task categories have no 全部 entry and are sent as text under TaskCategory.
        List<String> mTaskType = new ArrayList<>();
        mTaskType.add("品质管理");
        mTaskType.add("巡查管理");
        mTaskType.add("设备管理");
        mTaskType.add("安全管理");
        mTaskType.add("环境管理");
        mTaskType.add("验房管理");
        mTaskType.add("拜访管理");
        mBusType.setItems(mTaskType);

        // Complaint levels, also without a 全部 entry, are sent unchanged as ComplaintlevelCode.
        List<String> mComplainLevelList = new ArrayList<>();
        mComplainLevelList.add("一般投诉");
        mComplainLevelList.add("升级投诉");
        mComplainLevelList.add("重大投诉");


        List<String> mComplainList = new ArrayList<>();
        mComplainList.add("有效投诉");
        mComplainList.add("无效投诉");
        mComplain.setItems(mComplainList);
        mComplainLevel.setItems(mComplainLevelList);
    }

    /**
     * The bundle stays empty and the fragment reads no arguments; the caller still has to call
     * setListener.
     */
    public static PostScreenV2Fragment newInstance() {
        Bundle bundle = new Bundle();
        PostScreenV2Fragment fragment = new PostScreenV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Query range 有效 and responsibility 物业责任 are preselected, so an untouched form sends
     * IncidentState "0" and CMRIsConsistent "1". The accept dates are written to both the String
     * fields and the views because submitFilter checks view text but sends the field.
     */
    private void initDefaultValues() {
        mQueryRange.setText("有效");
        mOrder.setText("物业责任");
        acceptStartTime = DateUtils.getDefaultStartDate();
        acceptEndTime = DateUtils.getDefaultEndDate();
        mAcceptStartTime.setText(acceptStartTime);
        mAcceptEndTime.setText(acceptEndTime);
    }

    /**
     * The picked label is written back as the view's text, which is all submitFilter reads later.
     */
    private void bindSingleChooser(ChooseView<String> chooser) {
        chooser.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String item) {
                chooser.setText(item);
            }
        });
    }

    /**
     * Start pickers are capped by the matching end date, end pickers start at the matching start date.
     */
    private void bindDatePicker(ChooseView chooser, int position) {
        // Bounds are computed on each click, so they follow the partner date as last picked or
        // cleared.
        chooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero means no bound: showDatePicker applies only positive values, so an empty
                // partner date leaves that side of the picker open.
                long min = 0;
                long max = 0;
                // For example, clicking position 1 after an accept start has been picked sets min
                // to that start in milliseconds, so the end cannot fall before it; position 0 with
                // an end picked sets max instead.
                switch (position) {
                    case 0:
                        if (StringUtils.isNotEmpty(acceptEndTime))
                            max = DateUtils.toMillis(acceptEndTime);
                        break;
                    case 1:
                        if (StringUtils.isNotEmpty(acceptStartTime))
                            min = DateUtils.toMillis(acceptStartTime);
                        break;
                    case 2:
                        if (StringUtils.isNotEmpty(disposeEndTime))
                            max = DateUtils.toMillis(disposeEndTime);
                        break;
                    case 3:
                        if (StringUtils.isNotEmpty(disposeStartTime))
                            min = DateUtils.toMillis(disposeStartTime);
                        break;
                    case 4:
                        if (StringUtils.isNotEmpty(dispatchEndTime))
                            max = DateUtils.toMillis(dispatchEndTime);
                        break;
                    case 5:
                        if (StringUtils.isNotEmpty(dispatchStartTime))
                            min = DateUtils.toMillis(dispatchStartTime);
                        break;
                    case 6:
                        if (StringUtils.isNotEmpty(acceptOrderEndTime))
                            max = DateUtils.toMillis(acceptOrderEndTime);
                        break;
                    case 7:
                        if (StringUtils.isNotEmpty(acceptOrderStartTime))
                            min = DateUtils.toMillis(acceptOrderStartTime);
                        break;
                    case 8:
                        if (StringUtils.isNotEmpty(turnEndTime))
                            max = DateUtils.toMillis(turnEndTime);
                        break;
                    case 9:
                        if (StringUtils.isNotEmpty(turnStartTime))
                            min = DateUtils.toMillis(turnStartTime);
                        break;
                    case 10:
                        if (StringUtils.isNotEmpty(doneEndTime))
                            max = DateUtils.toMillis(doneEndTime);
                        break;
                    case 11:
                        if (StringUtils.isNotEmpty(doneStartTime))
                            min = DateUtils.toMillis(doneStartTime);
                        break;
                    case 12:
                        if (StringUtils.isNotEmpty(closeEndTime))
                            max = DateUtils.toMillis(closeEndTime);
                        break;
                    case 13:
                        if (StringUtils.isNotEmpty(closeStartTime))
                            min = DateUtils.toMillis(closeStartTime);
                        break;
                    case 14:
                        if (StringUtils.isNotEmpty(returnEndTime))
                            max = DateUtils.toMillis(returnEndTime);
                        break;
                    case 15:
                        if (StringUtils.isNotEmpty(returnStartTime))
                            min = DateUtils.toMillis(returnStartTime);
                        break;
                }
                showDatePicker(chooser, position, min, max);
            }
        });
    }

    /**
     * Opens one date dialog for a range end and writes the chosen day into the field selected by
     * pickIndex.
     */
    private void showDatePicker(ChooseView mTime, int position, long min, long max) {
        pickIndex = position;
        pickTarget = mTime;
        // Theme 0 and the initial date from calendar; the dialog object is local and not kept
        // afterwards.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based in DatePicker, hence the +1; the unpadded string such
                // as year-3-7 is passed to DateUtils.formatDate with the yyyy-MM-dd pattern as
                // both input and output format.
                if (pickIndex == 0) {
                    acceptStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(acceptStartTime);
                } else if (pickIndex == 1) {
                    acceptEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(acceptEndTime);
                } else if (pickIndex == 2) {
                    disposeStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(disposeStartTime);
                } else if (pickIndex == 3) {
                    disposeEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(disposeEndTime);
                } else if (pickIndex == 4) {
                    dispatchStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(dispatchStartTime);
                } else if (pickIndex == 5) {
                    dispatchEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(dispatchEndTime);
                } else if (pickIndex == 6) {
                    acceptOrderStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(acceptOrderStartTime);
                } else if (pickIndex == 7) {
                    acceptOrderEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(acceptOrderEndTime);
                } else if (pickIndex == 8) {
                    turnStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(turnStartTime);
                } else if (pickIndex == 9) {
                    turnEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(turnEndTime);
                } else if (pickIndex == 10) {
                    doneStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(doneStartTime);
                } else if (pickIndex == 11) {
                    doneEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(doneEndTime);
                } else if (pickIndex == 12) {
                    closeStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(closeStartTime);
                } else if (pickIndex == 13) {
                    closeEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(closeEndTime);
                } else if (pickIndex == 14) {
                    returnStartTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(returnStartTime);
                } else if (pickIndex == 15) {
                    returnEndTime = DateUtils.formatDate("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    pickTarget.setText(returnEndTime);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Only positive bounds are applied, matching the zero-as-unset rule in bindDatePicker.
        if (min > 0)
            datePickerDialog.getDatePicker().setMinDate(min);
        if (max > 0)
            datePickerDialog.getDatePicker().setMaxDate(max);
        datePickerDialog.show();
    }


    /**
     * Defaults from initDefaultValues are not restored, so after a reset the query range and
     * responsibility are empty and submitFilter sends neither key. Stored lookup objects and ids
     * stay in their fields but are not sent, because their views are now empty.
     */
    public void resetFilters() {
        mTimeRange.setText("");
        mAcceptStartTime.setText("");
        mAcceptEndTime.setText("");
        mDisposeStartTime.setText("");
        mDisposeEndTime.setText("");
        mDispatchStartTime.setText("");
        mDispatchEndTime.setText("");
        mAcceptOrderStartTime.setText("");
        mAcceptOrderEndTime.setText("");
        mTurnStartTime.setText("");
        mTurnEndTime.setText("");
        mDoneStartTime.setText("");
        mDoneEndTime.setText("");
        mCloseStartTime.setText("");
        mCloseEndTime.setText("");
        mReturnStartTime.setText("");
        mReturnEndTime.setText("");
        mOrderStatus.setText("");
        mQueryRange.setText("");
        mHouseNum.setText("");
        mPublicLocal.setText("");
        mComplainType.setText("");
        mOrderType.setText("");
        mPostType.setText("");
        mPostNum.setText("");
        mDispatchNum.setText("");
        mPostWay.setText("");
        mPostFrom.setText("");
        mPostButler.setText("");
        mBuild.setText("");
        mCustomName.setText("");
        mCustomType.setText("");
        mPostPhone.setText("");
        mPostPlace.setText("");
        mPostDuty.setText("");
        mIsCharge.setText("");
        mIsDevice.setText("");
        mOrderStatus.setText("");
        mIsOverTime.setText("");
        mOverTime.setText("");
        mCloseType.setText("");
        mBackStatus.setText("");
        mBackResult.setText("");
        mBackComment.setText("");
        mSLR.setText("");
        mFPR.setText("");
        mZRR.setText("");
        mWJR.setText("");
        mOrder.setText("");
        mBusType.setText("");
        mFollowUp.setText("");
        mComplain.setText("");
        mComplainLevel.setText("");
        mZY.setText("");

        // Nulling the date strings makes the isNotEmpty checks in bindDatePicker fail, so later
        // pickers open without a partner bound.
        acceptStartTime = null;
        acceptEndTime = null;
        disposeStartTime = null;
        disposeEndTime = null;
        acceptOrderEndTime = null;
        acceptOrderStartTime = null;
        dispatchStartTime = null;
        dispatchEndTime = null;
        turnStartTime = null;
        turnEndTime = null;
        doneStartTime = null;
        doneEndTime = null;
        closeStartTime = null;
        closeEndTime = null;
        returnStartTime = null;
        returnEndTime = null;
    }

    /**
     * Builds the query map from the current views; each early return shows a toast and skips
     * listener.onSubmit entirely.
     */
    public void submitFilter() {
        HashMap<String, String> map = new HashMap<>();
        // 全部 gives IncidentState "", 有效 "0", 废弃 "1"; any other text adds no key.
        if (StringUtils.isNotEmpty(mQueryRange.getText())) {
            if (mQueryRange.getText().equals("全部"))
                map.put("IncidentState", "");
            if (mQueryRange.getText().equals("有效"))
                map.put("IncidentState", "0");
            if (mQueryRange.getText().equals("废弃"))
                map.put("IncidentState", "1");
        }
        if (StringUtils.isNotEmpty(mPostNum.getText()))
            map.put("IncidentNum", mPostNum.getText());
        if (StringUtils.isNotEmpty(mDispatchNum.getText()))
            map.put("CoordinateNum", mDispatchNum.getText());
        if (StringUtils.isNotEmpty(mOrderType.getText())) {
            if (mOrderType.getText().equals("全部"))
                map.put("DrClass", "");
            if (mOrderType.getText().equals("书派"))
                map.put("DrClass", "1");
            if (mOrderType.getText().equals("口派"))
                map.put("DrClass", "2");
        }
        // For lookup fields the view text only decides whether to send; the value comes from the
        // object or id stored with it in onActivityResult.
        if (StringUtils.isNotEmpty(mPostWay.getText()))
            map.put("IncidentMode", postWay.getDictionaryOrderId());
        // 全部 is sent as "" and any other source label as its own text.
        if (StringUtils.isNotEmpty(mPostFrom.getText()))
            map.put("IncidentSource", mPostFrom.getText().equals("全部") ? "" : mPostFrom.getText());
        if (StringUtils.isNotEmpty(mPostButler.getText()))
            map.put("HouseKeeper", keeper.getIID());
        if (StringUtils.isNotEmpty(mBuild.getText()))
            map.put("BuildSNum", build.getBuildSNum());
        if (StringUtils.isNotEmpty(mHouseNum.getText()))
            map.put("RoomSign", houseNumber.getRoomID());
        if (StringUtils.isNotEmpty(mCustomName.getText()))
            map.put("CustID", customId);
        if (StringUtils.isNotEmpty(mCustomType.getText()))
            map.put("CustTypeID", customTypeId);
        // The pattern accepts exactly 11 digits starting with 1 whose second digit is 1 to 9; a
        // 10-digit entry or a second digit of 0 shows the toast and nothing is submitted.
        if (StringUtils.isNotEmpty(mPostPhone.getText())) {

            if (!mPostPhone.getText().matches("^1[123456789]\\d{9}$")) {
                showToast("报事电话格式错误");
                return;
            }
            map.put("Phone", mPostPhone.getText());

        }

        if (StringUtils.isNotEmpty(mPostPlace.getText()))
            map.put("IncidentPlace", mPostPlace.getText().equals("全部") ? "" : mPostPlace.getText());
        if (StringUtils.isNotEmpty(mPublicLocal.getText()))
            map.put("LocalePosition", publicScreen.getPublicId());
        // 全部 is sent as "" and 物业 or 地产 as the label itself.
        if (StringUtils.isNotEmpty(mPostDuty.getText()))
            map.put("Duty", mPostDuty.getText().equals("全部") ? "" : mPostDuty.getText());

        if (StringUtils.isNotEmpty(mPostDuty.getText()))
            map.put("Duty", mPostDuty.getText().equals("全部") ? "" : mPostDuty.getText());

        if (StringUtils.isNotEmpty(mPostType.getText()))
            map.put("BigCorpTypeID", postBigType.getCorpTypeID());

        // Yes/no choosers share one scheme: 全部 gives "", 否 "0", 是 "1".
        if (StringUtils.isNotEmpty(mComplainType.getText())) {
            if (mComplainType.getText().equals("全部"))
                map.put("IsTousu", "");
            if (mComplainType.getText().equals("否"))
                map.put("IsTousu", "0");
            if (mComplainType.getText().equals("是"))
                map.put("IsTousu", "1");

        }
        if (StringUtils.isNotEmpty(mIsCharge.getText())) {
            if (mIsCharge.getText().equals("全部"))
                map.put("IsDueAmount", "");
            if (mIsCharge.getText().equals("否"))
                map.put("IsDueAmount", "0");
            if (mIsCharge.getText().equals("是"))
                map.put("IsDueAmount", "1");

        }

        if (StringUtils.isNotEmpty(mIsDevice.getText())) {
            if (mIsDevice.getText().equals("全部"))
                map.put("IsEqId", "");
            if (mIsDevice.getText().equals("否"))
                map.put("IsEqId", "0");
            if (mIsDevice.getText().equals("是"))
                map.put("IsEqId", "1");

        }
        // Any label other than 全部 is sent as text, not as a state code.
        if (StringUtils.isNotEmpty(mOrderStatus.getText()))
            map.put("IncidentDealStateName", mOrderStatus.getText().equals("全部") ? "" : mOrderStatus.getText());

        if (StringUtils.isNotEmpty(mIsOverTime.getText())) {
            if (mIsOverTime.getText().equals("全部"))
                map.put("IsBeoverdue", "");
            if (mIsOverTime.getText().equals("否"))
                map.put("IsBeoverdue", "0");
            if (mIsOverTime.getText().equals("是"))
                map.put("IsBeoverdue", "1");

        }
        // The overdue condition and duration must come together: a condition without a duration
        // shows 请输入逾期时长, a duration without a condition shows 请选择逾期条件, and both stop the submit.
        if (StringUtils.isNotEmpty(mOverTime.getText()) && StringUtils.isEmpty(mTimeRange.getText())) {
            showToast("请输入逾期时长");
            return;
        }
        if (StringUtils.isEmpty(mOverTime.getText()) && StringUtils.isNotEmpty(mTimeRange.getText())) {
            showToast("请选择逾期条件");
            return;
        }
        if (StringUtils.isNotEmpty(mOverTime.getText())) {
            String overTime = "";
            String greaterPrefix = mOverTime.getText().equals(">") ? "大于|" : "";
            String lessPrefix = mOverTime.getText().equals("<") ? "小于|" : greaterPrefix;
            String equalPrefix = mOverTime.getText().equals("=") ? "等于|" : lessPrefix;
            String conditionPrefix = mOverTime.getText().equals("<>") ? "区间|" : equalPrefix;
            overTime = conditionPrefix + mTimeRange.getText();
        }
        // 正常关闭 gives CloseType "0" and 非正常关闭 "1".
        if (StringUtils.isNotEmpty(mCloseType.getText())) {
            if (mCloseType.getText().equals("全部"))
                map.put("CloseType", "");
            if (mCloseType.getText().equals("正常关闭"))
                map.put("CloseType", "0");
            if (mCloseType.getText().equals("非正常关闭"))
                map.put("CloseType", "1");
        }
        // 未回访 gives IsReplyFist "0" and 已回访 "1".
        if (StringUtils.isNotEmpty(mBackStatus.getText())) {
            if (mBackStatus.getText().equals("全部"))
                map.put("IsReplyFist", "");
            if (mBackStatus.getText().equals("未回访"))
                map.put("IsReplyFist", "0");
            if (mBackStatus.getText().equals("已回访"))
                map.put("IsReplyFist", "1");

        }
        if (StringUtils.isNotEmpty(mBackResult.getText())) {
            if (mBackResult.getText().equals("全部"))
                map.put("ReplyResultFist", "");
            if (mBackResult.getText().equals("回访成功"))
                map.put("ReplyResultFist", "1");
            if (mBackResult.getText().equals("不成功"))
                map.put("ReplyResultFist", "0");
        }
        // Each date key is gated on its view's text but takes its value from the String field; the
        // picker, the defaults and resetFilters always change view and field together.
        if (StringUtils.isNotEmpty(mAcceptStartTime.getText()))
            map.put("AdmiManStartTime", acceptStartTime);
        if (StringUtils.isNotEmpty(mAcceptEndTime.getText()))
            map.put("AdmiManEndTime", acceptEndTime);
        if (StringUtils.isNotEmpty(mDisposeStartTime.getText()))
            map.put("ReserveStartTime", disposeStartTime);
        if (StringUtils.isNotEmpty(mDisposeEndTime.getText()))
            map.put("ReserveEndTime", disposeEndTime);
        if (StringUtils.isNotEmpty(mDispatchStartTime.getText()))
            map.put("DispStartTime", dispatchStartTime);
        if (StringUtils.isNotEmpty(mDispatchEndTime.getText()))
            map.put("DispEndTime", dispatchEndTime);
        if (StringUtils.isNotEmpty(mAcceptOrderStartTime.getText()))
            map.put("ReceivingStartTime", acceptOrderStartTime);
        if (StringUtils.isNotEmpty(mAcceptOrderEndTime.getText()))
            map.put("ReceivingEndTime", acceptOrderEndTime);
        if (StringUtils.isNotEmpty(mTurnStartTime.getText()))
            map.put("ArriveStartTime", turnStartTime);
        if (StringUtils.isNotEmpty(mTurnEndTime.getText()))
            map.put("ArriveEndTime", turnEndTime);
        if (StringUtils.isNotEmpty(mDoneStartTime.getText()))
            map.put("MainEndStartTime", doneStartTime);
        if (StringUtils.isNotEmpty(mDoneEndTime.getText()))
            map.put("MainEndEndTime", doneEndTime);
        if (StringUtils.isNotEmpty(mCloseStartTime.getText()))
            map.put("CloseStartTime", closeStartTime);
        if (StringUtils.isNotEmpty(mCloseEndTime.getText()))
            map.put("CloseEndTime", closeEndTime);
        if (StringUtils.isNotEmpty(mReturnStartTime.getText()))
            map.put("ReplyDateStartTime", returnStartTime);
        if (StringUtils.isNotEmpty(mReturnEndTime.getText()))
            map.put("ReplyDateEndTime", returnEndTime);
        // Person fields are sent as typed, without lookup.
        if (StringUtils.isNotEmpty(mSLR.getText()))
            map.put("AdmiMan", mSLR.getText());
        if (StringUtils.isNotEmpty(mFPR.getText()))
            map.put("DispMan", mFPR.getText());
        if (StringUtils.isNotEmpty(mZRR.getText()))
            map.put("DealMan", mZRR.getText());
        if (StringUtils.isNotEmpty(mWJR.getText()))
            map.put("CloseUser", mWJR.getText());
        // Example: 物业转地产 stores "2", the same code as 地产责任.
        if (StringUtils.isNotEmpty(mOrder.getText())) {
            if (mOrder.getText().equals("物业责任")) {
                map.put("CMRIsConsistent", "1");
            }
            if (mOrder.getText().equals("地产责任")) {
                map.put("CMRIsConsistent", "2");
            }
            if (mOrder.getText().equals("物业转地产")) {
                map.put("CMRIsConsistent", "2");
            }
            if (mOrder.getText().equals("地产转物业")) {
                map.put("CMRIsConsistent", "1");
            }
        }
        // The task category label is sent as text.
        if (StringUtils.isNotEmpty(mBusType.getText())) {
            map.put("TaskCategory", mBusType.getText());
        }
        // 否 gives IsFollowUp "0", 是 "1", 全部 "".
        if (StringUtils.isNotEmpty(mFollowUp.getText())) {
            if (mFollowUp.getText().equals("全部"))
                map.put("IsFollowUp", "");
            if (mFollowUp.getText().equals("否"))
                map.put("IsFollowUp", "0");
            if (mFollowUp.getText().equals("是"))
                map.put("IsFollowUp", "1");

        }
        // Complaint type and level labels are sent unchanged.
        if (StringUtils.isNotEmpty(mComplain.getText()))
            map.put("ComplaintTypeCode", mComplain.getText());
        if (StringUtils.isNotEmpty(mComplainLevel.getText()))
            map.put("ComplaintlevelCode", mComplainLevel.getText());
        if (StringUtils.isNotEmpty(mZY.getText()))
            map.put("BelongProfessional", mZY.getText());
        // The map passes through EmptyCheckUtils.removeEmptyEntries before the listener gets it,
        // so entries set to "" for 全部 are subject to that helper.
        EmptyCheckUtils.removeEmptyEntries(map);
        listener.onSubmit(map);


    }

    /**
     * Must be called before the screen or back buttons are used, since both dereference the
     * listener.
     */
    public void setListener(PostScreenFragment.ScreenListener listener) {
        this.listener = listener;
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the earlier choice in place. Each
     * case sets the stored object or id and the view text together, which submitFilter relies on
     * when it gates on text and reads the object.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Extra keys must match what each picker activity puts in its result intent.
                    houseNumber = data.getParcelableExtra("house");
                    mHouseNum.setText(houseNumber.getRoomName());
                    break;
                case 3:
                    postBigType = data.getParcelableExtra("postBigType");
                    // The displayed type text comes from the separate "text" extra, not from the
                    // parcelable.
                    mPostType.setText(data.getStringExtra("text"));
                    break;
                case 4:
                    publicScreen = data.getParcelableExtra("public");
                    mPublicLocal.setText(publicScreen.getPublicName());
                    break;
                case 9527:
                    build = data.getParcelableExtra("build");
                    mBuild.setText(build.getBuildName());
                    break;
                case 9528:
                    // The id is kept for the CustID key while only the name is shown.
                    customId = data.getStringExtra("query_id");
                    String name = data.getStringExtra("query_name");
                    mCustomName.setText(name);
                    break;
                case 9529:
                    customTypeId = data.getStringExtra("query_id");
                    mCustomType.setText(data.getStringExtra("query_name"));
                    break;
                case 9530:
                    keeper = data.getParcelableExtra("keeper");
                    mPostButler.setText(keeper.getUserName());
                    break;
                case 9531:
                    postWay = data.getParcelableExtra("postWay");
                    mPostWay.setText(postWay.getDictionaryName());
                    break;
            }
        }
    }

    /**
     * Declares a back action and a filter action that receives the same String-to-String HashMap
     * shape that submitFilter builds.
     */
    public interface FilterCallback {
        void onBack();

        void onFilter(HashMap<String, String> filterParams);
    }
}
