package com.vellelia.butlerAndroid.api;

import android.content.Context;

import java.util.List;

/**
 * ImageUploader with the callback names the older presenters use.
 */
public class FileUploader extends ImageUploader {

    public interface UploadCallback {
        void onUploaded(List<String> paths);

        void onUploadFailed();
    }

    public FileUploader(int size, Context context, List<String> files, UploadCallback callback) {
        super(size, context, files, new ImageUploader.UploadCallback() {
            @Override
            public void onCropFinished(List<String> images) {
                callback.onUploaded(images);
            }

            @Override
            public void onCropFailed() {
                callback.onUploadFailed();
            }
        });
    }
}
