/*
 * A dialog for filtering payment records, opened with the current filter. Tapping either date
 * opens a date picker that writes to that field; confirm closes the dialog and returns the four
 * values.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellelia.butlerAndroid.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Filter of the payment records: car number, a date range and the search type (1 by payment,
 * 2 by invoice). Confirm hands all four to the listener.
 */
public class FilterDialog extends Dialog {
    private OnFilterConfirmListener listener;

    public interface OnFilterConfirmListener {
        void onConfirm(String carNumber, String startTime, String endTime, int type);
    }

    public FilterDialog(@NonNull Context context, String carNumber, String startTime, String endTime, int searchType) {
        super(context, R.style.myDialogTheme);
        setContentView(R.layout.dialog_payment_filter);
        EditText carNumberEt = findViewById(R.id.filterCarNumberEt);
        TextView startTv = findViewById(R.id.filterStartTv);
        TextView endTv = findViewById(R.id.filterEndTv);
        RadioGroup typeGroup = findViewById(R.id.filterTypeGroup);
        carNumberEt.setText(carNumber);
        startTv.setText(startTime);
        endTv.setText(endTime);
        // Any type other than 2 preselects the payment option.
        typeGroup.check(searchType == 2 ? R.id.filterTypeInvoice : R.id.filterTypePay);
        startTv.setOnClickListener(v -> pickDate(startTv));
        endTv.setOnClickListener(v -> pickDate(endTv));
        findViewById(R.id.filterCancelBtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.filterSureBtn).setOnClickListener(v -> {
            dismiss();
            // Only the car number is trimmed. The dates are passed as shown, empty if none was
            // picked. Any checked button other than invoice, or none, gives 1.
            if (listener != null) listener.onConfirm(carNumberEt.getText().toString().trim(), startTv.getText().toString(),
                    endTv.getText().toString(), typeGroup.getCheckedRadioButtonId() == R.id.filterTypeInvoice ? 2 : 1);
        });
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date, not on the date already shown. Its month is 0-based,
        // hence month + 1: month 0, day 5 becomes "-01-05". The fixed locale keeps the format
        // independent of the device settings.
        new DatePickerDialog(getContext(), (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }
}
