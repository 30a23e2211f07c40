/*
 * Application subclass that, when the process starts, initialises the HTTP stack, database, crash
 * reporting, push, speech, logging and QR scanning in one fixed sequence inside onCreate. Every
 * Retrofit request passes two interceptors: one reroutes it by its "platform" header and attaches
 * the token stored under "PINGTAI_TOKEN", and one shows the login-expired dialog on a 403 reply.
 * connectWebSocket opens a STOMP connection authenticated with that same stored token and forwards
 * payment messages for the current qrcodeId to EventBus. Its subscriptions live in a
 * CompositeDisposable that is recreated on every connect and every close. An activity lifecycle
 * callback keeps the most recently resumed activity for getCurrentActivity.
 */
package com.vellelia.butlerAndroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.api.ButlerApi;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.stomp.StompClient;
import com.vellelia.butlerAndroid.stomp.StompClientFactory;
import com.vellelia.butlerAndroid.stomp.dto.LifecycleEvent;
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent;
import com.vellelia.butlerAndroid.stomp.dto.StompHeader;
import com.vellelia.butlerAndroid.util.AppContextUtils;
import com.vellelia.butlerAndroid.util.AppInitializer;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.LoginExpiredHelper;
import com.vellelia.butlerAndroid.util.ProcessUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.component_net.RetrofitManager;
import com.veltalin.compontent_sdk.util.IntentUtil;
import com.iflytek.cloud.SpeechUtility;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ButlerApplication extends MultiDexApplication {

    private String TAG = ButlerApplication.class.getSimpleName();
    /**
     * Read only when connectWebSocket builds the topic name, so it must be set before that call;
     * changing it later does not move the existing subscription.
     */
    public String qrcodeId;
    /**
     * Owns the lifecycle and topic subscriptions of the current STOMP client; replaced rather than
     * cleared by resetDisposables.
     */
    private CompositeDisposable disposables;
    private StompClient stompClient;
    private Activity currentActivity;
    /**
     * The request always proceeds; a 403 status only adds the login-expired dialog, and the
     * response is still returned to the caller unchanged.
     */
    private Interceptor authExpiredInterceptor = chain -> {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response != null && response.code() == 403) {
            LoginExpiredHelper.showLoginExpiredDialog();
        }
        return response;
    };

    /**
     * Builds a TLS context from the default TrustManagerFactory initialised with a null KeyStore,
     * which selects the platform's default certificate store, and makes it the default socket
     * factory for HttpsURLConnection; if any step throws, the exception is dropped and the earlier
     * default stays in place.
     */
    public static void trustAllCertificates() {
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Install the platform trust managers
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so that currentActivity is tracked from the very first activity the
        // process shows.
        this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // Runs before any SDK in onCreate, so web view data directories are separated per process
        // before anything creates a web view.
        initWebViewDataDirectory();
        // AppContextUtils
        AppContextUtils.init(this);
        // OkHttp
        RetrofitManager.getInstance().init(
                AppConfig.BASE_URL,
                AppConstants.REQUEST_TIMEOUT,
                createTokenInterceptor(),
                authExpiredInterceptor);
        // Api
        ButlerApiClient.getInstance().initApi(ButlerApi.class);
        // Intent
        IntentUtil.init(this, "");
        // ApplicationHolder
        ApplicationHolder.init(this);
        // DBFlow
        FlowManager.init(this);
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
        // Bugly
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash reports are uploaded from the main process (whose name equals the package name) or
        // when the process name cannot be found; other processes of the app do not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.API_KEY, AppConstants.IS_DEBUG, strategy);
        // 极光推送
        JPushInterface.setDebugMode(AppConstants.IS_DEBUG);
        JPushInterface.init(this);
        //AppInitializer
        AppInitializer.init(this);
        //讯飞语音
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));
        //ViseLog 日志工具初始化
        com.vise.log.ViseLog
                .getLogConfig()
                .configAllowLog(AppConstants.IS_DEBUG)
                .configShowBorders(true)
                .configTagPrefix("ViseLog")
                .configFormatTag("")
                .configLevel(Log.VERBOSE);
        com.vise.log.ViseLog.plant(new com.vise.log.inner.LogcatTree());
        // 二维码扫描
        ZXingLibrary.initDisplayOpinion(this);
        // 支持https 系统证书
        trustAllCertificates();

        // ===== 阿里日志 =======
        com.aliyun.sls.android.SLSConfig config = new com.aliyun.sls.android.SLSConfig(this);
        config.endpoint = "cn-chengdu.log.aliyuncs.com";
        config.accessKeyId = "";
        config.accessKeySecret = "";
        config.securityToken = "";
        config.pluginAppId = "your-sls-app-id";
        com.aliyun.sls.android.SLSAdapter logClient_1 = com.aliyun.sls.android.SLSAdapter.getInstance();
        logClient_1.addPlugin(new com.aliyun.sls.android.plugin.crashreporter.SLSCrashReporterPlugin()); // 添加异常崩溃监控插件
        logClient_1.init(config);
    }

    @Override
    public void onTerminate() {
        //注意：仅在模拟环境中定义, 在实际的Android设备上永远不会调用此方法
        this.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        super.onTerminate();
    }

    /**
     * From Android P on, each process gets a web view data directory suffixed with its process
     * name, so processes of this app do not share one directory; the step is skipped when the name
     * is the empty string.
     */
    private void initWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            if (!"".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initX5Environment() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // 初始化后读取X5内核情况
                DebugLog.logDebug("InitX5", " onViewInitFinished is " + isX5Core);
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
        QbSdk.setDownloadWithoutWifi(true);
    }

    /**
     * Requests with no "platform" header pass through untouched; otherwise the header is consumed
     * and its first value picks the target host and auth headers, each redirect swapping the
     * BASE_URL prefix of the serialized URL for another base.
     */
    private Interceptor createTokenInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url();
                Request.Builder builder = request.newBuilder();
                // Header values are read from the original request, so later removeHeader calls on
                // the builder do not change what the branches below test.
                List<String> list_class = request.headers("Class");
                List<String> list_command = request.headers("Command");
                List<String> list_platform = request.headers("platform");
                if (list_platform == null || list_platform.size() <= 0) {
                    return chain.proceed(request);
                }
                builder.removeHeader("platform");
                // Only the first Class and Command values are used, and both headers must be
                // present. Example: a request to BASE_URL + "api" with Class "User" and Command
                // "Login" leaves as TW_SERVICE_URL + "api?Class=User&Command=Login", without those
                // two headers.
                if (list_platform.get(0).equals("tianwen")) {
                    builder.removeHeader("Class");
                    builder.removeHeader("Command");
                    Request request_1 = builder.url(url.newBuilder()
                            .addQueryParameter("Class", list_class.get(0))
                            .addQueryParameter("Command", list_command.get(0))
                            .build()
                            .toString()
                            .replace(AppConfig.BASE_URL, AppConfig.TW_SERVICE_URL)).build();
                    return chain.proceed(request_1);
                } else if (list_platform.get(0).equals("pingtai")) {
                    // The stored token goes out as jwtHeader only when one is stored; this check
                    // covers every pingtai request, including the ones redirected below.
                    if (SharedPrefUtils.getString("PINGTAI_TOKEN") != null) {
                        builder.addHeader("jwtHeader", SharedPrefUtils.getString("PINGTAI_TOKEN"));
                    }
                    builder.removeHeader("Command");
                    // "temporary" sends the request to PAY_BASE_URL with the jwtHeader token only;
                    // no Authorization header is added in this case.
                    if (list_command.size() > 0 && "temporary".equals(list_command.get(0))) {
                        //请求开头固定替换地址
                        Request request_2 = builder.url(url.newBuilder()
                                .build()
                                .toString()
                                .replace(AppConfig.BASE_URL, AppConfig.PAY_BASE_URL)).build();
                        return chain.proceed(request_2);
                    }
                    // 账单
                    builder.removeHeader("Command");
                    // "billcenter" also sends to PAY_BASE_URL but adds the stored token a second
                    // time as Authorization, so it reaches the server under both header names.
                    if (list_command.size() > 0 && "billcenter".equals(list_command.get(0))) {
                        builder.addHeader("Authorization", SharedPrefUtils.getString("PINGTAI_TOKEN"));
                        Request request_2 = builder.url(url.newBuilder()
                                .build()
                                .toString()
                                .replace(AppConfig.BASE_URL, AppConfig.PAY_BASE_URL)).build();
                        return chain.proceed(request_2);
                    }

                    // Any other pingtai command stays on BASE_URL, with the platform and Command
                    // headers removed.
                    return chain.proceed(builder.build());
                } else if (list_platform.get(0).equals("woadmin")) {
                    // woadmin requests always go to PAY_BASE_URL with the stored token as
                    // Authorization; Class and Command headers are left in place.
                    Request request_2 = builder.url(url.newBuilder()
                            .build()
                            .toString()
                            .replace(AppConfig.BASE_URL, AppConfig.PAY_BASE_URL)).addHeader("Authorization", SharedPrefUtils.getString("PINGTAI_TOKEN")).build();
                    return chain.proceed(request_2);
                } else if (list_platform.get(0).equals("")) {
                    // An empty platform value routes to H5_BASE_URL and adds the id of the user
                    // whose login state is true, so a logged-in user must exist when such a
                    // request is sent.
                    Request request_2 = builder.url(url.newBuilder()
                            .build()
                            .toString()
                            .replace(AppConfig.BASE_URL, AppConfig.H5_BASE_URL)).addHeader("X-USER-ID", UserDao.getByLoginState(true).getF_Id()).addHeader("Authorization", SharedPrefUtils.getString("PINGTAI_TOKEN")).build();
                    return chain.proceed(request_2);
                }
                // An unrecognised platform proceeds with the original request, so its platform
                // header is still sent, unlike every branch above.
                return chain.proceed(request);
            }
        };
    }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later, so a fresh instance
     * is needed after cancelling the old subscriptions.
     */
    private void resetDisposables() {
        if (disposables != null) disposables.dispose();
        disposables = new CompositeDisposable();
    }

    /**
     * Each call builds a new client, so calling it twice without disconnectWebSocket leaves the
     * earlier client running while its subscriptions are disposed.
     */
    public void connectWebSocket() {
        stompClient = StompClientFactory.create(StompClientFactory.ConnectionProvider.OKHTTP, AppConfig.WEBSOCKET_URL);
        // Client and server heartbeats are both set to 1000 ms; a missed server beat arrives as
        // FAILED_SERVER_HEARTBEAT in onStompLifecycle.
        stompClient.withClientHeartbeat(1000)
                .withServerHeartbeat(1000);
        List<StompHeader> headers = new ArrayList<StompHeader>();
        // The token is read once per connect, so a token stored later takes effect only on the
        // next connectWebSocket call.
        headers.add(new StompHeader("token", SharedPrefUtils.getString("PINGTAI_TOKEN")));
        stompClient.connect(headers);
        // Subscriptions of any earlier connection are cancelled before the new ones are added.
        this.resetDisposables();
        Disposable dispLifecycle = stompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onStompLifecycle(event));
        disposables.add(dispLifecycle);
        // The topic name embeds qrcodeId; a null id becomes the text "null" in the topic. Work
        // runs on the IO scheduler, and messages and errors are handled on the main thread.
        Disposable dispTopic = stompClient
                .topic("/topic/qrcode-paycallback-" + qrcodeId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onStompMessage(message),
                        error -> onStompError(error));
        disposables.add(dispTopic);
    }

    /**
     * Needs a prior connectWebSocket call, since stompClient is null until then; subscriptions are
     * released by the CLOSED lifecycle event, not here.
     */
    public void disconnectWebSocket() {
        stompClient.disconnect();
        stompClient.shutdown();
    }

    private void onStompLifecycle(LifecycleEvent lifecycleEvent) throws Exception {
        switch (lifecycleEvent.getType()) {
            case OPENED:
                DebugLog.logError(TAG, "Stomp connection opened");
                break;
            case ERROR:
                DebugLog.logException(TAG, "Stomp connection opened", lifecycleEvent.getException());
                break;
            case CLOSED:
                DebugLog.logError(TAG, "Stomp connection closed");
                // Resetting disposes the lifecycle subscription that delivered this event as well,
                // so no further lifecycle events are seen until connectWebSocket runs again.
                this.resetDisposables();
                break;
            case FAILED_SERVER_HEARTBEAT:
                DebugLog.logError(TAG, "Stomp failed server heartbeat");
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because of observeOn, so EventBus subscribers for
     * PaymentMessageEvent receive the post from the main thread.
     */
    private void onStompMessage(PaymentMessageEvent topicMessage) throws Exception {
        EventBus.getDefault().post(topicMessage);
        DebugLog.logError(TAG, "app accept message " + topicMessage);
    }

    /**
     * Only a fixed message is logged, and after an RxJava error the topic stream ends, so no more
     * payment messages arrive until the next connect.
     */
    private void onStompError(Throwable throwable) throws Exception {
        DebugLog.logError(TAG, "Error on subscribe topic");
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    private ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Only resume updates this field and no callback clears it, so after a pause or
            // destroy it can still point to an activity that is no longer in front.
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Scans the running app processes for this process's pid; returns null for a null context or
     * when no entry matches.
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) return null;

        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Application.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return null;
    }
}
