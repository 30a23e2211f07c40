/*
 * Logs out through ApiManager. The local user is cleared with UserManager.clearUser only after the
 * server call succeeds, and then the view shows logout success. On failure the message is shown
 * and the stored user stays.
 */
package com.vellelia.butlerAndroid.feature.presenter.main;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.LogoutContract;
import com.vellelia.butlerAndroid.dao.UserManager;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.veltalin.compontent_base.BaseActivity;

public class LogoutPresenterImpl implements LogoutContract.LogoutPresenter {

    private LogoutContract.LogoutView view;
    private BaseActivity activity;

    public LogoutPresenterImpl(LogoutContract.LogoutView mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void logout() {
        ApiManager.getInstance().logout(view, new ApiObserver<BaseResp>(activity) {
            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

            @Override
            public void _onNext(BaseResp value) {
                // Clearing before notifying the view means any screen reacting to
                // showLogoutSuccess already finds no saved user.
                UserManager.clearUser();
                view.showLogoutSuccess();
            }
        });
    }

    /**
     * There is no list to refresh or page, so both callbacks are empty.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
