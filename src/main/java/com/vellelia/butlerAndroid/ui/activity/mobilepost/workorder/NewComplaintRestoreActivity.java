/*
 * Screen for filing a complaint restore against an incident. initView reads the IncidentDetail
 * passed under the "postInfo" extra, fills the header rows, presets the degree chooser and the
 * valid/invalid toggle, and wires the image strip and the voice/text input. add() checks that the
 * text is not empty, builds requestParams and passes them to the presenter along with the recorded
 * audio path and the picked image paths. When the presenter calls showContent, a dialog confirms
 * success; dismissing it returns the chosen type and degree as the result and finishes. imagePaths
 * and imageViews are shared by the picker callback, the thumbnails and their delete and preview
 * handlers.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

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
import com.vellelia.butlerAndroid.module.contract.ComplaintAddContract;
import com.vellelia.butlerAndroid.presenter2.ComplaintAddPresenterImpl;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.ChooseView;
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

@ActivityFeature(layout = R.layout.activity_new_complainte_restore, titleTxt = R.string.new_complaint_restore,
        rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class NewComplaintRestoreActivity extends BaseActivity implements ComplaintAddContract.View2 {
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mTvDisposeName)
    TextView mTvDisposeName;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mComplaintDegree)
    ChooseView<String> mComplaintDegree;
    @BindView(R.id.mTvYX)
    TextView mTvYX;
    @BindView(R.id.mTvWX)
    TextView mTvWX;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mLLBottomLayout)
    LinearLayout mLLBottomLayout;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mContentTv)
    TextView mContentTv;

    /**
     * Null when the "postInfo" extra is absent. fillDetail and initComplaintDegree check for that;
     * add and showContent read it directly.
     */
    private IncidentDetail incidentDetail;
    private ComplaintAddPresenterImpl presenter;
    /**
     * Local paths of picked images, in the order picked. The picker's max-select keeps the count
     * at four or fewer.
     */
    private List<String> imagePaths = new ArrayList<>();
    private String audioPath; //语音地址
    private String voiceContent; //语音内容
    /**
     * Thumbnail views in display order. They go to BigImageBuilder together with imagePaths for
     * the full-screen preview.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Reused on every submit; add() clears it first so no keys are left from an earlier attempt.
     */
    private HashMap<String, String> requestParams = new HashMap<>();

    @Override
    public void showLoading() {

    }

    /**
     * Its signature takes a View, like a click handler. It reads the text from mVoiceDisplay's
     * edit text, which mInputView also types into.
     */
    public void add(View view) {
        requestParams.clear();
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showToast("请输入投诉内容");
            return;
        }
        // Folds degree and type into the reason text. For example, text "leak" with degree 一般投诉
        // and the valid toggle selected gives "leak\n投诉等级:一般投诉 投诉性质:有效投诉".
        requestParams.put("ComplaintReasons", mVoiceDisplay.getEditText().getText().toString() + "\n" + "投诉等级:"
                + mComplaintDegree.getText() + " 投诉性质:" + (mTvYX.isSelected() ? "有效投诉" : "无效投诉"));
        requestParams.put("TouSuDegree", mComplaintDegree.getText());
        requestParams.put("IncidentID", incidentDetail.getIncidentID());  //报事ID
        // The type comes only from mTvYX's selected state; if it is not selected, the invalid
        // label is sent.
        requestParams.put("ComplaintType", mTvYX.isSelected() ? "有效投诉" : "无效投诉");
        // audioPath stays null until a voice note is recorded.
        presenter.submit(requestParams, audioPath, imagePaths);
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
        presenter = new ComplaintAddPresenterImpl(this, this);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getParcelableExtra returns null if the extra is missing.
        incidentDetail = this.getIntent().getParcelableExtra("postInfo");
        fillDetail();
        // The chooser is initialised before initComplaintDegree gives it items and a starting
        // text.
        mComplaintDegree.init();
        initComplaintDegree();
        // Text typed in the input panel lands in the voice display's edit text, which add()
        // validates and submits.
        mInputView.setEditText(mVoiceDisplay.getEditText());
        // Run before any thumbnails exist, so the add button is child 0 of mPic; refreshPicViews
        // relies on that.
        addAddButton();
        bindListeners();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showContent() {
        // Called by the presenter once the submit succeeds.
        PublicNoticeDialog dialog = new PublicNoticeDialog(this, R.style.myDialogTheme);
        dialog.setTitleText("处理成功")
                .setContentText(incidentDetail.getIncidentMan() + "报事人\n在" + StringUtils2.dashIfEmpty(incidentDetail.getReserveDate()) + "的报事已完成一次报事还原。")
                .setConfirmButton("确定", v -> {
                    dialog.dismiss();
                }).show();
        // Runs on every dismissal, not only the confirm button. It returns the current type and
        // degree with RESULT_OK, then closes.
        dialog.setOnDismissListener(dialog1 -> {
            Intent intent = new Intent();
            intent.putExtra("complaintType", mTvYX.isSelected() ? "有效投诉" : "无效投诉");
            intent.putExtra("touSuDegree", mComplaintDegree.getText());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showText(String text) {

    }

    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openGallery() {
        // Picks only as many images as slots remain. With one already picked, at most 4 - 1 = 3
        // more can be chosen.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - imagePaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.createEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia file : result) {
                            // Uses the compressed file when the compress engine produced one, else
                            // the original path.
                            if (file.isCompressed())
                                imagePaths.add(file.getCompressPath());
                            else
                                imagePaths.add(file.getRealPath());
                        }
                        // Rebuilds the whole strip so new and old images appear together.
                        refreshPicViews();
                    }

                    public void onCancel() {
                    }
                });
    }

    private void refreshPicViews() {
        // Keeps child 0, the add button, and drops every thumbnail after it.
        if (mPic.getChildCount() > 1) {
            mPic.removeViews(1, mPic.getChildCount() - 1);
        }
        imageViews.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            // Empty paths are skipped, so they get no thumbnail and no entry in imageViews.
            if (StringUtils.isNotEmpty(imagePaths.get(i))) {
                View view = View.inflate(this, R.layout.item_pic, null);
                ImageView ivDelete = view.findViewById(R.id.mIvDelete);
                ImageView ivPic = view.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(imagePaths.get(i), this, ivPic, R.drawable.shap_placeholder);
                imageViews.add(ivPic);
                mPic.addView(view);
                // Captured per row so the delete handler removes this row's own path.
                String path = imagePaths.get(i);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Previews every current image, not just the tapped one.
                        new BigImageBuilder(NewComplaintRestoreActivity.this).setThumbnailUrls(imagePaths)
                                .setImageViews(imageViews).setOriginalUrls(imagePaths).start();
                    }
                });
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(Object) drops the first equal path. The row view is removed
                        // directly, without a full rebuild.
                        imagePaths.remove(path);
                        imageViews.remove(ivPic);
                        mPic.removeView(view);
                    }
                });
            }
        }
    }

    /**
     * Inflates the tile that opens the gallery picker and appends it to mPic.
     */
    private void addAddButton() {
        View view = View.inflate(this, R.layout.item_add, null);
        mPic.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewComplaintRestoreActivity.this.openGallery();
            }
        });
    }

    /**
     * Colours characters from startIndex up to, but not including, endIndex. The callers pass 0
     * and the label length, e.g. 0..3 for "报事人", so only the label prefix is coloured.
     */
    private void setStyledText(String text, int startIndex, int endIndex, TextView textView) {
        SpannableString ss = new SpannableString(text);
        SpanUtil.setColorSpan(ss, this, R.color.ui_text_black, startIndex, endIndex);
        textView.setText(ss);
    }

    private void fillDetail() {
        if (incidentDetail == null) {
            return;
        }
        // For "户内" it shows the room sign; any other place, including null, shows the public-area
        // name. Both fall back to a dash when empty.
        if ("户内".equals(incidentDetail.getIncidentPlace()))
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }
        setStyledText("报事人：" + (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--" : incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);
        // Phone numbers are cut to at most the first 11 characters with substringSafe.
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)),
                0, 4, mTvPostPhone);
        setStyledText("客户名称：" + (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--" : incidentDetail.getCustName()), 0, 4, mTvHouseName);
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)),
                0, 4, mTvHousePhone);
        setStyledText("报事时间：" + (!StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? incidentDetail.getIncidentDate() : "--"),
                0, 4, mTvPostTime);
        // A stored type containing "有效" selects mTvYX, any other non-empty type selects mTvWX, and
        // an empty type defaults to mTvYX.
        if (StringUtils.isNotEmpty(incidentDetail.getComplaintType())) {
            if (incidentDetail.getComplaintType().contains("有效")) {
                mTvYX.setSelected(true);
            } else {
                mTvWX.setSelected(true);
            }
        } else {
            mTvYX.setSelected(true);
        }
    }

    /**
     * Offers three fixed degrees. The incident's saved degree is shown if present; otherwise the
     * first option is.
     */
    private void initComplaintDegree() {
        List<String> list = new ArrayList<>();
        list.add("一般投诉");
        list.add("升级投诉");
        list.add("重大投诉");
        mComplaintDegree.setItems(list);
        if (incidentDetail != null && StringUtils.isNotEmpty(incidentDetail.getTouSuDegree())) {
            mComplaintDegree.setText(incidentDetail.getTouSuDegree());
        } else {
            mComplaintDegree.setText("一般投诉");
        }
    }

    private void bindListeners() {
        // The switch icon swaps the bottom bar for the input panel.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputView.setVisibility(View.VISIBLE);
                mLLBottomLayout.setVisibility(View.GONE);
            }
        });
        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLBottomLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String audioPath, int duration, String voiceContent) {
                NewComplaintRestoreActivity.this.audioPath = audioPath;
                NewComplaintRestoreActivity.this.voiceContent = voiceContent;
                mVoiceDisplay.setVoice(audioPath, duration, voiceContent);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });
        mComplaintDegree.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String item) {
                mComplaintDegree.setText(item);
            }
        });

        // The two labels act as a pair: selecting one clears the other.
        mTvYX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvYX.setSelected(true);
                mTvWX.setSelected(false);
            }
        });
        mTvWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvYX.setSelected(false);
                mTvWX.setSelected(true);
            }
        });
    }
}
