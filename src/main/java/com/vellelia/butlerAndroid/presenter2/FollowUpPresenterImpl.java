/*
 * Submits a follow-up record for an incident after uploading an optional voice recording and any
 * images. A local copy is saved on the device when an upload fails or when sending fails for a
 * reason other than a network error. submitFollowUp counts each upload plus its own call in
 * expectedUploads, and submitWhenReady sends params when completedUploads matches that count. A
 * savedLocally flag limits the local save to one per submission.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.module.contract.FollowUpContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddFollowUpResp;
import com.veltalin.component_net.NetException;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowUpPresenterImpl implements FollowUpContract.Presenter {
    private HashMap<String, String> params;
    private List<String> imagePaths;
    private List<String> voicePaths;
    private BaseActivity activity;
    private PostAddFollowUpResp followUp;
    private int expectedUploads = 0;
    private int completedUploads = 0;
    /**
     * Guards saveLocally so that several failing uploads, or a failed upload followed by a failed
     * send, store the record only once; each submission resets it.
     */
    private boolean savedLocally = false;
    private FollowUpContract.View2 mRootView;


    public FollowUpPresenterImpl(FollowUpContract.View2 mRootView, BaseActivity activity) {
        this.activity = activity;
        this.mRootView = mRootView;
        voicePaths = new ArrayList<>();
    }


    private void submitWhenReady() {
        completedUploads++;
        if (expectedUploads == completedUploads) {
            ButlerApiClient.getInstance().submitIncidentRecord(mRootView, params, new LoadingObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    mRootView.showContent();
                }

                @Override
                public void onFailure(String msg, Throwable e) {
                    // A network error only shows its message; any other failure keeps the record
                    // on the device.
                    if (e instanceof NetException) {
                        mRootView.showText(msg);
                    } else {
                        saveLocally();
                    }
                }
            });

        }
    }

    private void uploadImages() {
        new ImageUploader(3, activity, imagePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> img) {
                // Joined with a trailing comma, so two URLs give "a,b,"; params and the local copy
                // receive the same string.
                StringBuilder sb = new StringBuilder();
                for (String s : img) {
                    sb.append(s).append(",");
                }
                params.put("FollowPic", sb.toString());
                followUp.setFollowPic(sb.toString());
                submitWhenReady();
            }

            @Override
            public void onCropFailed() {
                saveLocally();
            }
        });
    }

    private void saveLocally() {
        if (savedLocally) {
            return;
        }
        savedLocally = true;
        followUp.save();
        mRootView.showContent();
    }


    private void uploadVoice() {
        new ImageUploader(1, activity, voicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> img) {
                params.put("VoiceURL", img.get(0));
                followUp.setVoiceURL(img.get(0));
                submitWhenReady();
            }

            @Override
            public void onCropFailed() {
                saveLocally();
            }
        });
    }

    @Override
    public void submitFollowUp(HashMap<String, String> params, String audioPath, String audioText, int audioTime, List<String> iamgePaths) {
        this.params = params;
        voicePaths.clear();
        expectedUploads = 0;
        completedUploads = 0;
        savedLocally = false;
        followUp = new PostAddFollowUpResp();
        followUp.setIncidentID(params.get("IncidentID"));
        followUp.setFollowReasons(params.get("FollowReasons"));
        followUp.setFollowType(params.get("FollowType"));
        followUp.setIsAbnormal(params.get("IsAbnormal"));
        // Until an upload replaces them, the local copy holds device paths, so a save after a
        // failed voice upload keeps the file's local location.
        followUp.setVoiceURL(audioPath);
        StringBuilder sb = new StringBuilder();
        for (String ss : iamgePaths) {
            sb.append(ss).append(",");
        }
        followUp.setFollowPic(sb.toString());
        // Example: voice with no images gives expectedUploads 2; the own call below makes it 1 and
        // the voice callback makes it 2, which sends the request.
        if (audioPath != null) {
            expectedUploads++;
            voicePaths.add(audioPath);
            uploadVoice();
        }
        if (iamgePaths.size() > 0) {
            expectedUploads++;
            // The caller's list is kept by reference and passed to the uploader.
            imagePaths = iamgePaths;
            uploadImages();
        }
        expectedUploads++;
        submitWhenReady();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
