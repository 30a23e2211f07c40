/*
 * Shows square ImageView cells in a RecyclerView. Each bind asks Glide for the image path at that
 * position and adds the placeholder URL at the same index as a thumbnail request, so the two lists
 * are read in parallel.
 */
package com.mc.library;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Square picture cells; each shows its placeholder picture until the picture itself has loaded.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    private final List<String> imagePaths;
    private final List<String> placeHolderUrls;

    public ImageAdapter(List<String> imagePaths, List<String> placeHolderUrls) {
        this.imagePaths = imagePaths;
        this.placeHolderUrls = placeHolderUrls;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The cell side is a quarter of the screen width in pixels. A 1080 px wide screen gives
        // 270 × 270 cells, and CENTER_CROP fills the square.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        // Requires placeHolderUrls to hold at least as many entries as imagePaths, since both are
        // read at the same position.
        Glide.with(imageView).load(imagePaths.get(position))
                .thumbnail(Glide.with(imageView).load(placeHolderUrls.get(position)))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // The count follows imagePaths alone.
        return imagePaths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
