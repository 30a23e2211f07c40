/*
 * Renders a housing record as a single text row.
 */
package com.vellelia.butlerAndroid.binder;

import com.vellelia.butlerAndroid.mvp.model.resp.HousingInformationResp;

/**
 * 房屋信息
 */
public class HouseInfoBinder extends CustomerRowBinder<HousingInformationResp> {

    @Override
    protected CharSequence getText(HousingInformationResp item, int position) {
        // The room name, followed by the room sign in full-width parentheses.
        return item.getRoomName() + "（" + item.getRoomSign() + "）";
    }
}
