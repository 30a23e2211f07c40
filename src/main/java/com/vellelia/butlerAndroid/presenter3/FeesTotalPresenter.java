/*
 * Shows fee totals and a paged payment list for one community. queryTotal rebuilds the filter map
 * from its non-null arguments plus the stored COMMID, then requests the totals, which take only
 * COMMID. refresh and loadMore reuse that map and add PageIndex, so queryTotal must run first for
 * its filters to reach the list. refresh puts a PaymentTitleResp row first, and paymentObserver
 * appends each page after it.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.FeesTotalContract;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentTitleResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeesTotalPresenter implements FeesTotalContract.Presenter {


    private FeesTotalContract.View2 view;

    private List<Object> items = new ArrayList<>();

    private int page = 1;

    /**
     * Filters sent with every payment list request; the keys are the request's parameter names.
     */
    private HashMap<String, String> queryParams;

    private boolean hasMore = true;

    public FeesTotalPresenter(FeesTotalContract.View2 mRootView) {
        view = mRootView;
        queryParams = new HashMap<>();
    }

    @Override
    public void queryTotal(String BuildNum, String AgeNum, String AgeNum1, String DueAmount, String QueryType) {
        // Clearing also drops the last PageIndex, and a null argument removes that filter instead
        // of keeping its old value.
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

        queryParams.put("CommID", SharedPrefUtils.getString3("COMMID"));

        // The totals request gets only COMMID, none of the filters; its errors are ignored.
        ButlerApiClient.getInstance().loadFeesTotal(view, SharedPrefUtils.getString3("COMMID"), new ResponseObserver<FeesTotalResp>() {
            @Override
            public void _onNext(FeesTotalResp feesTotalResp) {
                view.showTotal(feesTotalResp);
            }

            @Override
            public void _onError(String message) {
            }
        });
    }

    @Override
    public void loadMore() {
        this.page++;
        // Page numbers travel as strings; after refresh sets "1", the first loadMore sends "2".
        queryParams.put("PageIndex", "" + page);
        ButlerApiClient.getInstance().loadPaymentList(view, queryParams, paymentObserver);
    }

    @Override
    public void refresh() {
        this.items.clear();
        this.page = 1;
        queryParams.put("PageIndex", "" + page);
        // The title row is added before the request, so it stays first even when the page comes
        // back empty.
        this.items.add(new PaymentTitleResp());

        ButlerApiClient.getInstance().loadPaymentList(view, queryParams, paymentObserver);
    }

    private ResponseObserver<List<PaymentListResp>> paymentObserver = new ResponseObserver<List<PaymentListResp>>() {

        @Override
        public void _onError(String message) {
            // Steps back after a failed page so that the next loadMore retries the same page
            // number.
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(List<PaymentListResp> list) {
            if (list.size() > 0) {
                items.addAll(list);
                if (list.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // Unlike the other lists, an empty first page still shows content rather than an
                // empty state, so the title row alone is shown.
                if (page == 1) {
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.complete(items, false);
                }
            }
        }
    };

}
