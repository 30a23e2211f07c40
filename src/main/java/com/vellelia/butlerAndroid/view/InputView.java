/*
 * A FrameLayout input bar that lets the user switch between typing in an EditText supplied from
 * outside and recording voice with a RecordButton, plus a ticket button, and that shows or hides
 * its content row according to whether the soft keyboard appears to be open. The constructors
 * inflate the layout, bind the views and install the click handlers, and build a global layout
 * listener that is attached and detached with the window. The layout listener and the edit text's
 * focus listener share hasFocus, keyboardShown, canVoice and layoutLocked. Call setEditText and
 * setOnInputListener before the user interacts, because the handlers call inputListener without a
 * null check.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import java.util.HashMap;

public class InputView extends FrameLayout {
    @BindView(R.id.mIvKeyBord)
    ImageView mIvKeyBord;
    @BindView(R.id.mIvVoice)
    ImageView mIvVoice;

    @BindView(R.id.mVoiceButton)
    RecordButton mVoiceButton;
    @BindView(R.id.mIvTicket)
    ImageView mIvTicket;
    private Context context;
    @BindView(R.id.mContentLayout)
    LinearLayout mContentLayout;
    private EditText editText;
    private HashMap<String, String> extras = new HashMap<>();

    /**
     * Mirrors whether the edit text has focus, set by the focus listener or by setFocus; when the
     * keyboard opens, the layout listener hides the content row only while this is false.
     */
    private boolean hasFocus = false;
    /**
     * When false, the keyboard and voice icons are no longer swapped, and the record button stays
     * hidden after setCanVoice(false).
     */
    private boolean canVoice = true;

    private OnInputListener inputListener;

    /**
     * Makes the edit text focusable and focused, notifies the listener and opens the keyboard; it
     * returns without doing anything until setEditText has been called.
     */
    private void getFocus() {
        if (editText == null) {
            return;
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        inputListener.onInputFocused();
        toggleSoftInput(true);
    }

    private void setListeners() {
        // Keyboard icon: switch to typing. The record button becomes INVISIBLE rather than GONE,
        // so it still takes up its space in the layout.
        mIvKeyBord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocus();
                if (canVoice) {
                    mIvVoice.setVisibility(VISIBLE);
                    v.setVisibility(GONE);
                    mVoiceButton.setVisibility(INVISIBLE);
                }

            }
        });
        // Voice icon: close the keyboard, then show the record button in place of typing.
        mIvVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSoftInput(false);
                v.setVisibility(GONE);
                mIvKeyBord.setVisibility(VISIBLE);
                mVoiceButton.setVisibility(VISIBLE);
            }
        });

        mVoiceButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {

            @Override
            public void onRecordFinished(String audioPath, int time, String voiceText) {
                inputListener.onVoiceRecorded(audioPath, time, voiceText);

            }
        });


        mIvTicket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus to the content layout takes it away from the edit text, which fires
                // the focus listener with isFocus false.
                if (null != editText) {
                    mContentLayout.setFocusable(true);
                    mContentLayout.setFocusableInTouchMode(true);
                    mContentLayout.requestFocus();
                }
                inputListener.onTicketClick();
                toggleSoftInput(false);
            }
        });
        // This only builds the layout listener; it is attached in onAttachedToWindow.
        registerKeyboardListener();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated views become children of this view, and the returned
        // view is this view itself. Binding must come before setListeners, because the listeners
        // are set on the bound fields.
        View view = inflater.inflate(R.layout.widget_input_view, this, true);
        ButterKnife.bind(this, view);
        setListeners();
    }

    public InputView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * While true, the layout listener ignores every layout pass, so the content row keeps whatever
     * visibility it last had.
     */
    private boolean layoutLocked = false;
    private boolean keyboardShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    private void registerKeyboardListener() {
        /**
         * 监听键盘事件
         */
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!layoutLocked) {
                    Rect r = new Rect();
                    mContentLayout.getWindowVisibleDisplayFrame(r);
                    // The gap between the visible frame's bottom and the screen height is taken as
                    // the keyboard height. For example, with a screen height of 1920 and a visible
                    // bottom of 1100, the gap is 820, which is over 400, so the keyboard counts as
                    // shown. A gap of 0 counts as hidden.
                    int keyBoardHeight = Math.abs(r.bottom - ScreenUtils.getScreenHeight());
                    if (keyBoardHeight > 400) {
                        keyboardShown = true;
                        if (!hasFocus) {
                            mContentLayout.setVisibility(INVISIBLE);
                        }
                    } else {
                        keyboardShown = false;
                        mContentLayout.setVisibility(VISIBLE);
                    }
                }

            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching here and removing in onDetachedFromWindow keeps the listener registered only
        // while the view is in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDetachedFromWindow();
    }

    public void setLayoutLocked(boolean isSetShow) {
        layoutLocked = isSetShow;
    }

    /**
     * 控制键盘隐藏、显示
     *
     * @param isShow 是否显示键盘
     */
    private void toggleSoftInput(boolean isShow) {
        try {
            // Any exception thrown here is caught and ignored, including the one raised before
            // setEditText has been called.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (isShow) {
                imm.showSoftInput(editText, 0);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);//隐藏键盘
            }
        } catch (Exception e) {
        }

    }

    /**
     * This only hides the record button; passing true later does not show it again.
     */
    public void setCanVoice(boolean canVoice) {
        this.canVoice = canVoice;
        if (!canVoice) {
            mVoiceButton.setVisibility(INVISIBLE);
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // This replaces any focus listener already set on that EditText.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                hasFocus = isFocus;
                if (isFocus) {
                    // The content row is shown again only if the keyboard is already detected as
                    // open; otherwise the layout listener decides on the next layout pass.
                    if (keyboardShown) {
                        mContentLayout.setVisibility(VISIBLE);
                    }
                    if (canVoice) {
                        mIvVoice.setVisibility(VISIBLE);
                        mIvKeyBord.setVisibility(GONE);
                        mVoiceButton.setVisibility(INVISIBLE);
                    }

                    inputListener.onInputFocused();
                } else {
                    if (keyboardShown) {
                        mContentLayout.setVisibility(GONE);
                    }
                }
            }
        });

    }

    /**
     * This changes only the flag the layout listener reads, not the real focus of the edit text.
     */
    public void setFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public void setOnInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setVoiceName(String fileName) {
        mVoiceButton.setFileName(fileName);
    }

    public interface OnInputListener {
        void onTicketClick();

        void onVoiceRecorded(String audioPath, int timeLength, String value);

        void onInputFocused();
    }
}
