/*
 * Wipes local data at two levels: clearAll() removes image caches, app directories, cookies, the
 * business cache and the logged-in user's stored orders, while clearCache() and its wrappers only
 * empty the cache directory. clearByMobile() remembers the last login number in shared preferences
 * and clears the cache when a different number logs in. All file removal goes through
 * deleteRecursively().
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.bumptech.glide.Glide;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel_Table;

import java.io.File;
import java.util.List;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class CacheCleaner {

    public static void clearAll(final Context context) {

        // Glide's disk cache must be cleared off the main thread, so that step runs through
        // ThreadUtils.exec. Its memory cache is cleared here on the calling thread.
        com.aliyun.sls.android.producer.utils.ThreadUtils.exec(new Runnable() {
            @Override
            public void run() {
                Glide
                        .get(context)
                        .clearDiskCache();
            }
        });
        Glide.get(context)
                .clearMemory();
        deleteRecursively(context.getCacheDir().getAbsoluteFile());
        deleteRecursively(context.getFilesDir());

        deleteRecursively(new File(AppConstants.appDirPath));

        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CacheManager.getInstance().clearBusinessCache(context);


        // getByLoginState(true) must return a user, since getF_Account() is called on it directly.
        // The order rows are read before they are deleted because their ids are needed to delete
        // each order's cached pictures.
        String userName = UserDao.getByLoginState(true).getF_Account();
        List<OrderDataModel> orderDataModelList = SQLite.select().from(OrderDataModel.class).where(OrderDataModel_Table.userName.eq(userName)).queryList();
        for (OrderDataModel orderModel : orderDataModelList) {
            CacheManager.getInstance().deletePicturesByOrderId(context, orderModel.orderId);
        }

        // Only rows whose userName equals the current account are deleted, so orders stored for
        // other accounts stay.
        SQLite.delete(OrderDataModel.class).where(OrderDataModel_Table.userName.eq(userName)).execute();
        SQLite.delete(RecentOrderModel.class).where(RecentOrderModel_Table.userName.eq(userName)).execute();
    }

    /**
     * Empties only the cache directory, unlike clearAll(), which also removes files, cookies and
     * orders.
     */
    public static void clearCache(Context context) {
        deleteRecursively(context.getCacheDir().getAbsoluteFile());
    }

    public static void clearCache() {
        // Uses the Application set by ApplicationHolder.init(), so this must run after that call.
        clearCache(ApplicationHolder.application);
    }

    public static void clean() {
        clearCache();
    }

    /**
     * Remembers the mobile number of the user who logged in; when it is another user's than last
     * time, the previous user's cache is cleared first.
     */
    public static void clearByMobile(String mobile) {
        // Example: last is "13800001111" and mobile is "13900002222", so the cache is cleared; on
        // the first login last is empty and nothing is cleared. The new number is stored either
        // way.
        String last = SharedPrefUtils.getString("LAST_LOGIN_MOBILE");
        if (StringUtils.isNotEmpty(last) && !last.equals(mobile)) {
            clearCache();
        }
        SharedPrefUtils.putString("LAST_LOGIN_MOBILE", mobile);
    }

    /**
     * Depth-first: children go first because File.delete() fails on a directory that still has
     * entries. listFiles() returns null on an I/O error, which is why the loop is guarded.
     */
    private static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null) return;
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
            } else if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                }
            }
            fileOrDirectory.delete();
        }
    }
}
