/*
 * Builds the header row of a work screen: a menu grid filled from the item, an auto-playing banner
 * with a row of page indicators, and three image buttons for sign-in, sign-out and clock-in. The
 * banner pages, indicator list and dot layout params live on the binder, so every bind shares them
 * instead of storing them per holder. onBindViewHolder rebuilds the indicators from pages and
 * highlights the first one; the banner's page listener then moves the highlight as pages change.
 * Sign-in and sign-out go to the caller's listener, while clock-in opens StaffListActivity through
 * the activity.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.adapter.HomeBannerHolder;
import com.vellelia.butlerAndroid.adapter.WorkItemAdapter;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkTitleResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.StaffListActivity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WorkTitleRespViewBinder extends ItemViewBinder<WorkTitleResp, WorkTitleRespViewBinder.ViewHolder> {
    /**
     * Holds the banner of the most recently bound holder, which getBanner returns; it stays null
     * until the first bind.
     */
    private Banner banner;// 广告栏
    /**
     * One ImageView per page, in page order, so indicator j matches banner page position j; it is
     * rebuilt on every bind.
     */
    private List<ImageView> indicators = new ArrayList<>();
    /**
     * The width and height are in pixels: 10 by 10 with a 20-pixel gap on the right, set in the
     * constructor.
     */
    private final LinearLayout.LayoutParams dotParams;// 指示点
    /**
     * At 40 by 10, the selected dot is four times as wide as the others while keeping the same
     * height and gap.
     */
    private final LinearLayout.LayoutParams selectedDotParams;// 选中的指示点
    private BaseActivity activity;
    /**
     * Each map stands for one banner page, and the list size sets how many indicators are built.
     */
    private List<LinkedHashMap<String, String>> pages;
    private LayoutInflater inflater;
    private WorkTitleSignListener listener;

    public interface WorkTitleSignListener {
        void onSignIn();

        void onSignOut();
    }

    /**
     * The pages list is kept by reference, so later changes to it show up at the next bind.
     */
    public WorkTitleRespViewBinder(List<LinkedHashMap<String, String>> pages, BaseActivity activity, WorkTitleSignListener listener) {
        this.pages = pages;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        dotParams = new LinearLayout.LayoutParams(10, 10);
        dotParams.rightMargin = 20;
        selectedDotParams = new LinearLayout.LayoutParams(40, 10);
        selectedDotParams.rightMargin = 20;
        this.listener = listener;
    }

    /**
     * Clears both the layout and the list first, so a rebind does not append a second set; with no
     * pages, both end up empty.
     */
    private void createIndicators(LinearLayout mIndicatorLayout) {
        // 清理现有的指示点
        mIndicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < pages.size(); i++) {
            //定义指示器
            ImageView imageView = new ImageView(activity);
            mIndicatorLayout.addView(imageView);
            indicators.add(imageView);
        }
    }

    /**
     * Gives the dot at position the wide white look and every other dot the small gray one. For
     * example, with 3 pages and position 1, dot 1 becomes 40x10 and dots 0 and 2 become 10x10. A
     * position outside 0 to size-1 leaves every dot unselected.
     */
    private void updateIndicators(int position) {
        for (int j = 0; j < indicators.size(); j++) {
            if (j == position) {
                indicators.get(j).setLayoutParams(selectedDotParams);
                indicators.get(j).setImageResource(R.drawable.shape_bg_white_2);

            } else {
                indicators.get(j).setImageResource(R.drawable.shape_focus_gray);
                indicators.get(j).setLayoutParams(dotParams);
            }
        }
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WorkTitleResp item) {
        // A new adapter is built from the item's menu data on each bind, replacing the one left on
        // a reused RecyclerView.
        WorkItemAdapter workItemAdapter = new WorkItemAdapter(activity, item.getWorkMenuResp());
        holder.mRecyclerLayout.setAdapter(workItemAdapter);
        //广告栏
        banner = holder.banner;
        banner.update(null);
        // The callback reads the binder's indicators list, so it always moves the highlight on the
        // set created by the latest bind.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicators are built and position 0 is marked before the banner starts.
        createIndicators(holder.mIndicatorLayout);
        updateIndicators(0);
        banner.setAutoPlay(true)
                .setPages(pages, new HomeBannerHolder(activity))
                .setBannerStyle(0)
                .start();


        // Click handlers are set again on each bind, replacing those from earlier binds of a
        // recycled holder.
        holder.mIvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSignIn();
            }
        });

        holder.mIvSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSignOut();
            }
        });

        holder.mIvClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the target class is passed, with no extras.
                activity.start(StaffListActivity.class);
            }
        });
    }


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_work_title_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;          // 广告栏
        @BindView(R.id.mRecyclerLayout)
        RecyclerView mRecyclerLayout;     // 功能模块
        @BindView(R.id.mIndicatorLayout)
        LinearLayout mIndicatorLayout;  //指示
        @BindView(R.id.mIvSignIn)
        ImageView mIvSignIn;  //签到
        @BindView(R.id.mIvSignOut)
        ImageView mIvSignOut;  //签退
        @BindView(R.id.mIvClockIn)
        ImageView mIvClockIn;  //打卡
        /**
         * The layout manager and animator are set once, when the holder is created, so binds only
         * swap the adapter; the grid spreads menu items over 4 vertical spans.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRecyclerLayout.setItemAnimator(new DefaultItemAnimator());
            StaggeredGridLayoutFixManager mStaggeredGridLayoutManager = new StaggeredGridLayoutFixManager(4, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerLayout.setLayoutManager(mStaggeredGridLayoutManager);
        }
    }
}
