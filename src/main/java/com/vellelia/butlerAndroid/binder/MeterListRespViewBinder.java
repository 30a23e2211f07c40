/*
 * Renders meter-reading rows in a multi-type list, runs the dialogs where a user records or
 * corrects a reading, and filters rows by status. A row's status comes from whether its list month
 * falls before the current month. Such rows show as not read and open an input dialog on click;
 * other rows show upload success or failure and open a dialog that offers modify or record.
 * Confirming input runs validateAndSubmit, which checks the entered value against the previous
 * reading and may warn about unusually high usage. Accepted values go to the UploadListener, and
 * the filter narrows sourceList into displayList and pushes that to the adapter.
 */
package com.vellelia.butlerAndroid.binder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.SpannableBuilder;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.view.EditTextView;
import com.vellelia.butlerAndroid.view.dialog.ChangeMeterDialog;
import com.vellelia.butlerAndroid.view.dialog.InputMeterDialog;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MeterListRespViewBinder extends ItemViewBinder<MeterListResp, MeterListRespViewBinder.ViewHolder> implements Filterable {

    /**
     * Used both as the context for every dialog and for resolving colors.
     */
    private BaseActivity activity;
    /**
     * May be null; submitReading then only dismisses the dialog and the reading goes nowhere.
     */
    private UploadListener uploadListener;
    /**
     * The list last published by the filter; it starts as the same list object as sourceList.
     */
    private List<MeterListResp> displayList;
    /**
     * The unfiltered rows that every filter pass reads from.
     */
    private List<MeterListResp> sourceList;
    /**
     * Created lazily by getFilter and reused for every later call.
     */
    private MeterFilter filter;


    /**
     * Both lists start as the very reference the caller passed, so filtering reads from that list.
     */
    public MeterListRespViewBinder(BaseActivity activity, List<MeterListResp> meterList) {
        this.activity = activity;
        displayList = meterList;
        sourceList = meterList;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent supplies layout params but attachToRoot is false, because the RecyclerView
        // attaches the row itself.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_meter_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MeterListResp meterListResp) {
        holder.mTvTitle.setText(String.format("表计名称：%s", StringUtils.safeText(meterListResp.getMeterName())));

        // Only rows whose public type is 1 show a room line. Both branches set visibility, because
        // a recycled holder may still be showing the other state.
        if (meterListResp.getMeterPublicType() == 1) {
            holder.roomNameTv.setVisibility(View.VISIBLE);
            String roomName = String.format("房        号：%s", meterListResp.getRoomSign());
            setColoredText(holder.roomNameTv, roomName);
        } else {
            holder.roomNameTv.setVisibility(View.GONE);
        }

        String inputDate = meterListResp.getInputDate();

        // The row's status depends only on whether listDate's month, read with the "yyyy-MM"
        // pattern, falls before the current month.
        boolean isBeforeNow = DateUtils2.isMonthBeforeNow(meterListResp.getListDate(), "yyyy-MM");

        String format = "";
        // The parse pattern is chosen by separator: a value containing '-' is read as yyyy-MM-dd
        // HH:mm:ss and any other non-empty value as yyyy/MM/dd HH:mm:ss. An empty value keeps
        // format empty and shows "--" instead.
        if (!StringUtils.isEmpty(inputDate)) {
            if (inputDate.contains("-")) {
                format = "yyyy-MM-dd HH:mm:ss";
            } else {
                format = "yyyy/MM/dd HH:mm:ss";
            }
        }

        String curTime = StringUtils.isEmpty(inputDate) ? "--" : DateUtils2.reformatDate(inputDate, format, "yyyy年MM月dd日 HH:mm:ss");
        String showDate = String.format("最近一次抄表时间：%s", curTime);
        setColoredText(holder.mTvTime, showDate);

        float lastDegree;
        // Stays 0 in the branches that never assign it, so the row then shows a current reading of
        // 0.0.
        float thisDegree = 0;

        boolean isError = meterListResp.getIsReverse() == 0;

        // For past-month rows with isReverse 0, the previous reading is always endDegree, and
        // currentDegree is shown only when startDegree is non-zero. With any other isReverse,
        // endDegree 0 falls back to startDegree. For example, start 120 and end 0 show last 120.0
        // and this 0.0. Current-month rows show start and end.
        if (isBeforeNow) {
            // 未抄表
            if (isError) {
                if (Float.compare(meterListResp.getStartDegree(), 0) == 0) {
                    lastDegree = meterListResp.getEndDegree();
                } else {
                    lastDegree = meterListResp.getEndDegree();
                    thisDegree = meterListResp.getCurrentDegree();
                }
            } else {
                if (Float.compare(meterListResp.getEndDegree(), 0) == 0) {
                    lastDegree = meterListResp.getStartDegree();
                } else {
                    lastDegree = meterListResp.getEndDegree();
                    thisDegree = meterListResp.getCurrentDegree();
                }
            }
        } else {
            lastDegree = meterListResp.getStartDegree();
            thisDegree = meterListResp.getEndDegree();
        }

        // %s prints the float through Float.toString, so 120 appears as 120.0.
        String last = String.format("上次读数：%s", lastDegree);
        setColoredText(holder.mTvLast, last);
        String newDosage = String.format("本次读数：%s", thisDegree);
        setColoredText(holder.mTvThis, newDosage);
        String ratio = String.format("变比：%s", meterListResp.getRatio());
        setColoredText(holder.mTvBb, ratio);


        String meterBoxName = String.format("表箱名称：%s", StringUtils.safeText(meterListResp.getMeterBoxName()));
        setColoredText(holder.mTvName, meterBoxName);

        // Every branch sets the badge text, text color and background, so a recycled holder never
        // keeps the previous row's status. Any upload state other than 0 shows as failure.
        if (isBeforeNow) {
            // 未抄表
            holder.mTvType.setText("未抄表");
            holder.mTvType.setTextColor(ContextCompat.getColor(activity, R.color.menu_blue_3));
            holder.mTvType.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.ui_text_blue11));
        } else {
            holder.mTvType.setTextColor(ContextCompat.getColor(activity, R.color.white));
            if (meterListResp.getUploadState() == 0) {
                holder.mTvType.setText("上传成功");
                holder.mTvType.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.menu_green));
            } else {
                holder.mTvType.setText("上传失败");
                holder.mTvType.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.ui_red1));
            }
        }

        // The listener is replaced on each bind so the click acts on the item now shown, not on
        // one the holder displayed before.
        holder.itemView.setOnClickListener(v -> onItemClicked(meterListResp, v));
    }

    /**
     * Splits at the first full-width colon: the label before it is black, and the colon plus value
     * are gray. For "变比：1.0", len is 2, so 0–2 is black and 2–5 is gray.
     */
    private void setColoredText(TextView textView, String full) {
        int len = full.indexOf("：");

        CharSequence termBuilder = new SpannableBuilder(full)
                .addColor(ContextCompat.getColor(activity, R.color.ui_text_black), 0, len)
                .addColor(ContextCompat.getColor(activity, R.color.ui_text_gray6), full.indexOf("："), full.length())
                .build();

        textView.setText(termBuilder);
    }

    /**
     * Runs when the abnormal-usage notice is confirmed; it hands the already validated values on,
     * so that notice is dismissed and the listener notified.
     */
    private void confirmRecord(final PublicNoticeDialog publicNoticeDialog, final MeterListResp meterListResp, final float newDosage, final float oldStartDegree, final float newStartDegree, final int type, View view) {
        submitReading(publicNoticeDialog, meterListResp, newDosage, oldStartDegree, newStartDegree, type);
    }

    /**
     * A fresh dialog is built on each call. type 0 is recording and 1 is modifying, and it is
     * captured together with the row for validateAndSubmit.
     */
    private void showInputDialog(String title, MeterListResp meterListResp, int type) {
        InputMeterDialog inputMeterDialog = new InputMeterDialog(activity);
        inputMeterDialog.setOnInputConfirmListener((startDegree, newStartDegree, isChange, startInput, newStartInput) -> validateAndSubmit(meterListResp, type, inputMeterDialog, startDegree, newStartDegree, isChange, startInput, newStartInput));
        inputMeterDialog.setDialogTitle(title);
        inputMeterDialog.setOnDismissListener(dialog -> {
        });
        inputMeterDialog.show();
    }


    /**
     * Shown for current-month rows: the change button leads to modify (type 1) and the more button
     * to record (type 0). Each handler dismisses this dialog first.
     */
    private void showChangeDialog(MeterListResp meterListResp){
        ChangeMeterDialog changeMeterDialog = new ChangeMeterDialog(activity, R.style.myDialogTheme);
        changeMeterDialog.setChangeListener(v -> onModifyClicked(changeMeterDialog, meterListResp, v));
        changeMeterDialog.setMoreListener(v -> onRecordClicked(changeMeterDialog, meterListResp, v));
        changeMeterDialog.show();
    }

    /**
     * Replaces the input dialog with a confirmation notice. The average usage and the over-average
     * fraction are both truncated to int, so an average of 200.7 and percent 0.756 read as 200 and
     * 75. Cancel only closes the notice, and confirm submits the same values.
     */
    private void showAbnormalUsageDialog(InputMeterDialog inputMeterDialog, MeterListResp meterListResp, final float newDosage, final float oldStartDegree, final float newStartDegree, final int type, float percent) {
        inputMeterDialog.dismiss();
        PublicNoticeDialog publicNoticeDialog = new PublicNoticeDialog(activity, R.style.myDialogTheme);
        // %% produces a literal percent sign after the number.
        @SuppressLint("DefaultLocale") String content = String.format("本月用量超过近半年平均用量(%s)%s%%，请确认是否录入", (int) meterListResp.getAvgDosage(), (int) (percent * 100));
        SpannableString spannableString = new SpannableString(content);
        // The highlight starts at index 4 and runs up to and including the first '%', covering the
        // bracketed average and the percentage.
        SpanUtil.setForegroundColor(spannableString, activity, R.color.ui_orange2, 4, content.indexOf("%") + 1);

        publicNoticeDialog.setTitle("异常用量提醒").setContent(spannableString)
                .setButtons("取消", v -> publicNoticeDialog.dismiss(), "录入", v -> confirmRecord(publicNoticeDialog, meterListResp, newDosage, oldStartDegree, newStartDegree, type, v))
                .show();
    }


    /**
     * Passes values through unchanged. Callers pass the entered reading as newDosage, and either 0
     * and 0 or the new-meter start value in both remaining degree slots.
     */
    private void submitReading(Dialog dialog, MeterListResp meterListResp, float newDosage, float oldDosage, float newStartDegree, int type) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (uploadListener != null) {
            uploadListener.onSubmit(meterListResp, newDosage, oldDosage, newStartDegree, type);
        }
    }

    private void onItemClicked(final MeterListResp meterListResp, View view) {
        // Rechecked at click time with the same rule as onBindViewHolder, so the dialog chosen
        // matches the badge logic.
        boolean isBeforeNow = DateUtils2.isMonthBeforeNow(meterListResp.getListDate(), "yyyy-MM");

        if (isBeforeNow) {
            showInputDialog("抄表录入", meterListResp, 0);
        } else {
            showChangeDialog(meterListResp);
        }
    }

    /**
     * Derives the previous reading for comparison, computes usage and how far it exceeds the
     * average, and then either submits, asks for confirmation via the abnormal-usage notice, or
     * puts an error on one of the inputs. isChange selects the meter-replacement path, which also
     * needs a new-meter start value.
     */
    private void validateAndSubmit(final MeterListResp meterListResp, final int type, final InputMeterDialog inputMeterDialog,
                                   String startDegree, String newStartDegree, boolean isChange, EditTextView startInput, EditTextView newStartInput) {

        float lastDegree;
        // Here isReverse 1 counts downward: usage is previous minus entered, and the entered value
        // must not exceed the previous one.
        boolean isError = meterListResp.getIsReverse() == 1;

        // Modify (type 1) always compares against startDegree. Record compares against endDegree,
        // except that on reverse rows an endDegree of 0 falls back to startDegree.
        if (isError) {
            if (type == 1) {
                // 修改
                lastDegree = meterListResp.getStartDegree();
            } else {
                // 录入
                if (Float.compare(meterListResp.getEndDegree(), 0) == 0) {
                    lastDegree = meterListResp.getStartDegree();
                } else {
                    lastDegree = meterListResp.getEndDegree();
                }
            }
        } else {
            if (type == 1) {
                // 修改
                lastDegree = meterListResp.getStartDegree();
            } else {
                // 录入
                lastDegree = meterListResp.getEndDegree();
            }
        }


        // startDegree must parse as a float; otherwise parseFloat throws and none of the checks
        // below run.
        float endValue = Float.parseFloat(startDegree);
        // Negative when the entered value is above the previous reading, positive when below, 0
        // when equal.
        int curCompare = Float.compare(lastDegree, endValue);
        // For example, a previous reading of 100 and an entry of 160 give usage 60 on a forward
        // row, and an entry of 40 gives 60 on a reverse row.
        float newDosage = isError ? lastDegree - endValue : endValue - lastDegree;

        float degree = meterListResp.getAvgDosage();
        // An average of 0 disables the usage warning, which also covers the infinite or NaN bfb
        // produced by dividing by it below.
        boolean isPass = Float.compare(degree, 0) == 0;

        float bfb = (newDosage - meterListResp.getAvgDosage()) / meterListResp.getAvgDosage();
        // The boundary is inclusive: an average of 40 with usage 60 gives (60-40)/40 = 0.5, which
        // counts as overload.
        boolean isOverload = Float.compare(bfb, 0.5f) > -1;


        // Without a meter change, an unchanged reading submits at once with no usage check.
        // Otherwise a reading moving the wrong way for the row's direction puts an error on the
        // end input, and the right direction submits, unless it is overloaded with a non-zero
        // average, in which case the notice is shown first.
        if (!isChange) {
            // 没去换表
            if (curCompare == 0) {
                submitReading(inputMeterDialog, meterListResp, endValue, 0, 0, type);
            } else if (isError) {
                if (curCompare < 0) {
                    startInput.setError("止数不能大于起数");
                } else {
                    // 超出0.5倍则弹出弹框
                    if (isOverload && !isPass) {
                        showAbnormalUsageDialog(inputMeterDialog, meterListResp, endValue, 0, 0, type, bfb);
                    } else {
                        submitReading(inputMeterDialog, meterListResp, endValue, 0, 0, type);
                    }
                }
            } else {
                if (curCompare < 0) {
                    if (isOverload && !isPass) {
                        showAbnormalUsageDialog(inputMeterDialog, meterListResp, endValue, 0, 0, type, bfb);
                    } else {
                        submitReading(inputMeterDialog, meterListResp, endValue, 0, 0, type);
                    }
                } else {
                    startInput.setError("止数不能小于起数");
                }
            }
        } else {
            // An empty or zero new-meter start becomes 999999f. Every submit below needs a
            // non-empty text, so the substitution reaches the listener only when the typed value
            // parses to zero.
            float newStartFloat = StringUtils.isEmpty(newStartDegree) ? 0 : Float.parseFloat(newStartDegree);
            if (Float.compare(newStartFloat, 0) == 0) {
                newStartFloat = 999999f;
            }

            // Equal readings submit directly only when a new start was given. Without one, a
            // reverse row asks for the new start, while a forward row falls through to the
            // below-start error.
            if (curCompare == 0 && !StringUtils.isEmpty(newStartDegree)) {
                // 始数 和 终数相等，并去换表
                submitReading(inputMeterDialog, meterListResp, endValue, newStartFloat, newStartFloat, type);
            } else if (isError) {
                // The same direction and overload rules as the no-change path apply, plus an error
                // on the new-start input when that text is empty.
                if (curCompare < 0) {
                    startInput.setError("止数不能大于起数");
                } else if (!StringUtils.isEmpty(newStartDegree)) {
                    if (isOverload && !isPass) {
                        showAbnormalUsageDialog(inputMeterDialog, meterListResp, endValue, newStartFloat, newStartFloat, type, bfb);
                    } else {
                        submitReading(inputMeterDialog, meterListResp, endValue, newStartFloat, newStartFloat, type);
                    }
                } else {
                    newStartInput.setError("请录入新表起数");
                }
            } else {
                // On forward rows, the new start is required only once the entered reading is
                // above the previous one. A reading below the previous one reports its direction
                // error first.
                if (curCompare < 0) {
                    if (!StringUtils.isEmpty(newStartDegree)) {
                        if (isOverload && !isPass) {
                            showAbnormalUsageDialog(inputMeterDialog, meterListResp, endValue, newStartFloat, newStartFloat, type, bfb);
                        } else {
                            submitReading(inputMeterDialog, meterListResp, endValue, newStartFloat, newStartFloat, type);
                        }
                    } else {
                        newStartInput.setError("请录入新表起数");
                    }
                } else {
                    startInput.setError("止数不能小于起数");
                }
            }
        }
    }

    /**
     * Closes the choice dialog before opening the modify input, so only one dialog is on screen.
     */
    private void onModifyClicked(final ChangeMeterDialog changeMeterDialog, final MeterListResp meterListResp, View view) {
        changeMeterDialog.dismiss();
        showInputDialog("抄表修改", meterListResp, 1);
    }

    /**
     * Same as onModifyClicked but opens the record input, type 0.
     */
    private void onRecordClicked(final ChangeMeterDialog changeMeterDialog, final MeterListResp meterListResp, View view) {
        changeMeterDialog.dismiss();
        showInputDialog("抄表录入", meterListResp, 0);
    }

    /**
     * Its fields are filled by the generated binding that ButterKnife.bind runs in the
     * constructor, so the ids must exist in item_meter_list_layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roomNameTv)
        AppCompatTextView roomNameTv;
        @BindView(R.id.mTvTitle)
        TextView mTvTitle;

        @BindView(R.id.mTvLast)
        TextView mTvLast;

        @BindView(R.id.mTvThis)
        TextView mTvThis;

        @BindView(R.id.mTvBb)
        TextView mTvBb;

        @BindView(R.id.mTvName)
        TextView mTvName;

        @BindView(R.id.mTvTime)
        TextView mTvTime;

        @BindView(R.id.mTvType)
        RTextView mTvType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives each accepted reading together with the type (0 record, 1 modify) that produced it.
     */
    public interface UploadListener {

        void onSubmit(MeterListResp meterListResp, float newDosage, float oldStartDegree, float newStartDegree, int type);

    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }


    /**
     * Returns one shared MeterFilter, so repeated calls do not create new filters.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MeterFilter();
        }
        return filter;
    }

    /**
     * Following Android's Filter contract, performFiltering runs on a worker thread and
     * publishResults on the main thread.
     */
    private class MeterFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Rebuilds the source from the displayed rows only when it has been unset.
            if (sourceList == null) {
                sourceList = new ArrayList<>(displayList);
            }

            List<MeterListResp> resultList;
            // An empty or null constraint returns sourceList itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                // set the Original result to return
                resultList = sourceList;
            } else {
                resultList = new ArrayList<>();

                // Constraints are matched against the badge texts. Not read selects past-month
                // rows, while success and failure select only current-month rows with upload state
                // exactly 0 or 1.
                if ("未抄表".contentEquals(constraint)) {
                    for (MeterListResp recordBill : sourceList) {
                        boolean isBeforeNow = DateUtils2.isMonthBeforeNow(recordBill.getListDate(), "yyyy-MM");

                        if (isBeforeNow) {
                            resultList.add(recordBill);
                        }
                    }
                } else if ("上传成功".contentEquals(constraint)) {
                    for (MeterListResp recordBill : sourceList) {
                        boolean isBeforeNow = DateUtils2.isMonthBeforeNow(recordBill.getListDate(), "yyyy-MM");
                        if (recordBill.getUploadState() == 0 && !isBeforeNow) {
                            resultList.add(recordBill);
                        }
                    }
                } else if ("上传失败".contentEquals(constraint)) {
                    for (MeterListResp recordBill : sourceList) {
                        boolean isBeforeNow = DateUtils2.isMonthBeforeNow(recordBill.getListDate(), "yyyy-MM");
                        if (recordBill.getUploadState() == 1 && !isBeforeNow) {
                            resultList.add(recordBill);
                        }
                    }
                } else {
                    // Any other constraint copies every row unfiltered.
                    resultList.addAll(sourceList);
                }
            }
            filterResults.count = resultList.size();
            filterResults.values = resultList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results) {
            // The cast relies on performFiltering always storing a List of MeterListResp in
            // values.
            displayList = (List<MeterListResp>) results.values;
            // getAdapter requires this binder to be registered with an adapter; that adapter's
            // whole item list is replaced and redrawn.
            getAdapter().setItems(displayList);
            getAdapter().notifyDataSetChanged();
        }
    }

}
