/*
 * Records an arrival sign-in for an incident, with text and optional images, voice and signature
 * picture. The constructor loads quick phrases for the view right away. submitRemark resets the
 * shared counters and maps, builds a local PostSignInResp record and then starts one upload for
 * each kind of attachment. Each upload result and the last step of submitRemark call
 * submitIfReady, which sends params once every counted step is done. Any upload or submit error
 * saves the record locally and shows the content view, just as a successful sign-in does.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.PostRemarkContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRemarkResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSignInResp;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignInPresenter implements PostRemarkContract.Presenter {

    private PostRemarkContract.View2 view;
    private BaseActivity activity;
    private List<String> voicePaths = new ArrayList<>();
    private List<String> signPicPaths = new ArrayList<>();
    private List<String> imagePaths;
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Steps to finish before submitting: one for each upload started, plus one for submitRemark
     * itself.
     */
    private int pendingCount = 0;
    private int doneCount = 0;
    private PostSignInResp signInResp;
    /**
     * Makes saveAndShow save and show content at most once per submitRemark, however many uploads
     * fail.
     */
    private boolean savedLocally = false;

    public SignInPresenter(PostRemarkContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
        // Runs while params is still empty, so the quick phrase request goes out with no
        // parameters.
        loadQuickPhrases();
    }

    @Override
    public void submitRemark(String postId, String audioPath, String dialogue, int audioSeconds, List<String> images, String signPic) {
        signInResp = new PostSignInResp();
        signInResp.setArriveSignInText(dialogue);
        // The record starts with the local paths; each successful upload overwrites its field with
        // the uploaded address.
        signInResp.setArriveSignNameUrl(signPic);
        signInResp.setArriveSignInVoiceUrl(audioPath);
        StringBuilder sb = new StringBuilder();
        for (String s : images) {
            sb.append(s);
            sb.append(",");
        }
        signInResp.setArriveSignInUrl(sb.toString());
        signInResp.setIncidentID(postId);
        // Clearing state here lets the same presenter handle another submit, and resetting
        // savedLocally lets a new failure save again.
        params.clear();
        signPicPaths.clear();
        voicePaths.clear();
        pendingCount = 0;
        doneCount = 0;
        savedLocally = false;
        // These are null checks only, so an empty string still counts as an attachment and starts
        // an upload.
        if (signPic != null) {
            signPicPaths.add(signPic);
        }
        if (audioPath != null) {
            voicePaths.add(audioPath);
        }
        imagePaths = images;

        params.put("IncidentID", postId);
        params.put("ArriveSignInText", dialogue);

        // images must not be null. An empty list skips the image upload and leaves "" as the
        // record's image list.
        if (images.size() > 0) {
            pendingCount++;
            uploadSignInImages();
        }
        if (voicePaths.size() > 0) {
            pendingCount++;
            uploadSignVoice();
        }
        if (signPicPaths.size() > 0) {
            pendingCount++;
            uploadSignName();
        }
        // With images, voice and signature, pendingCount becomes 4 and submitting waits for all
        // three upload callbacks; with none it is 1 and this call submits at once.
        pendingCount++;
        submitIfReady();
    }

    public void loadQuickPhrases() {
        ButlerApiClient.getInstance().loadPostRemarks(view, params, new ResponseObserver<List<PostRemarkResp>>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showToast("获取快捷用语错误");
                // On error the view is still called, with null instead of a list.
                view.showRemarks(null);
            }

            @Override
            public void _onNext(List<PostRemarkResp> result) {
                view.showRemarks(result);
            }
        });
    }

    private void uploadSignInImages() {
        new ImageUploader(3, activity, imagePaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        // Addresses are joined with a comma after each one, as in submitRemark.
                        StringBuilder sb = new StringBuilder();
                        for (String s : img) {
                            sb.append(s);
                            sb.append(",");
                        }
                        params.put("ArriveSignInUrl", sb.toString());
                        signInResp.setArriveSignInUrl(sb.toString());
                        submitIfReady();
                    }

                    @Override
                    public void onCropFailed() {
                        saveAndShow();
                    }
                });
    }

    private void uploadSignName() {
        new ImageUploader(1, activity, signPicPaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        params.put("ArriveSignNameUrl", img.get(0));
                        signInResp.setArriveSignNameUrl(img.get(0));
                        submitIfReady();
                    }

                    @Override
                    public void onCropFailed() {
                        saveAndShow();
                    }
                });
    }

    private void uploadSignVoice() {
        new ImageUploader(1, activity, voicePaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        params.put("ArriveSignInVoiceUrl", img.get(0));
                        signInResp.setArriveSignInVoiceUrl(img.get(0));
                        submitIfReady();
                    }

                    @Override
                    public void onCropFailed() {
                        saveAndShow();
                    }
                });
    }

    private void submitIfReady() {
        doneCount++;
        if (pendingCount == doneCount) {
            ButlerApiClient.getInstance().submitIncidentCheck(view, params, new ResponseObserver<String>() {
                @Override
                public void _onError(String message) {
                    // Every submit error, network or not, falls back to saving locally, which
                    // differs from the register flow.
                    saveAndShow();
                }

                @Override
                public void _onNext(String s) {
                    // Success and the local fallback both end in showContent, so the view sees the
                    // same result either way.
                    view.showContent();
                }
            });
        }
    }

    private void saveAndShow() {
        if (savedLocally) {
            return;
        }
        savedLocally = true;
        signInResp.save();
        view.showContent();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }


}
