/*
 * Shows a three-button sheet that lets the user choose an image source or back out. The
 * constructor inflates the layout, looks up the buttons and wires their clicks. Album and camera
 * clicks report a numeric type to the SelectListener and then close the dialog, while cancel
 * closes it with no callback.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.vellelia.butlerAndroid.R;

public class CameraAlbumSelectDialog extends Dialog {

    private Activity activity;

    private SelectListener listener;

     Button cancelButton;

     Button albumButton;

     Button cameraButton;

    public CameraAlbumSelectDialog(@NonNull Activity context, int themeResId, SelectListener listener) {
        super(context, themeResId);
        this.listener = listener;
        // initView must run in the constructor because the button fields stay null until it looks
        // them up, and bindListeners dereferences them.
        initView(context);
    }

    private void bindListeners () {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Album reports type 1. With a null listener the callback is skipped, but the
                    // dialog still closes.
                    listener.onSelect(1);
                }
                dismiss();
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Camera reports type 2.
                    listener.onSelect(2);
                }
                dismiss();
            }
        });
    }

    private void initView(Activity context) {
        this.activity = context;
        this.setCanceledOnTouchOutside(true);
        // Inflated with a null parent because setContentView supplies the container. The layout
        // must contain btn_cancel, btn_album and btn_camera, or bindListeners hits a null button.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_album_camera_select, null);
        cancelButton = view.findViewById(R.id.btn_cancel);
        albumButton = view.findViewById(R.id.btn_album);
        cameraButton = view.findViewById(R.id.btn_camera);
        setContentView(view);
        bindListeners();
    }

    /**
     * Receives 1 for album or 2 for camera. Cancelling or touching outside calls nothing here.
     */
    public interface SelectListener{
        void onSelect(int type);
    }
}
