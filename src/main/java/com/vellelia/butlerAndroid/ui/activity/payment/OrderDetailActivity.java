/*
 * Order detail screen: initView reads the "orderCode" extra and asks OrderDetailPresenter to load
 * that order before the base list setup runs. The presenter sends the order header to
 * showOrderDetail, which fills the amount, address and owner views, keeps the order, and shows a
 * success label or a failure image according to the order state. It sends bill rows to complete,
 * and OrderDetailListRespViewBinder draws them in a single-column list without pull refresh or
 * load more. The kept order supplies the penalty flag to the row binder before the rows are bound.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.OrderDetailListRespViewBinder;
import com.vellelia.butlerAndroid.contract.OrderDetailContract;
import com.vellelia.butlerAndroid.presenter3.OrderDetailPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.BillDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_order_detail,
        rightTitleTxt = "",
        titleTxt = R.string.order_detail,
        toolbarArrow = R.mipmap.ic_arrow_back)

/**
 * 订单明细列表
 */
public class OrderDetailActivity extends ListActivity implements OrderDetailContract.View2, MRecyclerView.RefreshOptions {
    private String orderCode;
    /**
     * Created in getRegisteredAdapter; complete relies on that having already happened.
     */
    private OrderDetailListRespViewBinder listBinder;

    @BindView(R.id.mTvTotalMoney)
    NullTextView mTvTotalMoney;

    @BindView(R.id.mTvBuild)
    NullTextView mTvBuild;

    @BindView(R.id.mTvName)
    NullTextView mTvName;

    @BindView(R.id.mTvPhone)
    NullTextView mTvPhone;

    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;

    private List<Object> items = new ArrayList<>();
    private OrderDetailResp orderDetail;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void showOrderDetail(OrderDetailResp value) {
        orderDetail = value;

        // The label prefix is five characters long, so the span from 0 to 5 colours only the
        // label. With an amount of 12.50 the text reads 收款金额：12.50元 and only the first five
        // characters turn black.
        SpannableString accurateString = new SpannableString("收款金额：" + value.getTotalAmountY() + "元");
        accurateString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ui_text_black)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTotalMoney.setTextView(accurateString);
        mTvBuild.setTextView(value.getAddress());
        mTvName.setTextView(value.getHouseOwnerName());
        mTvPhone.setTextView(value.getHouseOwnerMobile());

        // State 3 reveals the success label and state 2 adds the failure image; any other state
        // changes neither.
        if (value.getOrderState() == 3) {
            mTvSuccess.setVisibility(View.VISIBLE);
        } else if (value.getOrderState() == 2) {
            showFailedIcon();
        }
    }

    /**
     * Adds a full-size image, centred with 50-pixel side margins, to the decor view so it covers
     * the whole window. Each call adds another copy.
     */
    private void showFailedIcon() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.ic_faild);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        params.leftMargin = 50;
        params.rightMargin = 50;
        imageView.setLayoutParams(params);

        decorView.addView(imageView);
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
    public void complete(List<Object> data, boolean checkMore) {
        // The flag is set before the base class binds the rows, so the rows render with it. If the
        // order header has not arrived yet, the binder keeps whatever flag it already had.
        if (orderDetail != null)
            listBinder.setPenaltyFlag(orderDetail.getIsPenalty());

        super.complete(data, checkMore);
    }


    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Kept in listBinder so that complete can set its penalty flag later.
        listBinder = new OrderDetailListRespViewBinder(null);
        adapter.register(BillDetailResp.class, listBinder);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderDetailPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra("orderCode");
        ((OrderDetailPresenter) presenter).loadOrder(orderCode);

        super.initView(savedInstanceState);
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
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }
}
