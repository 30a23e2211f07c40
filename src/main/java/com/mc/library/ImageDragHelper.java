/*
 * Lets a user reorder images in a RecyclerView by long-press dragging sideways, keeping two
 * parallel lists in step. Each drag step moves the entry in both lists, notifies the adapter and
 * widens the recorded span of touched positions. On release the listener is called, only that span
 * is rebound, and the span is reset for the next drag.
 */
package com.mc.library;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView长按拖拽的辅助类
 */

public class ImageDragHelper {

    private List<String> imagePaths;
    private List<String> placeHolderUrls;
    private OnOrderChangedListener listener;
    private boolean canControl;
    private ImageAdapter adapter;
    private int fromPosition, toPosition;
    /**
     * A value of -1 means no move yet in the current drag, which lets clearView skip a long press
     * that reordered nothing.
     */
    private int rangeStart = -1, rangeEnd = -1;


    /**
     *
     * @param imagePaths 图片地址
     * @param placeHolderUrls 缺省图片地址
     * @param listener 拖拽结束且顺序已更改时回调
     * @param canControl   是否允许长按拖拽
     */
    public ImageDragHelper(ImageAdapter adapter, RecyclerView recyclerView, List<String> imagePaths, List<String> placeHolderUrls, OnOrderChangedListener listener, boolean canControl) {
        this.imagePaths = imagePaths;
        this.canControl = canControl;
        this.placeHolderUrls = placeHolderUrls;
        this.listener = listener;
        this.adapter = adapter;
        // touchHelper is a field initializer, so it already exists when this body runs.
        touchHelper.attachToRecyclerView(recyclerView);
    }

    public interface OnOrderChangedListener {
        void onDragFinished();
    }

    private ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//允许左右拖拽
            // Swipe flags are 0, so items can be dragged but never swiped.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return canControl;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {


            //此方法是拖动ItemView时回调

            //记录起始位置和终点位置
            fromPosition = source.getAdapterPosition();
            toPosition = target.getAdapterPosition();

            //记录顺序被改变的范围
            if (rangeStart == -1) {
                rangeStart = fromPosition > toPosition ? toPosition : fromPosition;
            } else {
                int tmpRangeStart = fromPosition > toPosition ? toPosition : fromPosition;
                // Keeps the minimum over every step of one drag: moving 4 to 3 then 3 to 2 leaves
                // rangeStart at 2 and rangeEnd at 4.
                rangeStart = rangeStart < tmpRangeStart ? rangeStart : tmpRangeStart;
            }

            if (rangeEnd == -1) {
                rangeEnd = fromPosition > toPosition ? fromPosition : toPosition;
            } else {
                int tmpRangeEnd = fromPosition > toPosition ? fromPosition : toPosition;
                rangeEnd = rangeEnd > tmpRangeEnd ? rangeEnd : tmpRangeEnd;
            }


            //交换数据
            if (fromPosition < toPosition) {
                // Adjacent swaps shift the item one place at a time: from 1 to 3, [A,B,C,D]
                // becomes [A,C,B,D] then [A,C,D,B]. Both lists get the same swaps so each
                // placeholder stays with its image.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(imagePaths, i, i + 1);
                    Collections.swap(placeHolderUrls, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(imagePaths, i, i - 1);
                    Collections.swap(placeHolderUrls, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);


            if (rangeStart < 0 || rangeEnd < 0) {
                return;
            }
            // Reached only after at least one onMove since the last release.
            listener.onDragFinished();
            //刷新 顺序被改变了的item

            adapter.notifyItemRangeChanged(rangeStart, rangeEnd - rangeStart + 1);
            rangeStart = -1;
            rangeEnd = -1;
        }
    });

}
