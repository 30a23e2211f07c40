/*
 * Presents an order filter form as a dialog and turns the user's choices into an OrderListParam.
 * Click handlers keep the selected states of the scope, bill-type and status toggles consistent.
 * Two date pickers fill startDate and endDate, and each picker is bounded by the other date. On
 * confirm, fillOrderParam reads the toggles, the keyword and both stored dates into a new
 * parameter object, which goes to the OnOrderFilterListener before the dialog closes. The
 * constructor runs initView to lay out and bind the views, install handlers and apply defaults
 * before it stores the context and listener, which the handlers read only when clicked.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.Calendar;
import java.util.Locale;

import com.vellelia.butlerAndroid.R;

public class OrderScreenDialog extends Dialog {
    private Context context;
    private OnOrderFilterListener listener;

    /**
     * Which date the open picker edits: 0 for the start date, 1 for the end date. showDatePicker
     * stores it together with pickedTimeView, and the pick callback reads these fields rather than
     * its own arguments, so the picker opened most recently decides where a pick lands.
     */
    private int pickerPosition;
    private TextView pickedTimeView;

    /**
     * Chosen dates in the dash pattern yyyy-MM-dd, kept apart from the slash-pattern text shown in
     * mStartTime and mEndTime; these are what fillOrderParam sends and what bounds the opposite
     * picker.
     */
    private String startDate;
    private String endDate;

    /**
     * Replaced with a new object on each confirm, so no filter from an earlier confirm carries
     * over.
     */
    private OrderListParam orderParam;

    /**
     * Read only for the day each date picker opens on; it is taken once when the dialog is built
     * and never refreshed, so a picker opens on that day rather than on the stored dates.
     */
    private Calendar calendar= Calendar.getInstance(Locale.CHINA);

    @BindView(com.vellelia.butlerAndroid.R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(com.vellelia.butlerAndroid.R.id.mName)
    EditText mName;
    @BindView(com.vellelia.butlerAndroid.R.id.mStartTime)
    TextView mStartTime;
    @BindView(com.vellelia.butlerAndroid.R.id.mEndTime)
    TextView mEndTime;
    @BindView(com.vellelia.butlerAndroid.R.id.mChooseAll)
    TextView mChooseAll;
    @BindView(com.vellelia.butlerAndroid.R.id.mChooseMySelf)
    TextView mChooseMySelf;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbTypeAll)
    TextView mCbTypeAll;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbTypePreStore)
    TextView mCbTypePreStore;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbTypePayment)
    TextView mCbTypePayment;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbStatusAll)
    TextView mCbStatusAll;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbStatusSuccess)
    TextView mCbStatusSuccess;
    @BindView(com.vellelia.butlerAndroid.R.id.mCbStatusFail)
    TextView mCbStatusFail;
    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;
    @BindView(R.id.mBtnRight)
    TextView mBtnRight;

    /**
     * Wires the toggle groups, the confirm button and both date fields; it needs the bound views,
     * so initView calls it after ButterKnife.bind.
     */
    private void setupListeners() {
        mChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mChooseAll and mChooseMySelf act as a radio pair: clicking either selects it and
                // clears the other, so once initView has set the default exactly one stays
                // selected.
                mChooseAll.setSelected(true);
                mChooseMySelf.setSelected(false);
            }
        });
        mChooseMySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseMySelf.setSelected(true);
                mChooseAll.setSelected(false);
            }
        });
        mCbTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles "all" and copies its new state onto both bill types, since view here is
                // mCbTypeAll: turning it off clears both types, and turning it on selects both.
                mCbTypeAll.setSelected(!mCbTypeAll.isSelected());
                mCbTypePayment.setSelected(view.isSelected());
                mCbTypePreStore.setSelected(view.isSelected());
            }
        });
        mCbTypePreStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Child rule, shared by both bill types: deselecting either one clears "all", and
                // when both end up selected "all" is set again. With both selected, a click on
                // pre-store turns it off and clears "all"; a second click turns it back on and,
                // with payment still on, restores "all".
                view.setSelected(!view.isSelected());
                if (!view.isSelected()) mCbTypeAll.setSelected(false);
                if (mCbTypePreStore.isSelected() && mCbTypePayment.isSelected())
                    mCbTypeAll.setSelected(true);
            }
        });
        mCbTypePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                if (!view.isSelected()) mCbTypeAll.setSelected(false);
                if (mCbTypePreStore.isSelected() && mCbTypePayment.isSelected())
                    mCbTypeAll.setSelected(true);
            }
        });
        mCbStatusAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parent rule as the bill types: the status "all" toggle pushes its new state
                // to success and fail.
                view.setSelected(!view.isSelected());
                mCbStatusFail.setSelected(view.isSelected());
                mCbStatusSuccess.setSelected(view.isSelected());
            }
        });
        mCbStatusSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Success and fail follow the same child rule as the bill types, keeping "all"
                // selected exactly when both are.
                view.setSelected(!view.isSelected());
                if (!view.isSelected()) mCbStatusAll.setSelected(false);
                if (mCbStatusFail.isSelected() && mCbStatusSuccess.isSelected())
                    mCbStatusAll.setSelected(true);
            }
        });
        mCbStatusFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                if (!view.isSelected()) mCbStatusAll.setSelected(false);
                if (mCbStatusFail.isSelected() && mCbStatusSuccess.isSelected())
                    mCbStatusAll.setSelected(true);
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a fresh parameter object from the current form, hands it to the listener
                // and closes the dialog.
                fillOrderParam();
                listener.onFilter(orderParam);
                dismiss();
            }
        });
        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker may not go past the stored end date; when endDate is empty, 0L
                // is passed so that no upper bound is set.
                showDatePicker(mStartTime, 0, 0L, StringUtils.isNotEmpty(endDate) ? DateUtils.parseMillis(endDate) : 0L);
            }
        });

        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the start picker: the end picker may not go before the stored start
                // date, so a range picked with the two pickers cannot end before it starts.
                showDatePicker(mEndTime, 1, StringUtils.isNotEmpty(startDate) ? DateUtils.parseMillis(startDate) : 0L, 0L);
            }
        });
    }

    private void initView(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_order_screen);
        setCanceledOnTouchOutside(true);
        // Binding has to follow setContentView because the views are looked up in the window's
        // content, and every handler below needs the bound fields.
        ButterKnife.bind(this);

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the same defaults initView applies, and also clears the keyword
                // and explicitly deselects mChooseAll because the radio pair may have changed
                // since then.
                mName.setText("");
                mChooseAll.setSelected(false);
                mChooseMySelf.setSelected(true);
                mCbStatusAll.setSelected(true);
                mCbTypeAll.setSelected(true);
                mCbTypePayment.setSelected(true);
                mCbTypePreStore.setSelected(true);
                mCbStatusFail.setSelected(true);
                mCbStatusSuccess.setSelected(true);
                startDate = DateUtils.getCurrentDate("yyyy-MM-dd");
                endDate = DateUtils.getCurrentDate("yyyy-MM-dd");
                mStartTime.setText(DateUtils.getCurrentDate("yyyy/MM/dd"));
                mEndTime.setText(DateUtils.getCurrentDate("yyyy/MM/dd"));
            }
        });

        setupListeners();

        mChooseMySelf.setSelected(true);
        mCbStatusAll.setSelected(true);
        mCbTypeAll.setSelected(true);
        mCbTypePayment.setSelected(true);
        mCbTypePreStore.setSelected(true);
        mCbStatusFail.setSelected(true);
        mCbStatusSuccess.setSelected(true);
        // The stored dates use the dash pattern and the labels use the slash pattern, both taken
        // from the current date.
        startDate = DateUtils.getCurrentDate("yyyy-MM-dd");
        endDate = DateUtils.getCurrentDate("yyyy-MM-dd");
        mStartTime.setText(DateUtils.getCurrentDate("yyyy/MM/dd"));
        mEndTime.setText(DateUtils.getCurrentDate("yyyy/MM/dd"));
    }

    /**
     * Copies the form into a new OrderListParam. Each either-or filter is set only when the
     * toggles narrow the choice; when both or neither option of a pair is selected, the setter is
     * skipped and the field keeps whatever a new OrderListParam starts with.
     */
    private void fillOrderParam() {
        orderParam = new OrderListParam();
        orderParam.setStartDate(startDate);
        orderParam.setEndDate(endDate);
        orderParam.setProjectCode(SharedPrefUtils.getString("COMMID"));
        // Authority is false for all orders and true for own orders; while exactly one of the
        // radio pair is selected, exactly one of these branches runs.
        if (mChooseAll.isSelected()) {
            orderParam.setAuthority(false);
        }
        if (mChooseMySelf.isSelected()) {
            orderParam.setAuthority(true);
        }
        // Bill type is only set when exactly one of the two types is selected
        if (mCbTypePayment.isSelected() && !mCbTypePreStore.isSelected()) {
            orderParam.setBillType("1");
        }
        if (!mCbTypePayment.isSelected() && mCbTypePreStore.isSelected()) {
            orderParam.setBillType("2");
        }
        // Success alone maps to "2" and fail alone to "3", following the same exactly-one rule as
        // the bill type.
        if (mCbStatusSuccess.isSelected() && !mCbStatusFail.isSelected()) {
            orderParam.setBookEntryStatus("2");
        }
        if (!mCbStatusSuccess.isSelected() && mCbStatusFail.isSelected()) {
            orderParam.setBookEntryStatus("3");
        }
        // The keyword is taken from the name field and set only when it has text, so an empty
        // field leaves it unset.
        if (StringUtils.isNotEmpty(mName.getText().toString())) {
            orderParam.setKeyword(mName.getText().toString());
        }
    }

    /**
     * Opens a date picker for one of the two date fields. position selects which stored date a
     * pick updates, and minDate and maxDate are epoch-millisecond limits where 0 means no limit.
     */
    private void showDatePicker(TextView mTime, int position, long minDate, long maxDate) {
        this.pickerPosition = position;
        this.pickedTimeView = mTime;
        DatePickerDialog datePicker=new DatePickerDialog(context, 0, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The pick callback writes the stored date in the dash pattern and the label in
                // the slash pattern; a position other than 0 or 1 leaves both untouched.
                if (pickerPosition == 0) {
                    // DatePicker months are zero-based, so month + 1 is used: a picked month index
                    // of 1 becomes the unpadded text 2 before DateUtils.convertFormat is applied.
                    startDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd");
                    String pickedText = DateUtils.convertFormat("yyyy/MM/dd", year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd");
                    pickedTimeView.setText(pickedText);
                }else if (pickerPosition == 1) {
                    endDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd");
                    String pickedText = DateUtils.convertFormat("yyyy/MM/dd", year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd");
                    pickedTimeView.setText(pickedText);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Bounds are applied only when positive, matching the 0L that callers pass when the other
        // date is empty.
        if(minDate>0L){
            datePicker.getDatePicker().setMinDate(minDate);
        }
        if(maxDate>0L){
            datePicker.getDatePicker().setMaxDate(maxDate);
        }
        datePicker.show();
    }

    public interface OnOrderFilterListener {
        void onFilter(OrderListParam orderParam);
    }

    /**
     * initView runs before context and listener are stored; this works because those two fields
     * are read only inside click handlers, after construction has finished.
     */
    public OrderScreenDialog(@NonNull Context context, int themeResId, OnOrderFilterListener listener) {
        super(context, themeResId);
        initView(context);
        this.context = context;
        this.listener=listener;
    }
}
