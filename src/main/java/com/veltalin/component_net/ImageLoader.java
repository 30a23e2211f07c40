package com.veltalin.component_net;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL or local path into an ImageView through Glide. A placeholder of 0 means none;
 * otherwise it shows while loading and when the load fails.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, Context context, ImageView imageView) {
        displayImage(url, context, imageView, 0);
    }

    public void displayImage(String url, Context context, ImageView imageView, int placeholder) {
        RequestOptions options = placeholder == 0 ? new RequestOptions() : new RequestOptions().placeholder(placeholder).error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
