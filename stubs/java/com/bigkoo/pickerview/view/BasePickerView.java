// Stand-in for Android-PickerView (not served by the registry): a title bar (or the caller's layout) over a row of
// NumberPicker wheels, shown as a dialog or as an overlay at the bottom of the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions o;
    protected final LinearLayout wheels;
    private final LinearLayout content;
    private Dialog dialog;
    private FrameLayout mask;

    protected BasePickerView(PickerOptions options) {
        o = options;
        Context c = o.context;
        content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(o.bgColorWheel);
        content.setClickable(true);
        if (o.layoutRes != 0) {
            View custom = LayoutInflater.from(c).inflate(o.layoutRes, content, false);
            content.addView(custom);
            if (o.customListener != null) o.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(c);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(o.bgColorTitle);
            bar.addView(text(o.textCancel, o.colorCancel, o.textSizeTitle - 2), new LinearLayout.LayoutParams(-2, -2));
            bar.addView(text(o.textTitle, o.colorTitle, o.textSizeTitle), new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(text(o.textSubmit, o.colorSubmit, o.textSizeTitle - 2), new LinearLayout.LayoutParams(-2, -2));
            bar.getChildAt(0).setOnClickListener(v -> dismiss());
            bar.getChildAt(2).setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
            content.addView(bar);
        }
        wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        content.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(o.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        int p = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }

    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker p = new NumberPicker(o.context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(cyclic);
        // Only the centre text colour and the content text size reach the wheels, and only from
        // API 29, where NumberPicker gained setters for them. The textColorOut, dividerColor and
        // lineSpacingMultiplier options, which the library's own wheels draw with, are ignored
        // here.
        if (Build.VERSION.SDK_INT >= 29) {
            p.setTextColor(o.textColorCenter);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.textSizeContent,
                    o.context.getResources().getDisplayMetrics()));
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        return p;
    }

    /** Shows labels[i] for the values min..max on wheel p and selects value. */
    protected static void fill(NumberPicker p, String[] labels, int min, int max, int value) {
        p.setDisplayedValues(null);
        if (min > p.getMaxValue()) {
            p.setMaxValue(max);
            p.setMinValue(min);
        } else {
            p.setMinValue(min);
            p.setMaxValue(max);
        }
        p.setDisplayedValues(labels);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    protected abstract void returnData(View v);

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || (mask != null && mask.getParent() != null);
    }

    /**
     * The picker appears at once here, whereas the library slides it in from the bottom with an
     * animation when it is not shown as a dialog.
     */
    public void show() {
        if (isShowing()) return;
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        ViewGroup decor = o.decorView;
        if (decor == null && o.context instanceof Activity) decor = ((Activity) o.context).findViewById(android.R.id.content);
        if (o.isDialog || decor == null) {
            dialog = new Dialog(o.context);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(o.cancelable);
            dialog.show();
        } else {
            mask = new FrameLayout(o.context);
            mask.setBackgroundColor(o.outSideColor);
            mask.setOnClickListener(v -> {
                if (o.cancelable) dismiss();
            });
            mask.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            decor.addView(mask, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * The overlay is removed at once here, whereas outside dialog mode the library first plays an
     * exit animation before removing the picker.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
        if (mask != null && mask.getParent() != null) ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
    }
}
