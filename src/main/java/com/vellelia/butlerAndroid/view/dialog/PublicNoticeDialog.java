/*
 * A notice dialog with a close icon, title and text. Its bottom area shows either one button or a
 * pair, whichever setter ran last. Setters return the dialog so they can be chained before show.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lihang.ShadowLayout;
import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;

/**
 * Notice with a title, a text and either one confirm button or a pair of buttons. The setters
 * return this for chaining.
 */
public class PublicNoticeDialog extends Dialog {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mDoubleLayout)
    LinearLayout mDoubleLayout;
    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;
    @BindView(R.id.mBtnRight)
    TextView mBtnRight;
    @BindView(R.id.mBtnSingle)
    TextView mBtnSingle;
    @BindView(R.id.mBtnSingleLayout)
    ShadowLayout mBtnSingleLayout;
    @BindView(R.id.mRightShadow)
    ShadowLayout mRightShadow;

    public PublicNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before ButterKnife.bind, which looks the views up in the dialog.
        getWindow().setContentView(R.layout.dialog_public_notice);
        // Touching outside closes the dialog, just like the close icon.
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Narrows the window to the screen width minus DensityUtil.dp2px(72, context).
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(72, context);
        getWindow().setAttributes(layoutParams);
        // A transparent window background, so only the layout's own shapes are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * A String overload; a CharSequence argument still reaches Dialog.setTitle and not mTvTitle.
     */
    public PublicNoticeDialog setTitle(String title) {
        return setTitleText(title);
    }

    public PublicNoticeDialog setTitleText(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public PublicNoticeDialog setContent(CharSequence content) {
        return setContentText(content);
    }

    public PublicNoticeDialog setContentText(CharSequence content) {
        mTvContent.setText(content);
        return this;
    }

    /**
     * Hides the pair. The listener alone runs on a tap, so closing the dialog is up to it.
     */
    public PublicNoticeDialog setConfirmButton(String text, View.OnClickListener listener) {
        mDoubleLayout.setVisibility(View.GONE);
        mBtnSingleLayout.setVisibility(View.VISIBLE);
        mBtnSingle.setText(text);
        mBtnSingle.setOnClickListener(listener);
        return this;
    }

    /**
     * As with the single button, these listeners do not close the dialog themselves.
     */
    public PublicNoticeDialog setButtons(String leftText, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener) {
        useTwoButtons();
        mBtnLeft.setText(leftText);
        mBtnLeft.setOnClickListener(leftListener);
        mBtnRight.setText(rightText);
        mBtnRight.setOnClickListener(rightListener);
        return this;
    }

    public PublicNoticeDialog useTwoButtons() {
        mBtnSingleLayout.setVisibility(View.GONE);
        mDoubleLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Restyles the right button of the pair.
     */
    public PublicNoticeDialog setButtonBackground(@DrawableRes int resId) {
        mBtnRight.setBackgroundResource(resId);
        return this;
    }

    /**
     * Affects only the right button of the pair.
     */
    public PublicNoticeDialog setButtonTextColor(int color) {
        mBtnRight.setTextColor(color);
        return this;
    }
}
