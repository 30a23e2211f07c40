/*
 * Detects HarmonyOS by reflectively calling getOsBrand() on a system class and comparing the
 * result with "harmony"; any failure counts as not HarmonyOS.
 */
package com.vellelia.butlerAndroid.util;

import java.lang.reflect.Method;

public class HarmonyUtils {

    private static final String OS_BRAND_HARMONY = "harmony";

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader classLoader = buildExClass.getClassLoader();
            System.out.println("classLoader: " + classLoader);
            // The result is trusted only when the class's loader has no parent loader, so a copy
            // loaded by the app's own loader, which has a parent, returns false. invoke() gets the
            // class as receiver, which a static method ignores.
            if (classLoader != null && classLoader.getParent() == null)
                return OS_BRAND_HARMONY.equals(getOsBrand.invoke(buildExClass));
        } catch (Exception e) {
            // 非华为设备上没有该类，按非鸿蒙系统处理
        }
        return false;
    }

}
