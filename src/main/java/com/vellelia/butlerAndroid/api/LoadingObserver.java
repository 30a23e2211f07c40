/*
 * RxJava Observer that shows a loading dialog on subscribe and hides it when the stream ends.
 * Results go to onSuccess, and errors go to onFailure as a parsed message plus the original
 * throwable. A dialog exists only when a Context is given; the no-argument constructor gives the
 * same callbacks without any dialog.
 */
package com.vellelia.butlerAndroid.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.vellelia.butlerAndroid.util.LoginExpiredHelper;
import com.veltalin.component_net.ErrorReporter;
import com.veltalin.component_net.NetException;
import com.veltalin.compontent_widget.progressdialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> implements Observer<T> {
    private Context context;
    private LoadingDialog progressDialog;
    private String loadingText = "加载中...";

    /**
     * @param showTxt 自定义 加载文本
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public LoadingObserver(Context context, String showTxt) {
        this.context = context;
        progressDialog = new LoadingDialog(this.context, new LoadingDialog.LoadingDialogBuilder(this.context));
        loadingText = showTxt;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public LoadingObserver(Context context) {
        this.context = context;
        progressDialog = new LoadingDialog(context, new LoadingDialog.LoadingDialogBuilder(context));
    }

    public LoadingObserver() {

    }

    public abstract void onFailure(String reason, Throwable e);

    public abstract void onSuccess(T result);

    @Override
    public void onComplete() {
        // Nulling the dialog makes repeat calls do nothing: onNext calls onComplete itself, and
        // the stream's own completion then calls it again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof NetException) {
            // Code 500110 raises the login-expired dialog before the failure callback; the loading
            // dialog is still dismissed afterwards through onComplete.
            if (((NetException) e).getCode() == 500110) {
                LoginExpiredHelper.showLoginExpiredDialog();
            }
        }
        String errMsg = ErrorReporter.parseError(e);
        onFailure(errMsg, e);
        onComplete();
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
        onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (progressDialog != null) {
            // A null or empty showTxt falls back to the dialog's default text. Otherwise the
            // custom text is shown, or 加载中... when only a Context was passed.
            if (!TextUtils.isEmpty(loadingText)) {
                progressDialog.showText(loadingText);
            }
            else {
                progressDialog.showDefault();
            }
        }
    }
}
