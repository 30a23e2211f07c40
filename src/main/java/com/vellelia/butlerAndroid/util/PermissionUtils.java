/*
 * Gives display names for Android permissions and checks whether the user's module list, stored as
 * JSON in shared preferences, contains a code. hasPermission() allows everything when no list is
 * stored.
 */
package com.vellelia.butlerAndroid.util;

import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.google.gson.Gson;

import java.util.HashMap;

public class PermissionUtils {

    /**
     * Maps an Android permission string to its Chinese label; getPermissionName() returns null for
     * a permission not listed here.
     */
    private static HashMap<String, String> permissionNames = new HashMap<>();

    static {
        permissionNames.put("android.permission.CAMERA", "相机");
        permissionNames.put("android.permission.WRITE_EXTERNAL_STORAGE", "写入外部存储");
        permissionNames.put("android.permission.READ_EXTERNAL_STORAGE", "读取外部存储");
        permissionNames.put("android.permission.ACCESS_FINE_LOCATION", "GPS定位");
        permissionNames.put("android.permission.ACCESS_COARSE_LOCATION", "网络定位");
        permissionNames.put("android.permission.RECORD_AUDIO", "录音");
        permissionNames.put("android.permission.MODIFY_AUDIO_SETTINGS", "修改声音设置");
    }

    public static String getPermissionName(String key) {
        return permissionNames.get(key);
    }

    /**
     * 根据标识获取是否有此权限
     *
     * @return 有此权限或没有权限数据时返回true,否则返回false
     */
    public static boolean hasPermission(String key) {
        String permissionStr = SharedPrefUtils.getString("TIANWEN_PERMISSION");
        Gson gson = new Gson();
        // Gson returns null for a null string, so when nothing is stored the check below returns
        // true.
        PermissionResp permissionResp = gson.fromJson(permissionStr, PermissionResp.class);
        if (permissionResp == null || permissionResp.getAppModule() == null) {
            return true;
        }
        // A key matches either a module's own code or a code among that module's direct
        // submodules; deeper levels are not searched.
        for (int i = 0; i < permissionResp.getAppModule().size(); i++) {
            if (permissionResp.getAppModule().get(i).getCode().equals(key)) {
                return true;
            } else {
                for (int j = 0; j < permissionResp.getAppModule().get(i).getSubmodules().size(); j++) {
                    if (permissionResp.getAppModule().get(i).getSubmodules().get(j).getCode().equals(key)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
