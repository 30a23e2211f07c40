/*
 * Turns each downloaded room meter into a local row. It records the meter ID under room_meter_id,
 * sets type 1, upload state 0 and the current COMMID, and saves the row through MeterDao before
 * passing the meter on.
 */
package com.vellelia.butlerAndroid.meter.presenter;

import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import io.reactivex.functions.Function;

/**
 * 户表：记录表ID，设置状态与项目后保存到本地
 */
public final class RoomMeterMapper implements Function<MeterListResp, MeterListResp> {
    public static final RoomMeterMapper INSTANCE = new RoomMeterMapper();

    private RoomMeterMapper() {
    }

    /**
     * Each call overwrites room_meter_id, so after a sync it holds the last room meter received.
     */
    @Override
    public final MeterListResp apply(MeterListResp item) throws Exception {
        SharedPrefUtils.putString("room_meter_id", item.getMeterID());
        item.setUploadState(0);
        item.setMeterPublicType(1);
        item.setCommid(SharedPrefUtils.getString3("COMMID"));
        com.vise.log.ViseLog.d("roomMeter = " + item);
        MeterDao.saveOrUpdateMeter(item);
        return item;
    }
}
