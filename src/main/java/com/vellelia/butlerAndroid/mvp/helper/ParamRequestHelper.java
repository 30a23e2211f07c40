/*
 * Sends a map of statistics to the server through ButlerApiClient and discards the outcome.
 */
package com.vellelia.butlerAndroid.mvp.helper;

import android.content.Context;

import com.vellelia.butlerAndroid.api.BaseObserver;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;

import java.util.HashMap;

public class ParamRequestHelper {
    private Context context;

    public ParamRequestHelper(Context context) {
        this.context = context;
    }

    public void submitParams(HashMap body) {
        // Both callbacks are empty, so nothing is reported back; an error code of 500110 still
        // opens the login-expired dialog through BaseObserver.onError.
        ButlerApiClient.getInstance().reportInternetStatistics(null, body,new BaseObserver<BaseRespNew>(context) {
            @Override
            public void onSuccess(BaseRespNew result) {

            }

            @Override
            public void onFailure(String reason) {
            }
        });
    }
}
