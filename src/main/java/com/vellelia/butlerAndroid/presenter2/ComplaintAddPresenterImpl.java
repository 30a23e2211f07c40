/*
 * Submits a complaint record after uploading an optional voice file and any images. If sending
 * fails for a reason other than a network error, it saves the record on the device instead. submit
 * builds a local PostAddComplaintRestore copy from the form map, starts each upload, and counts
 * the uploads plus its own call in expectedUploads. Each upload callback writes its URL into both
 * params and the local copy before counting itself, and submitWhenReady sends once every expected
 * completion has arrived.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.module.contract.ComplaintAddContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostAddComplaintRestore;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.component_net.NetException;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplaintAddPresenterImpl implements ComplaintAddContract.Presenter {
    /**
     * The caller's map, with CommId added by submit and upload URLs written in by the callbacks.
     */
    private HashMap<String, String> params;
    private ComplaintAddContract.View2 view;
    private BaseActivity activity;
    private List<String> imagePaths;
    private List<String> voicePaths;

    private int expectedUploads = 0;
    private int completedUploads = 0;

    public ComplaintAddPresenterImpl(ComplaintAddContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
        voicePaths = new ArrayList<>();
    }

    /**
     * Local copy of the same fields as params, stored on the device when the record can't be sent.
     */
    private PostAddComplaintRestore complaint;

    /**
     * Sends only on the last expected completion. Network errors are shown to the user; any other
     * failure keeps the complaint on the device.
     */
    private void submitWhenReady() {
        completedUploads++;
        if (expectedUploads == completedUploads) {
            ButlerApiClient.getInstance().submitIncidentRecordView(view, params, new LoadingObserver<String>(activity) {
                @Override
                public void onSuccess(String s) {
                    view.showContent();
                }

                @Override
                public void onFailure(String msg, Throwable e) {
                    if (e instanceof NetException) {
                        view.showText(msg);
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
                StringBuilder sb = new StringBuilder();
                for (String s : img) {
                    sb.append(s).append(",");
                }
                // The server gets every uploaded URL joined with a trailing comma, e.g. "a,b,".
                // The local record keeps the same joined URLs.
                params.put("TouSuImg", sb.toString());
                complaint.setTouSuImg(sb.toString());
                submitWhenReady();
            }

            @Override
            public void onCropFailed() {
                // An image upload failure stores the local copy, and the pending count never
                // completes, so no request follows for this submission.
                saveLocally();
            }
        });
    }

    private void saveLocally() {
        complaint.save();
        view.showContent();
    }


    private void uploadVoice() {
        new ImageUploader(1, activity, voicePaths, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> img) {
                params.put("VoiceURL", img.get(0));
                complaint.setVoiceURL(img.get(0));
                submitWhenReady();
            }

            @Override
            public void onCropFailed() {
                saveLocally();
            }
        });
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void submit(HashMap<String, String> map, String s, List<String> strings) {
        // CommId comes from shared preferences and replaces any CommId the caller already put in
        // the map.
        String CommId = SharedPrefUtils.getString("COMMID");
        map.put("CommId", CommId);
        params = map;
        voicePaths.clear();
        expectedUploads = 0;
        completedUploads = 0;
        complaint = new PostAddComplaintRestore();
        complaint.setIncidentID(map.get("IncidentID"));
        complaint.setComplaintReasons(map.get("ComplaintReasons"));
        complaint.setCommID(map.get("CommId"));
        complaint.setTouSuDegree(map.get("TouSuDegree"));
        complaint.setComplaintType(map.get("ComplaintType"));
        // Until an upload replaces them, the local copy holds the device paths: the voice path,
        // and the image paths joined with trailing commas.
        complaint.setVoiceURL(s);
        StringBuilder sb = new StringBuilder();
        for (String ss : strings) {
            sb.append(ss).append(",");
        }
        complaint.setTouSuImg(sb.toString());
        // Example: a voice file and two images give expectedUploads 3, made up of the voice
        // callback, the image callback and the own call below.
        if (s != null) {
            expectedUploads++;
            voicePaths.add(s);
            uploadVoice();
        }
        if (strings.size() > 0) {
            expectedUploads++;
            // The caller's list is kept by reference and handed to the uploader as is.
            imagePaths = strings;
            uploadImages();
        }
        expectedUploads++;
        submitWhenReady();
    }
}
