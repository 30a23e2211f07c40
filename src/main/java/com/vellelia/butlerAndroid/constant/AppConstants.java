package com.vellelia.butlerAndroid.constant;

import android.os.Environment;

public class AppConstants {

    public static final boolean IS_DEBUG = false;
    public static boolean debugFlag = IS_DEBUG;
    /**
     * Connect/read/write timeout of the http client, in seconds.
     */
    public static final int REQUEST_TIMEOUT = 30;
    /**
     * 0 reports a dial to the server after the call starts.
     */
    public static int dialReportFlag = 0;

    /**
     * The app's working folder on external storage; all names below point at it.
     */
    public static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dywy/";
    public static final String baseDir = rootDir;
    public static final String appDir = rootDir;
    public static final String appDirPath = rootDir;
    public static final String dywyDir = rootDir;

    /**
     * The work-order module being worked in: 0 my orders (处理), 1 order pool (抢单/派单),
     * 2 close (完结), 3 query (查询), 4 opened from a news or approval item.
     */
    public static int counterA;
    public static int counterB;
    public static int workOrderListMode;
    public static int followUpType;
    public static int viewOnlyFlag;
    public static int dutyPersonFlag;
    public static int workOrderSourceFlag;
    public static int disposeFlag;
    public static int orderType;
}
