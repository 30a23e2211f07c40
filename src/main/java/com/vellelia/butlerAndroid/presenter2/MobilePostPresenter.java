package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.MobilePostContract;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostItem;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewsBaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 is a header built from stored permissions, followed by up to four news rows. Unread counts
 * come from a separate request that may finish before or after the news.
 */
public class MobilePostPresenter implements MobilePostContract.Presenter {

    private MobilePostContract.View2 view;
    private List<Object>    items   = new ArrayList<>();
    private JsonObject      unreadCounts;

    public MobilePostPresenter(MobilePostContract.View2 mRootView) {
        this.view = mRootView;
    }

    /**
     * Runs when the news arrives. It applies counts only if the count request has already
     * finished.
     */
    private void updateUnreadCounts() {
        if (unreadCounts != null) {
            MobilePostItem post = (MobilePostItem) items.get(0);
            // All four keys must be present, because JsonObject.get returns null for a missing
            // member.
            post.setUnRead1(unreadCounts.get("100001").getAsInt());
            post.setUnRead2(unreadCounts.get("100002").getAsInt());
            post.setUnRead3(unreadCounts.get("100003").getAsInt());
            post.setUnRead4(unreadCounts.get("100004").getAsInt());
        }
        view.complete(items, false);
        view.showContent();
    }

    /**
     * Runs when the counts arrive. If the news is still pending, the view shows only the header.
     */
    private void applyUnreadCounts(JsonObject value){
        if (items.size() > 0) {
            MobilePostItem post = (MobilePostItem) items.get(0);
            post.setUnRead1(value.get("100001").getAsInt());
            post.setUnRead2(value.get("100002").getAsInt());
            post.setUnRead3(value.get("100003").getAsInt());
            post.setUnRead4(value.get("100004").getAsInt());
        }
        view.complete(items, false);
        view.showContent();
    }


    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        items.clear();
        // Cleared so counts from an earlier refresh are not applied to the new header.
        unreadCounts = null;
        // Added before either request starts, so index 0 is always the header.
        items.add(new MobilePostItem(new Gson().fromJson(SharedPrefUtils.getString("PINTTAI_PERMISSION"), PermissionResp.class)));

        // news list, at most four entries are shown
        ButlerApiClient.getInstance().loadNews(view, "20",  "1", new ResponseObserver<NewsBaseResp>() {
            @Override
            public void _onError(String e) {
                // A failed request still adds an empty news row under the header.
                MobilePostNewsResp empty = new MobilePostNewsResp(false);
                empty.setNewsNum(0);
                empty.setEmpty(true);
                items.add(empty);
                updateUnreadCounts();
            }

            @Override
            public void _onNext(NewsBaseResp newsResps) {
                // The unread total goes on the first news row only.
                if (newsResps.getDetial().size() > 0) {
                    ((MobilePostNewsResp) newsResps.getDetial().get(0)).setNewsNum(newsResps.getNoReadNum());
                }
                for (int i = 0 ; i < newsResps.getDetial().size() ; i++) {
                    if (i < 4) {
                        items.add(newsResps.getDetial().get(i));
                    }
                }

                // Size 1 means only the header is present, so no news came back.
                if (items.size() == 1) {
                    MobilePostNewsResp empty = new MobilePostNewsResp(false);
                    empty.setNewsNum(0);
                    empty.setEmpty(true);
                    items.add(empty);
                } else {
                    ((MobilePostNewsResp) items.get(items.size() - 1)).setBottom(true);
                }

                updateUnreadCounts();
            }
        });

        ButlerApiClient.getInstance().loadKanbanCodes(view, new ResponseObserver<JsonObject>() {
            @Override
            public void _onNext(JsonObject value) {
                unreadCounts = value;
                applyUnreadCounts(value);
            }

            // Errors are ignored, and the header keeps its counts as constructed.
            @Override
            public void _onError(String e) {

            }
        });
    }
}
