/*
 * Shows a bill-payment QR code for one customer's room and waits for word that the order was paid.
 * initView reads the bill detail, selected items, amount, QR content and order code from the
 * launching intent, fills the labels, draws the QR bitmap, registers with EventBus and starts
 * ApplicationHolder. After layout, onWindowFocusChanged decides whether the month list needs the
 * expand arrow. A PaymentMessageEvent with the same order code sends the amount, payer name and
 * customer and room to PaymentSuccessActivity and finishes the screen; onDestroy stops
 * ApplicationHolder and unregisters.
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
import com.vellelia.butlerAndroid.core.contract.QRCodePaymentContract;
import com.vellelia.butlerAndroid.core.presenter.payment.QRCodePaymentPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent;
import com.vellelia.butlerAndroid.service.SocketService;
import com.vellelia.butlerAndroid.util.ActivityStack;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.JsonUtils;
import com.vellelia.butlerAndroid.util.QrCodeUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityFeature(
        toolbarArrow = R.mipmap.ic_arrow_back,
        layout = R.layout.activity_qrcode_payment,
        titleTxt = R.string.qrcode_payment,
        rightTitleTxt = ""
)
public class QRCodePaymentActivity extends BaseActivity implements QRCodePaymentContract.QRCodeView {
    @BindView(R.id.mTvBuild)
    NullTextView mTvBuild;
    @BindView(R.id.mTvInfo)
    NullTextView mTvInfo;
    @BindView(R.id.mTvInfo2)
    NullTextView mTvInfo2;
    @BindView(R.id.mTvInfo3)
    NullTextView mTvInfo3;
    @BindView(R.id.mTvInfo4)
    NullTextView mTvInfo4;
    @BindView(R.id.mIvArrow)
    ImageView mIvArrow;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mIvQRCode)
    ImageView mIvQRCode;
    /**
     * Bill header from the "title" extra; read again in onPaymentMessage to fill the success
     * screen's customer and room.
     */
    private PaymentDetailResp paymentDetail;
    /**
     * Selected bill items from the "list" extra; only their due dates are used, to build the month
     * line.
     */
    private ArrayList<PaymentDetailListResp> paymentDetailList;

    private QRCodePaymentPresenter presenter;

    /**
     * Taken from the "money" extra; shown on screen and forwarded unchanged to the success screen.
     */
    private BigDecimal amount;

    /**
     * Set on the first focus gain so later focus changes, such as returning from a dialog, don't
     * re-evaluate the arrow or re-collapse the months.
     */
    private boolean monthLinesMeasured;

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showText(String info) {
        showToast(info);
    }

    private void startSocketService() {
        startService(new Intent(this, SocketService.class));
    }

    @Override
    public void BackPressed() {
        // Besides finishing, the activity is taken out of ActivityStack, which onPaymentMessage
        // pushes it onto.
        finish();
        ActivityStack.getInstance().remove(this);
    }

    @Override
    public void showQrCode(String qrCode) {
        //生成带Logo的二维码
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_qr_logo);
        // The logo is decoded from resources on every call, and QrCodeUtil returns the finished
        // bitmap, which is set directly on the image view.
        Bitmap bitmap = QrCodeUtil.createDefaultQrCodeWithLogo(qrCode, logoBitmap);
        mIvQRCode.setImageBitmap(bitmap);
    }

    @Override
    protected void initPresenter() {
        presenter = new QRCodePaymentPresenter(this, this);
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
        // Registered first so payment messages reach onPaymentMessage for as long as the screen
        // lives; onDestroy balances this.
        EventBus.getDefault().register(this);
        // The launching intent must carry "list", "title" and "money", because the list, detail
        // and amount are dereferenced below without checks.
        paymentDetailList = getIntent().getParcelableArrayListExtra("list");
        paymentDetail = getIntent().getParcelableExtra("title");
        amount = (BigDecimal) getIntent().getSerializableExtra("money");
        mTvMoney.setText(amount.toString());
        mTvBuild.setTextView(paymentDetail.getRoomSign());
        mTvInfo.setTextView(paymentDetail.getCustName());
        // This label shows the detail's own amount with a yuan suffix, while mTvMoney shows the
        // "money" extra.
        mTvInfo3.setTextView(paymentDetail.getAmount() + "元");
        StringBuffer s = new StringBuffer();
        // Each item's due date is reformatted with the given year-month patterns and joined with
        // the comma 、, which is left off after the last entry. Three items give three months and
        // two separators; an empty list gives an empty line.
        for (int i = 0; i < paymentDetailList.size(); i++) {
            s.append(DateUtils.convertDateFormat("yyyy年MM月", paymentDetailList.get(i).getFeesDueDate(), "yyyy-MM"));
            if (i < paymentDetailList.size() - 1) {
                s.append("、");
            }
        }
        mTvInfo2.setTextView(s.toString());

        // A penalty amount is shown only when the flag equals "1"; any other value shows a fixed
        // 0.00 yuan.
        if (paymentDetail.getIsPenalty().equals("1")) {
            mTvInfo4.setTextView(paymentDetail.getPenaltyAmount() + "元");
        } else {
            mTvInfo4.setTextView("0.00元");
        }

        showQrCode(getIntent().getStringExtra("qrCode"));

        // The order code is put on the shared application object and ApplicationHolder is started;
        // onDestroy stops it, tying the pair to this screen's lifetime.
        ApplicationHolder.application.qrcodeId = getIntent().getStringExtra("orderCode");
        ApplicationHolder.INSTANCE.start();

        mIvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's selected state is the toggle: selected shows every month, unselected
                // folds the text back to one line.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The line count is only meaningful once layout has run, so it is read on first focus. The arrow
        // appears only when the months need more than one line, and the text is then collapsed.
        if (hasFocus && !monthLinesMeasured) {
            monthLinesMeasured = true;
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
        // Only a message whose orderCode field equals this screen's "orderCode" extra counts;
        // messages for other orders are ignored.
        if (JsonUtils.getValue(event.getMessage(), "orderCode").equals(getIntent().getStringExtra("orderCode"))) {
            // On a match the screen is pushed onto ActivityStack and unregistered from the bus, so
            // a repeated message for the same order cannot open a second success screen.
            ActivityStack.getInstance().push(this);
            //跳转到支付成功界面
            EventBus.getDefault().unregister(this);
            Intent intent = new Intent(this, PaymentSuccessActivity.class);
            intent.putExtra("money", amount);
            intent.putExtra("PayName", getIntent().getStringExtra("PayName"));
            // The success screen gets only the customer and room copied from the bill detail, not
            // the detail itself.
            TicketCustomResp ticketCustomResp = new TicketCustomResp();
            ticketCustomResp.setCustID(paymentDetail.getCustID());
            ticketCustomResp.setCustName(paymentDetail.getCustName());
            ticketCustomResp.setRoomID(paymentDetail.getRoomID());
            ticketCustomResp.setRoomSign(paymentDetail.getRoomSign());
            intent.putExtra("cust", ticketCustomResp);
            start(intent);
            finish();
        }
    }
}
