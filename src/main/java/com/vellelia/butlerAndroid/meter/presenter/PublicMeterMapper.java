/*
 * Turns each downloaded public meter into a local row. It records the meter ID under
 * public_meter_id, sets type 0, upload state 0 and the current COMMID, and saves the row through
 * MeterDao before passing the meter on.
 */
package com.vellelia.butlerAndroid.meter.presenter;

import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;

import io.reactivex.functions.Function;

/**
 * 公区表：记录表ID，设置状态与项目后保存到本地
 */
public final class PublicMeterMapper implements Function<MeterListResp, MeterListResp> {
    public static final PublicMeterMapper INSTANCE = new PublicMeterMapper();

    private PublicMeterMapper() {
    }

    /**
     * Each call overwrites public_meter_id, so after a sync it holds the last public meter
     * received.
     */
    @Override
    public final MeterListResp apply(MeterListResp item) throws Exception {
        SharedPrefUtils.putString("public_meter_id", item.getMeterID());
        item.setUploadState(0);
        item.setMeterPublicType(0);
        item.setCommid(SharedPrefUtils.getString3("COMMID"));
        com.vise.log.ViseLog.d("publicMeter = " + item);
        MeterDao.saveOrUpdateMeter(item);
        return item;
    }
}
