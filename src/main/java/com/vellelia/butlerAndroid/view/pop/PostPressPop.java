/*
 * Presents a full-screen popup for writing reminder text, with a choice between two mutually
 * exclusive reminder types, and reports the text and the chosen type to an OnSubmitListener. The
 * constructor inflates the layout and lets ButterKnife fill the annotated view fields. It then
 * configures the window and wires the listeners, so every field is bound before any handler
 * touches it. An InputView shares the voice display's EditText and swaps places with the bottom
 * bar, while a global-layout observer reveals a spacer and scrolls to the bottom whenever the
 * keyboard is up. Callers open it with showInParent.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_sdk.util.ScreenUtils;

public class PostPressPop extends PopupWindow implements PopupWindow.OnDismissListener {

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
    @BindView(R.id.mReasonTitle)
    TextView mReasonTitle;
    @BindView(R.id.mSoft)
    View mSoft;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mCbCustom)
    CheckBox mCbCustom;
    @BindView(R.id.mCbManager)
    CheckBox mCbManager;

    private BaseActivity activity;
    private OnSubmitListener listener;

    public PostPressPop(BaseActivity activity, OnSubmitListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    private void bindListeners() {
        // Each checkbox sets the other to the opposite state. The echo from the other listener
        // sets this box to the value it already has, which fires no further change, so the pair
        // settles after one round.
        mCbCustom.setOnCheckedChangeListener((buttonView, isChecked) -> mCbManager.setChecked(!isChecked));

        mCbManager.setOnCheckedChangeListener((buttonView, isChecked) -> mCbCustom.setChecked(!isChecked));

        // The switch icon swaps the bottom bar for the input view; onTicketClick swaps them back.
        mIvSwitch.setOnClickListener(v -> {
            mInputView.setVisibility(View.VISIBLE);
            mLLBottomLayout.setVisibility(View.GONE);
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                // Deselects the voice display and brings the bottom bar back in place of the input
                // view.
                mVoiceDisplay.setSelected(false);
                mLLBottomLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String audioPath, int time, String voiceContent) {
                mVoiceDisplay.setVoice(audioPath, time, voiceContent);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });

        // Both cancel controls close the popup without submitting.
        mTvCancel.setOnClickListener(v -> dismiss());
        mIvCancel.setOnClickListener(v -> dismiss());
        // Apply reports the content but does not dismiss; closing is left to the caller.
        mTvApply.setOnClickListener(v -> submit());

        observeKeyboard();
    }

    private void initViews() {
        View popupView = View.inflate(activity, R.layout.pop_post_perss_layout, null);
        setContentView(popupView);
        ButterKnife.bind(this, popupView);

        // A background drawable is set so that the outside-touch setting below takes effect.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The input view edits the same EditText that the voice display owns, so text typed
        // through either one is what submit reads.
        mInputView.setEditText(mVoiceDisplay.getEditText());
        mInputView.setCanVoice(false);
        mVoiceDisplay.setHint("请输入催办内容");
        mVoiceDisplay.setPlaceHolder("请输入催办内容");
        // Runs before bindListeners attaches the mutual-exclusion listeners, so it changes only
        // mCbCustom.
        mCbCustom.setChecked(true);

        setTitles();
        bindListeners();
    }

    private void observeKeyboard() {
        // A large gap between the root view's bottom and the screen height means the soft keyboard is shown
        mTvApply.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // For example, a root bottom of 1200 on a 1920-pixel screen gives a gap of 720, which
            // is over 400, so the keyboard branch runs; Math.abs also covers a root bottom larger
            // than the reported screen height.
            if (Math.abs(mTvApply.getRootView().getBottom() - ScreenUtils.getScreenHeight()) > 400) {
                mSoft.setVisibility(View.VISIBLE);
                // The scroll is posted with a 200 ms delay instead of running inside the layout
                // callback; 100000 is larger than any content height and ScrollView clamps it, so
                // the view lands at the bottom.
                new Handler().postDelayed(() -> mScrollView.scrollTo(0, 100000), 200L);
            } else {
                mSoft.setVisibility(View.GONE);
            }
        });
    }

    private void submit() {
        if (listener != null) {
            // The content is the shared EditText's text, which may be empty. The type is one of
            // two fixed labels chosen by whether mCbCustom is checked, so leaving it unchecked
            // always yields the second label.
            listener.onSubmit(mVoiceDisplay.getEditText().getText().toString(), mCbCustom.isChecked() ? "业主催办" : "管理催办");
        }
    }

    private void setTitles() {
        mTvTitle.setText("催办");
        mReasonTitle.setText("催办内容");
    }

    @SuppressLint("WrongConstant")
    public void showInParent(View parent, int gravity, int x, int y) {
        // Each setSoftInputMode call replaces the stored mode, so the window opens in
        // adjust-resize mode. That lets the layout shrink for the keyboard, which is what
        // observeKeyboard detects.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void onDismiss() {
        // When this callback runs, it stops any playback in the voice display.
        mVoiceDisplay.stopPlayer();
    }

    public interface OnSubmitListener {
        void onSubmit(String content, String type);
    }
}
