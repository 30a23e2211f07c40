package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.bumptech.glide.b_2;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel_Table;

import java.io.File;
import java.util.List;

import e.j.a.a.h.f.y;

public class CacheCleaner {

    public static void clearAll(final Context context) {

        com.aliyun.sls.android.producer.a.b_2.a(new Runnable() {
            @Override
            public void run() {
                b_2
                        .d(context)
                        .b();
            }
        });
        b_2.d(context)
                .c();
        // Both the cache and files directories are deleted together with their contents, along
        // with the directories themselves.
        deleteRecursively(context.getCacheDir().getAbsoluteFile());
        deleteRecursively(context.getFilesDir());

        deleteRecursively(new File(AppConstants.appDirPath));

        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CacheManager.getInstance().clearBusinessCache(context);


        // The order ids are read before the order rows are deleted, because
        // deletePicturesByOrderId() needs them and they are gone afterwards.
        String userName = UserDao.getByLoginState(true).getF_Account();
        List<OrderDataModel> orderDataModelList = y.i().H(OrderDataModel.class).i1(OrderDataModel_Table.userName.f0(userName)).o0();
        for (OrderDataModel orderModel : orderDataModelList) {
            CacheManager.getInstance().deletePicturesByOrderId(context, orderModel.orderId);
        }

        y.f(OrderDataModel.class).i1(OrderDataModel_Table.userName.f0(userName)).execute();
        y.f(RecentOrderModel.class).i1(RecentOrderModel_Table.userName.f0(userName)).execute();
    }

    public static void clearCache(Context context) {
        deleteRecursively(context.getCacheDir().getAbsoluteFile());
    }

    /**
     * A null or missing path does nothing. Children are deleted first so the directory is empty
     * when its own delete runs. Failed deletes are ignored.
     */
    private static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null) return;
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
            } else if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                // listFiles() returns null on an I/O error. Only the directory itself is then
                // attempted.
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
