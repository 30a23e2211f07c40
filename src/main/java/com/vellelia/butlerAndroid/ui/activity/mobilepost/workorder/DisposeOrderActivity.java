/*
 * Screen where a worker records how an incident work order was handled and then submits the
 * result. initView reads the order ("postInfo") and the mode ("type") from the intent, fills the
 * header, fee and complaint sections, and then wires the listeners. One shared InputView feeds
 * recorded voice and typed text into whichever of two VoiceDisplayViews is active, tracked by
 * activeVoiceIndex. dispose checks the inputs and fills submitParams. For a normal close it
 * submits straight through the presenter; for an abnormal close it opens a popup that submits. The
 * presenter callbacks mark the order as dealt in local storage and finish with RESULT_OK.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.FeesDetailDao;
import com.vellelia.butlerAndroid.dao.IncidentOrderDao;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.module.contract.DisposeOrderContract;
import com.vellelia.butlerAndroid.presenter2.DisposePresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostSmallTypeActivity;
import com.vellelia.butlerAndroid.util.BitmapSaveUtils;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.vellelia.butlerAndroid.view.pop.PostDisposePop;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.signatureview.SignatureView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mc.library.BigImageBuilder;

import engine.ImageCompressEngine;
import engine.ImageEngineProvider;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

/**
 * 处理订单
 */
@ActivityFeature(layout = R.layout.activity_dispose_order, rightTitleTxt = "",
        titleTxt = R.string.post_sign_in, toolbarArrow = R.mipmap.ic_arrow_back)
public class DisposeOrderActivity extends BaseActivity implements DisposeOrderContract.View2 {
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone; //报事人联系方式
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum; //房产编号
    @BindView(R.id.mTvDisposeName)
    TextView mTvDisposeName;//报事人
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;//报事时间
    @BindView(R.id.mTvAppointTime)
    TextView mTvAppointTime;//预约时间
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;//费用合计
    /**
     * showFees appends one inflated row per fee item to this container.
     */
    @BindView(R.id.mFeesLayout)
    LinearLayout mFeesLayout;
    @BindView(R.id.mPostType2)
    ChooseView mPostType2;//报事细类
    @BindView(R.id.mTvCloseNormal)
    TextView mTvCloseNormal; //工单关闭-正常
    @BindView(R.id.mTvCloseAbnormal)
    TextView mTvCloseAbnormal;//工单关闭-非正常
    @BindView(R.id.modelContentTv)
    TextView mModelContentTv;//模板内容
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay; //语音及键盘输入
    @BindView(R.id.mOutTimeVoiceDisplay)
    VoiceDisplayView mOutTimeVoiceDisplay; //超时原因语音及键盘输入
    /**
     * Tapping it hides the signature area and shows the keyboard/voice input view in its place.
     */
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mLLSignInLayout)
    LinearLayout mLLSignInLayout;
    @BindView(R.id.mIvSignIn)
    ImageView mIvSignIn;//手签
    /**
     * Child 0 is the add button from initAddImage, and refreshImages rebuilds only the children
     * after it.
     */
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mInputView)
    InputView mInputView;//键盘输入
    @BindView(R.id.mComplaintLayout)
    LinearLayout mComplaintLayout;//是否投诉
    @BindView(R.id.mComplaintDegree)
    ChooseView<String> mComplaintDegree;//投诉程度
    /**
     * Whichever of these two is selected decides the ComplaintType that is sent.
     * bindIncidentDetail disables the other one, so the choice is fixed when the screen opens.
     */
    @BindView(R.id.mTvYX)
    TextView mTvYX;//有效
    @BindView(R.id.mTvWX)
    TextView mTvWX;//无效
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName; //客户名称
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone; //客户联系方式
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    /**
     * Hidden when processType is 0, because only overdue completion asks for a reason.
     */
    @BindView(R.id.mLLOutTimeLayout)
    LinearLayout mLLOutTimeLayout;//是否超时原因

    /**
     * Full-window signing overlay. showSignPad inflates a new one on each call.
     */
    private View signLayout;//签字view
    /**
     * Set in showSignPad before the overlay is added. The Done and Cancel handlers use it to
     * remove the overlay.
     */
    private ViewGroup decorView;
    private DisposePresenter presenter;
    /**
     * Read from the intent extra "type". When it is 1, dispose requires and sends OverdueReason.
     */
    private int processType;//0报事完成1超时完成
    /**
     * Read from the intent extra "postInfo". Only bindIncidentDetail and initComplaintDegree check
     * it for null; the listeners and dispose read it directly.
     */
    private IncidentDetail incidentDetail;
    private PostDisposePop disposePop;
    /**
     * Set only by onActivityResult after a fine type is picked.
     */
    private PostSmallTypeResp smallType;
    /**
     * Starts as the incident's own fine type id, is replaced by a picked type, and is sent as
     * SmallCorpTypeID.
     */
    private String corpTypeId;

    /**
     * Local file paths of the chosen photos. The picker limit is 4 minus this size, so after 1
     * photo the user can add up to 3 more.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Image views kept in step with the shown photos and handed to the full-screen viewer.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Voice path, transcript and length in seconds for the handling content (display index 0).
     */
    private String voicePath;
    private String voiceContent;
    private int voiceTime;
    /**
     * Selects which slot onVoiceRecorded writes to. The choose listeners set it, and it starts at
     * 0 to match the main display that initView hooks up.
     */
    private int activeVoiceIndex = 0;//0处理内容 1超时原因

    /**
     * Voice path, transcript and length for the overdue reason (display index 1).
     */
    private String outTimeVoicePath;
    private String outTimeVoiceContent;
    private int outTimeVoiceTime;

    /**
     * Path of the saved signature bitmap, or null until Done has been pressed.
     */
    private String signPath;
    /**
     * Worked out once when the activity object is built, so every signature saved on this screen
     * uses the same file name.
     */
    private String photoName = System.currentTimeMillis() + ".jpg";
    /**
     * The voice file names are handed to the InputView, switched by the choose listeners, so each
     * display records to its own file.
     */
    private String voiceFileName = "voice_" + System.currentTimeMillis() + ".mp3";
    private String outTimeVoiceFileName = "voice_out_time" + System.currentTimeMillis() + ".mp3";

    /**
     * Cleared at the start of each dispose call. The abnormal-close popup callback adds to the
     * same map later, on submit.
     */
    private HashMap<String, String> submitParams = new HashMap<>();

    private int closeMode = 0;//0正常关闭  1非正常关闭

    /**
     * Builds one row per fee item stored for this incident, using its cost name and DueAmount. It
     * totals only the non-blank amounts in BigDecimal. A non-numeric amount makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private void showFees() {
        BigDecimal accDecimal = new BigDecimal(0.00);
        List<FeesDetailListResp> feesDetailAllByWorkOrderId = FeesDetailDao.findByIncidentId(incidentDetail.getIncidentID());
        for (FeesDetailListResp billResp : feesDetailAllByWorkOrderId) {
            // Blank amounts appear as "--" in their row and add nothing to the total.
            if (!StringUtils.isEmpty(billResp.getDueAmount())) {
                accDecimal = accDecimal.add(new BigDecimal(billResp.getDueAmount()));
            }

            // Inflated against mFeesLayout so it gets that layout's params, but not attached,
            // because it is added explicitly below.
            View contentView = LayoutInflater.from(this).inflate(R.layout.item_dispose_fees_layout, mFeesLayout, false);
            TextView mTvName = contentView.findViewById(R.id.mTvName);
            TextView mTvMoney = contentView.findViewById(R.id.mTvMoney);
            mTvName.setText(billResp.getCostName());
            // Each row is rounded on its own to 2 places with HALF_UP. For example, "3.456" shows
            // as 3.46.
            mTvMoney.setText(StringUtils.isEmpty(billResp.getDueAmount()) ? "--" : new BigDecimal(billResp.getDueAmount()).setScale(2, RoundingMode.HALF_UP).toString());
            mFeesLayout.addView(contentView);
        }

        // The total is rounded only after summing. Two items of "1.005" each show as 1.01 in their
        // rows, but the total 2.010 shows as 2.01.
        mTvMoney.setText(accDecimal.setScale(2, RoundingMode.HALF_UP).toString());
    }

    /**
     * Removes every photo row after the add button and inflates a fresh row for each non-empty
     * path. imageViews is rebuilt so it holds only the views shown.
     */
    private void refreshImages() {
        if (mPic.getChildCount() > 1)
            mPic.removeViews(1, mPic.getChildCount() - 1);
        imageViews.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            if (StringUtils.isNotEmpty(imagePaths.get(i))) {
                View view = View.inflate(this, R.layout.item_pic, null);
                ImageView mIvDelete = view.findViewById(R.id.mIvDelete);
                ImageView imageView = view.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(imagePaths.get(i), this, imageView, R.drawable.shap_placeholder);
                imageViews.add(imageView);
                mPic.addView(view);

                // The path is captured per iteration, so the delete handler removes this photo's
                // entry. remove(Object) drops the first equal string if the same path was picked
                // twice.
                String path = imagePaths.get(i);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageBuilder bigImageBuilder = new BigImageBuilder(DisposeOrderActivity.this);
                        // Opens the full-screen viewer with every current photo path as both
                        // thumbnail and original.
                        bigImageBuilder.setThumbnailUrls(imagePaths).setImageViews(imageViews).setOriginalUrls(imagePaths).start();
                    }
                });
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete updates both lists and drops the row directly, without rebuilding
                        // through refreshImages.
                        imagePaths.remove(path);
                        imageViews.remove(imageView);
                        mPic.removeView(view);
                    }
                });
            }
        }
    }

    /**
     * Shows a signature pad that covers the whole window by adding it on top of the decor view.
     * Done saves the drawn bitmap to signPath and shows it in mIvSignIn; Cancel discards the
     * strokes. Both remove the overlay.
     */
    private void showSignPad() {
        signLayout = View.inflate(this, R.layout.widget_signature_layout, null);

        SignatureView signatureView = signLayout.findViewById(R.id.mSignView);
        LinearLayout btnLayout = signLayout.findViewById(R.id.mBtnLayout);
        Button btnCancel = signLayout.findViewById(R.id.mBtnCancel);
        Button btnDone = signLayout.findViewById(R.id.mBtnDone);

        // Done is made visible once a stroke exists and hidden again when the pad is cleared.
        signatureView.setOnSignedListener(new SignatureView.SignatureListener() {
            @Override
            public void onSigned() {
                btnDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCleared() {
                btnDone.setVisibility(View.GONE);
            }
        });
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved under photoName. The returned path is what dispose passes to the
                // presenter.
                signPath = BitmapSaveUtils.saveBitmap(signatureView.getSignatureBitmap(), photoName);
                ImageLoader.getInstance().displayImage(signPath, mContext, mIvSignIn);
                mIvSignIn.setBackgroundColor(getResources().getColor(R.color.ui_white));
                decorView.removeView(signLayout);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves any earlier signPath as it was, so a signature saved before is
                // still submitted.
                signatureView.clear();
                decorView.removeView(signLayout);
            }
        });

        //签字板铺满整个窗口显示
        decorView = (ViewGroup) getWindow().getDecorView();
        // decorView is assigned before the overlay is added, so by the time either button can be
        // clicked the handlers find it set. MATCH_PARENT makes the pad fill the window.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        signLayout.setLayoutParams(layoutParams);
        decorView.addView(signLayout);
    }

    /**
     * Marked for PermissionsDispatcher with the storage group. It ignores the clicked view and
     * opens the pad.
     */
    @NeedsPermission("android.permission-group.STORAGE")
    public void writeSign(View view) {
        showSignPad();
    }

    /**
     * Opens the PictureSelector image gallery with preview and compression, capped so the screen
     * holds at most 4 photos.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openGallery() {
        closeMode = 0;
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - imagePaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.getEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            // Uses the compressed copy when the library made one, otherwise the
                            // original file path.
                            if (localMedia.isCompressed()) {
                                imagePaths.add(localMedia.getCompressPath());
                            } else {
                                imagePaths.add(localMedia.getRealPath());
                            }
                        }

                        refreshImages();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Wires the fine-type picker, the switch between signature and input, voice routing,
     * close-type toggles and the live template text.
     */
    private void initListeners() {
        mPostType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the incident's class, place, big type code and duty so the picker can
                // filter. Request code 0x08 is the one onActivityResult matches.
                Intent intent = new Intent(mContext, PostSmallTypeActivity.class);
                intent.putExtra("DrClass", incidentDetail.getDrClass());
                intent.putExtra("IncidentPlace", incidentDetail.getIncidentPlace()); //事发地点（户内、公区

                intent.putExtra("TypeCode", incidentDetail.getBigCorpTypeCode());
                intent.putExtra("duty", incidentDetail.getDuty());
                startForResult(intent, 0x08);
            }
        });

        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                mLLSignInLayout.setVisibility(View.GONE);
            }
        });

        // A finished recording goes into the slot chosen by activeVoiceIndex and is shown on the
        // matching display.
        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onVoiceRecorded(String voicePath, int second, String voiceContent) {
                if (activeVoiceIndex == 0) {
                    DisposeOrderActivity.this.voicePath = voicePath;
                    DisposeOrderActivity.this.voiceContent = voiceContent;
                    voiceTime = second;
                    mVoiceDisplay.setVoice(voicePath, second, voiceContent);
                } else {
                    outTimeVoicePath = voicePath;
                    outTimeVoiceContent = voiceContent;
                    outTimeVoiceTime = second;
                    mOutTimeVoiceDisplay.setVoice(voicePath, second, voiceContent);
                }
            }

            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLSignInLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onInputFocused() {

            }
        });

        // Choosing a display points the shared InputView at that display's EditText and voice
        // file, so typing and recording go to it.
        mVoiceDisplay.setOnChooseListener(new VoiceDisplayView.ChooseListener() {
            @Override
            public void onChoose() {
                mInputView.setEditText(mVoiceDisplay.getEditText());
                mVoiceDisplay.setSelected(true);
                mOutTimeVoiceDisplay.setSelected(false);
                activeVoiceIndex = 0;
                mInputView.setVoiceName(voiceFileName);
            }
        });
        mOutTimeVoiceDisplay.setOnChooseListener(new VoiceDisplayView.ChooseListener() {
            @Override
            public void onChoose() {
                mOutTimeVoiceDisplay.setSelected(true);
                mInputView.setEditText(mOutTimeVoiceDisplay.getEditText());
                activeVoiceIndex = 1;
                mVoiceDisplay.setSelected(false);
                mInputView.setVoiceName(outTimeVoiceFileName);
            }
        });

        // An abnormal close is refused while the complaint degree is "重大投诉"; otherwise the two
        // close options act as a radio pair.
        mTvCloseAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mComplaintDegree.getText().equals("重大投诉")) {
                    ToastUtils.showToast("重大投诉不能进行非正常关闭");
                    return;
                }
                v.setSelected(true);
                mTvCloseNormal.setSelected(false);
            }
        });

        mTvCloseNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                mTvCloseAbnormal.setSelected(false);
            }
        });

        // Rebuilds the template on every text change from the logged-in user's real name, the
        // current year/month/day/hour and the room sign. With content "X" it ends in
        // "…在【room】完成X".
        mVoiceDisplay.setOnMyTextChangeListener(new VoiceDisplayView.TextChangeListener() {
            @Override
            public void onTextChanged2(String content) {
                int year = DateUtils.getYear();
                int month = DateUtils.getMonth();
                int day = DateUtils.getDay();
                int hour = DateUtils.getHour();
                UserResp userResp = UserDao.getByLoginState(true);
                mModelContentTv.setText("【" + userResp.getF_RealName() + "】" + "【" + year + "年" + month + "月" + day + "日" + hour + "时】"
                        + "在【" + incidentDetail.getRoomSign() + "】完成" + content);
            }
        });
    }

    /**
     * 投诉情况
     */
    private void initComplaintDegree() {
        // Offers three fixed degree options and preselects the stored degree, or "一般投诉" when none
        // is stored.
        List<String> complaintDegreeList = new ArrayList<>();
        complaintDegreeList.add("一般投诉");
        complaintDegreeList.add("升级投诉");
        complaintDegreeList.add("重大投诉");
        mComplaintDegree.setItems(complaintDegreeList);
        if (incidentDetail != null && StringUtils.isNotEmpty(incidentDetail.getTouSuDegree())) {
            mComplaintDegree.setText(incidentDetail.getTouSuDegree());
        } else {
            mComplaintDegree.setText("一般投诉");
        }
    }

    /**
     * Adds the add-photo tile as child 0 of mPic. refreshImages keeps exactly this child.
     */
    private void initAddImage() {
        View contentView = View.inflate(this, R.layout.item_add, null);
        mPic.addView(contentView);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });
    }

    /**
     * Colours characters from start up to end with ui_text_black. For "报事人：", the range 0–3
     * colours "报事人" and leaves the colon plain.
     */
    private void setSpanText(String text, int start, int end, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        SpanUtil.setColorSpan(spannableString, this, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    /**
     * Fills the header texts, fees, fine type, initial template and complaint section from
     * incidentDetail. Blank values show as "--".
     */
    private void bindIncidentDetail() {
        if (incidentDetail == null) {
            return;
        }

        showFees();

        // For "户内" (indoor) incidents it shows the room number; for any other place it shows the
        // public area name.
        if ("户内".equals(incidentDetail.getIncidentPlace()))//事发地点（户内、公区
        {
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }
        setSpanText("报事人：" + (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--" : incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);
        // Phone numbers are passed through StringUtils2.substringSafe with 0 and 11 to cut them to
        // 11 characters.
        setSpanText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);
        setSpanText("客户名称：" + (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--" : incidentDetail.getCustName()), 0, 4, mTvHouseName);
        setSpanText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);
        setSpanText("报事时间：" + (StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? "--" : incidentDetail.getIncidentDate()), 0, 4, mTvPostTime);
        setSpanText("预约时间：" + (StringUtils.isEmpty(incidentDetail.getReserveDate()) ? "--" : incidentDetail.getReserveDate()), 0, 4, mTvAppointTime);

        mPostType2.setText(incidentDetail.getFineTypeName());
        // Preset so dispose has a SmallCorpTypeID even if no new fine type is picked.
        corpTypeId = incidentDetail.getFineCorpTypeID();
        //处理内容
        int year = DateUtils.getYear();
        int month = DateUtils.getMonth();
        int day = DateUtils.getDay();
        int hour = DateUtils.getHour();
        UserResp userResp = UserDao.getByLoginState(true);
        // The initial template has no content after "完成". The text listener appends content as the
        // user types.
        mModelContentTv.setText("【" + userResp.getF_RealName() + "】" + "【" + year + "年" + month + "月" + day + "日" + hour + "时】"
                + "在【" + incidentDetail.getRoomSign() + "】完成");

        // Shown only when IsTouSu is "1". The stored complaint type selects valid or invalid, and
        // an empty type defaults to valid; the other option is disabled.
        if (StringUtils.isNotEmpty(incidentDetail.getIsTouSu()) && incidentDetail.getIsTouSu().equals("1")) {
            mComplaintLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(incidentDetail.getComplaintType())) {
                if (incidentDetail.getComplaintType().contains("有效")) {
                    mTvYX.setSelected(true);
                    mTvWX.setEnabled(false);
                } else {
                    mTvWX.setSelected(true);
                    mTvYX.setEnabled(false);
                }
            } else {
                mTvYX.setSelected(true);
                mTvWX.setEnabled(false);
            }
        } else {
            mComplaintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On an OK result for request 0x08 it reads the picked type and its label and replaces
     * corpTypeId. This path reads data without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0x08) {
            smallType = data.getParcelableExtra("PostSmallType");
            mPostType2.setText(data.getStringExtra("text"));
            corpTypeId = smallType.getCorpTypeID();
        }
    }

    /**
     * Reads the intent before bindIncidentDetail uses it, and adds the add tile before any photo
     * can be picked. It connects the InputView to the main display's EditText and voice file,
     * matching activeVoiceIndex 0.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Normal close is the default selection.
        mTvCloseNormal.setSelected(true);
        processType = getIntent().getIntExtra("type", 0);
        incidentDetail = getIntent().getParcelableExtra("postInfo");

        if (processType == 0)//报事完成
        {
            mTitleView.setText("报事完成");
            mLLOutTimeLayout.setVisibility(View.GONE);
        } else //超时完成
        {
            mTitleView.setText("超时完成");
        }

        mInputView.setVoiceName(voiceFileName);
        mInputView.setEditText(mVoiceDisplay.getEditText());
        mInputView.setFocus(true);
        mInputView.setLayoutLocked(true);
        bindIncidentDetail();
        initAddImage();
        initListeners();
        initComplaintDegree();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Presenter messages are shown as a toast.
     */
    @Override
    public void showText(String text) {
        showToast(text);
    }

    /**
     * Creates the presenter that submitDispose calls and that calls onDisposeSubmitted or
     * onAbnormalSubmitted.
     */
    @Override
    protected void initPresenter() {
        presenter = new DisposePresenter(this, this);
    }

    /**
     * Reached only through the popup path, where dispose has already created disposePop. It
     * dismisses the popup, sets the local deal state to "1" and returns RESULT_OK.
     */
    @Override
    public void onAbnormalSubmitted() {
        disposePop.dismiss();
        //修改状态
        IncidentOrderDao.updateDealState(incidentDetail.getIncidentID(), "1");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Normal-close success: sets the local deal state to "1" and returns RESULT_OK to the caller.
     */
    @Override
    public void onDisposeSubmitted() {
        //修改状态
        IncidentOrderDao.updateDealState(incidentDetail.getIncidentID(), "1");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * No right-side toolbar action.
     */
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Checks in this order: fine type, handling content, then the overdue reason when processType
     * is 1. Each check stops at the first blank with a toast. It then fills submitParams and
     * submits, or opens the abnormal-close popup.
     */
    public void dispose(View view) {
        submitParams.clear();
        if (StringUtils.isEmpty(mPostType2.getText())) {
            showToast("请选择报事细类！");
            return;
        }
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showToast("请输入处理内容！");
            return;
        }
        // DealSituation is the template text with the typed content appended in 【】.
        submitParams.put("DealSituation", mModelContentTv.getText().toString() + "【" + mVoiceDisplay.getEditText().getText().toString() + "】");
        if (processType == 1)//超时完成
        {
            if (StringUtils.isEmpty(mOutTimeVoiceDisplay.getEditText().getText().toString())) {
                showToast("请输入超时原因！");
                return;
            }
            submitParams.put("OverdueReason", mOutTimeVoiceDisplay.getEditText().getText().toString());
        }

        submitParams.put("IncidentID", incidentDetail.getIncidentID());
        submitParams.put("IncidentContent", incidentDetail.getIncidentContent());
        submitParams.put("SmallCorpTypeID", corpTypeId);
        // Complaint degree and validity are sent only for complaint orders (IsTouSu "1").
        if (incidentDetail.getIsTouSu() != null && incidentDetail.getIsTouSu().equals("1")) {
            submitParams.put("TouSuDegree", mComplaintDegree.getText());
            submitParams.put("ComplaintType", mTvYX.isSelected() ? "有效投诉" : "无效投诉");
        }
        // IsFinish is "0" on both close paths.
        submitParams.put("IsFinish", "0");
        if (mTvCloseNormal.isSelected())//正常关闭
        {
            submitParams.put("CloseType", "0");
            // Normal close submits straight away, with an empty list of close images.
            presenter.submitDispose(submitParams, voicePath, voiceContent, voiceTime, outTimeVoicePath, outTimeVoiceContent, outTimeVoiceTime, imagePaths, signPath, processType, new ArrayList<>());
        } else//非正常关闭
        {
            submitParams.put("CloseType", "1");
            closeMode = 1;
            // Abnormal close asks for a reason in the popup. Each submit first checks permission
            // "990308", then adds CloseReason and CloseVoiceURL, and passes the popup's images as
            // the last argument.
            disposePop = new PostDisposePop<>(this, new PostDisposePop.PostDisposeListener<DisposeModel>() {
                @Override
                public void onSubmitWithImages(DisposeModel bean, List<String> imgData) {
                    if (!PermissionUtils.hasPermission("990308")) {
                        showToast("抱歉，您没有协助权限！");
                        return;
                    }
                    submitParams.put("CloseType", "1");
                    submitParams.put("CloseReason", bean.getPostContent());
                    submitParams.put("CloseVoiceURL", bean.getVoiceURL());
                    presenter.submitDispose(submitParams, voicePath, voiceContent, voiceTime, outTimeVoicePath, outTimeVoiceContent, outTimeVoiceTime, imagePaths, signPath, processType, imgData);
                }
            }, PostDisposePop.TYPE_ABNORMAL);
            // The popup is anchored at the bottom, relative to the input view.
            disposePop.showAtPosition(mInputView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Dismisses any open popup so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposePop != null)
            disposePop.dismiss();
    }
}
