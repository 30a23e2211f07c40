/*
 * Lists payment records in pages using a query map built by queryFeesTotal, which also requests
 * the fee totals. refresh starts again at page 1 with a title placeholder at the head of the list,
 * and loadMore adds the next page. Both share listCallback, which appends rows and steps the page
 * index back when a request fails.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.PaymentListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentTitleResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentListPresenter implements PaymentListContract.Presenter {
    private PaymentListContract.View2 view;

    private List<Object> items = new ArrayList<>();
    private int pageIndex = 1;
    private boolean hasMore = true;

    private HashMap<String, String> queryParams = new HashMap<>();

    public PaymentListPresenter(PaymentListContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void queryFeesTotal(String BuildNum, String AgeNum, String AgeNum1, String DueAmount, String QueryType) {
        // The map is rebuilt from scratch so filters from an earlier query do not carry over. Null
        // arguments are left out and CommID is always added; PageIndex is added later by refresh
        // or loadMore.
        queryParams.clear();
        if (BuildNum != null) {
            queryParams.put("BuildNum", BuildNum);
        }
        if (AgeNum != null) {
            queryParams.put("AgeNum", AgeNum);
        }
        if (AgeNum1 != null) {
            queryParams.put("AgeNum1", AgeNum1);
        }
        if (DueAmount != null) {
            queryParams.put("DueAmount", DueAmount);
        }
        if (QueryType != null) {
            queryParams.put("QueryType", QueryType);
        }
        queryParams.put("CommID", SharedPrefUtils.getString("COMMID"));
        // The totals request sends only COMMID, not the filter map. The filters take effect on the
        // next refresh or loadMore.
        ApiManager.getInstance().getFeesTotal(view, SharedPrefUtils.getString("COMMID"), new ApiObserver<FeesTotalResp>() {
            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

            @Override
            public void _onNext(FeesTotalResp value) {
                view.showFeesTotal(value);
            }
        });
    }

    @Override
    public void loadMore() {
        pageIndex++;
        // The page number is stored in the same map, replacing any earlier PageIndex entry.
        queryParams.put("PageIndex", "" + pageIndex);
        ApiManager.getInstance().getPaymentList(view, queryParams, listCallback);
    }

    @Override
    public void refresh() {
        items.clear();

        pageIndex = 1;
        queryParams.put("PageIndex", "" + pageIndex);

        items.add(new PaymentTitleResp());
        ApiManager.getInstance().getPaymentList(view, queryParams, listCallback);
    }

    private ApiObserver<List<PaymentListResp>> listCallback = new ApiObserver<List<PaymentListResp>>() {
        @Override
        public void _onError(String msg) {
            // Stepping back on failure lets the next loadMore ask for the same page again. For
            // example, a failed page 3 leaves pageIndex at 2, so loadMore requests 3 once more.
            if (pageIndex > 1) {
                pageIndex--;
            }
            view.showError();
        }

        @Override
        public void _onNext(List<PaymentListResp> value) {
            if (value.size() > 0) {
                items.addAll(value);

                if (value.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page still shows the content, which then holds only the title
                // placeholder.
                if (pageIndex == 1) {
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.complete(items, false);
                }
            }
        }
    };
}
