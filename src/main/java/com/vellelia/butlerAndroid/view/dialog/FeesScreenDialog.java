/*
 * A full-width filter sheet that lets the user pick a start month, an end month and a set of cost
 * items, then hands them to an OnConfirmListener. The constructor lays out the window and wires
 * the buttons. setCostItems must be called afterwards to fill the check list, whose first entry is
 * an "all" toggle followed by one entry per cost, so checkViews index i maps to costItems index
 * i-1. Each month field bounds the other: the start picker's upper limit comes from the chosen end
 * month, and the end picker's lower limit comes from the chosen start month. Confirm joins the
 * selected cost IDs with commas and sends them with both months.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.CostNameResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeesScreenDialog extends Dialog{

    /**
     * Used to inflate the check items and to build and colour the month picker.
     */
    private Context context;

    /**
     * Must be non-null, because the confirm click calls it without a check.
     */
    private OnConfirmListener listener;

    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;

    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;

    @BindView(R.id.mBtnRight)
    TextView mBtnRight;

    @BindView(R.id.mFeesItem)
    FlexboxLayout mFeesItem;

    @BindView(R.id.mStartTime)
    TextView mStartTime;

    @BindView(R.id.mEndTime)
    TextView mEndTime;

    @BindView(R.id.mContentLayout)
    FrameLayout mContentLayout;

    /**
     * Comma-separated IDs of the selected cost items, rebuilt from empty on each confirm.
     */
    private String selectedCostIds;

    /**
     * Chosen months as yyyy-MM text. Each stays null until its picker returns and is passed to the
     * listener as is.
     */
    private String startMonth, endMonth;

    private Calendar localeCalendar=Calendar.getInstance(Locale.CHINA);
    private Calendar selectedCalendar=Calendar.getInstance();
    /**
     * Picker bounds are kept across openings, so a bound passed as non-positive keeps whatever the
     * previous call set.
     */
    private Calendar minCalendar=Calendar.getInstance();
    private Calendar maxCalendar=Calendar.getInstance();

    /**
     * Shared with the picker callback: the field to write into and which month it is, where 0
     * means start and 1 means end.
     */
    private TextView timeView;
    private int pickerType;

    private List<CostNameResp> costItems;

    /**
     * Inflated check items in display order; index 0 is the "all" toggle.
     */
    private List<TextView> checkViews=new ArrayList<>();

    /**
     * Layout and binding run before the fields are assigned, which is why initWindow takes the
     * context as a parameter.
     */
    public FeesScreenDialog(@NonNull Context context, int themeResId, OnConfirmListener listener) {
        super(context, themeResId);

        initWindow(context);

        this.context = context;
        this.listener = listener;
    }

    private void bindClickListeners(){
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, because buildSelectedCostIds appends to the current value and a
                // second confirm would otherwise repeat the first one's IDs.
                selectedCostIds = "";
                buildSelectedCostIds();
                listener.onConfirm(startMonth, endMonth, selectedCostIds);
                dismiss();
            }
        });
        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound for the start month is the chosen end month with day 30 appended,
                // for example 2023-05 becomes 2023-05-30, or the current time when no end month is
                // set.
                String baseTime=StringUtils.isNotEmpty(endMonth)?endMonth+"-30": DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");

                // The deprecated Date constructor counts years from 1900 and months from zero, so
                // the fixed lower bound is 1 February 1991.
                showMonthPicker(mStartTime, 0, new Date(91,1,1).getTime(),  DateUtils.parseToMillis(baseTime));
            }
        });
        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound for the end month is the first day of the chosen start month, or the
                // same fixed early date. Its upper bound is always now.
                long baseTime=StringUtils.isNotEmpty(startMonth)? DateUtils.parseToMillis(startMonth + "-01"):new Date(91,1,1).getTime();

                showMonthPicker(mEndTime, 1, baseTime,  DateUtils.parseToMillis(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
            }
        });
    }

    private void initWindow(Context context) {
        // Content and binding must come first, since the @BindView fields stay null until
        // ButterKnife.bind runs and the click wiring below uses them.
        this.getWindow().setContentView(R.layout.dialog_fees_screen);
        this.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, and the screen height minus 25dp.
        layoutParams.height = ScreenUtils.getScreenHeight() - DensityUtil.dip2px(25, context);
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setDimAmount(0.1f);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bindClickListeners();
    }

    /**
     * Returns true when every cost item from index 1 on is selected, skipping the "all" toggle at
     * index 0. With no cost items it returns true.
     */
    private boolean isAllChecksSelected(){
        for(int i=0; i<checkViews.size(); i++){
            if(i>0){
                if(!checkViews.get(i).isSelected())
                    return false;
            }
        }

        return true;
    }

    /**
     * Covers the "all" toggle as well, so it ends in the same state as the items.
     */
    private void selectAllChecks(boolean selected){
        for(TextView cv : checkViews){
            cv.setSelected(selected);
        }
    }

    /**
     * Appends the ID of each selected cost item with a trailing comma, then drops the last comma.
     * For example, items 1 and 3 selected with IDs 7 and 9 give "7,9", and no selection leaves "".
     */
    private void buildSelectedCostIds(){
        for(int i=0; i<checkViews.size(); i++){
            if(i == 0){
                continue;
            }
            TextView chk=checkViews.get(i);
            if(chk.isSelected()){
                // The offset of one skips the "all" toggle that sits ahead of the cost items.
                selectedCostIds+=costItems.get(i-1).getCostID()+",";
            }
        }

        if(selectedCostIds.endsWith(",")){
            selectedCostIds=selectedCostIds.substring(0, selectedCostIds.length()-1);
        }
    }

    /**
     * Opens a year-month wheel inside mContentLayout rather than as a separate window. type and
     * mTime are stored in fields that the select callback reads, so the result goes to whichever
     * field opened the picker most recently.
     */
    private void showMonthPicker(TextView mTime, int type, long minValue, long maxValue) {
        this.pickerType = type;
        this.timeView = mTime;

        // Non-positive bounds leave the calendar as it was set by an earlier call, or at creation
        // time.
        if (minValue > 0) {
            minCalendar.setTimeInMillis(minValue);
        }

        if (maxValue > 0) {
            maxCalendar.setTimeInMillis(maxValue);
        }
        // The wheel starts at the upper bound. This shares the same Calendar object rather than
        // making a copy.
        selectedCalendar=maxCalendar;

        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(pickerType == 0){
                    // Only year and month are kept from the picked date.
                    startMonth = DateUtils.formatDate(date, "yyyy-MM");
                    timeView.setText(startMonth);
                }else if(pickerType == 1){
                    endMonth = DateUtils.formatDate(date, "yyyy-MM");
                    timeView.setText(endMonth);
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(15)
                .setTitleSize(15)
                .setTitleText("选择月份")//标题文字
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setSubmitColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setTitleBgColor(-1)
                .setBgColor(-1)
                .setOutSideColor(0)
                .setDate(selectedCalendar)
                .setRangDate(minCalendar,maxCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .setDecorView(mContentLayout)
                .build()
                .show();
    }

    /**
     * Inflates one check item per cost plus a leading "all" toggle and appends them to mFeesItem
     * and checkViews without clearing either. Returns this for chaining.
     */
    public FeesScreenDialog setCostItems(List<CostNameResp> costs){
        costItems=costs;

        for(int i=0; i<costs.size()+1; i++){
            TextView costItem=(TextView) LayoutInflater.from(context).inflate(R.layout.item_check_box_layout,mFeesItem, false);
            int index=i;
            if(index == 0){
                costItem.setText("全部");
                costItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "all" toggle flips itself, then pushes its new state to every item.
                        v.setSelected(!v.isSelected());

                        selectAllChecks(v.isSelected());
                    }
                });
            }else{
                costItem.setText(costs.get(i-1).getCostName());
                costItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(!v.isSelected());

                        // Deselecting any item clears the "all" toggle, and selecting the last
                        // unselected one turns it back on.
                        if(!v.isSelected()){
                            checkViews.get(0).setSelected(false);
                        }
                        if(isAllChecksSelected()){
                            checkViews.get(0).setSelected(true);
                        }
                    }
                });
            }


            checkViews.add(costItem);
            mFeesItem.addView(costItem);
        }

        return this;
    }

    /**
     * Months are yyyy-MM text, or null if never picked; costIds is comma-joined, or empty when
     * nothing is selected.
     */
    public interface OnConfirmListener{
        void onConfirm(String startTime, String endTime, String costIds);
    }
}
