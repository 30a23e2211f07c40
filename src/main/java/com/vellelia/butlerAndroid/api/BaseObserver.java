/*
 * Adapts an RxJava Observer into two abstract callbacks: a value arriving in onNext goes to
 * onSuccess, and onComplete is called right after. An error is turned into a message by
 * ErrorReporter.parseError and sent to onFailure, again followed by onComplete.
 */
package com.vellelia.butlerAndroid.api;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.vellelia.butlerAndroid.util.LoginExpiredHelper;
import com.veltalin.component_net.ErrorReporter;
import com.veltalin.component_net.NetException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private Context context;
    private String loadingText = "加载中...";


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public BaseObserver(Context context) {
        this.context = context;
    }

    public BaseObserver() {

    }

    public abstract void onFailure(String reason);

    public abstract void onSuccess(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // A NetException with code 500110 opens the login-expired dialog before onFailure runs;
        // any other error only reaches onFailure.
        if (e instanceof NetException) {
            if (((NetException) e).getCode() == 500110) {
                LoginExpiredHelper.showLoginExpiredDialog();
            }
        }
        onFailure(ErrorReporter.parseError(e));
        onComplete();
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
        onComplete();
    }
}
