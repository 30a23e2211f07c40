/*
 * Clears the local login only after the server answers the app-status call successfully.
 */
package com.vellelia.butlerAndroid.presenter.home;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.feature.contract.LogoutContract;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.veltalin.compontent_base.BaseActivity;

public class LogoutPresenter implements LogoutContract.Presenter {

    private LogoutContract.View2 view;
    private BaseActivity activity;

    public LogoutPresenter(LogoutContract.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onStart() {
        // UserDao.logout and showResult run only after a successful response. On failure the local
        // session is left as it was and the user only sees the message.
        ButlerApiClient.getInstance().loadAppStatus(view, new ResponseObserver<BaseResp>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(BaseResp value) {
                UserDao.logout();
                view.showResult();
            }
        });
    }
}
