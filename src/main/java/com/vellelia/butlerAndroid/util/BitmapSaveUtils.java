package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.vellelia.butlerAndroid.constant.AppConstants;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaveUtils {

    /**
     * Saves the bitmap as a JPEG in the app's picture folder; returns its path, or "" when it
     * could not be written.
     */
    public static String saveBitmap(String fileName, Bitmap bitmap) {
        File dir = new File(AppConstants.rootDir, "picture");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String saveBitmap(Bitmap bitmap, String fileName) {
        return saveBitmap(fileName, bitmap);
    }

    public static void saveToGallery(Context context, Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        // Called from the page's JS bridge thread: the toast is shown on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(url != null ? "图片已保存到相册" : "图片保存失败"));
    }
}
