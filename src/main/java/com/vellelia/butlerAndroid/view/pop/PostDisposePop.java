/*
 * Shows a full-screen popup form for filing one of five kinds of request, with a reason that is
 * typed or recorded by voice. Depending on the kind, the form also takes a postpone time, a head
 * count, a chooser set by the caller, or up to four pictures. The constructor inflates and binds
 * the layout, shapes it by type, seeds the default postpone time and attaches listeners, in that
 * order. Submitting validates the input, fills a DisposeModel and hands it to the listener that
 * the chosen constructor stored. Picture paths and the voice file path live in fields shared by
 * the picker, preview, delete and submit code.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.veltalin.compontent_widget.ImageLinesView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mc.library.BigImageBuilder;

import engine.CompressEngine;
import engine.ImageEngineProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;

public class PostDisposePop<T> extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Request kinds passed as type. applyTypeUi picks the title and the visible fields by these
     * values, and submit picks the extra checks and the fields to send.
     */
    public static final int TYPE_POSTPONE = 1;
    public static final int TYPE_ASSIST = 2;
    public static final int TYPE_CHANGE = 3;
    public static final int TYPE_DISCARD = 4;
    public static final int TYPE_ABNORMAL = 5;

    private int postType;
    private BaseActivity activity;
    /**
     * Path of the last voice recording. It stays empty when nothing was recorded, and submit sends
     * it as the voice URL in either case.
     */
    private String voiceUrl = "";
    private String voiceContent = "";
    private String voiceDuration = "";

    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mLLBottomLayout)
    LinearLayout mLLBottomLayout;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mTvApply)
    TextView mTvApply;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mPostPoneTime)
    ChooseView mPostPoneTime;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    @BindView(R.id.mPeopleLayout)
    LinearLayout mPeopleLayout;
    @BindView(R.id.mEtNum)
    EditText mEtNum;
    @BindView(R.id.mReasonTitle)
    TextView mReasonTitle;
    @BindView(R.id.mSoft)
    View mSoft;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mImageLayout)
    LinearLayout mImageLayout;

    /**
     * Each constructor fills only one of these two fields. submit calls whichever is set, and only
     * the second one also receives the picture paths.
     */
    private DisposeListener<T> disposeListener;
    private PostDisposeListener<T> postDisposeListener;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Date chosen in the date dialog, held until the time dialog completes. The month is stored
     * 1-based.
     */
    private int selectedYear, selectedMonth, selectedDay;
    private String selectedTime;

    /**
     * Default postpone moment, one month after creation. showDatePicker also uses it as the
     * earliest selectable date, so initPostponeTime must run before the date dialog is first
     * opened.
     */
    private Calendar calendar;

    /**
     * Local file paths of the chosen pictures, in selection order. openGallery3 caps them at four,
     * and submit sends them to the second listener type.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Thumbnail views that pair with imagePaths for the full-screen preview. They are rebuilt
     * whenever pictures are added.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Moment of creation, used only as the starting value of the date and time dialogs.
     */
    private Calendar nowCalendar = Calendar.getInstance(Locale.CHINA);

    public interface DisposeListener<T> {
        void onSubmit(T datas);
    }

    public interface PostDisposeListener<T> {
        void onSubmitWithImages(T datas, List<String> imagePaths);
    }

    public PostDisposePop(BaseActivity context, DisposeListener<T> disposeListener, int type) {
        super(context);
        this.activity = context;
        this.postType = type;
        this.disposeListener = disposeListener;
        initView();
    }

    /**
     * Same setup as the other constructor, but submit reports through onSubmitWithImages together
     * with the picture paths.
     */
    public PostDisposePop(BaseActivity context, PostDisposeListener<T> disposeListener, int type) {
        super(context);
        this.activity = context;
        this.postType = type;
        this.postDisposeListener = disposeListener;
        initView();
    }

    /**
     * Checks the input in this order and stops with a toast at the first failure: empty reason
     * text, no picture for TYPE_ABNORMAL, then an empty head count for TYPE_ASSIST. The popup is
     * not dismissed here.
     */
    private void submit() {
        DisposeModel disposeModel = new DisposeModel();

        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            ToastUtils.showToast("请输入申请内容");
            return;
        }

        if (postType == TYPE_ABNORMAL) {
            if (imagePaths.size() == 0) {
                ToastUtils.showToast("图片不能为空");
                return;
            }
        }

        disposeModel.setPostContent(mVoiceDisplay.getEditText().getText().toString());
        disposeModel.setVoiceURL(voiceUrl);

        switch (postType) {
            case TYPE_POSTPONE:
                disposeModel.setDelayDate(mPostPoneTime.getText());
                // Delay hours run from now until the text shown on mPostPoneTime, and both values
                // are read with the same pattern. That text is the default of one month ahead
                // unless the pickers changed it.
                disposeModel.setDelayHours(String.valueOf(DateUtils2.hoursBetween(mPostPoneTime.getText(), DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")));
                break;
            case TYPE_ASSIST:
                if (StringUtils.isEmpty(mEtNum.getText().toString())) {
                    ToastUtils.showToast("请输入协助人数");
                    return;
                }

                disposeModel.setAssistPeopleCount(mEtNum.getText().toString());
                break;
        }


        // The model is passed as T without conversion, so a caller's T has to be DisposeModel or
        // one of its supertypes.
        if (postDisposeListener != null) {
            postDisposeListener.onSubmitWithImages((T) disposeModel, imagePaths);
        }
        if (disposeListener != null) {
            disposeListener.onSubmit((T) disposeModel);
        }
    }

    /**
     * 根据不同类型申请设置不同界面
     */
    private void applyTypeUi() {
        // Views start in the state set by the layout, and each case only hides or shows what
        // differs. TYPE_ABNORMAL also adds the add-picture tile, which becomes the first child of
        // mPic.
        switch (postType) {
            case TYPE_POSTPONE:
                mTvTitle.setText("延期申请");
                mReasonTitle.setText("延期原因");
                mPeopleLayout.setVisibility(View.GONE);
                break;
            case TYPE_ASSIST:
                mTvTitle.setText("协助申请");
                mReasonTitle.setText("协助原因");
                mPostPoneTime.setVisibility(View.GONE);
                break;
            case TYPE_CHANGE:
                mTvTitle.setText("改派申请");
                mReasonTitle.setText("改派原因");
                mPostPoneTime.setVisibility(View.GONE);
                mPeopleLayout.setVisibility(View.GONE);
                // TYPE_CHANGE is the only type that shows mPostType. Its click handling and its
                // text come from setPostTypeClickListener and setPostTypeText.
                mPostType.setVisibility(View.VISIBLE);
                break;

            case TYPE_DISCARD:
                mTvTitle.setText("废弃申请");
                mReasonTitle.setText("废弃原因");
                mPostPoneTime.setVisibility(View.GONE);
                mPeopleLayout.setVisibility(View.GONE);
                break;

            case TYPE_ABNORMAL:
                mTvTitle.setText("非正常关闭申请");
                mReasonTitle.setText("非正常关闭原因");
                mPostPoneTime.setVisibility(View.GONE);
                mPeopleLayout.setVisibility(View.GONE);
                mImageLayout.setVisibility(View.VISIBLE);
                addAddPicButton();
                break;
        }
    }

    private void showDatePicker() {
        // The dialog is created once and reused, so its starting date and its minimum date are
        // fixed when it first opens.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(activity, 0, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    selectedYear = year;
                    selectedMonth = monthOfYear + 1; // monthOfYear 从 0 开始计数，所以加 1
                    selectedDay = dayOfMonth;
                    showTimePicker(); // 开始时间选择
                }
            }, nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));

            // calendar is already one month ahead, so no earlier moment can be picked. This relies
            // on initPostponeTime having run.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }
        datePickerDialog.show();
    }

    private void showTimePicker() {
        // Created once and reused. It starts at the creation-time hour and minute and shows a
        // 24-hour clock.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                    // The parts are joined without zero padding, so hour 9 and minute 5 give
                    // "9:5". A moment earlier than now is refused with a toast, and the previous
                    // text stays.
                    Date date = DateUtils.parseDateTime(selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + hourOfDay + ":" + minute);
                    if (date.getTime() < System.currentTimeMillis()) {
                        ToastUtils.showToast("不能小于当前时间");
                        return;
                    }
                    selectedTime = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + hourOfDay + ":" + minute;
                    mPostPoneTime.setText(selectedTime);
                }
            }, nowCalendar.get(Calendar.HOUR_OF_DAY), nowCalendar.get(Calendar.MINUTE), true);
        }
        timePickerDialog.show();
    }


    @NeedsPermission({"android.permission.CAMERA", "android.permission-group.STORAGE"})
    private void openGallery3() {
        // Allows only as many new pictures as keep the total at four, so with one already chosen,
        // up to three more can be picked. Results pass through CompressEngine and go to
        // onImagesSelected, while cancelling changes nothing.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(4 - imagePaths.size())
                .isPreviewImage(true)
                .setCompressEngine(new CompressEngine())
                .setImageEngine(ImageEngineProvider.getEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onImagesSelected(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initListeners() {
        // Switching to the InputView hides the bottom bar. onTicketClick switches back and clears
        // the voice display's selected state.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onVoiceRecorded(String filePath, int duration, String content) {
                // Keeps the recording details so that submit can send the file path, then shows
                // the recording in the display.
                voiceUrl = filePath;
                voiceContent = content;
                voiceDuration = String.valueOf(duration);
                mVoiceDisplay.setVoice(filePath, duration, content);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });

        mPostPoneTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply only calls submit, where validation and dispatch happen.
                submit();
            }
        });

        observeKeyboardLayout();

    }

    private void initView() {
        // bind follows setContentView directly because every later step reads the bound fields.
        View view = View.inflate(activity, R.layout.pop_post_dispose_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // The popup covers the full screen, is focusable so its text fields can take input, and
        // can be dismissed by a touch outside it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The InputView types into the voice display's own EditText, so submit reads typed text
        // from that same view.
        mInputView.setEditText(mVoiceDisplay.getEditText());

        // The order matters: first the type-specific UI, then the default time that showDatePicker
        // relies on, then the listeners.
        applyTypeUi();
        initPostponeTime();
        initListeners();
    }

    private void observeKeyboardLayout() {
        mTvApply.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass. The keyboard is taken as open when the root view's
                // bottom differs from the screen height by more than 400 pixels. In that case the
                // spacer mSoft appears, and 200 ms later the scroll view is sent to a very large y
                // so that it comes to rest at its bottom.
                int heightDiff = Math.abs(mTvApply.getRootView().getBottom() - ScreenUtils.getScreenHeight());
                if (heightDiff > 400) {
                    mSoft.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mScrollView.scrollTo(0, 100000);
                        }
                    }, 200);
                } else {
                    mSoft.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addAddPicButton() {
        // The tile is added first, so it stays as child 0 of mPic. onImagesSelected keeps that
        // child and rebuilds everything after it.
        View view = View.inflate(activity, R.layout.item_add, null);
        mPic.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery3();
            }
        });
    }

    /**
     * 默认时间为一个月后
     */
    private void initPostponeTime() {
        // The default is now plus one calendar month, kept to the minute, so a time of 10:30 stays
        // 10:30 one month later.
        Date postponeTime = new Date();
        calendar = Calendar.getInstance();
        calendar.setTime(postponeTime);
        calendar.add(Calendar.MONTH, +1);
        mPostPoneTime.setText(DateUtils.formatDate(calendar, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Returns this for chaining. The listener only matters for TYPE_CHANGE, the one type that
     * shows mPostType.
     */
    public PostDisposePop setPostTypeClickListener(View.OnClickListener postTypeClickListener) {
        mPostType.setOnClickListener(postTypeClickListener);

        return this;
    }

    @SuppressLint("WrongConstant")
    public void showAtPosition(View parent, int gravity, int x, int y) {
        // The soft input mode is applied before showing, so the window resizes for the keyboard
        // and observeKeyboardLayout can detect the change.
        setSoftInputMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {
        // Stops any voice playback in the display.
        mVoiceDisplay.stopPlayer();
    }

    /**
     * Appends the new paths after the existing ones, using the compressed file when there is one.
     * It then removes every thumbnail after the add tile and rebuilds all thumbnails from
     * imagePaths, skipping empty paths.
     */
    public void onImagesSelected(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.isCompressed()) {
                imagePaths.add(media.getCompressPath());
            } else {
                imagePaths.add(media.getRealPath());
            }
        }

        if (mPic.getChildCount() > 1) {
            mPic.removeViews(1, mPic.getChildCount() - 1);
        }
        imageViews.clear();

        for (int index = 0; index < imagePaths.size(); index++) {
            if (StringUtils.isNotEmpty(imagePaths.get(index))) {
                View view = View.inflate(activity, R.layout.item_pic, null);
                ImageView mIvDelete = view.findViewById(R.id.mIvDelete);
                ImageView mIvPic = view.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(imagePaths.get(index), activity, mIvPic, R.drawable.shap_placeholder);
                imageViews.add(mIvPic);
                mPic.addView(view);

                // The path is captured per item so that delete removes this one.
                // List.remove(Object) drops the first equal string, so when paths repeat, the
                // first copy is removed.
                String path = imagePaths.get(index);
                mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives the full current lists as both its thumbnails and
                        // its originals.
                        new BigImageBuilder(activity)
                                .setThumbnailUrls(imagePaths)
                                .setImageViews(imageViews)
                                .setOriginalUrls(imagePaths)
                                .start();
                    }
                });
                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting updates the paths, the preview views and the layout together,
                        // so that submit and the picker limit see the new count.
                        imagePaths.remove(path);
                        imageViews.remove(mIvPic);
                        mPic.removeView(view);
                    }
                });
            }
        }
    }

    /**
     * Text for the mPostType chooser, which only TYPE_CHANGE shows.
     */
    public void setPostTypeText(String text) {
        mPostType.setText(text);
    }
}
