/*
 * Lists either warehouses or store use records, chosen by the view's count, and filters warehouses
 * by name on the device. refresh clears both lists and then fills them from one request. search
 * reads only the cached warehouses.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.StoreListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreUseResp;

import java.util.ArrayList;
import java.util.List;

public class StoreListPresenter implements StoreListContract.Presenter {
    private StoreListContract.View view;
    private List<Object> items = new ArrayList<>();
    /**
     * Warehouses from the last count-17 load. They are the only source for search.
     */
    private List<StoreNameResp> stores = new ArrayList<>();

    public StoreListPresenter(StoreListContract.View view) {
        this.view = view;
    }

    @Override
    public void search(String search) {
        items.clear();
        for (StoreNameResp store : stores) {
            // Substring match on the warehouse name. An empty search returns every cached
            // warehouse.
            if (store.getWareHouseName().contains(search)) {
                items.add(store);
            }
        }
        if (items.size() > 0) {
            view.complete(items, false);
            view.showContent();
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void refresh() {
        items.clear();
        stores.clear();
        // Count 17 loads warehouse names and count 19 loads use records. Any other count starts no
        // request and leaves the view as it was.
        switch (view.getCount()) {
            case 17:
                ButlerApiClient.getInstance().loadStoreNames(view, new ResponseObserver<List<StoreNameResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<StoreNameResp> data) {
                        if (data.size() > 0) {
                            stores.addAll(data);
                            items.addAll(data);
                            view.complete(items, false);
                            view.showContent();
                        } else {
                            view.showEmpty();
                        }
                    }
                });
                break;
            case 19:
                ButlerApiClient.getInstance().loadStoreUses(view, new ResponseObserver<List<StoreUseResp>>() {
                    @Override
                    public void _onError(String message) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<StoreUseResp> data) {
                        if (data.size() > 0) {
                            // Use records go into items only, so a search after a count-19 load
                            // finds nothing and shows the empty state.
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
