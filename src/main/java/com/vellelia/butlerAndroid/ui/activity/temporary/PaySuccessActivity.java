/*
 * initView reads the car number and whether a payment was just made, then binds the views and the
 * send button. initData requests QR data for the order string, draws the QR bitmap from qrcode_url
 * and keeps that url. sendQrCode needs a non-empty phone number and the loaded url, then sends the
 * car number, phone and url. Both requests report failures as toasts.
 */
package com.vellelia.butlerAndroid.ui.activity.temporary;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.QRDataResp;
import com.vellelia.butlerAndroid.util.QrCodeUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

/**
 * The QR code of the given paid orders ("pay_order_string", comma separated), which can also be
 * sent by SMS for the car. "pay_record_str" true marks a payment just made.
 */
@ActivityFeature(layout = R.layout.activity_temporary_pay_success, titleTxt = R.string.miss_pay_success_title)
public class PaySuccessActivity extends BaseActivity {
    /**
     * Read with BatchInvoiceActivity's key. It may be null, and is shown and sent as is.
     */
    private String carNumber;
    /**
     * Null until loadQrData succeeds; sendQrCode refuses to send while it is null.
     */
    private String qrCodeUrl;
    private ImageView qrCodeIv;
    private EditText telEt;

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        carNumber = getIntent().getStringExtra(BatchInvoiceActivity.CAR_NUMBER);
        // The success text is hidden unless the extra is true; an absent extra counts as false.
        findViewById(R.id.paySuccessTv).setVisibility(getIntent().getBooleanExtra("pay_record_str", false) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.payCarNumberTv)).setText(carNumber);
        qrCodeIv = findViewById(R.id.payQrCodeIv);
        telEt = findViewById(R.id.payTelEt);
        findViewById(R.id.paySendBtn).setOnClickListener(v -> sendQrCode());
    }

    @Override
    public void initData() {
        // The comma-separated order string is passed unparsed; the observer gets mContext and the
        // first argument is null.
        ButlerApiClient.getInstance().loadQrData(null, getIntent().getStringExtra("pay_order_string"), new ResponseObserver<QRDataResp>(mContext) {
            @Override
            public void _onNext(QRDataResp result) {
                qrCodeUrl = result.getQrcode_url();
                qrCodeIv.setImageBitmap(QrCodeUtil.createQrCode(qrCodeUrl));
            }

            @Override
            public void _onError(String message) {
                showToast(message);
            }
        });
    }

    private void sendQrCode() {
        // Trimmed, so input of only spaces counts as empty.
        String tel = telEt.getText().toString().trim();
        if (tel.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        // Blocks sending before the QR data arrives or after its request failed.
        if (qrCodeUrl == null) {
            showToast("二维码尚未加载");
            return;
        }
        // The phone is not checked beyond being non-empty.
        ButlerApiClient.getInstance().sendParkingQr(null, carNumber, tel, qrCodeUrl, new ResponseObserver<String>(mContext) {
            @Override
            public void _onNext(String result) {
                showToast("发送成功");
            }

            @Override
            public void _onError(String message) {
                showToast(message);
            }
        });
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
