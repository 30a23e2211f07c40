/*
 * Runs a two-pane prestore dialog. Pane one (payView) is a form for choosing a fee item, an
 * optional parking spot, a start date, a month count and an amount. Pane two (noticeView) is a
 * prompt shown when the chosen fee's cost ID is in paymentFeeList. setData must run before show or
 * restoreFromResp, since both read the fee and car lists. A fee whose sign starts with "B" puts
 * the form in auto mode (month and end-date rows, amount delivered through fillDueAmount); any
 * other fee puts it in manual mode, where the amount is typed. submit validates the form, builds a
 * VerifyPreStoreListResp and passes it to the activity.
 */
package com.vellelia.butlerAndroid.presenter.prestore;

import android.app.DatePickerDialog;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.VerifyPreStoreListResp;
import com.vellelia.butlerAndroid.ui.activity.payment.PreStoreActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.dialog.ChoosePreStoreDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PreStorePresenter {
    private PreStoreActivity activity;

    private ChoosePreStoreDialog dialog;

    private View payView;

    private View noticeView;

    private Button noButton;
    private Button yesButton;
    private Button noNowButton;
    private Button addButton;

    private ImageView dismissIcon;

    private ChooseView<FeesItemResp> feesLayout;

    private ChooseView<CarsInfo> carLayout;

    private ChooseView startLayout;

    private ChooseView<String> monthLayout;

    private ChooseView moneyLayout;

    private ChooseView endLayout;

    private TextView descText;

    /**
     * Full car list from setData; filterCarsByStanId shows only a subset in the chooser and never
     * shrinks this list.
     */
    private List<CarsInfo> carList;

    private List<FeesItemResp> feeList;

    /**
     * Fee items that block a choice: a fee whose cost ID appears here opens the notice pane
     * instead of being selected.
     */
    private List<FeesItemResp> paymentFeeList;

    private TextView noticeText;

    private DatePickerDialog datePicker;

    private FeesItemResp selectedFee;

    private CarsInfo selectedCar;

    /**
     * Held as a yyyy-MM-dd string from the date picker or from a restored item; empty or null
     * means not yet chosen.
     */
    private String startDate;

    private String endDate;

    private static final int MODE_AUTO = 0;

    private static final int MODE_MANUAL = 1;

    private int mode = MODE_AUTO;

    /**
     * Kept in step with the car row's visibility by setCarVisible; submit requires a car only
     * while this is true.
     */
    private boolean carSelected = false;

    /**
     * Supplies the picker's initial date; it is read only when the picker is first built, because
     * the picker is reused after that.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * 0 means no month chosen; otherwise 1 to 48, parsed from the month chooser or from a restored
     * item.
     */
    private int months = 0;

    public PreStorePresenter(PreStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the month and end-date rows, so submit skips the month check and leaves out the end
     * date, and switches the amount row to typed entry with phone-style input.
     */
    private void setManualInputMode() {
        mode = MODE_MANUAL;
        monthLayout.setVisibility(View.GONE);
        endLayout.setVisibility(View.GONE);
        moneyLayout.setHint("请录入");
        moneyLayout.setContentType(1);
        moneyLayout.setInputType(InputType.TYPE_CLASS_PHONE);
        moneyLayout.setIconType(1);
    }

    /**
     * Must run after findViews, because every listener is attached to a view that findViews has
     * just looked up.
     */
    private void bindListeners() {
        noButton.setOnClickListener(v -> {
            // Flips back from the notice pane to the form.
            dialog.switchPanes();
        });

        yesButton.setOnClickListener(v -> {
            activity.openPaymentDetail();

            dialog.switchPanes();
            dialog.removeFromWindow();
        });

        noNowButton.setOnClickListener(v -> {
            dialog.removeFromWindow();
        });

        addButton.setOnClickListener(v -> {
            submit();
        });

        dismissIcon.setOnClickListener(v -> {
            dialog.removeFromWindow();
        });

        // If the fee is blocked, the notice pane opens and the choice is cleared, so selectedFee
        // keeps its earlier value. Otherwise the mode is chosen from the sign code, and the form
        // is cleared because dates, months and amount belong to the previous fee.
        feesLayout.setOnChooseListener(item -> {
            if (isFeeSettled(item)) {
                showUnsettledNotice(item.getCostName());
                feesLayout.resetChoice();
            } else {
                selectedFee = item;
                if (StringUtils.isNotEmpty(selectedFee.getSysCostSign()) && selectedFee.getSysCostSign().startsWith("B")) {
                    setAutoInputMode();
                    //每次修改费项之后需要重设表单内容
                    resetForm();
                    // Only the sign "B0002" shows the car row. Its cars are narrowed to those
                    // sharing the fee's stanID, and the shown car is blanked because resetForm has
                    // already dropped selectedCar.
                    setCarVisible(selectedFee.getSysCostSign().equals("B0002"));
                    if (selectedFee.getSysCostSign().equals("B0002")) {
                        filterCarsByStanId(selectedFee.getStanID());
                        carLayout.setText("");
                    }
                } else {
                    setCarVisible(false);
                    setManualInputMode();
                    resetForm();
                }
                // resetForm has just set months to 0, so this sends no request; the request goes
                // out once a month is picked.
                notifyPreStoreChanged();

                feesLayout.setText(item.getCostName());
            }
        });

        startLayout.setOnClickListener(v -> {
            showDatePicker();
        });

        carLayout.setOnChooseListener(item -> {
            selectedCar = item;
            carLayout.setText(item.getParkName());
        });

        // Items are "1" to "48". Picking "3" with a fee selected recomputes the end date and then
        // calls submitPayment(costID, stanID, "3").
        monthLayout.setOnChooseListener(item -> {
            monthLayout.setText(item);
            months = Integer.valueOf(item);
            recalcEndDate();
            notifyPreStoreChanged();
        });
    }

    /**
     * Null lists are skipped and leave the chooser as it was; the month list is rebuilt on every
     * call.
     */
    private void fillChooserItems() {
        if (carList != null) {
            carLayout.setItems(carList);
        }

        if (feeList != null) {
            feesLayout.setItems(feeList);
        }

        List<String> months = new ArrayList<>();
        // i runs from 1 to 48, giving 48 entries.
        for (int i = 1; i < 49; i++) {
            months.add("" + i);
        }
        monthLayout.setItems(months);
    }

    /**
     * payView and noticeView must already be inflated. The car row starts hidden, so carSelected
     * is false until a "B0002" fee or a restored parking spot shows it.
     */
    private void findViews() {
        noticeText = noticeView.findViewById(R.id.mTvNotice);
        noButton = noticeView.findViewById(R.id.mBtnNo);
        yesButton = noticeView.findViewById(R.id.mBtnYes);

        noNowButton = payView.findViewById(R.id.mBtnNoNow);
        addButton = payView.findViewById(R.id.mBtnAdd);
        dismissIcon = payView.findViewById(R.id.mIvDismiss);

        feesLayout = payView.findViewById(R.id.mFeesLayout);
        carLayout = payView.findViewById(R.id.mCarLayout);
        startLayout = payView.findViewById(R.id.StartLayout);
        monthLayout = payView.findViewById(R.id.mMonthLayout);
        moneyLayout = payView.findViewById(R.id.mMoneyLayout);
        endLayout = payView.findViewById(R.id.mEndLayout);

        descText = payView.findViewById(R.id.mTvDes);

        setCarVisible(false);

        setHints();
    }

    private void setCarVisible(boolean isCar) {
        carSelected = isCar;
        if (isCar) {
            carLayout.setVisibility(View.VISIBLE);
        } else {
            carLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Matches by cost ID against paymentFeeList, which setData must have set to a non-null list
     * before any fee is chosen.
     */
    private boolean isFeeSettled(FeesItemResp item) {
        for (FeesItemResp int_Item : paymentFeeList) {
            if (item.getCostID().equals(int_Item.getCostID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves selectedFee and the fee text alone; show clears selectedFee itself after calling
     * this.
     */
    private void resetForm() {
        months = 0;

        startDate = null;
        endDate = null;
        selectedCar = null;

        monthLayout.setText("");
        startLayout.setText("");
        moneyLayout.setText("");
        endLayout.setText("");
        descText.setText("");
    }

    /**
     * Always filters the full carList, so choosing a second fee does not narrow an already
     * narrowed list; carList must be non-null.
     */
    private void filterCarsByStanId(String stanID) {
        List<CarsInfo> newCarList = new ArrayList<>();
        for (CarsInfo item : carList) {
            if (item.getStanID().equals(stanID)) {
                newCarList.add(item);
            }
        }
        carLayout.setItems(newCarList);
    }

    /**
     * The end date is the day before the same day-of-month, months later. For example, a start on
     * the 15th with 3 months ends on the 14th three months on. The description is refreshed even
     * when there is no start date or no month count yet.
     */
    private void recalcEndDate() {
        if (StringUtils.isNotEmpty(startDate) && months > 0) {
            Calendar date1 = DateUtils.parseCalendar(startDate);
            date1.add(Calendar.MONTH, months);
            date1.add(Calendar.DATE, -1);

            endDate = DateUtils.formatCalendar(date1);
            endLayout.setText(endDate);
        }
        updateDescText();
    }

    private void setHints() {
        SpannableString start = new SpannableString("请选择（必填）");
        // Indices 3 to 7 cover the bracketed note in the 7-character hint, which is tinted and set
        // to 9dp.
        start.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_blue1)), 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start.setSpan(new AbsoluteSizeSpan(9, true), 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        feesLayout.setHint(start);
        startLayout.setHint(start);

        SpannableString start2 = new SpannableString("请选择（必填，单选）");
        // Same styling, stretched to indices 3 to 10 for the longer 10-character bracketed note.
        start2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_blue1)), 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start2.setSpan(new AbsoluteSizeSpan(9, true), 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        carLayout.setHint(start2);

        monthLayout.setHint("请选择");
        moneyLayout.setHint("自动生成");
        endLayout.setHint("自动生成");
    }

    private void showUnsettledNotice(String custName) {
        SpannableString s = new SpannableString("该房屋有" + custName + "未结清，是否先结清该费项");
        // The prefix is 4 characters and the fixed suffix is 12, so the orange span runs from the
        // prefix's last character to 8 before the end. With a 2-character name the string is 18
        // long and the span is 3 to 10. switchPanes then brings the notice pane forward.
        s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_orange)), 3, s.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.setText(s);
        dialog.switchPanes();
    }

    private void updateDescText() {
        // With neither date set, the description is left unchanged. With only a start date it
        // shows the start, and with both dates it shows the period.
        if (!StringUtils.isNotEmpty(endDate) && !StringUtils.isNotEmpty(startDate)) {
            return;
        }
        if (StringUtils.isEmpty(endDate)) {
            descText.setText("预交开始时间：" + startDate);
        } else {
            descText.setText("预交期间：" + startDate + "至" + endDate);
        }
    }

    private void showDatePicker() {
        // Built once and reused, so later opens start from the last date picked; the allowed range
        // is fixed when it is built.
        if (datePicker == null) {
            datePicker = new DatePickerDialog(activity, 0, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear from the picker counts from 0, hence the +1. The unpadded string
                    // is then passed through DateUtils.reformat with the yyyy-MM-dd pattern.
                    String dateStr = year + "-" + (1 + monthOfYear) + "-" + dayOfMonth;
                    startDate = DateUtils.reformat("yyyy-MM-dd", dateStr, "yyyy-MM-dd");
                    startLayout.setText(startDate);
                    recalcEndDate();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            long minDate = DateUtils2.toMillis(1999, 12, 1);
            long maxDate = DateUtils2.toMillis(2031, 5, 30);
            datePicker.getDatePicker().setMinDate(minDate);
            datePicker.getDatePicker().setMaxDate(maxDate);
        }
        datePicker.show();
    }

    /**
     * Checks run in order: fee, car, start date, months, amount. The first one that fails shows a
     * toast and returns, leaving the dialog open and nothing added.
     */
    private void submit() {
        VerifyPreStoreListResp preStoreItem = new VerifyPreStoreListResp();

        //费项
        if (feesLayout.getText().toString().isEmpty()) {
            activity.showToast("请选择冲抵费项");
            return;
        } else {
            preStoreItem.setFeesName(selectedFee.getCostName());
            preStoreItem.setCostID(selectedFee.getCostID());
            preStoreItem.setStandId(selectedFee.getStanID());
        }

        //车位
        if (carSelected) {
            // The car is required only while the car row is shown; restoreFromResp can show that
            // row without a matching selectedCar.
            if (carLayout.getText().isEmpty()) {
                activity.showToast("请选择车位");
                return;
            } else {
                preStoreItem.setParkingName(selectedCar.getParkName());
                preStoreItem.setParkingID(selectedCar.getHandID());
            }
        }

        //开始日期
        if (StringUtils.isEmpty(startDate)) {
            activity.showToast("请选择开始时间");
            return;
        } else {
            preStoreItem.setStartDate(startDate);
        }


        //月份
        if (months == 0 && monthLayout.getVisibility() == View.VISIBLE) {
            activity.showToast("请选择月份");
            return;
        } else {
            if (months > 0) {
                preStoreItem.setMonth(months + "");
            }
        }


        //金额
        if (moneyLayout.getText().isEmpty()) {
            activity.showToast("金额不能为空");
            return;
        } else {
            try {
                // The amount is rounded half-up to 2 places, so "12.345" becomes "12.35"; text
                // such as "abc" throws, and the toast is shown instead.
                preStoreItem.setAmt(new BigDecimal(moneyLayout.getText()).setScale(2, RoundingMode.HALF_UP).toString());
            } catch (NumberFormatException e) {
                activity.showToast("请输入正确的金额");
                return;
            }
        }

        //预交期间
        preStoreItem.setRemarks(descText.getText().toString());

        // The end date is sent only in auto mode, where the end row is visible.
        if (endLayout.getVisibility() == View.VISIBLE) {
            preStoreItem.setEndDate(endDate);
        }

        activity.addSelectedItem(preStoreItem);
        dialog.removeFromWindow();
    }

    /*
     *选择费项或月份之后通知
     */
    public void notifyPreStoreChanged() {
        // Requests the due amount only when both a fee and a month count are set, passing the
        // months as a string.
        if (selectedFee != null && months > 0) {
            activity.submitPayment(selectedFee.getCostID(), selectedFee.getStanID(), "" + months);
        }
    }

    /**
     * Stores the given list references without copying them; show and restoreFromResp read carList
     * and feeList.
     */
    public void setData(List<CarsInfo> carsInfos, List<FeesItemResp> feesItem, List<FeesItemResp> paymentFeesItem) {
        this.paymentFeeList = paymentFeesItem;
        this.carList = carsInfos;
        this.feeList = feesItem;
    }

    private void setAutoInputMode() {
        mode = MODE_AUTO;
        monthLayout.setVisibility(View.VISIBLE);
        endLayout.setVisibility(View.VISIBLE);
        moneyLayout.setContentType(0);
        moneyLayout.setHint("自动生成");
        moneyLayout.setIconType(0);
    }

    public void fillDueAmount(FeesAmountResp value) {
        // An empty due amount leaves the field as it is; "100" is shown as "100.00".
        if (StringUtils.isNotEmpty(value.getDueAmount())) {
            moneyLayout.setText(new BigDecimal(value.getDueAmount()).setScale(2, RoundingMode.HALF_UP).toString());
        }
    }

    public void show() {

        // Returns early while the dialog is already open. Otherwise each call builds a fresh
        // dialog and fresh views, so listeners and chooser items go onto the new views.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new ChoosePreStoreDialog(activity);

        payView = View.inflate(activity, R.layout.widget_pre_store_layout, null);
        noticeView = View.inflate(activity, R.layout.widget_notice_layout, null);

        findViews();
        dialog.setContentOne(payView);
        dialog.setContentTwo(noticeView);

        fillChooserItems();
        bindListeners();
        resetForm();
        selectedFee = null;
        dialog.show();
    }

    /**
     * Unlike show, this always builds a new dialog. State is taken from the stored item first,
     * then views are built and filled from its saved strings.
     */
    public void restoreFromResp(VerifyPreStoreListResp date) {
        if (StringUtils.isNotEmpty(date.getMonth())) {
            months = Integer.valueOf(date.getMonth());
        } else {
            months = 0;
        }

        startDate = date.getStartDate();
        endDate = date.getEndDate();

        // There is no break, so the last fee with a matching cost ID is the one selected.
        for (FeesItemResp item : feeList) {
            if (item.getCostID().equals(date.getCostID())) {
                selectedFee = item;
            }
        }

        for (CarsInfo item : carList) {
            if (item.getHandID().equals(date.getParkingID())) {
                selectedCar = item;
            }
        }

        dialog = new ChoosePreStoreDialog(activity);
        payView = View.inflate(activity, R.layout.widget_pre_store_layout, null);
        noticeView = View.inflate(activity, R.layout.widget_notice_layout, null);

        findViews();
        fillChooserItems();
        bindListeners();

        // The mode comes from the first matching fee's sign. With no match, the rows keep the
        // visibility set in their layout.
        for (FeesItemResp item : feeList) {
            if (item.getCostID().equals(date.getCostID())) {
                if (StringUtils.isNotEmpty(item.getSysCostSign()) && item.getSysCostSign().startsWith("B"))
                    setAutoInputMode();
                else setManualInputMode();
                break;
            }
        }

        // An empty parking ID hides the car row, so submit will not ask for a car.
        if (!StringUtils.isNotEmpty(date.getParkingID())) {
            setCarVisible(false);
        } else {
            setCarVisible(true);
            carLayout.setText(date.getParkingName());
            carLayout.setId(date.getParkingID());
            filterCarsByStanId(date.getStandId());
        }

        feesLayout.setText(date.getFeesName());
        feesLayout.setId(date.getCostID()+date.getStandId());

        descText.setText(date.getRemarks());
        startLayout.setText(date.getStartDate());

        monthLayout.setText(date.getMonth());
        monthLayout.setId(date.getMonth());

        // The end text is set only when the stored item has an end date.
        if (StringUtils.isNotEmpty(date.getEndDate())) {
            endLayout.setText(date.getEndDate());
        }
        moneyLayout.setText(date.getAmt());

        dialog.setContentOne(payView);
        dialog.setContentTwo(noticeView);
        dialog.show();
    }
}
