/*
 * All state is kept in boolean flags. refreshing and loadingMore each block a second request of
 * their kind until the listener reports back. noMore stops load-more until setNoMore(false) or a
 * refresh clears it, and a running refresh also blocks load-more. dispatchTouchEvent tracks the
 * pull and dispatchDraw shows it as hint text; the pull moves no items.
 */
package com.veltalin.compontent_widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.veltalin.compontent_widget.R;

/**
 * A RecyclerView with pull-down refresh and load-more at the end of the list. Dragging down from
 * the top past a threshold, or calling refresh(), asks the listener to refresh; settling at the
 * bottom asks it for the next page. The listener reports back with refreshComplete(),
 * loadMoreComplete() and setNoMore().
 */
public class MRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private OnRefreshListener listener;
    /**
     * Start y of the current gesture, or -1 when none is recorded.
     */
    private float downY = -1;
    /**
     * Half the finger's downward travel since downY, never below 0; it drives the hint text and
     * the release check.
     */
    private float pull;
    private final float threshold;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MRecyclerView(Context context) {
        this(context, null);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // The pull needed for a refresh is 60dp, which the halving in the move handler turns into
        // 120dp of finger travel.
        threshold = 60 * density;
        paint.setColor(Color.GRAY);
        paint.setTextSize(13 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Turning load-more off also clears the in-progress flag, so no load is left marked as
        // running.
        if (!enabled) loadingMore = false;
    }

    public void setLoadingListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a refresh as if the user had pulled the list down.
     */
    public void refresh() {
        // Ignored while a refresh runs, so repeated pulls or calls give one onRefresh until
        // refreshComplete.
        if (pullRefreshEnabled && listener != null && !refreshing) {
            refreshing = true;
            // Clearing noMore here lets load-more fire again after the refresh.
            noMore = false;
            invalidate();
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        invalidate();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // Also ends any load in progress, so on the last page this call can stand in for
        // loadMoreComplete.
        loadingMore = false;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // When a move arrives with no recorded start, that first move becomes the start
                // point.
                if (downY < 0) downY = ev.getY();
                // The pull is tracked only while the list can't scroll up, meaning it is at its
                // top, and no refresh is running.
                if (pullRefreshEnabled && !refreshing && !canScrollVertically(-1)) {
                    pull = Math.max(0, ev.getY() - downY) / 2;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never triggers a refresh. For example, at density 2 the threshold is
                // 120px, so a 240px drag gives a pull of 120 and a refresh on lift.
                boolean release = pull >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP;
                pull = 0;
                downY = -1;
                invalidate();
                if (release) refresh();
                break;
        }
        // Every event still goes on to RecyclerView, so normal scrolling and child touches keep
        // working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter<?> adapter = getAdapter();
        // Load-more fires once scrolling settles with a non-empty list that can't scroll further
        // down, and with no refresh, load or noMore state active.
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && listener != null && !loadingMore && !refreshing
                && !noMore && adapter != null && adapter.getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            invalidate();
            listener.onLoadMore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float line = paint.getTextSize() * 2;
        if (refreshing || pull > 0) {
            int text = refreshing ? R.string.widget_refreshing : pull >= threshold ? R.string.widget_release_to_refresh : R.string.widget_pull_to_refresh;
            canvas.drawText(getContext().getString(text), getWidth() / 2f, Math.min(pull, threshold) / 2 + line, paint);
        }
        if (loadingMore) {
            // The footer text's baseline sits one text height above the bottom edge.
            canvas.drawText(getContext().getString(R.string.widget_loading_more), getWidth() / 2f, getHeight() - line / 2, paint);
        }
    }

    /**
     * Each call leaves a flag set until refreshComplete, loadMoreComplete or setNoMore is called.
     * A listener that never reports back gets no further calls of that kind.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Marks a list screen whose refresh and load-more switches come from its own hasPullRefresh
     * and hasLoadMore.
     */
    public interface RefreshOptions {
    }

    public interface RefreshLoadConfig {
    }
}
