/*
 * Renders one pre-store entry as a list row: fee name, amount, a remark, and two newline-joined
 * columns in which each label faces its value. The month count, start date and parking rows appear
 * only when their source field is non-empty. The remark view is cleared when there is no remark.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.VerifyPreStoreListResp;
import com.vellelia.butlerAndroid.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

public class VerifyPreStoreListRespViewBinder extends ItemViewBinder<VerifyPreStoreListResp, VerifyPreStoreListRespViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull VerifyPreStoreListRespViewBinder.ViewHolder holder, @NonNull VerifyPreStoreListResp verifyPreStoreListResp) {

        holder.mTvFeeName.setText(verifyPreStoreListResp.getFeesName());
        holder.mTvTotalMoney.setText(verifyPreStoreListResp.getAmt());

        StringBuffer feeBuffer = new StringBuffer();
        StringBuffer moneyBuffer = new StringBuffer();

        // The month row ends with its own newline while the later rows start with one. With all
        // three present, both columns read as three lines in the order month, start date, parking.
        if (StringUtils.isNotEmpty(verifyPreStoreListResp.getMonth())) {
            feeBuffer.append("预存月数\n");
            moneyBuffer.append(verifyPreStoreListResp.getMonth() + "个月\n");
        }

        if (StringUtils.isNotEmpty(verifyPreStoreListResp.getStartDate())) {
            feeBuffer.append("开始时间");
            moneyBuffer.append(verifyPreStoreListResp.getStartDate());
        }

        // Whether the parking row appears depends on the parking id, but the value shown is the
        // parking name.
        if (StringUtils.isNotEmpty(verifyPreStoreListResp.getParkingID())) {
            feeBuffer.append("\n车位");
            moneyBuffer.append("\n" + verifyPreStoreListResp.getParkingName());
        }

        // With empty remarks, mTvRemark is cleared.
        if (StringUtils.isNotEmpty(verifyPreStoreListResp.getRemarks())) {
            holder.mTvRemark.setText(verifyPreStoreListResp.getRemarks());
        } else {
            // Setting empty text matters on a recycled holder, which would otherwise still show
            // the remark of the item it displayed before.
            holder.mTvRemark.setText("");
        }

        holder.mTvFeeInfo.setText(feeBuffer);
        holder.mTvFeeDetail.setText(moneyBuffer);
    }

    @NonNull
    @Override
    protected VerifyPreStoreListRespViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_verify_pre_store_list_layout, parent, false);
        return new VerifyPreStoreListRespViewBinder.ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvFeeName)
        TextView mTvFeeName;
        @BindView(R.id.mTvFeeInfo)
        TextView mTvFeeInfo;
        @BindView(R.id.mTvTotalMoney)
        TextView mTvTotalMoney;
        @BindView(R.id.mTvFeeDetail)
        TextView mTvFeeDetail;
        @BindView(R.id.mTvRemark)
        TextView mTvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
