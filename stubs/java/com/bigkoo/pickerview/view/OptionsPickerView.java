// Stand-in for Android-PickerView (not served by the registry): one or two linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private NumberPicker wheel1, wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        items1 = options1;
        items2 = options2;
        wheels.removeAllViews();
        wheel1 = addWheel(o.cyclic[0]);
        wheel2 = options2 == null ? null : addWheel(o.cyclic[1]);
        fill(wheel1, texts(items1, o.labels[0]), 0, Math.max(0, items1.size() - 1), o.option1);
        wheel1.setOnValueChangedListener((p, old, now) -> {
            fillSecond(o.restoreItem ? 0 : wheel2 == null ? 0 : wheel2.getValue());
            changed();
        });
        if (wheel2 != null) {
            fillSecond(o.option2);
            wheel2.setOnValueChangedListener((p, old, now) -> changed());
        }
    }

    private void fillSecond(int select) {
        if (wheel2 == null) return;
        int i = wheel1.getValue();
        List<T> list = i < items2.size() ? items2.get(i) : null;
        int n = list == null ? 0 : list.size();
        fill(wheel2, texts(list, o.labels[1]), 0, Math.max(0, n - 1), select);
    }

    private void changed() {
        if (o.optionsSelectChangeListener != null)
            o.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0);
    }

    private static String[] texts(List<?> items, String label) {
        int n = items == null ? 0 : items.size();
        String[] out = new String[Math.max(1, n)];
        out[0] = "";
        String suffix = label == null ? "" : label;
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            // Every item gets the label appended whatever isCenterLabel says, unlike the library,
            // whose wheel draws the label once beside the centre line when isCenterLabel is true.
            out[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + suffix;
        }
        return out;
    }

    @Override
    protected void returnData(View v) {
        if (o.optionsSelectListener != null && wheel1 != null)
            o.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, v);
    }
}
