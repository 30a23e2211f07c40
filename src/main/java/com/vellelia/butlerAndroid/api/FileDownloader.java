/*
 * Saves remote files and images under AppConstants.rootDir joined with a caller-given directory
 * and file name, reporting each attempt to a DownloadListener: onStart first, then onSuccess or
 * onFailure. downloadFile, downloadNamedFile and downloadNamedFileAsync pass a ResponseObserver to
 * ButlerApiClient, and its _onNext streams the ResponseBody to disk through writeBody or
 * writeBodyToFile. saveImage instead opens the URL itself, decodes a Bitmap and writes it as JPEG
 * on the calling thread. The one shared instance keeps the listener given to setListener, which
 * only downloadFile reads; the other methods take their listener as a parameter.
 */
package com.vellelia.butlerAndroid.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.vellelia.butlerAndroid.constant.AppConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import okhttp3.ResponseBody;

public class FileDownloader {
    /**
     * Created by the first getInstance call and then shared by every caller.
     */
    private static FileDownloader instance;
    /**
     * Both paths are overwritten by each downloadFile call, so the callbacks work from local
     * copies and a later call cannot move where an earlier response is written.
     */
    private String dirPath;
    private String filePath;
    /**
     * Only downloadFile reads this, and it calls onStart on it at once, so setListener must be
     * called before downloadFile.
     */
    private DownloadListener listener;

    private FileDownloader() {
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * Writes to the given paths and reports to the given listener.
     */
    private void writeBody(ResponseBody body, String dirPath, String filePath, DownloadListener listener){
        try {
            File futureFile = new File(filePath);
            File dir = new File(dirPath);
            // If the directory cannot be created, opening the FileOutputStream below throws, and
            // the inner catch reports it through onFailure.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (futureFile.exists()){
                futureFile.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;
            // Stays false unless the loop shows that the whole body arrived, and onSuccess is sent
            // only when it is true.
            boolean complete = false;

            try {
                byte[] fileReader = new byte[1024];

                // OkHttp returns -1 here when the response gives no length, which is the fileSize
                // < 0 case below.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureFile);

                // With a length of 2500, the reads could be 1024, 1024 and 452. After the third,
                // fileSizeDownloaded is 2500 and complete turns true, and the next read returns
                // -1. If the stream ends at 2000 bytes, complete stays false and onSuccess is not
                // sent.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        // length unknown: report success once the stream ends
                        if (fileSize < 0) {
                            complete = true;
                        }
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // With a known length, success is due as soon as the byte count reaches it, and
                    // is reported only after flush and close.
                    if(fileSizeDownloaded == fileSize){
                        complete = true;
                    }
                }
                // This runs only when the loop ends normally; an exception jumps straight to the
                // catch.
                outputStream.flush();

            } catch (Exception e) {
                // Any read or write error is reported here and clears complete, so onSuccess is
                // not sent as well.
                complete = false;
                listener.onFailure(e.toString());
            } finally {
                // Both paths close the streams here; an IOException from close falls through to
                // the outer catch and is reported as a failure.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            // Success is reported only after both streams are closed, so the file is whole on disk
            // when the listener sees it.
            if (complete) {
                listener.onSuccess(filePath);
            }
        } catch (Exception e) {
            listener.onFailure(e.toString());
        }

    }

    /**
     * Follows the same copy and completion rules as writeBody, but it builds the target as new
     * File(savePath, saveFileName) and passes that file's absolute path to onSuccess.
     */
    private void writeBodyToFile(ResponseBody body, DownloadListener listener, String savePath, String saveFileName){
        try {
            File dir = new File(savePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File futureFile = new File(dir, saveFileName);
            if (futureFile.exists()){
                futureFile.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;
            boolean complete = false;

            try {
                byte[] fileReader = new byte[1024];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        // length unknown: report success once the stream ends
                        if (fileSize < 0) {
                            complete = true;
                        }
                        break;
                    }
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    if(fileSizeDownloaded == fileSize){
                        complete = true;
                    }
                }
                outputStream.flush();

            } catch (Exception e) {
                complete = false;
                listener.onFailure(e.toString());
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            if (complete) {
                listener.onSuccess(futureFile.getAbsolutePath());
            }
        } catch (Exception e) {
            listener.onFailure(e.toString());
        }
    }


    /**
     * Builds the path as rootDir + dirName + fileName with no separator added, so dirName must end
     * with one for the file to land inside the created directory.
     */
    public void downloadFile(String url,String dirName,String fileName) {
        dirPath = AppConstants.rootDir+dirName;
        filePath = AppConstants.rootDir+dirName+fileName;
        // Final copies fix this call's paths and listener for the async callbacks, because
        // setListener or another call can replace the fields before the response arrives.
        final String saveDirPath = dirPath;
        final String saveFilePath = filePath;
        final DownloadListener saveListener = listener;
        // onStart fires before the request is sent and carries the full target path.
        listener.onStart(filePath);
        ButlerApiClient.getInstance().downloadFile(new ResponseObserver<ResponseBody>() {
            @Override
            public void _onNext(ResponseBody value) {
               writeBody(value, saveDirPath, saveFilePath, saveListener);
            }

            @Override
            public void _onError(String error) {
                saveListener.onFailure(error);
            }
        }, url);
    }

    /**
     * Reports to the listener passed in and leaves the shared field untouched, so each call
     * reports to its own listener.
     */
    public void downloadNamedFile(String url,String dirName,String fileName, DownloadListener listener) {
        String savePath = AppConstants.rootDir+dirName;
        // This string goes only to onStart; writeBodyToFile places the file from savePath and
        // fileName.
        String saveFilePath = savePath+fileName;
        listener.onStart(saveFilePath);
        ButlerApiClient.getInstance().downloadFile(new ResponseObserver<ResponseBody>() {
            @Override
            public void _onNext(ResponseBody value) {
                writeBodyToFile(value,listener,savePath,fileName);
            }

            @Override
            public void _onError(String error) {
                listener.onFailure(error);
            }
        }, url);
    }

    /**
     * openStream blocks the calling thread. The image is re-encoded as JPEG at quality 80 whatever
     * extension fileName has. The listener receives onStart, then onSuccess or onFailure.
     */
    public void saveImage(String url,String dirName,String fileName, DownloadListener listener){
        String savePath = AppConstants.rootDir+dirName;
        String saveFilePath = savePath+fileName;
        listener.onStart(saveFilePath);
        File dir = new File(savePath);
        File file = new File(saveFilePath);
        try {
            if (!dir.exists()){
                dir.mkdirs();
            }
            URL imageUrl = new URL(url);
            InputStream in = imageUrl.openStream();
            Bitmap mBitmap;
            // The stream is closed even if decoding throws.
            try {
                mBitmap= BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // decodeStream returns null for data it cannot decode, and the method then stops
            // before any file is opened.
            if (mBitmap == null) {
                listener.onFailure("image decode failed");
                return;
            }
            // 保存bitmap至本地
            String error = null;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(savePath + fileName);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                error = e.toString();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        error = e.toString();
                    }
                }
            }
            Intent updateIntent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri=Uri.fromFile(file);
            updateIntent.setData(uri);
            if (error == null) {
                listener.onSuccess(saveFilePath);
            } else {
                listener.onFailure(error);
            }

        }catch  (Exception e){
            e.printStackTrace();
            listener.onFailure(e.toString());
        }
    }


    /**
     * Differs from downloadNamedFile only in calling fetchFile.
     */
    public void downloadNamedFileAsync(String url,String dirName,String fileName, DownloadListener listener) {
        String savePath = AppConstants.rootDir+dirName;
        String saveFilePath = savePath+fileName;
        listener.onStart(saveFilePath);
        ButlerApiClient.getInstance().fetchFile(new ResponseObserver<ResponseBody>() {
            @Override
            public void _onNext(ResponseBody value) {
                writeBodyToFile(value,listener,savePath,fileName);
            }

            @Override
            public void _onError(String error) {
                listener.onFailure(error);
            }
        }, url);
    }

    /**
     * Changes the listener for later downloadFile calls only; calls already started keep the
     * listener they captured.
     */
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public interface DownloadListener {
        void onStart(String savePath);
        void onLoading(long totalLength, long progress);
        void onSuccess(String savePath);
        void onFailure(String error);
    }

    /**
     * Does nothing when no file exists at the path and returns nothing, so callers cannot tell
     * whether a file was removed.
     */
    public void deleteFile(String saveFilePath) {
        File file = new File(saveFilePath);
        if (file.exists()){
            file.delete();
        }
    }
}
