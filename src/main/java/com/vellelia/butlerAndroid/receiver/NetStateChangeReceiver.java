/*
 * Reacts to network-state callbacks from the base receiver. doSomething first runs
 * MeterListUploader.uploadMeterList. Both callbacks then post a NetState event only when a
 * subscriber is registered: true from doSomething, false from hasNet.
 */
package com.vellelia.butlerAndroid.receiver;

import com.vellelia.butlerAndroid.mvp.model.resp.NetState;
import com.vellelia.butlerAndroid.service.MeterListUploader;
import com.veltalin.compontent_base.receiver.BaseNetStateChangeReceiver;

import org.greenrobot.eventbus.EventBus;

public class NetStateChangeReceiver extends BaseNetStateChangeReceiver {

    @Override
    protected void doSomething() {
        MeterListUploader.uploadMeterList();
        if(EventBus.getDefault().hasSubscriberForEvent(NetState.class))
            EventBus.getDefault().post(new NetState(true));
    }

    @Override
    protected void hasNet() {
        if(EventBus.getDefault().hasSubscriberForEvent(NetState.class))
            EventBus.getDefault().post(new NetState(false));
    }

}
