/*
 * Pages through a list of orders, choosing between two request methods by list type.
 * setPaymentType and setStatus store the type and the status filter. refresh restarts at page 1
 * and loadMore asks for the next page, and both report to orderObserver, which appends rows and
 * tracks whether more pages exist.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.OrderListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListResp;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter implements OrderListContract.Presenter {


    private OrderListContract.View2 view;

    private List<Object> items = new ArrayList<>();

    /**
     * Zero or below means no filter and is sent as an empty string; 3 is sent as "3".
     */
    private int statusFilter = 0;

    private int page = 1;

    private boolean hasMore = true;

    /**
     * 1 selects loadOrderList; every other value selects loadOrderListV2.
     */
    private int listType = 0;

    public OrderListPresenter(OrderListContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void setPaymentType(int listType) {
        // setPaymentType and setStatus only store values. They apply on the next refresh or
        // loadMore.
        this.listType = listType;
    }

    @Override
    public void setStatus(int statusFilter) {
        this.statusFilter = statusFilter;
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; if it fails, the observer's error path steps it
        // back.
        this.page++;
        if (listType == 1) {
            ButlerApiClient.getInstance().loadOrderList(view, orderObserver, statusFilter > 0 ? "" + statusFilter : "", "" + page);
        } else {
            ButlerApiClient.getInstance().loadOrderListV2(view, orderObserver, statusFilter > 0 ? "" + statusFilter : "", "" + page);
        }
    }

    @Override
    public void refresh() {
        this.items.clear();
        // Rows are cleared before the reply arrives, so page 1 is appended to an empty list.
        this.page = 1;
        if (listType == 1) {
            ButlerApiClient.getInstance().loadOrderList(view, orderObserver, statusFilter > 0 ? "" + statusFilter : "", "" + page);
        } else {
            ButlerApiClient.getInstance().loadOrderListV2(view, orderObserver, statusFilter > 0 ? "" + statusFilter : "", "" + page);
        }
    }

    private ResponseObserver<List<OrderListResp>> orderObserver = new ResponseObserver<List<OrderListResp>>() {

        @Override
        public void _onError(String message) {
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(List<OrderListResp> list) {
            if (list.size() > 0) {
                items.addAll(list);
                // A page of fewer than 20 rows counts as the last; a full page keeps paging open.
                if (list.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page shows the empty state; an empty later page closes paging.
                if (page == 1) {
                    view.showEmpty();
                } else {
                    hasMore = false;
                    view.complete(items, hasMore);
                }
            }
        }
    };

}
