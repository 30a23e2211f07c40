/*
 * Keeps the meters of the current project in DBFlow. Every read is narrowed to the COMMID saved in
 * shared preferences, either through ofProject or through the same condition written inline. A
 * meter row is identified by project, meter id and public type. saveOrUpdateMeter reuses the
 * stored row's table id for that triple, so a save overwrites the row instead of adding a
 * duplicate, and updateDegrees writes each reading through it. The meters of one type can be read
 * off the main thread as an Observable passed through the view's bindToLifecycle transformer, with
 * the results delivered on the main thread.
 */
package com.vellelia.butlerAndroid.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp_Table;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The meters of the current project (COMMID) with their readings. meterPublicType 0 is a public
 * meter, 1 a room meter; uploadState 0 is uploaded, 1 failed and waiting for upload.
 */
public class MeterDao {

    /**
     * COMMID is read at each call, so switching project changes the results of later queries
     * without any reset.
     */
    private static Where<MeterListResp> ofProject() {
        return SQLite.select().from(MeterListResp.class)
                .where(MeterListResp_Table.commid.eq(SharedPrefUtils.getString3("COMMID")));
    }

    public static List<MeterListResp> findByMeterBoxId(String meterBoxId) {
        return ofProject().and(MeterListResp_Table.MeterBoxID.eq(meterBoxId)).queryList();
    }

    public static List<MeterListResp> findUploaded() {
        return ofProject().and(MeterListResp_Table.uploadState.eq(1)).queryList();
    }

    public static boolean hasNoMeter() {
        // Counts the project's rows. hasData is true for any count above zero, so this returns
        // true only when the project has no cached meter.
        return !SQLite.selectCountOf().from(MeterListResp.class)
                .where(MeterListResp_Table.commid.eq(SharedPrefUtils.getString3("COMMID"))).hasData();
    }

    /**
     * Matches project, meter id and type, the same key saveOrUpdateMeter uses. A meter with the
     * same id but the other public type keeps its state.
     */
    public static void updateUploadState(String meterId, int meterPublicType, int state) {
        SQLite.update(MeterListResp.class)
                .set(MeterListResp_Table.uploadState.eq(state))
                .where(MeterListResp_Table.commid.eq(SharedPrefUtils.getString3("COMMID")))
                .and(MeterListResp_Table.MeterID.eq(meterId))
                .and(MeterListResp_Table.meterPublicType.eq(meterPublicType))
                .execute();
    }

    /**
     * Stores the meter over the row of the same project, meter and type, or as a new row.
     */
    public static void saveOrUpdateMeter(MeterListResp item) {
        // Matches on the item's own commid rather than COMMID, so an item from another project
        // finds that project's row.
        MeterListResp local = SQLite.select().from(MeterListResp.class)
                .where(MeterListResp_Table.commid.eq(item.getCommid()))
                .and(MeterListResp_Table.MeterID.eq(item.getMeterID()))
                .and(MeterListResp_Table.meterPublicType.eq(item.getMeterPublicType()))
                .querySingle();
        if (local != null) {
            // Copying the stored primary key makes save overwrite that row instead of inserting a
            // second row for the same meter.
            item.setTable_id(local.getTable_id());
        }
        item.save();
    }

    /**
     * Keeps a reading as it was submitted, so that a failed one can be uploaded again. Type 1
     * edits an earlier reading and keeps its input date.
     */
    public static void updateDegrees(MeterListResp item, String ownerId, String meterId, float startDegree, float endDegree,
                                     String date, float newStartDegree, float newEndDegree, float extraDosage, int uploadState, int type) {
        item.setOwnerCustID(ownerId);
        item.setMeterID(meterId);
        item.setStartDegree(startDegree);
        item.setEndDegree(endDegree);
        item.setListDate(date);
        // A type-1 edit keeps the original input date while the list date moves to the given date.
        // Any other type sets both, so type 0 with date D sets listDate and inputDate to D.
        if (type != 1) {
            item.setInputDate(date);
        }
        item.setNewStartDegree(newStartDegree);
        item.setNewEndDegree(newEndDegree);
        item.setExtraDosage(extraDosage);
        item.setUploadState(uploadState);
        // The meter id set above takes part in the lookup, together with the item's commid and
        // public type.
        saveOrUpdateMeter(item);
    }

    public static Observable<List<MeterListResp>> observeMeters(IBaseView view, int meterPublicType) {
        // fromCallable defers the query until subscription, and subscribeOn runs it on an io
        // thread.
        return Observable.fromCallable(() -> ofProject().and(MeterListResp_Table.meterPublicType.eq(meterPublicType)).queryList())
                .compose(view.<List<MeterListResp>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void loadMeters(IBaseView view, int meterPublicType, ResponseObserver<List<MeterListResp>> observer) {
        // The subscription is not returned to the caller; the observer receives the list or the
        // error.
        observeMeters(view, meterPublicType).subscribe(observer);
    }
}
