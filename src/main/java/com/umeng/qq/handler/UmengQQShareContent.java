/*
 * Turns a ShareContent into an Android Bundle of QQ share parameters, picking one of five builders
 * by the value returned from v(). Each builder fills keys such as summary, title, imageLocalUrl,
 * targetUrl and req_type. A problem is recorded under the "error" key rather than thrown, so
 * callers must check that key before sending. buildParams then adds cflag and, when given, appName
 * on top of whichever bundle was built.
 */
package com.umeng.qq.handler;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.c_2;
import com.umeng.socialize.media.d_2;
import com.umeng.socialize.media.h_2;
import com.umeng.socialize.media.l_2;
import com.umeng.socialize.utils.i_2;

public class UmengQQShareContent extends d_2 {

    public UmengQQShareContent(ShareContent shareContent) {
        super(shareContent);
    }

    /**
     * 创建参数.
     */
    public Bundle buildParams(boolean isIphone, String appName) {
        Bundle params = null;

        // v() is compared with 2 or 3, 4, 16 and 8 in that order, and any other value falls
        // through to the text bundle.
        if (v() == 2 || v() == 3) {
            params = buildImageBundle();
        } else if (v() == 4) {
            params = buildMusicBundle();
        } else if (v() == 16) {
            params = buildImageNewsBundle();
        } else if (v() == 8) {
            params = buildNewsBundle();
        }else {
            // The fallback always stores an error from i_2.d(false, "text"), so an unmatched value
            // still yields a bundle, but one marked as failed.
            params = buildTextBundle();
            params.putString("error", i_2.d(false, "text"));
        }
        // cflag is 2 when isIphone is true and 1 otherwise; it is written after the builder runs,
        // so no builder can override it.
        if (isIphone) {
            params.putInt("cflag", 2);
        } else {
            params.putInt("cflag", 1);
        }
        // A null or empty appName is skipped, leaving the key absent.
        if (!TextUtils.isEmpty(appName)) {
            params.putString("appName", appName);
        }
        return params;
    }


    /**
     * 文本分享，不需要判断字段
     */
    private Bundle buildTextBundle() {
        Bundle params = new Bundle();
        // Only summary and req_type 1 are set here, with no image or link keys.
        params.putString("summary", o());
        params.putInt("req_type", 1);
        return params;
    }

    /**
     * text、image合并.
     */
    private Bundle buildImageBundle() {
        Bundle params = new Bundle();
        // 错误信息检查
        h_2 image = g();
        String localPath = null;
        String error = null;
        // If either g() or its x() is null, imageLocalUrl stays null and error becomes i_2.i_3.k.
        if (image == null || g().x() == null) {
            error = i_2.i_3.k;
        } else {
            // When p(g()) is zero or negative, i_2.f_2.m is set but the path is still recorded, so
            // both imageLocalUrl and error can end up present.
            if (p(g()) <= 0) {
                error = i_2.f_2.m;
            }
            localPath = g().x().toString();
        }

        // 错误信息、必填参数
        params.putString("summary", o());
        params.putString("imageLocalUrl", localPath);
        params.putInt("req_type", 5);
        if (!TextUtils.isEmpty(error)) {
            params.putString("error", error);
        }
        return params;
    }

    /**
     * 音频分享
     */
    private Bundle buildMusicBundle() {
        l_2 music = j();
        String error = null;
        String imagePath = null;
        // Unlike the image bundle, a null music.g() is not an error here. Only a non-null one has
        // its x() and p() checked, and this path uses i_2.f_2.l.
        h_2 image = music.g();
        if (image != null) {
            if (music.g().x() == null) {
                error = i_2.i_3.k;
            } else {
                if (p(music.g()) <= 0) {
                    error = i_2.f_2.l;
                }
                imagePath = music.g().x().toString();
            }
        }
        Bundle params = new Bundle();
        // Title and summary go through H with limits 45 and 60. imageUrl is always an empty
        // string, so only imageLocalUrl carries the image.
        params.putString("title", H(B(music), 45));
        params.putString("summary", H(w(music), 60));
        params.putString("imageUrl", "");
        params.putString("imageLocalUrl", imagePath);
        params.putInt("req_type", 2);
        // targetUrl comes from music.s() and audio_url from music.c().
        params.putString("targetUrl", music.s());
        params.putString("audio_url", music.c());
        if (!TextUtils.isEmpty(error)) {
            params.putString("error", error);
        }
        return params;
    }

    /**
     * 图文分享
     */
    private Bundle buildNewsBundle() {
        // Applies the same image rules as the music bundle, but req_type is 1, targetUrl comes
        // from news.c(), and no audio_url is set.
        c_2 news = t();
        String error = null;
        String imagePath = null;
        h_2 image = news.g();
        if (image != null) {
            if (news.g().x() == null) {
                error = i_2.i_3.k;
            } else {
                if (p(news.g()) <= 0) {
                    error = i_2.f_2.l;
                }
                imagePath = news.g().x().toString();
            }
        }
        Bundle params = new Bundle();
        params.putString("title", H(B(news), 45));
        params.putString("summary", H(w(news), 60));
        params.putString("imageUrl", "");
        params.putString("imageLocalUrl", imagePath);
        params.putInt("req_type", 1);
        params.putString("targetUrl", news.c());
        if (!TextUtils.isEmpty(error)) {
            params.putString("error", error);
        }
        return params;
    }

    /**
     * 图文分享
     */
    private Bundle buildImageNewsBundle() {
        c_2 image = s();
        Bundle params = new Bundle();

        c_2 img = null;
        h_2 media = image.g();
        String imagePath = null;
        String error = null;
        if (media != null) {
            img = image.g();
            // If img.d() is true, img.c() goes into imageUrl and no local checks run. Otherwise
            // imageLocalUrl is written, possibly as null.
            if (img.d()) {
                params.putString("imageUrl", img.c());
            } else {
                if (image.g().x() == null) {
                    error = i_2.i_3.k;
                } else {
                    if (p(image.g()) <= 0) {
                        error = i_2.f_2.l;
                    }
                    imagePath = image.g().x().toString();
                }
                params.putString("imageLocalUrl", imagePath);
            }
        }

        // 错误信息、必填参数
        params.putString("title", H(B(image), 45));
        params.putString("summary", H(w(image), 60));
        params.putInt("req_type", 1);
        params.putString("targetUrl", image.c());
        // An empty s().c() sets error i_2.j_2.B first. A later image error overwrites it because a
        // Bundle keeps one value per key. For example, an empty link plus a null x() leaves
        // i_2.i_3.k.
        if (TextUtils.isEmpty(s().c())) {
            params.putString("error", i_2.j_2.B);
        }
        if (!TextUtils.isEmpty(error)) {
            params.putString("error", error);
        }
        return params;
    }

}
