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

    @Override
    public final RoomOrPublicMeterTotalResp apply(RoomOrPublicMeterTotalResp t1, RoomOrPublicMeterTotalResp t2) throws Exception {
        // t1 carries the public counts and t2 the room counts; t1 is changed in place and returned
        // holding both.
        t1.setRoomMeterCount(t2.getRoomMeterCount());
        t1.setRoomMeterReading(t2.getRoomMeterReading());
        t1.setRoomUploadSuccess(t2.getRoomUploadSuccess());
        t1.setRoomUploadFail(t2.getRoomUploadFail());
        return t1;
    }
}
