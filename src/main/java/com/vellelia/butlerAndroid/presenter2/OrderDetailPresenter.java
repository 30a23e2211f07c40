/*
 * Fetches the detail of the order named by setOrderCode and shows it together with its monthly fee
 * entries as one complete list. refresh reads orderCode, so it must be set first, and loadMore is
 * a no-op.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.OrderDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {
    private OrderDetailContract.OrderDetailView view;

    private String orderCode;
    private List<Object> items = new ArrayList<>();

    private int offset = 0;
    private int pageIndex = 1;
    private boolean hasMore = true;

    public OrderDetailPresenter(OrderDetailContract.OrderDetailView mRootView) {
        this.view = mRootView;
    }

    @Override
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void refresh() {
        // The shared list is emptied first so repeated refreshes do not duplicate entries.
        items.clear();

        ApiManager.getInstance().getOrderDetail(view, new ApiObserver<OrderDetailResp>() {
            @Override
            public void _onError(String msg) {
                view.showError();
            }

            @Override
            public void _onNext(OrderDetailResp value) {
                view.showOrderDetail(value);
                items.addAll(value.getFeeByMons());
                // hasMore is passed as false because the entire list comes from the single detail
                // response.
                view.complete(items, false);
                view.showContent();
            }
        }, orderCode);
    }

    @Override
    public void loadMore() {
    }
}
