/*
 * Shows a pending work order and lets the user either grab it (intent extra "type" equal to 1) or
 * dispatch it to a chosen person (any other value). initView fixes the mode from the intent and
 * then asks WorkOrderPresenter to load the order. The IncidentContract.View2 callbacks receive the
 * results: showDetail stores the IncidentDetail that later clicks and the request builder read.
 * Type and person choices come back through onActivityResult, keyed by request code, and are kept
 * in fields. fillRequestParams merges the detail and those choices into the shared params map that
 * submitIncident sends, and success comes back through hideLoading or showSubmitSuccess.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.IncidentContract;
import com.vellelia.butlerAndroid.presenter2.WorkOrderPresenter;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostSmallTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ProjectPeopleActivity;
import com.vellelia.butlerAndroid.util.CallUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.vellelia.butlerAndroid.view.dialog.DispatchOrderDialog;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.vellelia.butlerAndroid.view.pop.DrClassChangePop;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.RTextView;
import com.mc.library.BigImageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActivityFeature(layout = R.layout.activity_rob_or_disptch_work_order, titleTxt = R.string.work_order,
        rightTitleTxt = "退回同心圆", toolbarArrow = R.mipmap.ic_arrow_back)
public class RobOrDispatchWorkOrderActivity extends BaseActivity implements IncidentContract.View2 {

    @BindView(R.id.mLLPostLayout)
    LinearLayout mLLPostLayout;
    @BindView(R.id.mLLPostContentLayout)
    LinearLayout mLLPostContentLayout;
    @BindView(R.id.mIvPostPeopleOpen)
    ImageView mIvPostPeopleOpen;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mTvLabelOne)
    RTextView mTvLabelOne;
    @BindView(R.id.mTvLabelTwo)
    RTextView mTvLabelTwo;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mBtnRobOrDispatch)
    Button mBtnRobOrDispatch;
    @BindView(R.id.mPostSmallType)
    ChooseView mPostSmallType;
    @BindView(R.id.mRlPostPeopleLayout)
    RelativeLayout mRlPostPeopleLayout;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mPublicLayout)
    LinearLayout mPublicLayout;
    @BindView(R.id.mAppointTime)
    ChooseView mAppointTime;
    @BindView(R.id.mIvPostOpen)
    ImageView mIvPostOpen;
    @BindView(R.id.mIvPostContentOpen)
    ImageView mIvPostContentOpen;
    @BindView(R.id.mBtnToKP)
    Button mBtnToKP;
    @BindView(R.id.mTvPublicName)
    TextView mTvPublicName;
    @BindView(R.id.mTvPublicFunction)
    TextView mTvPublicFunction;
    @BindView(R.id.mTvPublicLocal)
    TextView mTvPublicLocal;
    @BindView(R.id.mTvDeviceName)
    TextView mTvDeviceName;
    @BindView(R.id.mTvPostNum)
    TextView mTvPostNum;
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvCommName)
    TextView mTvCommName;
    @BindView(R.id.mTvPostName)
    TextView mTvPostName;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mTvPostFrom)
    TextView mTvPostFrom;
    @BindView(R.id.mBtnTransmit)
    Button mBtnTransmit;
    @BindView(R.id.mTvPostDuty)
    TextView mTvPostDuty;

    /**
     * Big type picked through request 9527; its id, code and duty are copied straight into
     * incidentDetail, which is what fillRequestParams and the fine-type chooser actually read.
     */
    private PostBigTypeResp incidentBigType;
    /**
     * Null until showDetail runs; RobOrDispatch, ToKP and transmit check for null, while the other
     * click handlers assume the detail is already loaded.
     */
    private IncidentDetail incidentDetail;
    /**
     * Real-estate big type picked inside the dispatch dialog (request 3); it is only consulted
     * when the selected person's user code is "-1".
     */
    private PostBigTypeResp dispatchBigType;
    /**
     * Dispatch target returned by request 20; the dialog refuses to submit while it is null.
     */
    private ProjectPeopleResp selectedPeople;
    /**
     * Fine type returned by request 8; it is reset to null whenever the big type changes, because
     * the fine-type list depends on the big type code.
     */
    private PostSmallTypeResp selectedSmallType;
    /**
     * True when the loaded order already carries a fine type code; fillRequestParams then sends
     * fineCorpTypeId instead of reading selectedSmallType.
     */
    private boolean hasFineType;
    private String fineCorpTypeId;

    /**
     * 工单模式
     * 1.抢单
     * 其他.派单
     */
    private int mode;

    private WorkOrderPresenter presenter;
    private List<String> picUrls = new ArrayList<>();
    private List<ImageView> picViews = new ArrayList<>();
    private DispatchOrderDialog dispatchDialog;
    /**
     * One map reused for every submit: the grab path clears it first, while the dispatch path only
     * overwrites keys, so the empty "Assistant" entry written in onActivityResult stays in the
     * request.
     */
    private HashMap<String, String> params = new HashMap<>();
    private PublicNoticeDialog noticeDialog;
    /**
     * Created by ToKP; the 9528 and 9529 results are forwarded to it, so those cases rely on ToKP
     * having run first.
     */
    private DrClassChangePop changePop;

    /**
     * Only RESULT_OK results are handled, so a cancelled chooser leaves every previous selection
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9527:
                    // A new big type overwrites the big type id, code and duty held in
                    // incidentDetail, so the next fine-type request and the submitted params use
                    // the new values.
                    incidentBigType = data.getParcelableExtra("postBigType");
                    mPostType.setText(data.getStringExtra("text"));
                    incidentDetail.setBigCorpTypeID(incidentBigType.getCorpTypeID());
                    incidentDetail.setBigCorpTypeCode(incidentBigType.getTypeCode());
                    incidentDetail.setDuty(incidentBigType.getDuty());
                    //清空细类选择
                    mPostSmallType.setText("");
                    // Clearing the fine type makes RobOrDispatch ask for a new one, unless
                    // hasFineType is true.
                    selectedSmallType = null;
                    break;
                case 8:
                    selectedSmallType = data.getParcelableExtra("PostSmallType");
                    mPostSmallType.setText(data.getStringExtra("text"));
                    break;
                case 3:
                    //选择地产类型
                    dispatchBigType = data.getParcelableExtra("postBigType");
                    // Request 3 is only started from the dispatch dialog, so dispatchDialog
                    // already exists when this result arrives.
                    dispatchDialog.setPostBigText(data.getStringExtra("text"));
                    break;
                case 20:
                    // Choosing a person also decides whether the dialog shows the real-estate big
                    // type row, which is used only for the "-1" user code.
                    selectedPeople = data.getParcelableExtra("people");
                    dispatchDialog.setDispatchName(selectedPeople.getUserName());
                    //清空协助对象
                    params.put("Assistant", "");
                    //如果选中的是地产则显示地产大类选择
                    if (selectedPeople.getUserCode().equals("-1")) {
                        dispatchDialog.setPostBigVisible(true);
                    } else {
                        dispatchDialog.setPostBigVisible(false);
                    }
                    break;
                case 9528:
                    // Both of these results are handed straight to the DrClassChangePop created in
                    // ToKP.
                    changePop.setPostBigType(data.getParcelableExtra("postBigType"), data.getStringExtra("text"));
                    break;
                case 9529:
                    changePop.setDutyPeople(data.getParcelableExtra("people"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // counterA is set to 1 on every resume; the "去处理" button in hideLoading sets it to 0 after
        // opening the processing screen.
        AppConstants.counterA = 1;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity both as its context and as its view callback.
        presenter = new WorkOrderPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters below: setupTitleByMode must set mode before presenter.refresh(), because
        // showDetail reads mode when it decides which buttons to show.
        rightTitle.setTextColor(getResources().getColor(R.color.colorPrimary));

        //根据不同类型的工单显示不同的标题
        setupTitleByMode();
        //请求网络数据
        presenter.refresh();
        //绑定事件
        bindListeners();

    }

    /**
     * 绑定界面上的点击事件
     */
    private void bindListeners() {
        /*事件大类*/
        mPostType.setOnClickListener(new View.OnClickListener() {  //事件大类
            @Override
            public void onClick(View v) {
                // The big-type chooser opens only for duty type "地产责任"; for any other duty type,
                // or an empty one, the click does nothing.
                if (StringUtils.isNotEmpty(incidentDetail.getMTDutyType()) && incidentDetail.getMTDutyType().equals("地产责任")) {
                    Intent intent = new Intent(mContext, PostBigTypeActivity.class);
                    // DrClass is sent as an Integer parsed from the detail's string, falling back
                    // to 1 when it is blank.
                    if (StringUtils.isNotEmpty(incidentDetail.getDrClass())) {
                        intent.putExtra("DrClass", Integer.valueOf(incidentDetail.getDrClass()));
                    } else {
                        intent.putExtra("DrClass", 1);
                    }
                    intent.putExtra("IncidentPlace", incidentDetail.getIncidentPlace());
                    intent.putExtra("QualityAssuranceDate", incidentDetail.getQualityAssuranceDate());
                    intent.putExtra("ProductAttribute", incidentDetail.getProductAttribute());
                    startForResult(intent, 9527);
                }
            }
        });


        // 切换投诉人信息显示/隐藏
        mIvPostPeopleOpen.setOnClickListener(new View.OnClickListener() {   //投诉人信息收缩
            @Override
            public void onClick(View v) {
                // Each of the three expand arrows follows the same pattern: it flips its own
                // selected state and toggles the matching section between VISIBLE and GONE.
                mIvPostPeopleOpen.setSelected(!v.isSelected());
                if (mRlPostPeopleLayout.getVisibility() == View.VISIBLE) {
                    mRlPostPeopleLayout.setVisibility(View.GONE);
                } else {
                    mRlPostPeopleLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // 切换房屋/公区报事 显示/隐藏
        mIvPostOpen.setOnClickListener(new View.OnClickListener() {   //切换房屋/公区报事 显示/隐藏
            @Override
            public void onClick(View v) {
                mIvPostOpen.setSelected(!v.isSelected());
                if (mLLPostLayout.getVisibility() == View.VISIBLE) {
                    mLLPostLayout.setVisibility(View.GONE);
                } else {
                    mLLPostLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // 事件描述 切换 显示与隐藏
        mIvPostContentOpen.setOnClickListener(new View.OnClickListener() {  //事件描述
            @Override
            public void onClick(View v) {
                mIvPostContentOpen.setSelected(!v.isSelected());
                if (mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                    mLLPostContentLayout.setVisibility(View.GONE);
                } else {
                    mLLPostContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // 报事人电话方式
        mIvPhone.setOnClickListener(new View.OnClickListener() {    //报事人电话
            @Override
            public void onClick(View v) {
                // The check reads the label's text, but the number dialled is the raw phone from
                // the detail, not the shortened text shown.
                if (StringUtils.isNotEmpty(mTvPostPhone.getText().toString())) {
                    CallUtils.dial(mContext, incidentDetail.getPhone());
                }
            }
        });
        // 客户电话方式
        mIvHousePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(mTvHousePhone.getText().toString())) {
                    CallUtils.dial(mContext, incidentDetail.getCustPhone());
                }
            }
        });

        /*事件细类*/
        mPostSmallType.setOnClickListener(new View.OnClickListener() {  //事件细类
            @Override
            public void onClick(View v) {
                // The big type code passed here is the one updated by request 9527, so the fine
                // types offered follow the current big type; showDetail removes this listener when
                // the order already has a fine type.
                Intent intent = new Intent(mContext, PostSmallTypeActivity.class);
                intent.putExtra("DrClass", incidentDetail.getDrClass());
                intent.putExtra("IncidentPlace", incidentDetail.getIncidentPlace());
                intent.putExtra("TypeCode", incidentDetail.getBigCorpTypeCode());
                intent.putExtra("duty", incidentDetail.getDuty());
                startForResult(intent, 8);
            }
        });

    }

    /**
     * 根据不同类型的工单显示不同的标题
     */
    private void setupTitleByMode() {
        // Each mode is gated by its own permission code; without it the action button is hidden,
        // but the rest of the detail is still shown.
        mode = getIntent().getIntExtra("type", 1);
        if (mode == 1) {
            if (!PermissionUtils.hasPermission("990306")) {
                mBtnRobOrDispatch.setVisibility(View.GONE);
            }
            mTitleView.setText("待抢工单详情");
            mBtnRobOrDispatch.setText("抢单");
            // The right title is hidden here for grab mode, but showDetail sets its visibility
            // again later from the duty type.
            rightTitle.setVisibility(View.GONE);
        } else {
            if (!PermissionUtils.hasPermission("990305")) {
                mBtnRobOrDispatch.setVisibility(View.GONE);
            }
            mTitleView.setText("待派工单详情");
            mBtnRobOrDispatch.setText("派单");
        }
    }

    /**
     * 向网络提交"抢单"或者"派单"请求前先填充去请求参数
     */
    private void fillRequestParams() {
        // Preconditions: incidentDetail is loaded, selectedSmallType is non-null whenever
        // hasFineType is false, and selectedPeople is non-null in dispatch mode; RobOrDispatch and
        // the dialog check these before calling.
        if (hasFineType) {
            params.put("FineCorpTypeID", fineCorpTypeId);
        } else {
            params.put("FineCorpTypeID", selectedSmallType.getTypeID());
        }
        params.put("IncidentID", incidentDetail.getIncidentID());
        params.put("BigCorpTypeID", incidentDetail.getBigCorpTypeID());
        params.put("Duty", incidentDetail.getDuty());
        params.put("IncidentContent", incidentDetail.getIncidentContent());
        params.put("RegionalID", incidentDetail.getRegionalID());
        // In grab mode the current user is the handler: the code comes from shared preferences and
        // the real name from the logged-in user record.
        if (mode == 1) {
            //如果是抢单则将抢单人填充为自己，IsSnatch字段填充"1"
            params.put("DealManUserCode", SharedPrefUtils.getString3("USER_CODE"));
            params.put("DealMan", UserDao.getByLoginState(true).getF_RealName());
            params.put("IsSnatch", "1");
        } else {
            //如果是派单则将派单人填充为选择的派单对象，IsSnatch字段填充"0"
            params.put("DealManUserCode", selectedPeople.getUserCode());
            params.put("DealMan", selectedPeople.getUserName());
            params.put("IsSnatch", "0");
        }
        params.put("RegionalID", incidentDetail.getRegionalID());
    }

    private void loadPictures() {
        // The image field is a comma-separated list. Entries rejected by the check below get no
        // view. The click index is the position in picUrls, not in this split array.
        final String[] imgs = incidentDetail.getIncidentImgs().split(",");
        for (int i = 0; i < imgs.length; i++) {
            final int index = picUrls.size();
            if (StringUtils.isNotEmpty(imgs[i])) {
                // Each image inflates item_pic with its delete icon hidden, since the pictures
                // here can only be viewed.
                View view = View.inflate(this, R.layout.item_pic, null);
                view.findViewById(R.id.mIvDelete).setVisibility(View.GONE);
                ImageView imageView = view.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(imgs[i], this, imageView, R.drawable.shap_placeholder);
                picUrls.add(imgs[i]);
                picViews.add(imageView);
                mPic.addView(view);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives the full shared picUrls and picViews lists, which
                        // serve as both thumbnails and originals, and starts at the tapped image's
                        // index.
                        new BigImageBuilder(RobOrDispatchWorkOrderActivity.this)
                                .setThumbnailUrls(picUrls)
                                .setImageViews(picViews)
                                .setOriginalUrls(picUrls)
                                .setCurrentPosition(index)
                                .setCurrentPosition(index)
                                .start();
                    }
                });
            }
        }
    }

    /**
     * Colours only the label part, for example "报事人：张三" with range 0 to 3 colours "报事人" and leaves
     * the colon and the value in the default colour; "联系方式：" uses 0 to 4 for its four label
     * characters.
     */
    private void setColoredText(String text, int startIndex, int endIndex, TextView textView) {
        SpannableString string = new SpannableString(text);
        SpanUtil.setColorSpan(string, this, R.color.ui_text_black, startIndex, endIndex);
        textView.setText(string);
    }

    @Override
    public String getId() {
        // The order id comes from the intent's "postId" extra and is handed out through the
        // contract.
        return getIntent().getStringExtra("postId");
    }

    @Override
    public void initData() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showText(String t) {
        // All text messages from the presenter are shown as toasts.
        showToast(t);
    }

    @Override
    public void showDetail(IncidentDetail detail) {
        // Stores the detail first, because every later click handler and fillRequestParams read
        // this field.
        incidentDetail = detail;
        //如果工单状态为未处理则显示对应按钮
        if (detail.getDealState() == null || "0".equals(detail.getDealState())) {
            mBtnTransmit.setVisibility(View.VISIBLE);
        } else {
            mBtnTransmit.setVisibility(View.GONE);
        }
        // The ToKP button is only made visible here (DrClass "1" in dispatch mode) and is never
        // hidden by this method.
        if (detail.getDrClass().equals("1") && mode != 1) {
            //如果工单状态为书面且工单模式为派单则显示"转口派"按钮
            mBtnToKP.setVisibility(View.VISIBLE);
        }
        // The right-title "退回同心圆" action is shown only when the duty type is exactly "物业责任".
        if (StringUtils.isEmpty(detail.getMTDutyType())) {
            rightTitle.setVisibility(View.GONE);
        } else {
            if (detail.getMTDutyType().equals("物业责任")) {
                rightTitle.setVisibility(View.VISIBLE);
            } else {
                rightTitle.setVisibility(View.GONE);
            }
        }
        //加载照片
        if (StringUtils.isNotEmpty(detail.getIncidentImgs())) {
            loadPictures();
        }
        mTvPostNum.setText("报事编号：" + StringUtils2.dashIfEmpty(detail.getIncidentNum()));
        // "户内" (indoor) orders show the room sign; any other place shows the public-area name on
        // the same line.
        if (detail.getIncidentPlace().equals("户内")) {
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(detail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(detail.getRegionalPlace()));
        }
        mTvCommName.setText("报事项目：" + StringUtils2.dashIfEmpty(detail.getCommName()));

        setColoredText("报事人：" + (StringUtils.isEmpty(detail.getIncidentMan()) ? "--" : detail.getIncidentMan()), 0, 3, mTvPostName);
        // Phone numbers are cut to the range 0 to 11 through substringSafe before display; empty
        // values show "--".
        setColoredText("联系方式：" + (StringUtils.isEmpty(detail.getPhone()) ? "--" : StringUtils2.substringSafe(detail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);
        setColoredText("客户名称：" + (StringUtils.isEmpty(detail.getCustName()) ? "--" : detail.getCustName()), 0, 4, mTvHouseName);
        setColoredText("联系方式：" + (StringUtils.isEmpty(detail.getCustPhone()) ? "--" : StringUtils2.substringSafe(detail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);
        setColoredText("报事时间：" + (StringUtils.isEmpty(detail.getIncidentDate()) ? "--" : detail.getIncidentDate()), 0, 4, mTvPostTime);
        setColoredText("报事来源：" + (StringUtils.isEmpty(detail.getIncidentSource()) ? "--" : detail.getIncidentSource()), 0, 4, mTvPostFrom);
        setColoredText("报事责任：" + (StringUtils.isEmpty(detail.getDuty()) ? "--" : detail.getDuty()), 0, 4, mTvPostDuty);

        // Indoor orders hide the public-area block, while other orders fill its four fields with
        // the same label colouring.
        if (detail.getIncidentPlace().equals("户内")) {///室内报事显示
            mPublicLayout.setVisibility(View.GONE);
            mTvLabelOne.setText("室内报事");
            mTvLabelTwo.setLabelColor(getResources().getColor(R.color.colorPrimary));
            mTvLabelOne.setLabelColor(getResources().getColor(R.color.ui_green));
        } else {///公区报事显示
            mPublicLayout.setVisibility(View.VISIBLE);
            mTvLabelOne.setText("公区报事");
            mTvLabelTwo.setLabelColor(getResources().getColor(R.color.ui_orange3));
            mTvLabelOne.setLabelColor(getResources().getColor(R.color.ui_green));
            setColoredText("公区名称：" + (StringUtils.isEmpty(detail.getRegionalPlace()) ? "--" : detail.getRegionalPlace()), 0, 4, mTvPublicName);
            setColoredText("公区功能：" + (StringUtils.isEmpty(detail.getLocaleFunction()) ? "--" : detail.getLocaleFunction()), 0, 4, mTvPublicFunction);
            setColoredText("公区方位：" + (StringUtils.isEmpty(detail.getLocalePosition()) ? "--" : detail.getLocalePosition()), 0, 4, mTvPublicLocal);
            setColoredText("设备名称：" + (StringUtils.isEmpty(detail.getEquipmentName()) ? "--" : detail.getEquipmentName()), 0, 4, mTvDeviceName);
        }
        //报事类型
        mTvLabelTwo.setText(detail.getDrClass().equals("1") ? "书面" : "口派");
        //报事大类
        mPostType.setText(StringUtils.isEmpty(detail.getIncidentTypeName()) ? "--" : detail.getIncidentTypeName());
        // fineCorpTypeId is always taken from the detail, but hasFineType is decided only when the
        // incident type name is non-empty; otherwise it keeps its earlier value, which is false on
        // the first load.
        fineCorpTypeId = detail.getFineCorpTypeID();
        String incidentTypeName = detail.getIncidentTypeName();
        String bigTypeName = detail.getBigTypeName();
        if (!StringUtils.isEmpty(incidentTypeName)) {
            String incidentTypeCode = detail.getFineCorpTypeCode();
            String fineCorpTypeName = detail.getFineTypeName();
            //如果工单中已有细类code，则显示报事细类且不可再选择
            if (!TextUtils.isEmpty(incidentTypeCode)) {
                fineCorpTypeId = detail.getFineCorpTypeID();
                mPostSmallType.setText("" + fineCorpTypeName);
                mPostType.setText(bigTypeName + "");
                // Removing the listener locks the fine type that came with the order, so the user
                // cannot replace it.
                mPostSmallType.setOnClickListener(null);
                hasFineType = true;
            } else {
                hasFineType = false;
            }
        }
        //预约时间
        mAppointTime.setText(StringUtils.isEmpty(detail.getReserveDate()) ? "--" : detail.getReserveDate());
        //语音条和报事内容
        if (StringUtils.isNotEmpty(detail.getVoiceURL())) {
            // With a voice URL the content is shown together with the voice bar; otherwise only
            // the text is shown.
            mVoiceDisplay.setVoice(detail.getVoiceURL(), 0, detail.getIncidentContent());
        } else {
            mVoiceDisplay.setText(detail.getIncidentContent());
        }
    }

    /**
     * Validates that the detail is loaded and that a fine type exists, then either submits at once
     * (grab) or opens the dispatch dialog, whose confirm button does the submit.
     */
    public void RobOrDispatch(View view) {
        if (incidentDetail == null) {
            showText("未获取到工单详情");
            return;
        }
        //如果没有细类则不能派单
        if (selectedSmallType == null && !hasFineType) {
            showText("请先选择报事细类");
            return;
        }
        //如果是抢单则直接提交请求
        if (mode == 1) {
            //向网络提交"抢单"或者"派单"请求前先填充去请求参数
            params.clear();
            // Clearing first means a grab request carries only the keys fillRequestParams writes.
            fillRequestParams();
            presenter.submitIncident(params);
        } else {
            //如果是派单则唤出"派单"对话框
            dispatchDialog = new DispatchOrderDialog(this, R.style.myDialogTheme);
            dispatchDialog.setOnDispatchNameClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ProjectPeopleActivity.class);
                    // The people chooser is filtered by the order's current big type id and
                    // returns through request code 20.
                    intent.putExtra("CorpTypeID", incidentDetail.getBigCorpTypeID());
                    intent.putExtra("isChooseOval", true);
                    startForResult(intent, 20);
                }
            });
            dispatchDialog.setOnPostBigTypeClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This chooser returns through request 3 with the real-estate big type and
                    // always passes duty "地产类".
                    Intent intent = new Intent(mContext, PostBigTypeActivity.class);
                    // As in the big-type chooser, a blank DrClass falls back to 1.
                    intent.putExtra("DrClass", StringUtils.isNotEmpty(incidentDetail.getDrClass()) ? Integer.valueOf(incidentDetail.getDrClass()) : 1);
                    intent.putExtra("IncidentPlace", incidentDetail.getIncidentPlace());
                    intent.putExtra("Duty", "地产类");
                    intent.putExtra("QualityAssuranceDate", incidentDetail.getQualityAssuranceDate());
                    intent.putExtra("ProductAttribute", incidentDetail.getProductAttribute());
                    startForResult(intent, 3);
                }
            });
            dispatchDialog.setOnRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A person is required, and the "-1" target also requires a real-estate big
                    // type before the request goes out.
                    if (selectedPeople == null) {
                        showToast("派单对象不能为空！");
                        return;
                    }
                    //如果派单对象时地产但是没有选择地产大类则不让提交
                    if (selectedPeople.getUserCode().equals("-1") && dispatchBigType == null) {
                        showToast("请选择地产大类");
                        return;
                    }
                    dispatchDialog.dismiss();
                    fillRequestParams();
                    // TXYDuty is removed because params outlives each attempt, and a "-1" dispatch
                    // made earlier would otherwise leave it in a later request to someone else.
                    params.remove("TXYDuty");
                    if (selectedPeople.getUserCode().equals("-1")) {
                        //如果派单给地产则填充地产大类和地产责任
                        params.put("BigCorpTypeID", dispatchBigType.getTypeID());
                        params.put("TXYDuty", "地产类");
                    }
                    presenter.submitIncident(params);
                }
            }).show();

        }
    }

    /**
     * Needs a loaded detail; the pop is anchored below the title, and its choosers report back
     * through codes 9528 and 9529.
     */
    public void ToKP(View view) {
        if (incidentDetail == null) {
            showText("抱歉，未获取到工单详情");
            return;
        }
        changePop = new DrClassChangePop(this, "转口派", incidentDetail);
        changePop.showAt(mTitleView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a web address from the incident id, content, number, community id and image list,
     * each passed through Uri.encode, then opens it in PublicWebActivity and closes this screen.
     */
    public void transmit(View view) {
        if (incidentDetail != null && !TextUtils.isEmpty(incidentDetail.getIncidentID())) {
            String path = "http://report.example/mobile/#/ReportForward?" +
                    "twIncidentId=" + Uri.encode(incidentDetail.getIncidentID()) +
                    "&remark=" + Uri.encode(incidentDetail.getIncidentContent()) +
                    "&IncidentNum=" + Uri.encode(incidentDetail.getIncidentNum()) +
                    "&CommID=" + Uri.encode(incidentDetail.getCommID()) +
                    "&attachmentList=" + Uri.encode(incidentDetail.getIncidentImgs());
            Intent intent = new Intent(this, PublicWebActivity.class);
            intent.putExtra("showTitle", 0);
            intent.putExtra("type", "radish");
            intent.putExtra("url", path);
            start(intent);
            finish();
        } else {
            showToast("未获取到IncidentId");
        }
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // The right title sends a return request for the current order id; a successful return
        // reaches showSubmitSuccess, which toasts and closes the screen.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadIncident(incidentDetail.getIncidentID());
            }
        };
    }

    /**
     * 向后台发送退回同心圆请求成功
     */
    @Override
    public void showSubmitSuccess() {
        showText("退回成功");
        finish();
    }

    /**
     * Both success paths end here: grab mode shows a dialog and leaves closing to its buttons,
     * while dispatch mode toasts and closes at once.
     */
    @Override
    public void hideLoading() {
        if (mode == 1) {
            // The orange span runs from offset 17 to the end, so it always covers the appended
            // reserve date, whatever its length.
            SpannableString string = new SpannableString("恭喜，已抢单成功！\n工单预处理时间：\n" + incidentDetail.getReserveDate());
            SpanUtil.setColorSpan(string, this, R.color.ui_orange, 17, string.length());
            //点击"抢单"按钮后唤出成功对话框
            noticeDialog = new PublicNoticeDialog(this, R.style.myDialogTheme);
            noticeDialog
                    .setTitle("抢单成功")
                    .setContent(string)
                    .setButtons("继续抢单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noticeDialog.dismiss();
                            finish();
                        }
                    }, "去处理", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noticeDialog.dismiss();
                            finish();
                            Intent intent = new Intent(mContext, PostDisposeActivity.class);
                            intent.putExtra("postId", incidentDetail.getIncidentID());
                            intent.putExtra("IsTouSu", incidentDetail.getIsTouSu());
                            intent.putExtra("IncidentDealStateName", "处理中");
                            start(intent);
                            AppConstants.counterA = 0;
                        }
                    })
                    .show();
        } else {
            showText("派单成功！");
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops voice playback when the screen loses focus, so audio does not keep playing after
        // the user leaves.
        mVoiceDisplay.stopPlayer();
    }

    @Override
    public void BackPressed() {
        // Back simply finishes this activity without any further checks.
        finish();
    }
}
