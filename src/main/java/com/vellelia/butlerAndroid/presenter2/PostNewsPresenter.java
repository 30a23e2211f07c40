/*
 * Loads a post's detail for the view and submits a new post as a community incident.
 * submitPostNews replaces the params field with the caller's map and submits it straight away
 * through uploadVoiceRecord. uploadVoiceFile uploads the file in voicePaths, adds the returned
 * address under VoiceURL and then submits the same map.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.PostNewsContract;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostNewsPresenter implements PostNewsContract.Presenter {

    private PostNewsContract.View view;
    private BaseActivity activity;
    private HashMap<String, String> params = new HashMap<>();
    private List<String> voicePaths = new ArrayList<>();

    public PostNewsPresenter(PostNewsContract.View mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    @Override
    public void submitPostNews(HashMap<String, String> params, String voicePath) {
        // Keeps a reference to the caller's map, so later puts such as VoiceURL also change the
        // caller's map.
        this.params = params;
        uploadVoiceRecord();
    }

    @Override
    public void refresh() {
        // The view's content is passed as the key for the detail request.
        ButlerApiClient.getInstance().loadPostNewsDetail(view, view.getContent(), new ResponseObserver<MobilePostNewsResp>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(MobilePostNewsResp result) {
                view.showPostNews(result);
            }
        });
    }

    @Override
    public void loadMore() {

    }

    private void uploadVoiceRecord() {
        // Submits params as a community incident. On success only the loading indicator is hidden;
        // on error the message is shown.
        ButlerApiClient.getInstance().submitCommunityIncident(view, params, new ResponseObserver<String>() {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(String result) {
                view.hideLoading();
            }
        });
    }


    /**
     * Passes 1 to the uploader with voicePaths. img.get(0) needs at least one returned address;
     * that address is put under VoiceURL before submitting.
     */
    private void uploadVoiceFile() {
        new ImageUploader(1, activity, voicePaths,
                new ImageUploader.UploadCallback() {
                    @Override
                    public void onCropFinished(List<String> img) {
                        params.put("VoiceURL", img.get(0));
                        uploadVoiceRecord();
                    }

                    @Override
                    public void onCropFailed() {
                        view.showText("语音上传失败，请重试");
                    }
                });
    }
}
