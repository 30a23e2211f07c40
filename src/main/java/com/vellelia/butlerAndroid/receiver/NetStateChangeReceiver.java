package com.vellelia.butlerAndroid.receiver;

import com.vellelia.butlerAndroid.mvp.model.resp.NetState;
import com.vellelia.butlerAndroid.service.MeterListUploader;
import com.veltalin.compontent_base.receiver.BaseNetStateChangeReceiver;

import m.c.a.c_2;

/**
 * doSomething posts NetState(true) and hasNet posts NetState(false). Both post only when the k
 * check for NetState passes.
 */
public class NetStateChangeReceiver extends BaseNetStateChangeReceiver {

    @Override
    protected void doSomething() {
        // The meter list upload starts first, even when nothing is posted afterwards.
        MeterListUploader.uploadMeterList();
        if(c_2.f().k(NetState.class))
            c_2.f().q(new NetState(true));
    }

    @Override
    protected void hasNet() {
        if(c_2.f().k(NetState.class))
            c_2.f().q(new NetState(false));
    }

}
