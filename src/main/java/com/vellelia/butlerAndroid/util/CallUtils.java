/*
 * Starts phone calls to mainland mobile numbers after checking the format. callPhone() places the
 * call directly once CALL_PHONE is granted, and otherwise asks for the permission or opens the
 * app's settings page. dial() and dialAndReport() only open the dialer with the number filled in.
 * dialAndReport() can also send a report with the order details before dialling.
 */
package com.vellelia.butlerAndroid.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;

import java.util.HashMap;

public class CallUtils {

    /**
     * Request code passed to requestPermissions(); the grant result comes back to the activity
     * tagged with it.
     */
    private static final int REQUEST_CALL_PERMISSION = 10010;

    /**
     * 直接拨打电话，未授权时请求电话权限
     */
    public static void callPhone(Activity context, String phoneNum) {
        // Eleven digits, starting with 1 and then a digit from 1 to 9: "13800001111" passes,
        // "10800001111" and "1380000111" fail.
        if (!phoneNum.matches("^1[123456789]\\d{9}$")) {
            ToastUtils.showToast("手机号格式错误");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            boolean isShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CALL_PHONE);
            // True means the user has already refused once, so the app's settings page is opened
            // instead of asking again. In both branches no call is placed; the caller has to call
            // again after the permission is granted.
            if (isShouldShow) {
                //跳转到应用设置页
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            } else {
                //申请权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
            }
        } else {
            //用户已经同意授权
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    /**
     * 拨打电话
     */
    public static void dial(Context context, String phoneNum) {

        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast("手机号为空");
            return;
        }
        // Extra characters are cut off before the check: "13800001111-8" becomes "13800001111" and
        // passes, while a number shorter than 11 digits still fails.
        if (phoneNum.length() > 11) {
            phoneNum = phoneNum.substring(0, 11);
        }
        if (!phoneNum.matches("^1[123456789]\\d{9}$")) {
            ToastUtils.showToast("手机号格式错误");
            return;
        }
        // ACTION_DIAL only fills in the dialer and needs no CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phoneNum);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void dialAndReport(final Context context, final String phoneNumber, HashMap<String, String> orderInfo) {

        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("手机号为空");
            return;
        }

        String phoneNum = phoneNumber;
        if (phoneNum.length() > 11) {
            phoneNum = phoneNum.substring(0, 11);
        }
        if (!phoneNum.matches("^1[123456789]\\d{9}$")) {
            ToastUtils.showToast("手机号格式错误");
            return;
        }

        // The report is sent only when dialReportFlag is 0, and only for a number that passed the
        // checks above. It runs asynchronously and its result is only logged, so the dialer opens
        // whether or not it succeeds.
        if (AppConstants.dialReportFlag == 0) {
            ButlerApiClient.getInstance().saveIncidentFiles(null, orderInfo, new ResponseObserver<String>() {
                @Override
                public void _onNext(String s) {
                    DebugLog.logError("CallUtils", s);
                }

                @Override
                public void _onError(String error) {
                    DebugLog.logError("CallUtils", error);
                }
            });
        }

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phoneNum);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
