/*
 * Shows a confirmation screen for a prepaid-fee payment. It reads the customer record and the
 * chosen fee items from the launching Intent and lists them in a single-column recycler. It lets
 * the user edit the payer's name and phone before submitting. The payer values live in payName and
 * payPhone, which text watchers on the header fields keep current. A scroll listener toggles the
 * pinned title bar and re-syncs the inputs when a threshold is crossed. next validates the inputs,
 * submitPayOrder builds a PayOrderParams for PayConfirmPresenter, and showPayStatus opens the
 * QR-code screen with the order result.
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
import com.vellelia.butlerAndroid.binder.PreStoreCustInfoRespViewBinder;
import com.vellelia.butlerAndroid.binder.VerifyPreStoreListRespViewBinder;
import com.vellelia.butlerAndroid.contract.PayContract;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.presenter3.PayConfirmPresenter;
import com.vellelia.butlerAndroid.mvp.model.params.FeesParams;
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.VerifyPreStoreListResp;
import com.vellelia.butlerAndroid.util.ActivityStack;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Relies on ListActivity for mRecyclerView, mStateLayout and the adapter plumbing, and implements
 * PayContract.View so the presenter can report loading, errors and the created order back here.
 */
@ActivityFeature(
        layout = R.layout.activity_verify_pre_store,
        titleTxt = R.string.verify_payment,
        rightTitleTxt = ""
)
public class VerifyPreStoreActivity extends ListActivity implements PayContract.View, MRecyclerView.OnRefreshListener{
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mTitleLayout)
    LinearLayout mTitleLayout;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;

    /**
     * Adapter rows: the customer record first, then each chosen fee item, filled once by
     * refreshItems.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Read from the "title" Intent extra; fillCustomerInfo, refreshItems, submitPayOrder and
     * showPayStatus all dereference it, so the extra must be present.
     */
    private PreStoreListResp preStoreInfo;
    private ArrayList<VerifyPreStoreListResp> chosenList;  // 请求参数--预存费用列表
    private PayOrderParams payOrderParams;  // 请求参数--预存付款

    private int titleScrollThreshold;  // 标题滚动阈值
    /**
     * Assigned in getRegisteredAdapter, which hands it this activity; the scroll listener calls
     * restoreInputs on it whenever the threshold is crossed.
     */
    private PreStoreCustInfoRespViewBinder custInfoBinder;
    private int scrollOffset = 0;      // 页面滚动距离偏移量
    private String payPhone = "";      // 界面字段--付款人电话
    private String payName = "";       // 界面字段--付款人姓名
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mIvClearPhone)
    ImageView mIvClearPhone;

    /**
     * Each clear icon empties its field, and each field shows its icon only while non-empty. Every
     * edit is copied into payName or payPhone in afterTextChanged, which is what next and
     * submitPayOrder read.
     */
    private void setListeners() {
        mIvClear.setOnClickListener(v -> mEtName.setText(""));
        mIvClearPhone.setOnClickListener(v -> mEtPhone.setText(""));
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayName(s.toString());
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mIvClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setPayPhone(s.toString());
            }
        });
    }

    private void setupScrollListener() {
        // The threshold is 195 dp expressed in pixels, so the switch point scales with screen
        // density.
        titleScrollThreshold = DensityUtil.dp2px(195f, mContext);

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 跨过阈值时同步输入内容
                if ((scrollOffset < titleScrollThreshold && scrollOffset + dy >= titleScrollThreshold) ||
                        (scrollOffset >= titleScrollThreshold && scrollOffset + dy < titleScrollThreshold)) {
                    // Runs only on the scroll step that crosses the threshold in either direction.
                    // With a threshold of 585, offset 580 and dy 10, the first clause holds; with
                    // offset 590 and dy -10, the second does. Writing payName and payPhone back
                    // into the header fields fires their watchers, which store the same values
                    // again.
                    custInfoBinder.restoreInputs();
                    mEtName.setText(payName);
                    mEtPhone.setText(payPhone);
                }
                // scrollOffset is a running sum of every dy since the screen opened, not a
                // position queried from the RecyclerView.
                scrollOffset += dy;
                // mTitleLayout is shown only at or past the threshold and hidden below it.
                if (scrollOffset >= titleScrollThreshold) {
                    mTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    mTitleLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs from initView before setListeners, so the setText calls here fire no watcher, and
     * payName and payPhone must be set explicitly.
     */
    private void fillCustomerInfo() {
        // The amount is shown at two decimals with half-up rounding; for example, 10 becomes
        // "10.00元".
        mTvMoney.setText(new BigDecimal(preStoreInfo.getAmount()).setScale(2, RoundingMode.HALF_UP) + "元");
        mTvName.setText(preStoreInfo.getRoomSign());
        mEtName.setText(preStoreInfo.getCustName());
        setPayName(preStoreInfo.getCustName());
        // The phone may hold several comma-separated numbers, and only the first becomes the payer
        // phone. With no phone, payPhone stays empty and next asks for one.
        if (StringUtils.isNotEmpty(preStoreInfo.getPhone())) {
            mEtPhone.setText(preStoreInfo.getPhone().split(",")[0]);
            setPayPhone(preStoreInfo.getPhone().split(",")[0]);
        }
    }

    /**
     * 获取录入信息,提交预存订单
     */
    private void submitPayOrder() {
        // Requires a logged-in user, whose mobile and real name fill the operator fields.
        UserResp userBean = UserDao.getByLoginState(true);

        payOrderParams = new PayOrderParams();
        payOrderParams.setCommId(SharedPrefUtils.getString("COMMID"));//项目编码
        payOrderParams.setCommName(SharedPrefUtils.getString("COMNAME"));//项目名称
        payOrderParams.setHouseOwnerId(preStoreInfo.getCustID());//业主ID
        // The owner mobile is the raw phone string cut to at most 11 characters. A 23-character
        // comma-joined pair keeps its first 11 characters, while an 8-character value is kept
        // whole.
        if (StringUtils.isNotEmpty(preStoreInfo.getPhone()))
            payOrderParams.setHouseOwnerMobile(preStoreInfo.getPhone().substring(0, preStoreInfo.getPhone().length() >= 11 ? 11 : preStoreInfo.getPhone().length()));//业主手机号
        payOrderParams.setHouseOwnerName(preStoreInfo.getCustName());//业主名称
        payOrderParams.setOrderUserId(SharedPrefUtils.getString("USER_CODE"));//操作人ID
        payOrderParams.setOrderUserMobile(userBean.getF_MobilePhone());//操作人手机号
        payOrderParams.setOrderUserName(userBean.getF_RealName());//操作人名称
        payOrderParams.setPayUserName(payName);//交款人姓名
        payOrderParams.setPayUserMobile(payPhone);//交款人手机号
        payOrderParams.setTotalAmountY(preStoreInfo.getAmount());//缴费总金额
        payOrderParams.setRoomId(preStoreInfo.getRoomID());//房屋ID
        payOrderParams.setRoomName(preStoreInfo.getRoomName());//房屋名称
        payOrderParams.setAddress(preStoreInfo.getRoomSign());//房屋门牌
        List<FeesParams> payList = new ArrayList<>();

        // Builds one FeesParams per chosen item, repeating the owner and payer details on each fee
        // line; an empty chosenList sends an order with no fees.
        for (VerifyPreStoreListResp payListBean : chosenList) {
            FeesParams fees = new FeesParams();
            fees.setFeeCode(payListBean.getCostID());
            fees.setFeeName(payListBean.getFeesName());
            fees.setFeeAmountY(payListBean.getAmt());//预存费用金额
            fees.setHouseOwnerId(preStoreInfo.getCustID());//业主ID
            if (StringUtils.isNotEmpty(preStoreInfo.getPhone()))
                fees.setHouseOwnerMobile(preStoreInfo.getPhone().substring(0, preStoreInfo.getPhone().length() >= 11 ? 11 : preStoreInfo.getPhone().length()));//业主手机号
            fees.setHouseOwnerName(preStoreInfo.getCustName());//业主名称
            fees.setPayUserMobile(payPhone);//交款人手机号
            fees.setPayUserName(payName);//交款人姓名
            fees.setParkingId(payListBean.getParkingID());//车位ID
            fees.setRemarks(payListBean.getRemarks());//备注
            payList.add(fees);
        }

        payOrderParams.setFees(payList);

        // presenter is cast to PayConfirmPresenter, the type initPresenter assigns.
        payOrderParams.setBuildingId(preStoreInfo.getBuildSNum());
        ((PayConfirmPresenter) presenter).submitPayOrder(payOrderParams);
    }

    /**
     * 加载列表项
     */
    private void refreshItems() {
        // dataList is not cleared first, and initView calls this once.
        dataList.add(preStoreInfo);
        dataList.addAll(chosenList);

        complete(dataList, false);
        showContent();
    }

    @Override
    public void BackPressed() {
        finish();
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayPhone() {
        return payPhone;
    }

    public void setPayPhone(String payPhone) {
        this.payPhone = payPhone;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // One binder is registered per row type, matching the PreStoreListResp and
        // VerifyPreStoreListResp objects that refreshItems puts in the list.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataItems);
        custInfoBinder = new PreStoreCustInfoRespViewBinder(this);
        multiTypeAdapter.register(PreStoreListResp.class, custInfoBinder);
        multiTypeAdapter.register(VerifyPreStoreListResp.class, new VerifyPreStoreListRespViewBinder());
        return multiTypeAdapter;
    }

    @Override
    public void showPayStatus( String url, String orderCode) {
        // Pushes this screen onto ActivityStack, then opens the QR-code screen with the customer
        // record, payment URL, payer name, order code and fee items under the keys below.
        ActivityStack.getInstance().push(VerifyPreStoreActivity.this);
        Intent intent=new Intent(this, QRCodePreStoreActivity.class);
        intent.putExtra("title",preStoreInfo);
        intent.putExtra("qrCode",url);
        intent.putExtra("PayName",payName);
        intent.putExtra("orderCode",orderCode);
        intent.putParcelableArrayListExtra("list",chosenList);
        start(intent);
    }

    @Override
    protected void initPresenter() {
        presenter = new PayConfirmPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Reads the Intent inputs, fills the header and builds the list before attaching the
        // watchers and scroll listener; see fillCustomerInfo for why this order matters.
        preStoreInfo = getIntent().getParcelableExtra("title");
        chosenList = getIntent().getParcelableArrayListExtra("chooseList");

        fillCustomerInfo();

        refreshItems();

        setListeners();
        setupScrollListener();

    }
    /**
     * 确认支付
     */
    public void next(View view) {
        // Checks run in order: name present, phone present, then a phone of 11 digits starting
        // with 1 whose second digit is 1 to 9. The first failure shows a toast and nothing is
        // sent. A name of only spaces passes the first check.
        if (payName.isEmpty()) {
            showText("请输入缴费人姓名");
        } else if (payPhone.isEmpty()) {
            showText("请输入缴费人电话");
        } else if (!payPhone.matches("^1[123456789]\\d{9}$")) {
            showText("手机号格式错误");
        } else {
            submitPayOrder();
        }
    }

    @Override
    public void showLoading() {
        // Each state callback from PayContract.View maps directly onto ListActivity's
        // mStateLayout.
        mStateLayout.showLoadingView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // Returns no right-title action, matching the empty rightTitleTxt in the annotation.
        return null;
    }
}
