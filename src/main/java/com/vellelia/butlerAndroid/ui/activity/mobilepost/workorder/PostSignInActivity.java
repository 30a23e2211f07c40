/*
 * Shows one incident's details from the "postInfo" parcelable, collects up to four photos, a drawn
 * signature and a quick-phrase remark, and sends them through SignInPresenter.submitRemark. The
 * presenter calls back into this activity: showRemarks fills the phrase grid, and showContent
 * opens a one-time notice dialog. Closing that dialog writes the arrival time through
 * IncidentOrderDao and starts MyWorkOrderActivity. Photo state lives in picPaths, with picViews
 * and the children of mPic kept in step by refreshPicViews; child 0 of mPic is always the add
 * button. The phrase adapter exists only after bindIncidentDetail has run with a non-null
 * incident.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.adapter.CommonLanguageAdapter;
import com.vellelia.butlerAndroid.contract.PostRemarkContract;
import com.vellelia.butlerAndroid.dao.IncidentOrderDao;
import com.vellelia.butlerAndroid.presenter2.SignInPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderFiltrateResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRemarkResp;
import com.vellelia.butlerAndroid.util.BitmapSaveUtils;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.NoScrollGridView;
import com.veltalin.compontent_widget.signatureview.SignatureView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mc.library.BigImageBuilder;

import engine.ImageEngineProvider;
import engine.CompressEngine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.NeedsPermission;

// 签到
@ActivityFeature(layout = R.layout.activity_post_sign_in, titleTxt = R.string.post_sign_in,
        rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class PostSignInActivity extends BaseActivity implements PostRemarkContract.View2 {

    /**
     * These views are assigned by PostSignInActivity_ViewBinding, which looks each id up in the
     * window's decor view.
     */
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
    TextView mVoiceDisplay;
    @BindView(R.id.mIvSignIn)
    ImageView mIvSignIn;
    @BindView(R.id.mLLSignInLayout)
    LinearLayout mLLSignInLayout;
    @BindView(R.id.mTvSignIn)
    TextView mTvSignIn;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.common_language_gv)
    NoScrollGridView mCommonLanguageGv;

    /**
     * Created in initPresenter with this activity as both its context and its view callback.
     */
    private SignInPresenter presenter;
    /**
     * Paths of the chosen photos, in selection order, with compressed paths used where available;
     * the same list goes to submitRemark and to the big-image viewer.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Thumbnail ImageViews in the same order as the non-empty entries of picPaths, so the viewer
     * can match each path to its view.
     */
    private List<ImageView> picViews = new ArrayList<>();

    public static final int REQUEST_CODE = 1000;
    /**
     * Stays null until the Done button of the signature overlay saves a bitmap; it is passed to
     * submitRemark in whatever state it is in.
     */
    private String signImagePath;
    /**
     * Passed to submitRemark; no code in this class assigns it, so it holds the int default 0.
     */
    private int signType;
    /**
     * Reassigned each time showSignatureDialog runs; the overlay's Done and Cancel handlers use it
     * to detach the overlay.
     */
    private ViewGroup decorView;
    private View signatureLayout;
    /**
     * Computed once per activity instance, so every signature saved by this instance is written
     * under the same file name.
     */
    private String photoFileName = System.currentTimeMillis() + ".jpg";
    private String signTag;
    /**
     * Passed to submitRemark; no code in this class assigns it, so it stays null.
     */
    private String signLocation;
    private CommonLanguageAdapter quickLanguageAdapter;
    private IncidentDetail incidentDetail;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
        presenter = new SignInPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This may be null; bindIncidentDetail then returns early and quickLanguageAdapter is
        // never created.
        incidentDetail = getIntent().getParcelableExtra("postInfo");
        bindIncidentDetail();
        // Makes the add button child 0 of mPic, the one child refreshPicViews keeps.
        addAddPicButton();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates; photo picks arrive through the PictureSelector callback instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void showRemarks(List<PostRemarkResp> value) {
        if (orderFiltrateList == null) {
            orderFiltrateList = new ArrayList<>();
        }

        // A null or empty result leaves the old phrases in place (an empty list on the first
        // call), but the adapter is still refreshed.
        if (value != null && value.size() > 0) {
            orderFiltrateList.clear();
            for (int i = 0; i < value.size(); i++) {
                OrderFiltrateResp resp = new OrderFiltrateResp();
                resp.setName(value.get(i).getInfocontent());
                orderFiltrateList.add(resp);
            }
        }
        quickLanguageAdapter.setItems(orderFiltrateList);
        quickLanguageAdapter.notifyDataSetChanged();
    }

    private PublicNoticeDialog noticeDialog;

    @Override
    public void showContent() {
        // The dialog is built only on the first call; later calls do nothing.
        if (noticeDialog == null) {
            noticeDialog = new PublicNoticeDialog(PostSignInActivity.this, R.style.myDialogTheme);
            noticeDialog.setTitleText("响应成功")
                    .setContentText(incidentDetail.getIncidentMan() + "报事人\n在" + StringUtils2.dashIfEmpty(incidentDetail.getReserveDate()) + "的报事已响应，请关注报事是否及时关闭")
                    .setConfirmButton("确定", v -> dismissNoticeDialog(v)).show();
            // Fires for both the confirm button and any other dismissal, so every way of closing
            // leads to onNoticeDismissed.
            noticeDialog.setOnDismissListener(dialog -> onNoticeDismissed(dialog));
        }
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
    public void showText(String s) {
        showToast(s);
    }

    public void signIn(View view) {
        // The remark text is filled only by tapping a phrase in the grid. Photos and signature are
        // not checked and may be empty or null.
        if (StringUtils.isEmpty(mVoiceDisplay.getText().toString())) {
            showToast("请选择快捷用语");
            return;
        }
        presenter.submitRemark(incidentDetail.getIncidentID(), signLocation, mVoiceDisplay.getText().toString(), signType, picPaths, signImagePath);
    }


    @NeedsPermission("android.permission-group.STORAGE")
    public void writeSign(View view) {
        // Shows the full-screen signature overlay.
        showSignatureDialog();
    }

    private void initListeners() {

    }

    private ArrayList<OrderFiltrateResp> orderFiltrateList;

    private void refreshPicViews() {
        // Removes every child after index 0, the add button, before rebuilding. For example, with
        // the add button and 3 thumbnails present and 3 paths, 3 thumbnails are removed and 3
        // fresh ones added. Empty paths get no view.
        if (mPic.getChildCount() > 1) {
            mPic.removeViews(1, mPic.getChildCount() - 1);
        }
        picViews.clear();

        for (int i = 0; i < picPaths.size(); i++) {
            if (StringUtils.isNotEmpty(picPaths.get(i))) {
                View view = View.inflate(this, R.layout.item_pic, null);
                ImageView mIvDelete = view.findViewById(R.id.mIvDelete);
                ImageView mIvPic = view.findViewById(R.id.mIvPic);

                ImageLoader.getInstance().displayImage(picPaths.get(i), this, mIvPic, R.drawable.shap_placeholder);

                final ImageView pic = mIvPic;
                picViews.add(pic);
                mPic.addView(view);

                // Captured per item so its delete button removes its own path; List.remove(Object)
                // drops the first equal entry, so with duplicate paths the earliest copy goes.
                final String filePath = picPaths.get(i);
                mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer always receives the whole lists, not just the tapped image.
                        new BigImageBuilder(PostSignInActivity.this)
                                .setThumbnailUrls(picPaths)
                                .setImageViews(picViews)
                                .setOriginalUrls(picPaths)
                                .start();
                    }
                });

                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting updates both lists and removes only this item's view, without a
                        // full rebuild.
                        picPaths.remove(filePath);
                        picViews.remove(pic);
                        mPic.removeView(view);
                    }
                });
            }
        }
    }

    private void showSignatureDialog() {
        // The signature pad is attached straight onto the window's decor view as a full-screen
        // overlay, not shown in a Dialog; Done and Cancel both detach it.
        signatureLayout = View.inflate(this, R.layout.widget_signature_layout, null);
        SignatureView signatureView = signatureLayout.findViewById(R.id.mSignView);
        LinearLayout btnLayout = signatureLayout.findViewById(R.id.mBtnLayout);
        Button btnCancel = signatureLayout.findViewById(R.id.mBtnCancel);
        Button btnDone = signatureLayout.findViewById(R.id.mBtnDone);

        signatureView.setOnSignedListener(new SignatureView.SignatureListener() {
            @Override
            public void onSigned() {
                // Done is visible only while something is drawn, so an empty pad cannot be saved.
                btnDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClear() {
                btnDone.setVisibility(View.INVISIBLE);
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the drawn bitmap under photoFileName, shows the saved file in mIvSignIn
                // and keeps its path for submitRemark.
                signImagePath = BitmapSaveUtils.saveBitmap(signatureView.getSignatureBitmap(), photoFileName);
                ImageLoader.getInstance().displayImage(signImagePath, mContext, mIvSignIn);
                mIvSignIn.setBackgroundColor(getResources().getColor(R.color.ui_white));
                decorView.removeView(signatureLayout);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
                decorView.removeView(signatureLayout);
            }
        });

        // Assigned before addView; the button handlers read decorView only when clicked, after
        // this assignment.
        decorView = (ViewGroup) getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        signatureLayout.setLayoutParams(params);
        decorView.addView(signatureLayout);
    }


    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openPictureSelector() {
        //系统相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - picPaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new CompressEngine())
                .setImageEngine(ImageEngineProvider.createEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            if (media.isCompressed()) {
                                picPaths.add(media.getCompressPath());
                            } else {
                                picPaths.add(media.getRealPath());
                            }
                        }
                        // Rebuilds all thumbnails so the new paths get views and delete handlers.
                        refreshPicViews();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void dismissNoticeDialog(View v) {
        noticeDialog.dismiss();
    }

    private void onNoticeDismissed(DialogInterface dialog) {
        //更新报事信息
        IncidentOrderDao.updateArriveDate(incidentDetail.getIncidentID(), DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
        start(MyWorkOrderActivity.class);
    }

    private void addAddPicButton() {
        // Inflated once from initView, so it stays the first child of mPic.
        View view = View.inflate(this, R.layout.item_add, null);
        mPic.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPictureSelector();
            }
        });
    }

    private void setStyledText(String str, int start, int end, TextView textView) {
        // Colors characters from start up to end with ui_text_black. For example, start 0 and end
        // 4 on "联系方式：--" color "联系方式" but not the colon.
        SpannableString spannableString = new SpannableString(str);
        SpanUtil.setColorSpan(spannableString, this, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    private void bindIncidentDetail() {
        if (incidentDetail == null) {
            return;
        }

        // A null place counts as any other place. Any value other than 户内 shows the public-area name
        // instead of the room sign.
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            // A null place is treated like any place other than 户内.
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }

        // Empty values show "--". Both phone numbers go through substringSafe with the range 0 to
        // 11.
        setStyledText("报事人：" + (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--" : incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);
        setStyledText("客户名称：" + (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--" : incidentDetail.getCustName()), 0, 4, mTvHouseName);
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);
        setStyledText("报事时间：" + (StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? "--" : incidentDetail.getIncidentDate()), 0, 4, mTvPostTime);
        setStyledText("预约时间：" + (StringUtils.isEmpty(incidentDetail.getReserveDate()) ? "--" : incidentDetail.getReserveDate()), 0, 4, mTvAppointTime);

        // A transparent selector hides the grid's default press highlight.
        mCommonLanguageGv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        quickLanguageAdapter = new CommonLanguageAdapter(PostSignInActivity.this);
        mCommonLanguageGv.setAdapter(quickLanguageAdapter);

        mCommonLanguageGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Ignores taps within 1000 ms of the last accepted one. For example, with one
                // accepted at 5000 ms, a tap at 5800 is ignored and a tap at 6001 is taken. Since
                // the last time starts at 0, the first tap is always taken.
                if (currentTime - lastItemClickTime > 1000) {
                    lastItemClickTime = currentTime;
                    // Reads the phrases that showRemarks stored, at the position of the tapped
                    // grid cell.
                    mVoiceDisplay.setText(orderFiltrateList.get(position).getName());
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last phrase tap that was accepted.
     */
    private long lastItemClickTime = 0;
}
