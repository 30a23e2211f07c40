/*
 * Fetches one order's detail by its code and lists its per-month fee rows. loadOrder only stores
 * the code; refresh sends it, passes the whole detail to showOrderDetail, and then gives the fee
 * rows to complete as the only page.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.OrderDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {


    private OrderDetailContract.View2 view;

    private List<Object> items = new ArrayList<>();

    private int pageOffset = 0;

    private int page = 1;

    private boolean hasMore = true;

    private String orderCode;

    public OrderDetailPresenter(OrderDetailContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void loadOrder(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void refresh() {
        // Rows are cleared before the request, so a reply replaces earlier rows. On error the list
        // stays empty and the view gets only showError.
        this.items.clear();
        ButlerApiClient.getInstance().loadOrderDetail(view, new ResponseObserver<OrderDetailResp>(){

            @Override
            public void _onNext(OrderDetailResp orderDetailResp) {
                view.showOrderDetail(orderDetailResp);
                items.addAll(orderDetailResp.getFeeByMons());
                view.complete(items, false);
                view.showContent();
            }

            @Override
            public void _onError(String message) {
                view.showError();
            }
        }, orderCode);
    }

    @Override
    public void loadMore() {
    }
}
