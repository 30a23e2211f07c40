package com.vellelia.butlerAndroid.api;

import android.content.Context;

public abstract class ApiObserver<T> extends ResponseObserver<T> {

    public ApiObserver() {
    }

    public ApiObserver(Context context) {
        super(context);
    }
}
