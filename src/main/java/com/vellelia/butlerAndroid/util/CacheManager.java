/*
 * Keeps a local cache of business data, base64 pictures and an operation log in DBFlow tables,
 * reached through one lazily created instance. Business data arrives as JSON carrying a "key"
 * field; saveBusinessData may first preload every URL in it through Glide, while
 * getOrLoadBusinessData prefers a cache file and moves its content into the table when the save
 * succeeds. Every write or delete except clearLogRecords calls saveLog, which appends a row with
 * the logged-in account, device id and time. The log grows until uploadCacheLogs sends it in pages
 * of 20 and deletes each page once its upload reports success.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.database.CursorWindow;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.dao.WebCacheUtil;
import com.vellelia.butlerAndroid.mvp.model.resp.BusinessCacheModel;
import com.vellelia.butlerAndroid.mvp.model.resp.BusinessCacheModel_Table;
import com.vellelia.butlerAndroid.mvp.model.resp.CacheLogRecordModel;
import com.vellelia.butlerAndroid.mvp.model.resp.PictureCacheModel;
import com.vellelia.butlerAndroid.mvp.model.resp.PictureCacheModel_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheManager {
    private static CacheManager instance = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the class has
     * no other fields, so all state lives in the database tables and files.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Keeps only the requested keys that have a stored picture row and appends a comma after each
     * one. For example, with keys a, b and c, where only a and c are stored, the result is "a,c,";
     * with no match it is "".
     */
    public String joinPictureKeys(ArrayList<String> keys) {
        String keysStr = "";
        List<PictureCacheModel> list = SQLite.select().from(PictureCacheModel.class).where(PictureCacheModel_Table.key.in(keys)).queryList();
        if (null != list && list.size() > 0) {
            for (PictureCacheModel model : list) {
                keysStr += model.getKey() + ",";
            }
        }
        return keysStr;
    }

    public void clearLogRecords() {
        SQLite.delete(CacheLogRecordModel.class).execute();
    }

    /**
     * Only the table rows are removed here; unlike deleteBusinessData, no file is deleted.
     */
    public void clearBusinessCache(Context context) {
        SQLite.delete(BusinessCacheModel.class).execute();
        saveLog(context, "business_cache", "", "clear");
    }

    public void clearPictureCache(Context context) {
        SQLite.delete(PictureCacheModel.class).execute();
        saveLog(context, "images_cache", "", "clear");
    }

    /**
     * 根据订单Id删除缓存的图片数据
     */
    public void deletePicturesByOrderId(Context mContext, Integer orderId) {
        SQLite.delete(PictureCacheModel.class)
                .where(PictureCacheModel_Table.orderId.eq(orderId))
                .execute();
        // The log key embeds the id, so 42 gives "orderId:42" and a null id gives "orderId:null".
        saveLog(mContext, "orderId:" + orderId, "", "delImgsByOrderId");
    }

    /**
     * 根据keys删除缓存图片
     */
    public void deletePicturesByKeys(Context mContext, ArrayList<String> keys) {
        SQLite.delete(PictureCacheModel.class)
                .where(PictureCacheModel_Table.key.in(keys))
                .execute();
        Gson gson = new Gson();
        // Gson turns the list into a JSON array such as ["a","b"], which is logged as both the key
        // and the content.
        String keysStr = gson.toJson(keys);
        saveLog(mContext, keysStr, keysStr, "deleteImgsInCache");
    }

    /**
     * 根据key删除缓存的网页数据对应的文件
     */
    public void deleteBusinessData(String key, Context context) {
        // The file named by the key is removed from app-private storage before the row; the
        // boolean result of deleteFile is not checked.
        context.deleteFile(key);
        SQLite.delete(BusinessCacheModel.class)
                .where(BusinessCacheModel_Table.key.eq(key))
                .execute();
        saveLog(context, key, "", "deleteData");
    }

    /**
     * 从本地数据库根据key获取图片缓存数据
     */
    public String getPictureValue(String key) {
        PictureCacheModel pcModel = SQLite.select().from(PictureCacheModel.class)
                .where(PictureCacheModel_Table.key.eq(key)).querySingle();
        // A missing row yields "" rather than null, so callers cannot tell a missing key from an
        // empty stored value.
        String value = "";
        if (null != pcModel) {
            value = pcModel.getValue();
        }
        return value;
    }

    /**
     * 获取缓存数据，如果不存在则从文件加载，下次调用直接从数据库获取
     */
    public String getOrLoadBusinessData(String key, Context mContext) {
        // A cache file takes priority. If it has content, that content is copied into the table
        // and returned; otherwise the table row is read, and "" is returned when there is none.
        String readContent = WebCacheUtil.readCache(key, mContext);
        if (StringUtils.isEmpty(readContent)) {
            try {
                // Reflection sets the static cursor window size to 150 MB so that a large stored
                // value can be read back in one row; any failure is printed and the query still
                // runs.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 150 * 1024 * 1024); //the 150MB is the new size
            } catch (Exception e) {
                e.printStackTrace();
            }
            BusinessCacheModel cbModel = SQLite.select().from(BusinessCacheModel.class)
                    .where(BusinessCacheModel_Table.key.eq(key)).querySingle();
            readContent = "";
            if (null != cbModel) {
                readContent = cbModel.getValue();
            }
        } else {
            BusinessCacheModel bcModel = new BusinessCacheModel();
            bcModel.setKey(key);
            bcModel.setValue(readContent);
            // The file is deleted only after the save returns true, so after a failed save the
            // file stays and is read again on the next call; its content is returned either way.
            if (bcModel.save()) {
                WebCacheUtil.deleteCacheFile(key, mContext);
            }
        }
        return readContent;
    }

    public List<CacheLogRecordModel> getCacheLogs() {
        return SQLite.select().from(CacheLogRecordModel.class).queryList();
    }

    public String savePictureBase64(Context mContext, String data, Integer orderId) {
        // Each picture gets a fresh random UUID as its key, and the caller keeps that key to read
        // or delete the picture later.
        String key = UUID.randomUUID().toString();
        PictureCacheModel pcModel = new PictureCacheModel();
        pcModel.setKey(key);
        pcModel.setOrderId(orderId);
        pcModel.setValue(data);
        // The log row is written before the save and records only the marker "null" or "base64",
        // never the data, so a log entry exists even when the save fails.
        saveLog(mContext, key, (StringUtils.isEmpty(data) ? "null" : "base64"), "saveDataBase64");
        if (!pcModel.save()) {
            key = null;
        }
        // A failed save returns null instead of the generated key.
        return key;
    }

    public void saveLog(Context mContext, String key, String content, String method) {
        CacheLogRecordModel logRecordModel = new CacheLogRecordModel();
        logRecordModel.setKey(key);
        logRecordModel.setContent(content);
        logRecordModel.setMethod(method);
        // The account comes from the user stored with a logged-in state of true.
        String account = UserDao.getByLoginState(true).getF_Account();
        logRecordModel.setAccount(account);
        logRecordModel.setOsType("android");
        logRecordModel.setAppVerson("2.14.6");
        // The device id is the JPush UDID for this context.
        logRecordModel.setImei(JPushInterface.getUdid(mContext));
        String time = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss");
        logRecordModel.setTime(time);
        logRecordModel.save();
    }

    /**
     * 保存接口缓存数据，接口返回数据格式为JSON
     * （key为数据缓存唯一标记）
     */
    public void saveBusinessData(String data, Context mContext) {
        try {
            JSONObject result = new JSONObject(data);
            // The JSON must contain a string "key"; if it is missing or the data is not JSON, the
            // outer catch only prints the error and nothing is saved.
            String key = result.getString("key");
            BusinessCacheModel bcModel = new BusinessCacheModel();
            bcModel.setKey(key);
            // Preloading happens only when "downloadUrl" is present and true; a missing field
            // counts as false.
            boolean isDownImgs = result.has("downloadUrl") && result.getBoolean("downloadUrl");
            if (isDownImgs && data.contains("http")) {
                // 同步预下载数据中出现的所有地址
                String urlMatcher = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
                Pattern p = Pattern.compile(urlMatcher);
                Matcher m = p.matcher(data);
                while (m.find()) {
                    // get() blocks until each image finishes loading; one failed load throws,
                    // which skips the save and the log.
                    Glide.with(mContext)
                            .load(m.group())
                            .submit()
                            .get();
                }
                // When preloading ran, the stored value is re-serialized by JSONObject.toString,
                // so whitespace and key order may differ from the input.
                bcModel.setValue(result.toString());
            } else {
                bcModel.setValue(data);
            }
            try {
                // This uses the same enlarged cursor window as getOrLoadBusinessData, set before
                // writing a possibly very large value.
                Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
                field.setAccessible(true);
                field.set(null, 150 * 1024 * 1024); //the 150MB is the new size
            } catch (Exception e) {
                e.printStackTrace();
            }
            bcModel.save();
            // The log is written whatever the save returned.
            logDataSave(mContext, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the data again only to get its key for the log row; invalid JSON writes no log.
     */
    private void logDataSave(Context mContext, String data) {
        try {
            if (StringUtils.isNotEmpty(data)) {
                JSONObject result = new JSONObject(data);
                String key = result.getString("key");
                // Longer content is cut to its first 200 characters, so a 350-character payload
                // logs 200 characters and a 150-character one logs all of it.
                if (data.length() > 200) {
                    saveLog(mContext, key, data.substring(0, 200), "saveData");
                } else {
                    saveLog(mContext, key, data, "saveData");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveOrderData(Context mContext, String data) {
        try {
            if (StringUtils.isNotEmpty(data)) {
                JSONObject result = new JSONObject(data);
                String key = result.getString("key");
                if (data.indexOf("orderNo") > 0) {
                    List<Map<String, Object>> dataList = new ArrayList<>();
                    JSONArray orders = result.getJSONArray("value");
                    for (int i = 0; i < orders.length(); i++) {
                        JSONObject order = orders.getJSONObject(i);
                        Map<String, Object> orderItem = new HashMap<>();
                        orderItem.put("orderNo", order.getString("orderNo"));
                        if (order.has("detail")) {
                            JSONObject detail = order.getJSONObject("detail");
                            if (null != detail && detail.has("orderTaskItemExtModelList")) {
                                JSONArray taskItems = detail.getJSONArray("orderTaskItemExtModelList");
                                for (int n = 0; n < taskItems.length(); n++) {
                                    JSONObject taskItem = taskItems.getJSONObject(n);
                                    Map<String, Object> taskMap = new HashMap<>();
                                    taskMap.put("status", taskItem.getString("status"));
                                    JSONArray options = taskItem.getJSONArray("options");
                                    if (null != options) {
                                        for (int m = 0; m < options.length(); m++) {
                                            JSONObject option = options.getJSONObject(m);
                                            JSONArray typeOptions = option.getJSONArray("typeOptions");
                                            Map<String, Object> optionMap = new HashMap<>();
                                            if (null != typeOptions) {
                                                for (int o = 0; o < typeOptions.length(); o++) {
                                                    JSONObject typeOption = typeOptions.getJSONObject(o);
                                                    if (typeOption.has("type")) {
                                                        int type = typeOption.getInt("type");
                                                        if (7 == type || 8 == type || 9 == type) {
                                                            optionMap.put(String.format("type%d", type), typeOption.get("val"));
                                                        }
                                                    }
                                                }
                                            }
                                            taskMap.put(String.format("%s-%s", option.getString("name"), option.get("code")), optionMap);
                                        }
                                    }
                                    orderItem.put(taskItem.getString("itemCode"), taskMap);
                                }
                            }
                        }
                        dataList.add(orderItem);
                    }
                    Gson gson = new Gson();
                    String content = gson.toJson(dataList);
                    saveLog(mContext, key, content, "saveData");
                } else {
                    if (data.length() > 200) {
                        saveLog(mContext, key, data.substring(0, 200), "saveData");
                    } else {
                        saveLog(mContext, key, data, "saveData");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadCacheLogs() {
        // Pages hold 20 records each. For example, 45 logs give (45 + 19)/20 = 3 pages, at offsets 0,
        // 20 and 40.
        long num = (getCacheLogs().size() + 19) / 20;
        for (int i = 0; i < num; i++) {
            final int index = i;
            // Each page is queried on its own with limit 20 and offset 20 × index.
            List<CacheLogRecordModel> list = SQLite.select().from(CacheLogRecordModel.class)
                    .limit(20)
                    .offset(20 * index).queryList();
            if (null != list && list.size() > 0) {
                // The observer keeps this page's list, so a success deletes exactly the records
                // that were sent.
                ButlerApiClient.getInstance().uploadCacheLogs(null, list, new ResponseObserver() {
                    @Override
                    public void _onNext(Object o) {
                        // The records of this page are deleted only after its upload succeeds.
                        for (CacheLogRecordModel record : list) {
                            record.delete();
                        }
                    }

                    @Override
                    public void _onError(String message) {

                    }
                });
            }
        }
    }
}
