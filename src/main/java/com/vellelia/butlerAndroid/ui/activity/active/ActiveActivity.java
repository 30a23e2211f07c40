/*
 * Shows a web page passed in the intent's "url" extra inside a WebView, and back steps through its
 * history. onCreate turns on whole-document drawing and applies an optional "title" extra.
 * initView clears the cache, hides the second right title button, configures the WebView through
 * setWeb and loads the URL. From then on the page title reported by the WebView replaces the
 * toolbar title, and the clients keep pageLoaded in step with page loads. saveScreenshot renders
 * the whole captured page into a bitmap file, and shareActive runs behind a storage permission
 * request.
 */
package com.vellelia.butlerAndroid.ui.activity.active;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.util.BitmapSaveUtils;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.DialogUtils;
import com.vellelia.butlerAndroid.util.ShareUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_web.LollipopFixedWebView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

/**
 * 活动界面
 *
 */
@ActivityFeature(layout = R.layout.activity_active, rightTitleTxt = "", titleTxt = R.string.app_name)
public class ActiveActivity extends BaseActivity {

    @BindView(R.id.mWebView)
    LollipopFixedWebView mWebView;
    @BindView(R.id.txt_right_two)
    TextView txt_right_two;

    /**
     * True between onPageFinished and the next onPageStarted; the WebViewClient set up in setWeb
     * is the only code here that writes it.
     */
    private boolean pageLoaded = false;
    private String picCachePath = AppConstants.appDir + "picCache/";

    // 保存网页为图片到本地
    private void saveScreenshot() {
        // capturePicture records the full page, not only the visible part, because onCreate
        // enabled slow whole-document drawing. A missing or zero-sized picture is skipped because
        // a bitmap cannot be created with a width or height of 0.
        Picture snapShot = mWebView.capturePicture();

        if (snapShot != null && snapShot.getWidth() > 0 && snapShot.getHeight() > 0) {
            // ARGB_8888 takes 4 bytes per pixel, so a page 1080 wide and 10000 tall needs about 43
            // MB; long pages make this the memory-heavy step.
            Bitmap bmp = Bitmap.createBitmap(snapShot.getWidth(),
                    snapShot.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
            // The file is named after the current time in milliseconds plus .jpg, and the toast
            // appears only when saveBitmap reports a non-empty path.
            String path = BitmapSaveUtils.saveBitmap(System.currentTimeMillis() + ".jpg", bmp);
            if (!path.isEmpty()) {
                showToast("图片已保存至" + path);
            }
        }
    }

    private void loadUrl(String url) {
        DebugLog.logError("ActiveActivity", url);
        mWebView.loadUrl(url);
    }

    /**
     * 设置 webView
     */
    private void setWeb() {
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);  //滚动条覆盖在网页内容上

        WebSettings settings = mWebView.getSettings();

        // Caching is switched off here and again through LOAD_NO_CACHE below, so each load is
        // fetched from the network rather than reusing stored responses.
        settings.setAppCacheEnabled(false);
        // 启用或禁用应用缓存 API
        settings.setDomStorageEnabled(true);
        // 启用或禁用 DOM 存储 API
        settings.setBuiltInZoomControls(false);
        // 禁用内置缩放控件
        settings.setUseWideViewPort(true);
        // 设置自定义大小
        settings.setJavaScriptEnabled(true);
        // 加载JS代码 true为允许加载  false为禁止加载
        // 设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // 启用或禁用 JavaScript 在新窗口上命令运行
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用或禁用关联系统文件资源

        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        // 关闭webView中缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小

        // The default zoom is picked from the screen density in dpi: 120 gives CLOSE; 213, 240 and
        // 320 give FAR; 160 and any other value, such as 480, give MEDIUM.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;

        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // 设置 webChromeClient，标题随网页标题更新
        mWebView.setWebChromeClient(new WebChromeClient() {

            // Only forwards to the superclass; no progress is shown.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the toolbar title, including one set from the
                // intent extra in onCreate, each time a title is received.
                mTitleView.setText(title);
                super.onReceivedTitle(view, title);
            }
        });

        // 设置 webViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                pageLoaded = true;
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageLoaded = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Links with an http or https scheme are loaded in this same WebView. Any other
                // scheme, such as tel: or mailto:, is consumed by returning true and never opened.
                // false, which lets the WebView handle the URL itself, is returned only when this
                // block throws.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /**
     * PermissionsDispatcher's generated helper calls this only once both storage permissions are
     * granted; a refusal goes to onSharePermissionDenied, which does nothing.
     */
    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    })
    public void shareActive() {
        ShareUtil.share(this, R.mipmap.ic_logo, "http:www.baidu.com", "示例公司", "详情");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void BackPressed() {
        // Back first walks the WebView's history and closes the screen only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @OnPermissionDenied({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    })
    public void onSharePermissionDenied() {
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes. It
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }

        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // CacheCleaner runs before setWeb and the first load, so whatever it removes cannot be
        // picked up by this page.
        CacheCleaner.clearCache(this);

        // The button is hidden, so its listener, which shows an info dialog, has an effect only if
        // something makes the button visible again.
        txt_right_two.setVisibility(View.GONE);
        txt_right_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showMessage(ActiveActivity.this
                        , "示例年度冲刺，详情点击网址\nhttp://203.0.113.10:8080/#/");
            }
        });

        // setWeb must run before loadUrl so that the settings and clients already apply to the
        // first page. The url extra is passed on without a check.
        setWeb();
        loadUrl(getIntent().getStringExtra("url"));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw exists from Lollipop on and has to be called before any
        // WebView is created in the process, which is why it comes before super.onCreate.
        // saveScreenshot relies on it to capture the whole page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WebView.enableSlowWholeDocumentDraw();

        super.onCreate(savedInstanceState);

        // An empty or missing title extra leaves the toolbar title unchanged here.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("title")))
            mTitleView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
