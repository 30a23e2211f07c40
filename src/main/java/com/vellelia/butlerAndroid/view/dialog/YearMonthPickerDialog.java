/*
 * A date picker dialog for choosing only a year and month. The constructor fixes the day to 3 and
 * titles the dialog with the chosen year and month, and each change updates the title. show
 * searches the window for the DatePicker and hides one of its spinners.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

public class YearMonthPickerDialog extends DatePickerDialog {

    public YearMonthPickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear) {
        super(context, theme, callBack, year, monthOfYear, 3);
        // Months are zero-based, so monthOfYear 0 appears as 1月 in the title.
        this.setTitle(year + "年" + (monthOfYear + 1) + "月");
    }

    /**
     * A depth-first search that returns the first DatePicker found. It returns null for a null
     * group or when none is found.
     */
    private DatePicker findDatePicker(ViewGroup group) {
        DatePicker datePicker = null;
        if (group != null) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof DatePicker) {
                    datePicker = (DatePicker) childAt;
                    break;
                } else if (childAt instanceof ViewGroup) {
                    DatePicker datePicker1 = findDatePicker((ViewGroup) childAt);
                    if (datePicker1 != null) {
                        datePicker = datePicker1;
                        break;
                    }
                }

            }
        }
        return datePicker;

    }

    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        this.setTitle(year + "年" + (month + 1) + "月");
    }

    public void show() {
        super.show();
        // The search runs after super.show. If no DatePicker is found, nothing is hidden.
        DatePicker datePicker = findDatePicker((ViewGroup) this.getWindow().getDecorView());
        if (datePicker != null) {
            // hide the day spinner so only year and month can be picked
            ViewGroup mSpinners = (ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0);
            // Takes the picker's first child, then that view's first child, as the spinner row.
            // The entry at index 2 in that row is hidden.
            mSpinners.getChildAt(2).setVisibility(View.GONE);
        }
    }
}
