package com.vellelia.butlerAndroid.api;

import android.content.Context;

/**
 * BaseObserver under the callback names most presenters use: _onNext for the result, _onError for
 * the message from ErrorReporter.
 */
public abstract class ResponseObserver<T> extends BaseObserver<T> {

    public ResponseObserver() {
    }

    public ResponseObserver(Context context) {
        super(context);
    }

    public abstract void _onNext(T result);

    public abstract void _onError(String message);

    @Override
    public void onSuccess(T result) {
        _onNext(result);
    }

    @Override
    public void onFailure(String reason) {
        _onError(reason);
    }
}
