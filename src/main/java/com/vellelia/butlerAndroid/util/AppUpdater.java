/*
 * Checks the server for a newer build and, when one exists, asks the user to update and downloads
 * it behind a progress dialog. checkForUpdate handles the version response and shows the prompt.
 * The prompt's positive button either calls startDownload or restarts the installer that already
 * exists. The static progressDialog and downloadInstaller are shared across calls, so every prompt
 * works on the same download state.
 */
package com.vellelia.butlerAndroid.util;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.vellelia.butlerAndroid.AppConfig;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.VersionResp;
import com.veltalin.compontent_base.BaseActivity;
import com.zenglb.downloadinstaller.DownloadInstaller;
import com.zenglb.downloadinstaller.DownloadProgressCallBack;

/**
 * 版本更新
 */
public class AppUpdater {

    /**
     * A non-null progressDialog marks that a download has started. Later clicks call start() on the
     * existing downloadInstaller instead of starting again. A failed download resets it to null, so
     * the next click starts over.
     */
    private static ProgressDialog progressDialog;
    /**
     * Set only by startDownload. When an install has started, progressDialog stays non-null, so a
     * later click calls start() on this same instance instead of building a new one.
     */
    private static DownloadInstaller downloadInstaller;

    /**
     * Builds a new installer for downloadUrl whose callbacks drive progressDialog, then starts it.
     * The caller creates and shows progressDialog first, so the callbacks find it non-null.
     */
    private static void startDownload(BaseActivity activity, String downloadUrl) {
        // The value passed to downloadProgress goes to setProgress, and onInstallStart dismisses the progress dialog.
        downloadInstaller = new DownloadInstaller(activity, downloadUrl, true, new DownloadProgressCallBack() {
            @Override
            public void downloadException(Exception e) {
                e.printStackTrace();
                // Dismissing and clearing the dialog here means the next positive-button click
                // creates a fresh dialog and a fresh installer.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                ToastUtils.showToast("下载失败");
            }

            @Override
            public void downloadProgress(int max) {
                if (progressDialog != null) {
                    progressDialog.setProgress(max);
                }
            }

            @Override
            public void onInstallStart() {
                // The dialog is dismissed but not cleared, so a later update click takes the else
                // branch and restarts the existing installer.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
        downloadInstaller.start();
    }

    /**
     * 版本检测
     *
     * @param activity
     * @param isShow
     */
    public static void checkForUpdate(BaseActivity activity, boolean isShow) {
        // isShow only decides whether the up-to-date message and error messages are toasted; the
        // update prompt appears whenever a newer version code arrives.
        ButlerApiClient.getInstance().checkVersion(new ResponseObserver<VersionResp>(activity) {
            @Override
            public void _onNext(VersionResp resp) {
                //缓存公测状态到SP中
                SharedPrefUtils.putInt("PREVIEW_FLAG", resp.getBeta_flag());
                // Only a strictly higher server code prompts; for example, server 42 against local
                // 42 falls through to the up-to-date branch.
                if (resp.getVersion_code() > AppConfig.versionCode) {
                    // Back presses and outside taps can't close the prompt. The positive button
                    // gets a null listener here because its real listener is attached after
                    // show().
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                            .setTitle("版本号" + resp.getVersion() + "，是否更新")
                            .setCancelable(false)
                            .setMessage(resp.getRelease_note())
                            .setPositiveButton("立即更新", null);

                    // Any force_update value other than 1 adds a way to decline; with 1 the only
                    // button is the update button.
                    if (resp.getForce_update() != 1) {
                        builder.setNegativeButton("下次再说", null);
                    }

                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // getButton returns the button only once the dialog is shown, so this must
                    // follow show(). Replacing the listener means the dialog closes only through
                    // the explicit dismiss below.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if (progressDialog == null) {
                                        // The dialog is built and shown before startDownload runs,
                                        // which the progress callbacks rely on.
                                        progressDialog = new ProgressDialog(activity);
                                        progressDialog.setTitle("更新");
                                        progressDialog.setMessage("正在下载,请勿关闭软件");
                                        progressDialog.setCancelable(false);
                                        progressDialog.setCanceledOnTouchOutside(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        progressDialog.show();
                                        String url = "https://www.pgyer.com/apiv2/app/install?_api_key=YOUR_API_KEY&appKey=YOUR_APP_KEY";
                                        startDownload(activity, url);
                                    } else {
                                        if (downloadInstaller != null) {
                                            downloadInstaller.start();
                                        }
                                    }
                                }
                            });
                } else {
                    if (isShow) {
                        ToastUtils.showToast("已是最新版本");
                    }
                }
            }

            @Override
            public void _onError(String message) {
                if (isShow) {
                    ToastUtils.showToast(message);
                }
            }
        });
    }
}
