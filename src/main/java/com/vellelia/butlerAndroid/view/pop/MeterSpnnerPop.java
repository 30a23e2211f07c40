/*
 * A full-width drop-down that lists items one per row and marks the chosen one. A tapped row
 * closes the popup first, then passes its item to the listener.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;

import java.util.List;

/**
 * Drop-down list of a MeterChooseView's items; the chosen text is marked selected. A tapped item closes the list
 * and goes to the listener.
 */
public class MeterSpnnerPop<T> extends PopupWindow {
    @BindView(R.id.mLLContent)
    LinearLayout mLLContent;
    @BindView(R.id.mParentLayout)
    FrameLayout mParentLayout;
    @BindView(R.id.mIvImage)
    ImageView mIvImage;

    /**
     * Builds every row immediately; an empty list gives an empty popup.
     */
    public MeterSpnnerPop(Context context, List<T> items, String chosen, OnItemClickListener<T> listener) {
        super(context);
        View view = View.inflate(context, R.layout.pop_choose_spnner_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable is transparent. With a background set, outside touches can close
        // the popup.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // Focus lets the popup take touches and the back key before the window underneath.
        setFocusable(true);
        for (T item : items) {
            View row = View.inflate(context, R.layout.item_spnner_layout, null);
            TextView text = row.findViewById(R.id.mTvSpnnerItem);
            text.setText(String.valueOf(item));
            // Matched by text, so every item whose text equals chosen is marked.
            text.setSelected(String.valueOf(item).equals(chosen));
            text.setOnClickListener(v -> {
                dismiss();
                listener.onItemClick(item);
            });
            mLLContent.addView(row);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
