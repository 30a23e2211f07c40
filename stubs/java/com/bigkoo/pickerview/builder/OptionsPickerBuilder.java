// Stand-in for Android-PickerView (not served by the registry): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Gathers options picker settings into one PickerOptions object, each setter writing a field and
 * returning the builder for chaining, and build hands that object to a new OptionsPickerView.
 */
public class OptionsPickerBuilder {
    private final PickerOptions o;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o = new PickerOptions(context);
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener l) { o.optionsSelectChangeListener = l; return this; }
    public OptionsPickerBuilder setCancelText(String s) { o.textCancel = s; return this; }
    public OptionsPickerBuilder setSubmitText(String s) { o.textSubmit = s; return this; }
    public OptionsPickerBuilder setTitleText(String s) { o.textTitle = s; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { o.textSizeContent = sp; return this; }
    public OptionsPickerBuilder setTitleSize(int sp) { o.textSizeTitle = sp; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean b) { o.cancelable = b; return this; }
    public OptionsPickerBuilder setTitleColor(int c) { o.colorTitle = c; return this; }
    public OptionsPickerBuilder setSubmitColor(int c) { o.colorSubmit = c; return this; }
    public OptionsPickerBuilder setCancelColor(int c) { o.colorCancel = c; return this; }
    public OptionsPickerBuilder setTitleBgColor(int c) { o.bgColorTitle = c; return this; }
    public OptionsPickerBuilder setBgColor(int c) { o.bgColorWheel = c; return this; }
    public OptionsPickerBuilder setOutSideColor(int c) { o.outSideColor = c; return this; }
    public OptionsPickerBuilder setTextColorCenter(int c) { o.textColorCenter = c; return this; }
    public OptionsPickerBuilder setTextColorOut(int c) { o.textColorOut = c; return this; }
    public OptionsPickerBuilder setDividerColor(int c) { o.dividerColor = c; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { o.lineSpacingMultiplier = m; return this; }
    public OptionsPickerBuilder isDialog(boolean b) { o.isDialog = b; return this; }
    public OptionsPickerBuilder isCenterLabel(boolean b) { o.isCenterLabel = b; return this; }
    public OptionsPickerBuilder isRestoreItem(boolean b) { o.restoreItem = b; return this; }

    /**
     * Writes slots 0 to 2 of o.cyclic, one per wheel, so that array must hold at least three
     * entries.
     */
    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) {
        o.cyclic[0] = c1;
        o.cyclic[1] = c2;
        o.cyclic[2] = c3;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        o.option1 = option1;
        o.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        o.labels = new String[]{label1, label2, label3};
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
