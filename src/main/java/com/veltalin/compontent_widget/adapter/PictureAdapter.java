/*
 * Each list string becomes one full-width cell of height widget_picture_cell, loaded by Glide from
 * that string, except the literal "add" entry, which shows the add icon. The adapter keeps the
 * caller's list itself rather than a copy, so later changes to that list need a notify to show.
 */
package com.veltalin.compontent_widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fennenex.preview.ImagePreviewLauncher;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.veltalin.compontent_widget.R;
import com.veltalin.compontent_widget.dialog.PhotoSelectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells for picked pictures. The entry "add" is the cell that opens the photo picker; a
 * picture cell opens the full-screen preview, where the picture can be deleted.
 */
public class PictureAdapter extends BaseAdapter {
    private static final String ADD = "add";
    private final Context context;
    private List<String> data = new ArrayList<>();

    public PictureAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell only when it is an ImageView. Layout, scale type and click
        // handler are set again each time, because a reused view still carries the previous
        // position's ones.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.widget_picture_cell)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String item = getItem(position);
        if (ADD.equals(item)) {
            // Clearing cancels a Glide load still bound to a reused view, which could otherwise
            // replace the add icon when it finishes.
            Glide.with(context).clear(view);
            view.setImageResource(R.drawable.widget_picture_add);
            // Both click handlers cast the context, so it must be an RxAppCompatActivity for this
            // cell and an Activity for previews.
            view.setOnClickListener(v -> new PhotoSelectDialog((RxAppCompatActivity) context, 0).show());
        } else {
            Glide.with(context).load(item).into(view);
            view.setOnClickListener(v -> {
                // The preview gets a copy without the first "add" entry, and the index comes from
                // that copy; with duplicate paths it is the first match's index.
                ArrayList<String> pictures = new ArrayList<>(data);
                pictures.remove(ADD);
                ImagePreviewLauncher.INSTANCE.startPreviewWithSharedView((Activity) context, pictures, v, pictures.indexOf(item));
            });
        }
        return view;
    }
}
