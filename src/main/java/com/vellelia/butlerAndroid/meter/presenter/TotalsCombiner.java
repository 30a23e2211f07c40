/*
 * Joins the two separate local counts from loadTotals into one total by copying the room fields
 * into the public result.
 */
package com.vellelia.butlerAndroid.meter.presenter;

import com.vellelia.butlerAndroid.mvp.model.resp.RoomOrPublicMeterTotalResp;

import io.reactivex.functions.BiFunction;

/**
 * 将户表统计合并到公区统计中
 */
public final class TotalsCombiner implements BiFunction<RoomOrPublicMeterTotalResp, RoomOrPublicMeterTotalResp, RoomOrPublicMeterTotalResp> {
    public static final TotalsCombiner INSTANCE = new TotalsCombiner();

    private TotalsCombiner() {
    }

    /**
     * Only the four room fields are copied, and the public fields of roomTotals are dropped. For
     * example, public 5/3/2/1 and room 8/8/8/0 give one object that carries both sets.
     */
    @Override
    public final RoomOrPublicMeterTotalResp apply(RoomOrPublicMeterTotalResp publicTotals, RoomOrPublicMeterTotalResp roomTotals) throws Exception {
        // publicTotals is changed in place and returned holding both.
        publicTotals.setRoomMeterCount(roomTotals.getRoomMeterCount());
        publicTotals.setRoomMeterReading(roomTotals.getRoomMeterReading());
        publicTotals.setRoomUploadSuccess(roomTotals.getRoomUploadSuccess());
        publicTotals.setRoomUploadFail(roomTotals.getRoomUploadFail());
        return publicTotals;
    }
}
