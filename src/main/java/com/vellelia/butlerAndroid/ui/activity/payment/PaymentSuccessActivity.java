/*
 * Shows the confirmation after a fee payment or a pre-store deposit, chosen by the integer "type"
 * extra: 1 means pre-store, and anything else, including an absent extra, means payment. initView
 * sets the texts for the mode, finishes every activity held in ActivityStack, formats the "money"
 * extra as a highlighted total and wires the invoice link. Back handling follows the same type.
 * Pre-store returns to PaymentNewActivity, while payment marks the payment detail for refresh and
 * closes this screen.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.util.ActivityStack;
import com.vellelia.butlerAndroid.util.PaymentRefreshState;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.math.BigDecimal;

@ActivityFeature(layout = R.layout.activity_payment_success, titleTxt = R.string.payment_success, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class PaymentSuccessActivity extends BaseActivity {

  @BindView(R.id.mTvBuild)
  TextView mTvBuild;
  @BindView(R.id.mTvInfo)
  TextView mTvInfo;
  @BindView(R.id.mBtn)
  Button   mBtn;
  @BindView(R.id.mTvTicket)
  TextView mTvTicket;

  private BigDecimal     money;
  private SpannableString totalText;
  private int            type;

  @Override
  public void BackPressed() {
    if (type == 1) {
      start(PaymentNewActivity.class);
    } else {
      PaymentRefreshState.setPaymentDetailNeedRefresh(true);
      finish();
    }
  }

  public void back(View view) {
    start(PaymentNewActivity.class);
  }

  private void initTypeView() {

    this.type = getIntent().getIntExtra("type", 0);

    if (type == 1) {
      mTitleView.setText("预存反馈");
      mBtn.setText("返回预存列表");
      mTvBuild.setText("已收到" + getIntent().getStringExtra("PayName") + "男士/女士预存的费用");
    } else {
      mTvBuild.setText("已收到" + getIntent().getStringExtra("PayName") + "男士/女士缴纳的费用");
      // The invoice link is made visible only in payment mode.
      mTvTicket.setVisibility(View.VISIBLE);
    }
  }

  private void bindTicketClick() {
    mTvTicket.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The "cust" extra is read when the link is clicked and handed on unchanged to
        // TicketFeesActivity.
        TicketCustomResp cust = getIntent().getParcelableExtra("cust");
        Intent intent = new Intent(mContext, TicketFeesActivity.class);
        intent.putExtra("cust", cust);
        start(intent);
      }
    });
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    //类型
    initTypeView();
    //finish  所有
    ActivityStack.getInstance().finishAll();
    //信息
    money = (BigDecimal) getIntent().getSerializableExtra("money");
    // Example: money 12.345 rounds half-up to 12.35, giving 合计：12.35元, which is nine characters
    // long.
    totalText = new SpannableString("合计：" + money.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
    // Spans run from index 3, just after the three-character prefix, to length − 1, so only the
    // amount is styled and the trailing 元 is not; for 合计：12.35元 that covers exactly 12.35.
    totalText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.menu_blue_3)), 3, totalText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//起始位置 结束位置
    // Size 24 with the dip flag set, so the amount scales with screen density.
    totalText.setSpan(new AbsoluteSizeSpan(24, true), 3, totalText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvInfo.setText(totalText);
    //点击 加载发票
    bindTicketClick();
  }

  @Override
  public void initData() {

  }

  @Override
  protected void initPresenter() {

  }

  @Override
  public View.OnClickListener setRightViewClickListener() {
    return null;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
