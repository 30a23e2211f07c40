/*
 * Loads follow-up detail rows for the title held by the view and shows them as one unpaged list,
 * or an empty or error state.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.FollowUpDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.FollowUpDetailResp;

import java.util.ArrayList;
import java.util.List;

public class FollowUpDetailPresenter implements FollowUpDetailContract.Presenter {

    private FollowUpDetailContract.View2 view;
    private List<Object> items = new ArrayList<>();

    public FollowUpDetailPresenter(FollowUpDetailContract.View2 mRootView) {
        this.view = mRootView;
    }

    /**
     * Paging is not supported; refresh delivers every row.
     */
    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Cleared first, so an empty or failed response leaves no rows from an earlier load.
        items.clear();

        // The title is read from the view on each refresh, so a change there takes effect on the
        // next refresh.
        ButlerApiClient.getInstance().loadFollowUpDetails(view, view.getTitle(), new ResponseObserver<List<FollowUpDetailResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<FollowUpDetailResp> followUpDetailResps) {
                if (followUpDetailResps.size() > 0) {
                    items.addAll(followUpDetailResps);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
