/*
 * Fetches the post way list on each refresh and hands it to the view in one piece. There is no
 * paging, so loadMore is empty.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.PostWayContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostWayResp;

import java.util.ArrayList;
import java.util.List;

public class PostWayPresenter implements PostWayContract.Presenter {

    private PostWayContract.View2 view;
    /**
     * Held as List<Object> to match what the view's complete method takes.
     */
    private List<Object> postWays = new ArrayList<>();

    public PostWayPresenter(PostWayContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void refresh() {
        // Emptied first so the view never receives entries from an earlier refresh.
        postWays.clear();
        ButlerApiClient.getInstance().loadPostWays(view, new ResponseObserver<List<PostWayResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<PostWayResp> result) {
                // With no entries, the view shows the empty state, complete is skipped and the
                // list stays empty.
                if (result.size() == 0) {
                    view.showEmpty();
                    return;
                }
                postWays.addAll(result);
                view.complete(postWays, false);
                view.showContent();
            }
        });
    }

    @Override
    public void loadMore() {
    }
}
