/*
 * Shows a dialog pinned to the bottom of the screen with three choices: take a photo, pick from
 * the album, or cancel. Each picker button starts PictureSelector with a compression engine and
 * closes the dialog at once. The chosen images come back later through an anonymous listener. Both
 * listeners turn the returned media into a list of file paths, serialize it to JSON with Gson and
 * post it under the "selectPicture" key through EventDispatcher.
 */
package com.veltalin.compontent_widget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.veltalin.compontent_widget.R;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import engine.ImageEngineProvider;
import engine.ImageCompressEngine;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectDialog extends Dialog {

    private AppCompatActivity activity;
    /**
     * This is the most images the album picker accepts. It starts at 6, and setPicturesSize can
     * change it, but only a call made before the album button is tapped takes effect.
     */
    private int pictureCount;

    /**
     * The activity is kept as an AppCompatActivity and given to PictureSelector.create by both
     * pickers.
     */
    public PhotoSelectDialog(@NonNull RxAppCompatActivity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        // Defaults are set before the views and listeners are created, so pictureCount already
        // holds a value by the time any button can be tapped.
        setupDefaults();
        initViews();
    }


    private void initViews() {
        View contentView = View.inflate(activity, R.layout.popup_take_photo_album, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // The transparent window background lets the layout's own shape show through. Bottom
        // gravity plus the full display width make the sheet span the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

        TextView takePhoneTt = contentView.findViewById(R.id.takePhotoTv);
        TextView albumSelectTt = contentView.findViewById(R.id.albumSelectTv);
        TextView cancelTv = contentView.findViewById(R.id.cancelTv);

        takePhoneTt.setOnClickListener(this::onTakePhotoClick);
        albumSelectTt.setOnClickListener(this::onAlbumClick);
        cancelTv.setOnClickListener(this::onCancelClick);

    }


    private void onTakePhotoClick(View view) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result item adds one path: the compressed file when compression
                        // produced one, otherwise the real path. For example, two photos where
                        // only the first was compressed give [compressPath1, realPath2], which is
                        // posted as a two-element JSON string array.
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            if (localMedia.isCompressed()) {
                                list.add(localMedia.getCompressPath());
                            } else {
                                list.add(localMedia.getRealPath());
                            }
                        }
                        EventDispatcher.post("selectPicture", new Gson().toJson(list));
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        // The dialog closes right after the camera is launched, without waiting for a result. If
        // the user cancels the camera, onCancel is empty, so nothing is posted.
        dismiss();
    }


    private void onAlbumClick(View view) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(pictureCount)
                .isPreviewImage(true)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(ImageEngineProvider.getInstance()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            if (localMedia.isCompressed()) {
                                list.add(localMedia.getCompressPath());
                            } else {
                                list.add(localMedia.getRealPath());
                            }
                        }
                        // The payload shape and event key are the same as on the camera path, so
                        // one subscriber receives images from both sources.
                        EventDispatcher.post("selectPicture", new Gson().toJson(list));
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void setupDefaults() {
        pictureCount = 6;
    }

    public void setPicturesSize(int picturesSize) {
        pictureCount = picturesSize;
    }
}
