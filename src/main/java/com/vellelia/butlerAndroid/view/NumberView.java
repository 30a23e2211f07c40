/*
 * A numeric stepper widget that inflates widget_number and keeps an int count in sync with its
 * text field. The minus and plus buttons change the count and write it into the field. A text
 * watcher then parses every change back into number, clamps it to max and notifies the optional
 * listener, so all updates flow through the watcher. A boolean styleable attribute, or
 * setIsShow(true), hides the buttons and makes the field non-focusable for display only.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;

public class NumberView extends FrameLayout {

    @BindView(R.id.mIvSub)
    ImageView mIvSub;
    @BindView(R.id.mEtNum)
    EditText mEtNum;
    @BindView(R.id.mIvAdd)
    ImageView mIvAdd;

    /**
     * Last value parsed by the watcher. It is 0 whenever the field is empty or unparsable.
     */
    private int number = 0;
    /**
     * Upper bound applied by the plus button and the watcher; there is no lower bound besides the
     * minus button stopping at 0.
     */
    private int max = 100000;

    /**
     * Optional. While null, changes update number without any notification.
     */
    private OnNumberChangeListener numberChangeListener;

    public interface OnNumberChangeListener {
        void onNumberChanged(int number);
    }

    public NumberView(@NonNull Context context) {
        super(context);

        init(context, null, 0);
    }

    private void initListeners() {
        mIvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only above 0. Example: 1 becomes 0, the field is cleared, and the
                // watcher fails to parse the empty text, so the listener gets 0.
                if (number > 0) --number;
                if (number == 0) mEtNum.setText("");
                else mEtNum.setText(number + "");

            }
        });

        mIvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments, then clamps. Example: with max 5 and number 5, it goes to 6, is
                // clamped back to 5, and "5" is written again, which still runs the watcher.
                ++number;
                if (number > max) {
                    number = max;
                }
                mEtNum.setText(number + "");
            }
        });

        mEtNum.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors the field's focus into its selected state.
                v.setSelected(hasFocus);
            }
        });

        mEtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Runs on every text change, including setText calls from this class. Empty or
                    // non-numeric text throws before the assignment, so number is reset to 0 and
                    // the listener receives 0.
                    number = Integer.valueOf(s.toString());
                    if (number > max) {
                        number = max;
                        // This setText re-enters the watcher with the clamped text, which notifies
                        // with max before this call continues to its own notification.
                        mEtNum.setText(max + "");
                        // move the cursor to the end of the clamped text
                        mEtNum.setSelection(mEtNum.getText().length());
                    }
                    if(numberChangeListener != null) {
                        numberChangeListener.onNumberChanged(number);
                    }
                }catch (Exception e) {
                    // Also reached for digits too long for an int. For example, "99999999999"
                    // throws in Integer.valueOf, so number becomes 0, not max.
                    number = 0;
                    if(numberChangeListener != null) {
                        numberChangeListener.onNumberChanged(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public NumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public NumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates with attachToRoot true, so the returned view is this widget and ButterKnife
        // finds the three ids beneath it.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_number, this,true);
        ButterKnife.bind(this, view);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberView,defStyleAttr, 0);
        // Reads the first attribute of the NumberView styleable. When it is true, the view is
        // display-only; when it is absent, the view stays editable.
        if(a.getBoolean(0, false)) {
            // INVISIBLE keeps the buttons' space, while setIsShow(true) uses GONE and collapses
            // it.
            mIvAdd.setVisibility(INVISIBLE);
            mIvSub.setVisibility(INVISIBLE);
            // can`t access keyboard
            mEtNum.setFocusable(false);
            mEtNum.setClickable(false);
        }
        // Recycled only after reading, since the TypedArray must not be used afterwards.
        a.recycle();

        // Must run after bind, because the listeners are attached to the bound fields.
        initListeners();
    }


    /**
     * Returns the stored value and does not re-read the text.
     */
    public int getNumber() {
        return number;
    }

    /**
     * true makes the view display-only. false restores the buttons and editing.
     */
    public void setIsShow(boolean isShow) {
        if(isShow) {
            mIvAdd.setVisibility(GONE);
            mIvSub.setVisibility(GONE);
            // can`t access keyboard
            mEtNum.setFocusable(false);
            mEtNum.setClickable(false);
        }else {
            mIvAdd.setVisibility(VISIBLE);
            mIvSub.setVisibility(VISIBLE);
            mEtNum.setFocusable(true);
            mEtNum.setClickable(true);
            // Lets a touch give the field focus so the keyboard can open again.
            mEtNum.setFocusableInTouchMode(true);
        }
    }

    /**
     * Does not re-clamp the current number; the new limit applies on the next text change.
     */
    public void setMax(int num) {
        this.max = num;
    }

    public void setNumber(int number) {
        this.number = number;
        // No max check here, but setText triggers the watcher, which clamps to max and notifies
        // the listener. Values of 0 or less show empty text, report 0 and leave number at 0.
        mEtNum.setText(number > 0 ? number +"" : "");
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        // Replaces any earlier listener. Passing null stops notifications.
        numberChangeListener = listener;
    }
}
