/*
 * A dialog showing a wheel of the numbers 1 to 36 that reports every wheel change to
 * OnNumberSelectedListener. The constructor lays out and binds the views in initPicker before
 * bindListeners wires them, because the listeners need the bound fields. Both buttons only
 * dismiss, so the number is delivered while scrolling and not on Done.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerDialog extends Dialog {

    private Context context;
    @BindView(R.id.mPicker)
    NumberPickerView mPicker;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mTvDone)
    TextView mTvDone;

    private OnNumberSelectedListener listener;

    public NumberPickerDialog(@NonNull Context context, int themeResId, OnNumberSelectedListener listener) {
        super(context, themeResId);

        this.context = context;
        this.listener = listener;

        initPicker();
        bindListeners();
    }

    private void bindListeners(){
        mPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Wheel indices start at zero and item i shows i+1, so index 0 reports 1 and index
                // 35 reports 36. The listener must be non-null.
                listener.onNumberSelected(newVal+1);
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initPicker(){
        getWindow().setContentView(R.layout.dialog_number_picker);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 80 percent of the screen width.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        List<String> data = new ArrayList<>();
        // Builds the entries "1" to "36". The min and max below follow the list size, so changing
        // this bound changes the range.
        for(int i=1; i<37; i++ ){
            data.add(i + "");
        }

        mPicker.setDisplayedValues(data.toArray(new String[data.size()]));
        mPicker.setMinValue(0);
        mPicker.setMaxValue(data.size() - 1);
        // Starts on "1". No listener is attached yet, so this fires no callback.
        mPicker.setValue(0);
    }



    public interface OnNumberSelectedListener{
        void onNumberSelected(int n);
    }
}
