/*
 * Shows an unpaid bill and collects payer details before creating a payment order. initView reads
 * three intent extras: the bill header "title", the total "money" and the per-period "list". It
 * puts the header followed by the detail rows into the base list and fills the pinned payer
 * inputs. The payer's name and phone are kept in payName and payPhone, which the text watchers
 * update. submitOrder flattens every fee, plus any penalty, into a PayOrderParams for the
 * presenter. When the presenter reports success, showPayResult pushes this activity onto
 * ActivityStack and opens QRCodePaymentActivity with the same data.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.VerifyPaymentListRespViewBinder;
import com.vellelia.butlerAndroid.binder.VerifyPaymentTitleViewBinder;
import com.vellelia.butlerAndroid.contract.PayOrderContract;
import com.vellelia.butlerAndroid.presenter3.PayOrderSubmitPresenter;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.params.FeesParams;
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.util.ActivityStack;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 欠缴账单
 */
@ActivityFeature(
    layout = R.layout.activity_verify_payment,
    titleTxt = R.string.verify_payment,
    toolbarArrow = R.mipmap.ic_arrow_back,
    rightTitleTxt = "")
public class VerifyPaymentActivity extends ListActivity implements PayOrderContract.View2, MRecyclerView.RefreshLoadConfig {

    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mIvClearPhone)
    ImageView mIvClearPhone;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mTitleLayout)
    LinearLayout mTitleLayout;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    private PayOrderSubmitPresenter presenter;
    private PayOrderParams payOrder;

    private PaymentDetailResp paymentDetail;
    /**
     * Each entry is one billing period, and each period carries its own fee items and penalty
     * amount.
     */
    private ArrayList<PaymentDetailListResp> detailList;  //账单明细
    private BigDecimal money;

    /**
     * Holds the header first and then every detail row; the header is the object that titleBinder
     * renders.
     */
    private List<Object> contentItems = new ArrayList<>();
    private VerifyPaymentTitleViewBinder titleBinder;

    private int scrollOffset = 0;  //滑动距离
    /**
     * Scroll distance in pixels at which the pinned title layout appears, computed from 195dp in
     * setupScrollListener.
     */
    private int titleScrollThreshold;   //顶部View滑动阈值

    private String payPhone = "";
    private String payName = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvTitle.setText("欠缴账单");
        // The extras are read before super.initView, so paymentDetail is already set if the base
        // setup calls getRegisteredAdapter, which reads its penalty flag.
        paymentDetail = getIntent().getParcelableExtra("title");
        money = (BigDecimal) getIntent().getSerializableExtra("money");
        detailList = getIntent().getParcelableArrayListExtra("list");
        super.initView(savedInstanceState);

        fillPaymentInfo();
        showDetailItems();
        setupInputWatchers();
        setupScrollListener();
    }

    private void setupInputWatchers() {
        // The clear icons empty the inputs; the text watchers then hide the icon and reset the
        // stored value to "".
        mIvClear.setOnClickListener(v -> mEtName.setText(""));
        mIvClearPhone.setOnClickListener(v -> mEtPhone.setText(""));
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A clear icon is visible only while its field has text.
                if (charSequence.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is written back to payName, so the value survives when the visible
                // inputs are refilled on scroll.
                setPayName(editable.toString());
            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    mIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIvClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setPayPhone(editable.toString());
            }
        });
    }

    private void setupScrollListener() {
        // Example: at a density of 3, 195dp becomes 585px, so the title layout shows once the list
        // has scrolled 585px or more.
        titleScrollThreshold = DensityUtil.dp2px(195.0F, mContext);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The fields are refreshed only when this scroll step crosses the threshold in
                // either direction. Example with a 585px threshold: an offset of 500 plus dy 100
                // crosses it, but 600 plus dy 50 does not. Refilling from payName and payPhone
                // makes the pinned inputs show the values last entered.
                if(scrollOffset < titleScrollThreshold && scrollOffset + dy >= titleScrollThreshold || scrollOffset >= titleScrollThreshold && scrollOffset + dy < titleScrollThreshold) {  //如果滑动的位置经过阈值
                    titleBinder.restoreFields();
                    mEtName.setText(payName);
                    mEtPhone.setText(payPhone);
                }
                // The offset is a running sum of dy values, because the listener receives only
                // deltas.
                scrollOffset += dy;

                if(scrollOffset >= titleScrollThreshold) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                }else  {
                    mTitleLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void fillPaymentInfo() {
        // Rounded half-up to two decimals for display. Example: 123.456 is shown as "123.46元".
        mTvMoney.setText(money.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元");
        mTvName.setText(paymentDetail.getRoomSign());
        mEtName.setText(paymentDetail.getCustName());
        // Set explicitly because the text watchers are only attached later in initView, so the
        // setText above does not update payName.
        setPayName(paymentDetail.getCustName());
        if(StringUtils.isNotEmpty(paymentDetail.getPhone())) {
            // Only the first entry of a comma-separated phone string is used. Example:
            // "13800000000,13900000000" gives "13800000000".
            mEtPhone.setText(paymentDetail.getPhone().split(",")[0]);
            setPayPhone(paymentDetail.getPhone().split(",")[0]);
        }
        // The rounded total is also stored on the header object, which is added to the list right
        // after.
        paymentDetail.setTotalMoney(money.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        contentItems.add(paymentDetail);
        contentItems.addAll(detailList);
    }

    /**
     * The checks run in order: name present, phone present, then phone format. The pattern
     * requires 11 digits that start with 1 followed by a digit from 1 to 9. Example: "13800000000"
     * passes, while "12345" or "10800000000" fails.
     */
    public void next(View view) {
        if(this.payName.isEmpty()) {
            showText("请输入缴费人姓名");
        }else if(this.payPhone.isEmpty()) {
            showText("请输入缴费人电话");
        }else if(!payPhone.matches("^1[123456789]\\d{9}$")) {
            showText("手机号格式错误");
        }else {
            submitOrder();
        }
    }

    private void submitOrder() {
        // Reads the logged-in user, whose mobile and real name fill the order-user fields.
        UserResp user = UserDao.getByLoginState(true);
        payOrder = new PayOrderParams();
        payOrder.setCommId(SharedPrefUtils.getString3("COMMID"));
        payOrder.setCommName(SharedPrefUtils.getString3("COMNAME"));
        payOrder.setHouseOwnerId(paymentDetail.getCustID());
        if(StringUtils.isNotEmpty(paymentDetail.getPhone())) {
            // Takes at most the first 11 characters of the stored phone. Example:
            // "13800000000,13900000000" gives "13800000000", and a shorter string is kept whole.
            payOrder.setHouseOwnerMobile(paymentDetail.getPhone().substring(0, paymentDetail.getPhone().length() >= 11 ? 11 : paymentDetail.getPhone().length()));
        }
        payOrder.setHouseOwnerName(paymentDetail.getCustName());
        payOrder.setOrderUserId(SharedPrefUtils.getString3("USER_CODE"));
        payOrder.setOrderUserMobile(user.getF_MobilePhone());
        payOrder.setOrderUserName(user.getF_RealName());
        payOrder.setPayUserName(payName);
        payOrder.setPayUserMobile(payPhone);
        payOrder.setTotalAmountY(money.toString());
        payOrder.setRoomId(paymentDetail.getRoomID());
        payOrder.setRoomName(paymentDetail.getRoomName());
        payOrder.setAddress(paymentDetail.getRoomSign());

        List<FeesParams> tempFeesList = new ArrayList<>();
        // Each fee item in every period becomes one FeesParams. The receivable month is converted
        // from the "yyyy年MM月" pattern to "yyyy-MM".
        for(PaymentDetailListResp detail : detailList) {
            for (FeesInfoResp fees : detail.getFeesInfo()) {
                FeesParams feesParams = new FeesParams();
                feesParams.setFeeCode(fees.getFeesID());
                feesParams.setFeeName(fees.getCostName());
                feesParams.setFeeAmountY(fees.getDebtsAmount());
                feesParams.setHouseOwnerId(paymentDetail.getCustID());
                if(StringUtils.isNotEmpty(paymentDetail.getPhone())) {
                    feesParams.setHouseOwnerMobile(paymentDetail.getPhone().substring(0, paymentDetail.getPhone().length() >= 11 ? 11 : paymentDetail.getPhone().length()));
                }
                feesParams.setHouseOwnerName(paymentDetail.getCustName());
                feesParams.setPayUserMobile(payPhone);
                feesParams.setPayUserName(payName);
                feesParams.setReceivableMonth(DateUtils.convertFormat("yyyy年MM月", detail.getFeesDueDate(), "yyyy-MM"));
                tempFeesList.add(feesParams);
            }
            // A penalty line is added for a period only when the bill's penalty flag is "1" and
            // the period's penalty, with commas removed, parses above zero. Example: "1,234.50"
            // becomes 1234.5 and is added, but "0.00" is skipped. The amount sent keeps its
            // original string, commas included.
            if(paymentDetail.getIsPenalty().equals("1") && Double.valueOf(detail.getPenaltyAmount().replace(",", "")) > 0) {
                FeesParams feesParams = new FeesParams();
                feesParams.setFeeName("违约金");
                feesParams.setFeeAmountY(detail.getPenaltyAmount());
                feesParams.setHouseOwnerId(paymentDetail.getCustID());
                if(StringUtils.isNotEmpty(paymentDetail.getPhone())) {
                    feesParams.setHouseOwnerMobile(paymentDetail.getPhone().substring(0, paymentDetail.getPhone().length() >= 11 ? 11 : paymentDetail.getPhone().length()));
                }
                feesParams.setHouseOwnerName(paymentDetail.getCustName());
                feesParams.setPayUserMobile(payPhone);
                feesParams.setPayUserName(payName);
                feesParams.setReceivableMonth(DateUtils.convertFormat("yyyy年MM月", detail.getFeesDueDate(), "yyyy-MM"));
                tempFeesList.add(feesParams);
            }
        }
        payOrder.setIsPenalty(paymentDetail.getIsPenalty());
        payOrder.setFees(tempFeesList);
        payOrder.setBuildingId(paymentDetail.getBuildSNum());
        // Success comes back through showPayResult.
        presenter.createPayOrder(payOrder);
    }

    /**
     * Refresh and load-more are all off, so the list shows only the items that initView supplies.
     */
    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    private void showDetailItems() {
        // Passes the header and detail rows to the base list and switches the state layout
        // straight to content.
        complete(contentItems, false);
        showContent();
    }

    @Override
    public void BackPressed() {
        finish();
        // This undoes the push that showPayResult made before opening the QR payment screen.
        ActivityStack.getInstance().remove(this);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * These are plain accessors for the payer name and phone that the text watchers write and that
     * submitOrder and showPayResult read.
     */
    public String getPayName() {
        return payName;
    }

    public String getPayPhone() {
        return payPhone;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayPhone(String payPhone) {
        this.payPhone = payPhone;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Detail rows are bound with the bill's penalty flag, so every row follows the same
        // penalty setting.
        adapter.register(PaymentDetailListResp.class, new VerifyPaymentListRespViewBinder(paymentDetail.getIsPenalty()));
        // Kept in a field so the scroll listener can call restoreFields on it.
        titleBinder = new VerifyPaymentTitleViewBinder(this);
        adapter.register(PaymentDetailResp.class, titleBinder);
        return adapter;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    @Override
    public void showEmpty() {
       mStateLayout.showEmptyView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showPayResult(String payURL, String orderCode) {
        // The activity is pushed before the next screen starts so it can be found on the stack
        // later; BackPressed removes it.
        ActivityStack.getInstance().push(this);
        Intent intent = new Intent(this, QRCodePaymentActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("title", paymentDetail);
        // The payment URL from the presenter is passed under the "qrCode" key.
        intent.putExtra("qrCode", payURL);
        intent.putExtra("PayName", payName);
        intent.putExtra("orderCode", orderCode);
        intent.putParcelableArrayListExtra("list", detailList);
        start(intent);
    }

    @Override
    protected void initPresenter() {
        // The activity is passed twice to the presenter, once as its View2 and once as its context
        // argument.
        presenter = new PayOrderSubmitPresenter(this,this);
    }

    @Override
    public void initData() {
    }
}
