/*
 * Drives a paged bill list and a statistic summary for one query. The constructor builds a default
 * query for the stored COMMID project, with today as both start and end date. loadOrders swaps in
 * a whole new query and refreshes. refresh resets to page 1 and sends the page request and the
 * statistic request with the same query object, and loadMore asks for the next page. Every page
 * reply goes to the shared recordObserver, which appends records and works out whether more pages
 * exist.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.BillStatisticContract;
import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseBillPageResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillStatisticResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class BillStatisticPresenter implements BillStatisticContract.Presenter {


    private BillStatisticContract.View2 view;

    private List<Object> items = new ArrayList<>();

    private int page = 1;

    private boolean hasMore = true;

    private OrderListParam queryParam;

    public BillStatisticPresenter(BillStatisticContract.View2 mRootView) {
        this.view = mRootView;
        this.queryParam = new OrderListParam();
        this.queryParam.setProjectCode(SharedPrefUtils.getString3("COMMID"));
        this.queryParam.setAuthority(true);
        this.queryParam.setStartDate(DateUtils.getCurrentDate("yyyy-MM-dd"));
        this.queryParam.setEndDate(DateUtils.getCurrentDate("yyyy-MM-dd"));
    }

    @Override
    public void loadOrders(OrderListParam queryP) {
        // Replaces the whole query object, so the project code and dates set in the constructor
        // apply only if the caller's object carries them too.
        this.queryParam = queryP;
        refresh();
    }

    @Override
    public void loadMore() {
        this.page++;
        // The page number is written into the shared query object itself, which refresh also
        // passes to the statistic request.
        this.queryParam.setPage(page);
        ButlerApiClient.getInstance().loadBillPage(view, recordObserver, queryParam);
    }

    @Override
    public void refresh() {
        this.items.clear();
        this.page = 1;
        this.queryParam.setPage(page);
        ButlerApiClient.getInstance().loadBillPage(view, recordObserver, queryParam);
        ButlerApiClient.getInstance().loadBillStatistic(view, new ResponseObserver<BillStatisticResp>() {
            @Override
            public void _onNext(BillStatisticResp billStatisticResp) {
                view.showStatistic(billStatisticResp);
            }

            // Statistic failures are dropped without any call to the view.
            @Override
            public void _onError(String message) {

            }
        }, queryParam);
    }


    private ResponseObserver<BaseBillPageResp<BillListItemResp>> recordObserver = new ResponseObserver<BaseBillPageResp<BillListItemResp>>() {

        @Override
        public void _onError(String message) {
            // Steps the page back so the next loadMore asks for the same page again. A failure on
            // page 3 leaves page at 2, and the next loadMore retries 3.
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(BaseBillPageResp<BillListItemResp> list) {
            if (list.getRecords().size() > 0) {
                items.addAll(list.getRecords());
                // A page of fewer than 20 records counts as the last one. A full page of 20 keeps
                // paging open, and if the next page then comes back empty, the else branch closes
                // it.
                if (list.getRecords().size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page shows the empty state. An empty later page only closes
                // paging and keeps the rows already loaded.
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
