// Stand-in for Android-PickerView (not served by the registry): the settings a builder collects for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The constructor takes the Context instead of the library's build type, so layoutRes stays 0
 * rather than naming the options or time layout.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public String textCancel = "取消", textSubmit = "确定", textTitle = "";
    public int textSizeContent = 18, textSizeTitle = 18;
    public int colorCancel = 0xFF057DFF, colorSubmit = 0xFF057DFF, colorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE, outSideColor = 0x60000000;
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true, isDialog, isCenterLabel = true, restoreItem;
    public boolean[] cyclic = new boolean[6];
    public int option1, option2;
    public String[] labels = new String[6];
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
