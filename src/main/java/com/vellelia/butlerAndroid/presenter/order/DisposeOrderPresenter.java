/*
 * Builds a local DisposeOrderResp from the form values, then uploads each non-empty group of
 * attachments (processing images, FG images, deal voice, overtime voice, close voice, signature)
 * and submits the order with ApiManager.disposeOrder once every started upload has reported
 * success. pendingUploads counts the started uploads and uploadedCount counts the finished ones.
 * finishUploads sends the request only when the two become equal, which is after the last counted
 * upload. Each successful upload writes its server path into both params and order, and any upload
 * failure stores order through save() instead. submitAbnormal uses the same counting with one
 * optional voice upload and ApiManager.abnormalClose.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.api.FileUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.module.contract.DisposeOrderContract;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.ServerException;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 工单处理Presenter
 */
public class DisposeOrderPresenter implements DisposeOrderContract.Presenter {
    private BaseActivity activity;
    private DisposeOrderContract.View view;
    /**
     * Single-path lists refilled on every submit, because FileUploader takes a list; voicePaths
     * holds the deal voice and is also reused by submitAbnormal for the abnormal voice.
     */
    private List<String> voicePaths = new ArrayList<>();
    /**
     * Holds the overtime voice path passed to submitDisposeOrder.
     */
    private List<String> closeVoicePaths = new ArrayList<>();
    /**
     * Holds the CloseVoiceURL value taken from the form map, not a separate argument.
     */
    private List<String> closeVoiceList = new ArrayList<>();
    /**
     * Kept as a field so uploadProcessingImages can read the list after submitDisposeOrder
     * returns; FGImages is kept for uploadFGImages in the same way.
     */
    private List<String> imagePaths;
    private List<String> signPaths = new ArrayList<>();
    /**
     * The record saved locally on failure; its file fields start as local paths and are replaced
     * by server paths as each upload succeeds, so a saved order can hold a mix of both.
     */
    private DisposeOrderResp order;
    private AbNormalResp abnormal;

    // 需要完成的上传数（含最终提交）与已完成数
    private int pendingUploads = 0;
    private int uploadedCount = 0;

    /**
     * This is the caller's map itself, not a copy, so upload results written into it are seen by
     * the caller too, and it is the map sent to the server.
     */
    private HashMap<String, String> params;
    private List<String> FGImages;

    public DisposeOrderPresenter(DisposeOrderContract.View mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }


    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    /**
     * imagePaths and fgImages must be non-null because their sizes are read; a null voice path or
     * signPic only skips that upload.
     */
    @Override
    public void submitDisposeOrder(HashMap<String, String> map, String dealVoicePath, String dealVoiceText, int dealVoiceTime, String outTimeVoicePath, String outTimeVoiceText, int outTimeVoiceTime, List<String> imagePaths, String signPic, int dealType,
                                   List<String> fgImages) {
        order = new DisposeOrderResp();
        order.setIncidentContent(map.get("IncidentContent"));
        order.setIncidentID(map.get("IncidentID"));
        order.setSmallCorpTypeID(map.get("SmallCorpTypeID"));
        order.setDealSituation(map.get("DealSituation"));
        order.setDealVoiceUrl(dealVoicePath);
        order.setOverdueReason(map.get("OverdueReason"));
        order.setCloseType(map.get("CloseType"));
        order.setOvertimeVoiceUrl(outTimeVoicePath);
        order.setCloseReason(map.get("CloseReason"));
        order.setCloseVoiceURL(map.get("CloseVoiceURL"));
        order.setIsFinish(map.get("IsFinish"));
        order.setTouSuDegree(map.get("TouSuDegree"));
        order.setComplaintType(map.get("ComplaintType"));
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the paths with commas, e.g. ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg"; an empty list
        // yields "".
        for (int i = 0; i < imagePaths.size(); i++) {
            if (i == 0) {
                stringBuilder.append(imagePaths.get(i));
            } else {
                stringBuilder.append(",");
                stringBuilder.append(imagePaths.get(i));
            }
        }
        StringBuilder FgBuilder = new StringBuilder();
        for (int i = 0; i < fgImages.size(); i++) {
            if (i == 0) {
                FgBuilder.append(fgImages.get(i));
            } else {
                FgBuilder.append(",");
                FgBuilder.append(fgImages.get(i));
            }
        }
        order.setFGImages(FgBuilder.toString());
        order.setProcessingImg(stringBuilder.toString());
        order.setSignatoryImg(signPic);
        order.setOutTimeType(dealType);


        // Clears state left by an earlier submit so the lists and counters describe only this
        // order.
        voicePaths.clear();
        signPaths.clear();
        closeVoicePaths.clear();
        closeVoiceList.clear();
        pendingUploads = 0;
        uploadedCount = 0;
        params = map;

        // Each non-null path becomes a one-element list for its upload below.
        if (signPic != null) {
            signPaths.add(signPic);
        }
        if (dealVoicePath != null) {
            voicePaths.add(dealVoicePath);
        }
        if (outTimeVoicePath != null) {
            closeVoicePaths.add(outTimeVoicePath);
        }

        // Unlike the other attachments, the close voice comes from the map, and an empty string is
        // treated like a missing one.
        if (StringUtils.isNotEmpty(map.get("CloseVoiceURL"))) {
            closeVoiceList.add(map.get("CloseVoiceURL"));
        }

        this.imagePaths = imagePaths;
        this.FGImages = fgImages;

        // Every started upload adds one to pendingUploads; with images, one voice and a signature
        // it ends at 3, and the third successful callback into finishUploads sends the order.
        if (imagePaths.size() > 0) {
            pendingUploads++;
            uploadProcessingImages();
        }


        if (fgImages.size() > 0) {
            pendingUploads++;
            uploadFGImages();
        }

        if (voicePaths.size() > 0) {
            pendingUploads++;
            uploadDealVoice();
        }
        if (closeVoicePaths.size() > 0) {
            pendingUploads++;
            uploadOvertimeVoice();
        }
        if (closeVoiceList.size() > 0) {
            pendingUploads++;
            uploadCloseVoice();
        }
        if (signPaths.size() > 0) {
            pendingUploads++;
            uploadSignatory();
        }

        // With no attachments no callback would ever call finishUploads, so the submit itself is
        // counted as one step and run directly: 1 == 1 sends it at once.
        if (pendingUploads == 0) {
            pendingUploads++;
            finishUploads();
        }


    }

    @Override
    public void submitAbnormal(HashMap<String, String> abnormalParams) {
        // Both counters restart here, but voicePaths is only cleared when a voice URL is present.
        pendingUploads = 0;
        uploadedCount = 0;
        params = abnormalParams;
        abnormal = new AbNormalResp();
        abnormal.setIncidentID(abnormalParams.get("IncidentID"));
        abnormal.setCloseReason(abnormalParams.get("CloseReason"));
        abnormal.setCloseSituation(abnormalParams.get("CloseSituation"));
        abnormal.setVoiceUrl(abnormalParams.get("voiceUrl"));

        // With a voice, pendingUploads becomes 2: the direct submitAbnormalOrder call below brings
        // uploadedCount to 1 and waits, and the voice upload's success brings it to 2 and sends
        // the request. Without a voice, 1 == 1 sends it at once.
        if (StringUtils.isNotEmpty(abnormalParams.get("voiceUrl"))) {
            voicePaths.clear();
            voicePaths.add(abnormalParams.get("voiceUrl"));
            pendingUploads++;
            uploadAbnormalVoice();
        }

        pendingUploads++;
        submitAbnormalOrder();


    }


    private void saveOrderLocally() {

        // Stores the record locally and then calls the same view callback as a successful submit.
        order.save();
        view.onDisposeComplete();

    }

    private void saveAbnormalLocally() {
        abnormal.save();
        view.onAbnormalComplete();
    }

    private void submitAbnormalOrder() {

        // Pre-increment: each caller counts itself before the comparison, and only the call that
        // makes the counts equal sends the request.
        if (++uploadedCount == pendingUploads) {


            // Any request error saves the abnormal record locally; on success nothing is saved.
            ApiManager.getInstance().abnormalClose(view, params, new ApiObserver<String>(activity) {
                @Override
                public void _onError(String error) {
                    saveAbnormalLocally();
                }

                @Override
                public void _onNext(String value) {
                    view.onAbnormalComplete();
                }
            });

        }


    }

    private void uploadAbnormalVoice() {
        new FileUploader(1, activity, voicePaths, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                // Only the first returned path is used since one file was uploaded; it replaces
                // the local path in params and abnormal before the last step is counted.
                params.put("voiceUrl", paths.get(0));
                abnormal.setVoiceUrl(paths.get(0));
                submitAbnormalOrder();
            }

            @Override
            public void onUploadFailed() {
                // A failed voice upload never counts its step, so uploadedCount stays below
                // pendingUploads and abnormalClose is not sent; the record keeps the local voice
                // path.
                saveAbnormalLocally();

            }
        });

    }

    private void uploadSignatory() {
        new FileUploader(1, activity, signPaths, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                params.put("SignatoryImg", paths.get(0));
                order.setSignatoryImg(paths.get(0));
                finishUploads();
            }

            @Override
            public void onUploadFailed() {
                // A failed upload never calls finishUploads, so the count can no longer reach
                // pendingUploads and disposeOrder is not sent for this submit.
                saveOrderLocally();
            }
        });
    }

    private void uploadDealVoice() {
        new FileUploader(1, activity, voicePaths, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                params.put("DealVoiceUrl", paths.get(0));
                order.setDealVoiceUrl(paths.get(0));
                finishUploads();
            }

            @Override
            public void onUploadFailed() {
                saveOrderLocally();
            }
        });
    }

    private void uploadOvertimeVoice() {
        new FileUploader(1, activity, closeVoicePaths, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                params.put("OvertimeVoiceUrl", paths.get(0));
                order.setOvertimeVoiceUrl(paths.get(0));

                finishUploads();
            }

            @Override
            public void onUploadFailed() {
                saveOrderLocally();
            }
        });
    }

    private void uploadCloseVoice() {
        new FileUploader(1, activity, closeVoiceList, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                params.put("CloseVoiceURL", paths.get(0));
                order.setCloseVoiceURL(paths.get(0));
                finishUploads();

            }

            @Override
            public void onUploadFailed() {
                saveOrderLocally();
            }
        });
    }


    private void uploadProcessingImages() {

        new FileUploader(3, activity, imagePaths, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                // The server paths are joined with commas the same way as in submitDisposeOrder,
                // then replace the local list in params and order.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < paths.size(); i++) {
                    if (i == 0) {
                        stringBuilder.append(paths.get(i));
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(paths.get(i));
                    }
                }
                params.put("ProcessingImg", stringBuilder.toString());
                order.setProcessingImg(stringBuilder.toString());
                finishUploads();
            }

            @Override
            public void onUploadFailed() {
                saveOrderLocally();
            }
        });

    }

    // 所有上传完成后提交工单
    private void finishUploads() {
        // Same counting rule as submitAbnormalOrder; since uploadedCount only rises, the check can
        // be true at most once per submit.
        if (++uploadedCount == pendingUploads) {
            ApiManager.getInstance().disposeOrder(view, params, new LoadingObserver<String>(activity) {
                @Override
                public void onFailure(String msg, Throwable e) {
                    // A ServerException shows the server's message and saves nothing; any other
                    // failure saves the order locally.
                    if (e instanceof ServerException) {
                        view.showText(msg);
                    } else {
                        saveOrderLocally();
                    }
                }

                @Override
                public void onSuccess(String value) {
                    view.showText(value);
                    view.onDisposeComplete();

                }
            });
        }

    }

    private void uploadFGImages() {
        new FileUploader(3, activity, FGImages, new FileUploader.UploadCallback() {
            @Override
            public void onUploaded(List<String> paths) {
                StringBuilder FgBuilder = new StringBuilder();
                for (int i = 0; i < paths.size(); i++) {
                    if (i == 0) {
                        FgBuilder.append(paths.get(i));
                    } else {
                        FgBuilder.append(",");
                        FgBuilder.append(paths.get(i));
                    }
                }
                // The server key for these images is AbnormalShutdownImage, while the local record
                // uses the FGImages field.
                params.put("AbnormalShutdownImage", FgBuilder.toString());
                order.setFGImages(FgBuilder.toString());
                finishUploads();

            }

            @Override
            public void onUploadFailed() {
                saveOrderLocally();
            }
        });
    }
}
