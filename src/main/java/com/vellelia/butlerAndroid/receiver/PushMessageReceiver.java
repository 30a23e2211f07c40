/*
 * Handles JPush callbacks. When a notification arrives it reports status 2 to the server for a
 * logged-in user, then plays a sound chosen from the notification's JSON extras. When one is
 * opened it reports status 3 and routes to a screen through openPage or launchHome. Both routes
 * split on whether a logged-in user record exists and whether the app is running, and build either
 * a base intent plus a target screen or a single login or launcher intent. One shared callback
 * field only logs the outcome of each report, and the other callbacks only log or defer to the
 * SDK.
 */
package com.vellelia.butlerAndroid.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.PushMessageResultResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.planapproval.ApprovalWebActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.vellelia.butlerAndroid.util.AppStateUtil;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_sdk.util.IntentUtil;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * Shared by both updatePushMessageStatus calls. It logs the error text or the response's msg
     * and changes no state, so a failed report has no further effect.
     */
    private ResponseObserver<PushMessageResultResp> reportCallback = new ResponseObserver<PushMessageResultResp>() {
        @Override
        public void _onError(String message) {
            Log.e("PushMessageReceiver1", message.toString());
        }

        @Override
        public void _onNext(PushMessageResultResp pushMessageResultResp) {
            Log.e(TAG, pushMessageResultResp.getMsg());
        }
    };

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        DebugLog.logError(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The button's extra is read under the SDK's action-extra key; a null value ends the
        // handler after a debug log.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            DebugLog.logDebug(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each case, including unknown extras, only logs which button was pressed; nothing else
        // happens.
        switch (nActionExtra) {
            case "my_extra1":
                DebugLog.logError(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
                break;
            case "my_extra2":
                DebugLog.logError(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
                break;
            case "my_extra3":
                DebugLog.logError(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
                break;
            default:
                DebugLog.logError(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
                break;
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        DebugLog.logError(TAG, "[onNotifyMessageArrived] " + message);
        String extras = message.notificationExtras;
        // The arrival report is sent only when AppStateUtil says a user is logged in. It runs
        // before and apart from the sound logic, so a bad extras string still gets reported.
        if (AppStateUtil.isUserLoggedIn(context)) {
            String phone = UserDao.getByLoginState(true).getF_MobilePhone();
            ButlerApiClient.getInstance().updatePushMessageStatus(message.msgId, phone, 2, reportCallback);
        }
        // Any failure below is caught and printed, and then no sound plays. Examples are malformed
        // extras or an asset that openFd cannot open.
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // The default incident sound plays whenever a non-null "Type" key is present or the
            // USER_ROLE flag is false. Only with no "Type" and USER_ROLE true does MsgType choose
            // the sound.
            if (!jsonObject.isNull("Type") || !SharedPrefUtils.getBoolean("USER_ROLE"))
                MediaManager.playAsset(context, context.getAssets().openFd("incident.mp3"));
            else {
                if (jsonObject.isNull("MsgType"))
                    MediaManager.playAsset(context, context.getAssets().openFd("incident.mp3"));
                else {
                    // For MsgType "1", five named commands each get their own asset and any other
                    // CommandName falls back to incident.mp3. "2" plays approval.mp3, "3" plays
                    // urge.mp3, and any other value plays incident.mp3.
                    switch (jsonObject.getString("MsgType")) {
                        case "1":
                            // getString throws when CommandName is absent. The throw lands in the
                            // catch, so no sound plays at all rather than the default one.
                            String CommandName = jsonObject.getString("CommandName");
                            switch (CommandName) {
                                case "电梯故障":
                                    MediaManager.playAsset(context, context.getAssets().openFd("elevatorBreakdown.mp3"));
                                    break;
                                case "电梯困人":
                                    MediaManager.playAsset(context, context.getAssets().openFd("elevatorTiring.mp3"));
                                    break;
                                case "偷盗事件":
                                    MediaManager.playAsset(context, context.getAssets().openFd("steal.mp3"));
                                    break;
                                case "消防事件":
                                    MediaManager.playAsset(context, context.getAssets().openFd("fire.mp3"));
                                    break;
                                case "治安事件":
                                    MediaManager.playAsset(context, context.getAssets().openFd("safe.mp3"));
                                    break;
                                default:
                                    MediaManager.playAsset(context, context.getAssets().openFd("incident.mp3"));
                                    break;
                            }
                            break;
                        case "2":
                            MediaManager.playAsset(context, context.getAssets().openFd("approval.mp3"));
                            break;
                        case "3":
                            MediaManager.playAsset(context, context.getAssets().openFd("urge.mp3"));
                            break;
                        default:
                            MediaManager.playAsset(context, context.getAssets().openFd("incident.mp3"));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        DebugLog.logError(TAG, "[onNotifyMessageOpened] " + message);
        // The open report is gated on a logged-in user record from UserDao, not on AppStateUtil as
        // in the arrival handler.
        if (UserDao.getByLoginState(true) != null) {
            String phone = UserDao.getByLoginState(true).getF_MobilePhone();
            ButlerApiClient.getInstance().updatePushMessageStatus(message.msgId, phone, 3, reportCallback);
        }

        String extras = message.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // Extras without a lowercase "type" go to launchHome. The arrival handler checks a
            // capitalised "Type" key instead.
            if (jsonObject.isNull("type"))
                launchHome(context);
            else {
                // Once "type" is present, isShowTitle, msg_type and url are all required. A
                // missing one throws, the catch swallows it, and no page opens.
                int isShowTitle = jsonObject.getInt("isShowTitle");
                String type = jsonObject.getString("type");
                String msgType = jsonObject.getString("msg_type");
                String url;
                // With PREVIEW_FLAG equal to 1, String.replace rewrites every "pks" in the URL, so
                // a segment "pks" becomes "pks-beta". Any other flag value keeps the URL as sent.
                if (SharedPrefUtils.getInt("PREVIEW_FLAG") == 1)
                    url = jsonObject.getString("url").replace("pks", "pks-beta");
                else
                    url = jsonObject.getString("url");

                // For msg_type "7" the push id is appended with '&'. For example, url "a?b=1" with
                // msgId 42 becomes "a?b=1&msgId=42".
                if (!TextUtils.isEmpty(msgType) && "7".equals(msgType))
                    url = url + "&msgId=" + message.msgId;

                openPage(context, url, isShowTitle, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screens for a tapped notification. A logged-in user gets a base screen plus a web
     * screen chosen by type. A logged-out user gets only the login screen or the app's launch
     * intent, with url and type ignored. Any Throwable, such as a null launch intent, is
     * swallowed, so a failure opens nothing.
     */
    private void openPage(Context context, String url, int showTitle, String type) {
        try {
            if (UserDao.getByLoginState(true) != null) {
                // While the app runs, the base is MainActivity. startActivities launches both
                // intents together, with the web screen last, so it sits above MainActivity.
                if (AppStateUtil.isAppRunning()) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent intentH5;
                    // "radish" opens PublicWebActivity. "home" starts MainActivity alone with
                    // changeIndex 1. Every other type opens ApprovalWebActivity.
                    if ("radish".equals(type)) {
                        intentH5 = new Intent(context, PublicWebActivity.class);
                    } else if ("home".equals(type)) {
                        intent.putExtra("changeIndex", 1);
                        context.startActivity(intent);
                        return;
                    } else {
                        intentH5 = new Intent(context, ApprovalWebActivity.class);
                    }
                    intentH5.putExtra("type", type);
                    intentH5.putExtra("url", url);
                    intentH5.putExtra("showTitle", showTitle);
                    context.startActivities(new Intent[]{IntentUtil.prepare(intent), IntentUtil.prepare(intentH5)});
                } else {
                    // When the app is not running, the package's launch intent takes
                    // MainActivity's place as the base, flagged NEW_TASK plus
                    // RESET_TASK_IF_NEEDED.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellelia.butlerAndroid");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Intent intentH5;
                    if ("radish".equals(type)) {
                        intentH5 = new Intent(context, PublicWebActivity.class);
                    } else if ("home".equals(type)) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("changeIndex", 1);
                        context.startActivity(intent);
                        return;
                    } else {
                        intentH5 = new Intent(context, ApprovalWebActivity.class);
                    }
                    intentH5.putExtra("type", type);
                    intentH5.putExtra("url", url);
                    intentH5.putExtra("showTitle", showTitle);
                    context.startActivities(new Intent[]{IntentUtil.prepare(launchIntent), IntentUtil.prepare(intentH5)});
                }
            } else {
                // With no logged-in user, the app goes to LoginActivity if it is running and to
                // the launch intent if not.
                if (AppStateUtil.isAppRunning()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(IntentUtil.prepare(intent));
                } else {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellelia.butlerAndroid");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(IntentUtil.prepare(launchIntent));
                }
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Handles notifications without a type. Routing matches openPage, except the screen stacked on
     * the base is always MobilePostActivity. Logged-out users get the same login or launcher
     * handling, and any Throwable is swallowed.
     */
    private void launchHome(Context context) {
        try {
            if (UserDao.getByLoginState(true) != null) {
                if (AppStateUtil.isAppRunning()) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent mobilePostIntent = new Intent(context, MobilePostActivity.class);
                    context.startActivities(new Intent[]{IntentUtil.prepare(intent), IntentUtil.prepare(mobilePostIntent)});
                } else {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellelia.butlerAndroid");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Intent mobilePostIntent = new Intent(context, MobilePostActivity.class);
                    context.startActivities(new Intent[]{IntentUtil.prepare(launchIntent), IntentUtil.prepare(mobilePostIntent)});
                }
            } else {
                if (AppStateUtil.isAppRunning()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(IntentUtil.prepare(intent));
                } else {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellelia.butlerAndroid");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(IntentUtil.prepare(launchIntent));
                }
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Custom messages, dismissals, registration ids, connection changes and command results are
     * only logged; nothing acts on them.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        DebugLog.logError(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        DebugLog.logError(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        DebugLog.logError(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Tag, tag-check and mobile-number results defer to the SDK's default handling. Alias results
     * are logged first and then deferred the same way.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
