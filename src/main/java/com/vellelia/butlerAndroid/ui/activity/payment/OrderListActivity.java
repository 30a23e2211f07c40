/*
 * Lists orders filtered by two values held in OrderListPresenter: a payment type (1 for
 * mBtnPayment, 0 for mBtnPreStore) and a status code (-1, 3 or 2 from the three status buttons). A
 * tap updates the selected button, pushes the new value to the presenter and calls reloadData,
 * which shows loading and refreshes. The presenter reports back through the View2 methods, which
 * switch mStateLayout. The two groups select independently, so a status tap leaves the payment
 * tabs as they are.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.OrderListRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.OrderListContract;
import com.vellelia.butlerAndroid.presenter3.OrderListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_order_list, titleTxt = R.string.order_list, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class OrderListActivity extends ListActivity implements OrderListContract.View2, MRecyclerView.OnRefreshListener {

    @BindView(R.id.mBtnAll)
    Button mBtnAll;
    @BindView(R.id.mBtnSuccess)
    Button mBtnSuccess;
    @BindView(R.id.mBtnFail)
    Button mBtnFail;
    @BindView(R.id.mBtnPayment)
    Button mBtnPayment;
    @BindView(R.id.mBtnPreStore)
    Button mBtnPreStore;

    /**
     * Holds only the three status buttons, so the deselect loop in bindFilterButton never touches
     * the payment tabs.
     */
    private List<Button> buttons = new ArrayList<>();

    /**
     * Mirrors the payment type last sent to the presenter. It starts at 1 and is read through
     * getPaymentType.
     */
    private int paymentType = 1;

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(OrderListResp.class, new OrderListRespViewBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new OrderListPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Starting state: the payment tab and "all" are selected, and type 1 is pushed to the
        // presenter before the first load.
        mBtnPayment.setSelected(true);
        mBtnPreStore.setSelected(false);
        ((OrderListPresenter) presenter).setPaymentType(paymentType = 1);
        mBtnAll.setSelected(true);
        buttons.add(mBtnAll);
        buttons.add(mBtnSuccess);
        buttons.add(mBtnFail);
        initButtonListeners();
        // The first load starts only after both filter groups and their listeners are in place.
        reloadData();
    }

    private void initButtonListeners() {
        // -1 selects all, while mBtnSuccess sends 3 and mBtnFail sends 2. Each code is captured in
        // its own listener.
        bindFilterButton(mBtnAll, -1);
        bindFilterButton(mBtnSuccess, 3);
        bindFilterButton(mBtnFail, 2);
        // The two payment tabs act as a pair. Each deselects the other, records the new type in
        // paymentType and the presenter, and reloads.
        mBtnPreStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnPayment.setSelected(false);
                mBtnPreStore.setSelected(true);
                ((OrderListPresenter) presenter).setPaymentType(paymentType = 0);
                reloadData();
            }
        });
        mBtnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnPreStore.setSelected(false);
                mBtnPayment.setSelected(true);
                ((OrderListPresenter) presenter).setPaymentType(paymentType = 1);
                reloadData();
            }
        });
    }

    private void reloadData() {
        // Loading is shown before the refresh, so the state layout covers the old rows until the
        // presenter reports content, empty or error.
        mStateLayout.showLoading();
        presenter.refresh();
    }

    /**
     * Used for every status button. It deselects all of buttons, then selects the tapped one.
     */
    private void bindFilterButton(Button filterButton, int status) {
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Button button : buttons) {
                    button.setSelected(false);
                }
                // v is the tapped button, selected after the loop clears all three, so exactly one
                // status button stays selected.
                v.setSelected(true);
                ((OrderListPresenter) presenter).setStatus(status);
                reloadData();
            }
        });
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void BackPressed() {
        finish();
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
    public boolean hasPullRefresh() {
        // Unlike the detail screen, the list supports both pull-to-refresh and load-more paging.
        return true;
    }

    public int getPaymentType() {
        return paymentType;
    }

    @Override
    public void showText(String msg) {
        showToast(msg);
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

}
