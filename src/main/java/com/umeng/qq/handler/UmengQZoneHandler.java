/*
 * Runs a QZone share. z wraps the ShareContent in UmengQZoneShareContent, checks W and q(), builds
 * params with N and hands them to W.m together with a listener from createListener. Failures found
 * before sending are posted through a_2.b runnables that call m(listener).onError with the QZONE
 * platform. The listener stored in X is reused by t when a result Intent with request code 10104
 * arrives, so t relies on z having stored one.
 */
package com.umeng.qq.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.g_2;
import com.umeng.socialize.d.a_2;
import com.umeng.socialize.utils.i_2;

import e.m.e.a.d_2;
import e.m.e.a.j_2;
import e.m.e.a.l_2;

public class UmengQZoneHandler extends UmengQBaseHandler {

    /**
     * Created in u, so it stays null until u has run.
     */
    private UmengQQPreferences preferences;

    @Override
    public boolean s() {
        return false;
    }

    /**
     * Maps the three d_2 callbacks onto the listener returned by m(...), tagging each with QZONE.
     * The error text is ShareFailed's message followed by error.b.
     */
    public d_2 createListener(final UMShareListener localUMShareListener) {
        d_2 listener = new d_2() {
            @Override
            public void onComplete(Object response) {
                UmengQZoneHandler.this.m(localUMShareListener).onResult(com.umeng.socialize.c.d_2.QZONE);
            }

            @Override
            public void a(l_2 error) {
                UmengQZoneHandler.this.m(localUMShareListener).onError(com.umeng.socialize.c.d_2.QZONE,
                        new Throwable(g_2.ShareFailed.getMessage() + error.b));
            }

            @Override
            public void onCancel() {
                UmengQZoneHandler.this.m(localUMShareListener).onCancel(com.umeng.socialize.c.d_2.QZONE);
            }
        };

        return listener;
    }


    @Override
    public int j() {
        return 10104;
    }

    @Override
    public boolean q() {
        // A null or finishing G.get() yields true without calling W.e. Only a live activity is
        // passed to W.e.
        if (G.get() == null) {
            return true;
        }
        if (G.get().isFinishing()) {
            return true;
        }
        return W.e(G.get());
    }

    @Override
    public void t(int requestCode, int resultCode, Intent data) {
        // Forwards only request code 10104, wrapping the stored X in a fresh d_2.
        if (requestCode == 10104) {
            j_2.h(requestCode, resultCode, data, createListener(X));
        }
    }

    @Override
    public void u(Context context, PlatformConfig.Platform platformConfig) {
        // super.u runs first. The preferences are keyed by the QQ platform name, not QZONE.
        super.u(context, platformConfig);
        preferences = new UmengQQPreferences(context, com.umeng.socialize.c.d_2.QQ.toString());
    }

    @Override
    public boolean z(ShareContent content, final UMShareListener listener) {
        UmengQZoneShareContent qZoneShareContent = new UmengQZoneShareContent(content);
        // When H is set, its compress listener is given to the content through C before N builds
        // the params.
        UMShareConfig config = H;
        if (config != null) {
            qZoneShareContent.C(config.getCompressListener());
        }

        // A null listener keeps the previous X, so later results from t still reach the last
        // non-null listener.
        if (listener != null) {
            X = listener;
        }
        // With W null, the error text appends i_2.e(Config.isUmengQQ) and the share stops.
        if (W == null) {
            Runnable runnable = new Runnable() {
                public void run() {
                    m(listener).onError(
                            com.umeng.socialize.c.d_2.QZONE,
                            new Throwable(g_2.ShareFailed.getMessage() + i_2.e(Config.isUmengQQ)));
                }
            };
            a_2.b(runnable);
            return false;
        }
        if (!q()) {
            // With Config.isJumptoAppStore set, a VIEW intent is started from G.get() before the
            // NotInstall error is posted.
            if (Config.isJumptoAppStore) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://log.umsns.com/link/qq/download/"));
                G.get().startActivity(intent);
            }
            Runnable runnable = new Runnable() {
                public void run() {
                    m(listener).onError(
                            com.umeng.socialize.c.d_2.QZONE,
                            new Throwable(g_2.NotInstall.getMessage()));
                }
            };
            a_2.b(runnable);
        }
        // N receives the app name from l(). A non-empty "error" in the result is reported and
        // stops the share.
        Bundle params = qZoneShareContent.N(l().getAppName());
        final String errorMsg = params.getString("error");
        if (!TextUtils.isEmpty(errorMsg)) {
            Runnable runnable = new Runnable() {
                public void run() {
                    m(listener).onError(
                            com.umeng.socialize.c.d_2.QZONE,
                            new Throwable(g_2.ShareFailed.getMessage() + errorMsg));
                }
            };
            a_2.b(runnable);
            return false;
        }
        // W.m is called only while the activity is alive. Every path of z returns false, so
        // callers learn the outcome only through the listener.
        if (G.get() != null && !G.get().isFinishing()) {
            W.m(G.get(), params, createListener(X));
        }
        return false;
    }
}
