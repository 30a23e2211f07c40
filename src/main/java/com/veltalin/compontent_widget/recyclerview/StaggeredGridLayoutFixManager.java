package com.veltalin.compontent_widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager that survives the "Inconsistency detected" layout crash raised when
 * the data changes under a running layout pass.
 */
public class StaggeredGridLayoutFixManager extends StaggeredGridLayoutManager {
    public StaggeredGridLayoutFixManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
