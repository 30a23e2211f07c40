/*
 * Renders a parking record as one multi-line text row through CustomerRowBinder.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;

import com.vellelia.butlerAndroid.mvp.model.resp.ParkingInformationResp;

/**
 * 车位信息
 */
public class CarInfoBinder extends CustomerRowBinder<ParkingInformationResp> {

    public CarInfoBinder(Activity activity) {
    }

    @Override
    protected CharSequence getText(ParkingInformationResp item, int position) {
        // Three lines: car park, park and use type; the plate; then start and end dates.
        return item.getCarparkName() + " " + item.getParkName() + "（" + item.getUseType() + "）\n车牌：" + item.getCarSign()
                + "\n期限：" + item.getStartDate() + " 至 " + item.getEndDate();
    }
}
