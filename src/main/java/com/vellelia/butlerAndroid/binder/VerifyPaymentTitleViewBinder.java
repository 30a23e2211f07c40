/*
 * Binds the header of the payment confirmation list: the total amount and the room, each behind a
 * colored label, plus editable payer name and phone fields. Every edit is pushed to the activity
 * through setPayName and setPayPhone, so the activity holds the current values. Each field's clear
 * icon shows only while that field has text. The binder remembers the most recently bound
 * EditTexts in nameEdit and phoneEdit, which the clear icons and restoreFields write to. The
 * payload overload refills the fields from the activity and runs the full bind only when no
 * payload is given.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.ui.activity.payment.VerifyPaymentActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_widget.NullTextView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class VerifyPaymentTitleViewBinder extends ItemViewBinder<PaymentDetailResp, VerifyPaymentTitleViewBinder.ViewHolder> {

    /**
     * Receives every name and phone edit, supplies the colors for the label spans, and supplies
     * the stored values used for refills.
     */
    private VerifyPaymentActivity activity;

    /**
     * Set on each bind, so they point at the fields of the last bound holder; null until the first
     * bind.
     */
    private EditText nameEdit;
    private EditText phoneEdit;

    public VerifyPaymentTitleViewBinder(VerifyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetailResp paymentDetailResp) {
        // The watcher kept on the holder is removed before a new one is added. Without this, a
        // recycled holder would carry one watcher per past bind, each writing to the activity.
        holder.mEtName.removeTextChangedListener(holder.nameWatcher);
        holder.mEtName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including programmatic setText, so the icon also follows
                // text filled in by a bind.
                if (s.length() > 0) {
                    holder.mIvClear.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for setText calls too, so values written by the bind below reach the
                // activity as well as typed ones.
                activity.setPayName(s.toString());
            }
        });

        holder.mEtPhone.removeTextChangedListener(holder.phoneWatcher);
        holder.mEtPhone.addTextChangedListener(holder.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    holder.mIvClearPhone.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.setPayPhone(s.toString());
            }
        });

        holder.mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field held in nameEdit, which is the last bound one; the emptied text
                // then flows through the watcher to the activity.
                nameEdit.setText("");
            }
        });

        holder.mIvClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.setText("");
            }
        });

        SpannableString spannableString = new SpannableString("收款金额：" + paymentDetailResp.getTotalMoney() + "元");
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_black));
        // Indexes 0 to 5 cover the five-character label prefix, so only the label is black and the
        // amount and suffix keep the view's default color.
        spannableString.setSpan(blackSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvTotalMoney.setTextView(spannableString);

        SpannableString spannableString1 = new SpannableString("收款房屋：" + paymentDetailResp.getRoomSign());
        ForegroundColorSpan graySpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_gray6));
        // Here the color is applied the other way: from index 5 to the end, so the room sign after
        // the five-character label is gray and the label is not.
        spannableString1.setSpan(graySpan, 5, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvInfo.setTextView(spannableString1);

        // Set after the watchers are attached, so the customer name immediately becomes the
        // activity's pay name.
        holder.mEtName.setText(paymentDetailResp.getCustName());
        if (StringUtils.isNotEmpty(paymentDetailResp.getPhone())) {
            // Only the part before the first comma is used: "a,b" gives "a". With an empty phone
            // the field keeps its current text, and the activity is not updated from this item.
            holder.mEtPhone.setText(paymentDetailResp.getPhone().split(",")[0]);
        }
        nameEdit = holder.mEtName;
        phoneEdit = holder.mEtPhone;

    }

    /**
     * Refills both fields from the activity first. With an empty payload list the full bind then
     * runs and overwrites them with the item's customer name and phone; a non-empty list stops
     * after the refill.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetailResp item, @NonNull List<Object> payloads) {
        holder.mEtName.setText(activity.getPayName());
        holder.mEtPhone.setText(activity.getPayPhone());
        nameEdit = holder.mEtName;
        phoneEdit = holder.mEtPhone;

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_verify_payment_title_layout, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvTotalMoney)
        NullTextView mTvTotalMoney;
        @BindView(R.id.mTvInfo)
        NullTextView mTvInfo;
        @BindView(R.id.mEtName)
        EditText mEtName;
        @BindView(R.id.mIvClear)
        ImageView mIvClear;
        @BindView(R.id.mEtPhone)
        EditText mEtPhone;
        @BindView(R.id.mIvClearPhone)
        ImageView mIvClearPhone;
        /**
         * Kept per holder so the next bind can detach the previous watcher.
         */
        TextWatcher nameWatcher;
        TextWatcher phoneWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Refills the inputs with the name and phone kept by the activity
    public void restoreFields() {
        // Needs an earlier bind, or nameEdit and phoneEdit are null. Each setText goes through the
        // watchers, which write the same value back to the activity.
        phoneEdit.setText(activity.getPayPhone());
        nameEdit.setText(activity.getPayName());
    }
}
