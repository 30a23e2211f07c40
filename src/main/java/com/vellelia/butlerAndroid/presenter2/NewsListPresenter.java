package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.EmptyContract;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewsBaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged news list with 20 items per page. Items accumulate across pages until the next refresh.
 */
public class NewsListPresenter implements EmptyContract.Presenter {


    private EmptyContract.View2 view;
    private List<Object> items = new ArrayList<>();
    private int page = 1;
    private boolean hasMore = true;


    public NewsListPresenter(EmptyContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void refresh() {
        items.clear();
        page = 1;
        // Page size and page number are sent as strings.
        ButlerApiClient.getInstance().loadNews(view, "20", "" + page, listCallback);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and stays advanced if the request fails.
        page = page + 1;
        ButlerApiClient.getInstance().loadNews(view, "20", "" + page, listCallback);
    }

    private ResponseObserver<NewsBaseResp> listCallback = new ResponseObserver<NewsBaseResp>() {
        @Override
        public void _onNext(NewsBaseResp result) {
            // The unread count is attached to the first item of every non-empty page. That item
            // must be a MobilePostNewsResp, otherwise the cast throws.
            if (result.getDetial().size() > 0) {
                ((MobilePostNewsResp) result.getDetial().get(0)).setNewsNum(result.getNoReadNum());
                items.addAll(result.getDetial());
                // A page shorter than 20 means there are no more pages. A page of exactly 20
                // assumes another may follow.
                if (result.getDetial().size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page shows the empty state. An empty later page just ends paging
                // with the items already loaded.
                if (page == 1) {
                    view.showEmpty();
                } else {
                    view.complete(items, false);
                }
            }
        }

        @Override
        public void _onError(String message) {
            view.showError();
        }
    };
}
