/*
 * Dialog for choosing a dispatch target and a property category, each through a ChooseView row
 * whose clicks the caller handles. initView sets the layout, binds the views, narrows the window,
 * applies a light dim and a transparent background, and sets both hints. The cancel icon and the
 * left button dismiss. The right button does nothing until setOnRightClick is called, and the
 * click setters return the dialog so that calls can be chained.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import com.vellelia.butlerAndroid.R;

public class DispatchOrderDialog extends Dialog {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(com.vellelia.butlerAndroid.R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(com.vellelia.butlerAndroid.R.id.mDispatchName)
    ChooseView mDispatchName;
    @BindView(com.vellelia.butlerAndroid.R.id.mPostBigType)
    ChooseView mPostBigType;
    @BindView(com.vellelia.butlerAndroid.R.id.mDoubleLayout)
    LinearLayout mDoubleLayout;
    @BindView(R.id.mBtnLeft)
    Button mBtnLeft;
    @BindView(R.id.mBtnRight)
    Button mBtnRight;

    private Context context;

    public DispatchOrderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
        this.context = context;
    }

    private void initView(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_dispatch_order);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // The window is the screen width minus dp2px(100): if that yields 300 on a 1080 px screen,
        // the window is 780 px wide.
        attr.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(100, context);
        getWindow().setAttributes(attr);
        getWindow().setDimAmount(0.1f);
        // A transparent window background lets the layout's own background show, and a dim of 0.1
        // keeps the screen behind nearly undimmed.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mIvCancel.setOnClickListener(view -> {
            this.dismiss();
        });

        mBtnLeft.setOnClickListener(view -> {
            this.dismiss();
        });

        mDispatchName.setHint("请选择派单对象");
        mPostBigType.setHint("请选择地产大类");

    }

    public void setPostBigText(String postBigText) {
        mPostBigType.setText(postBigText);
    }

    public void setPostBigVisible(boolean visible) {
        if (visible) {
            mPostBigType.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden row takes no space and the dialog gets
            // shorter.
            mPostBigType.setVisibility(View.GONE);
        }
    }

    public DispatchOrderDialog setOnDispatchNameClick(View.OnClickListener onClick) {
        mDispatchName.setOnClickListener(onClick);
        return this;
    }

    public DispatchOrderDialog setOnPostBigTypeClick(View.OnClickListener onClick) {
        mPostBigType.setOnClickListener(onClick);
        return this;
    }

    public void setDispatchName(String text) {
        mDispatchName.setText(text);
    }

    /**
     * Replaces any earlier right-button listener; until this runs, a tap on that button has no
     * effect.
     */
    public DispatchOrderDialog setOnRightClick(View.OnClickListener listener) {
        mBtnRight.setOnClickListener(listener);
        return this;
    }


}
