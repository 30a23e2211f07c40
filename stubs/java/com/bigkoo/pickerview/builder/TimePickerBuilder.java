// Stand-in for Android-PickerView (not served by the registry): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Gathers time picker settings into one PickerOptions object through chained setters, and build
 * hands it to a new TimePickerView.
 */
public class TimePickerBuilder {
    private final PickerOptions o;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o = new PickerOptions(context);
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setCancelText(String s) { o.textCancel = s; return this; }
    public TimePickerBuilder setSubmitText(String s) { o.textSubmit = s; return this; }
    public TimePickerBuilder setTitleText(String s) { o.textTitle = s; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { o.textSizeContent = sp; return this; }
    public TimePickerBuilder setTitleSize(int sp) { o.textSizeTitle = sp; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean b) { o.cancelable = b; return this; }
    /**
     * Fills the whole o.cyclic array with the one value, so every wheel gets the same flag.
     */
    public TimePickerBuilder isCyclic(boolean b) { Arrays.fill(o.cyclic, b); return this; }
    public TimePickerBuilder setTitleColor(int c) { o.colorTitle = c; return this; }
    public TimePickerBuilder setSubmitColor(int c) { o.colorSubmit = c; return this; }
    public TimePickerBuilder setCancelColor(int c) { o.colorCancel = c; return this; }
    public TimePickerBuilder setTitleBgColor(int c) { o.bgColorTitle = c; return this; }
    public TimePickerBuilder setBgColor(int c) { o.bgColorWheel = c; return this; }
    public TimePickerBuilder setOutSideColor(int c) { o.outSideColor = c; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder isCenterLabel(boolean b) { o.isCenterLabel = b; return this; }
    public TimePickerBuilder isDialog(boolean b) { o.isDialog = b; return this; }
    public TimePickerBuilder setDecorView(ViewGroup v) { o.decorView = v; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        o.startDate = start;
        o.endDate = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        o.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
