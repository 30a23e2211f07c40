/*
 * Lists the stored meters of one type and sends single readings to the server. Each reading is
 * recorded locally as state 0 when the upload succeeds and state 1 when it fails, which are the
 * states MeterHomePresenter counts. refresh reads the type from view.getRoomType() and fills the
 * shared meterList that it hands to the view. loadMore does nothing.
 */
package com.vellelia.butlerAndroid.meter.presenter;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.module.contract.MeterListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;

import java.util.ArrayList;
import java.util.List;

public class MeterListPresenter implements MeterListContract.Presenter {
    private MeterListContract.View view;
    /**
     * The same list instance is handed to view.complete, and refresh clears it first so that
     * results never pile up across refreshes.
     */
    private List<Object> meterList = new ArrayList<>();

    public MeterListPresenter(MeterListContract.View rootView) {
        this.view = rootView;
    }

    @Override
    public void refresh() {
        meterList.clear();
        int meterPublicType = view.getRoomType();
        MeterDao.loadMeters(view, meterPublicType, new ResponseObserver<List<MeterListResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
            }

            @Override
            public void _onNext(List<MeterListResp> result) {
                // An empty result shows the empty state and leaves the list cleared.
                if (result.size() > 0) {
                    meterList.addAll(result);
                    view.complete(meterList, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
    }

    @Override
    public void loadMore() {
    }

    public void uploadRoomMeter(MeterListResp item, String ownerId, String meterId, float startDegree, float endDegree, String nowDate, float oldStartDegree, float oldEndDegree, float newStartDegree, int type) {
        ButlerApiClient.getInstance().saveMeterReading(view, ownerId, meterId, startDegree, endDegree, nowDate, oldStartDegree, oldEndDegree, newStartDegree, new ResponseObserver<String>() {
            @Override
            public void _onError(String e) {
                // The reading is kept locally even when the request fails, stored with state 1. A
                // success stores it with state 0.
                MeterDao.updateDegrees(item, ownerId, meterId, startDegree, endDegree, nowDate, oldStartDegree, oldEndDegree, newStartDegree, 1, type);
                view.onUploadFail(e, type);
            }

            @Override
            public void _onNext(String result) {
                MeterDao.updateDegrees(item, ownerId, meterId, startDegree, endDegree, nowDate, oldStartDegree, oldEndDegree, newStartDegree, 0, type);
                view.onUploadSuccess(result, type);
            }
        });
    }

    public void uploadPublicMeter(MeterListResp item, String meterId, float startDegree, float endDegree, String nowDate, float oldStartDegree1, float oldEndDegree1, float newStartDegree1, int type) {
        ButlerApiClient.getInstance().submitMeterReadingWithView(view, meterId, startDegree, endDegree, nowDate, oldStartDegree1, oldEndDegree1, newStartDegree1, new ResponseObserver<String>() {
            @Override
            public void _onError(String e) {
                // Public readings are stored with an empty owner ID, which is the case that
                // uploadFailedData sends through its owner-less call for type 0 meters.
                MeterDao.updateDegrees(item, "", meterId, startDegree, endDegree, nowDate, oldStartDegree1, oldEndDegree1, newStartDegree1, 1, type);
                view.onSaveFail(e,type);
            }

            @Override
            public void _onNext(String result) {
                MeterDao.updateDegrees(item, "", meterId, startDegree, endDegree, nowDate, oldStartDegree1, oldEndDegree1, newStartDegree1, 0, type);
                view.onSaveSuccess(result,type);
            }
        });
    }
}
