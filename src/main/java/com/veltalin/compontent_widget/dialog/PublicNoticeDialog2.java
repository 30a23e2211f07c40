/*
 * Notice dialog configured by chained setters, each of which returns the dialog. The setters cover
 * the title, plain or spannable content, and either one button or a pair. The layout holds both
 * button rows. Choosing one mode hides the other row, and if neither mode is chosen, both rows
 * stay as the layout defines them. The window is the screen width minus 100dp wide, with a
 * transparent background and a light dim. The close icon and outside touches dismiss it.
 */
package com.veltalin.compontent_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veltalin.compontent_sdk.util.DisplayUtils;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.veltalin.compontent_widget.R;
import com.lihang.ShadowLayout;

public class PublicNoticeDialog2 extends Dialog {
    TextView titleView;
    TextView contentView;
    TextView leftButton;
    TextView rightButton;
    LinearLayout doubleButtonLayout;
    TextView singleButton;
    ShadowLayout singleButtonLayout;
    ShadowLayout rightShadow;
    ImageView closeIcon;
    private Context context;

    public PublicNoticeDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // initView runs before the context field is assigned, so it receives the context as a
        // parameter.
        initView(context);
        this.context = context;
    }

    private void initView(Context context) {
       getWindow().setContentView(R.layout.dialog_public_notice);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.mTvTitle);
        closeIcon = findViewById(R.id.mIvCancel);
        contentView = findViewById(R.id.mTvContent);
        doubleButtonLayout = findViewById(R.id.mDoubleLayout);
        leftButton = findViewById(R.id.mBtnLeft);
        rightButton = findViewById(R.id.mBtnRight);
        singleButton = findViewById(R.id.mBtnSingle);
        singleButtonLayout = findViewById(R.id.mBtnSingleLayout);
        rightShadow = findViewById(R.id.mRightShadow);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(100, context);
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0.1f);
        // 设置window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Only the close icon and outside touches dismiss the dialog. Button listeners are
        // attached exactly as the caller passes them, so dismissing on a button click is up to
        // those listeners.
        closeIcon.setOnClickListener(view-> dismiss());
    }

    public PublicNoticeDialog2 setContentSpannable(SpannableString _content) {
        contentView.setText(_content);
        return this;
    }

    public PublicNoticeDialog2 setContentText(String _content) {
        contentView.setText(_content);
        return this;
    }

    public PublicNoticeDialog2 alignLeft() {
        // Replaces the content gravity from the layout with left alignment.
        contentView.setGravity(Gravity.LEFT);
        return this;
    }

    /**
     * Hides the single-button row. Also calling setSingleButton would hide both rows.
     */
    public PublicNoticeDialog2 setDoubleButtons(String leftTxt, View.OnClickListener leftListener, String rightTxt, View.OnClickListener rightListener) {
        singleButtonLayout.setVisibility(View.GONE);
        leftButton.setText(leftTxt);
        rightButton.setText(rightTxt);
        leftButton.setOnClickListener(leftListener);
        rightButton.setOnClickListener(rightListener);
        return this;
    }

    public PublicNoticeDialog2 setRightButtonBackground(int _resId) {
        rightButton.setBackgroundResource(_resId);
        return this;
    }

    public PublicNoticeDialog2 setRightShadowColor(int color) {
        // Changes only the shadow behind the right button of the pair.
        rightShadow.setmShadowColor(color);
        return this;
    }

    /**
     * Hides the two-button row and attaches the listener as given.
     */
    public PublicNoticeDialog2 setSingleButton(String _txt, View.OnClickListener listener) {
        singleButton.setText(_txt);
        doubleButtonLayout.setVisibility(View.GONE);
        singleButton.setOnClickListener(listener);
        return this;
    }

    public PublicNoticeDialog2 setDialogTitle(String _title) {
        titleView.setText(_title);
        return this;
    }

}
