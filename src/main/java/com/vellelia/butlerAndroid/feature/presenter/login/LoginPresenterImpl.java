/*
 * Logs a user in through ApiManager and, once a user is returned, persists the session. login
 * sends the credentials. A UserToken carrying a user goes to saveUserInfo, which writes the token
 * and a flattened UserResp to shared preferences and UserManager, and only then is the view told
 * to show content. After any successful response, with or without a user, fetchSignalConfig
 * downloads network signal ranges and stores each row in LogReportDao.
 */
package com.vellelia.butlerAndroid.feature.presenter.login;

import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.LoginContract;
import com.vellelia.butlerAndroid.dao.LogReportDao;
import com.vellelia.butlerAndroid.dao.UserManager;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResp;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResult;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserToken;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private BaseActivity activity;

    public LoginPresenterImpl(LoginContract.LoginView mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    /**
     * Flattens the token into the app's stored user. The full token goes to web_user as JSON and
     * its access token goes to PINGTAI_TOKEN. The UserResp is marked as logged in, stamped with
     * the current time and saved through UserManager. Expects value.getUser() to be non-null,
     * which login checks first.
     */
    private void saveUserInfo(UserToken value, boolean isRemember, String password) {
        // Blanks USER_CODE so that HomePresenterImpl.loadUserCode requests a code for this account
        // instead of reusing one left by an earlier login.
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
        userResp.setF_IsAdministrator("0");
        // Organisation name and id come from the first department only, and they stay unset when
        // the list is null or empty. With a post, the name is the department and post joined by a
        // dash, e.g. Ops and Lead give Ops-Lead.
        if (value.getUser().getDepartments() != null && value.getUser().getDepartments().size() > 0) {
            if (value.getUser().getDepartments().get(0).getPost() != null) {
                userResp.setF_OrganizeName(value.getUser().getDepartments().get(0).getName() + "-" + value.getUser().getDepartments().get(0).getPost().getName());
            } else {
                userResp.setF_OrganizeName(value.getUser().getDepartments().get(0).getName());
            }

            userResp.setF_OrganizeId(value.getUser().getDepartments().get(0).getFull_code());
        }
        userResp.setLoginTime(System.currentTimeMillis());
        userResp.setLogin(true);
        userResp.setRemember(isRemember);
        UserManager.saveUser(userResp);
        DebugLog.logError("设备号", JPushInterface.getRegistrationID(activity));
        CacheCleaner.clearByMobile(value.getUser().getMobile());
    }

    @Override
    public void login(String account, String password, boolean isRemember) {
        // On error only the message is shown: nothing is saved and fetchSignalConfig does not run.
        ApiManager.getInstance().login(view, account, password, new ApiObserver<UserToken>(activity) {

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

            @Override
            public void _onNext(UserToken value) {
                // A response without a user counts as a failure: nothing is saved, and the view
                // gets a text instead of content.
                if (value.getUser() != null) {
                    Log.e("loginPresenter", "login success");
                    saveUserInfo(value, isRemember, password);
                    view.showContent();
                } else {
                    view.showText("用户信息为空");
                }

                // Runs after both branches, so signal ranges are fetched even when the user was
                // missing.
                fetchSignalConfig();
            }
        });
    }

    // 获取网络信号值
    public void fetchSignalConfig() {

        // Called with a null view and an ApiObserver built without the activity. Each returned
        // item is copied field by field into a LogReportResp and handed to
        // LogReportDao.saveOrUpdate.
        ApiManager.getInstance().getSignalConfig(null, new ApiObserver<BaseRespNew<LogReportResult>>() {

            @Override
            public void _onError(String msg) {
                Toast.makeText(activity, "获取网络信号值失败!!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void _onNext(BaseRespNew<LogReportResult> value) {
                // A null result, e.g. getResult() returning null, raises an exception that ends in
                // the Toast below instead of escaping the callback. Null or empty data saves
                // nothing and leaves stored rows as they were.
                try {
                    List<LogReportResult.DataBean> data = value.getResult().getData();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            LogReportResp logEntity = new LogReportResp();
                            logEntity.setId(data.get(i).getId());
                            logEntity.setSysType(data.get(i).getSysType());
                            logEntity.setInternetType(data.get(i).getInternetType());
                            logEntity.setWideBandType(data.get(i).getWideBandType());
                            logEntity.setMaxValue(data.get(i).getMaxValue());
                            logEntity.setMinValue(data.get(i).getMinValue());

                            LogReportDao.saveOrUpdate(logEntity);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "获取网络信号数据失败：" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Login has no list, so refresh and loadMore are empty.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
