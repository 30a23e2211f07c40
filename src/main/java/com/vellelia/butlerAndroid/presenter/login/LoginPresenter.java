/*
 * Handles sign-in. submitWithFlag sends the credentials, and a response that carries a user is
 * saved to shared preferences and the local user table before the view moves on. After every
 * successful login response it also fetches network-signal thresholds and stores them through
 * LogReportDao.
 */
package com.vellelia.butlerAndroid.presenter.login;

import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.feature.contract.LoginContract;
import com.vellelia.butlerAndroid.dao.LogReportDao;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResp;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResult;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserToken;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View2 view;
    private BaseActivity activity;

    public LoginPresenter(LoginContract.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    private void saveUserInfo(UserToken value, boolean remember, String password) {
        // USER_CODE is emptied so that HomePresenter.loadProjects fetches a fresh user code for
        // this account. The token JSON and access token are stored, then the user fields are
        // copied into a UserResp and saved or updated through UserDao. That record also holds the
        // given password, the current time and the remember flag.
        SharedPrefUtils.putString("USER_CODE", "");
        SharedPrefUtils.putString("web_user", new Gson().toJson(value));
        SharedPrefUtils.putString("PINGTAI_TOKEN", value.getAccess_token());
        SharedPrefUtils.putString("PINGTAI_FLAG", "JHTW");
        UserResp userResp = new UserResp();
        userResp.setF_Id(value.getUser().getId());
        userResp.setF_Account(value.getUser().getAccount());
        userResp.setF_Gender(value.getUser().getGender());
        userResp.setF_MobilePhone(value.getUser().getMobile());
        userResp.setF_UserPassword(password);
        userResp.setF_NickName(value.getUser().getName());
        userResp.setF_RealName(value.getUser().getName());
        if (value.getUser().getJobs() != null && value.getUser().getJobs().size() > 0) {
            // Only the first job is used. Its full name is split on "-" and the last two parts are
            // kept, so "A-B-C-D" becomes "C-D", while a name without "-" is kept whole. The job's
            // post name goes into F_IsAdministrator and its full code into F_OrganizeId.
            String[] fullNameParts = value.getUser().getJobs().get(0).getFullName().split("-");
            userResp.setF_OrganizeName(fullNameParts.length > 1 ? fullNameParts[fullNameParts.length - 2] + "-" + fullNameParts[fullNameParts.length - 1] : value.getUser().getJobs().get(0).getFullName());
            userResp.setF_IsAdministrator(value.getUser().getJobs().get(0).getPostName());
            userResp.setF_OrganizeId(value.getUser().getJobs().get(0).getFullCode());
        }
        userResp.setLoginTime(System.currentTimeMillis());
        userResp.setLogin(true);
        userResp.setRemember(remember);
        UserDao.saveOrUpdate(userResp);
        // Logs this device's JPush registration id, then passes the user's mobile number to
        // CacheCleaner.clearByMobile.
        DebugLog.logError("设备号", JPushInterface.getRegistrationID(activity));
        CacheCleaner.clearByMobile(value.getUser().getMobile());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void submitWithFlag(String accountStr, String passwordStr, boolean remember) {
        // A login error only shows the message. A response without a user shows an error and saves
        // nothing, yet syncNetworkSignal still runs for every response that reaches _onNext.
        ButlerApiClient.getInstance().login(view, accountStr, passwordStr, new ResponseObserver<UserToken>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(UserToken value) {
                if (value.getUser() != null) {
                    saveUserInfo(value, remember, passwordStr);
                    view.showContent();
                } else {
                    view.showText("用户信息为空");
                }
                syncNetworkSignal();
            }
        });
    }



    public void syncNetworkSignal() {
        // Runs with a null view and an observer built without the activity. Each returned DataBean
        // is copied field by field into a LogReportResp and saved or updated; an empty or null
        // list saves nothing.
        ButlerApiClient.getInstance().loadLogReports(null, new ResponseObserver<BaseRespNew<LogReportResult>>() {
            @Override
            public void _onError(String message) {
                Toast.makeText(activity, "获取网络信号值失败!!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void _onNext(BaseRespNew<LogReportResult> value) {
                // Any exception while reading or saving, such as a missing result, is caught and
                // shown as a toast instead of propagating. Rows saved before the exception stay
                // saved.
                try {
                    List<LogReportResult.DataBean> list = value.getResult().getData();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            LogReportResp resp = new LogReportResp();
                            resp.setId(list.get(i).getId());
                            resp.setSysType(list.get(i).getSysType());
                            resp.setInternetType(list.get(i).getInternetType());
                            resp.setWideBandType(list.get(i).getWideBandType());
                            resp.setMaxValue(list.get(i).getMaxValue());
                            resp.setMinValue(list.get(i).getMinValue());
                            LogReportDao.saveOrUpdate(resp);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "获取网络信号数据失败：" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
