// Stand-in for ms Banner (not served by the registry): a ViewPager carousel that turns its pages on a timer.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private boolean autoPlay = true, prepared, started;
    private final int delayTime = 3000;
    private int bannerStyle;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            // The step after the last page goes back to 0 with a smooth scroll over every page
            // between, for example 2 to 0 when there are three pages; the library can loop round
            // without that backward sweep.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(-1, -1));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return holder == null ? 0 : pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = holder.createView(getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Banner setPages(List<? extends T> data, BannerViewHolder<T> viewHolder) {
        holder = (BannerViewHolder<Object>) viewHolder;
        pages.clear();
        if (data != null) pages.addAll(data);
        return this;
    }

    /**
     * The style is stored here but nothing reads it, so no indicator or title is ever drawn; in
     * the library, the style picks the indicator layout.
     */
    public Banner setBannerStyle(int style) {
        bannerStyle = style;
        return this;
    }

    public Banner start() {
        pager.getAdapter().notifyDataSetChanged();
        prepared = holder != null;
        if (autoPlay) startAutoPlay();
        return this;
    }

    public void update(List<?> data) {
        pages.clear();
        if (data != null) pages.addAll(data);
        pager.getAdapter().notifyDataSetChanged();
        if (started) startAutoPlay();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(listener);
    }

    public boolean isPrepare() {
        return prepared;
    }

    public boolean isStart() {
        return started;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delayTime);
        started = true;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
        started = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }
}
