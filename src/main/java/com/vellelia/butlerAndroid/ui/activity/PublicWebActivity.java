/*
 * Hosts a web page in a WebView and gives it native features: taking or picking photos
 * (watermarked, then cached locally or uploaded to OSS), caching orders and business data, voice
 * input, saving images and opening a native screen. Page requests arrive either through
 * @JavascriptInterface methods or through handlers that take a JSON object holding
 * "callbackMethod" and "params". Answers go back through toJsResult to the named callback, or
 * through sendData to fixed JavaScript functions. It also rates network quality: NetState events
 * and onCreate call refreshNetworkSignal, which starts WiFi polling or a mobile signal listener.
 * Each reading goes to computeSignal, which smooths recent readings and reports a changed level to
 * the page and to the log endpoint. takePhoto stores per-request state (ossParams, orderId,
 * projectName, enableWatermark) that the later photo callbacks read.
 */
package com.vellelia.butlerAndroid.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.dao.LogReportDao;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.dao.WebCacheUtil;
import com.vellelia.butlerAndroid.mvp.model.SignalModel;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NetState;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDataModel;
import com.vellelia.butlerAndroid.mvp.model.resp.RecentOrderModel;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.helper.ParamRequestHelper;
import com.vellelia.butlerAndroid.receiver.NetStateChangeReceiver;
import com.vellelia.butlerAndroid.service.WiFiService;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListV2Activity;
import com.vellelia.butlerAndroid.util.BitmapSaveUtils;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.CacheManager;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.LimitedQueue;
import com.vellelia.butlerAndroid.util.LoginExpiredHelper;
import com.vellelia.butlerAndroid.util.NetStateUtils;
import com.vellelia.butlerAndroid.util.OrderRepository;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.dialog.CameraAlbumSelectDialog;
import com.vellelia.butlerAndroid.view.dialog.VoiceInputDialog;
import com.veltalin.compontent_base.util.ImgUtil;
import com.veltalin.compontent_sdk.util.Base64Utils;
import com.veltalin.compontent_sdk.util.IntentUtil;
import com.veltalin.compontent_sdk.util.Logger;
import com.veltalin.compontent_web.WebBaseActivity;
import com.veltalin.compontent_web.model.DYJsResult;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.sdk.WebView;

import engine.CompressEngine;
import engine.ImageEngineProvider;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.minetsh.imaging.core.file.IMGFileDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate registers EventBus, a connectivity receiver and a WiFiService binding, and onDestroy
 * releases each of them. onDestroy also tears down the WebView, the mobile listener and the WiFi
 * scheduler.
 */
public class PublicWebActivity extends WebBaseActivity {

    /**
     * Holds recent SignalModel readings in arrival order and is constructed with a limit of 6.
     * computeSignal adds every new reading but only weighs entries younger than five seconds, so
     * the limit and the time window together bound the sample.
     */
    private LimitedQueue signalHistory = new LimitedQueue(6);

    /**
     * Starts at "c", so a first smoothed level of "c" is not reported. Only a level that differs
     * from this value makes computeSignal call reportNetSignal.
     */
    private String lastReportedSignal = "c";//上次上报的通过信号
    /**
     * The level returned by getNetState. Raw readings write it directly, and reportNetSignal also
     * writes it, so it can briefly differ from lastReportedSignal.
     */
    private String netSignal = "c";
    private String handlerSignal = "c";
    private String defaultSignal = "c";
    /**
     * 1 means mobile, 2 WiFi, 0 no connection and -1 unknown or destroyed. The WiFi polling task
     * only posts readings while this is 2, so moving to another value silences it even before its
     * scheduler is replaced.
     */
    private int networkStatus = -1;     //当前网络类型
    /**
     * Raw value from NetStateUtils.getConnectionType. Handler message 1 checks it again one second
     * after a no-connection event, so a connection restored within that second is not reported as
     * "a".
     */
    private int connectionType = -1;                    //网络状态
    /**
     * Set by the mobile listener: 1 for NR, 2 for LTE, 3 for CDMA, 4 for GSM. It is sent as
     * wideBandType in each log report, stays 0 until the first mobile reading, and keeps its last
     * mobile value after a switch to WiFi.
     */
    private int cellNetworkType = 0;                    //手机网络类型：1.5G 2.4G 3.3G 4.2G
    /**
     * Latest raw dBm from a mobile reading, sent as gainInternetValue. It holds 1 until a mobile
     * reading arrives.
     */
    private int signalDbm = 1;                          //信号强度，用于日志上报
    /**
     * getWifiSignal shuts down the previous scheduler before creating one, so only one polling
     * task runs at a time.
     */
    private ScheduledExecutorService wifiSignalScheduler;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;

    private WiFiService.WiFiBinder wifiServiceBinder;
    private WiFiServiceConnection wifiConnection = new WiFiServiceConnection();
    private ParamRequestHelper logReporter;

    /**
     * A mobile reading strictly below the threshold for its technology is rated "b", otherwise
     * "c". For example, LTE at -110 dBm is below -103 and gives "b", while -100 dBm gives "c".
     * loadSignalThresholds may replace these defaults from cached data.
     */
    private int nrThreshold = -115; // 5G withe threshold
    private int lteThreshold = -103; // 4G withe threshold
    private int cdmaThreshold = -95; // 3G withe threshold
    private int gsmThreshold = -107; // 2G withe threshold


    /**
     * 停止对手机信号的监听
     */
    private void stopMobileSignalListening() {
        // Does nothing unless both references are set. Both are then cleared, so the next
        // getMobileNetworkSignal fetches the manager again and registers a fresh listener.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneStateListener = null;
        }
    }

    /**
     * 处理选中的照片
     *
     * @param result               选中的图片列表
     * @param isFromLubanCompress  是否来自压缩
     */
    final void handleSelectedPhotos(ArrayList<LocalMedia> result,Boolean isFromLubanCompress){
        // Each item contributes its compressed copy if it has one, otherwise its original path.
        // The order of the picker result is kept in the keys returned to the page.
        ArrayList<String> selectList = new ArrayList<>();
        for (LocalMedia localMedia : result) {
            if (localMedia.isCompressed()) {
                String path = localMedia.getCompressPath();
                selectList.add(path);
            } else {
                String path = localMedia.getRealPath();
                selectList.add(path);
            }
        }

        // 准备水印
        ArrayList<String> waterMarkLabels = new ArrayList<>();
        // Watermark lines, in drawing order: project name, user name with the capture time, then
        // the address. An address longer than 20 characters is split into two lines; a
        // 35-character address becomes lines of 20 and 15 characters. An empty address adds no
        // line.
        waterMarkLabels.add(projectName);
        waterMarkLabels.add(getUserName() + " 拍摄于 " + DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(getAddress())) {
            if (getAddress().length() > 20) {
                waterMarkLabels.add(getAddress().substring(0,20));
                waterMarkLabels.add(getAddress().substring(20));
            } else {
                waterMarkLabels.add(getAddress());
            }
        }

        // 处理照片
        ArrayList<String> imgKeys = new ArrayList<>();
        ArrayList<String> base64Array = new ArrayList<>();
        for (String item : selectList) {
            // Two decode passes over the same file: the first reads only the dimensions, the
            // second builds the bitmap at the chosen sample size.
            IMGFileDecoder imgEdit = new IMGFileDecoder(Uri.fromFile(new File(item)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 首先计算inSampleSize值
            options.inSampleSize = 1;
            // 只解码出outWidth, outHeight并不解码整个文件,这样可以避免分配内存
            options.inJustDecodeBounds = true;
            imgEdit.decode(options);
            // Each side over 1024 px is divided by 1024 and the ratio rounded before being passed
            // to IMGUtils.inSampleSize, and the larger result wins. A 4000×3000 image gives ratios
            // 4 and 3. Images with both sides at most 1024 keep inSampleSize 1.
            if (options.outWidth > 1024) {
                options.inSampleSize = me.minetsh.imaging.core.util.IMGUtils.inSampleSize(Math.round(1.0f * options.outWidth / 1024));
            }
            if (options.outHeight > 1024) {
                options.inSampleSize = Math.max(options.inSampleSize,
                        me.minetsh.imaging.core.util.IMGUtils.inSampleSize(Math.round(1.0f * options.outHeight / 1024)));
            }
            // 解码图片文件
            options.inJustDecodeBounds = false;
            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory
            // at the cost of the alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap map = imgEdit.decode(options);
            // A file that fails to decode is skipped with no error, so the result can hold fewer
            // images than were selected.
            if (map != null) {
                // 加水印
                if (enableWatermark) {
                    // The watermark is drawn before encoding, so both the cached copy and the
                    // uploaded copy carry it.
                    map = ImgUtil.drawText(this,map,waterMarkLabels);
                }

                String base64 = Base64Utils.bitmapToBase64(map);
                // An image whose encoding comes out empty is left out of both the upload list and
                // the key list.
                if (StringUtils.isEmpty(base64)) {
                    continue;
                }
                // ossParams decides where the image goes. When it is set the image is queued for
                // upload. Otherwise it is cached under the current orderId, and the returned key
                // is collected for the page.
                if (ossParams != null) {
                    base64Array.add(base64);
                } else {
                    String imgKey = CacheManager.getInstance().savePictureBase64(context, base64, orderId);
                    imgKeys.add(imgKey);
                }
            }

            // Compressed or temporary source files are deleted once processed, whether or not
            // their decode succeeded.
            if (isFromLubanCompress) {
                File localFile = new File(item);
                localFile.delete();
            }
        }

        // On the OSS path the page gets its answer later, from the upload callbacks. On the cache
        // path the keys go back at once to getCallbackMethod(). If no image produced data,
        // uploadBase64 receives an empty list and starts no upload.
        if (ossParams != null) {
            uploadBase64(base64Array);
        } else {
            DYJsResult jsResult = new DYJsResult<>("success","",imgKeys);
            toJsResult(getCallbackMethod(),new Gson().toJson(jsResult));
        }
    }

    /**
     * 加载缓存的正常和告警信号阈值
     */
    private void loadSignalThresholds() {
        // internetType 1 to 4 selects the NR, LTE, CDMA and GSM threshold, and getMaxValue
        // supplies the value. Other types are ignored, a later entry of the same type overwrites
        // an earlier one, and a null or empty list keeps the defaults. onCreate calls this before
        // the first signal check.
        List<LogReportResp> dictList = LogReportDao.findAll();
        if (dictList != null && dictList.size() > 0) {
            for (int i = 0; i < dictList.size(); i++) {
                if (dictList.get(i).getInternetType() == 1) {         // 5G
                    nrThreshold = dictList.get(i).getMaxValue();
                } else if (dictList.get(i).getInternetType() == 2) {  // 4G
                    lteThreshold = dictList.get(i).getMaxValue();
                } else if (dictList.get(i).getInternetType() == 3) {  // 3G
                    cdmaThreshold = dictList.get(i).getMaxValue();
                } else if (dictList.get(i).getInternetType() == 4) {  // 2G
                    gsmThreshold = dictList.get(i).getMaxValue();
                }
            }
        }
    }

    /**
     * 初始化Oss客户端
     *
     * @param object OSS配置参数
     * @return 初始化结果
     */
    private boolean initOssClient(JSONObject object) {
        // Allows three retries per request and builds plain-text key credentials from the JSON.
        // The client is stored under bucketName for reuse. It returns false if any of the five
        // keys is missing; in that case nothing is stored, because the put runs last.
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setMaxErrorRetry(3);
        try {
            com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider credentialProvider =
                    new com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider(object.getString("accessKeyId"), object.getString("accessKeySecret"));
            com.alibaba.sdk.android.oss.OSSClient tmpOss =
                    new com.alibaba.sdk.android.oss.OSSClient(context, object.getString("endpoint"), credentialProvider, conf);
            ossClients.put(object.getString("bucketName"),tmpOss);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 上报信号
     *
     * @param value      信号值
     * @param queueValue 队列信号
     */
    private void reportNetSignal(String value,String queueValue) {
        // lastReportedSignal is set before anything else, so the next computeSignal compares
        // against the new level. The level then goes to the log endpoint and to the page's
        // returnNetSignal. The no-network and pre-Marshmallow paths call this directly and skip
        // the smoothing.
        lastReportedSignal = value;
        netSignal = value;
        uploadLogData(value,queueValue);
        sendData("javascript:returnNetSignal(\"" + value + "\")");
    }

    /**
     * 刷新网络信号
     */
    private void refreshNetworkSignal() {
        // From Marshmallow on, this only acts when webType is "radish"; other pages leave the
        // network state untouched. Older versions report a level immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasNet = NetStateUtils.isNetworkAvailable(this);
            connectionType = NetStateUtils.getConnectionType(this);
            if (!TextUtils.isEmpty(webType) && "radish".equals(webType)) {
                // On mobile data, signal listening starts only if the network is reachable.
                // Otherwise the user is asked to connect WiFi or insert a SIM.
                if (connectionType == 1) { // 当前连接是手机网络
                    networkStatus = 1;
                    // 测试是否是手机网络，并监听手机信号
                    if (hasNet) {
                        getMobileNetworkSignal();
                    } else {
                        ToastUtils.showToast("当前处于无网状态，请连接WiFi或者插入SIM卡");
                    }
                } else if (connectionType == 2) { // 当前是WIFI网络
                    // Mobile listening stops before WiFi polling starts, so the two sources do not
                    // feed computeSignal at the same time.
                    networkStatus = 2;
                    stopMobileSignalListening();
                    // 监听WIFI信号
                    getWifiSignal();
                } else if (connectionType == 0) { // 当前无连接
                    // netSignal becomes "a" at once so getNetState sees it. The report itself
                    // waits one second for handler message 1, which sends it only if
                    // connectionType is still 0.
                    netSignal = "a";
                    networkStatus = 0;
                    stopMobileSignalListening();
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessageDelayed(message,1000);
                } else {
                    networkStatus = -1;
                }
            }
        } else {
            // Before Marshmallow, type 0 is mobile, 1 is WiFi and anything else is no network.
            // WiFi is reported as "c" without measuring.
            int type = NetStateUtils.getNetworkType(getBaseContext());
            if(type==0){ //移动网络
                getMobileNetworkSignal();
            }else if(type==1){  //WiFi网络
                netSignal = "c";
                reportNetSignal("c", "");
            }else{  //无网络
                netSignal = "a";
                reportNetSignal("a", "");
            }
        }
    }



    /**
     * 按bucket缓存的OSS客户端
     */
    private HashMap<String, com.alibaba.sdk.android.oss.OSSClient> ossClients = new HashMap<>();
    /**
     * 打开相机
     *
     * @param enableEdit 是否允许编辑
     */
    final void openCamera2(boolean enableEdit, boolean enableWatermark) {
        // Creates the output directory before the camera writes into it.
        String cacheDir = AppConstants.dywyDir + "picCache/";
        File cacheFile = new File(cacheDir);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // The camera is locked to portrait. Cancelling does nothing and sends no answer to the
        // page.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setOutputCameraDir(cacheDir)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With editing, only the first captured item goes to edit_photo, as its
                        // compressed copy when one exists. Without editing, the shot goes through
                        // handleSelectedPhotos with the delete flag set, so the captured file is
                        // removed after encoding.
                        if (enableEdit) {
                            boolean isFromLubanCompress = result.get(0).isCompressed();
                            LocalMedia media = result.get(0);
                            String realPath = (isFromLubanCompress ? media.getCompressPath() : media.getRealPath());
                            edit_photo(realPath ,projectName,enableWatermark,true);
                        } else {
                            handleSelectedPhotos(result,true);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Wraps the result JSON in single quotes inside an uploadBase64Result call and sends it from
     * the UI thread, whatever thread the caller runs on.
     */
    private void sendUploadResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String js = "javascript:uploadBase64Result('" + result + "')";
                sendData(js);
            }
        });
    }

    @Override
    public void authorizationError() {
        // Any authorization failure from the base class opens the shared login-expired dialog.
        LoginExpiredHelper.showLoginExpiredDialog();
    }

    /**
     * 根据近5秒内的信号记录加权计算网络信号等级，等级变化时上报
     *
     * @param signalModel 新的信号记录
     */
    public void computeSignal(SignalModel signalModel) {

        // startTime uses the same clock as the SignalModel timestamps, so the difference is each
        // entry's age in milliseconds.
        long startTime = new Date().getTime();
        signalHistory.add(signalModel);

        String s = "";
        int t = signalHistory.size();
        List<SignalModel> curSignalHistory = new ArrayList<>();
        // Keeps entries younger than 5000 ms for weighing. The string s lists the levels of all
        // queued entries, old ones included, for example "c,b,c,", and is sent as the queue value
        // in the report.
        for (int i = 0;i < t; i++) {
            SignalModel item = signalHistory.get(i);
            if (startTime - item.getTimestamp() < 5000) {
                curSignalHistory.add(item);
            }
            s = s + item.getLevel() + ",";
        }
        // Counts window entries per level. Levels other than "a", "b" and "c" are not counted.
        Map<String, Integer> signalCount = new HashMap<>();
        int countA = 0;
        int countB = 0;
        int countC = 0;
        for (SignalModel curSignalModel : curSignalHistory) {
            switch(curSignalModel.getLevel()) {
                case "a":
                    countA = countA +1;
                    signalCount.put("a",countA);
                    break;
                case "b":
                    countB = countB +1;
                    signalCount.put("b",countB);
                    break;
                case "c":
                    countC = countC +1;
                    signalCount.put("c",countC);
                    break;
            }
        }

        // Weights a×3, b×2 and c×1 overwrite the raw counts, so all three keys are always present
        // and the list below is never empty. For example, a window of c,c,c,b scores c=3, b=2, a=0
        // and gives "c", while a,c,c scores a=3, c=2 and gives "a": one poor reading outweighs two
        // strong ones.
        signalCount.put("a", countA * 3);
        signalCount.put("b", countB * 2);
        signalCount.put("c", countC * 1);

        List<Map.Entry<String, Integer>> averageList = new ArrayList<>(signalCount.entrySet());
        // Sorts by score, highest first. Collections.sort is stable, so among tied scores the
        // level that the HashMap iterates first wins.
        Collections.sort(averageList,(o1,o2) -> (o2.getValue() - o1.getValue()));
        String averageLevel = averageList.get(0).getKey();

        // Reports only when the smoothed level differs from the last reported one, ignoring case.
        if (!averageLevel.equalsIgnoreCase(lastReportedSignal)) {
            reportNetSignal(averageLevel, s);
        }
    }

    /**
     * 根据orderId删除缓存图片
     *
     * @param jsonObject
     */
    public void delImgsByOrderId(JSONObject jsonObject) {
        // callbackMethod is read first. If it is missing, the exception is caught and nothing is
        // sent back. Otherwise every cached picture for the integer orderId is removed and an
        // empty success result follows.
        String callback = null;
        try{
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            int orderId = params.getInt("orderId");
            CacheManager.getInstance().deletePicturesByOrderId(context, orderId);
            DYJsResult<String> jsResult = new DYJsResult<>("success","","");
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 删除图片
     *
     * @param imgKeyArrayStr 图片关键键
     */
    @JavascriptInterface
    public void deleteImgsInCache(String imgKeyArrayStr) throws JSONException {
        // An empty argument does nothing, and a malformed JSON array throws to the caller. For
        // each key, three copies are removed: Glide's disk-cache file if present, a file at the
        // key used as a path, and the CacheManager entries, which are deleted in one batch after
        // the loop.
        if (StringUtils.isEmpty(imgKeyArrayStr)) {
            return;
        }
        JSONArray array = new JSONArray(imgKeyArrayStr);
        ArrayList<String> keys = new ArrayList<>();
        for (int i=0;i<array.length();i++) {
            String key = array.getString(i);
            keys.add(key);
            File cacheFile = null;
            try {
                // A cache-only Glide lookup; get() blocks until it finishes. A key that is not
                // cached raises an exception, which is printed, and the loop continues.
                cacheFile = com.bumptech.glide.Glide.with(context)
                        .downloadOnly().apply(
                                com.bumptech.glide.request.RequestOptions
                                        .priorityOf(com.bumptech.glide.Priority.HIGH)
                                        .onlyRetrieveFromCache(true)
                        )
                        .load(key)
                        .submit()
                        .get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (cacheFile != null) {
                cacheFile.delete();
            }
            File localFile = new File(key);
            localFile.delete();
        }
        CacheManager.getInstance().deletePicturesByKeys(context,keys);
    }

    /**
     * 删除缓存数据通过orderId
     *
     * @param jsonObject
     */
    public void deleteOrder(JSONObject jsonObject) {
        String callback = null;
        try{
            // Every element of orderIds must be an integer. One bad element fails the whole
            // request before any deletion, because deleteOrders runs only after the list is built.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            JSONArray jsonArray = params.getJSONArray("orderIds");
            if (jsonArray == null) {
                throw new Exception("orderIds null");
            }
            List<Integer> orderIds = new ArrayList<>();
            for (int i=0; i<jsonArray.length(); i++) {
                int orderId = jsonArray.getInt(i);
                orderIds.add(orderId);
            }
            OrderRepository.getInstance().deleteOrders(orderIds);
            // Success is answered only when a callback name was given; without one, the delete
            // still happens and nothing is returned.
            if (StringUtils.isNotEmpty(callback)) {
                DYJsResult<String> jsResult = new DYJsResult<>("success","","");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 删除最近订单操作数据通过orderId
     *
     * @param jsonObject
     */
    public void deleteRecentOrder(JSONObject jsonObject) {
        String callback = null;
        try{
            // Same request shape and failure handling as deleteOrder, but removes entries from the
            // recent-order store.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            JSONArray jsonArray = params.getJSONArray("orderIds");
            if (jsonArray == null) {
                throw new Exception("orderIds null");
            }
            List<Integer> orderIds = new ArrayList<>();
            for (int i=0; i<jsonArray.length(); i++) {
                int orderId = jsonArray.getInt(i);
                orderIds.add(orderId);
            }
            OrderRepository.getInstance().deleteRecentOrders(orderIds);
            if (StringUtils.isNotEmpty(callback)) {
                DYJsResult<String> jsResult = new DYJsResult<>("success","","");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 删除缓存数据数据通过Key
     *
     * @param key
     */
    @Override
    public void deleteWebData(@NotNull String key) {
        // Removes the key from both stores: the CacheManager business data and the file that
        // WebCacheUtil keeps for it.
        CacheManager.getInstance().deleteBusinessData(key,context);
        WebCacheUtil.deleteCacheFile(key,this);
    }

    /**
     * 获取当前选中的项目
     */
    @JavascriptInterface
    public void getCurrentProject() {
        // Community fields come from shared preferences. BuildNum is looked up for the same
        // community id and added only when the list is not null.
        Map<String, Object> userParams = new HashMap<>();
        userParams.put("CommID",SharedPrefUtils.getString3("COMMID"));
        userParams.put("CommName",SharedPrefUtils.getString3("COMNAME"));
        userParams.put("InPopedom",SharedPrefUtils.getString3("InPopedom"));
        userParams.put("OrganCode",SharedPrefUtils.getString3("OrganCode"));

        List<BuildResp> buildNum = HousingDao.findByCommId(SharedPrefUtils.getString3("COMMID")).getBuildNum();
        if (buildNum != null) {
            userParams.put("BuildNum",buildNum);
        }

        Gson gson = new Gson();
        String json = gson.toJson(userParams);
        // The JSON is placed inside a single-quoted JavaScript string and sent from the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendData("javascript:getCurrentProject('" + json + "')");
            }
        });
    }

    @Nullable
    @Override
    public String getCurrentToken() {
        // The platform token saved in preferences under "PINGTAI_TOKEN", or whatever getString3
        // returns when it is unset.
        return SharedPrefUtils.getString3("PINGTAI_TOKEN");
    }

    /**
     * 根据url获取本地图片的base64编码
     *
     * @param url 图片的 url
     * @return 图片的base64编码
     */
    @NonNull
    @Override
    public String getImageBase64ByUrl(@NonNull String url) {
        // Looks up the stored encoding by the same key that savePictureBase64 returned.
        return CacheManager.getInstance().getPictureValue(url);
    }

    /**
     * 判断手机移动网络信号强弱，强：c，弱：b，以最后一个可识别的小区为准
     *
     */
    @SuppressLint("MissingPermission")
    public String getMobileDbm(Context context) {
        // Every cell in the list overwrites result and signalDbm, so the last recognized cell
        // decides. Thresholds are fixed for GSM (-107), CDMA (-120) and WCDMA (-113, API 18+
        // only), while LTE uses lteThreshold; LTE at -110 gives "b". With no recognized cell, a
        // null list or API below 17, the result is "c".
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String result = "c";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            List<CellInfo> cellInfoList = tm.getAllCellInfo();
            if (null != cellInfoList) {
                for (CellInfo cellInfo : cellInfoList) {
                    if (cellInfo instanceof CellInfoGsm) {
                        signalDbm = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
                        result = signalDbm < -107 ? "b" : "c";
                    } else if (cellInfo instanceof CellInfoCdma) {
                        signalDbm =  ((CellInfoCdma) cellInfo).getCellSignalStrength().getDbm();
                        result = signalDbm < -120 ? "b" : "c";
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            signalDbm = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
                            result = signalDbm < -113 ? "b" : "c";
                        }
                    } else if (cellInfo instanceof CellInfoLte) {
                        signalDbm = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
                        result = signalDbm < lteThreshold ? "b" : "c";
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取手机移动网络信号，并监听信号强度变化
     */
    public void getMobileNetworkSignal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The manager is reused if present. The old listener is unregistered before a new one
            // is built, so repeated calls never leave two listeners registered.
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            }

            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {

                    super.onSignalStrengthsChanged(signalStrength);
                    // Stays "b" when the system reports no cell strengths.
                    String newValue = "b";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        List<CellSignalStrength> cellSignalList = signalStrength.getCellSignalStrengths();
                        if (cellSignalList != null && cellSignalList.size() > 0) {
                            newValue = "c";
                            // Each cell strength is a separate sample for computeSignal, so a
                            // phone reporting both LTE and NR adds two samples per callback and
                            // netSignal ends with the last one. A cell of another type reuses the
                            // previous cell's level, or "c" for the first.
                            for (CellSignalStrength cellSignal : cellSignalList) {
                                cellSignal.getAsuLevel();
                                cellSignal.getLevel();
                                signalDbm = cellSignal.getDbm();
                                if (cellSignal instanceof CellSignalStrengthLte) {       //4G
                                    cellNetworkType = 2;
                                    Logger.log("signValue 10", "4g:" + signalDbm);
                                    if (signalDbm < lteThreshold) {
                                        newValue = "b";
                                    } else {
                                        newValue = "c";
                                    }
                                } else if (cellSignal instanceof CellSignalStrengthNr) {    // 5G
                                    cellNetworkType = 1;
                                    Logger.log("signValue 10", "5g:" + signalDbm);
                                    if (signalDbm < nrThreshold) {
                                        newValue = "b";
                                    } else {
                                        newValue = "c";
                                    }
                                } else if (cellSignal instanceof CellSignalStrengthCdma) { // 3G
                                    cellNetworkType = 3;
                                    Logger.log("signValue 10", "3g:" + signalDbm);
                                    if (signalDbm < cdmaThreshold) {
                                        newValue = "b";
                                    } else {
                                        newValue = "c";
                                    }
                                } else if (cellSignal instanceof CellSignalStrengthGsm) {  // 2G
                                    cellNetworkType = 4;
                                    if (signalDbm < gsmThreshold) {
                                        newValue = "b";
                                    } else {
                                        newValue = "c";
                                    }
                                }
                                computeSignal(new SignalModel(newValue,new Date().getTime()));
                                netSignal = newValue;
                            }
                        }
                    } else {
                        // Before Android Q, network type 13 is TelephonyManager.NETWORK_TYPE_LTE,
                        // and the dBm is read as the tenth space-separated token of
                        // SignalStrength.toString().
                        String signalInfo = signalStrength.toString();
                        String[] params = signalInfo.split(" ");
                        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        if (tm.getNetworkType() == 13) {
                            signalDbm = Integer.parseInt(params[9]);
                            cellNetworkType = 2;
                            newValue = signalDbm < lteThreshold ? "b" : "c";
                            netSignal = newValue;
                            Logger.log("signValue", "4g:" + signalDbm);
                            computeSignal(new SignalModel(newValue, new Date().getTime()));
                        } else {
                            // Other networks convert the GSM ASU value to dBm as asu×2−113. ASU 15
                            // gives -83 dBm, above -107, so "c"; ASU 2 gives -109, so "b".
                            signalDbm = signalStrength.getGsmSignalStrength() * 2 - 113;
                            cellNetworkType = 4;
                            Logger.log("signValue", "gsm:" + signalDbm);
                            newValue = signalDbm < gsmThreshold ? "b" : "c";
                            netSignal = newValue;
                            computeSignal(new SignalModel(newValue, new Date().getTime()));
                        }
                    }
                }
            };
            // LISTEN_SIGNAL_STRENGTHS fires the callback on every strength change until
            // stopMobileSignalListening unregisters it.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } else {
            // Below Marshmallow there is no listener, only this one snapshot from getMobileDbm.
            String newValue = getMobileDbm(this);
            computeSignal(new SignalModel(newValue, new Date().getTime()));
            netSignal = newValue;
        }
    }


    /**
     * 获取网络状况
     */
    @JavascriptInterface
    public void getNetState() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns the current netSignal, which can be the latest raw reading rather than
                // the smoothed level last reported.
                sendData("javascript:returnNetState('" + netSignal + "')");
            }
        });
    }

    /**
     * 通过orderId查找缓存数据
     *
     * @param jsonObject
     */
    public void getOrder(JSONObject jsonObject) {
        String callback = null;
        try{
            // orderId must be an integer. Whatever findOrder returns is wrapped as the data of a
            // success result.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            int orderId = params.getInt("orderId");
            OrderDataModel orderData = OrderRepository.getInstance().findOrder(orderId);
            DYJsResult<OrderDataModel> jsResult = new DYJsResult<>("success","",orderData);
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 获取缓存列表数据
     *
     * @param jsonObject
     */
    public void getOrderList(JSONObject jsonObject) {
        String callback = null;
        try{
            // pageType, isDownload and isToBeUpload are optional and default to "" and -1. page
            // and limit are required, and a missing one gives a failed result with the JSON error
            // message.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            String pageType = params.has("pageType") ? params.getString("pageType") : "";
            int isDownload = params.has("isDownload") ? params.getInt("isDownload") : -1;
            int isToBeUpload = params.has("isToBeUpload") ? params.getInt("isToBeUpload") : -1;
            int page = params.getInt("page");
            int pageSize = params.getInt("limit");

            List<OrderDataModel> orderData = OrderRepository.getInstance()
                    .queryOrders(pageType,isDownload,isToBeUpload,page,pageSize);

            DYJsResult<List<OrderDataModel>> jsResult = new DYJsResult<>("success","",orderData);
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 获取最近订单操作数据
     *
     * @param jsonObject
     */
    public void getRecentOrderList(JSONObject jsonObject) {
        String callback = null;
        try{
            // pageType is a required integer here, unlike the string pageType of getOrderList.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            if (params == null) {
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed","参数为空","");
                toJsResult(callback,new Gson().toJson(jsResult));
                return;
            }
            int pageType = params.getInt("pageType");
            List<RecentOrderModel> orderData = OrderRepository.getInstance().queryRecentOrders(pageType);
            DYJsResult<List<RecentOrderModel>> jsResult =
                    new DYJsResult<>("success","",orderData);
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }


    /**
     * 获取缓存图片的base64编码
     *
     * @param saveKey 查询key
     */
    @JavascriptInterface
    public void getSaveDataBase64(String saveKey) {
        // The stored value is inserted as-is into a single-quoted call to the page's
        // getSaveDataBase64 function.
        String jsonResult = CacheManager.getInstance().getPictureValue(saveKey);
        sendData("javascript:getSaveDataBase64('" + jsonResult + "')");
    }

    /**
     * 用户token与信息
     *
     * @return 用户信息
     */
    @Nullable
    @Override
    public String getUserInfo() {
        // The user JSON stored under "web_user" in preferences.
        return SharedPrefUtils.getString3("web_user");
    }

    /**
     * 获取当前登录用户名字
     *
     * @return 用户信息
     */
    @Override
    public String getUserName() {
        // The real name of the logged-in user, or "" when nobody is logged in.
        // handleSelectedPhotos uses it in the watermark.
        UserResp userResp = UserDao.getByLoginState(true);
        return (userResp != null) ? userResp.getF_RealName() : "";
    }


    /**
     * 根据 key 获取 web 端数据
     *
     * @param key 缓存数据key
     */
    @Override
    public String getWebData(@NotNull String key) {
        // A null or empty value from CacheManager is returned as "", so the page always gets a
        // string.
        String s = CacheManager.getInstance().getOrLoadBusinessData(key, context);
        if (!StringUtils.isNotEmpty(s)) {
            s = "";
        }
        return s;
    }


    /**
     * 获取WiFi网络信号强度，强：c，中：b，弱：a，并定时发送给handler
     *
     */
    public void getWifiSignal() {
        // calculateSignalLevel with 5 levels gives 0 to 4. The first reading sets netSignal
        // directly without computeSignal: level 3 gives "c", 1 gives "b", 0 gives "a".
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
        if (level >= 2) {
            netSignal = "c";
        } else if (level == 1) {
            netSignal = "b";
        } else if (level < 1) {
            netSignal = "a";
        }
        // Runs on the scheduler thread and only posts the level to the handler, so computeSignal
        // runs on the handler's thread.
        Runnable signalTask = new Runnable() {
            @Override
            public void run() {
                    if (networkStatus == 2) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
                        handler.sendMessage(message);
                    }
            }
        };

        // Replaces any previous scheduler. The first poll comes after 1 second, then one every 2
        // seconds.
        if (wifiSignalScheduler != null) {
            wifiSignalScheduler.shutdownNow();
        }
        wifiSignalScheduler =  Executors.newSingleThreadScheduledExecutor();
        wifiSignalScheduler.scheduleAtFixedRate(signalTask,1,2, TimeUnit.SECONDS);
    }

    @Override
    protected void init() {
        // webType, read from the intent extra "type", decides whether refreshNetworkSignal acts on
        // Marshmallow and later.
        telephonyManager =  (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        webType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initWebView() {
        LinearLayout mLinearLayout = getMLinearLayout();
        // A WebView of the imported WebView class is created for this activity, stretched to fill
        // its parent, added to the base layout, and handed to the base class with setMWebView.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(this);
        WebView mWebView = new WebView(activityWeakReference.get(), null);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mLinearLayout.addView(mWebView);
        setMWebView(mWebView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // context is set first because the cache, OSS, Glide and dialog code all read it. The
        // thresholds are loaded before the first refreshNetworkSignal so the first mobile rating
        // uses the cached values.
        context = PublicWebActivity.this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        logReporter = new ParamRequestHelper(this);

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        //注册网络广播
        netStateReceiver = new NetStateChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netStateReceiver, filter);
        CacheCleaner.clearCache(this);
        // BIND_AUTO_CREATE starts WiFiService if needed; WiFiServiceConnection keeps the binder it
        // returns.
        bindService(new Intent(this, WiFiService.class), wifiConnection, BIND_AUTO_CREATE);

        loadSignalThresholds();

        //网络检查
        refreshNetworkSignal();
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onDestroy() {
        // Releases the receiver, the service binding and the EventBus registration made in
        // onCreate.
        unregisterReceiver(netStateReceiver);
        unbindService(wifiConnection);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // The page is stopped and its history, cache and form data cleared before destroy. The
        // base class's reference is then set to null.
        WebView mWebView = getMWebView();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.clearAnimation();
            mWebView.clearDisappearingChildren();
            mWebView.clearFocus();
            mWebView.clearFormData();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            setMWebView(null);
        }
        super.onDestroy();

        //清除缓存
        CacheCleaner.clearCache(this);

        // Stops mobile listening and WiFi polling. networkStatus returns to -1 so no WiFi level is
        // posted afterwards.
        stopMobileSignalListening();
        if (wifiSignalScheduler != null) {
            wifiSignalScheduler.shutdownNow();
            wifiSignalScheduler = null;
        }
        networkStatus = -1;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onGetState(NetState netWork) {
        // Every NetState event on the main thread triggers a full refreshNetworkSignal; the
        // event's contents are not read.
        refreshNetworkSignal();
    }

    /**
     * 打开语音识别功能
     */
    public void openVoiceInput(JSONObject jsonObject) {
        // A missing callbackMethod leaves the callback null; the dialog is still shown.
        String callbackMethod = null;
        try {
            callbackMethod = jsonObject.getString("callbackMethod");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        final String finalCallbackMethod = callbackMethod;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each recognized text goes back as a success result to the callback. The window
                // is widened to full width and given a transparent background after show().
                VoiceInputDialog dialog = new VoiceInputDialog(context, R.style.myDialogTheme, new VoiceInputDialog.ResultListener() {

                    @Override
                    public void onResult(String result) {
                        DYJsResult<String> jsResult = new DYJsResult<>("success","",result);
                        toJsResult(finalCallbackMethod,new Gson().toJson(jsResult));
                    }
                });
                dialog.show();
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(p);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        });
    }

    /**
     * 调原生页面
     */
    @JavascriptInterface
    public void pushNative(String json) {
        String routeName;
        JSONObject params;

        // 检查参数
        try {
            // Both "route" and "params" must be present. A parse failure answers pushNativeResult
            // with params_error.
            JSONObject jsonObject = new JSONObject(json);
            routeName = jsonObject.getString("route");
            params = jsonObject.getJSONObject("params");
        }catch (JSONException e) {
            // 参数有误
            DYJsResult<String> jsResult =
                    new DYJsResult<>("failed","params_error","");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendData("javascript:pushNativeResult('" + new Gson().toJson(jsResult) + "')");
                }
            });
            return;
        }

        // 检查路由
        Intent intent = null;
        // The route table has a single entry, matched without regard to case; any other route
        // answers no_route_found.
        if ("pay_assistant_order_list".equalsIgnoreCase(routeName)) {
            intent = new Intent(this, OrderListV2Activity.class);
        }
        if (intent == null) {
            // 路由有误
            DYJsResult<String> jsResult =
                    new DYJsResult<>("failed","no_route_found","");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendData("javascript:pushNativeResult('" + new Gson().toJson(jsResult) + "')");
                }
            });
            return;
        }

        // 返回正常
        final Intent targetIntent = intent;
        DYJsResult<String> jsResult =
                new DYJsResult<>("success","","");
        // The screen is started and success reported together on the UI thread.
        Runnable runOnUIThreadRun = new Runnable() {
            @Override
            public void run() {
                startActivity(IntentUtil.wrap(targetIntent));
                sendData("javascript:pushNativeResult('" + new Gson().toJson(jsResult) + "')");
            }
        };
        runOnUiThread(runOnUIThreadRun);
    }


    public class WiFiServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Keeps the binder from the bound WiFiService. A disconnect leaves the old reference
            // in place.
            wifiServiceBinder = (WiFiService.WiFiBinder) iBinder;
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    public void saveDataBase64(String base64) {
        // Saves under the orderId of the latest takePhoto and returns the key to the page's
        // saveDataBase64 function.
        String key = CacheManager.getInstance().savePictureBase64(context, base64, orderId);
        sendData("javascript:saveDataBase64('" + key + "')");
    }

    /**
     * 保存图片
     */
    @Override
    public String saveEditedPicture(@NotNull String base64) {
        // On the OSS path this returns null, and the page receives the URL later from
        // uploadBase64's callback. Otherwise it returns the cache key at once.
        if (ossParams != null) {    // 上传oss
            ArrayList<String> base64s = new ArrayList<>();
            base64s.add(base64);
            uploadBase64(base64s);
            return null;
        } else {
            return CacheManager.getInstance().savePictureBase64(context, base64, orderId);
        }
    }


    /**
     * 保存图片到相册
     *
     * @param base64 图片Base64编码
     */
    @JavascriptInterface
    public  void saveImageToGallery(String base64) {
        // Empty input is ignored. Decoding or saving errors are printed and the page gets no
        // answer.
        if (StringUtils.isNotEmpty(base64)) {
            try {
                byte[] decode = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                BitmapSaveUtils.saveToGallery(context, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 保存缓存数据
     *
     * @param jsonObject
     */
    public void saveOrder(JSONObject jsonObject) {
        String callback = null;
        try{
            // params is parsed into an OrderDataModel with Gson. The repository's boolean result
            // is sent as the data of a "success" result, so a save returning false still arrives
            // with status "success".
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            if (params == null) {
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed","参数为空","");
                toJsResult(callback,new Gson().toJson(jsResult));
                return;
            }
            OrderDataModel orderData = new Gson().fromJson(params.toString(), OrderDataModel.class);
            if (orderData == null) {
                throw new Exception("order data parse error");
            }
            boolean isSucceed = OrderRepository.getInstance().saveOrder(orderData,context);

            DYJsResult<Boolean> jsResult = new DYJsResult<>("success","",isSucceed);
            if(StringUtils.isNotEmpty(callback)){
                toJsResult(callback,new Gson().toJson(jsResult));
            }

        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 保存最近订单操作数据
     *
     * @param jsonObject
     */
    public void saveRecentOrder(JSONObject jsonObject) {
        String callback = null;
        try{
            // Same as saveOrder, but the success result is sent without checking that a callback
            // name was given.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            if (params == null) {
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed","参数为空","");
                toJsResult(callback,new Gson().toJson(jsResult));
                return;
            }
            RecentOrderModel orderData = new Gson().fromJson(params.toString(), RecentOrderModel.class);
            if (orderData == null) {
                throw new Exception("recent order data parse error");
            }
            boolean isSucceed = OrderRepository.getInstance().saveRecentOrder(orderData);
            DYJsResult<Boolean> jsResult =
                    new DYJsResult<>("success","",isSucceed);
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 保存缓存数据
     *
     * @param data
     */
    @Override
    public void saveWebData(@NotNull String data) {
        // Stores the page's data string through CacheManager; getWebData and deleteWebData work on
        // the same store.
        CacheManager.getInstance().saveBusinessData(data,context);
    }

    public void showOrderList(JSONObject jsonObject) {
        String callback = null;
        try{
            // Same parameters and defaults as getOrderList, but queries through queryOrderColumns.
            callback = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            String pageType = params.has("pageType") ? params.getString("pageType") : "";
            int isDownload = params.has("isDownload") ? params.getInt("isDownload") : -1;
            int isToBeUpload = params.has("isToBeUpload") ? params.getInt("isToBeUpload") : -1;
            int page = params.getInt("page");
            int pageSize = params.getInt("limit");

            List<OrderDataModel> orderData = OrderRepository.getInstance()
                    .queryOrderColumns(pageType,isDownload,isToBeUpload,page,pageSize);
            DYJsResult<List<OrderDataModel>> jsResult = new DYJsResult<>("success","",orderData);
            toJsResult(callback,new Gson().toJson(jsResult));
        }catch (Exception e){
            if(StringUtils.isNotEmpty(callback)){
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callback,new Gson().toJson(jsResult));
            }
        }
    }

    /**
     * 拍照或选择图片相关参数
     */
    private JSONObject ossParams;
    /**
     * Set to 0 by every takePhoto unless the request gives one. handleSelectedPhotos,
     * saveDataBase64 and saveEditedPicture group cached pictures by it.
     */
    private Integer orderId;
    private String webType;
    /**
     * The activity itself, set at the start of onCreate.
     */
    Context context;
    /**
     * Set by each takePhoto and read later in asynchronous picker and editor callbacks, so a
     * second request before the first finishes overwrites the values the first one sees.
     */
    String projectName;
    Boolean enableWatermark;
    public void takePhoto(JSONObject jsonObject) {
        // Clears the previous request's OSS settings and order id so they do not carry over.
        ossParams = null;
        orderId = 0;
        try {
            String callBackMethod = jsonObject.getString("callbackMethod");
            JSONObject params = jsonObject.getJSONObject("params");
            if (params == null) {
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed","参数为空","");
                toJsResult(callBackMethod,new Gson().toJson(jsResult));
                return;
            }
            if (params.has("orderId")) {
                orderId = params.getInt("orderId");
            }

            if (params.has("ossParams")) {
                ossParams = params.getJSONObject("ossParams");
            }

            // maxAlbums, enableEdit, enableWatermark, projectName and enableAlbum are all
            // required; a missing one ends in the catch below. A maxAlbums of 0 or less becomes 1;
            // 9 stays 9.
            int maxAlbums = params.getInt("maxAlbums") <= 0 ? 1 : params.getInt("maxAlbums");
            boolean enableEdit = "YES".equalsIgnoreCase(params.getString("enableEdit"));
            enableWatermark = "YES".equalsIgnoreCase(params.getString("enableWatermark"));
            this.projectName = params.getString("projectName");

            // "YES" for enableAlbum shows a camera-or-album chooser; any other value opens the
            // camera directly.
            if ("YES".equalsIgnoreCase(params.getString("enableAlbum"))) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CameraAlbumSelectDialog listener = new CameraAlbumSelectDialog(PublicWebActivity.this, R.style.myDialogTheme, new CameraAlbumSelectDialog.SelectListener() {
                            @Override
                            public void onSelect(int type) {
                                // Type 1 opens the album with compression and preview; any other
                                // type opens the camera.
                                if (type == 1) {
                                    PictureSelector.create(PublicWebActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(maxAlbums)
                                            .isDisplayCamera(false)
                                            .isPreviewImage(true)
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .setCompressEngine(new CompressEngine())
                                            .setImageEngine(ImageEngineProvider.create())
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // The path comes from the first item. A single
                                                    // selection with editing goes to the editor;
                                                    // otherwise all items go to handleSelectedPhotos.
                                                    // The delete flag is set when that path contains
                                                    // "luban_disk_cache" after its first character.
                                                    String realPath = null;
                                                    if (result.get(0).isCompressed()) {
                                                        realPath = result.get(0).getCompressPath();
                                                    } else {
                                                        realPath = result.get(0).getRealPath();
                                                    }
                                                    if (result.size() == 1) {
                                                        if (enableEdit) {
                                                            edit_photo(realPath,projectName,enableWatermark,realPath.indexOf("luban_disk_cache") > 0);
                                                            return;
                                                        }
                                                    }
                                                    handleSelectedPhotos(result,realPath.indexOf("luban_disk_cache") > 0);
                                                }
                                                @Override
                                                public void onCancel() {}
                                            });
                                } else {
                                    openCamera2(enableEdit,enableWatermark);
                                }
                            }
                        });
                        // Touching outside does not close the chooser. Width and background are
                        // set after show() so the window exists.
                        listener.setCanceledOnTouchOutside(false);
                        listener.show();
                        WindowManager.LayoutParams p = listener.getWindow().getAttributes();
                        p.width = WindowManager.LayoutParams.MATCH_PARENT;
                        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        listener.getWindow().setAttributes(p);
                        listener.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                });
            } else {
                 openCamera2(enableEdit,enableWatermark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // optString gives "" when callbackMethod is missing, and then nothing is sent back.
            String callBackMethod = jsonObject.optString("callbackMethod");
            if (StringUtils.isNotEmpty(callBackMethod)) {
                DYJsResult<String> jsResult = new DYJsResult<>("failed",e.getMessage(),"");
                toJsResult(callBackMethod,new Gson().toJson(jsResult));
            }
        }
    }

    public void uploadBase64(ArrayList<String> base64Array) {
        // Collects URLs of completed uploads; the callbacks for all images share it.
        List<String> ossUrl = new ArrayList<>();
        for (String base64 : base64Array) {
            // Only png and jpg data-URI prefixes are removed; any other prefix stays in the string
            // passed to the decoder.
            base64 = base64.replace("data:image/png;base64,", "");
            base64 = base64.replace("data:image/jpg;base64,", "");
            byte[] bitmapBytes = Base64.decode(base64, Base64.NO_WRAP);

            // 初始化请求
            String baseUrl = null;
            String bucketName = null;
            try {
                // bucketName and url are read again for each image. If one is missing, the
                // remaining images are skipped, while uploads already started still finish.
                bucketName = ossParams.getString("bucketName");
                baseUrl = ossParams.getString("url");
            } catch (JSONException e) {
                DYJsResult<String> jsResult = new DYJsResult<>("failed","oss_params_error","");
                sendUploadResult(new Gson().toJson(jsResult));
                return;
            }
            // A client is created only when none exists for the bucket, so the first configuration
            // for a bucket stays in use.
            if (ossClients.get(bucketName) == null) {
                // ossClients 中不存在
                if (!initOssClient(ossParams)) {
                    // 配置错误
                    DYJsResult<String> jsResult = new DYJsResult<>("failed","oss_client_error","");
                    sendUploadResult(new Gson().toJson(jsResult));
                    return;
                }
            }
            // A random UUID name avoids collisions. The returned URL is url + "/" + objectKey.
            String objectKey = UUID.randomUUID().toString() + ".jpg";
            PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, bitmapBytes);
            // 执行请求
            String finalBaseUrl = baseUrl;
            ossClients.get(bucketName).asyncPutObject(request, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest putObjectRequest, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                    // Every failed image sends its own failed result. Success requires every
                    // image, so after one failure no success result is sent.
                    String message = serviceException != null ? serviceException.getMessage() : "oss_client_error";
                    DYJsResult<String> jsResult = new DYJsResult<>("failed",message,"");
                    toJsResult(getCallbackMethod(),new Gson().toJson(jsResult));
                }

                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    // Callbacks can arrive at the same time, hence the lock. URLs are listed in
                    // completion order, not input order, and the result is sent once the count
                    // equals the number of images.
                    synchronized (ossUrl) {
                        ossUrl.add(String.format("%s/%s", finalBaseUrl, objectKey));
                        if (ossUrl.size() == base64Array.size()) {
                            DYJsResult<Object[]> jsResult = new DYJsResult<>("success","",ossUrl.toArray());
                            toJsResult(getCallbackMethod(),new Gson().toJson(jsResult));
                        }
                    }
                }
            });
        }
    }

    /**
     * 上报图片
     */
    @JavascriptInterface
    public void uploadBase64ByApp(String params) {
        // Looks for the image in order: Glide's disk cache for imgKey, a file at imgKey used as a
        // path, the CacheManager entry, and finally imgData in the request. The first one that
        // yields data is uploaded.
        String baseUrl = null;

        JSONObject jsonObject;
        String saveKey;
        try {
            jsonObject = new JSONObject(params);
            saveKey = jsonObject.getString("imgKey");
        } catch (JSONException e) {
            DYJsResult<String> jsResult = new DYJsResult<>("failed","oss_params_error","");
            sendUploadResult(new Gson().toJson(jsResult));
            return;
        }

        // 先根据key值查看有没有缓存过，如果缓存过就使用缓存，如果没有那就继续用原来的
        File cacheFile = null;
        try {
            // A cache-only lookup. Any failure shows its message in a toast and falls through to
            // the next source.
            cacheFile = com.bumptech.glide.Glide.with(context)
                    .downloadOnly().apply(
                            com.bumptech.glide.request.RequestOptions
                                    .priorityOf(com.bumptech.glide.Priority.HIGH)
                                    .onlyRetrieveFromCache(true)
                    )
                    .load(saveKey)
                    .submit()
                    .get();
        }
        catch (Exception e) {
            com.veltalin.compontent_sdk.util.ToastUtils.showToast(e.getMessage());
        }
        String base64 = "";
        String imgKey = "";
        if (cacheFile != null) {
            // imgKey follows the source that supplied the data, which decides the object name
            // below.
            imgKey = cacheFile.getName();
            base64 = Base64Utils.fileToBase64(cacheFile.getPath());
        }
        if (StringUtils.isEmpty(base64)) {
            File localFile = new File(saveKey);
            imgKey = localFile.getName();
            base64 = Base64Utils.fileToBase64(saveKey);
        }
        if (StringUtils.isEmpty(base64)) {
            base64 = CacheManager.getInstance().getPictureValue(saveKey);
        }
        // As a last resort, imgData from the request is used with the request's imgKey. If imgData
        // is missing, the page gets "<imgKey>,base64_is_empty".
        if (StringUtils.isEmpty(base64)) {
            try {
                imgKey = jsonObject.getString("imgKey");
                base64 = jsonObject.getString("imgData");
            } catch (JSONException e) {
                DYJsResult<String> jsResult =
                        new DYJsResult<>("failed",saveKey + ",base64_is_empty","");
                sendUploadResult(new Gson().toJson(jsResult));
                return;
            }
        }

        if (StringUtils.isEmpty(base64)) {
            DYJsResult<String> jsResult =
                    new DYJsResult<>("failed",saveKey + ",base64_is_empty","");
            sendUploadResult(new Gson().toJson(jsResult));
            return;
        }

        // Only png and jpg data-URI prefixes are removed before decoding.
        base64 = base64.replace("data:image/png;base64,", "");
        base64 = base64.replace("data:image/jpg;base64,", "");
        byte[] bitmapBytes = Base64.decode(base64, Base64.NO_WRAP);
        if (bitmapBytes == null) {
            DYJsResult<String> jsResult = new DYJsResult<>("failed","base64_error","");
            sendUploadResult(new Gson().toJson(jsResult));
            return;
        }
        // 初始化请求
        String bucketName = null;
        try {
            // Bucket, URL and credentials all come from this request's JSON, not from ossParams.
            bucketName = jsonObject.getString("bucketName");
            baseUrl = jsonObject.getString("url");
        } catch (JSONException e) {
            DYJsResult<String> jsResult = new DYJsResult<>("failed","oss_params_error","");
            sendUploadResult(new Gson().toJson(jsResult));
            return;
        }

        if (ossClients.get(bucketName) == null) {
            // ossClients 中不存在
            if (!initOssClient(jsonObject)) {
                DYJsResult<String> jsResult = new DYJsResult<>("failed","oss_client_error","");
                sendUploadResult(new Gson().toJson(jsResult));
                return;
            }
        }

        // The object is named imgKey + ".jpg": a local file "p1.png" becomes "p1.png.jpg".
        // Uploading the same key again uses the same object name.
        String objectKey = imgKey + ".jpg";
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, bitmapBytes);
        // 执行请求
        String finalBaseUrl = baseUrl;
        // Both outcomes go to the page's uploadBase64Result, not to a callbackMethod.
        ossClients.get(bucketName).asyncPutObject(request, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest putObjectRequest, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
                String message = serviceException != null ? serviceException.getMessage() : "oss_client_error";
                DYJsResult<String> jsResult = new DYJsResult<>("failed",message,"");
                sendUploadResult(new Gson().toJson(jsResult));
            }

            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                HashMap<String, Object> resultMap = new HashMap<>();
                resultMap.put("url",String.format("%s/%s", finalBaseUrl, objectKey));
                DYJsResult<HashMap<String, Object>> jsResult =
                        new DYJsResult<>("success","操作成功",resultMap);
                sendUploadResult(new Gson().toJson(jsResult));
            }
        });
    }

    public void uploadLogData(String signValue,String queueValue) {
        HashMap<String, Object> params = new HashMap<>();

        // userAccount is added only when a logged-in user is found. sysType and internetType are
        // always 1. wideBandType and gainInternetValue carry the latest mobile readings even when
        // the level came from WiFi.
        if(UserDao.getByLoginState(true) != null){
            params.put("userAccount", UserDao.getByLoginState(true).getF_Account());
        }
        params.put("sysType", 1);  //系统类型
        params.put("internetType", 1);  //网络类型
        params.put("wideBandType", cellNetworkType);    //带宽类型：1.5G 2.4G 3.3G 4.2G
        params.put("gainInternetValue", signalDbm);  //实时信号值
        params.put("passOnInternetValue", signValue);    //传输后信号值
        params.put("queueInternetValue", queueValue);    //队列信号值
        params.put("gatherTime", DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss"));
        logReporter.submitParams(params);
    }

    /**
     * 检查网络状态
     */
    private Handler handler = new Handler() {
        // Created while the activity is constructed, so messages run on that thread's looper. What
        // 1 is the delayed no-network check and what 2 is a WiFi level from the polling task.
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            switch (msg.what) {
                case 1: {
                    // Reports "a" only if the connection is still absent after the delay.
                    if (connectionType == 0) {
                        reportNetSignal("a","");
                    }
                    break;
                }
                case 2: {
                    if (msg.obj != null) {
                        // Same mapping as getWifiSignal: 2 to 4 give "c", 1 gives "b", 0 gives
                        // "a". The level then goes through the smoothing in computeSignal.
                        int level = (int)msg.obj;
                        String levelStr = "c";
                        if (level < 2) {
                            if (level == 1) {
                                levelStr = "b";
                            } else if (level < 1) {
                                levelStr = "a";
                            }
                        }

                        computeSignal(new SignalModel(levelStr,new Date().getTime()));
                        handlerSignal = levelStr;
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 网络状态变化监听
     */
    private NetStateChangeReceiver netStateReceiver;

    @JavascriptInterface
    public void openVoiceInput() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Bridge variant without a callback. Each result goes to the page's
                // voiceInputResult function, and the dialog keeps its default window size.
                VoiceInputDialog dialog = new VoiceInputDialog(context, R.style.myDialogTheme,new VoiceInputDialog.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        DYJsResult<String> jsResult = new DYJsResult<>("success","操作成功",result);
                        sendData("javascript:voiceInputResult('" + new Gson().toJson(jsResult) + "')");
                    }
                });
                dialog.show();
            }
        });
    }
}
