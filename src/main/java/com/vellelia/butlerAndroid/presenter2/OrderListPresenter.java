/*
 * Pages through either completed or pending orders, chosen by statusType (1 means completed, any
 * other value pending), with an optional filterId. refresh clears the accumulated list and
 * restarts at page 1, and loadMore requests the next page. Both share orderCallback, which appends
 * each page and tells the view whether more pages are likely. The setters only store values, so a
 * refresh is needed for them to take effect.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.OrderListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListResp;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter implements OrderListContract.Presenter {
    private OrderListContract.View2 view;

    private List<Object> orders = new ArrayList<>();
    private int filterId = 0;
    private int pageIndex = 1;
    private boolean hasMore = true;

    private int statusType = 0;

    public OrderListPresenter(OrderListContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void setStatusType(int type) {
        statusType = type;
    }

    @Override
    public void setFilterId(int type) {
        filterId = type;
    }

    @Override
    public void loadMore() {
        // The page number is advanced before the request, and orderCallback's error path does not
        // restore it.
        pageIndex++;
        if (statusType == 1) {
            // A filterId of 0 or less is sent as an empty string; filterId 3 is sent as "3". The
            // page number also travels as a string.
            ApiManager.getInstance().getCompletedOrders(view, orderCallback, (filterId > 0 ? filterId + "" : ""), "" + pageIndex);
        } else {
            ApiManager.getInstance().getPendingOrders(view, orderCallback, (filterId > 0 ? filterId + "" : ""), "" + pageIndex);
        }
    }

    @Override
    public void refresh() {
        orders.clear();

        pageIndex = 1;
        if (statusType == 1) {
            ApiManager.getInstance().getCompletedOrders(view, orderCallback, (filterId > 0 ? filterId + "" : ""), "" + pageIndex);
        } else {
            ApiManager.getInstance().getPendingOrders(view, orderCallback, (filterId > 0 ? filterId + "" : ""), "" + pageIndex);
        }
    }

    private ApiObserver<List<OrderListResp>> orderCallback = new ApiObserver<List<OrderListResp>>() {
        @Override
        public void _onError(String msg) {
            view.showError();
        }

        @Override
        public void _onNext(List<OrderListResp> value) {
            if (value.size() > 0) {
                orders.addAll(value);
                // A page shorter than 20 rows is taken as the last one: 20 rows keep paging on, 7
                // rows stop it.
                if (value.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(orders, hasMore);
                view.showContent();
            } else {
                // An empty first page shows the empty state; an empty later page ends paging and
                // re-sends the current list.
                if (pageIndex == 1) {
                    view.showEmpty();
                } else {
                    hasMore = false;
                    view.complete(orders, hasMore);
                }
            }
        }
    };
}
