/*
 * Stores JSON strings through CacheStore and, when the JSON asks for it, downloads each web image
 * URL found in it into a webPic folder. cacheJsonData is the entry point: it parses the text,
 * reads the cache key and the downloadUrl flag, starts a download for each URL match, then saves
 * the whole raw string. deleteCacheFile removes a file of the given name from the app's private
 * files directory.
 */
package com.vellelia.butlerAndroid.dao;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.vellelia.butlerAndroid.api.FileDownloader;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.veltalin.compontent_sdk.util.CacheStore;
import com.veltalin.compontent_sdk.util.Logger;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WebCacheUtil {

    /**
     * 读取缓存字符串
     */
    public static String readCache(String key, Context context) {
        return CacheStore.read(key,context);
    }

    /**
     * 删除文件缓存
     */
    public static void deleteCacheFile(String key, Context context) {
         context.deleteFile(key);
    }

    /**
     * 预加载图片缓存
     */
    private static void preloadImage(Context context, String url) {
        try {
            // submit().get() waits until Glide has loaded the image; any failure is only printed.
            Glide.with(context).load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载图片缓存
     */
    private static void downloadWebImage(String url, Context context) {
        String path = AppConstants.baseDir+ "webPic/";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        if (new File(path + url.substring(url.lastIndexOf("/"))).exists()) {
            // 文件已存在
            return;
        }
        FileDownloader.getInstance().saveImage(url, "webPic", url.substring(url.lastIndexOf("/")), new FileDownloader.DownloadListener() {
            //下载进度
            @Override
            public void onLoading(long contentLength, long current) {
            }

            //下载开始
            @Override
            public void onStart(String fileName) {
            }

            //下载失败
            @Override
            public void onFailure(String msg) {
                Logger.log("onFailure",msg);
            }

            //下载成功
            @Override
            public void onSuccess(String fileName) {
                Logger.log("文件地址",fileName);
            }
        });
    }

    /**
     * 缓存JSON数据，需要时下载其中的网络图片
     */
    public static void cacheJsonData(String cache, Context context) {
        try {
            JSONObject jsonObject = new JSONObject(cache);
            String cacheKey = jsonObject.getString("key");
            // has() guards getBoolean, which throws JSONException when the value is neither a
            // boolean nor the string true or false; that exception, like a missing key, ends the
            // method before anything is saved.
            Boolean needDownLoad = Boolean.valueOf(jsonObject.has("downloadUrl")) && jsonObject.getBoolean("downloadUrl");
            if (needDownLoad && cache.contains("http")) {
                Pattern p = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
                Matcher m = p.matcher(cache);
                while (m.find()) {
                    downloadWebImage(m.group(), context);
                }
            }
            CacheStore.save(cache,context,cacheKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
