/*
 * Loads public-screen lists from one of four requests chosen by the view's count, and for the
 * regional case also runs searches on the server. Nothing is cached here: each call replaces items
 * from a fresh response. In refresh, counts other than 4 to 7 start no request, and for any count
 * but 7, search does nothing.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.PublicScreenListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;

import java.util.ArrayList;
import java.util.List;

public class PublicScreenListPresenter implements PublicScreenListContract.Presenter {
    private PublicScreenListContract.View view;
    /**
     * Row list passed to the view, refilled from each response.
     */
    private List<Object> items = new ArrayList<>();

    public PublicScreenListPresenter(PublicScreenListContract.View view) {
        this.view = view;
    }

    @Override
    public void search(String search) {
        // Search runs on the server only for count 7, scoped by the view's scope code. For other
        // counts the view keeps what it already shows.
        if (view.getCount() == 7) {
            ButlerApiClient.getInstance().searchRegionalScreens(view, view.getScopeCode(), search, new ResponseObserver<List<PublicScreenResp>>() {
                @Override
                public void _onError(String message) {
                    view.showError();
                }

                @Override
                public void _onNext(List<PublicScreenResp> data) {
                    // Cleared inside the callback rather than before the request, so the old rows
                    // stay in items until the new results arrive. On failure they are left in
                    // place.
                    items.clear();
                    if (data.size() > 0) {
                        items.addAll(data);
                        view.complete(items, false);
                        view.showContent();
                    } else {
                        view.showEmpty();
                    }
                }
            });
        }
    }

    @Override
    public void refresh() {
        // Cleared before the request, so a failed call leaves nothing from the previous load in
        // items.
        items.clear();
        // A count that matches no case requests nothing and tells the view nothing, so the view
        // keeps its previous state.
        switch (view.getCount()) {
            // Count 7 loads its initial list through the regional search with an empty term.
            case 7:
                ButlerApiClient.getInstance().searchRegionalScreens(view, view.getScopeCode(), "", new ResponseObserver<List<PublicScreenResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PublicScreenResp> data) {
                        if (data.size() > 0) {
                            items.addAll(data);
                            view.complete(items, false);
                            view.showContent();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
                break;
            // Counts 6, 5 and 4 each call a different loader that takes no argument beyond the
            // view. All three share the same empty and error handling.
            case 6:
                ButlerApiClient.getInstance().loadPublicScreensPage(view, new ResponseObserver<List<PublicScreenResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PublicScreenResp> data) {
                        if (data.size() > 0) {
                            items.addAll(data);
                            view.complete(items, false);
                            view.showContent();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
                break;
            case 5:
                ButlerApiClient.getInstance().loadPublicScreensAll(view, new ResponseObserver<List<PublicScreenResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PublicScreenResp> data) {
                        if (data.size() > 0) {
                            items.addAll(data);
                            view.complete(items, false);
                            view.showContent();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
                break;
            case 4:
                ButlerApiClient.getInstance().loadPublicScreens(view, new ResponseObserver<List<PublicScreenResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PublicScreenResp> data) {
                        if (data.size() > 0) {
                            items.addAll(data);
                            view.complete(items, false);
                            view.showContent();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void loadMore() {

    }
}
