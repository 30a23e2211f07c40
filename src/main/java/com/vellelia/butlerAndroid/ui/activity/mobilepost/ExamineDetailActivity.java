/*
 * Shows a detail page in a WebView: initView clears the cache, configures the WebView settings and
 * client, then loads the URL passed in the launching intent's "url" extra. The toolbar's right
 * button opens PostDisposeActivity for the same "postId". A storage-permission-gated method shares
 * a fixed web link. onCreate turns on whole-document drawing before anything else, so
 * captureScreenshot can render the full page into a bitmap and save it as a JPEG, not just the
 * visible part. The page client tracks load state in pageLoaded and keeps http and https
 * navigation inside this view.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostDisposeActivity;
import com.vellelia.butlerAndroid.util.BitmapSaveUtils;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.ShareUtil;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_web.LollipopFixedWebView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

@ActivityFeature(layout = R.layout.activity_examine_detail, titleTxt = R.string.examine_detail, rightTitleTxt = "查看详情")
public class ExamineDetailActivity extends BaseActivity {

    /**
     * True only between a page's onPageFinished and the next onPageStarted; written solely by the
     * WebViewClient installed in setWeb.
     */
    private boolean pageLoaded = false;
    @BindView(R.id.mWebView)
    LollipopFixedWebView mWebView;


    @Override
    public View.OnClickListener setRightViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppConstants.counterA = 4;

                // Forwards this screen's own "postId" extra unchanged (null if it was absent)
                // together with isTouSu set to 1.
                Intent intent = new Intent(ExamineDetailActivity.this, PostDisposeActivity.class);
                intent.putExtra("postId", getIntent().getStringExtra("postId"));
                intent.putExtra("isTouSu", 1);
                start(intent);
            }
        };
    }

    private void captureScreenshot() {
        // capturePicture records the whole document, not just the viewport, only because onCreate
        // enabled slow whole-document drawing. A null or zero-sized picture skips saving, since
        // Bitmap.createBitmap rejects zero dimensions.
        Picture picture = mWebView.capturePicture();
        if (picture != null && picture.getWidth() > 0 && picture.getHeight() > 0) {
            // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 5000 page needs about 21.6 MB for
            // this bitmap.
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            picture.draw(canvas);
            // The file name is the current epoch millisecond count plus ".jpg"; the toast appears
            // only when the save helper reports a non-empty path.
            String path = BitmapSaveUtils.saveBitmap(System.currentTimeMillis() + ".jpg", bitmap);
            if (!path.isEmpty()) {
                showToast("图片已保存至" + path);
            }
        }
    }

    private void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    private void setWeb() {
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings setting = mWebView.getSettings();

        // Caching is off here and in the cache mode below, and initView also clears the cache
        // first, so every load fetches fresh content.
        setting.setAppCacheEnabled(false);

        setting.setDomStorageEnabled(true);// 设置可以使用localStorage

        setting.setBuiltInZoomControls(false); //缩放方法

        // Together with overview mode below, a wide viewport makes pages that declare a wide
        // layout open zoomed out to fit the screen width.
        setting.setUseWideViewPort(true);

        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setLoadWithOverviewMode(true);
        DisplayMetrics metrics = new DisplayMetrics();

        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);


        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Density buckets map to a default zoom. 240 (high), DENSITY_XHIGH and DENSITY_TV get FAR;
        // 160 (medium) gets MEDIUM; 120 (low) gets CLOSE. For example a 320 dpi screen equals
        // DENSITY_XHIGH and gets FAR, while 480 dpi falls through to the MEDIUM default.
        int mDensity = metrics.densityDpi;

        if (mDensity == 240) {

            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {

            setting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {

            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            setting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {

            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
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
                try {
                    // Returning true tells the WebView this method handled the URL: http and https
                    // are loaded again in the same view, while other schemes such as tel: are
                    // dropped. If anything throws, returning false lets the WebView load the URL
                    // itself.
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
     * PermissionsDispatcher runs this only once both storage permissions are granted; on denial it
     * calls onStoragePermissionNotGranted instead, which does nothing.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void shareLink() {
        ShareUtil.shareWeb(ExamineDetailActivity.this, R.mipmap.ic_logo, "http:www.baidu.com", "晨星服务", "详情");
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStoragePermissionNotGranted() {
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes;
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the cache is cleared and settings plus client are installed before the
        // first loadUrl, so the first page already uses them. A missing "url" extra passes null to
        // loadUrl.
        CacheCleaner.clearCache(this);
        String url = getIntent().getStringExtra("url");
        setWeb();
        loadUrl(url);
    }

    @Override
    public void initData() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw has to be called before any WebView is created, so it
        // precedes super.onCreate. It exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
