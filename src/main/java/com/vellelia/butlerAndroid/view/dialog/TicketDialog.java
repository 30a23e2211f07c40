/*
 * A nearly full-width dialog that lists fee items in a wrapping flexbox. The constructor loads the
 * layout, binds the views, sizes the window and makes both the close icon and the single button
 * dismiss it. setTitleAndMoney and fillFees then fill the content and return the dialog for
 * chaining.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.google.android.flexbox.FlexboxLayout;

public class TicketDialog extends Dialog {
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mBtnSingle)
    Button mBtnSingle;
    @BindView(R.id.mTvBuild)
    TextView mTvBuild;
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    @BindView(R.id.mTvAll)
    TextView mTvAll;
    @BindView(R.id.mFeesItem)
    FlexboxLayout mFeesItem;
    private Context context;


    public TicketDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // setupWindow uses the parameter rather than the field, which is still null at that point.
        // fillFees later relies on the field.
        setupWindow(context);
        this.context = context;
    }

    private void setButtonListener() {
        mBtnSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupWindow(Context context) {
        getWindow().setContentView(R.layout.dialog_ticket);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();//获取Dialog布局参数
        // Width is the screen width minus DensityUtil's pixel value for 30.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(30, context);
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after ButterKnife.bind so that mBtnSingle is already set.
        setButtonListener();
    }

    public TicketDialog setTitleAndMoney(String title, SpannableString money) {
        // The amount arrives already styled, so any colouring is up to the caller.
        mTvBuild.setText(title);
        mTvInfo.setText(money);
        return this;
    }

    public TicketDialog fillFees() {
        SpannableString spannableString = new SpannableString("可开票金额：20元");
        // Positions 6 to 8 cover the two digits that follow the six-character label.
        SpanUtil.setColor(spannableString, context, R.color.ui_red1, 6, 8);
        mTvAll.setText(spannableString);
        // Each call appends ten more items without clearing mFeesItem, so calling it twice shows
        // twenty.
        for (int i = 0; i < 10; i++) {
            // Inflating against mFeesItem without attaching gives the item the flexbox's layout
            // parameters, and addView below attaches it. The cast needs the item layout's root to
            // be a TextView.
            TextView wyf = (TextView) LayoutInflater.from(context).inflate(R.layout.item_bill_dialog_layout, mFeesItem, false);
            SpannableString spannableString1 = new SpannableString("物业费：20元");
            // Positions 4 to 6 mark the two digits after the four-character label.
            SpanUtil.setColor(spannableString1, context, R.color.menu_blue_3, 4, 6);
            wyf.setText(spannableString1);
            mFeesItem.addView(wyf);
        }
        return this;
    }
}
