// Stand-in for Android-PickerView (not served by the registry): year..second wheels as chosen by the type mask,
// kept inside the range given to the builder.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (o.date != null) current.setTimeInMillis(o.date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (i >= o.type.length || !o.type[i]) continue;
            final int field = i;
            wheel[i] = addWheel(o.cyclic[i]);
            wheel[i].setOnValueChangedListener((p, old, now) -> {
                set(field, field == 1 ? now - 1 : now);
                refresh();
            });
        }
        refresh();
    }

    private void set(int field, int value) {
        if (field > 1) {
            current.set(FIELDS[field], value);
            return;
        }
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[field], value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void refresh() {
        Calendar start = o.startDate, end = o.endDate;
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i], value = current.get(f);
            int min = atStart ? start.get(f) : i == 0 ? 1900 : current.getActualMinimum(f);
            int max = atEnd ? end.get(f) : i == 0 ? 2100 : current.getActualMaximum(f);
            atStart &= value == min;
            atEnd &= value == max;
            if (wheel[i] == null) continue;
            int shift = i == 1 ? 1 : 0;
            String[] labels = new String[max - min + 1];
            // As in the option wheels, isCenterLabel is ignored here, so every value carries its
            // label, while the library shows it only at the centre line when that flag is true.
            for (int k = 0; k < labels.length; k++)
                labels[k] = (min + k + shift) + (o.labels[i] == null ? "" : o.labels[i]);
            fill(wheel[i], labels, min + shift, max + shift, value + shift);
        }
    }

    @Override
    protected void returnData(View v) {
        if (o.timeSelectListener != null) o.timeSelectListener.onTimeSelect(current.getTime(), v);
    }
}
