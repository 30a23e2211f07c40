package com.veltalin.compontent_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out in rows of equal-width cells. A row wraps when the next cell would not fit the
 * content width, and filling stops after maxLines rows. Rows are built in onMeasure and only
 * placed in onLayout, so layout depends on the latest measure pass.
 */
public class ImageLinesView extends ViewGroup {
    // 子项对齐方式
    public static final int ALIGN_START = 0;       // 起始对齐

    public static final int ALIGN_CENTER = 1;      // 居中

    public static final int ALIGN_END = 2;         // 末尾对齐

    private int heightType = 1; // 1 行高取单张图片宽度，其他值取子项测量高度

    private int horizontalSpacing = 30;            // 水平间距

    private int verticalSpacing = 0;              // 垂直间距

    private int imageWidth = 130;                  // 图片宽度

    private int imageHeight = 130;                 // 图片高度

    private int oneLineCounts = 0;                // 一行图片数量

    boolean needsLayout = true;                    // 首次布局完成前为 true

    private int currentLineWidth = 0;              // 当前累计行宽

    private final List<LineGroup> lineGroups = new ArrayList<>();         // 存储每行的子项列表

    private LineGroup currentLine = null;          // 当前行的子项列表

    private int maxLines = Integer.MAX_VALUE;      // 最大行数限制

    private int extraSpace;    //每行剩余的空间

    private int extraPerItem;   //每行剩余的空间，分配给每个图片

    private int itemWidth;  // 单个图片宽度

    public ImageLinesView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public ImageLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ImageLinesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ImageLinesView, defStyle, 0);

        // Every constructor runs this, so these defaults (horizontal 20, vertical 30) always
        // replace the field initializers above.
        horizontalSpacing = a.getDimensionPixelOffset(R.styleable.ImageLinesView_HorizontalSpacing, 20);
        verticalSpacing = a.getDimensionPixelOffset(R.styleable.ImageLinesView_VerticalSpacing, 30);
        imageHeight = a.getDimensionPixelOffset(R.styleable.ImageLinesView_ImageHeight, 130);
        imageWidth = a.getDimensionPixelOffset(R.styleable.ImageLinesView_ImageWidth, 130);
        oneLineCounts = a.getInteger(R.styleable.ImageLinesView_OneLineCounts, 0);
        a.recycle();
    }

    // 内部类：表示一个子项组
    class LineGroup {
        int totalWidth = 0; //统计一行图片的总宽度
        int maxHeight = 0; // 当前组的最大高度
        List<View> views = new ArrayList<>(); // 当前组的子项
        /**
         * 添加子项
         **/
        public void addView(View view) {
            views.add(view);
            totalWidth += itemWidth;
            // With heightType 1 cells are square: the row height is the cell width, not the
            // child's measured height.
            int itemHeight = heightType == 1 ? itemWidth : view.getMeasuredHeight();
            maxHeight = Math.max(maxHeight, itemHeight);
        }

        /**
         * 获取子项数量
         **/
        public int getCount() {
            return views.size();
        }

        /**
         * 布局当前组
         * Layout all child views in this line
         * @param startX       The left coordinate to start laying out child views
         * @param startY       The top coordinate to start laying out child views
         * @param lastRow      True for the first row, which computes the extra space shared by all rows
         * @param lineCounts        Total number of rows in the line layout
         */
        public void layoutLine(int startX, int startY, boolean lastRow, int lineCounts) {
            int count = getCount();
            //Available content width
            int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Calculate the remaining space and space allocated to each view when this row has more than one view
            if (lastRow && count > 1) {
                extraSpace = totalWidth - this.totalWidth - horizontalSpacing * (count - 1);
                extraPerItem = extraSpace / count;
            }
            // A single row gets no extra share and keeps plain spacing.
            if (lineCounts == 1) {
                //When there is only one row, set the remaining space allocated to each item to 0
                extraPerItem = 0;
            }

            //When the extra space is not negative, size and place each view
            if (extraPerItem >= 0) {
                for (int i = 0; i < count; i++) {
                    View view = views.get(i);
                    int outerWidth = itemWidth;
                    int outerHeight = maxHeight;
                    int offset = (int) ((0.5)+ (maxHeight - outerHeight) / 2);
                    if (offset < 0) offset = 0;
                    outerWidth += extraPerItem;
                    view.getLayoutParams().width = outerWidth;
                    view.measure(MeasureSpec.makeMeasureSpec(outerWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(outerHeight, MeasureSpec.EXACTLY));
                    view.layout(startX, startY + offset, startX + outerWidth, startY + offset + outerHeight);
                    // X coordinate moved, with additional spacing applied
                    startX += outerWidth + horizontalSpacing;
                }
            } else {
                // When there is only one view, left align, and set according to its width and height
                if (count == 1) {
                    View view = views.get(0);
                    view.layout(startX, startY, startX + view.getMeasuredWidth(), startY + maxHeight);
                }
            }
        }

    }

    /**
     * 换行操作
     **/
    private boolean startNewLine() {
        // The current line is committed first, and a fresh one is opened only while under
        // maxLines. On false the caller stops adding children, and currentLine still refers to the
        // committed line.
        lineGroups.add(currentLine);
        if (lineGroups.size() < maxLines) {
            currentLine = new LineGroup();
            currentLineWidth = 0;
            return true;
        }
        return false;
    }

    /**
     * 刷新布局
     **/
    private void refreshLayout() {
        requestLayout();
    }

    /**
     * 重置状态
     **/
    private void reset() {
        lineGroups.clear();
        currentLine = new LineGroup();
        currentLineWidth = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skipped only on a first pass with unchanged bounds. Once needsLayout is false, every
        // pass lays out.
        if (!needsLayout || changed) {
            needsLayout = false;
            // Children left out of every row get an empty frame.
            for (int c = 0; c < getChildCount(); c++) {
                View child = getChildAt(c);
                boolean placed = false;
                for (LineGroup group : lineGroups) {
                    placed |= group.views.contains(child);
                }
                if (!placed) {
                    child.layout(0, 0, 0, 0);
                }
            }
            int startX = getPaddingLeft();
            int startY = getPaddingTop();
            int linesCount = lineGroups.size();
            for (int i = 0; i < linesCount; i++) {
                LineGroup layoutGroup = lineGroups.get(i);
                if (i == 0) {
                    layoutGroup.layoutLine(startX, startY, true, linesCount);
                } else {
                    layoutGroup.layoutLine(startX, startY, false, linesCount);
                }
                startY += layoutGroup.maxHeight + verticalSpacing;
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取父容器传递的尺寸信息
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Rows are rebuilt from scratch on every measure pass.
        reset(); // 重置状态
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE children get no cell. For visible ones, EXACTLY is relaxed to AT_MOST on both
            // axes, so they may measure smaller than the content area.
            if (child.getVisibility() != View.GONE) {
                // 创建子 View 的测量参数
                int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        availableWidth,
                        widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode
                );
                int childHeightSpec = MeasureSpec.makeMeasureSpec(
                        availableHeight,
                        heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode
                );
                // 测量子 View
                child.measure(childWidthSpec, childHeightSpec);
                // 确保当前行存在
                if (currentLine == null) {
                    currentLine = new LineGroup();
                }
                // Calculate width allocated to each item when display in multiple rows
                itemWidth = (oneLineCounts == 0)
                        ? imageWidth
                        : (availableWidth - horizontalSpacing * (oneLineCounts - 1)) / oneLineCounts;

                // If the remaining space in this row is sufficient, add the child view
                if ((currentLineWidth += itemWidth) <= availableWidth) {
                    // The test above already added itemWidth to currentLineWidth, even when it
                    // fails. With oneLineCounts n set, itemWidth = (availableWidth -
                    // spacing*(n-1))/n, e.g. (1000 - 60)/4 = 235; otherwise it is imageWidth.
                    currentLine.addView(child);
                    currentLineWidth += horizontalSpacing;
                    // If the remaining space in this row can no longer accommodate another item, add a new one
                    if (currentLineWidth >= availableWidth) {
                        // After the trailing spacing, a line at or past availableWidth is closed
                        // early. E.g. width 1000, cells 235, spacing 20: the fourth cell reaches
                        // exactly 1000 and fits, the spacing makes 1020, so a new line starts.
                        if (!startNewLine()) break;
                    }
                }
                // If the remaining space in this row is insufficient to place a child view but this row has no views
                // Add it to this row directly
                else if (currentLine.getCount() == 0) {
                    // Reached only when one cell is wider than availableWidth. The cell gets a
                    // line of its own rather than none.
                    currentLine.addView(child);
                    // Then start a new line
                    if (!startNewLine()) break;
                }
                // If the remaining space is insufficient to accommodate the current view
                else {
                    if (!startNewLine()) break;
                    currentLine.addView(child);
                    // startNewLine reset the width to 0, so the line starts with this cell plus
                    // its trailing spacing.
                    currentLineWidth += itemWidth + horizontalSpacing;
                }
            }

        }
        // Adds the last partial line. The contains check keeps a line already committed by a final
        // startNewLine from being added twice, and empty lines are dropped.
        if (currentLine != null && currentLine.getCount() > 0 && !lineGroups.contains(currentLine)) {
            lineGroups.add(currentLine);
        }
        // 计算布局的最终尺寸
        // record the real MeasuredWidth
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        int measuredHeight = 0;                                                     // Record the current layout height

        for (LineGroup lineGroup : lineGroups) {
            measuredHeight += lineGroup.maxHeight;
        }
        // Spacing goes only between rows, matching the startY steps in onLayout.
        measuredHeight += verticalSpacing * Math.max(0, lineGroups.size() - 1);
        // Consider padding and limit the final size
        measuredHeight += getPaddingTop() + getPaddingBottom();
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        // Width always takes the parent's spec size, whatever its mode.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
    /**
     * 设置最大行数
     **/
    public void setMaxLines(int maxLines) {
        // The new limit applies on the next measure pass. Unchanged values skip the relayout.
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            refreshLayout();
        }
    }

    public void setSingleHeight(int height){
        // 1 makes cells square. This takes effect on the next measure, as no layout is requested
        // here.
        heightType = height;
    }

}
