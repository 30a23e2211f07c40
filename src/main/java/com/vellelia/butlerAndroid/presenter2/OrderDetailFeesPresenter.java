/*
 * Fetches one order's detail for the code given to setOrderCode and shows it as a header plus a
 * non-paged list of its monthly fee entries. setOrderCode must be called before refresh, since the
 * request reads orderCode, and loadMore does nothing.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.OrderDetailFeesContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFeesPresenter implements OrderDetailFeesContract.Presenter {
    private OrderDetailFeesContract.OrderDetailV2View view;

    private String orderCode;
    private List<Object> items = new ArrayList<>();

    private int offset = 0;
    private int pageIndex = 1;
    private boolean hasMore = true;

    public OrderDetailFeesPresenter(OrderDetailFeesContract.OrderDetailV2View mRootView) {
        this.view = mRootView;
    }

    @Override
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void refresh() {
        // The list is cleared before the request so a repeated refresh replaces the fee entries
        // instead of appending a second copy.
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
                // Reports no further pages, since all monthly fee entries arrive in this one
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
