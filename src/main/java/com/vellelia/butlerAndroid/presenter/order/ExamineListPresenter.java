/*
 * Loads ExamineListResp entries in pages of 20 through ApiManager.getExamineList. loadExamineList
 * and refresh clear the list and restart at page 1, and loadMore asks for the next page with the
 * same filters. All three share one params map and one callback, which appends each page to items
 * and tells the view whether another page may follow.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.module.contract.ExamineListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ExamineListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 工单待审核Presenter
 */
public class ExamineListPresenter implements ExamineListContract.Presenter {
    private List<Object> items = new ArrayList<>();
    private ExamineListContract.View view;
    private int pageIndex = 1;
    /**
     * Filters remembered from loadExamineList so refresh and loadMore repeat them; before the
     * first load both are empty strings.
     */
    private String postType = "";
    private String searchCommId = "";
    private HashMap<String, String> params = new HashMap<>();
    private boolean hasMore;
    /**
     * Shared by all three loaders, so it cannot tell which call it answers and relies on pageIndex
     * to decide.
     */
    private ApiObserver<List<ExamineListResp>> listCallback = new ApiObserver<List<ExamineListResp>>() {
        @Override
        public void _onError(String error) {
            // Undoes loadMore's increment so the next loadMore asks for the same page again; page
            // 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
            view.showError();
        }

        @Override
        public void _onNext(List<ExamineListResp> value) {
            if (value.size() > 0) {
                items.addAll(value);
                // A full page of 20 means more may follow; a page of 13 sets hasMore to false.
                if (value.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page means there is no data at all; an empty later page keeps the
                // items already shown and stops paging.
                if (pageIndex == 1) {
                    view.showEmpty();
                } else {
                    view.complete(items, false);
                }
            }
        }
    };

    public ExamineListPresenter(ExamineListContract.View mRootView) {
        this.view = mRootView;
    }


    @Override
    public void loadExamineList(String BelongProfessional, String SearchCommID) {
        this.postType = BelongProfessional;
        this.searchCommId = SearchCommID;
        items.clear();
        params.clear();
        pageIndex = 1;
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "20");
        params.put("CommID", SharedPrefUtils.getString("COMMID"));
        params.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        params.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        params.put("BelongProfessional", BelongProfessional);
        params.put("SearchCommID", SearchCommID);
        ApiManager.getInstance().getExamineList(view, params,
                listCallback);
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request and is lowered again if the request fails.
        pageIndex++;
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "20");
        params.put("CommID", SharedPrefUtils.getString("COMMID"));
        params.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        params.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        params.put("BelongProfessional", postType);
        params.put("SearchCommID", searchCommId);

        ApiManager.getInstance().getExamineList(view, params,
                listCallback);


    }


    @Override
    public void refresh() {
        items.clear();
        params.clear();
        pageIndex = 1;
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "20");
        params.put("CommID", SharedPrefUtils.getString("COMMID"));
        params.put("OrganCode", SharedPrefUtils.getString("OrganCode"));
        params.put("UserCode", SharedPrefUtils.getString("USER_CODE"));
        params.put("BelongProfessional", postType);
        params.put("SearchCommID", searchCommId);
        ApiManager.getInstance().getExamineList(view, params,
                listCallback);
    }
}
