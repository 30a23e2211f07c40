/*
 * Pages through a pre-store list for one community. query rebuilds the filter map from the
 * building number, an optional search text and the stored COMMID, but sends nothing. refresh and
 * loadMore add PageIndex to that map and share preStoreObserver, which appends each page.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.PreStoreListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreStoreListPresenter implements PreStoreListContract.Presenter {

    private PreStoreListContract.View view;

    private List<Object> items = new ArrayList<>();

    private int page = 1;

    private HashMap<String, String> queryParams;

    private boolean hasMore = true;

    public PreStoreListPresenter(PreStoreListContract.View mRootView) {
        view = mRootView;
        queryParams = new HashMap<>();
    }

    @Override
    public void loadMore() {
        this.page++;
        // The page number travels as a string in the shared filter map.
        queryParams.put("PageIndex", "" + page);
        ButlerApiClient.getInstance().loadPreStoreList(view, queryParams, preStoreObserver);
    }

    @Override
    public void refresh() {
        items.clear();
        page = 1;
        queryParams.put("PageIndex", "" + page);
        ButlerApiClient.getInstance().loadPreStoreList(view, queryParams, preStoreObserver);
    }

    @Override
    public void query(String BuildNum, String QueryType) {
        // Clearing also drops PageIndex; refresh or loadMore puts it back.
        queryParams.clear();
        if (BuildNum != null) {
            queryParams.put("BuildNum", BuildNum);
        }

        // The search text is sent under the key QueryStr and is left out when empty, while
        // BuildNum is left out only when null.
        if (StringUtils.isNotEmpty(QueryType)) {
            queryParams.put("QueryStr", QueryType);
        }
        queryParams.put("CommID", SharedPrefUtils.getString3("COMMID"));
    }


    private ResponseObserver<List<PreStoreListResp>> preStoreObserver = new ResponseObserver<List<PreStoreListResp>>() {

        @Override
        public void _onError(String message) {
            // Steps back after a failed page so that the next loadMore retries the same page.
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(List<PreStoreListResp> list) {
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
                // An empty first page shows the empty state; an empty later page closes paging and
                // keeps the rows already loaded.
                if (page == 1) {
                    view.showEmpty();
                } else {
                    view.complete(items, false);
                }
            }
        }
    };

}
