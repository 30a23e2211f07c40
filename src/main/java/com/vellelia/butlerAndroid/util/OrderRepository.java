package com.vellelia.butlerAndroid.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.p.q;
import com.bumptech.glide.s.g_2;
import com.bumptech.glide.s.l.p;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.PictureCacheModel;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel_Table;
import com.veltalin.compontent_sdk.utils.ImageUtils;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import e.j.a.a.h.f.g0;
import e.j.a.a.h.f.y;

/**
 * Every method takes the account from UserDao.getByLoginState(true) on each call, so a logged-in
 * user is required.
 */
public class OrderRepository {

    private static OrderRepository instance;

    public static OrderRepository getInstance() {
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    /**
     * Both the current account and orderIdList are passed, so ids stored under another account are
     * not matched.
     */
    public void deleteOrders(List<Integer> orderIdList) {
        y.f(OrderDataModel.class)
                .i1(OrderDataModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()))
                .h1(OrderDataModel_Table.orderId.L(orderIdList))
                .execute();
    }

    public void deleteRecentOrders(List<Integer> orderIdList) {
        y.f(RecentOrderModel.class)
                .i1(RecentOrderModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()))
                .h1(RecentOrderModel_Table.orderId.L(orderIdList))
                .execute();
    }

    public OrderDataModel findOrder(int orderId) {
        return y.i()
                .H(OrderDataModel.class)
                .i1(OrderDataModel_Table.orderId.f0(orderId))
                .h1(OrderDataModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()))
                .h0();
    }

    /**
     * An empty pageType adds no pageType condition. A value of -1 or lower for isDownload or
     * isToBeUpload skips that condition.
     */
    public List<OrderDataModel> queryOrders(String pageType, int isDownload, int isToBeUpload, int page, int limit) {
        g0 query = y.i()
                .H(OrderDataModel.class)
                .i1(OrderDataModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()));

        if (StringUtils.isNotEmpty(pageType)) {
            // The value is wrapped in "%" on both sides. For pageType "2" the pattern is "%2%",
            // which also fits "12" and "20".
            query.h1(OrderDataModel_Table.pageType.k("%" + pageType + "%"));
        }
        if (isDownload > -1) {
            query.h1(OrderDataModel_Table.isDownload.f0(isDownload));
        }
        if (isToBeUpload > -1) {
            query.h1(OrderDataModel_Table.isToBeUpload.f0(isToBeUpload));
        }
        // page * limit: page 2 with limit 20 gives 40, so pages count from 0.
        query.P(page * limit);
        query.z0(limit);
        return query.o0();
    }

    public List<RecentOrderModel> queryRecentOrders(int pageType) {
        return y.i()
                .H(RecentOrderModel.class)
                .i1(RecentOrderModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()))
                .h1(RecentOrderModel_Table.pageType.f0(pageType))
                .o0();
    }

    /**
     * Before saving, each URL in orderData that is not yet in CacheManager is fetched. When f()
     * receives the file, it is stored as a base64 PictureCacheModel keyed by the URL and tagged
     * with the order id.
     */
    public boolean saveOrder(final OrderDataModel orderModel, final Context context) {

        String userName = UserDao.getByLoginState(true).getF_Account();
        // orderData must be non-null. URLs with an ftp or file scheme are looked for only when
        // "http" appears somewhere in the text.
        if (orderModel.orderData.contains("http")) {
            String regex = "(http?|https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
            final Matcher matcher = Pattern.compile(regex).matcher(orderModel.orderData);
            while (matcher.find()) {
                final String url = matcher.group();

                // A URL that already has a cached value is skipped, so saving the same order again
                // does not fetch its pictures again.
                if (StringUtils.isNotEmpty(CacheManager.getInstance().getPictureValue(url))) {
                    continue;
                }
                b_2.D(context).B().q(url)
                        .l1(new g_2<File>() {
                            @Override
                            public boolean f(File resource, Object model, p<File> target, a_2 dataSource, boolean isFirstResource) {
                                String pictureBase64 = ImageUtils.imageToBase64(resource.getAbsolutePath());
                                PictureCacheModel pictureCacheModel = new PictureCacheModel();
                                pictureCacheModel.setKey(url);
                                pictureCacheModel.setOrderId(orderModel.orderId);
                                pictureCacheModel.setValue(pictureBase64);
                                pictureCacheModel.save();
                                return false;
                            }

                            @Override
                            public boolean c(@Nullable q glideException, Object model, p<File> target, boolean isFirstResource) {
                                return false;
                            }
                        }).x1();
            }
        }
        // An existing row for this account and id gets only the fields listed below copied onto
        // it; its userName is kept.
        OrderDataModel saveOrderModel = y.i()
                .H(OrderDataModel.class)
                .i1(OrderDataModel_Table.userName.f0(userName))
                .h1(OrderDataModel_Table.orderId.f0(orderModel.getOrderId()))
                .h0();
        if (saveOrderModel != null) {
            saveOrderModel.setOrderData(orderModel.getOrderData());
            saveOrderModel.setOrderDataModel(orderModel.getOrderDataModel());
            saveOrderModel.setPageType(orderModel.getPageType());
            saveOrderModel.setIsDownload(orderModel.getIsDownload());
            saveOrderModel.setIsToBeUpload(orderModel.getIsToBeUpload());
            saveOrderModel.setStandardData(orderModel.getStandardData());
            saveOrderModel.setStandardId(orderModel.getStandardId());
            return saveOrderModel.update();
        } else {
            // Only a new row gets the current account set as its userName.
            orderModel.setUserName(UserDao.getByLoginState(true).getF_Account());
            return orderModel.save();
        }
    }

    public boolean saveRecentOrder(RecentOrderModel data) {
        String userName = UserDao.getByLoginState(true).getF_Account();
        RecentOrderModel saveOrderModel = y.i()
                .H(RecentOrderModel.class)
                .i1(RecentOrderModel_Table.userName.f0(userName))
                .h1(RecentOrderModel_Table.orderId.f0(data.getOrderId()))
                .h0();
        // On update, only orderData and pageType are copied.
        if (saveOrderModel != null) {
            saveOrderModel.setOrderData(data.getOrderData());
            saveOrderModel.setPageType(data.getPageType());
            return saveOrderModel.update();
        } else {
            data.setUserName(UserDao.getByLoginState(true).getF_Account());
            return data.save();


        }

    }

    /**
     * Uses the same filters and paging as queryOrders(). orderData is left out of the column list,
     * so it is not read.
     */
    public List<OrderDataModel> queryOrderColumns(String pageType, int isDownload, int isToBeUpload, int page, int limit) {
        g0 query = y.i(OrderDataModel_Table.orderId, OrderDataModel_Table.orderDataModel, OrderDataModel_Table.pageType, OrderDataModel_Table.userName, OrderDataModel_Table.standardId, OrderDataModel_Table.standardData, OrderDataModel_Table.isDownload, OrderDataModel_Table.isToBeUpload)
                .H(OrderDataModel.class)
                .i1(OrderDataModel_Table.userName.f0(UserDao.getByLoginState(true).getF_Account()));

        if (StringUtils.isNotEmpty(pageType)) {
            query.h1(OrderDataModel_Table.pageType.k("%" + pageType + "%"));
        }
        if (isDownload > -1) {
            query.h1(OrderDataModel_Table.isDownload.f0(isDownload));
        }
        if (isToBeUpload > -1) {
            query.h1(OrderDataModel_Table.isToBeUpload.f0(isToBeUpload));
        }
        query.P(page * limit);
        query.z0(limit);
        return query.o0();
    }
}
