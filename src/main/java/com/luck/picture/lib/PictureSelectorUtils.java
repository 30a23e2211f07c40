/*
 * Static helpers that open a media picker library's camera, gallery and preview screens from an
 * RxAppCompatActivity or an RxFragment, and turn the picker's result back into file paths. Every
 * launcher that returns a result passes request code 188 to forResult, and callBack reads only
 * results with that code, so the host must forward its onActivityResult arguments to callBack. The
 * activity and fragment overloads match, except the fragment openCamera sets only the mime type,
 * image engine and request code. isImage stands apart and judges a path by its extension alone.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtils {


    /**
     * Turns a picker result into the compressed file path of every selected item, or its original
     * path when it was not compressed, in picker order.
     * It never returns null: any other result yields an empty list.
     */
    public static List<String> callBack(int requestCode, int resultCode, @Nullable Intent data) {

        // A cancelled or failed pick falls through to the empty list, as does any request code
        // other than the 188 used by every launcher here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<String> path_list = new ArrayList<>();

                // Items come back in the picker's order, and path_list keeps that order
                // one-for-one.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    String compressPath = localMedia.getCompressPath();
                    // The compressed copy wins whenever the picker made one, which the launchers
                    // that call compress(true) ask for; an item with no compressPath and path
                    // "/a.jpg" adds "/a.jpg".
                    path_list.add(compressPath != null ? compressPath : localMedia.getPath());
                }
                //选中的本地图片
                return path_list;
            }
        }
        // A new list is built on each call, so callers get an empty, modifiable result rather than
        // null.
        return new ArrayList<>();
    }

    /**
     * Only the exact spellings in the switch match, so "a.JPG" is true but "a.Jpg" is false; pos >
     * 0 rejects paths with no dot and names like ".png" whose only dot is the first character.
     */
    public static boolean isImage(String path) {
        try {
            int pos = path.lastIndexOf(".");
            if (pos > 0) {
                // substring keeps the dot and everything after the last one, so "photo.tar.png"
                // yields ".png" and counts as an image.
                switch (path.substring(pos)) {
                    case ".png":
                    case ".PNG":
                    case ".jpg":
                    case ".JPG":
                    case ".jpeg":
                    case ".JPEG":
                    case ".WEBP":
                    case ".bmp":
                    case ".BMP":
                    case ".webp":
                    case ".gif":
                    case ".GIF":
                        return true;
                    default:
                        break;
                }
            }
            return false;
        } catch (Exception ex) {
            // A null path makes lastIndexOf throw; the exception is printed and the path is
            // treated as not an image.
            ex.printStackTrace();
            return false;
        }
    }


    //只能拍一张照片
    public static void openCamera(RxAppCompatActivity context) {
        // Unlike the gallery launchers, this sets a minimum compress size of 200 rather than 300
        // and uses cutOutQuality instead of cropCompressQuality.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .enableCrop(false)
                .compress(true)
                .previewVideo(false)// 是否可预览视频 true or false
                .cutOutQuality(60)// 裁剪输出质量
                .minimumCompressSize(200)// 最小压缩大小
                .recordVideoSecond(60)//录视频秒数
                .forResult(188);//结果回调onActivityResult code
    }

    //录制本地视频，最多60秒
    public static void openCameraForVideo(RxAppCompatActivity context) {
        // No theme or compression is set here, so the library's own defaults apply to the
        // recording.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofVideo())//只录视频
                .loadImageEngine(GlideEngine.createGlideEngine())
                .recordVideoSecond(60)//录视频最大秒数
                .forResult(188);
    }


    //跳转至相册页面。
    public static void openPictureWithPhoto(RxAppCompatActivity context, int maxSelectNum, boolean isCamera) {
        // maxSelectNum comes from the caller; recordVideoSecond only matters if isCamera shows the
        // capture button.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩 For PictureSelector
                .isCamera(isCamera)//是否显示拍照按钮
                .previewVideo(false)//预览视频
                .cropCompressQuality(60)//裁剪后压缩图片质量
                .minimumCompressSize(300)
                .recordVideoSecond(60)//录视频秒数
                .forResult(188);
    }

    //跳转至相册页面。选单张视频，
    public static void openPictureWithVideo(RxAppCompatActivity context) {
        // Exactly one video can be picked, with preview on and videoMaxSecond capping length at
        // 60.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)//最多选择视频数
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩 For PictureSelector
                .isCamera(false)//是否显示拍照按钮
                .previewVideo(true)//预览视频
                .videoMaxSecond(60)//最大时长
                .cropCompressQuality(60)//裁剪后压缩图片质量
                .minimumCompressSize(300)
                .recordVideoSecond(60)//录视频秒数
                .forResult(188);
    }

    //外部预览单张或多张网络图片。
    public static void previewHttpPhoto(RxAppCompatActivity activity, int position, List<String> list) {
        // Each URL is wrapped in a LocalMedia with only its path set, so position must be a valid
        // index into list.
        List<LocalMedia> pic_list = new ArrayList<>();
        for (String url : list) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            pic_list.add(localMedia);
        }
        // openExternalPreview starts no forResult request, so nothing from this screen reaches
        // callBack.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .openExternalPreview(position, pic_list);
    }

    //预览相册图片
    public static void previewPhoto(RxAppCompatActivity activity, int position, List<LocalMedia> list) {
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .openExternalPreview(position, list);
    }

    //预览视频，video_path 是视频的路径。
    public static void previewVideo(RxAppCompatActivity activity, String video_path) {
        // The path goes straight to the player, with no image engine or theme configured.
        PictureSelector.create(activity)
                .externalPictureVideo(video_path);
    }

    //录制本地视频，最多60秒
    public static void openCameraForVideo(RxFragment context) {
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofVideo())//只录视频
                .loadImageEngine(GlideEngine.createGlideEngine())
                .recordVideoSecond(60)//录视频最大秒数
                .forResult(188);
    }

    //只能拍一张照片
    public static void openCamera(RxFragment context) {
        // Only the mime type, engine and request code are set, so theme and compression fall back
        // to library defaults, unlike the activity overload.
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);//结果回调onActivityResult code
    }

    //跳转至相册页面。
    public static void openPictureWithPhoto(RxFragment context, int maxSelectNum, boolean isCamera) {
        // Same settings as the activity overload, so a result arrives at the fragment's
        // onActivityResult with code 188.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩 For PictureSelector
                .isCamera(isCamera)//是否显示拍照按钮
                .previewVideo(false)//预览视频
                .cropCompressQuality(60)//裁剪后压缩图片质量
                .minimumCompressSize(300)
                .recordVideoSecond(60)//录视频秒数
                .forResult(188);
    }

    //跳转至相册页面。选单张视频，
    public static void openPictureWithVideo(RxFragment context) {
        // Mirrors the activity overload: one video, preview enabled, 60-second limit.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)//最多选择视频数
                .enableCrop(false)// 是否裁剪
                .compress(true)//是否压缩 For PictureSelector
                .isCamera(false)//是否显示拍照按钮
                .previewVideo(true)//预览视频
                .videoMaxSecond(60)//最大时长
                .cropCompressQuality(60)//裁剪后压缩图片质量
                .minimumCompressSize(300)
                .recordVideoSecond(60)//录视频秒数
                .forResult(188);
    }

}
