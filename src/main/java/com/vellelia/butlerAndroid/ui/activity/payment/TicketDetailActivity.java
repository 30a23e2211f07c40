/*
 * Shows one invoice record and lets the user view its QR code or revoke it. initView reads the
 * "cust" and "ticketResp" parcelables, shows the action row only for state 2, runs the base list
 * setup, then fillViews writes the labelled header fields, groups the fees by the first seven
 * characters of their due date into HasTicketFeesResp rows with summed totals, and colours the
 * state badge and amount. bindClickListeners adds the expand toggle, the QR dialog and a revoke
 * confirmation that calls InvoiceSubmitPresenter.submitForm with the invoice and customer IDs.
 * dismissDialog(), part of the view contract, finishes the activity.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.HasTicketFeesRespViewBinder;
import com.vellelia.butlerAndroid.contract.SubmitContract;
import com.vellelia.butlerAndroid.mvp.model.resp.HasTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;
import com.vellelia.butlerAndroid.presenter3.InvoiceSubmitPresenter;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.vellelia.butlerAndroid.view.dialog.QRCodeDialog;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.RTextView;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
        layout = R.layout.activity_ticket_detail,
        rightTitleTxt = "",
        titleTxt = R.string.ticket_detail
)
public class TicketDetailActivity extends ListActivity implements SubmitContract.View2, MRecyclerView.OnRefreshListener {
    @BindView(R.id.mTvQRCodeTime)
    TextView mTvQRCodeTime;
    @BindView(R.id.mIvOpen)
    ImageView mIvOpen;
    @BindView(R.id.mTvTicketTime)
    TextView mTvTicketTime;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mOpenLayout)
    LinearLayout mOpenLayout;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mTvOrderCode)
    NullTextView mTvOrderCode;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mBtnLayout)
    LinearLayout mBtnLayout;
    @BindView(R.id.mTvSeeQRCode)
    TextView mTvSeeQRCode;
    @BindView(R.id.mTvType)
    RTextView mTvType;
    /**
     * Holds only HasTicketFeesResp groups, in order of first appearance; findFeeGroup relies on
     * that when it casts the list.
     */
    private List<Object> feeGroups = new ArrayList<>();
    /**
     * Both are read from the intent in initView and are used without null checks by fillViews and
     * the click listeners.
     */
    private TicketRecordResp ticket;
    private TicketCustomResp cust;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void dismissDialog() {
        // Closing the dialog through the contract ends the whole screen, not just a dialog.
        finish();
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Only group rows are registered; the individual fees are held inside each group's list.
        adapter.register(HasTicketFeesResp.class, new HasTicketFeesRespViewBinder());
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvoiceSubmitPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cust = getIntent().getParcelableExtra("cust");
        ticket = getIntent().getParcelableExtra("ticketResp");
        // getStateLabel labels state 2 as invoicing in progress; only then are the QR and revoke
        // buttons shown.
        if (ticket.getState() == 2) {//开票中才显示
            mBtnLayout.setVisibility(View.VISIBLE);
        } else {
            mBtnLayout.setVisibility(View.GONE);
        }
        // Starting selected means the first tap on mIvOpen flips it to unselected and hides
        // mOpenLayout.
        mIvOpen.setSelected(true);
        // The QR button starts with the highlighted look and cancel with the plain one; the click
        // listeners swap them.
        markSelected(mTvSeeQRCode);
        markUnselected(mTvCancel);
        // fillViews hands the rows to complete(...) and calls showContent(), so it runs after
        // super.initView rather than before.
        super.initView(savedInstanceState);
        fillViews();
        bindClickListeners();
    }

    @Override
    public void showText(String value) {
        showToast(value);
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    /**
     * No refresh, load-more or pull-to-refresh: the rows come only from the ticket passed in the
     * intent.
     */
    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    private void fillViews() {
        mTvOrderCode.setTextView(ticket.getInvoiceID());
        // Each header line is a prefix plus a value, with "--" for an empty value; only the prefix
        // span, from 0 to its length, is recoloured black.
        mTvName.setText(SpanUtil.setForegroundColor(new SpannableString("姓名：" + (StringUtils.isEmpty(cust.getCustName()) ? "--" : cust.getCustName())), this, R.color.ui_text_black, 0, "姓名：".length()));
        mTvHouseNum.setText(SpanUtil.setForegroundColor(new SpannableString("房屋编号：" + (StringUtils.isEmpty(cust.getRoomSign()) ? "--" : cust.getRoomSign())), this, R.color.ui_text_black, 0, "房屋编号：".length()));
        mTvQRCodeTime.setText(SpanUtil.setForegroundColor(new SpannableString("二维码生成日期：" + (StringUtils.isEmpty(ticket.getBillingTime()) ? "--" : ticket.getBillingTime())), this, R.color.ui_text_black, 0, "二维码生成日期：".length()));
        // With no completion time the invoice-date row is hidden, though its text is still set
        // with "--".
        if (StringUtils.isEmpty(ticket.getCompleteTime())) mTvTicketTime.setVisibility(View.GONE);
        mTvTicketTime.setText(SpanUtil.setForegroundColor(new SpannableString("开票日期：" + (StringUtils.isEmpty(ticket.getCompleteTime()) ? "--" : ticket.getCompleteTime())), this, R.color.ui_text_black, 0, "开票日期：".length()));
        // Fees are grouped by the first seven characters of their due date, so every due date must
        // be at least seven characters long or substring throws.
        for (int i = 0; i < ticket.getFeesList().size(); i++) {
            if (findFeeGroup(ticket.getFeesList().get(i).getFeesDueDate()) == null) {
                HasTicketFeesResp group = new HasTicketFeesResp();
                // A new group's title is the seven-character key, and its total is that fee's
                // amount string exactly as received, without rounding.
                group.setTitle(ticket.getFeesList().get(i).getFeesDueDate().substring(0, 7));
                group.setTotalMoney(ticket.getFeesList().get(i).getBillAmount());
                List<TicketFeesResp> fees = new ArrayList<>();
                fees.add(ticket.getFeesList().get(i));
                group.setFeesResps(fees);
                feeGroups.add(group);
            } else {
                findFeeGroup(ticket.getFeesList().get(i).getFeesDueDate()).getFeesResps().add(ticket.getFeesList().get(i));
                // Each later fee in the same group is appended and the running total is recomputed
                // with BigDecimal, rounded half-up to two places; "10.5" plus "3.255" gives
                // 13.755, stored as "13.76". Each such fee scans feeGroups three times.
                BigDecimal totalMoney = new BigDecimal(findFeeGroup(ticket.getFeesList().get(i).getFeesDueDate()).getTotalMoney()).add(new BigDecimal(ticket.getFeesList().get(i).getBillAmount()));
                findFeeGroup(ticket.getFeesList().get(i).getFeesDueDate()).setTotalMoney(totalMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
        }
        complete(feeGroups, false);
        showContent();
        mTvType.setText(getStateLabel(ticket.getState()));
        // getAmount must parse as a BigDecimal; it is shown rounded half-up to two places, so
        // "12.3" appears as "12.30" between the amount prefix and the yuan suffix.
        BigDecimal bigDecimal = new BigDecimal(ticket.getAmount());
        SpannableString string = new SpannableString("开票金额：" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
        SpanUtil.setForegroundColor(string, this, R.color.ui_text_black, 0, "开票金额：".length());
        // State 3 is labelled invoiced and turns both the badge and the amount digits green; every
        // other state gets an orange badge and keeps the default amount colour.
        if (ticket.getState() == 3) {//已开票用绿色
            mTvType.setThemeColor(ContextCompat.getColor(this, R.color.menu_green));
            SpanUtil.setForegroundColor(string, this, R.color.menu_green, "开票金额：".length(), string.length());
        } else {
            mTvType.setThemeColor(ContextCompat.getColor(this, R.color.ui_orange5));
        }
        mTvMoney.setText(string);
    }

    private void bindClickListeners() {
        mIvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the arrow's selected flag and shows or hides mOpenLayout to match.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    mOpenLayout.setVisibility(View.VISIBLE);
                } else {
                    mOpenLayout.setVisibility(View.GONE);
                }
            }
        });
        mTvSeeQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a QR code URL a toast is shown and the button looks are left unchanged.
                if (StringUtils.isEmpty(ticket.getQrCodeUrl())) {
                    showToast("二维码地址为空");
                    return;
                }
                markSelected(mTvSeeQRCode);
                markUnselected(mTvCancel);
                QRCodeDialog dialog = new QRCodeDialog(mContext, R.style.myDialogTheme);
                // The dialog gets the amount, the QR URL and a validity window built from the
                // billing time and the effective date.
                dialog.setMoney(ticket.getAmount())
                        .setQrCode(ticket.getQrCodeUrl())
                        .setValidTime(ticket.getBillingTime(), ticket.getEffectiveDate())
                        .show();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markSelected(mTvCancel);
                markUnselected(mTvSeeQRCode);
                SpannableString message = new SpannableString("撤销开票，所有费项将被释放到可开票页面；确认是否撤销该笔订单已生成二维码？");
                // Only the first 20 characters of the warning are coloured orange.
                SpanUtil.setForegroundColor(message, mContext, R.color.ui_orange, 0, 20);
                PublicNoticeDialog dialog = new PublicNoticeDialog(mContext, R.style.myDialogTheme)
                        .setTitle("撤销开票确认");
                dialog.setContent(message).setButtons(
                        "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        }, "确认撤销", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm dismisses the dialog first, then asks the presenter to
                                // revoke using the invoice ID and the customer's ID.
                                dialog.dismiss();
                                ((InvoiceSubmitPresenter) presenter).submitForm(ticket.getInvoiceID(), cust.getCustID());
                            }
                        })
                        .useTwoButtons()
                        .setButtonBackground(R.drawable.shape_bg_orange_7)
                        .setButtonTextColor(ContextCompat.getColor(mContext, R.color.ui_orange2))
                        .show();
            }
        });
    }

    /**
     * Plain look: ui_text_blue17 text on ui_white. markSelected gives white text on menu_blue_3,
     * so one of the two action buttons looks active at a time.
     */
    private void markUnselected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(TicketDetailActivity.this, R.color.ui_text_blue17));
        textView.setBackgroundColor(ContextCompat.getColor(TicketDetailActivity.this, R.color.ui_white));
    }

    private void markSelected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.ui_white));
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.menu_blue_3));
    }

    /**
     * Linear scan that matches a group title against the first seven characters of dueDate; it
     * returns null when no group exists yet, and fillViews uses that to decide whether to start a
     * new group.
     */
    private HasTicketFeesResp findFeeGroup(String dueDate) {
        // The raw cast works only because fillViews adds nothing but HasTicketFeesResp to
        // feeGroups.
        for (HasTicketFeesResp item : (List<HasTicketFeesResp>) (List) feeGroups) {
            if (item.getTitle().equals(dueDate.substring(0, 7))) {
                return item;
            }
        }
        return null;
    }

    /**
     * 0	未开票
     * 1	待开票
     * 2	开票中
     * 3	已开票
     * 4	开票失败
     * 5	红冲中
     * 6	已红冲
     * 7	作废中
     * 8	已作废
     * 9	已撤销
     * 10	已关闭
     * 11	已拆分**/
    private String getStateLabel(int state) {
        // Any state outside 0 to 11 matches no case and yields an empty label.
        String label = "";
        switch (state) {
            case 0:
                label = "未开票";
                break;
            case 1:
                label = "待开票";
                break;
            case 2:
                label = "开票中";
                break;
            case 3:
                label = "已开票";
                break;
            case 4:
                label = "开票失败";
                break;
            case 5:
                label = "红冲中";
                break;
            case 6:
                label = "已红冲";
                break;
            case 7:
                label = "作废中";
                break;
            case 8:
                label = "已作废";
                break;
            case 9:
                label = "已撤销";
                break;
            case 10:
                label = "已关闭";
                break;
            case 11:
                label = "已拆分";
                break;
        }
        return label;
    }
}
