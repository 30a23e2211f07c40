/*
 * Shows a single login-expired dialog on the main thread; when the user chooses to log in, it
 * wipes local session data and restarts at the login screen. Posting to the main looper lets
 * callers on any thread trigger it. The static loginExpiredDialog is non-null while a dialog is
 * up, so further calls during that time show nothing new. The dismiss listener clears it so the
 * next expiry can show again.
 */
package com.vellelia.butlerAndroid.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeV2Dialog;
import com.veltalin.compontent_sdk.util.IntentUtil;

public class LoginExpiredHelper {

    private static PublicNoticeV2Dialog loginExpiredDialog;

    public static void showLoginExpiredDialog() {
        new Handler(ApplicationHolder.application.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loginExpiredDialog == null) {
                    // The dialog is attached to whichever activity ApplicationHolder reports as
                    // current when the runnable runs, not when the method was called.
                    loginExpiredDialog = new PublicNoticeV2Dialog(ApplicationHolder.application.getCurrentActivity(), R.style.myDialogTheme)
                            .setTitleText("提示")
                            .setContentText("您的登录身份已失效，请重新登录")
                            .setButtonTexts("取消", "去登录")
                            .setRightClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loginExpiredDialog.dismiss();
                                    // Cache, user record and the two preference keys are cleared
                                    // before navigating, so the login screen starts without the
                                    // old session.
                                    CacheCleaner.clearCache();
                                    UserDao.logout();
                                    SharedPrefUtils.putString("PINTTAI_PERMISSION", "");
                                    SharedPrefUtils.putString("USER_CODE", "");
                                    // NEW_TASK is required because the activity is started from
                                    // the application context, and CLEAR_TASK removes the existing
                                    // activities so Back does not return to them.
                                    Intent loginIntent = new Intent(ApplicationHolder.application, LoginActivity.class)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    ApplicationHolder.application.startActivity(IntentUtil.prepareIntent(loginIntent));
                                }
                            });
                    loginExpiredDialog.show();
                    loginExpiredDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Resetting to null is what allows showLoginExpiredDialog to build a
                            // new dialog after this one closes.
                            loginExpiredDialog = null;
                        }
                    });
                }
            }
        });
    }

}
