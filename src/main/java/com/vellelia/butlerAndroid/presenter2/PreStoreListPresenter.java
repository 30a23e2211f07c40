/*
 * Pages through pre-store records filtered by a building and a query string set through
 * setQueryParams. refresh clears the list and starts at page 1, and loadMore asks for the next
 * page. Both send the same parameter map, and their replies are handled by listCallback, which
 * appends rows, stops paging on a short page and rolls back the page index on failure.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.PreStoreListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预存列表
 */

public class PreStoreListPresenter implements PreStoreListContract.Presenter {
    private PreStoreListContract.View2 view;

    private List<Object> items = new ArrayList<>();
    private int pageIndex = 1;
    private boolean hasMore = true;

    private HashMap<String, String> queryParams = new HashMap<>();

    public PreStoreListPresenter(PreStoreListContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadMore() {
        pageIndex++;
        queryParams.put("PageIndex", "" + pageIndex);
        ApiManager.getInstance().getPreStoreList(view, queryParams, listCallback);
    }

    @Override
    public void refresh() {
        items.clear();
        pageIndex = 1;
        queryParams.put("PageIndex", "" + pageIndex);
        ApiManager.getInstance().getPreStoreList(view, queryParams, listCallback);
    }

    @Override
    public void setQueryParams(String BuildNum, String QueryType) {
        // Clearing drops any earlier filters and page number. A null BuildNum or empty QueryType
        // is left out, and QueryType is stored under the key QueryStr. This only prepares the map,
        // so refresh must follow.
        queryParams.clear();
        if (BuildNum != null) {
            queryParams.put("BuildNum", BuildNum);
        }
        if (StringUtils.isNotEmpty(QueryType)) {
            queryParams.put("QueryStr", QueryType);
        }
        queryParams.put("CommID", SharedPrefUtils.getString("COMMID"));
    }

    private ApiObserver<List<PreStoreListResp>> listCallback = new ApiObserver<List<PreStoreListResp>>() {
        @Override
        public void _onError(String msg) {
            // Undoing the increment lets the next loadMore request the failed page again rather
            // than the one after it.
            if (pageIndex > 1) {
                pageIndex--;
            }
            view.showError();
        }

        @Override
        public void _onNext(List<PreStoreListResp> value) {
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
                // An empty first page shows the empty state; an empty later page only ends paging,
                // keeping the rows already shown.
                if (pageIndex == 1) {
                    view.showEmpty();
                } else {
                    view.complete(items, false);
                    //加载更多没有数据，就不显示
                }
            }
        }
    };
}
