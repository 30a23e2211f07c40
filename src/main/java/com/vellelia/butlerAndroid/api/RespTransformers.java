/*
 * Builds ObservableTransformers that unwrap server response envelopes, run the request on the io
 * scheduler and deliver results on the Android main thread. Each check compares the envelope's
 * code with the caller's Success value, or reads its isResult flag. It then either emits the
 * payload through toObservable or fails with an ApiException that carries the server message and
 * code. When a view is given, the chain is also composed with its bindToLifecycle transformer; a
 * null view skips that step, except in handleListResp, which calls it regardless.
 */
package com.vellelia.butlerAndroid.api;

import com.vellelia.butlerAndroid.mvp.model.resp.BaseBillResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ListResp;
import com.veltalin.compontent_base.IBaseView;
import com.veltalin.component_net.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RespTransformers {

    /**
     * Emits the single value and completes. RxJava 2 allows no null items, so a null response
     * makes the emitter signal a NullPointerException to onError instead.
     */
    private static <T> Observable<T> toObservable(final T response) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(response);
                subscriber.onComplete();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Success is the code that counts as success. With Success 0, an envelope with code 0 emits
     * getData(), and one with code 1 fails with ApiException(msg, 1). A null getData() becomes an
     * error through toObservable.
     */
    public static <T> ObservableTransformer<BaseResp<T>, T> handleBaseResp(IBaseView mView, int Success) {
        if (mView == null) {
            // subscribeOn makes the upstream request subscribe on an io thread, and observeOn
            // moves onNext and onError to the main thread.
            return upstream -> upstream.flatMap(result -> {
                        if (result.getCode() == Success) {
                            return toObservable(result.getData());
                        }
                        else {
                            return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Same checks as the null-view branch, with the view's bindToLifecycle transformer applied
        // to the unwrapped stream before the scheduler operators.
        return upstream -> upstream.flatMap(result -> {
                    if (result.getCode() == Success) {
                        return toObservable(result.getData());
                    }
                    else {
                        return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<BaseBillResp<T>, T> handleBillResp(IBaseView mView, int Success) {
        if (mView == null) {
            return upstream -> upstream.flatMap(result -> {
                        if (result.getCode() == Success) {
                            // A null getResult() is replaced by a plain Object, so the success
                            // path still emits an item instead of the null error toObservable
                            // would raise; the cast to T is unchecked.
                            return toObservable((T) (result.getResult() == null ? new Object() : result.getResult()));
                        }
                        else {
                            return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return upstream -> upstream.flatMap(result -> {
                    if (result.getCode() == Success) {
                        return toObservable((T) (result.getResult() == null ? new Object() : result.getResult()));
                    }
                    else {
                        return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * mView must not be null here, since bindToLifecycle is called on it with no null branch.
     */
    public static <T> ObservableTransformer<BaseResp<ListResp<T>>, T> handleListResp(IBaseView mView, int Success) {
        return upstream -> upstream.flatMap(result -> {
                    if (result.getCode() == Success) {
                        // getData() must be non-null to reach getPageData, and a null page list
                        // becomes an error through toObservable.
                        return toObservable(result.getData().getPageData());
                    }
                    else {
                        return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the code like handleBaseResp but passes the whole envelope through on success. Items
     * that are not a BaseResp are emitted unchanged with no check at all.
     */
    public static <T> ObservableTransformer<T, T> handleCodeResp(IBaseView mView, int Success) {
        if (mView == null) {
            return upstream -> upstream.flatMap(result -> {
                        if (result instanceof BaseResp) {
                            BaseResp mRes = (BaseResp) result;
                            if (mRes.getCode() == Success) {
                                return toObservable(result);
                            }
                            else {
                                return Observable.error(new ApiException(mRes.getMsg(), mRes.getCode()));
                            }
                        }
                        else {
                            return toObservable(result);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return upstream -> upstream.flatMap(result -> {
                    if (result instanceof BaseResp) {
                        BaseResp mRes = (BaseResp) result;
                        if (mRes.getCode() == Success) {
                            return toObservable(result);
                        }
                        else {
                            return Observable.error(new ApiException(mRes.getMsg(), mRes.getCode()));
                        }
                    }
                    else {
                        return toObservable(result);
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Success is decided by isResult() instead of a code comparison; the code is only copied into
     * the ApiException on failure.
     */
    public static <T> ObservableTransformer<BaseResp<T>, T> handleResultResp(IBaseView mView) {
        if (mView == null) {
            return upstream -> upstream.flatMap(result -> {
                        if (result.isResult()) {
                            return toObservable(result.getData());
                        }
                        else {
                            return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return upstream -> upstream.flatMap(result -> {
                    if (result.isResult()) {
                        return toObservable(result.getData());
                    }
                    else {
                        return Observable.error(new ApiException(result.getMsg(), result.getCode()));
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Combines the two rules above: a BaseResp passes through whole when isResult() is true and
     * otherwise becomes an ApiException; any other item passes unchanged.
     */
    public static <T> ObservableTransformer<T, T> handleResultAny(IBaseView mView) {
        if (mView == null) {
            return upstream -> upstream.flatMap(result -> {
                        if (result instanceof BaseResp) {
                            BaseResp mRes = (BaseResp) result;
                            if (mRes.isResult()) {
                                return toObservable(result);
                            }
                            else {
                                return Observable.error(new ApiException(mRes.getMsg(), mRes.getCode()));
                            }
                        }
                        else {
                            return toObservable(result);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return upstream -> upstream.flatMap(result -> {
                    if (result instanceof BaseResp) {
                        BaseResp mRes = (BaseResp) result;
                        if (mRes.isResult()) {
                            return toObservable(result);
                        }
                        else {
                            return Observable.error(new ApiException(mRes.getMsg(), mRes.getCode()));
                        }
                    }
                    else {
                        return toObservable(result);
                    }
                })
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
