/*
 * Drives the screen for adding a follow-up to an incident. initView reads the IncidentDetail from
 * the launching Intent, fills the header rows, preselects the follow-up type and state from
 * AppConstants.counterB, adds the picture add button and wires the listeners. Chosen pictures go
 * into picPaths and are redrawn by refreshPics, and the last voice recording from InputView is
 * kept in three fields. followUp checks the input, fills params and passes everything to the
 * presenter. showContent shows a notice dialog and closes the screen once that dialog is
 * dismissed.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.module.contract.FollowUpContract;
import com.vellelia.butlerAndroid.presenter2.FollowUpPresenterImpl;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.ImageLinesView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mc.library.BigImageBuilder;

import engine.ImageCompressEngine;
import engine.ImageEngineProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

/**
 * Implements FollowUpContract.View2 so the presenter built in initPresenter can report back
 * through showText and showContent.
 */
@ActivityFeature(layout = R.layout.activity_new_follow_up, titleTxt = R.string.new_follow_up, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class NewFollowUpActivity extends BaseActivity implements FollowUpContract.View2 {

    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvDisposeName)
    TextView mTvDisposeName;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mTvAppointTime)
    TextView mTvAppointTime;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mLLSignInLayout)
    LinearLayout mLLSignInLayout;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mTvDuty)
    TextView mTvDuty;
    @BindView(R.id.mTvSupervise)
    TextView mTvSupervise;
    @BindView(R.id.mTvNormal)
    TextView mTvNormal;
    @BindView(R.id.mTvAbNormal)
    TextView mTvAbNormal;
    @BindView(R.id.mDealStateLayout)
    LinearLayout mDealStateLayout;

    /**
     * Read once in initView; it is null when the "postInfo" extra is absent, which is why
     * fillDetail and followUp check it first.
     */
    private IncidentDetail incidentDetail;

    /**
     * Local file paths of the chosen pictures, in selection order, handed to the presenter on
     * submit; its size also caps the next selection, so with 3 paths the gallery allows only 1
     * more.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * ImageViews for the non-empty entries of picPaths, passed to BigImageBuilder so the preview
     * can start from the shown thumbnails.
     */
    private List<ImageView> picViews = new ArrayList<>();

    private FollowUpPresenterImpl presenter;
    /**
     * This and the next two fields hold the last recording reported by InputView; if nothing was
     * recorded they stay null, null and 0 and are passed to the presenter as they are.
     */
    private String audioPath;
    private String voiceContent;
    private int voiceTime;
    /**
     * One map reused across submissions; each call to followUp overwrites the same four keys.
     */
    private HashMap<String, String> params = new HashMap<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        incidentDetail = getIntent().getParcelableExtra("postInfo");
        fillDetail();
        // Normal is selected by default, so a supervision follow-up sends IsAbnormal "0" unless
        // the user picks abnormal.
        mTvNormal.setSelected(true);
        // counterB 0 or 2 preselects the responsible-person follow-up and hides the state row,
        // while 1 selects supervision and shows it; for any other value neither is selected, and
        // followUp then takes the supervision branch.
        if (AppConstants.counterB == 0 || AppConstants.counterB == 2) {
            mTvDuty.setSelected(true);
            mDealStateLayout.setVisibility(View.GONE);
        }

        if (AppConstants.counterB == 1) {
            mTvSupervise.setSelected(true);
            mDealStateLayout.setVisibility(View.VISIBLE);
        }
        // InputView writes into the same EditText that followUp reads, so typed text and the shown
        // content stay one value.
        mInputView.setEditText(mVoiceDisplay.getEditText());
        // Must run before any pictures are added, because refreshPics keeps child 0 and treats it
        // as this button.
        addAddButton();
        initListeners();

    }

    /**
     * Rebuilds the picture row from picPaths: with the button and 2 pictures the container has 3
     * children, children 1 and 2 are removed, and one item is inflated again per non-empty path.
     */
    private void refreshPics() {
        // the first child is the add button, keep it
        if (mPic.getChildCount() > 1) {
            mPic.removeViews(1, mPic.getChildCount() - 1);
        }
        picViews.clear();

        for (int i = 0; i < picPaths.size(); i++) {
            // Empty paths are skipped, so picViews can be shorter than picPaths.
            if (!StringUtils.isNotEmpty(picPaths.get(i)))
                continue;
            final View view = View.inflate(this, R.layout.item_pic, null);
            ImageView mIvDelete = view.findViewById(R.id.mIvDelete);
            ImageView mIvPic = view.findViewById(R.id.mIvPic);
            ImageLoader.getInstance().displayImage(picPaths.get(i), this, mIvPic, R.drawable.shap_placeholder);
            picViews.add(mIvPic);
            mPic.addView(view);

            // Captured per item so the delete listener removes the path it was created for.
            final String path = picPaths.get(i);

            mIvPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the preview over all pictures, not only the tapped one.
                    new BigImageBuilder(NewFollowUpActivity.this)
                            .setThumbnailUrls(picPaths).setImageViews(picViews).setOriginalUrls(picPaths)
                            .start();
                }
            });

            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first equal path, this ImageView and this item in place, without
                    // calling refreshPics, so picPaths, picViews and the container's children stay
                    // in step.
                    picPaths.remove(path);
                    picViews.remove(mIvPic);
                    mPic.removeView(view);
                }
            });
        }
    }

    private void initListeners() {
        // The switch shows the text/voice input and hides the sign-in row; onTicketClick below
        // does the reverse.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                mLLSignInLayout.setVisibility(View.GONE);
            }
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLSignInLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String audioPath, int voiceTime, String voiceContent) {
                // Stored for followUp, which forwards the path, recognised text and duration to
                // the presenter.
                NewFollowUpActivity.this.audioPath = audioPath;
                NewFollowUpActivity.this.voiceContent = voiceContent;
                NewFollowUpActivity.this.voiceTime = voiceTime;
                mVoiceDisplay.setVoice(audioPath, voiceTime, voiceContent);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });

        mTvDuty.setOnClickListener(new View.OnClickListener() { // 责任人跟进
            @Override
            public void onClick(View v) {
                // With counterB 1 the responsible-person type is refused and the current selection
                // stays unchanged.
                if(AppConstants.counterB == 1){
                    showToast("抱歉，不能进行责任人跟进");
                    return;
                }
                v.setSelected(true);
                mTvSupervise.setSelected(false);
                mDealStateLayout.setVisibility(View.GONE);
            }
        });

        mTvSupervise.setOnClickListener(new View.OnClickListener() { // 监管跟进
            @Override
            public void onClick(View v) {
                // Supervision is refused when counterB is 0 or 2, and also when PermissionUtils
                // reports that the user lacks the "990309" permission code.
                if (AppConstants.counterB == 0 || AppConstants.counterB == 2) {
                    showToast("抱歉，不能进行监管跟进");
                    return;
                }

                if (!PermissionUtils.hasPermission("990309")) {
                    showToast("抱歉，您没有监管跟进权限");
                    return;
                }

                // Only supervision shows the normal/abnormal row, because followUp reads that
                // choice only in this case.
                mDealStateLayout.setVisibility(View.VISIBLE);
                v.setSelected(true);
                mTvDuty.setSelected(false);
            }
        });

        // Normal and abnormal act as a pair: selecting one clears the other, and followUp reads
        // only mTvNormal.
        mTvNormal.setOnClickListener(new View.OnClickListener() { // 正常处理
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                mTvAbNormal.setSelected(false);

            }
        });

        mTvAbNormal.setOnClickListener(new View.OnClickListener() { // 非正常处理
            @Override
            public void onClick(View v) {
                v.setSelected(true);
                mTvNormal.setSelected(false);
            }
        });
    }

    /**
     * Opens an image-only gallery that allows 4 minus the number of pictures already chosen, with
     * preview, compression and the shared image engine.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openPicSelector() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - picPaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Takes the compressed path when compression ran and the real path
                        // otherwise, then rebuilds the whole row once for the batch.
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                picPaths.add(media.getCompressPath());
                            } else {
                                picPaths.add(media.getRealPath());
                            }
                        }
                        refreshPics();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /**
     * Inflates the add item as the first child of mPic; tapping it opens the picture selector.
     */
    private void addAddButton() {
        final View view = View.inflate(this, R.layout.item_add, null);
        mPic.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPicSelector();
            }
        });
    }

    /**
     * Colours the characters from start to end with ui_text_black; for "报事人：" the range 0 to 3
     * covers the three label characters and leaves the colon and the value in the default colour.
     */
    private void setSpannableText(String str, int start, int end, TextView v) {
        SpannableString spannableString = new SpannableString(str);
        SpanUtil.setForegroundColor(spannableString, this, R.color.ui_text_black, start, end);
        v.setText(spannableString);
    }

    private void fillDetail() {
        if (incidentDetail == null)
            return;

        // The place value "户内" shows the room sign; any other value shows the regional place name,
        // with a dash when empty.
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }

        setSpannableText("报事人：" +
                (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--" : incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);

        // Empty phones show "--"; other phones are cut to at most 11 characters through
        // substringSafe.
        setSpannableText("联系方式：" +
                (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);

        setSpannableText("客户名称：" +
                (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--" : incidentDetail.getCustName()), 0, 4, mTvHouseName);

        setSpannableText("联系方式：" +
                (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);

        setSpannableText("报事时间：" +
                (StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? "--" : incidentDetail.getIncidentDate()), 0, 4, mTvPostTime);

        setSpannableText("预约时间：" +
                (StringUtils.isEmpty(incidentDetail.getReserveDate()) ? "--" : incidentDetail.getReserveDate()), 0, 4, mTvAppointTime);
    }

    /**
     * showLoading, showError and showEmpty do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * The confirm button only dismisses the dialog; the dismiss listener then finishes the
     * activity, so closing the dialog any way leaves the screen.
     */
    @Override
    public void showContent() {
        PublicNoticeDialog dialog = new PublicNoticeDialog(this, R.style.myDialogTheme);
        dialog.setTitleText("跟进成功")
                .setContentText(incidentDetail.getIncidentMan() + "报事人\n在" + StringUtils2.dashIfEmpty(incidentDetail.getReserveDate()) + "的报事已经处理，请关注相关情况")
                .setConfirmButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void showText(String error) {
        showToast(error);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initPresenter() {
        // The activity is passed to the presenter twice, once for each of its two arguments.
        presenter = new FollowUpPresenterImpl(this, this);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Stops with a toast if the incident is missing or the content is empty; otherwise it writes
     * FollowReasons, FollowType, IsAbnormal and IncidentID into params.
     */
    public void followUp(View view) {
        if (incidentDetail == null) {
            showToast("报事信息缺失，无法跟进");
            return;
        }
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showToast("请输入跟进内容");
            return;
        }

        params.put("FollowReasons", mVoiceDisplay.getEditText().getText().toString());

        // A responsible-person follow-up always sends IsAbnormal "0"; supervision sends "0" for
        // normal and "1" for abnormal.
        if (mTvDuty.isSelected()) {
            params.put("FollowType", "责任人跟进");
            params.put("IsAbnormal", "0");
        } else {
            params.put("FollowType", "监管跟进");
            params.put("IsAbnormal", mTvNormal.isSelected() ? "0" : "1");
        }
        params.put("IncidentID", incidentDetail.getIncidentID());
        // Pictures and the voice recording travel beside params rather than inside it.
        presenter.submitFollowUp(params, audioPath, voiceContent, voiceTime, picPaths);
    }

    /**
     * onActivityResult and onDestroy only delegate to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
