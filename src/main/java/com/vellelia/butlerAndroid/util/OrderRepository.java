/*
 * Stores and queries orders and recent orders in the local database, each query limited to the
 * logged-in user's account. Paged queries add optional filters: a pageType substring, and
 * isDownload and isToBeUpload unless they are -1. saveOrder() and saveRecentOrder() update the row
 * with the same user and orderId when one exists and insert a new row otherwise. saveOrder() also
 * starts background downloads of image URLs in the order data and stores each image as Base64
 * under its URL and order id.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class OrderRepository {

    private static OrderRepository instance;

    /**
     * Created on the first call and reused after that.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    public void deleteOrders(List<Integer> orderIdList) {
        SQLite.delete(OrderDataModel.class)
                .where(OrderDataModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()))
                .and(OrderDataModel_Table.orderId.in(orderIdList))
                .execute();
    }

    public void deleteRecentOrders(List<Integer> orderIdList) {
        SQLite.delete(RecentOrderModel.class)
                .where(RecentOrderModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()))
                .and(RecentOrderModel_Table.orderId.in(orderIdList))
                .execute();
    }

    public OrderDataModel findOrder(int orderId) {
        return SQLite.select()
                .from(OrderDataModel.class)
                .where(OrderDataModel_Table.orderId.eq(orderId))
                .and(OrderDataModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()))
                .querySingle();
    }

    public List<OrderDataModel> queryOrders(String pageType, int isDownload, int isToBeUpload, int page, int limit) {
        Where<OrderDataModel> query = SQLite.select()
                .from(OrderDataModel.class)
                .where(OrderDataModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()));

        if (StringUtils.isNotEmpty(pageType)) {
            query.and(OrderDataModel_Table.pageType.like("%" + pageType + "%"));
        }
        // -1 means no filter on this column; any other value must match exactly.
        if (isDownload > -1) {
            query.and(OrderDataModel_Table.isDownload.eq(isDownload));
        }
        if (isToBeUpload > -1) {
            query.and(OrderDataModel_Table.isToBeUpload.eq(isToBeUpload));
        }
        // Pages start at 0: page 2 with limit 20 skips 40 rows and returns rows 41 to 60.
        query.offset(page * limit);
        query.limit(limit);
        return query.queryList();
    }

    public List<RecentOrderModel> queryRecentOrders(int pageType) {
        return SQLite.select()
                .from(RecentOrderModel.class)
                .where(RecentOrderModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()))
                .and(RecentOrderModel_Table.pageType.eq(pageType))
                .queryList();
    }

    public boolean saveOrder(final OrderDataModel orderModel, final Context context) {

        String userName = UserDao.getByLoginState(true).getF_Account();
        if (orderModel.orderData.contains("http")) {
            String regex = "(http?|https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
            final Matcher matcher = Pattern.compile(regex).matcher(orderModel.orderData);
            // Each URL found in orderData is handled once per match; URLs that already have a
            // cached picture value are skipped.
            while (matcher.find()) {
                final String url = matcher.group();

                if (StringUtils.isNotEmpty(CacheManager.getInstance().getPictureValue(url))) {
                    continue;
                }
                // downloadOnly().submit() runs asynchronously, so images may be saved after this
                // method has returned, and the returned boolean reflects only the order row.
                Glide.with(context).downloadOnly().load(url)
                        .listener(new RequestListener<File>() {
                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                // The downloaded file is stored as Base64 with the order id, which
                                // links the picture to its order for later cleanup.
                                String pictureBase64 = ImageUtils.imageToBase64(resource.getAbsolutePath());
                                PictureCacheModel pictureCacheModel = new PictureCacheModel();
                                pictureCacheModel.setKey(url);
                                pictureCacheModel.setOrderId(orderModel.orderId);
                                pictureCacheModel.setValue(pictureBase64);
                                pictureCacheModel.save();
                                // Returning false from either callback lets Glide continue its
                                // normal handling of the result.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<File> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();
            }
        }
        OrderDataModel saveOrderModel = SQLite.select()
                .from(OrderDataModel.class)
                .where(OrderDataModel_Table.userName.eq(userName))
                .and(OrderDataModel_Table.orderId.eq(orderModel.getOrderId()))
                .querySingle();
        // An existing row keeps its own userName and orderId; only the fields copied here are
        // changed.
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
            // A new row is given the current account so the user-scoped queries can find it.
            orderModel.setUserName(UserDao.getByLoginState(true).getF_Account());
            return orderModel.save();
        }
    }

    public boolean saveRecentOrder(RecentOrderModel data) {
        String userName = UserDao.getByLoginState(true).getF_Account();
        RecentOrderModel saveOrderModel = SQLite.select()
                .from(RecentOrderModel.class)
                .where(RecentOrderModel_Table.userName.eq(userName))
                .and(RecentOrderModel_Table.orderId.eq(data.getOrderId()))
                .querySingle();
        // On update only orderData and pageType are copied; other fields keep their stored values.
        if (saveOrderModel != null) {
            saveOrderModel.setOrderData(data.getOrderData());
            saveOrderModel.setPageType(data.getPageType());
            return saveOrderModel.update();
        } else {
            data.setUserName(UserDao.getByLoginState(true).getF_Account());
            return data.save();


        }

    }

    public List<OrderDataModel> queryOrderColumns(String pageType, int isDownload, int isToBeUpload, int page, int limit) {
        // Same filters and paging as queryOrders(), but orderData is not in the column list, so
        // returned rows do not carry it.
        Where<OrderDataModel> query = SQLite.select(OrderDataModel_Table.orderId, OrderDataModel_Table.orderDataModel, OrderDataModel_Table.pageType, OrderDataModel_Table.userName, OrderDataModel_Table.standardId, OrderDataModel_Table.standardData, OrderDataModel_Table.isDownload, OrderDataModel_Table.isToBeUpload)
                .from(OrderDataModel.class)
                .where(OrderDataModel_Table.userName.eq(UserDao.getByLoginState(true).getF_Account()));

        if (StringUtils.isNotEmpty(pageType)) {
            query.and(OrderDataModel_Table.pageType.like("%" + pageType + "%"));
        }
        if (isDownload > -1) {
            query.and(OrderDataModel_Table.isDownload.eq(isDownload));
        }
        if (isToBeUpload > -1) {
            query.and(OrderDataModel_Table.isToBeUpload.eq(isToBeUpload));
        }
        query.offset(page * limit);
        query.limit(limit);
        return query.queryList();
    }
}
