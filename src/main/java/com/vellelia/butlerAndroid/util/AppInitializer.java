package com.vellelia.butlerAndroid.util;

import android.app.Application;

import com.vellelia.butlerAndroid.constant.AppConstants;

import java.io.File;

public class AppInitializer {

    /**
     * Creates the app's working folders (cache files, downloads, web pictures).
     */
    public static void init(Application application) {
        new File(AppConstants.rootDir, "cache").mkdirs();
        new File(AppConstants.rootDir, "webPic").mkdirs();
    }
}
