/*
 * A notice dialog with a title, body text and two buttons, configured through chained setters. The
 * constructor loads the layout, binds the four views with ButterKnife and sizes the window. After
 * that the setters fill in text and the right-button action, each returning the dialog so calls
 * can be chained before show. The left button only dismisses.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.util.DensityUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import com.vellelia.butlerAndroid.R;

public class PublicNoticeV2Dialog extends Dialog {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(com.vellelia.butlerAndroid.R.id.mTvContent)
    TextView mTvContent;

    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;


    @BindView(R.id.mBtnRight)
    TextView mBtnRight;

    private Context context;

    public PublicNoticeV2Dialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // setupWindow gets the context as a parameter because the context field is assigned only
        // after it returns.
        setupWindow(context);
        this.context = context;
    }

    private void setupWindow(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_public_notice_2);
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView so the views can be found in the window. It must also
        // precede the listener set below, which needs mBtnLeft.
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();//获取Dialog布局参数
        // Width is the screen width minus DensityUtil's pixel value for 72. For example, a
        // 1080-pixel screen and a converted value of 216 give 864.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(72,context);
        getWindow().setAttributes(layoutParams);
        // A transparent window background means only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public PublicNoticeV2Dialog setButtonTexts(String leftText, String rightText) {
        mBtnLeft.setText(leftText);
        mBtnRight.setText(rightText);
        return this;
    }

    public PublicNoticeV2Dialog setTitleText(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public PublicNoticeV2Dialog setContentText(String content) {
        mTvContent.setText(content);
        return this;
    }

    public PublicNoticeV2Dialog setContentSpannable(SpannableString content) {
        mTvContent.setText(content);
        return this;
    }

    /**
     * The right button does nothing until this is called. The given listener must dismiss the
     * dialog itself if the click should close it.
     */
    public PublicNoticeV2Dialog setRightClickListener(View.OnClickListener rightListener) {
        mBtnRight.setOnClickListener(rightListener);
        return this;
    }
}
