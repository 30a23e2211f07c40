/*
 * Pages through an order-total query. In the constructor, its parameter object defaults to the
 * COMMID and USER_CODE values from shared preferences and the whole of the current day.
 * setQueryParam swaps in a new query and refreshes at once. refresh and loadMore write the page
 * number into the query and share totalCallback, which shows summary data on the first page only
 * and appends each page's orders to the accumulated list.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.OrderListV2Contract;
import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderTotalV2Resp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTotalPresenter implements OrderListV2Contract.Presenter {
    private OrderListV2Contract.View2 view;

    private List<Object> orders = new ArrayList<>();
    private int pageIndex = 1;
    private boolean hasMore = true;

    private OrderListParam queryParam;

    public OrderTotalPresenter(OrderListV2Contract.View2 mRootView) {
        this.view = mRootView;
        queryParam = new OrderListParam();
        // Cond is an inner class, so it needs an enclosing OrderListParam instance; a second one
        // is created for that, separate from queryParam.
        OrderListParam.Cond cond = new OrderListParam().new Cond();
        cond.setCommId(SharedPrefUtils.getString("COMMID"));
        cond.setUserCode(SharedPrefUtils.getString("USER_CODE"));
        cond.setStartDate(DateUtils.getCurrentDate("yyyy-MM-dd") + " 00:00:00");
        cond.setEndDate(DateUtils.getCurrentDate("yyyy-MM-dd") + " 23:59:59");
        queryParam.setCond(cond);
    }

    @Override
    public void setQueryParam(OrderListParam param) {
        // The supplied object is kept by reference, and every later refresh and loadMore
        // overwrites its page index.
        queryParam = param;
        refresh();
    }

    @Override
    public void loadMore() {
        // Pre-increment stores the next page, for example 1 becomes 2, in both the field and the
        // query before sending.
        queryParam.setCurrentIndex(++pageIndex);
        ApiManager.getInstance().getOrderTotal(view, totalCallback, queryParam);
    }

    @Override
    public void refresh() {
        orders.clear();

        pageIndex = 1;
        queryParam.setCurrentIndex(pageIndex);
        ApiManager.getInstance().getOrderTotal(view, totalCallback, queryParam);
    }

    private ApiObserver<OrderTotalV2Resp> totalCallback = new ApiObserver<OrderTotalV2Resp>() {
        @Override
        public void _onError(String msg) {
            view.showError();
        }

        @Override
        public void _onNext(OrderTotalV2Resp value) {
            // Summary data is shown only for page 1, so later pages leave it as it was.
            if (pageIndex == 1) {
                view.showCollectData(value.getCollectData());
            }
            if (value.getOrders().getPageData().size() > 0) {
                orders.addAll(value.getOrders().getPageData());
                // As in the other lists, fewer than 20 rows marks the final page.
                if (value.getOrders().getPageData().size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(orders, hasMore);
                view.showContent();
            } else {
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
