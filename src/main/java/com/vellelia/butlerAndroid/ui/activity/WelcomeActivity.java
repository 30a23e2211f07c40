/*
 * Splash screen that prepares the X5 web core and then opens the login or the main screen.
 * initView first clears stored users when the saved app version is older, then sets window flags.
 * It then takes one of three paths: it moves on at once if the core is already initialised,
 * installs the core file bundled in assets when the reported version is below 45946, or runs the
 * normal environment init. Each path schedules scheduleNextScreen, whose navigated flag lets only
 * the first timer navigate.
 */
package com.vellelia.butlerAndroid.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.vellelia.butlerAndroid.AppConfig;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloadConfig;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.TimerTask;

@ActivityFeature(
        layout = R.layout.activity_welcome,
        toolbarArrow = -1,
        titleTxt = R.string.app_name,
        rightTitleTxt = ""
)
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.mTest)
    View mTest;

    /**
     * Guards navigation, so several scheduled timers lead to only one start and finish.
     */
    private Boolean navigated = false;

    /**
     * Asset name of the bundled core file, also used as the name of its temporary copy in the
     * external cache dir.
     */
    private String tbsFileName = "tbs_core_045946_20220120192916_nolog_fs_obfs_armeabi_release.tbs";

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Runs first, so stale user data is cleared before scheduleNextScreen checks for a
        // logged-in user.
        handleVersionChange();

        //设置 当前activity 点亮屏幕并在锁屏上显示 同时保持常亮
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        );

        //初始化屏幕数据
        ScreenUtils.initMetrics(this);

        //设置状态栏
        StatusBarUtil.setTransparent(this);

        //预加载x5内核
        int version = 0;
        try {

            // 检测x5内核是否已经初始化
            if (QbSdk.isTbsCoreInited()) {
                Log.i("x5webview", "isTbsCoreInited");
                navigated = false;
                // The core is already initialised, so the screen waits 2000 ms and skips both the
                // install and the environment init.
                scheduleNextScreen(2000);
                return;
            }

            // 设置x5内核内部运行参数
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);

            // 判断是否需要下载内核
            TbsDownloader.needDownload(this, false);

            version = QbSdk.getTbsVersion(this);
            Log.i("x5webview", "getTbsVersion  is " + version);

        } catch (Exception e) {
            Log.i("x5webview", "init exception" + e.getMessage());
            e.printStackTrace();
        }
        // version stays 0 when the try block throws, so an init failure also leads to the local
        // install.
        if (version < 45946) {
            try {
                QbSdk.setTbsListener(new TbsListener() {
                    @Override
                    public void onDownloadFinish(int i) {
                    }

                    @Override
                    public void onInstallFinish(int i) {
                        // Navigation follows install completion. The temporary copy in the cache
                        // dir is removed afterwards.
                        scheduleNextScreen(1000);

                        File temp = new File(getExternalCacheDir() + "/" + tbsFileName);
                        if (temp.exists()) {
                            temp.delete();
                        }
                    }

                    @Override
                    public void onDownloadProgress(int i) {
                    }
                });
                // Sets the tbs_needdownload and request_full_package entries to false and commits
                // them before the local install.
                TbsDownloadConfig.getInstance(this).mSyncMap.put("tbs_needdownload", false);
                TbsDownloadConfig.getInstance(this).mSyncMap.put("request_full_package", false);
                TbsDownloadConfig.getInstance(this).commit();

                File temp = new File(getExternalCacheDir() + "/" + tbsFileName);
                if (!temp.exists()) {
                    temp.createNewFile();
                }
                InputStream inputStream = getResources().getAssets().open(tbsFileName);
                OutputStream outputStream = new FileOutputStream(temp);

                // Copies the asset in 8 KB chunks until read returns -1. Each write uses
                // bytesRead, so a short final chunk is not padded.
                byte buffer[] = new byte[1024 * 8];
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer, 0, 1024 * 8)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.close();
                inputStream.close();
                String tbsFilePath = temp.getAbsolutePath();

                // Installs from the copied file, passing 45946, the same number the version check
                // compares with. Completion arrives in onInstallFinish.
                QbSdk.installLocalTbsCore(getApplicationContext(), 45946, tbsFilePath);

            } catch (Exception e) {
                Log.i("x5webview", "初始化本地浏览器内核异常：" + e.getMessage());
                e.printStackTrace();
                // A failure anywhere in the install still leads to the next screen after 1000 ms,
                // so the splash does not stay open.
                scheduleNextScreen(1000);
            }
        } else {

            // x5內核初始化回调
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean isX5Core) {
                    Log.i("x5webview", "onViewInitFinished:" + isX5Core);
                    // Moves on once view init ends, whether isX5Core is true or false.
                    scheduleNextScreen(1000);
                }

                @Override
                public void onCoreInitFinished() {
                    // Only logs; navigation waits for onViewInitFinished.
                    Log.i("x5webview", "onCoreInitFinished");
                }
            };
            // x5内核初始化接口
            QbSdk.initX5Environment(getApplicationContext(), cb);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Returns true when user data was cleared. Stored 0: users are cleared and
     * AppConfig.versionCode is stored. Stored 3 with versionCode 5: 5 is stored and users are
     * cleared. Stored 5 with versionCode 5: nothing changes.
     */
    private boolean handleVersionChange() {
        int userVersion = SharedPrefUtils.getInt3("history_version");
        if (userVersion == 0) {
            UserDao.clearAll();
            SharedPrefUtils.putInt("history_version", AppConfig.versionCode);
            return true;
        } else if (userVersion < AppConfig.versionCode) {
            SharedPrefUtils.putInt("history_version", AppConfig.versionCode);
            UserDao.clearAll();
            return true;
        } else {
            return false;
        }
    }

    private void scheduleNextScreen(int ms) {
        // Each call makes its own Timer. The task moves to the UI thread, so the navigated check
        // and the view access both happen there.
        java.util.Timer timer = new java.util.Timer();
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (navigated) {
                                    return;
                                }
                                navigated = true;
                                // Records mTest's top offset as the screen height before leaving.
                                ScreenUtils.setScreenHeight(mTest.getTop());
                                // With no user whose login state is true, the login screen opens;
                                // otherwise the main screen opens. The splash finishes either way.
                                if (UserDao.getByLoginState(true) == null) {
                                    start(LoginActivity.class);
                                    finish();
                                } else {
                                    start(MainActivity.class);
                                    finish();
                                }
                            }
                        });
                    }
                },
                ms
        );
    }
}
