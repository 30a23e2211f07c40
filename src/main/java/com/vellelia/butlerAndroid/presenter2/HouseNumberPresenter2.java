/*
 * Drives a step-by-step house number picker: refresh lists everything, queryByBuilding remembers
 * the building and lists its units, queryByUnit remembers the unit and lists rooms for that
 * building and unit, and queryByFloor adds the floor. The remembered numbers persist between
 * calls, so the calls must run in that order or a request sends whatever was stored earlier, null
 * at first. onAction is a separate name search that leaves them untouched. Every query clears the
 * shared items list first, then shows an empty state, the list, or an error state.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.HouseNumberContract;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;

import java.util.ArrayList;
import java.util.List;

public class HouseNumberPresenter2 implements HouseNumberContract.Presenter {

    private HouseNumberContract.View2 view;
    private List<Object> items = new ArrayList<>();
    /**
     * Set by queryByBuilding and read by the unit and floor queries.
     */
    private String buildNum;
    /**
     * Set by queryByUnit and read by queryByFloor.
     */
    private String unitNum;
    private String floorNum;

    public HouseNumberPresenter2(HouseNumberContract.View2 mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void queryByFloor(String key) {
        // Cleared before each request, so an empty response leaves nothing from the previous step.
        items.clear();
        floorNum = key;
        // Uses the building and unit stored by earlier steps together with this floor.
        ButlerApiClient.getInstance().loadHouseNumbersByFloor(view, buildNum, unitNum, floorNum, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> houseNumberResps) {
                if (houseNumberResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(houseNumberResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }

    @Override
    public void queryByUnit(String key) {
        items.clear();
        unitNum = key;
        // Room numbers for the stored building and this unit; no floor is sent.
        ButlerApiClient.getInstance().loadRoomNumbers(view, buildNum, unitNum, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> houseNumberResps) {
                if (houseNumberResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(houseNumberResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }

    @Override
    public void onAction(String key) {
        items.clear();
        // Searches by name alone; buildNum, unitNum and floorNum keep their values, so a later
        // step query still uses them.
        ButlerApiClient.getInstance().loadHouseNumbersByName(view, key, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> houseNumberResps) {
                if (houseNumberResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(houseNumberResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }

    @Override
    public void queryByBuilding(String key) {
        items.clear();
        buildNum = key;
        // Only the building key is sent; unitNum and floorNum keep any earlier values.
        ButlerApiClient.getInstance().loadUnitRooms(view, key, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> houseNumberResps) {
                if (houseNumberResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(houseNumberResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }

    @Override
    public void refresh() {
        items.clear();
        // Unfiltered list, independent of the stored building, unit and floor.
        ButlerApiClient.getInstance().loadHouseNumbers(view, new ResponseObserver<List<HouseNumberResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<HouseNumberResp> houseNumberResps) {
                if (houseNumberResps.size() == 0) {
                    view.showEmpty();
                } else {
                    items.addAll(houseNumberResps);
                    view.complete(items, false);
                    view.showContent();
                }
            }
        });
    }
}
