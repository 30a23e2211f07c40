/*
 * Shows a popup list of choices built from a list of strings, SpinnerNamedItem or SelectableItem
 * objects, highlights the entry whose id matches a given value, and reports taps to a listener.
 * The constructor inflates the layout, then adds one row per item. Each row's click handler moves
 * the highlight between rows and records the previous highlight. restoreSelection can then undo
 * the last change. setItems rebuilds the rows from a new list.
 */
package com.veltalin.compontent_widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.veltalin.compontent_sdk.util.StringUtil;
import com.veltalin.compontent_widget.model.SelectableItem;
import com.veltalin.compontent_widget.model.SpinnerNamedItem;

import java.util.List;

/**
 * 描述:下拉选择弹窗
 */
public class ChooseSpinnerPopup<T> extends PopupWindow {
    private Context context;
    private OnItemSelectedListener<T> listener;
    private int width;
    private List<T> items;
    LinearLayout itemContainer;
    FrameLayout parentLayout;
    ImageView imageView;
    /**
     * Id compared against each item while rows are filled. It is set only in the constructor, so
     * rows rebuilt by setItems are highlighted against the same id.
     */
    private String selectedValue;
    /**
     * Row highlighted before the most recent change, kept for restoreSelection. When nothing was
     * preselected, the first click sets it to the clicked row itself.
     */
    private TextView previousSelectedView;
    private TextView selectedView; // 选中Item


    public ChooseSpinnerPopup(Context context, OnItemSelectedListener<T> listener, List<T> items, int width, String returnId) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.width = width;
        this.selectedValue = returnId;
        this.items = items;

        // Must run before fillItems, because fillItems adds rows to itemContainer, which exists
        // only once the layout is inflated. It also reads width, which was assigned just above.
        initView();

        fillItems();
    }

    private void initView() {
        View popupLayout = View.inflate(context,R.layout.pop_choose_spnner_layout,null);
        setContentView(popupLayout);
        itemContainer = popupLayout.findViewById(R.id.mLLContent);
        parentLayout = popupLayout.findViewById(R.id.mParentLayout);
        imageView = popupLayout.findViewById(R.id.mIvImage);
        // A background drawable is set so that, together with outside touches, tapping outside the
        // popup dismisses it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void fillItems() {
        for (int i = 0; i < items.size(); i++) {
            View root = View.inflate(context,R.layout.item_spnner_layout,null);
            TextView itemText = root.findViewById(R.id.mTvSpnnerItem);

            // Plain strings are both the label and the id. If several items match, all of them are
            // highlighted, but only the last one is tracked.
            if (items.get(i) instanceof String) {
                itemText.setText((String) items.get(i));
                if (StringUtil.isNotEmpty(selectedValue) && items.get(i).equals(selectedValue)){
                    itemText.setSelected(true);
                    previousSelectedView = itemText;
                    selectedView = itemText;
                }
            }

            if (items.get(i) instanceof SpinnerNamedItem) {
                itemText.setText(((SpinnerNamedItem) items.get(i)).getName());
                // The id is prefix and suffix concatenated: prefix "A" with suffix "12" matches a
                // selectedValue of "A12".
                if (StringUtil.isNotEmpty(selectedValue) && (((SpinnerNamedItem) items.get(i)).getIdPrefix()+((SpinnerNamedItem) items.get(i)).getIdSuffix()).equals(selectedValue)){
                    itemText.setSelected(true);
                    previousSelectedView = itemText;
                    selectedView = itemText;
                }
            }

            if (items.get(i) instanceof SelectableItem) {
                itemText.setText(((SelectableItem) items.get(i)).getName());
                if (StringUtil.isNotEmpty(selectedValue) && ((SelectableItem) items.get(i)).getId().equals(selectedValue)){
                    itemText.setSelected(true);
                    previousSelectedView = itemText;
                    selectedView = itemText;
                }
            }


            itemContainer.addView(root);

            // Copied to an effectively final local so that the click lambda captures this row's
            // index rather than the loop variable.
            int position = i;
            itemText.setOnClickListener(v -> {
                // A SelectableItem whose fee standard is "0" only shows a toast. The highlight
                // does not move and the listener is not called.
                if ( items.get(position) instanceof SelectableItem
                        && StringUtil.isNotEmpty(((SelectableItem) items.get(position)).getFeeStandard()) && ((SelectableItem) items.get(position)).getFeeStandard().equals("0")){
                    Toast.makeText(context, "该车位无费用标准，请移步ERP进行绑定", Toast.LENGTH_SHORT).show();
                }else {
                    // Tapping an unhighlighted row highlights it and clears the old highlight. The
                    // old row is remembered as previousSelectedView before the new row becomes
                    // selectedView.
                    if (!v.isSelected()) {
                        v.setSelected(true);
                        if (previousSelectedView != null) {
                            previousSelectedView = selectedView;
                            selectedView.setSelected(false);
                        }else {
                            previousSelectedView = itemText;
                        }
                        selectedView = itemText;
                        listener.onItemSelected(items.get(position));
                    }else {
                        // Tapping the already highlighted row reports it again without changing
                        // any state.
                        listener.onItemSelected(items.get(position));
                    }
                }
            });
        }
    }


    /**
     * Puts the highlight back on the previous row, clears the current row, and makes the previous
     * row current again.
     */
    public void restoreSelection() {
        if (previousSelectedView != null) {
            previousSelectedView.setSelected(true);
        }
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = previousSelectedView;
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Old rows are removed before refilling; otherwise the new rows would be appended under the
     * old ones.
     */
    public void setItems(List<T> _items) {
        this.items = _items;

        this.itemContainer.removeAllViews();
        fillItems();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }
}
