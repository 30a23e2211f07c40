/*
 * Submits the closing of a work order in one of three modes (normal close, abnormal close,
 * return), uploading an optional voice recording first. Each submit method resets the shared
 * counters and records how many completions it needs: one for the voice upload if there is one,
 * plus one for its own call. The call that reaches that count sends params to the endpoint chosen
 * by closeType. The upload callback writes the voice URL into the same params map before counting
 * itself, so the request carries it.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.CloseContract;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClosePresenterImpl implements CloseContract.Presenter {
    /**
     * Replaced by the caller's map on each submit; the upload callback adds voiceUrl to that same
     * map object.
     */
    private HashMap<String, String> params = new HashMap<>();
    private List<String> voiceFiles = new ArrayList<>();
    private CloseContract.View2 view;
    private BaseActivity activity;

    /**
     * Number of submitWhenReady calls needed before sending: 1 without voice, 2 with voice.
     */
    private int expectedCount = 0;
    private int completedCount = 0;

    /**
     * 0：正常关闭
     * 1：非正常关闭
     * 2：退单
     */
    private int closeType = 0;

    public ClosePresenterImpl(CloseContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    /**
     * Counts one completion and sends only when the count reaches expectedCount. Example with
     * voice: the submit method's own call makes it 1 of 2, and the upload callback then makes it 2
     * of 2 and sends the request.
     */
    private void submitWhenReady() {
        completedCount++;
        if (expectedCount == completedCount) {
            // closeType picks both the endpoint and the success message; any value other than 0 or
            // 1 takes the return branch.
            if (closeType == 0) {
                ButlerApiClient.getInstance().submitIncidentForFixPost(view, params, new ResponseObserver<String>(activity) {
                    @Override
                    public void _onNext(String result) {
                        view.showSuccess("关闭成功");
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showText(msg);
                    }
                });
            } else if (closeType == 1) {
                ButlerApiClient.getInstance().submitIncidentInfo(view, params, new ResponseObserver<String>(activity) {
                    @Override
                    public void _onNext(String result) {
                        view.showSuccess("非正常关闭申请成功");
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showText(msg);
                    }
                });
            } else {
                ButlerApiClient.getInstance().saveServiceRecord(view, params, new ResponseObserver<String>(activity) {
                    @Override
                    public void _onNext(String result) {
                        view.showSuccess("退单成功");
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showText(msg);
                    }
                });
            }

        }
    }

    private void uploadVoice() {
        new ImageUploader(1, activity, voiceFiles, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> img) {
                // Only the first URL is read because a single voice file was queued.
                params.put("voiceUrl", img.get(0));
                submitWhenReady();
            }

            @Override
            public void onCropFailed() {
                // Only a message is shown here, and completedCount stays below expectedCount, so
                // this attempt sends nothing; a new submit call starts again from zero.
                view.showText("语音上传失败，请重试");
            }
        });
    }

    @Override
    public void submitAbnormalClose(HashMap<String, String> params, String mVoicePath) {
        closeType = 1;
        this.params = params;
        // Resetting the file list and both counters lets the same presenter run a fresh attempt
        // with no counts or files left over.
        voiceFiles.clear();
        expectedCount = 0;
        completedCount = 0;
        if (StringUtils.isNotEmpty(mVoicePath)) {
            voiceFiles.add(mVoicePath);
            expectedCount++;
            uploadVoice();
        }
        // Counts the method's own completion, which the call below consumes; without voice this
        // alone triggers the request.
        expectedCount++;
        submitWhenReady();
    }

    @Override
    public void submitReturn(HashMap<String, String> params, String mVoicePath) {
        closeType = 2;
        this.params = params;
        voiceFiles.clear();
        expectedCount = 0;
        completedCount = 0;
        if (StringUtils.isNotEmpty(mVoicePath)) {
            voiceFiles.add(mVoicePath);
            expectedCount++;
            uploadVoice();
        }
        expectedCount++;
        submitWhenReady();
    }


    @Override
    public void submitClose(HashMap<String, String> params, String mVoicePath) {
        closeType = 0;
        this.params = params;
        voiceFiles.clear();
        expectedCount = 0;
        completedCount = 0;
        if (StringUtils.isNotEmpty(mVoicePath)) {
            voiceFiles.add(mVoicePath);
            expectedCount++;
            uploadVoice();
        }
        expectedCount++;
        submitWhenReady();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }


}
