/*
 * Shows a ticket with the paid total, a QR code built from the "url" extra and a validity period
 * that starts now. initView does all the work once: it styles the total, renders the QR and writes
 * the period.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.QrCodeUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.math.BigDecimal;
import java.util.Calendar;

@ActivityFeature(
        layout = R.layout.activity_ticket,
        titleTxt = R.string.ticket,
        rightTitleTxt = ""
)
public class TicketActivity extends BaseActivity {
    @BindView(R.id.mTvInfo)
    TextView mTvInfo;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;
    @BindView(R.id.mTvCanUseTime)
    TextView mTvCanUseTime;

    private SpannableString totalText;
    private BigDecimal total;

    @Override
    public void BackPressed() {
        finish();
    }

    private void showQrCode(String url) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_qr_logo);
        Bitmap bitmap = QrCodeUtil.createDefaultQrCodeWithLogo(url, logoBitmap);
        mIvQRCode.setImageBitmap(bitmap);
    }

    /**
     * The period runs from now to one month later minus a day: paid at 10:00 on the 15th, it ends
     * at 10:00 on the 14th of the next month. Calendar clamps short months, so the 31st first
     * becomes the target month's last day.
     */
    private void showValidPeriod() {
        String payDate = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = DateUtils.parseCalendar(payDate);
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        String validDate = DateUtils.formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
        mTvCanUseTime.setText("有效期：" + payDate + "至" + validDate);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The "money" extra must be present, because it is dereferenced on the next line.
        total = (BigDecimal) getIntent().getSerializableExtra("money");
        // The total is rounded half-up to two places inside the label, so 12.5 gives 合计：12.50元.
        totalText = new SpannableString("合计：" + total.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        // The span starts after the three-character prefix 合计： and stops before the final 元, so
        // only the number is coloured: in 合计：12.50元, length 9, it covers indices 3 to 8, that is
        // 12.50.
        totalText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.menu_blue_3)),
                3, totalText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range is set to 24 dip (the true flag), so only the number is enlarged.
        totalText.setSpan(new AbsoluteSizeSpan(24, true),
                3, totalText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvInfo.setText(totalText);
        showQrCode(getIntent().getStringExtra("url"));
        showValidPeriod();
    }
}
