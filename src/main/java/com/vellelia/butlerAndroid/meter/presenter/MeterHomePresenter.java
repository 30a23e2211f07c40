/*
 * Drives the meter home screen's totals. refresh asks the server for room and public totals using
 * the stored meter IDs, saves any returned meters locally, and then either downloads every meter
 * again or recounts the totals from the local database. The local count reads two MeterDao
 * streams, type 0 for public meters and type 1 for room meters, counts each one separately and
 * joins them with TotalsCombiner. The SharedPrefUtils keys COMMID, last_commid, last_date,
 * public_meter_id and room_meter_id hold state that PublicMeterMapper and RoomMeterMapper also
 * write. Every Rx subscription is handed to view.bindDisposable.
 */
package com.vellelia.butlerAndroid.meter.presenter;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.editor.InputValidator;
import com.vellelia.butlerAndroid.contract.MeterTotalContract;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomOrPublicMeterTotalResp;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.ErrorReporter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MeterHomePresenter implements MeterTotalContract.Presenter {
    private MeterTotalContract.View view;

    public MeterHomePresenter(MeterTotalContract.View rootView) {
        this.view = rootView;
    }

    @Override
    public void refresh() {
        view.showLoading();

        // This must run before the two IDs are read. On a community switch it blanks both stored
        // IDs, so they are sent as "0" below, and the returned flag later steers syncOrLoad.
        boolean changed = checkCommunityChanged();

        final String publicMeterId = SharedPrefUtils.getString3("public_meter_id");
        final String roomMeterId = SharedPrefUtils.getString3("room_meter_id");

        // An empty or null ID goes out as "0" through defaultZero, and the last two string
        // arguments are passed empty.
        ButlerApiClient.getInstance().loadMeterTotals(view,
                defaultZero(roomMeterId), defaultZero(publicMeterId), "", "",
                new ResponseObserver<RoomOrPublicMeterTotalResp>() {
                    @Override
                    public void _onError(String e) {
                        // When a community is set, a network error falls back to counting the
                        // local database, so the failure screen appears only when no COMMID is
                        // stored.
                        if (!StringUtils.isEmpty(SharedPrefUtils.getString3("COMMID"))) {
                            loadTotals();
                        } else {
                            view.showLoadFailed();
                        }
                    }

                    @Override
                    public void _onNext(RoomOrPublicMeterTotalResp result) {
                        if (result != null) {
                            // Returned meters are stored only when at least one ID was already
                            // known. This is not the case on a first run or right after a
                            // community switch, because both IDs read empty then.
                            if (!StringUtils.isEmpty(publicMeterId) || !StringUtils.isEmpty(roomMeterId)) {
                                saveMeterIds(result);
                            }
                            // false marks totals taken from the server response, while
                            // onTotalLoaded passes true for totals counted locally.
                            view.showMeterTotal(result, false);
                            syncOrLoad(changed);
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }

    /**
     * combineLatest emits only after both type streams have emitted once, and after that it emits
     * again whenever either stream emits, each time recounting from that stream's latest list.
     */
    public void loadTotals() {
        Disposable disposable = Observable.combineLatest(
                MeterDao.observeMeters(view, 0).map(publicMeters -> {
                    RoomOrPublicMeterTotalResp publicResult = new RoomOrPublicMeterTotalResp();

                    // count includes every stored meter. reading counts only the meters for which
                    // isMonthBeforeNow returns false, and splits them into upload state 0
                    // (success) and any other state (fail). For example, 5 meters with 2 skipped
                    // and states 0, 0, 1 left give count 5, reading 3, success 2 and fail 1.
                    int publicMeterCount = publicMeters.size();
                    publicResult.setPublicMeterCount(publicMeterCount);
                    int publicMeterReading = 0;
                    int publicUploadSuccess = 0;
                    int publicUploadFail = 0;
                    for (MeterListResp meter : publicMeters) {
                        if (DateUtils2.isMonthBeforeNow(meter.getListDate(), "yyyy-MM")) {
                            continue;
                        }

                        publicMeterReading++;
                        if (meter.getUploadState() == 0) {
                            publicUploadSuccess++;
                        } else {
                            publicUploadFail++;
                        }
                    }
                    publicResult.setPublicMeterReading(publicMeterReading);
                    publicResult.setPublicUploadSuccess(publicUploadSuccess);
                    publicResult.setPublicUploadFail(publicUploadFail);
                    return publicResult;
                }),
                MeterDao.observeMeters(view, 1).map(roomMeters -> {
                    RoomOrPublicMeterTotalResp roomResult = new RoomOrPublicMeterTotalResp();

                    // The counting rule matches the public branch, but the results go into the
                    // room fields.
                    int roomMeterCount = roomMeters.size();
                    roomResult.setRoomMeterCount(roomMeterCount);
                    int roomMeterReading = 0;
                    int roomUploadSuccess = 0;
                    int roomUploadFail = 0;
                    for (MeterListResp meter : roomMeters) {
                        if (DateUtils2.isMonthBeforeNow(meter.getListDate(), "yyyy-MM")) {
                            continue;
                        }

                        roomMeterReading++;
                        if (meter.getUploadState() == 0) {
                            roomUploadSuccess++;
                        } else {
                            roomUploadFail++;
                        }
                    }
                    roomResult.setRoomMeterReading(roomMeterReading);
                    roomResult.setRoomUploadSuccess(roomUploadSuccess);
                    roomResult.setRoomUploadFail(roomUploadFail);
                    return roomResult;
                }),
                TotalsCombiner.INSTANCE
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                item -> {
                    onTotalLoaded(item);
                },
                e -> {
                    onTotalError(e);
                }
        );

        view.bindDisposable(disposable);
    }

    private void onTotalLoaded(RoomOrPublicMeterTotalResp item) throws Exception {
        if (item != null) {
            view.showMeterTotal(item, true);
        } else {
            view.showEmpty();
        }
    }

    private void onTotalError(Throwable e) throws Exception {
        view.showError();
        view.showText(ErrorReporter.parseError(e));
    }

    /**
     * Returns true only when COMMID is non-empty and differs from last_commid, and in that case it
     * also blanks both stored meter IDs. An empty COMMID always yields false.
     */
    private boolean checkCommunityChanged() {
        String lastCommunityId = SharedPrefUtils.getString3("last_commid");
        String communityId = SharedPrefUtils.getString3("COMMID");
        if (!StringUtils.isEmpty(communityId) && !communityId.equals(lastCommunityId)) {
            SharedPrefUtils.putString("public_meter_id", "");
            SharedPrefUtils.putString("room_meter_id", "");
            return true;
        }
        return false;
    }

    public void uploadFailedData() {
        final AtomicReference<MeterListResp> reference = new AtomicReference<>();
        // Only the meters returned by MeterDao.findUploaded are resent. A null or empty result
        // just shows a notice that there is nothing to upload.
        List<MeterListResp> meters = MeterDao.findUploaded();
        if (meters != null && meters.size() > 0) {
            Disposable disposable = Observable.fromIterable(meters)
                    .concatMapDelayError(meter -> {
                        reference.set(meter);
                        // A public meter (type 0) with no owner goes through the owner-less call,
                        // and every other meter is sent with its owner ID. Both responses are
                        // mapped back to the meter, so the subscriber knows which row to update.
                        if (meter.getMeterPublicType() == 0 && StringUtils.isEmpty(meter.getOwnerCustID())) {
                            return ButlerApiClient.getInstance().submitMeterReadingSimple(
                                    meter.getMeterID(), meter.getStartDegree(), meter.getEndDegree(),
                                    meter.getListDate(), meter.getNewStartDegree(), meter.getNewEndDegree(), meter.getExtraDosage()
                            ).map(resp -> meter);
                        } else {
                            return ButlerApiClient.getInstance().submitMeterReading(meter.getOwnerCustID(),
                                    meter.getMeterID(), meter.getStartDegree(), meter.getEndDegree(),
                                    meter.getListDate(), meter.getNewStartDegree(), meter.getNewEndDegree(), meter.getExtraDosage()).map(resp -> meter);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onTerminateDetach()
                    .subscribe(item -> {
                                MeterListResp meter = item;
                                if (meter != null) {
                                    // State 0 is the success value that loadTotals counts. The
                                    // posted InputValidator event reaches any EventBus
                                    // subscribers.
                                    MeterDao.updateUploadState(meter.getMeterID(), meter.getMeterPublicType(), 0);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new InputValidator());
                                }
                            },
                            e -> {
                                showUploadError(e);
                            });
            view.bindDisposable(disposable);
        } else {
            view.showText("暂无失败数据上传!");
        }
    }

    private void showUploadError(Throwable e) throws Exception {
        view.showText(ErrorReporter.parseError(e));
    }

    /**
     * A full download runs in three cases: the community changed and no meter is stored, last_date
     * is unset, or DateUtils2.isDayBeforeToday reports it as before today. Otherwise the stored
     * meters are recounted.
     */
    private void syncOrLoad(boolean changed) {
        String lastDate = SharedPrefUtils.getString3("last_date");
        if ((changed && MeterDao.hasNoMeter()) || StringUtils.isEmpty(lastDate) || DateUtils2.isDayBeforeToday(lastDate, "yyyy-MM-dd")) {
            syncMeters();
        } else {
            view.showLoading();
            loadTotals();
        }
    }

    private String defaultZero(String inputStr) {
        return StringUtils.isEmpty(inputStr) ? "0" : inputStr;
    }

    /**
     * Fetches the public and room lists on io threads and merges the two streams. Each meter is
     * saved through its mapper, which also overwrites the matching stored ID key.
     */
    private void syncMeters() {
        Disposable disposable = Observable.merge(
                ButlerApiClient.getInstance().loadMeterListAll()
                        .concatMapDelayError(item -> Observable.fromIterable(item.getData()))
                        .map(PublicMeterMapper.INSTANCE)
                        .subscribeOn(Schedulers.io()),
                ButlerApiClient.getInstance().fetchMeterList("", "", "")
                        .concatMapDelayError(item -> Observable.fromIterable(item.getData()))
                        .map(RoomMeterMapper.INSTANCE)
                        .subscribeOn(Schedulers.io())
        ).observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(
                        item -> {
                            onMeterSynced(item);
                        },
                        e -> {
                            onSyncError(e);
                        }
                );
        view.bindDisposable(disposable);
    }

    private void onSyncError(Throwable e) throws Exception {
        view.showLoadFailed();
        view.showText(ErrorReporter.parseError(e));
    }

    /**
     * This runs for each synced meter, so hideLoading is called once per meter and the item itself
     * is not used.
     */
    private void onMeterSynced(MeterListResp item) throws Exception {
        view.hideLoading();
    }

    private void saveMeterIds(RoomOrPublicMeterTotalResp totalResp) {
        // Tags every returned meter with the current COMMID, upload state 0 and its type (0
        // public, 1 room), then saves it on an io thread. The ID keys are rewritten per meter, so
        // each one ends up holding the last meter of its list.
        Disposable disposable = Observable.just(totalResp).concatMap(item -> {
            List<MeterListResp> list = new ArrayList<>();
            List<MeterListResp> publicMeterList = item.getPublicMeterList();
            List<MeterListResp> roomMeterList = item.getRoomMeterList();
            if (publicMeterList != null && publicMeterList.size() > 0) {
                for (MeterListResp meter : publicMeterList) {
                    meter.setCommid(SharedPrefUtils.getString3("COMMID"));
                    meter.setUploadState(0);
                    meter.setMeterPublicType(0);
                    list.add(meter);
                    SharedPrefUtils.putString("public_meter_id", meter.getMeterID());
                }
            }
            if (roomMeterList != null && roomMeterList.size() > 0) {
                for (MeterListResp meter : roomMeterList) {
                    meter.setCommid(SharedPrefUtils.getString3("COMMID"));
                    meter.setUploadState(0);
                    meter.setMeterPublicType(1);
                    list.add(meter);
                    SharedPrefUtils.putString("room_meter_id", meter.getMeterID());
                }
            }
            return Observable.fromIterable(list);
        }).map(item -> {
            // A null entry is skipped and yields false, and the subscriber ignores these boolean
            // results.
            if (item != null) {
                MeterDao.saveOrUpdateMeter(item);
                return true;
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        item -> {
                        },
                        e -> {
                            showNetError(e);
                        }
                );
        view.bindDisposable(disposable);
    }

    private void showNetError(Throwable e) throws Exception {
        view.showText(ErrorReporter.parseError(e));
    }
}
