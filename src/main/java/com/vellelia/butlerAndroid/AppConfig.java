/*
 * Compile-time constants for service base addresses, keys, codes and version values, read
 * statically by ButlerApplication when it sets up HTTP routing, crash reporting and the payment
 * websocket.
 */
package com.vellelia.butlerAndroid;

public final class AppConfig {

    public static final String APP_KEY = "";
    public static final String APP_SECRET = "";
    public static final String GATHER_ADD_TYPE = "gather_add";
    public static final String CONFIG_LIST_TYPE = "config_list";
    public static final boolean DEBUG_MODE = false;
    /**
     * Passed as the app id argument of Bugly's CrashReport.initCrashReport in
     * ButlerApplication.onCreate.
     */
    public static final String API_KEY = "";
    public static final String APP_CODE = "eapp20201111";
    public static final String SECONDARY_APP_CODE = "eapp20201111";
    public static final String PRIVACY_POLICY_URL = "";
    public static final String USER_AGREEMENT_URL = "";
    public static final String SHARE_URL = "";
    public static final String FEEDBACK_URL = "";
    public static final String HELP_URL = "";
    public static final String IMAGE_BASE_URL = "";
    public static final String UPLOAD_URL = "";
    public static final String FILE_BASE_URL = "";
    /**
     * Endpoint handed to StompClientFactory with the OKHTTP provider each time connectWebSocket
     * runs.
     */
    public static final String WEBSOCKET_URL = "https://cashier.property-services.example/websocketlisten/websocket";
    public static final String H5_BASE_URL = "http://h5.property-services.example/";
    public static final String PAY_BASE_URL = "http://pay.property-services.example/";
    public static final String BASE_INFO_VERSION = "20191105BaseInfo_DY";
    /**
     * Retrofit base address; the token interceptor reroutes requests by plain string replacement
     * of this prefix, so a request URL is only redirected to TW_SERVICE_URL, PAY_BASE_URL or
     * H5_BASE_URL when it starts with exactly this text, trailing slash included.
     */
    public static final String BASE_URL = "http://pingtai.property-services.example/";
    public static final String TW_SERVICE_URL = "http://tw02.property-services.example/TWInterface/Service/Service.ashx/";
    public static final String PUSH_APP_KEY = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 2023051819;
    /**
     * The lower-case names are aliases initialised from the upper-case constants, so each pair
     * always holds the same value.
     */
    public static final int versionCode = VERSION_CODE;
    public static final String versionName = "1.0";
    public static final String version = versionName;
    public static final String CHANNEL_ID = "";
}
