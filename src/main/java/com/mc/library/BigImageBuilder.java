/*
 * Shows a full-screen dialog holding a ViewPager of images loaded with Glide. Callers chain the
 * setters and then call start. start picks which URL list to page and creates one ImageView page
 * per URL when the pager asks for it. It removes that page again when the pager destroys it. Each
 * page loads its URL, showing the current drawable of the ImageView at the same index as the
 * placeholder and requesting the thumbnail URL at the same index alongside it. A tap on any page
 * dismisses the dialog.
 */
package com.mc.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

/**
 * Full-screen image browser: pages through the original pictures, showing each thumbnail (and the
 * drawable of its on-screen ImageView) until the original has loaded. A tap closes it.
 */
public class BigImageBuilder {

    private final Activity activity;
    private List<String> thumbnailUrls;
    private List<String> originalUrls;
    private List<ImageView> imageViews;
    private int currentPosition;

    public BigImageBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each setter stores the reference and returns this so calls chain. Nothing is read until
     * start.
     */
    public BigImageBuilder setThumbnailUrls(List<String> thumbnailUrls) {
        this.thumbnailUrls = thumbnailUrls;
        return this;
    }

    public BigImageBuilder setImageViews(List<ImageView> imageViews) {
        this.imageViews = imageViews;
        return this;
    }

    public BigImageBuilder setOriginalUrls(List<String> originalUrls) {
        this.originalUrls = originalUrls;
        return this;
    }

    public BigImageBuilder setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public void start() {
        // Original URLs win when set. Without them the thumbnails themselves are paged, and each
        // page's thumbnail request then points at the same URL it loads.
        final List<String> urls = originalUrls != null ? originalUrls : thumbnailUrls;
        // With nothing to page, start returns before any dialog is created.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                // The lists are matched by index. If imageViews is shorter, later pages get a null
                // placeholder and show nothing until a load finishes.
                Drawable shown = imageViews != null && position < imageViews.size() ? imageViews.get(position).getDrawable() : null;
                RequestBuilder<Drawable> request = Glide.with(activity).load(urls.get(position)).placeholder(shown);
                // The thumbnail request is added only when a thumbnail exists at this index.
                // Otherwise only the main URL loads.
                if (thumbnailUrls != null && position < thumbnailUrls.size()) {
                    request = request.thumbnail(Glide.with(activity).load(thumbnailUrls.get(position)));
                }
                request.into(imageView);
                // Every page captures the same dialog, so a tap on any page closes the whole
                // browser.
                imageView.setOnClickListener(v -> dialog.dismiss());
                // The page must be added to the container before it is returned; the pager matches
                // pages to views through isViewFromObject.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Only the top is clamped: with 3 URLs and currentPosition 7 the pager opens at index 2.
        // false skips the scroll animation.
        pager.setCurrentItem(Math.min(currentPosition, urls.size() - 1), false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
