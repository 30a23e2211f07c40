/*
 * Uploads the meter readings returned by MeterDao.findUploaded, one request at a time, and marks
 * each accepted record in the database. Each record goes to either the simple or the full submit
 * call. On the main thread, each success updates that record's upload state and posts an
 * InputFormatHelper event on EventBus.
 */
package com.vellelia.butlerAndroid.service;

import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.editor.InputFormatHelper;
import com.vellelia.butlerAndroid.util.StringUtils;

import com.vise.log.ViseLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MeterListUploader {

    public static void uploadMeterList() {
        AtomicReference<MeterListResp> meterList = new AtomicReference<>();
        List<MeterListResp> list = MeterDao.findUploaded();
        // A null or empty list returns without building a stream.
        if (list != null && list.size() > 0) {
            // concatMapDelayError sends the requests in order, each after the previous one ends.
            // It holds any error until all items have been tried, so one failed reading does not
            // stop the rest. The held error then reaches the empty error handler.
            Observable.fromIterable(list).concatMapDelayError(item -> {
                ViseLog.d("uploadMeterList 1 = " + item.getMeterID());

                // Records the item whose request is being built. Each response is paired with its
                // own item so the success handler marks the right record as uploaded.
                meterList.set(item);
                // Public type 0 with no owner customer ID uses the simple call, which carries no
                // customer ID. Any other record also sends the owner ID.
                if (item.getMeterPublicType() == 0 && StringUtils.isEmpty(item.getOwnerCustID())) {
                    return ButlerApiClient.getInstance().submitMeterReadingSimple(
                            item.getMeterID(), item.getStartDegree(), item.getEndDegree(), item.getListDate(),
                            item.getNewStartDegree(), item.getNewEndDegree(), item.getExtraDosage()).map(resp -> item);
                } else {
                    return ButlerApiClient.getInstance().submitMeterReading(
                            item.getOwnerCustID(), item.getMeterID(), item.getStartDegree(), item.getEndDegree(),
                            item.getListDate(), item.getNewStartDegree(), item.getNewEndDegree(), item.getExtraDosage()).map(resp -> item);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach().subscribe(ret -> {

                        MeterListResp item = ret;
                        if (item != null) {
                            ViseLog.d("uploadMeterList 2 = " + item.getMeterID());
                            // Sets the upload state for this meter ID and public type to 0, and
                            // only after the server call has succeeded.
                            MeterDao.updateUploadState(item.getMeterID(), item.getMeterPublicType(), 0);
                            EventBus.getDefault().post(new InputFormatHelper());
                        }
                    }
                    , throwable -> {
                    }
            );
        }
    }
}
