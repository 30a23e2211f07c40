/*
 * Shows a QR code for a pre-store order and waits for word that it was paid. initView reads the
 * fee list, pre-store detail, QR content and order code from the launching intent. It then draws
 * the QR, fills the labels through showPreStoreInfo, registers with EventBus and starts
 * ApplicationHolder. The first window focus decides whether the fee-name line gets an expand
 * arrow. A PaymentMessageEvent with a matching order code opens PaymentSuccessActivity with the
 * rounded amount, payer name, customer, room and type 1; onDestroy stops ApplicationHolder and
 * unregisters.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.core.presenter.payment.QRCodePaymentPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.VerifyPreStoreListResp;
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent;
import com.vellelia.butlerAndroid.util.ActivityStack;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.JsonUtils;
import com.vellelia.butlerAndroid.util.QrCodeUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityFeature(
        layout = R.layout.activity_qrcode_pre_store,
        titleTxt = R.string.qrcode_payment,
        rightTitleTxt = ""
)
public class QRCodePreStoreActivity extends BaseActivity {
    @BindView(R.id.mTvBuild)
    NullTextView mTvBuild;
    @BindView(R.id.mTvInfo)
    NullTextView mTvInfo;
    @BindView(R.id.mTvInfo2)
    NullTextView mTvInfo2;
    @BindView(R.id.mTvInfo3)
    NullTextView mTvInfo3;
    @BindView(R.id.mIvArrow)
    ImageView mIvArrow;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;

    private QRCodePaymentPresenter presenter;
    private PreStoreListResp preStoreDetail;
    /**
     * Items from the "list" extra; only their fee names are shown.
     */
    private ArrayList<VerifyPreStoreListResp> feeList;

    /**
     * Set only by showPreStoreInfo and forwarded in onPaymentMessage, so it stays null until the
     * labels are filled.
     */
    private BigDecimal amount;

    private boolean arrowMeasured;

    private void showPreStoreInfo() {
        // The detail's amount is rounded half-up to two decimals, so 100.5 becomes 100.50 and
        // 3.456 becomes 3.46. This rounded value is both displayed and sent on.
        amount = new BigDecimal(preStoreDetail.getAmount()).setScale(2, RoundingMode.HALF_UP);
        mTvMoney.setText(amount.toString());
        mTvBuild.setTextView(preStoreDetail.getRoomSign());
        mTvInfo.setTextView(preStoreDetail.getCustName());
        // This label uses the unrounded amount with a yuan suffix.
        mTvInfo3.setTextView(preStoreDetail.getAmount() + "元");
        StringBuffer s = new StringBuffer();
        // Fee names are joined with 、 and no trailing separator: fees A, B and C give A、B、C, and
        // an empty list gives an empty line.
        for (int i = 0; i < feeList.size(); i++) {
            s.append(feeList.get(i).getFeesName());
            if (i < feeList.size() - 1) {
                s.append("、");
            }
        }
        mTvInfo2.setTextView(s.toString());
    }

    private void showQrCode(String qrCode) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_qr_logo);
        Bitmap bitmap = QrCodeUtil.createDefaultQrCodeWithLogo(qrCode, logoBitmap);
        mIvQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The intent must carry "list" and "title"; showPreStoreInfo dereferences both without
        // checks.
        feeList = getIntent().getParcelableArrayListExtra("list");
        preStoreDetail = getIntent().getParcelableExtra("title");

        showQrCode(getIntent().getStringExtra("qrCode"));
        // This call is what sets amount, so it must run before a matching payment message is
        // handled.
        showPreStoreInfo();
        // The order code is put on the shared application object and ApplicationHolder is started;
        // onDestroy stops it again.
        ApplicationHolder.application.qrcodeId = getIntent().getStringExtra("orderCode");
        ApplicationHolder.INSTANCE.start();
        mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected shows every fee name; unselected folds the text back to one line.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    mTvInfo2.setSingleLine(false);
                } else {
                    mTvInfo2.setSingleLine(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApplicationHolder.INSTANCE.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The line count is only valid after layout, so it is read on the first focus. The arrow
        // shows only when the fee names overflow one line.
        if (hasFocus && !arrowMeasured) {
            arrowMeasured = true;
            if (mTvInfo2.getLineCount() > 1) {
                mIvArrow.setVisibility(View.VISIBLE);
            } else {
                mIvArrow.setVisibility(View.GONE);
            }
            mTvInfo2.setSingleLine(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentMessage(PaymentMessageEvent event) {
        // Only a message whose orderCode field equals this screen's "orderCode" extra counts.
        if (JsonUtils.getValue(event.getMessage(), "orderCode").equals(getIntent().getStringExtra("orderCode"))) {
            ActivityStack.getInstance().push(this);
            // Unregistering here stops a repeated message for the same order from opening a second
            // success screen.
            EventBus.getDefault().unregister(this);
            Intent intent = new Intent(this, PaymentSuccessActivity.class);
            intent.putExtra("money", amount);
            intent.putExtra("PayName", getIntent().getStringExtra("PayName"));
            // Unlike the bill-payment screen, this one adds type 1 alongside the same money, payer
            // and customer extras.
            intent.putExtra("type",1);
            TicketCustomResp ticketCustomResp = new TicketCustomResp();
            ticketCustomResp.setCustID(preStoreDetail.getCustID());
            ticketCustomResp.setCustName(preStoreDetail.getCustName());
            ticketCustomResp.setRoomID(preStoreDetail.getRoomID());
            ticketCustomResp.setRoomSign(preStoreDetail.getRoomSign());
            intent.putExtra("cust", ticketCustomResp);
            start(intent);
            finish();
        }
    }
}
