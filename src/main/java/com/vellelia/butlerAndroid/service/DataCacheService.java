/*
 * Uploads records stored through the DAO classes to the server. Each local record is deleted once
 * a response arrives, or once the failure is a NetException. Every start command disposes the
 * previous run, creates a new CompositeDisposable and begins with sign-in records. The other
 * record kinds go out through uploadAllPending, which runs when no sign-ins are stored or when the
 * stored sign-ins drop to zero after a response. For each record, the local files (non-empty paths
 * not starting with http) are uploaded first, and the returned URLs are written into the request
 * map before the record is submitted. Every subscription is added to the shared
 * CompositeDisposable, so onDestroy and the next start command can cancel work still in flight.
 */
package com.vellelia.butlerAndroid.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.vellelia.butlerAndroid.dao.AbNormalDao;
import com.vellelia.butlerAndroid.dao.ComplaintRestoreDao;
import com.vellelia.butlerAndroid.dao.DisposeDao;
import com.vellelia.butlerAndroid.dao.DisposeOrderDao;
import com.vellelia.butlerAndroid.dao.FollowUpDao;
import com.vellelia.butlerAndroid.dao.NewFeesDao;
import com.vellelia.butlerAndroid.dao.NewMaterialDao;
import com.vellelia.butlerAndroid.dao.RegisterDao;
import com.vellelia.butlerAndroid.dao.SignInDao;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewMaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp;
import com.vellelia.butlerAndroid.util.ParamMapper;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.MapUtils;
import com.veltalin.component_net.NetException;
import com.veltalin.component_net.ErrorReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCacheService extends Service {
    /**
     * Null until the first onStartCommand. Every upload method adds to it, so those methods may
     * run only after onStartCommand has created it.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Written by buildAbnormalUpload when a record's upload is built, and read by
     * onAbnormalSuccess and onAbnormalError to choose which record to delete. This works because
     * concatMap builds the next record only after the previous one has finished.
     */
    private String currentIncidentId;

    /**
     * Deletes the sign-in only when the server reports success, then starts the other uploads if
     * no sign-ins remain. Example: with two stored sign-ins, the first success leaves 1 and does
     * nothing more; the second success leaves 0 and calls uploadAllPending. A sign-in rejected
     * with a false result stays stored, so the count cannot reach zero in this run.
     */
    private void onPostSuccess(final String incidentId, BaseResp resp) throws Exception {
        if (resp.isResult()) { //提交成功, 将已提交的数据从数据库删除
            SignInDao.deleteByIncidentId(incidentId);
        }
        if (SignInDao.getAll().size() == 0) {
            uploadAllPending();
        }
    }

    /**
     * Only a NetException removes the sign-in and may start the other uploads. Any other error
     * keeps the record for the next start command. Both cases are reported.
     */
    private void onPostError(final String incidentId, Throwable throwable) throws Exception {
        if (throwable instanceof NetException) {
            SignInDao.deleteByIncidentId(incidentId);
            if (SignInDao.getAll().size() == 0) {
                uploadAllPending();
            }
        }

        ErrorReporter.report(throwable);
    }

    /**
     * 所有其他数据上传
     */
    private void uploadAllPending() {
        // Each method subscribes its own chains and returns. None waits for another's result, so
        // this order fixes only the order of subscription.
        uploadDisposeOrders();
        uploadDisposeRecords();
        uploadFollowUps();
        uploadNewFees();
        uploadNewMaterials();
        uploadRegisterRecords();
        uploadComplaintRestores();
        uploadAbnormalShutdowns();
    }

    /**
     * For each stored record, the voice file is uploaded first. submitDisposeWithVoice then sends
     * the record to the endpoint chosen by its type.
     */
    private void uploadDisposeRecords() {
        List<DisposeModel> disposeModels = DisposeDao.findAll();
        if (disposeModels.size() > 0) {
            for (DisposeModel disposeModel : disposeModels) {
                HashMap<String, String> params = buildDisposeParams(disposeModel);
                final String incidentId = disposeModel.getIncidentId();
                // The type is captured because a stored record is identified by both incident id
                // and type.
                final int processingType = disposeModel.getType();
                Disposable disposable = uploadSingleFile(disposeModel.getVoiceURL())
                        .flatMap(voiceUrl -> submitDisposeWithVoice(params, disposeModel, voiceUrl)).
                                subscribe(stringBaseResp -> {
                                    if (stringBaseResp.isResult()) {
                                        DisposeDao.deleteDispose(incidentId, processingType);
                                    } else if (stringBaseResp.getData().contains("不能")) { //提交失败
                                        DisposeDao.deleteDispose(incidentId, processingType);
                                    }
                                }, throwable -> {
                                    // A NetException removes the record; other errors keep it.
                                    if (throwable instanceof NetException) {
                                        DisposeDao.deleteDispose(incidentId, processingType);
                                    }
                                    ErrorReporter.report(throwable);
                                });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Uploads three voice files, two image lists and a signature image for each order, writes the
     * returned URLs into params, then calls submitIncidentSync.
     */
    private void uploadDisposeOrders() {
        List<DisposeOrderResp> disposeOrderRespList = DisposeOrderDao.findAll();
        if (disposeOrderRespList.size() > 0) {
            for (DisposeOrderResp disposeOrderResp : disposeOrderRespList) {
                HashMap<String, String> params = ParamMapper.toMap(disposeOrderResp);
                final String incidentId = disposeOrderResp.getIncidentID();

                String[] processImages = new String[]{};
                // An image field that is empty, or whose value starts with http, yields no
                // uploads. The value already copied by ParamMapper.toMap is then sent unchanged.
                if (isLocalPath(disposeOrderResp.getProcessingImg())) {
                    processImages = disposeOrderResp.getProcessingImg().split(",");
                }

                String[] shutdownImages = new String[]{};
                if (isLocalPath(disposeOrderResp.getFGImages())) {
                    shutdownImages = disposeOrderResp.getFGImages().split(",");
                }

                // zip waits for all six sources. Each source emits exactly one list, possibly
                // empty, so zip still fires when there is nothing to upload.
                Disposable disposable = Observable.zip(uploadSingleFile(disposeOrderResp.getDealVoiceUrl()),
                        uploadSingleFile(disposeOrderResp.getOvertimeVoiceUrl()),
                        uploadSingleFile(disposeOrderResp.getCloseVoiceURL()),
                        uploadImageList(Arrays.asList(processImages)),
                        uploadImageList(Arrays.asList(shutdownImages)),
                        uploadSingleFile(disposeOrderResp.getSignatoryImg()),
                        new Function6<List<String>, List<String>, List<String>, List<String>, List<String>, List<String>, List<String>>() {
                            @Override
                            public List<String> apply(List<String> dealVoiceUrl, List<String> overtimeVoiceUrl,
                                                  List<String> closeVoiceUrl, List<String> processImgUrl, List<String> fgImage, List<String> signImg) throws Exception {
                                // A field is overwritten only when its upload produced a URL.
                                // Otherwise the value from ParamMapper.toMap stays.
                                if (dealVoiceUrl.size() > 0) {
                                    params.put("DealVoiceUrl", dealVoiceUrl.get(0));
                                }
                                if (overtimeVoiceUrl.size() > 0) {
                                    params.put("OvertimeVoiceUrl", overtimeVoiceUrl.get(0));
                                }
                                if (closeVoiceUrl.size() > 0) {
                                    params.put("CloseVoiceURL", closeVoiceUrl.get(0));
                                }

                                if (processImgUrl.size() > 0) {
                                    // Joins the URLs with a comma after each one, so [a, b]
                                    // becomes "a,b,".
                                    StringBuilder builder = new StringBuilder();
                                    for (String s : processImgUrl) {
                                        builder.append(s).append(",");
                                    }

                                    params.put("ProcessingImg", builder.toString());
                                }

                                if (fgImage.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (String s : fgImage) {
                                        builder.append(s).append(",");
                                    }

                                    // The uploaded FG images are sent under the
                                    // AbnormalShutdownImage key.
                                    params.put("AbnormalShutdownImage", builder.toString());
                                }

                                if (signImg.size() > 0) {
                                    params.put("SignatoryImg", signImg.get(0));
                                }

                                // flatMap ignores the returned list; the zip serves only to finish
                                // every upload before the submit.
                                return fgImage;
                            }
                        }).flatMap(strings -> ButlerApiClient.getInstance().submitIncidentSync(params)).
                        subscribe(stringBaseResp -> {
                            // A false result keeps the order stored, so the next start command
                            // sends it again.
                            if (stringBaseResp.isResult()) {
                                DisposeOrderDao.deleteOrder(incidentId);
                            }
                        }, throwable -> {
                            if (throwable instanceof NetException) {
                                DisposeOrderDao.deleteOrder(incidentId);
                            }
                            ErrorReporter.report(throwable);
                        });

                compositeDisposable.add(disposable);
            }

        }
    }

    /**
     * Uploads each path and keeps only the non-empty returned data. Example: three paths where one
     * response has empty data give two URLs. flatMap emits responses in completion order, so the
     * URL order can differ from the path order.
     */
    private Observable<List<String>> uploadImageList(List<String> localPicPaths) {
        return Observable.fromIterable(localPicPaths).flatMap(res -> ButlerApiClient.getInstance().uploadFileAsync(res))
                .toList()
                .flatMapObservable(baseRespList -> {
                    List<String> urlList = new ArrayList<>();
                    for (BaseResp<String> resp : baseRespList) {
                        if (StringUtils.isNotEmpty(resp.getData())) {
                            urlList.add(resp.getData());
                        }
                    }
                    return Observable.just(urlList);
                });
    }

    /**
     * Builds the request by hand from the stored fee, submits it through submitIncidentRecord, and
     * deletes the row by its t_id.
     */
    private void uploadNewFees() {
        List<NewFeesResp> newFeesRespList = NewFeesDao.getAll();
        if (newFeesRespList.size() > 0) {
            for (NewFeesResp newFeesResp : newFeesRespList) {
                HashMap<String, String> params = new HashMap<>();
                params.put("CustId", newFeesResp.getCustId());
                params.put("IncidentId", newFeesResp.getIncidentId());
                params.put("CostId", newFeesResp.getCostId());
                params.put("StanId", newFeesResp.getStanId());
                params.put("PayAmount", newFeesResp.getPayAmount());
                // FeesMemo is sent only when present. Account is sent only together with LoginPwd,
                // and only when LoginPwd is present.
                if (StringUtils.isNotEmpty(newFeesResp.getFeesMemo())) {
                    params.put("FeesMemo", newFeesResp.getFeesMemo());
                }

                if (StringUtils.isNotEmpty(newFeesResp.getLoginPwd())) {
                    params.put("LoginPwd", newFeesResp.getLoginPwd());
                    params.put("Account", newFeesResp.getAccount());
                }

                final long tid = newFeesResp.getT_id();
                Disposable disposable = ButlerApiClient.getInstance().submitIncidentRecord(params).
                        subscribe(baseResp -> {
                            NewFeesDao.deleteById(tid);
                        }, throwable -> {
                            if (throwable instanceof NetException) {
                                NewFeesDao.deleteById(tid);
                            }
                            ErrorReporter.report(throwable);
                        });

                compositeDisposable.add(disposable);
            }

        }
    }

    /**
     * The raw HashMap is used because Detail holds a list rather than a String.
     */
    private void uploadNewMaterials() {
        List<NewMaterialResp> newMaterialRespList = NewMaterialDao.getAll();
        if (newMaterialRespList.size() > 0) {
            for (NewMaterialResp newMaterialResp : newMaterialRespList) {
                HashMap params = new HashMap<>();
                params.put("WareHouseId", newMaterialResp.getWareHouseId());
                params.put("Purpose", newMaterialResp.getPurpose());
                // Remarks is always present and holds "" when empty, so the server always receives
                // the key.
                params.put("Remarks", StringUtils.isEmpty(newMaterialResp.getRemarks()) ? "" : newMaterialResp.getRemarks());
                if (StringUtils.isNotEmpty(newMaterialResp.getRemarks())) {
                    params.put("Remarks", newMaterialResp.getRemarks());
                }

                if (StringUtils.isNotEmpty(newMaterialResp.getLoginPwd())) {
                    params.put("LoginPwd", newMaterialResp.getLoginPwd());
                    params.put("Account", newMaterialResp.getAccount());
                }

                String detail = newMaterialResp.getDetail();
                // The stored detail is a JSON string, parsed into a list of string maps so the
                // request carries structured entries. Gson returns null for a null string, which
                // leaves Detail null.
                params.put("Detail",
                        (List) new Gson().fromJson(detail, new TypeToken<List<HashMap<String, String>>>() {}.getType()));
                params.put("IncidentId", newMaterialResp.getIncidentId());

                final long tid = newMaterialResp.getT_id();
                Disposable disposable = ButlerApiClient.getInstance().submitNewMaterial(params).
                        subscribe(baseResp -> NewMaterialDao.deleteById(tid), throwable -> {
                            if (throwable instanceof NetException) {
                                NewMaterialDao.deleteById(tid);
                            }
                            ErrorReporter.report(throwable);
                        });

                compositeDisposable.add(disposable);
            }

        }
    }

    /**
     * Uploads the voice file and the TouSuImg images, then submits through submitIncidentNotify.
     * The row is deleted by t_id on any response or on a NetException.
     */
    private void uploadComplaintRestores() {
        List<PostAddComplaintRestore> restoreList = ComplaintRestoreDao.getAll();
        if (restoreList.size() > 0) {
            for (PostAddComplaintRestore restore : restoreList) {
                final long tId = restore.getT_id();
                HashMap<String, String> params = ParamMapper.toMap(restore);

                String[] restoreImages = new String[]{};
                if (isLocalPath(restore.getTouSuImg())) {
                    restoreImages = restore.getTouSuImg().split(",");
                }

                Disposable disposable = Observable.zip(uploadSingleFile(restore.getVoiceURL()),
                        uploadImageList(Arrays.asList(restoreImages)),
                        new BiFunction<List<String>, List<String>, List<String>>() {
                            @Override
                            public List<String> apply(List<String> voiceUrl, List<String> touSuImages) throws Exception {
                                // Uploaded URLs replace the stored local values. Fields with
                                // nothing uploaded keep what ParamMapper.toMap copied.
                                if (voiceUrl.size() > 0) {
                                    params.put("VoiceURL", voiceUrl.get(0));
                                }
                                if (touSuImages.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (String s : touSuImages) {
                                        builder.append(s).append(",");
                                    }

                                    params.put("TouSuImg", builder.toString());
                                }

                                return touSuImages;
                            }
                        }
                ).flatMap(strings -> ButlerApiClient.getInstance().submitIncidentNotify(params)).
                        subscribe(stringBaseResp -> ComplaintRestoreDao.deleteByTId(tId), throwable -> {
                            if (throwable instanceof NetException) {
                                ComplaintRestoreDao.deleteByTId(tId);
                            }
                            ErrorReporter.report(throwable);
                        });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Uploads the voice file and the FollowPic images, then submits through saveIncidentDetails.
     * Rows are deleted by t_id under the same response and NetException rules as the other
     * uploads.
     */
    private void uploadFollowUps() {
        List<PostAddFollowUpResp> followUpResps = FollowUpDao.getAll();
        if (followUpResps.size() > 0) {
            for (PostAddFollowUpResp followUpResp : followUpResps) {
                HashMap<String, String> params = ParamMapper.toMap(followUpResp);
                final long tid = followUpResp.getT_id();
                String[] followImages = new String[]{};
                if (isLocalPath(followUpResp.getFollowPic())) {
                    followImages = followUpResp.getFollowPic().split(",");
                }

                Disposable disposable = Observable.zip(uploadSingleFile(followUpResp.getVoiceURL()),
                        uploadImageList(Arrays.asList(followImages)),
                        new BiFunction<List<String>, List<String>, List<String>>() {
                            @Override
                            public List<String> apply(List<String> voiceUrl, List<String> followImages) throws Exception {
                                if (voiceUrl.size() > 0) {
                                    params.put("VoiceURL", voiceUrl.get(0));
                                }
                                if (followImages.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (String s : followImages) {
                                        builder.append(s).append(",");
                                    }

                                    params.put("FollowPic", builder.toString());
                                }

                                return followImages;
                            }
                        }
                ).flatMap(strings -> ButlerApiClient.getInstance().saveIncidentDetails(params)).
                        subscribe(stringBaseResp -> FollowUpDao.deleteById(tid), throwable -> {
                            if (throwable instanceof NetException) {
                                FollowUpDao.deleteById(tid);
                            }
                            ErrorReporter.report(throwable);
                        });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Uploads the voice file and the IncidentImgs images, then submits through
     * submitIncidentCancel. Rows are deleted by t_id under the same rules.
     */
    private void uploadRegisterRecords() {
        List<PostRegisterResp> registerRespList = RegisterDao.getAll();
        if (registerRespList.size() > 0) {
            for (PostRegisterResp postRegisterResp : registerRespList) {
                HashMap<String, String> params = ParamMapper.toMap(postRegisterResp);
                final long tId = postRegisterResp.getT_id();
                String[] urls = new String[]{};
                if (isLocalPath(postRegisterResp.getIncidentImgs())) {
                    urls = postRegisterResp.getIncidentImgs().split(",");
                }

                Disposable disposable = Observable.zip(uploadSingleFile(postRegisterResp.getVoiceURL()),
                        uploadImageList(Arrays.asList(urls)),
                        new BiFunction<List<String>, List<String>, List<String>>() {
                            @Override
                            public List<String> apply(List<String> voiceUrl, List<String> urls) throws Exception {
                                if (voiceUrl.size() > 0) {
                                    params.put("VoiceURL", voiceUrl.get(0));
                                }
                                if (urls.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (String s : urls) {
                                        builder.append(s).append(",");
                                    }

                                    params.put("IncidentImgs", builder.toString());
                                }

                                return urls;
                            }
                        }
                ).flatMap(strings -> ButlerApiClient.getInstance().submitIncidentCancel(params)).
                        subscribe(stringBaseResp -> RegisterDao.deleteById(tId), throwable -> {
                            if (throwable instanceof NetException) {
                                RegisterDao.deleteById(tId);
                            }
                            ErrorReporter.report(throwable);
                        });
                compositeDisposable.add(disposable);
            }

        }
    }

    /**
     * 签到上传作为入口,
     * 如果签到传完了传其它
     */
    private void uploadSignIns() {
        // Each sign-in uploads its voice file, arrival images and signature image, then goes to
        // submitIncidentCheck. The outcome is handled by onPostSuccess or onPostError.
        List<PostSignInResp> signInRespList = SignInDao.getAll();
        if (signInRespList.size() > 0) {
            for (PostSignInResp signInResp : signInRespList) {
                HashMap<String, String> params = ParamMapper.toMap(signInResp);
                // Sign-ins are deleted by incident id, so this variable holds IncidentID rather
                // than a row id.
                final String tId = signInResp.getIncidentID();
                String[] urls = new String[]{};
                if (isLocalPath(signInResp.getArriveSignInUrl())) {
                    urls = signInResp.getArriveSignInUrl().split(",");
                }
                Disposable disposable = Observable.zip(uploadSingleFile(signInResp.getArriveSignInVoiceUrl()),
                        uploadImageList(Arrays.asList(urls)),
                        uploadSingleFile(signInResp.getArriveSignNameUrl()),
                        new Function3<List<String>, List<String>, List<String>, List<String>>() {
                            @Override
                            public List<String> apply(List<String> voiceUrl, List<String> urls, List<String> signImg) throws Exception {
                                if (voiceUrl.size() > 0) {
                                    params.put("ArriveSignInVoiceUrl", voiceUrl.get(0));
                                }
                                if (urls.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (String url : urls) {
                                        builder.append(url).append(",");
                                    }

                                    params.put("ArriveSignInUrl", builder.toString());
                                }
                                if (signImg.size() > 0) {
                                    params.put("ArriveSignNameUrl", signImg.get(0));
                                }

                                // The combiner's return value is discarded by the following
                                // flatMap.
                                return signImg;
                            }
                        }
                ).flatMap(strings -> ButlerApiClient.getInstance().submitIncidentCheck(params)).
                        subscribe(baseResp -> onPostSuccess(tId, baseResp), throwable -> onPostError(tId, throwable));

                compositeDisposable.add(disposable);
            }
        } else { //没有签到记录
            // With no sign-ins there will be no response to trigger the other uploads, so they
            // start here directly.
            uploadAllPending();
        }
    }

    private Observable<List<String>> uploadSingleFile(String uri) {
        List<String> uris = new ArrayList<>();
        if (StringUtils.isNotEmpty(uri) && isLocalPath(uri)) {
            uris.add(uri);
        }

        //上传文件
        return Observable.fromIterable(uris).flatMap(res -> ButlerApiClient.getInstance().uploadFileAsync(res))
                .toList()
                .flatMapObservable(baseRespList -> {
                    List<String> urlList = new ArrayList<>();
                    for (BaseResp<String> resp : baseRespList) {
                        urlList.add(resp.getData());
                    }

                    return Observable.just(urlList);
                });
    }

    /**
     * Seeds the dispose request with the incident id and the stored voice path.
     * submitDisposeWithVoice replaces that path when an upload returned a URL.
     */
    private HashMap<String, String> buildDisposeParams(DisposeModel disposeModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("IncidentID", disposeModel.getIncidentId());
        params.put("VoiceURL", disposeModel.getVoiceURL());
        return MapUtils.copyNonEmptyValues(params);
    }

    /**
     * Adds the fields for the dispose type and picks the endpoint: type 1 uses
     * submitIncidentStatus, 2 uses submitIncidentPost, 3 uses submitIncidentFlow, and any other
     * value uses submitIncidentAsync. It changes the caller's map.
     */
    private Observable<BaseResp<String>> submitDispose(DisposeModel disposeModel, HashMap<String, String> params) {
        switch (disposeModel.getType()) {
            case 1:
                params.put("DelayDate", disposeModel.getDelayDate());
                params.put("DelayReason", disposeModel.getDelayReason());
                return ButlerApiClient.getInstance().submitIncidentStatus(params);
            case 2:
                params.put("TransmitReasons", disposeModel.getTranspondReason());
                params.put("LastBigCorpTypeID", disposeModel.getLastBigCorpTypeID());
                return ButlerApiClient.getInstance().submitIncidentPost(params);
            case 3:
                params.put("CloseReason", disposeModel.getCloseReason());
                params.put("CommID", disposeModel.getCommID());
                return ButlerApiClient.getInstance().submitIncidentFlow(params);
            default:
                params.put("AssistPeopleCount", disposeModel.getAssistPeopleCount());
                params.put("AssistReason", disposeModel.getAssistReason());
                return ButlerApiClient.getInstance().submitIncidentAsync(params);
        }
    }

    private boolean isLocalPath(String localFile) {
        return StringUtils.isNotEmpty(localFile) && !localFile.startsWith("http");
    }

    /**
     * 上传异常记录
     */
    private void uploadAbnormalShutdowns() {
        // Records go through concatMap one at a time on the io scheduler. The first error ends the
        // whole stream, so the remaining records wait for the next start command.
        List<AbNormalResp> shutdownList = AbNormalDao.findAll();
        if (shutdownList.size() > 0) {
            Disposable disposable = Observable.fromIterable(shutdownList)
                    .subscribeOn(Schedulers.io())
                    .concatMap(resp -> buildAbnormalUpload(resp))
                    .subscribe(abnormalResponse -> onAbnormalSuccess(abnormalResponse),
                            throwable -> {
                                onAbnormalError(throwable);
                            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Called by concatMap when a record's turn comes. It records the incident id, uploads the
     * voice file, and then submits through submitIncidentCounts.
     */
    private ObservableSource<? extends BaseResp> buildAbnormalUpload(AbNormalResp abNormalResp) throws Exception {
        HashMap<String, String> params = ParamMapper.toMap(abNormalResp);
        currentIncidentId = abNormalResp.getIncidentID();
        final String voicePath = abNormalResp.getVoiceUrl();

        return uploadSingleFile(voicePath).flatMap(urls -> {
            if (urls.size() > 0 && isLocalPath(voicePath)) {
                // Every param whose value equals the local voice path is replaced with the
                // uploaded URL, so the key holding that path need not be known here.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (voicePath.equals(entry.getValue())) {
                        entry.setValue(urls.get(0));
                    }
                }
            }
            return ButlerApiClient.getInstance().submitIncidentCounts(params);
        });
    }

    /**
     * Deletes the current record on any response, without checking the result flag.
     */
    private void onAbnormalSuccess(BaseResp abnormalResponse) throws Exception {
        AbNormalDao.deleteByIncidentId(currentIncidentId);
    }

    private void onAbnormalError(Throwable throwable) throws Exception {
        if (throwable instanceof NetException) {
            AbNormalDao.deleteByIncidentId(currentIncidentId);
        }
        ErrorReporter.report(throwable);
    }


    /**
     * Puts the uploaded voice URL into params when one exists, then hands off to submitDispose.
     */
    private ObservableSource<BaseResp<String>> submitDisposeWithVoice(final HashMap<String, String> params, final DisposeModel disposeModel,
                                      List<String> urls) throws Exception {
        if (urls.size() > 0) {
            params.put("VoiceURL", urls.get(0));
        }
        return submitDispose(disposeModel, params);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On O and later, the service goes foreground with a low-importance channel and
        // notification id 107. If the NotificationManager is null, it returns before
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "lock";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "lock", NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);

            if (manager == null) return;

            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setAutoCancel(true)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setOngoing(true).setPriority(NotificationCompat.PRIORITY_MAX)
                    .build();
            startForeground(107, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels uploads still in flight, so their records stay stored for the next
        // run.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start cancels the previous run and restarts from the first sign-in. Records still
        // stored, including any whose response had not yet arrived, are sent again.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        uploadSignIns();
        // Returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
