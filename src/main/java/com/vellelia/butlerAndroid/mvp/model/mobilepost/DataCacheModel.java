package com.vellelia.butlerAndroid.mvp.model.mobilepost;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.veltalin.compontent_base.IBaseView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps work orders on the device for offline handling.
 */
public class DataCacheModel {

    /**
     * Saves each order off the main thread and emits it on the main thread once stored.
     */
    public Observable<MyWorkOrderListResp> saveDatas(IBaseView view, List<MyWorkOrderListResp> orders) {
        Observable<MyWorkOrderListResp> saved = Observable.fromIterable(orders)
                .map(order -> {
                    order.save();
                    return order;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LifecycleTransformer<MyWorkOrderListResp> lifecycle = view == null ? null : view.bindToLifecycle();
        return lifecycle == null ? saved : saved.compose(lifecycle);
    }
}
