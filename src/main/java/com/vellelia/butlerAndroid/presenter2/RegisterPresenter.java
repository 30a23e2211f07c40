/*
 * Registers a new work order from form parameters, optionally with images and a voice recording.
 * submitRecord stores the inputs, and fillRegisterResp copies the form fields into a local
 * PostRegisterResp record and then starts one upload for each kind of attachment. Each finished
 * upload, and the final step of fillRegisterResp, calls submitIfReady, which sends params only
 * when doneCount reaches pendingCount. Any upload failure, or a submit failure that is not a
 * NetException, saves the record locally as a draft and still reports success to the view.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.module.contract.RegisterContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRegisterResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.NetException;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登记工单
 */
public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View2 view;
    private BaseActivity activity;
    private List<String> voicePaths = new ArrayList<>();
    private HashMap<String, String> params;
    private List<String> imagePaths;
    /**
     * Number of steps that must finish before submitting: one for each upload started, plus one
     * for fillRegisterResp itself.
     */
    private int pendingCount = 0;
    /**
     * Steps finished so far; each submitIfReady call adds one.
     */
    private int doneCount = 0;
    /**
     * Local copy of the order, saved as a draft when submission can't finish.
     */
    private PostRegisterResp registerResp;
    /**
     * Guards saveDraft so the draft is saved and success shown at most once per submitRecord, even
     * if both uploads fail.
     */
    private boolean draftSaved = false;

    public RegisterPresenter(RegisterContract.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void submitRecord(HashMap<String, String> params, String audioPath, String dialogue, int audioSeconds, List<String> images) {
        // Only a non-empty audio path becomes a voice upload.
        voicePaths.clear();
        if (StringUtils.isNotEmpty(audioPath)) {
            voicePaths.add(audioPath);
        }
        this.params = params;
        this.imagePaths = images;
        draftSaved = false;
        fillRegisterResp(params);
    }

    private void uploadVoice() {
        new ImageUploader(1, activity, voicePaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        params.put("VoiceURL", img.get(0));
                        // The uploaded address replaces the local file path that fillRegisterResp
                        // put into the draft.
                        registerResp.setVoiceURL(img.get(0));
                        submitIfReady();
                    }

                    @Override
                    public void onCropFailed() {
                        saveDraft();
                    }
                });
    }

    private void uploadImages() {
        new ImageUploader(3, activity, imagePaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        // Addresses are joined with a comma after each one, so a and b give
                        // "a,b,".
                        StringBuilder sb = new StringBuilder();
                        for (String s : img) {
                            sb.append(s);
                            sb.append(",");
                        }
                        params.put("IncidentImgs", sb.toString());
                        registerResp.setIncidentImgs(sb.toString());
                        submitIfReady();
                    }

                    @Override
                    public void onCropFailed() {
                        saveDraft();
                    }
                });
    }

    private void fillRegisterResp(HashMap<String, String> params) {

        registerResp = new PostRegisterResp();
        registerResp.setCommID(params.get("CommID"));
        registerResp.setRoomID(params.get("RoomID"));
        registerResp.setCustID(params.get("CustID"));
        registerResp.setCustPhone(params.get("CustPhone"));
        registerResp.setRegionalID(params.get("RegionalID"));
        registerResp.setLocalePosition(params.get("LocalePosition"));
        registerResp.setLocaleFunction(params.get("LocaleFunction"));
        registerResp.setEqId(params.get("EqId"));
        registerResp.setBigCorpTypeID(params.get("BigCorpTypeID"));
        registerResp.setSmallCorpTypeID(params.get("SmallCorpTypeID"));
        registerResp.setReserveDate(params.get("ReserveDate"));
        registerResp.setDealManCode(params.get("DealManCode"));
        registerResp.setDealMan(params.get("DealMan"));
        registerResp.setLiablePhone(params.get("LiablePhone"));
        registerResp.setIncidentMan(params.get("IncidentMan"));
        registerResp.setPhone(params.get("Phone"));
        registerResp.setAcceptProfession(params.get("AcceptProfession"));
        registerResp.setIncidentContent(params.get("IncidentContent"));
        registerResp.setIncidentPlace(params.get("IncidentPlace"));
        registerResp.setIncidentSource(params.get("IncidentSource"));
        registerResp.setDuty(params.get("Duty"));
        registerResp.setIsTouSu(params.get("IsTouSu"));
        registerResp.setDrClass(params.get("DrClass"));
        registerResp.setHoldID(params.get("HoldID"));

        // The draft first gets the local image paths, so a draft saved after a failed upload still
        // refers to the files on the device.
        if (imagePaths.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : imagePaths) {
                sb.append(s);
                sb.append(",");
            }
            registerResp.setIncidentImgs(sb.toString());
            pendingCount++;
            uploadImages();
        }

        if (voicePaths.size() > 0) {
            registerResp.setVoiceURL(voicePaths.get(0));
            pendingCount++;
            uploadVoice();
        }

        // This last step counts itself. With no attachments pendingCount becomes 1 and this call
        // submits at once; with images and voice it is 3, so the submit waits for both upload
        // callbacks.
        pendingCount++;
        submitIfReady();
    }

    private void submitIfReady() {
        doneCount++;
        // Equality rather than >=, so the submit goes out on the call that makes the counts meet.
        if (pendingCount == doneCount) {
            ButlerApiClient.getInstance().submitIncidentCancel(view, params, new LoadingObserver<String>(activity) {
                @Override
                public void onFailure(String msg, Throwable e) {
                    // A NetException shows its message and saves nothing. Any other failure falls
                    // back to a local draft.
                    if (e instanceof NetException) {
                        view.showText(msg);
                    } else {
                        saveDraft();
                    }
                }

                @Override
                public void onSuccess(String s) {
                    view.showSubmitSuccess();
                }
            });
        }
    }

    private void saveDraft() {
        if (draftSaved) {
            return;
        }
        draftSaved = true;
        registerResp.save();
        view.showSubmitSuccess();
    }
}
