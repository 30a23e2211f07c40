/*
 * Runs a form for registering a service report, either indoors for a house or in a public area,
 * and submits it through RegisterPresenter. Each picker field opens a selection screen with
 * startForResult under a fixed request code, and onActivityResult stores the returned object in a
 * field and fills the matching views. Choices for location, work-order way and source switch which
 * views are visible. upLoad then validates only the visible ones, in order, and fills a shared
 * params map before handing it, with the voice and picture data, to the presenter. The project
 * picker may change the COMMID preference, and onDestroy writes the entry value back.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.postregister;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.module.contract.RegisterContract;
import com.vellelia.butlerAndroid.presenter2.RegisterPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectV2Activity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.HouseNumActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostSmallTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ProjectPeopleActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicScreenActivity;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;

/**
 * Layout, title and back-arrow resources are supplied through this annotation; the right title is
 * empty, matching the null listener returned by setRightViewClickListener.
 */
@ActivityFeature(layout = R.layout.activity_post_register, titleTxt = R.string.post_register, toolbarArrow = R.mipmap.ic_arrow_back, rightTitleTxt = "")
public class PostRegisterActivity extends BaseActivity implements RegisterContract.View2 {

    /**
     * The ChooseView<String> fields get fixed option lists in initChooseData, while the raw
     * ChooseView fields are filled from picker results in onActivityResult.
     */
    @BindView(R.id.misNeed)
    TextView misNeed;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mPostFrom)
    ChooseView<String> mPostFrom;
    @BindView(R.id.mIvOpen)
    ImageView mIvOpen;

    @BindView(R.id.mPostWay)
    ChooseView<String> mPostWay;
    @BindView(R.id.mPostAddress)
    ChooseView<String> mPostAddress;
    @BindView(R.id.mPublicName)
    ChooseView mPublicName;
    @BindView(R.id.mDeviceName)
    ChooseView mDeviceName;
    @BindView(R.id.mHouseNum)
    ChooseView mHouseNum;
    @BindView(R.id.mPublicLocal)
    ChooseView mPublicLocal;
    @BindView(R.id.mPublicFunction)
    ChooseView mPublicFunction;
    @BindView(R.id.mHouseNum1)
    ChooseView mHouseNum1;
    @BindView(R.id.mTime)
    ChooseView mTime;
    /**
     * Each EditText below is paired by bindClearButtons with the ImageView that follows it, and
     * that icon is shown only while the text is non-empty.
     */
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mIvClearPhone)
    ImageView mIvClearPhone;
    @BindView(R.id.mEtPostName)
    EditText mEtPostName;
    @BindView(R.id.mIvClearPostName)
    ImageView mIvClearPostName;
    @BindView(R.id.mEtPostPhone)
    EditText mEtPostPhone;
    @BindView(R.id.mIvClearPostPhone)
    ImageView mIvClearPostPhone;
    @BindView(R.id.mEtHousePhone)
    EditText mEtHousePhone;
    @BindView(R.id.mIvClearHousePhone)
    ImageView mIvClearHousePhone;
    @BindView(R.id.mEtHousePhone1)
    EditText mEtHousePhone1;
    @BindView(R.id.mIvClearHousePhone1)
    ImageView mIvClearHousePhone1;
    @BindView(R.id.mPostIsComplained)
    ChooseView<String> mPostIsComplained;
    @BindView(R.id.mPostDept)
    ChooseView<String> mPostDept;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    @BindView(R.id.mPostType2)
    ChooseView mPostType2;
    @BindView(R.id.mPhoneLayout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.mHouseName)
    ChooseView mHouseName;
    @BindView(R.id.mLLOpen)
    LinearLayout mLLOpen;
    @BindView(R.id.mHouseName1)
    ChooseView mHouseName1;
    @BindView(R.id.mPhoneLayout1)
    LinearLayout mPhoneLayout1;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mProjectName)
    ChooseView mProjectName;
    @BindView(R.id.mLLUpLoadLayout)
    LinearLayout mLLUpLoadLayout;


    /**
     * Voice input state set by onVoiceRecorded and passed unchanged to submitRecord; if nothing is
     * recorded, the three keep their defaults of null, null and 0.
     */
    private String audioPath;
    private String voiceContent;
    private int voiceTime;

    /**
     * These objects are returned by the picker screens; upLoad reads ids from them, and the
     * small-type and responsible-person pickers require bigType to be set first.
     */
    private RegisterPresenter presenter;
    private ProjectPeopleResp dealPerson, reporter;
    private PostBigTypeResp bigType;
    private PostSmallTypeResp smallType;
    private HouseNumberResp houseNumber;
    private PublicScreenResp publicScreen;
    private CustomerInfoResp customerInfo;

    /**
     * Local paths of the chosen pictures in display order, with picViews holding the matching
     * thumbnail ImageViews; refreshPicViews rebuilds both together, and the big-image viewer
     * receives both lists.
     */
    private List<String> picPaths = new ArrayList<>();
    private List<ImageView> picViews = new ArrayList<>();
    /**
     * Tells onActivityResult which field a people-picker result (request code 20) should fill: 0
     * for the responsible person, 1 for the reporter.
     */
    private int peopleTarget;
    /**
     * Ids of the selected public area and of its position, function and device, copied from the
     * results for request codes 4 to 7 and sent as RegionalID, LocalePosition, LocaleFunction and
     * EqId.
     */
    private String publicId, localePositionId, localeFunctionId, eqId;
    private String holdId;
    /**
     * Submission parameters; every upLoad call clears them first, so a rejected attempt leaves no
     * stale keys behind.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Read from preferences when the activity object is constructed. commId follows the project
     * picker, while originalCommId keeps the entry value so that onDestroy can restore it.
     */
    private String comName = SharedPrefUtils.getString("COMNAME");
    private String commId = SharedPrefUtils.getString("COMMID");
    private String originalCommId = SharedPrefUtils.getString("COMMID");
    /**
     * Room details handed in through the launching Intent. They are used when the user has not
     * picked a house, both for the big-type picker extras and for RoomID in putHouseParams.
     */
    private String roomName, roomId, productAttribute, qualityAssuranceDate;
    /**
     * Tapping the reporter name opens the people picker only while this is true; resetPostNameEdit
     * sets it back to false and makes the field typeable.
     */
    private boolean isPostNameSelectable = false;

    @Override
    protected void initPresenter() {
        presenter = new RegisterPresenter(this, this);
    }

    /**
     * The loading, content, error and empty callbacks do nothing here; feedback reaches the user
     * only through showText toasts.
     */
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

    @Override
    public void initData() {

    }

    /**
     * Read once when the activity is built, so both dialogs open on the date and time the screen
     * was entered, not the time they are shown.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Date parts carried between the two dialogs: onDateSet fills them with a 1-based month, and
     * onTimeSet combines them with the chosen hour and minute.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String selectedTime; // 用来记录所选时间

    @Override
    public void initView(Bundle savedInstanceState) {
        // The reporter name starts typeable, and the location chooser can take focus.
        enableEdit(mEtPostName);
        mPostAddress.setFocusable(true);
        mPostAddress.setFocusableInTouchMode(true);

        mInputView.setEditText(mVoiceDisplay.getEditText());

        // The order matters: resetFields clears every text field, so it must run before
        // readIntentExtras writes the room and customer details. addPicAddButton runs while mPic
        // is empty, which puts the add tile at child index 0, where refreshPicViews expects it.
        resetFields();
        addPicAddButton();
        bindClearButtons();
        initChooseData();
        setListeners();
        showHouseLayout();
        setDefaultTime();
        // Runs last so the Intent values are not wiped by resetFields or covered by defaults.
        readIntentExtras(); // 读取传递的数据
    }

    /**
     * Back just closes the form; nothing entered is kept.
     */
    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * Installs one click listener per chooser. The same request code picks the branch here and is
     * passed to startForResult, so onActivityResult routes the reply back to the same field. Codes
     * 1 and 2 both open the house list and differ only in which block the result fills.
     */
    private void setupChooseClick(ChooseView chooseView, int requestCode) {
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (requestCode) {
                    case 1:
                    case 2:
                        startForResult(HouseNumActivity.class, requestCode);
                        break;
                    case 3:
                        // The big-type picker needs a house first for indoor reports (either a
                        // picked houseNumber or a roomName from the Intent) and a public area
                        // first for public-area reports, because the warranty date and product
                        // attribute come from that choice.
                        if (mPostAddress.getText().equals("室内报事") && houseNumber == null && TextUtils.isEmpty(roomName)) {
                            showToast("请先选择房屋编号");
                            return;
                        }
                        if (mPostAddress.getText().equals("公区报事") && publicScreen == null) {
                            showToast("请先选择公区名称");
                            return;
                        }
                        Intent typeIntent = new Intent(mContext, PostBigTypeActivity.class);
                        // DrClass is 1 for the written order "书面工单" and 2 otherwise, and
                        // IncidentPlace is "户内" for indoor and "公区" otherwise; upLoad uses the
                        // same mapping for params.
                        typeIntent.putExtra("DrClass", mPostWay.getText().equals("书面工单") ? 1 : 2);
                        typeIntent.putExtra("IncidentPlace", mPostAddress.getText().equals("室内报事") ? "户内" : "公区");
                        // A house or public area picked here wins over the Intent values; without
                        // a pick, the Intent's qualityAssuranceDate and productAttribute are sent,
                        // and these may be null.
                        if (mPostAddress.getText().equals("室内报事")) {
                            if (houseNumber != null) {
                                typeIntent.putExtra("QualityAssuranceDate", houseNumber.getQualityAssuranceDate());
                                typeIntent.putExtra("ProductAttribute", houseNumber.getProductAttribute());
                            } else {
                                typeIntent.putExtra("QualityAssuranceDate", qualityAssuranceDate);
                                typeIntent.putExtra("ProductAttribute", productAttribute);
                            }
                        } else {
                            if (publicScreen != null) {
                                typeIntent.putExtra("QualityAssuranceDate", publicScreen.getQualityAssuranceDate());
                                typeIntent.putExtra("ProductAttribute", publicScreen.getProductAttribute());
                            } else {
                                typeIntent.putExtra("QualityAssuranceDate", qualityAssuranceDate);
                                typeIntent.putExtra("ProductAttribute", productAttribute);
                            }
                        }
                        startForResult(typeIntent, requestCode);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Codes 4, 5 and 6 share one screen and are told apart by the searchType
                        // extra, which equals the request code.
                        Intent publicIntent = new Intent(mContext, PublicScreenActivity.class);
                        publicIntent.putExtra("searchType", requestCode);
                        startForResult(publicIntent, requestCode);
                        break;
                    case 7:
                        // The device search is scoped by publicId, so a public area must first
                        // come back through request code 4.
                        if (StringUtils.isEmpty(publicId)) {
                            showToast("请先选择公区名称");
                            return;
                        }
                        Intent deviceIntent = new Intent(mContext, PublicScreenActivity.class);
                        deviceIntent.putExtra("searchType", requestCode);
                        deviceIntent.putExtra("publicId", publicId);
                        startForResult(deviceIntent, requestCode);
                        break;
                    case 8:
                        // The small-type list is filtered by the chosen big type's TypeCode and
                        // duty.
                        if (bigType == null) {
                            showToast("请先选择报事大类");
                            return;
                        }
                        Intent postSmallTypeIntent = new Intent(mContext, PostSmallTypeActivity.class);
                        // Here DrClass is sent as a String "1" or "2", while the big-type screen
                        // receives it as an int.
                        postSmallTypeIntent.putExtra("DrClass", mPostWay.getText().equals("书面工单") ? "1" : "2");
                        postSmallTypeIntent.putExtra("IncidentPlace", mPostAddress.getText().equals("室内报事") ? "户内" : "公区");
                        postSmallTypeIntent.putExtra("TypeCode", bigType.getTypeCode());
                        postSmallTypeIntent.putExtra("duty", bigType.getDuty());
                        startForResult(postSmallTypeIntent, requestCode);
                        break;
                }
            }
        });
    }

    /**
     * Caps the selection so the total stays at nine: with 3 pictures already chosen, at most 6
     * more can be picked.
     */
    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9 - picPaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result adds its compressed path when compression produced one,
                        // otherwise its real path; the whole strip is then redrawn.
                        for (LocalMedia localMedia : result) {
                            if (localMedia.isCompressed()) {
                                picPaths.add(localMedia.getCompressPath());
                            } else {
                                picPaths.add(localMedia.getRealPath());
                            }
                        }
                        refreshPicViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Rebuilds the thumbnail strip from picPaths. Everything after the add tile at index 0 is
     * removed, and one item is inflated for each non-empty path, so picViews stays in step with
     * the strip.
     */
    private void refreshPicViews() {
        // 保留第一个添加按钮，移除其余图片
        if (mPic.getChildCount() > 1) {
            mPic.removeViews(1, mPic.getChildCount() - 1);
        }
        picViews.clear();
        for (int i = 0; i < picPaths.size(); i++) {
            if (!StringUtils.isNotEmpty(picPaths.get(i))) continue;
            View view = View.inflate(this, R.layout.item_pic, null);
            ImageView iv_delete = view.findViewById(R.id.mIvDelete);
            ImageView iv_pic = view.findViewById(R.id.mIvPic);
            ImageLoader.getInstance().displayImage(picPaths.get(i), this, iv_pic, R.drawable.shap_placeholder);
            picViews.add(iv_pic);
            mPic.addView(view);
            // The path is captured per item so that its delete button removes this entry;
            // List.remove(Object) drops the first element equal to it. A delete removes only this
            // item's view and does not rebuild the strip.
            String p = picPaths.get(i);
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the viewer over the whole current list, not only the tapped image.
                    new BigImageBuilder(PostRegisterActivity.this).setThumbnailUrls(picPaths).setImageViews(picViews).setOriginalUrls(picPaths).start();
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picPaths.remove(p);
                    picViews.remove(iv_pic);
                    mPic.removeView(view);
                }
            });
        }
    }

    /**
     * Adds the tile that opens the picture picker; it must be the first child of mPic because
     * refreshPicViews keeps index 0.
     */
    private void addPicAddButton() {
        View view = View.inflate(this, R.layout.item_add, null);
        mPic.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPictureSelector();
            }
        });
    }

    private void bindClearButtons() {
        bindClearIcon(mEtName, mIvClear);
        bindClearIcon(mEtPhone, mIvClearPhone);
        bindClearIcon(mEtPostName, mIvClearPostName);
        bindClearIcon(mEtPostPhone, mIvClearPostPhone);
        bindClearIcon(mEtHousePhone, mIvClearHousePhone);
        bindClearIcon(mEtHousePhone1, mIvClearHousePhone1);
    }

    /**
     * Stops the field from taking focus, so it can only react to clicks; enableEdit reverses all
     * three settings.
     */
    private void disableEdit(EditText editText) {
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    private void enableEdit(EditText editText) {
        editText.setFocusable(true);
        editText.setCursorVisible(true);
        editText.setFocusableInTouchMode(true);
    }

    private void resetPostNameEdit() {
        isPostNameSelectable = false;
        enableEdit(mEtPostName);
    }

    /**
     * Indoor arrangement: shows the first house block and hides the public-area house block, the
     * public-area pickers and the department chooser. The location listener then shows the
     * department again for self-inspection reports.
     */
    private void showHouseLayout() {
        mHouseNum.setVisibility(View.VISIBLE);
        mHouseName.setVisibility(View.VISIBLE);
        mPhoneLayout.setVisibility(View.VISIBLE);
        mHouseNum1.setVisibility(View.GONE);
        mHouseName1.setVisibility(View.GONE);
        mPhoneLayout1.setVisibility(View.GONE);
        mPublicName.setVisibility(View.GONE);
        mPublicLocal.setVisibility(View.GONE);
        mPublicFunction.setVisibility(View.GONE);
        mPostDept.setVisibility(View.GONE);
    }

    /**
     * Seeds the appointment with the current time, zero-padded as yyyy-MM-dd HH:mm, unlike the
     * unpadded text that onTimeSet writes.
     */
    private void setDefaultTime() {
        mTime.setText(DateUtils.format("yyyy-MM-dd HH:mm"));
    }

    /**
     * Empties both house blocks, the public-area fields, the device and both report types, then
     * restores their hints. Only view text is cleared; stored picker objects and ids such as
     * houseNumber, bigType and publicId keep their values.
     */
    private void resetFields() {
        mPublicName.setHint("请录入报事公区");
        mPublicLocal.setHint("请录入公区方位");
        mPublicFunction.setHint("请录入公区功能");
        mDeviceName.setHint("请录入设备名称");
        mPostType.setHint("请录入报事类别");
        mPostType2.setHint("请录入报事细类");

        mPublicName.setText("");
        mPublicLocal.setText("");
        mPublicFunction.setText("");
        mDeviceName.setText("");
        mPostType.setText("");
        mPostType2.setText("");
        mEtName.setText("");
        mEtPhone.setText("");
        mEtPostName.setText("");
        mEtPostPhone.setText("");
        mHouseName.setText("");
        mHouseNum.setText("");
        mEtHousePhone.setText("");
        mHouseNum1.setText("");
        mHouseName1.setText("");
        mEtHousePhone1.setText("");

        mHouseName.setHint("根据房屋编号自动生成");
        mHouseNum.setHint("请选择房屋编号");
        mEtHousePhone.setHint("根据房屋编号自动生成，可更改");
        mHouseNum1.setHint("请选择房屋编号");
        mHouseName1.setHint("根据房屋编号自动生成");
        mEtHousePhone1.setHint("根据房屋编号自动生成，可更改");
    }

    /**
     * Links an EditText to its clear icon: tapping the icon empties the text, and each text change
     * shows the icon for non-empty text and hides it for empty text. Because visibility changes
     * only on edits, the layout decides the icon's state before the first change.
     */
    private void bindClearIcon(EditText editText, ImageView clearIcon) {
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    clearIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setListeners() {
        mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });

        // Switching location wipes the fields through resetFields before swapping layouts: indoor
        // restores the house block, while public area shows the second house block and the
        // public-area pickers. The department chooser follows the current source and is shown only
        // for "自查报事".
        mPostAddress.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String postAddressItem) {
                mPostAddress.setText(postAddressItem);
                resetFields();
                if (postAddressItem.equals("室内报事")) {
                    showHouseLayout();
                } else {
                    mHouseNum.setVisibility(View.GONE);
                    mHouseName.setVisibility(View.GONE);
                    mPhoneLayout.setVisibility(View.GONE);
                    mHouseNum1.setVisibility(View.VISIBLE);
                    mHouseName1.setVisibility(View.VISIBLE);
                    mPhoneLayout1.setVisibility(View.VISIBLE);
                    mPublicName.setVisibility(View.VISIBLE);
                    mPublicLocal.setVisibility(View.VISIBLE);
                    mPublicFunction.setVisibility(View.VISIBLE);
                }
                if (mPostFrom.getText().equals("自查报事")) {
                    mPostDept.setVisibility(View.VISIBLE);
                } else {
                    mPostDept.setVisibility(View.GONE);
                }

                resetPostNameEdit();
            }
        });

        // Changing the work-order way clears both type texts; a written order hides the small type
        // and any other way shows it.
        mPostWay.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String postWayItem) {
                mPostWay.setText(postWayItem);
                mPostType.setText("");
                mPostType2.setText("");
                if (postWayItem.equals("书面工单")) {
                    mPostType2.setVisibility(View.GONE);
                } else {
                    mPostType2.setVisibility(View.VISIBLE);
                }
            }
        });

        // Owner reports ("业主报事") hide the department and make the public-area house number and
        // name required; other sources show the department and make those fields optional.
        // Reporter name and phone are cleared in both cases, since fillReporterInfo fills them
        // only for owner reports.
        mPostFrom.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String postFromItem) {
                mPostFrom.setText(postFromItem);
                if (postFromItem.equals("业主报事")) {
                    mPostDept.setVisibility(View.GONE);
                    mHouseName1.setNeed(true);
                    mHouseNum1.setNeed(true);
                } else {
                    mPostDept.setVisibility(View.VISIBLE);
                    mHouseName1.setNeed(false);
                    mHouseNum1.setNeed(false);
                }

                mEtPostPhone.setText("");
                mEtPostName.setText("");

                resetPostNameEdit();
            }
        });

        mPostDept.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String postDeptItem) {
                mPostDept.setText(postDeptItem);
            }
        });
        mPostIsComplained.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String isTouSu) {
                mPostIsComplained.setText(isTouSu);
            }
        });

        // Toggles the extra section, flipping the icon's selected state along with it so the icon
        // can show open or closed.
        mIvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                if (mLLOpen.getVisibility() == View.VISIBLE) {
                    mLLOpen.setVisibility(View.GONE);
                } else {
                    mLLOpen.setVisibility(View.VISIBLE);
                }
            }
        });

        mEtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A permission check by code comes first. A big type is then required because its
                // CorpTypeID filters the people list, and peopleTarget 0 makes the result fill the
                // responsible person.
                if (!PermissionUtils.hasPermission("990305")) {
                    showToast("抱歉，你没有派单权限");
                    return;
                }

                if (bigType == null) {
                    showToast("请选择报事类别");
                    return;
                }
                peopleTarget = 0;
                Intent intent = new Intent(mContext, ProjectPeopleActivity.class);
                intent.putExtra("CorpTypeID", bigType.getCorpTypeID());
                startForResult(intent, 20);
            }
        });

        mEtPostName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only while the field is selectable; the result, with
                // peopleTarget 1, fills the reporter name and phone.
                if (isPostNameSelectable) {
                    peopleTarget = 1;
                    startForResult(ProjectPeopleActivity.class, 20);
                }
            }
        });

        // These request codes must match the cases in setupChooseClick and onActivityResult.
        setupChooseClick(mHouseNum, 1);
        setupChooseClick(mHouseNum1, 2);
        setupChooseClick(mPostType, 3);

        setupChooseClick(mPublicName, 4);
        setupChooseClick(mPublicLocal, 5);
        setupChooseClick(mPublicFunction, 6);
        setupChooseClick(mDeviceName, 7);
        setupChooseClick(mPostType2, 8);

        // The input panel and the upload layout are shown alternately: this switch and
        // onInputFocused show the panel, and onTicketClick brings the upload layout back.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputView.setVisibility(View.VISIBLE);
                mLLUpLoadLayout.setVisibility(View.GONE);
            }
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLUpLoadLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String path, int duration, String content) {
                // Only the latest recording is kept; a new one replaces the path, duration and
                // recognised content.
                audioPath = path;
                voiceContent = content;
                voiceTime = duration;
                mVoiceDisplay.setVoice(path, duration, content);
            }

            @Override
            public void onInputFocused() {
                mInputView.setVisibility(View.VISIBLE);
                mLLUpLoadLayout.setVisibility(View.GONE);
                mVoiceDisplay.setSelected(true);
            }
        });

        mProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses request code 9527, which onActivityResult routes to the project-change
                // case.
                startForResult(ChooseProjectV2Activity.class, 9527);
            }
        });
    }

    /**
     * The dialog is built once and reused, so the minimum date is fixed at the moment it is first
     * opened and earlier days cannot be picked. Setting a date leads straight into the time
     * dialog.
     */
    private void showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this,
                    0,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            selectedYear = year;
                            selectedMonth = month + 1; // Month is 0-based, so we add 1
                            selectedDay = dayOfMonth;

                            // After selecting the date, show the time picker
                            showTimePicker();
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            );

            datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        }

        datePickerDialog.show();
    }

    /**
     * Also built once; it opens in 24-hour mode on the hour and minute held in calendar.
     */
    private void showTimePicker() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(
                    this,
                    new TimePickerDialog.OnTimeSetListener() {
                        // Rejects a combined date and time earlier than now and leaves mTime
                        // unchanged.
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // 处理选择的时间
                            if (DateUtils.parse(selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + hourOfDay + ":" + minute).getTime() < System.currentTimeMillis()) {
                                showToast("不能小于当前时间");
                                return;
                            }
                            // The text has no zero padding: March 5 at 9:07 becomes year-3-5 9:7,
                            // so its shape differs from the default written by setDefaultTime.
                            selectedTime = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + hourOfDay + ":" + minute;
                            mTime.setText(selectedTime);
                        }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true // 是否24小时
            );
        }
        timePickerDialog.show();
    }

    /**
     * Only RESULT_OK replies are handled, and data is read without checks, so each picker must
     * return its extra along with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    if (peopleTarget == 0) {
                        // peopleTarget was set just before the picker opened; it decides whether
                        // the picked person becomes the responsible person or the reporter.
                        dealPerson = data.getParcelableExtra("people");
                        mEtName.setText(dealPerson.getUserName());
                        mEtPhone.setText(dealPerson.getMobilePhone());
                    } else {
                        reporter = data.getParcelableExtra("people");
                        mEtPostName.setText(reporter.getUserName());
                        mEtPostPhone.setText(reporter.getMobilePhone());
                    }
                    break;
                case 9527:
                    // 更换项目
                    ChooseProjectResp chooseProjectResp = data.getParcelableExtra("project");
                    // Fields are wiped only when the project really changes, so picking the
                    // current one again keeps the input. The new id goes both into commId, which
                    // is sent as CommID, and into the COMMID preference.
                    if (!commId.equals(chooseProjectResp.getInPopedom())) {
                        // 更换项目后重置所有采集数据
                        resetFields();
                    }
                    SharedPrefUtils.putString("COMMID", commId = chooseProjectResp.getInPopedom());
                    mProjectName.setText(chooseProjectResp.getOrganName());
                    break;

                case 1:
                    // Codes 1 and 2 both store into the same houseNumber field. Code 1 fills the
                    // indoor block and code 2 the public-area block, and then the reporter may be
                    // filled from the house owner.
                    houseNumber = data.getParcelableExtra("house");
                    mHouseNum.setText(houseNumber.getRoomName());
                    mHouseName.setText(houseNumber.getCustName());
                    mEtHousePhone.setText(houseNumber.getCustMobilePhone());
                    fillReporterInfo();
                    break;
                case 2:
                    houseNumber = data.getParcelableExtra("house");
                    mHouseNum1.setText(houseNumber.getRoomName());
                    mHouseName1.setText(houseNumber.getCustName());
                    mEtHousePhone1.setText(houseNumber.getCustMobilePhone());
                    fillReporterInfo();
                    break;
                case 3:
                    // A new big type clears the small-type text. The elevator type "电梯类" and the
                    // emergency type "突发事件" always show the small type; for other types it is
                    // hidden, except for the verbal order "口派工单", where its visibility is left as
                    // it is.
                    bigType = data.getParcelableExtra("postBigType");
                    mPostType.setText(data.getStringExtra("text"));
                    mPostType2.setText("");
                    if (bigType != null) {
                        if ("电梯类".equals(bigType.getTypeName()) || "突发事件".equals(bigType.getTypeName())) {
                            mPostType2.setVisibility(View.VISIBLE);
                        } else {
                            if (!mPostWay.getText().equals("口派工单")) {
                                mPostType2.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 4:
                    // The public area choice also sets publicId, which the device picker needs and
                    // upLoad sends as RegionalID.
                    publicScreen = data.getParcelableExtra("public");
                    mPublicName.setText(publicScreen.getPublicName());
                    publicId = publicScreen.getPublicId();
                    break;
                case 5:
                    PublicScreenResp publicLocal = data.getParcelableExtra("public");
                    mPublicLocal.setText(publicLocal.getPublicName());
                    localePositionId = publicLocal.getPublicId();
                    break;
                case 6:
                    PublicScreenResp publicScreenResp = data.getParcelableExtra("public");
                    mPublicFunction.setText(publicScreenResp.getPublicName());
                    localeFunctionId = publicScreenResp.getPublicId();
                    break;
                case 7:
                    PublicScreenResp device = data.getParcelableExtra("public");
                    mDeviceName.setText(device.getPublicName());
                    eqId = device.getPublicId();
                    break;
                case 8:
                    smallType = data.getParcelableExtra("PostSmallType");
                    mPostType2.setText(data.getStringExtra("text"));
                    break;
            }
        }
    }

    /**
     * Fills the five fixed option lists and sets the defaults: indoor, written order, owner
     * report, the first department and no complaint. The listeners and upLoad compare against
     * these same literal strings, so a change here must be made there as well.
     */
    private void initChooseData() {
        List<String> postAddressItems = new ArrayList<>();
        List<String> postWayItems = new ArrayList<>();
        List<String> IsComplainedItems = new ArrayList<>();
        List<String> postFromItems = new ArrayList<>();
        List<String> postDeptItems = new ArrayList<>();
        postAddressItems.add("室内报事");
        postAddressItems.add("公区报事");
        postWayItems.add("书面工单");
        postWayItems.add("口派工单");
        postFromItems.add("业主报事");
        postFromItems.add("自查报事");
        IsComplainedItems.add("是");
        IsComplainedItems.add("否");
        postDeptItems.add("客服");
        postDeptItems.add("工程");
        postDeptItems.add("秩序");
        postDeptItems.add("环境");
        postDeptItems.add("管理");

        mPostAddress.setItems(postAddressItems);
        mPostWay.setItems(postWayItems);
        mPostFrom.setItems(postFromItems);
        mPostIsComplained.setItems(IsComplainedItems);
        mPostDept.setItems(postDeptItems);

        mPostAddress.setText("室内报事");
        mPostWay.setText("书面工单");
        mPostFrom.setText("业主报事");
        mPostDept.setText("客服");
        mPostIsComplained.setText("否");
        mProjectName.setText(comName);
    }

    private void readIntentExtras() {
        customerInfo = getIntent().getParcelableExtra("customerInfo");
        roomName = getIntent().getStringExtra("roomName");
        roomId = getIntent().getStringExtra("roomId");
        productAttribute = getIntent().getStringExtra("productAttribute");
        qualityAssuranceDate = getIntent().getStringExtra("qualityAssuranceDate");
        holdId = getIntent().getStringExtra("holdId");

        // Only a non-empty roomName triggers the prefill, and customerInfo is then read directly,
        // so a caller that passes roomName must also pass customerInfo.
        if (!TextUtils.isEmpty(roomName)) {
            mHouseNum.setText(roomName + "");
            mHouseName.setText(customerInfo.getCustName() + "");
            mEtHousePhone.setText(customerInfo.getMobilePhone() + "");
            mEtPostName.setText(customerInfo.getCustName() + "");
            mEtPostPhone.setText(customerInfo.getMobilePhone() + "");
        }
    }

    /**
     * For owner reports, copies the house's member name and holder phone into the reporter fields
     * after a house pick; other sources keep what was typed.
     */
    private void fillReporterInfo() {
        if (mPostFrom.getText().equals("业主报事")) {
            mEtPostName.setText(houseNumber.getMemberName());
            mEtPostPhone.setText(houseNumber.getHoldMobilePhone());
        }
    }

    /**
     * A picked house takes precedence, otherwise the room from the Intent is used; with neither,
     * RoomID, CustID and HoldID are left out of params.
     */
    private void putHouseParams() {
        if (houseNumber == null) {
            if (!TextUtils.isEmpty(roomName)) {
                params.put("RoomID", roomId);
                params.put("CustID", customerInfo.getCustID());
                params.put("HoldID", holdId);
            }
        } else {
            params.put("RoomID", houseNumber.getRoomID());
            params.put("CustID", houseNumber.getCustID());
            params.put("HoldID", houseNumber.getHoldID());
        }
    }

    /**
     * Validates the visible fields in a fixed order and fills params along the way, stopping with
     * a toast at the first failure; only a fully valid form reaches submitRecord.
     */
    public void upLoad(View view) {
        params.clear();
        //如果是室内报事必须要房屋编号和业主拥有的联系方式
        if (mHouseName.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(mHouseName.getText())) {
                showText("房屋编号不能为空");
                return;
            }
            putHouseParams();
        }
        // The owner phone is optional, but when given in the visible block it must be 11 digits,
        // starting with 1 and then a digit from 1 to 9: 13812345678 passes, while 10812345678 and
        // 1381234567 fail.
        if (StringUtils.isNotEmpty(mEtHousePhone.getText().toString()) && mEtHousePhone.getVisibility() == View.VISIBLE) {
            if (!mEtHousePhone.getText().toString().matches("^1[123456789]\\d{9}$")) {
                showText("业主联系方式格式错误");
                return;
            }
            params.put("CustPhone", mEtHousePhone.getText().toString());
        }

        //如果是公区报事并且上报人时业主则需要报事人房屋编号和联系方式
        if (mPostAddress.getText().equals("公区报事")) {
            // Owner reports require the house name in the public-area block; other sources send
            // house ids only when a house was picked.
            if (mPostFrom.getText().equals("业主报事")) {
                if (mHouseName1.getVisibility() == View.VISIBLE) {
                    if (StringUtils.isEmpty(mHouseName1.getText())) {
                        showText("房屋编号不能为空");
                        return;
                    }
                    putHouseParams();
                }
            } else {
                if (mHouseName1.getVisibility() == View.VISIBLE) {
                    if (houseNumber != null) {
                        putHouseParams();
                    }
                }
            }
        }

        // If this check also passes, this value overwrites the CustPhone set from the indoor
        // block.
        if (StringUtils.isNotEmpty(mEtHousePhone1.getText().toString()) && mEtHousePhone1.getVisibility() == View.VISIBLE) {
            if (!mEtHousePhone1.getText().toString().matches("^1[123456789]\\d{9}$")) {
                showText("业主联系方式格式错误");
                return;
            }
            params.put("CustPhone", mEtHousePhone1.getText().toString());
        }

        //如果选择过公区就必须要公区
        if (mPublicName.getVisibility() == View.VISIBLE) {
            // The area name is required while shown; position, function and device are optional,
            // and each id is sent only when its text is non-empty.
            if (StringUtils.isEmpty(mPublicName.getText())) {
                showText("公区编号不能为空");
                return;
            }
            params.put("RegionalID", publicId);

            if (StringUtils.isNotEmpty(mPublicLocal.getText())) {
                params.put("LocalePosition", localePositionId);
            }
            if (StringUtils.isNotEmpty(mPublicFunction.getText())) {
                params.put("LocaleFunction", localeFunctionId);
            }
            if (StringUtils.isNotEmpty(mDeviceName.getText())) {
                params.put("EqId", eqId);
            }
        }

        // BigCorpTypeID and SmallCorpTypeID come from the stored picker objects, not from the
        // displayed text.
        if (mPostType.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(mPostType.getText())) {
                showText("报事类别不能为空");
                return;
            }
            params.put("BigCorpTypeID", bigType.getCorpTypeID());
        }

        if (mPostType2.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(mPostType2.getText())) {
                showText("报事细类不能为空");
                return;
            }
            params.put("SmallCorpTypeID", smallType.getCorpTypeID());
        }

        // ReserveDate is sent exactly as mTime shows it, either the padded default or the unpadded
        // picker text.
        params.put("ReserveDate", mTime.getText());
        //如果是口派工单则责任人和电话《必填》
        if (mPostWay.getText().equals("口派工单")) {
            // Verbal orders need both a name and a phone. Written orders accept both or neither,
            // so a written order with a name but no phone stops with the phone message.
            if (StringUtils.isEmpty(mEtName.getText().toString())) {
                showText("责任人不能为空");
                return;
            }
            if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                showText("责任人电话不能为空");
                return;
            }
        } else {
            //如果是书面工单则责任人和电话《非必填》
            if (StringUtils.isEmpty(mEtName.getText().toString()) && StringUtils.isNotEmpty(mEtPhone.getText().toString())) {
                showText("责任人不能为空");
                return;
            }
            if (StringUtils.isNotEmpty(mEtName.getText().toString()) && StringUtils.isEmpty(mEtPhone.getText().toString())) {
                showText("责任人电话不能为空");
                return;
            }
        }

        // Any responsible-person phone entered must match the same 11-digit pattern.
        if (StringUtils.isNotEmpty(mEtPhone.getText().toString()) && !mEtPhone.getText().toString().matches("^1[123456789]\\d{9}$")) {
            showText("责任人电话格式错误");
            return;
        }

        // DealManCode, DealMan and LiablePhone are sent only when a person was picked, so typed
        // text without a pick adds none of them. A picked person with an empty user code stops the
        // upload.
        if (StringUtils.isNotEmpty(mEtName.getText().toString()) && StringUtils.isNotEmpty(mEtPhone.getText().toString())) {
            if (dealPerson != null) {
                if (StringUtils.isEmpty(dealPerson.getUserCode())) {
                    showText("很抱歉，责任人" + mEtName.getText().toString() + "userCode为空，请联系后台处理");
                    return;
                }
                params.put("DealManCode", dealPerson.getUserCode());
                params.put("DealMan", dealPerson.getUserName());
                params.put("LiablePhone", mEtPhone.getText().toString());
            }
        }

        // Reporter name and phone are required for every source.
        if (StringUtils.isEmpty(mEtPostName.getText().toString())) {
            showText("报事人不能为空");
            return;
        }
        params.put("IncidentMan", mEtPostName.getText().toString());

        if (StringUtils.isEmpty(mEtPostPhone.getText().toString())) {
            showText("报事人电话不能为空");
            return;
        }
        if (!mEtPostPhone.getText().toString().matches("^1[123456789]\\d{9}$")) {
            showText("报事人电话格式错误");
            return;
        }
        params.put("Phone", mEtPostPhone.getText().toString());

        // AcceptProfession carries the department label itself and is sent only while the chooser
        // is visible.
        if (mPostDept.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(mPostDept.getText())) {
                showText("报事部门不能为空");
                return;
            }
            params.put("AcceptProfession", mPostDept.getText());
        }

        //录入报事内容
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showText("报事内容不能为空");
            return;
        }
        params.put("IncidentContent", mVoiceDisplay.getEditText().getText().toString());

        // Maps display choices to server values: indoor to "户内", else "公区"; any source other than
        // "自查报事" to "客户报事"; "否" to IsTouSu 0, else 1; a written order to DrClass 1, else 2.
        params.put("IncidentPlace", (mPostAddress.getText().equals("室内报事")) ? "户内" : "公区");

        params.put("IncidentSource", (!mPostFrom.getText().equals("自查报事")) ? "客户报事" : "自查报事");

        // Duty is read from bigType, so an upload needs a big type to have been picked.
        params.put("Duty", bigType.getDuty());
        params.put("IsTouSu", mPostIsComplained.getText().equals("否") ? "0" : "1");

        params.put("DrClass", (!mPostWay.getText().equals("书面工单")) ? "2" : "1");
        params.put("CommID", commId);
        // Pictures and the voice recording go to the presenter separately from params; success
        // comes back through showSubmitSuccess.
        presenter.submitRecord(params, audioPath, voiceContent, voiceTime, picPaths);
    }

    /**
     * This makes a project picked here last only while the screen exists: entering with project A
     * and switching to B stores B, and closing stores A again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 恢复进入页面时的 COMMID
        SharedPrefUtils.putString("COMMID", originalCommId);
    }

    /**
     * Stops voice playback when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mVoiceDisplay.stopPlayer();
    }

    /**
     * Contract callback for a successful submit; shows a toast and closes the form.
     */
    @Override
    public void showSubmitSuccess() {
        showText("登记成功");
        finish();
    }

    /**
     * Single route to the user for validation and presenter messages, shown as a toast.
     */
    @Override
    public void showText(String content) {
        showToast(content);
    }

}
