/*
 * Submits a work-order disposal or an abnormal close. Local voice recordings and images are
 * uploaded first, and each returned URL is written into both the shared request map and a record
 * that can be saved locally. The final server call runs only after every pending step has
 * reported. count holds how many steps the current submission waits on and doneCount how many have
 * finished; each successful upload calls the matching IfReady method, which bumps doneCount and
 * submits when the two match. A failed upload, or a submit failure that is not a NetException,
 * saves the record locally and still reports the submission to the view.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.DisposeOrderContract;
import com.vellelia.butlerAndroid.mvp.model.resp.AbNormalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeOrderResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.component_net.NetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DisposePresenter implements DisposeOrderContract.Presenter {
    private BaseActivity activity;
    private DisposeOrderContract.View2 view;
    /**
     * Single-path lists handed to the uploader; voicePaths is used by both submitDispose and
     * submitAbnormal.
     */
    private List<String> voicePaths = new ArrayList<>();
    private List<String> closeVoicePaths = new ArrayList<>();

    /**
     * The caller's map, kept by reference, so the URLs that upload callbacks put into it also
     * change the caller's map.
     */
    private HashMap<String, String> params;
    private List<String> signImages = new ArrayList<>();
    private DisposeOrderResp disposeOrder;

    private List<String> imagePaths;
    private List<String> fgImages;
    private List<String> outTimeVoicePaths = new ArrayList<>();

    /**
     * count is the number of steps a submission waits for and doneCount how many have finished;
     * the request is sent when they are equal.
     */
    private int count = 0, doneCount = 0;
    /**
     * Lets saveDisposeOrder run only once per submission even when several uploads fail.
     */
    private boolean disposeSaved = false;

    private AbNormalResp abNormal;

    public DisposePresenter(DisposeOrderContract.View2 mRootView, BaseActivity mActivity) {
        view = mRootView;
        activity = mActivity;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void submitDispose(HashMap<String, String> params, String dealVoiceUrl, String sDealvoiceTime, int dealVoiceTime, String overTimeDealVoiceUrl, String sOvertimeVoiceTime, int overTimeDealVoiceTime, List<String> imagePath,
                        String signPic, int type, List<String> faultImages) {
        // The record is filled first with the local paths passed in, so a save after a failed
        // upload still points to the files on the device; each upload success later replaces its
        // field with the returned URL.
        disposeOrder = new DisposeOrderResp();
        disposeOrder.setIncidentContent(params.get("IncidentContent"));
        disposeOrder.setIncidentID(params.get("IncidentID"));
        disposeOrder.setSmallCorpTypeID(params.get("SmallCorpTypeID"));
        disposeOrder.setDealSituation(params.get("DealSituation"));
        disposeOrder.setDealVoiceUrl(dealVoiceUrl);
        disposeOrder.setOverdueReason(params.get("OverdueReason"));
        disposeOrder.setCloseType(params.get("CloseType"));
        disposeOrder.setOvertimeVoiceUrl(overTimeDealVoiceUrl);
        disposeOrder.setCloseReason(params.get("CloseReason"));
        disposeOrder.setCloseVoiceURL(params.get("CloseVoiceURL"));
        disposeOrder.setIsFinish(params.get("IsFinish"));
        disposeOrder.setTouSuDegree(params.get("TouSuDegree"));
        disposeOrder.setComplaintType(params.get("ComplaintType"));
        // Joins the paths with commas, e.g. [a, b, c] becomes "a,b,c"; an empty list gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < imagePath.size(); i++) {
            if (i == 0) {
                sb.append(imagePath.get(i));
            } else {
                sb.append(",").append(imagePath.get(i));
            }
        }

        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < faultImages.size(); i++) {
            if (i == 0) {
                sb1.append(faultImages.get(i));
            } else {
                sb1.append(",").append(faultImages.get(i));
            }
        }

        disposeOrder.setFGImages(sb1.toString());
        disposeOrder.setProcessingImg(sb.toString());
        disposeOrder.setSignatoryImg(signPic);
        disposeOrder.setOutTimeType(type);

        // Resets the per-submission state so a repeated submit on the same presenter starts from
        // zero.
        voicePaths.clear();
        signImages.clear();
        outTimeVoicePaths.clear();
        closeVoicePaths.clear();
        count = 0;
        doneCount = 0;
        disposeSaved = false;
        this.params = params;
        // Signature and voice lists skip only null, while the close voice also skips an empty
        // string.
        if (signPic != null) {
            signImages.add(signPic);
        }
        if (dealVoiceUrl != null) {
            voicePaths.add(dealVoiceUrl);
        }
        if (overTimeDealVoiceUrl != null) {
            outTimeVoicePaths.add(overTimeDealVoiceUrl);
        }
        if (StringUtils.isNotEmpty(params.get("CloseVoiceURL"))) {
            closeVoicePaths.add(params.get("CloseVoiceURL"));
        }

        imagePaths = imagePath;
        fgImages = faultImages;

        // Each present input adds one to count and starts its upload; e.g. both image lists plus a
        // signature give count 3, and the third successful callback makes doneCount 3 and sends
        // the request.
        if (imagePath.size() > 0) {
            count++;
            uploadProcessingImages();
        }
        if (faultImages.size() > 0) {
            count++;
            uploadFgImages();
        }
        if (voicePaths.size() > 0) {
            count++;
            uploadDealVoice();
        }
        if (outTimeVoicePaths.size() > 0) {
            count++;
            uploadOvertimeVoice();
        }
        if (closeVoicePaths.size() > 0) {
            count++;
            uploadCloseVoice();
        }

        if (signImages.size() > 0) {
            count++;
            uploadSignImage();
        }
        // With nothing to upload, count and doneCount both become 1 and the order is submitted at
        // once.
        if (count == 0) {
            count++;
            submitDisposeIfReady();
        }
    }

    @Override
    public void submitAbnormal(HashMap<String, String> params) {
        // Only the counters, params and abNormal are reset here; voicePaths is cleared only when a
        // recording is present.
        count = 0;
        doneCount = 0;
        this.params = params;
        abNormal = new AbNormalResp();
        abNormal.setIncidentID(params.get("IncidentID"));
        abNormal.setCloseReason(params.get("CloseReason"));
        abNormal.setCloseSituation(params.get("CloseSituation"));
        abNormal.setVoiceUrl(params.get("voiceUrl"));

        //如果有录音
        if (StringUtils.isNotEmpty(params.get("voiceUrl"))) {
            voicePaths.clear();
            voicePaths.add(params.get("voiceUrl"));
            //有值 代表本次需要提交
            count++;
            uploadAbnormalVoice();
        }
        // This extra step stands for the submit call itself: with no recording count is 1 and the
        // next line submits at once; with one, count is 2 and the upload callback brings doneCount
        // to 2.
        count++;
        submitAbnormalIfReady();
    }

    /**
     * 提交异常工单
     */
    private void submitAbnormalIfReady() {
        doneCount++;
        if (count == doneCount) {
            ButlerApiClient.getInstance().submitIncidentInfo(view, params, new ResponseObserver<String>(activity) {
                @Override
                public void _onNext(String s) {
                    view.onAbnormalSubmitted();
                }

                @Override
                public void _onError(String s) {
                    // A failed server submit keeps the order by saving it locally, and the view is
                    // notified either way.
                    saveAbnormal();
                }
            });
        }
    }

    /**
     * 上传录音
     */
    private void uploadAbnormalVoice() {
        new ImageUploader(1, activity, voicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> datas) {
                params.put("voiceUrl", datas.get(0));
                abNormal.setVoiceUrl(datas.get(0));
                submitAbnormalIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveAbnormal();
            }
        });
    }

    /**
     * 非正常工单保存到本地
     */
    private void saveAbnormal() {
        // Saves abNormal, which by then holds any uploaded voice URL, and reports to the view the
        // same way as a server success.
        abNormal.save();
        view.onAbnormalSubmitted();
    }

    /**
     * 上传关闭语音
     */
    private void uploadCloseVoice() {
        new ImageUploader(1, activity, closeVoicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> datas) {
                // The remote URL goes into both the request map and the local record, so a later
                // save keeps the uploaded link.
                params.put("CloseVoiceURL", datas.get(0));
                disposeOrder.setCloseVoiceURL(datas.get(0));
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

    /**
     * 上传超时语音
     */
    private void uploadOvertimeVoice() {
        new ImageUploader(1, activity, outTimeVoicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> datas) {
                //只有单张录音
                params.put("OvertimeVoiceUrl", datas.get(0));
                disposeOrder.setOvertimeVoiceUrl(datas.get(0));
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

    /**
     * 上传签字照片
     */
    private void uploadSignImage() {
        new ImageUploader(1, activity, signImages, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> datas) {
                params.put("SignatoryImg", datas.get(0));
                disposeOrder.setSignatoryImg(datas.get(0));
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

    /**
     * 上传录音文件
     */
    private void uploadDealVoice() {
        new ImageUploader(1, activity, voicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> datas) {
                //只有单张录音
                params.put("DealVoiceUrl", datas.get(0));
                disposeOrder.setDealVoiceUrl(datas.get(0));
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

    /**
     * 提交正常工单
     */
    private void submitDisposeIfReady() {
        doneCount++;
        if (count == doneCount) {
            //如果全部上传完毕
            ButlerApiClient.getInstance().submitIncidentPending(view, params, new LoadingObserver<String>(activity) {
                @Override
                public void onSuccess(String s) {
                    view.showText(s);
                    view.onDisposeSubmitted();
                }

                @Override
                public void onFailure(String s, Throwable t) {
                    // A NetException only shows its message and nothing is saved; any other
                    // failure falls back to a local save.
                    if (t instanceof NetException) {
                        view.showText(s);
                    } else {
                        //保存数据到本地
                        saveDisposeOrder();
                    }
                }
            });
        }
    }

    /**
     * 保存工单到本地
     */
    private void saveDisposeOrder() {
        // Several uploads can fail for one submission; the first failure saves and notifies, and
        // the later ones return here.
        if (disposeSaved) {
            return;
        }
        disposeSaved = true;
        disposeOrder.save();
        view.onDisposeSubmitted();
    }

    /**
     * 上传故障图片
     */
    private void uploadFgImages() {
        new ImageUploader(3, activity, fgImages, new ImageUploader.UploadCallback() {

            @Override
            public void onCropFinished(List<String> datas) {
                //多张图片 逗号拼接
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == 0) {
                        sb.append(datas.get(i));
                    } else {
                        sb.append(",").append(datas.get(i));
                    }
                }
                params.put("AbnormalShutdownImage", sb.toString());
                disposeOrder.setFGImages(sb.toString());
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

    /**
     * 上传处理单照片
     */
    private void uploadProcessingImages() {
        new ImageUploader(3, activity, imagePaths, new ImageUploader.UploadCallback() {

            @Override
            public void onCropFinished(List<String> datas) {
                //多张图片 逗号拼接
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == 0) {
                        sb.append(datas.get(i));
                    } else {
                        sb.append(",").append(datas.get(i));
                    }
                }
                params.put("ProcessingImg", sb.toString());
                disposeOrder.setProcessingImg(sb.toString());
                submitDisposeIfReady();
            }

            @Override
            public void onCropFailed() {
                //保存数据到本地
                saveDisposeOrder();
            }
        });
    }

}
