/*
 * Loads the address from the "url" intent extra into a web view with JavaScript, DOM storage and
 * wide viewport on, and hides the toolbar when the "showTitle" extra is 0. The chrome client
 * drives the progress bar and appends each received page title to titleHistory. The web view
 * client records currentUrl and keeps http and https navigation inside this view. A bridge named
 * "android" passes a stored token to pages whose scheme, host and port match the start page.
 * BackPressed uses currentUrl, the web history and titleHistory together to step back a page or
 * close the activity.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_web.LollipopFixedWebView;

import java.util.ArrayList;
import java.util.List;

@ActivityFeature(
        layout = R.layout.activity_approval_web,
        titleTxt = R.string.app_name,
        rightTitleTxt = ""
)
public class ApprovalWebActivity extends BaseActivity {

    @BindView(R.id.mProgress)
    ProgressBar mProgress;
    @BindView(R.id.mWebView)
    LollipopFixedWebView mWebView;
    @BindView(R.id.mToolbarLayout)
    LinearLayout mToolbarLayout;

    /**
     * Start address; it is the origin isPageOrigin compares against and the page from which
     * BackPressed closes the activity.
     */
    private String pageUrl;
    /**
     * 0 hides the toolbar; any other value, default 1 when the extra is absent, shows it.
     */
    private int showTitleMode;
    private boolean pageReady = false;
    /**
     * Titles in the order they were received; BackPressed shows the next-to-last entry and drops
     * the last.
     */
    private List<String> titleHistory = new ArrayList<>();
    /**
     * Set in onPageFinished and compared with pageUrl in BackPressed.
     */
    private String currentUrl = "";

    private void loadUrl(String page) {
        mWebView.loadUrl(page);
    }

    @SuppressLint("JavascriptInterface")
    private void setWeb() {
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setAppCacheEnabled(true); //是否使用缓存
        webSettings.setDomStorageEnabled(true); //开启DOM storage API 功能
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);        //support javascript
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置JS可以直接打开窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);

        DisplayMetrics metrics = new DisplayMetrics();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Picks the default zoom from the screen density: densityDpi 240, DENSITY_XHIGH or
        // DENSITY_TV gives FAR, 120 gives CLOSE, and 160 or any other value gives MEDIUM.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every title the page reports is both shown in the inherited title view and added
                // to the history that BackPressed walks back through.
                mTitleView.setText(title);
                titleHistory.add(title);
                super.onReceivedTitle(view, title);
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                // The exact finished URL is stored, so BackPressed only closes directly when it
                // matches pageUrl character for character.
                currentUrl = url;
                mProgress.setVisibility(View.GONE);
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // A URL containing this address finishes the activity, but the checks below still
                // run for it.
                if (url.contains("http://www.youtube.com")) {
                    finish();
                }
                try {
                    // Only http and https URLs are loaded here. Returning true tells the WebView
                    // not to handle the URL itself, so any other scheme goes nowhere. Only an
                    // exception returns false, which lets the WebView handle the URL.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Page scripts reach TokenJsInterface as the global object "android", for example
        // android.getToken().
        mWebView.addJavascriptInterface(new TokenJsInterface(), "android");
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, so getToken posts its work
     * to the UI thread, where the WebView may be used.
     */
    class TokenJsInterface {
        // Called from the page; passes the stored token back to the page's getToken function
        @JavascriptInterface
        public void getToken() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The current URL is re-checked at call time, so a page that navigated away
                    // from the start origin receives nothing.
                    if (!isPageOrigin(mWebView.getUrl())) {
                        return;
                    }
                    String token = SharedPrefUtils.getPrefString("PINGTAI_TOKEN");
                    // Calls the page's own global getToken function with the token wrapped in
                    // single quotes; the callback ignores the result.
                    mWebView.evaluateJavascript("javascript:getToken('" + token + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns true only when both URLs are non-null, scheme and host match without regard to case,
     * and ports are equal. Uri.getPort gives -1 when no port is written, so an implicit port and
     * an explicit 443 count as different.
     */
    private boolean isPageOrigin(String url) {
        if (url == null || pageUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri start = Uri.parse(pageUrl);
        return current.getScheme() != null && current.getScheme().equalsIgnoreCase(start.getScheme())
                && current.getHost() != null && current.getHost().equalsIgnoreCase(start.getHost())
                && current.getPort() == start.getPort();
    }


    @Override
    public void BackPressed() {
        // Back from the start page closes the activity, even when the web history has earlier
        // entries.
        if (currentUrl.equals(pageUrl)) {
            finish();
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            // The title is restored from the list at once rather than waiting for the page to
            // report one. With history [A, B, C], B is shown and the list becomes [A, B].
            if (titleHistory.size() >= 2) {
                mTitleView.setText(titleHistory.get(titleHistory.size() - 2));
                titleHistory.remove(titleHistory.size() - 1);
            }
        } else {
            finish();
        }
    }

    /**
     * Returns the name of the running process whose pid equals this process's pid, or null for a
     * null context or when no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CacheCleaner.clearCache(this);

        pageUrl = getIntent().getStringExtra("url");
        showTitleMode = getIntent().getIntExtra("showTitle", 1);
        // A showTitle of 0 hides the toolbar; any other value shows it.
        mToolbarLayout.setVisibility(showTitleMode==0?View.GONE:View.VISIBLE);

        // setWeb runs before loadUrl so the clients and the JavaScript bridge are in place for the
        // first page.
        setWeb();
        loadUrl(pageUrl);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate because the platform requires this setting before any
        // WebView is created. It is limited to API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
