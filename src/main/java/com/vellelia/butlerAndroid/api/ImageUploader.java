/*
 * Uploads a list of local image paths in parallel and reports the resulting URLs in the original
 * list order. The constructor shows a loading dialog and queues one ImageUploadTask per local path
 * on a fixed thread pool; entries that are empty or start with http are copied straight into
 * results. Each task posts MSG_ITEM_DONE or MSG_ERROR to a main-looper Handler. The Handler counts
 * completions and calls finish once every position is done, or on the first error dismisses the
 * dialog, stops the pool and calls onCropFailed.
 */
package com.vellelia.butlerAndroid.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_widget.progressdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUploader {

    private static final int MSG_ITEM_DONE = 0;
    private static final int MSG_ERROR = 1;
    /**
     * Cap on the pool size: with 4 cores this is 4*3+2 = 14, so a request for 20 threads gets 14
     * while a request for 5 gets 5.
     */
    private static final int MAX_THREADS = Runtime.getRuntime().availableProcessors() * 3 + 2;
    /**
     * Static, so each new uploader overwrites it; pool keeps this instance's own reference, which
     * the error path shuts down.
     */
    private static ExecutorService executor = null;
    private ExecutorService pool;
    private boolean failed = false;
    private UploadCallback listener;
    private List<String> sourceImages;
    private List<String> croppedImages;
    private LoadingDialog progressDialog;
    /**
     * Keyed by list position, and a TreeMap returns its values sorted by position, so uploads that
     * finish in the order 2, 0, 1 still yield URLs in the order 0, 1, 2.
     */
    private Map<Integer, String> results;
    private int finishedCount = 0;

    public interface UploadCallback {
        void onCropFinished(List<String> images);

        void onCropFailed();
    }

    private void createThreadPool(int size) {
        executor = Executors.newFixedThreadPool(size > MAX_THREADS ? MAX_THREADS : size);
        pool = executor;
    }

    public ImageUploader(int size, Context context, List<String> images, UploadCallback callback) {
        results = new TreeMap<>();
        createThreadPool(size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            progressDialog = new LoadingDialog(context, new LoadingDialog.LoadingDialogBuilder(context));
        }
        this.sourceImages = images;
        listener = callback;
        croppedImages = new ArrayList<>();

        progressDialog.show();
        startTasks();
        // With an empty list startTasks sends no MSG_ITEM_DONE, so the count check never fires;
        // finish is posted directly instead and reports an empty list.
        if (sourceImages.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * Initialised as a field, so it exists before the constructor body calls startTasks, which may
     * already send messages.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ITEM_DONE:
                    finishedCount++;
                    if (finishedCount == sourceImages.size()) {
                        finish();
                    }
                    break;
                case MSG_ERROR:
                    // Several tasks can fail; the flag limits onCropFailed to one call. A failed
                    // position never sends MSG_ITEM_DONE, so finish cannot follow a failure.
                    if (failed) {
                        break;
                    }
                    failed = true;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    pool.shutdownNow();
                    if (listener != null) {
                        listener.onCropFailed();
                    }
                    break;
            }
            return false;
        }
    });

    private void finish() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        croppedImages.addAll(results.values());
        if (listener != null) {
            listener.onCropFinished(croppedImages);
        }
    }

    private void startTasks() {
        for (int i = 0; i < sourceImages.size(); i++) {
            if (StringUtils.isNotEmpty(sourceImages.get(i)) && !sourceImages.get(i).startsWith("http")) {
                ImageUploadTask task = new ImageUploadTask(sourceImages.get(i), i);
                executor.execute(task);
            }
            else {
                results.put(i, sourceImages.get(i));
                handler.sendEmptyMessage(MSG_ITEM_DONE);
            }
        }
        // shutdown only refuses new tasks and queued ones still run; retries call upload directly
        // instead of resubmitting, so they are not blocked by it.
        executor.shutdown();
    }

    class ImageUploadTask implements Runnable {
        private int retryCount = 0;
        private String imageUrl;
        private int position;

        public ImageUploadTask(String imageUrl, int position) {
            this.imageUrl = imageUrl;
            this.position = position;
        }

        private void upload() {
            ButlerApiClient.getInstance().uploadFile(new ResponseObserver<String>() {

                @Override
                public void _onError(String errorMsg) {
                    // retryCount starts at 0, so the first call plus up to five retries make six
                    // attempts before MSG_ERROR is sent.
                    retryCount++;
                    if (retryCount < 6) {
                        upload();
                    } else {
                        // 最多重试5次 放弃任务
                        handler.sendEmptyMessage(MSG_ERROR);
                    }
                }

                @Override
                public void _onNext(String imgUrl) {
                    results.put(position, imgUrl);
                    handler.sendEmptyMessage(MSG_ITEM_DONE);
                }}, imageUrl);
        }

        @Override
        public void run() {
            upload();
        }
    }
}
