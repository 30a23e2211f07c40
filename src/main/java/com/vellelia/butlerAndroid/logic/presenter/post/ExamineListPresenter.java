/*
 * Drives a paged list view. Each request sends the page index, a page size of 20, three values
 * read from shared preferences and the current filter. One shared callback appends each page to an
 * accumulated list. queryExamineList stores a new filter and restarts at page 1, refresh restarts
 * with the stored filter, and loadMore asks for the next page.
 */
package com.vellelia.butlerAndroid.logic.presenter.post;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.ExamineListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ExamineListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamineListPresenter implements ExamineListContract.Presenter {
    private ExamineListContract.View view;
    private int pageIndex = 1;
    /**
     * Rows gathered from every page loaded since the last restart; the same growing list is passed
     * to view.complete each time.
     */
    private List<Object> items = new ArrayList<>();
    private boolean hasMore;
    private String postType = "";
    private String searchCommId = "";
    /**
     * Reused between calls, so loadMore only overwrites the keys, while refresh and
     * queryExamineList clear it first.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    public ExamineListPresenter(ExamineListContract.View mRootView) {
        view = mRootView;
    }

    @Override
    public void refresh() {
        // Clears earlier results and starts again from page 1. It keeps the postType and
        // searchCommId last set by queryExamineList.
        items.clear();
        queryParams.clear();
        pageIndex = 1;

        queryParams.put("PageIndex", pageIndex + "");
        queryParams.put("PageSize", "20");
        queryParams.put("CommID", SharedPrefUtils.getString("COMMID"));
        queryParams.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        queryParams.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        queryParams.put("BelongProfessional", postType);
        queryParams.put("SearchCommID", searchCommId);
        ButlerApiClient.getInstance().loadExamineList(view, queryParams, listCallback);
    }

    @Override
    public void loadMore() {
        // Advanced before the request; if it fails, _onError steps it back so the next loadMore
        // asks for the same page again.
        ++pageIndex;
        queryParams.put("PageIndex", pageIndex + "");
        queryParams.put("PageSize", "20");
        queryParams.put("CommID", SharedPrefUtils.getString("COMMID"));
        queryParams.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        queryParams.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        queryParams.put("BelongProfessional", postType);
        queryParams.put("SearchCommID", searchCommId);
        ButlerApiClient.getInstance().loadExamineList(view, queryParams, listCallback);
    }

    /**
     * Shared by all three request methods, so it reads pageIndex to tell whether this response is
     * a first page.
     */
    private ResponseObserver<List<ExamineListResp>> listCallback = new ResponseObserver<List<ExamineListResp>>() {
        @Override
        public void _onNext(List<ExamineListResp> list) {
            if (list.size() > 0) {
                items.addAll(list);
                // A page shorter than the page size marks the end: 20 rows gives hasMore true, 7
                // rows gives false.
                if (list.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page means no results at all; an empty later page just ends
                // paging and keeps the rows already shown.
                if (pageIndex == 1) {
                    view.showEmpty();
                } else {
                    view.complete(items, false);
                }
            }
        }

        @Override
        public void _onError(String s) {
            if (pageIndex > 1) pageIndex--;
            view.showError();
        }
    };

    @Override
    public void queryExamineList(String postType, String SearchCommID) {
        items.clear();
        // Stored before the request so that later refresh and loadMore calls reuse this filter.
        this.postType = postType;
        this.searchCommId = SearchCommID;
        queryParams.clear();
        pageIndex = 1;
        queryParams.put("PageIndex", pageIndex + "");
        queryParams.put("PageSize", "20");
        queryParams.put("CommID", SharedPrefUtils.getString("COMMID"));
        queryParams.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        queryParams.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        queryParams.put("BelongProfessional", postType);
        queryParams.put("SearchCommID", searchCommId);
        ButlerApiClient.getInstance().loadExamineList(view, queryParams, listCallback);
    }
}
