/*
 * Renders the customer-info row of the pre-store verification screen. It shows an amount line and
 * a room line with colored spans, and two editable inputs for payer name and phone, each with a
 * clear icon. Text watchers copy every edit into the activity through setPayName and setPayPhone.
 * The payload bind writes the activity's stored values back into the inputs and records them so
 * that restoreInputs can refill them later. The activity is the shared store for the typed values.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.ui.activity.payment.VerifyPreStoreActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_widget.NullTextView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PreStoreCustInfoRespViewBinder extends ItemViewBinder<PreStoreListResp, PreStoreCustInfoRespViewBinder.ViewHolder> {

    /**
     * This holds the payer name and phone between binds. The watchers write into it and
     * restoreInputs reads from it.
     */
    private VerifyPreStoreActivity activity;

    /**
     * These are the inputs of the row last bound through the payload overload. restoreInputs
     * writes to them, so it must not run before that bind.
     */
    private EditText nameInput;
    private EditText phoneInput;

    public PreStoreCustInfoRespViewBinder(VerifyPreStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PreStoreListResp resp) {

        // The watcher from an earlier bind is dropped first, so a reused holder never runs two
        // watchers per keystroke.
        holder.mEtName.removeTextChangedListener(holder.nameWatcher);
        holder.mEtName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon shows only while there is text. For example, deleting the last
                // character gives length 0 and hides the icon with GONE, so it takes no space.
                if (s.length() > 0) {
                    holder.mIvClear.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is copied to the activity, including the setText calls later in
                // this bind and the clear button.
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


        /** 清除布局的操作**/
        holder.mIvClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Setting empty text fires the name watcher, which hides the icon and stores an
                // empty name in the activity.
                holder.mEtName.setText("");

            }
        });

        holder.mIvClearPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                holder.mEtPhone.setText("");

            }
        });

        // The span covers indexes 0 to 5, the five-character label. For an amount of 100 the text
        // reads label + "100元", and only the label gets ui_text_black.
        SpannableString spanStr = new SpannableString("预存金额：" + resp.getAmount() + "元");
        spanStr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_black)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvTotalMoney.setTextView(spanStr);
        SpannableString spanStrRoom = new SpannableString("预存房屋：" + resp.getRoomSign());
        // Here the span runs from 5 to the end, so it colors the room value, not the label.
        spanStrRoom.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.ui_text_gray6)), 5, spanStrRoom.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvInfo.setTextView(spanStrRoom);
        // These calls run after the watchers are attached, so they also push the item's name and
        // phone into the activity.
        holder.mEtName.setText(resp.getCustName());
        if (StringUtils.isNotEmpty(resp.getPhone())) {
            // Only the first of several comma-separated numbers is used, so "a,b" gives "a". An
            // empty phone leaves the field's earlier text in place.
            holder.mEtPhone.setText(resp.getPhone().split(",")[0]);
        }
    }


    /**
     * Fills the inputs from the activity's stored values and records them for restoreInputs. With
     * an empty payload list it then runs the full bind, whose setText calls replace those values
     * with the item's name and phone.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PreStoreListResp item, @NonNull List<Object> payloads) {

        holder.mEtName.setText(activity.getPayName());
        holder.mEtPhone.setText(activity.getPayPhone());

        nameInput = holder.mEtName;
        phoneInput = holder.mEtPhone;

        // A non-empty payload list means a partial refresh, so only the input refill above
        // happens.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        }

    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_pre_store_cust_info_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Each setText fires the watchers, which store the same value back in the activity. The phone
     * is set before the name.
     */
    public void restoreInputs() {

        phoneInput.setText(activity.getPayPhone());
        nameInput.setText(activity.getPayName());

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
         * These are the watchers attached by the last bind, kept so the next bind can remove them.
         */
        TextWatcher nameWatcher;
        TextWatcher phoneWatcher;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
