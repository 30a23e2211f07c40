package com.vellelia.butlerAndroid.binder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.vellelia.butlerAndroid.mvp.model.resp.FeesResp;

/**
 * A room's arrears, each fee with a check box that marks it for charging or registering.
 */
public class ArrearsDetailBinder extends ArrearsPayInfoBinder {

    public ArrearsDetailBinder(Context context) {
        super(null, 1);
    }

    @Override
    protected View feeView(Context context, FeesResp fee) {
        CheckBox view = new CheckBox(context);
        view.setText(feeText(fee));
        view.setChecked(fee.isSelect());
        view.setOnCheckedChangeListener((button, checked) -> fee.setSelect(checked));
        return view;
    }
}
