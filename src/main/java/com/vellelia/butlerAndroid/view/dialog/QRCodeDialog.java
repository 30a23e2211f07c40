/*
 * Shows a QR code with an amount and a validity period in a narrow floating window. The
 * constructor loads the layout, binds the views and wires the close icon. setMoney, setValidTime
 * and setQrCode then fill the views and return the dialog for chaining. The context field that
 * these setters read is assigned at the end of the constructor, so they work only after
 * construction.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.QrCodeUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import java.math.BigDecimal;

public class QRCodeDialog extends Dialog {

    @BindView(R.id.mTvCanUseTime)
    TextView mTvCanUseTime;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    private Context context;
    private BigDecimal amount;
    private SpannableString totalText;


    public QRCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // setupWindow uses the parameter, since the field is still null at this point.
        setupWindow(context);
        this.context = context;
    }

    private void setupWindow(Context context) {
        getWindow().setContentView(R.layout.dialog_qr_code);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();//获取Dialog布局参数
        // Window width is the screen width minus DensityUtil's pixel value for 100.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(100, context);
        getWindow().setAttributes(layoutParams);
        // Light dimming behind the dialog, with a transparent window background, leaves only the
        // layout drawn over the screen.
        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public QRCodeDialog setMoney(String money) {
        // Throws NumberFormatException when money is not a decimal number. Rounding is half-up to
        // two places, so "3.005" becomes 3.01 and "7" becomes 7.00.
        amount = new BigDecimal(money);
        amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalText = new SpannableString("合计：" + amount.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        // The span starts at 3, just after the three-character prefix, and ends at length - 1 to
        // leave out the trailing 元. For "12.5" the text is 合计：12.50元 (length 9), so positions 3 to
        // 8 cover 12.50.
        totalText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.menu_blue_3)), 3, totalText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//指定位置文字颜色
        totalText.setSpan(new AbsoluteSizeSpan(24, true), 3, totalText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的大小;第二个参数boolean dip // 设置为dip后,文字大小固定，不随系统改变而改变。
        mTvInfo.setText(totalText);

        return this;
    }

    public QRCodeDialog setValidTime(String startTime, String endTime) {
        // Start and end are inserted as given, with no formatting or checking.
        mTvCanUseTime.setText("有效期：" + startTime + "至" + endTime);
        return this;
    }

    public QRCodeDialog setQrCode(String qrCode) {
        // The logo bitmap is decoded from resources on each call and handed, with the text, to
        // QrCodeUtil, whose result is shown in the image view.
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_qr_logo);
        mIvQRCode.setImageBitmap(QrCodeUtil.createDefaultQrCodeWithLogo(qrCode, logo));
        return this;
    }


}
