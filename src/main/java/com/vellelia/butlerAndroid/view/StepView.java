/*
 * Draws a horizontal breadcrumb of steps inside a scroll view. addStep deselects every existing
 * step, appends a new selected step that remembers its index, then updates the ellipsis label and
 * scrolls to the end. Tapping a step reports its index to the listener, drops every step to its
 * right from both itemViews and the layout, and shows that step's line. itemViews and the children
 * of mLLContent are kept in the same order, so an index means the same step in both.
 */
package com.vellelia.butlerAndroid.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多级菜单面包屑控件
 */
public class StepView extends FrameLayout {
    @BindView(R.id.mLLContent)
    LinearLayout mLLContent;
    @BindView(R.id.mTvEllipsize)
    TextView mTvEllipsize;
    @BindView(R.id.mScrollView)
    HorizontalScrollView mScrollView;
    private Context context;
    /**
     * Mirrors the children of mLLContent one to one; every add or removal touches both.
     */
    private List<View> itemViews = new ArrayList<>();
    private StepItemClickListener listener;


    public StepView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.widget_step_view, this, true);
        ButterKnife.bind(this, v);
    }

    private void removeStepsAfter(int position) {
        // Walks from the end so removing index i never shifts an index still to be checked; with
        // four steps and position 1, indices 3 and then 2 are removed.
        for (int i = itemViews.size() - 1; i >= 0; i--) {
            if (i > position) {
                itemViews.remove(i);
            }
        }
    }

    // 将所有item的选中状态重置
    private void resetItemStates() {
        for (View item : itemViews) {
            item.findViewById(R.id.mLine).setVisibility(GONE);
            item.setSelected(false);
        }
    }

    // 延迟滚动到末尾
    private void scrollToEnd() {
        // Posting with a 50 ms delay runs the scroll after the step just added has had a chance to
        // be laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A large offset; HorizontalScrollView clamps it to the rightmost scroll position.
                mScrollView.scrollTo(10000, 0);
            }
        }, 50);
    }

    private void updateEllipsize() {
        // Measuring with both specs at 0 (UNSPECIFIED) gives the content's natural width, which is
        // compared with the visible width of the scroll view.
        mLLContent.measure(0, 0);
        if (mLLContent.getMeasuredWidth() > mScrollView.getWidth()) {
            mTvEllipsize.setVisibility(VISIBLE);
        } else {
            mTvEllipsize.setVisibility(GONE);
        }
    }

    /**
     * 新增步进视图
     *
     * @param oldText 新视图的文字
     */
    public void addStep(String oldText) {
        String stepText;
        // Only the first step has no ">" prefix, e.g. adding "A" then "B" shows "A" and ">B".
        if (mLLContent.getChildCount() == 0) {
            stepText = oldText;
        } else {
            stepText = ">" + oldText;
        }
        resetItemStates();

        // Captured by the click listener; it stays valid because steps are only removed to the
        // right of a surviving step or all at once.
        final int position = mLLContent.getChildCount(); // 按左右顺序设置position，从0开始
        View item = View.inflate(context, R.layout.widget_item_step_view, null);
        final TextView tvStep = item.findViewById(R.id.mTvStep);
        final View line = item.findViewById(R.id.mLine);
        tvStep.setText(stepText);
        item.setSelected(true);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
                removeStepsAfter(position);
                // Removes count - position - 1 views starting at position + 1; with 4 steps and
                // position 1 that is 2 views, at indices 2 and 3.
                mLLContent.removeViews(position + 1, mLLContent.getChildCount() - position - 1); // 删除所有当前 item 右侧的视图
                line.setVisibility(VISIBLE);
                updateEllipsize();
                scrollToEnd();
            }
        });
        itemViews.add(item);
        mLLContent.addView(item);
        updateEllipsize(); // 更新省略号显示状态
        scrollToEnd(); // 滚动到末尾
    }

    // 清空所有步进视图
    public void clearSteps() {
        // Clears both lists together so the indices of later steps stay aligned.
        itemViews.clear();
        mLLContent.removeAllViews();
    }

    public void setOnItemClickListener(StepItemClickListener listener) {
        this.listener = listener;
    }

    public interface StepItemClickListener {
        void onItemClick(int position);
    }
}
