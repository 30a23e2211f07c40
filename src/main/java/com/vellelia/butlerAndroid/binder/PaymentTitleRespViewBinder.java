/*
 * Draws the payment list's title row from a FeesTotalResp held by the binder; the bound item
 * itself is never read. Callers set the totals with setTotals and then rebind the row, and until
 * totals is set, binding changes nothing.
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
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentTitleResp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 标题栏
 */
public class PaymentTitleRespViewBinder extends ItemViewBinder<PaymentTitleResp, PaymentTitleRespViewBinder.ViewHolder> {

    private FeesTotalResp totals;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentTitleResp item, @NonNull List<Object> payloads) {
        // This ignores payloads and writes all three counts. With null totals, the views keep
        // their layout or previously bound text.
        if( totals != null ){
            holder.mTvTotal.setText( totals.getCustCount() );
            holder.mTvFee3.setText( totals.getCustCount1() );
            holder.mTvFee6.setText( totals.getCustCount2() );
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentTitleResp paymentTitleResp) {
        if( totals != null ){
            holder.mTvTotal.setText( totals.getCustCount() );
            holder.mTvFee3.setText( totals.getCustCount1() );
            holder.mTvFee6.setText( totals.getCustCount2() );
        }
    }

    /**
     * The totals are only stored here, so rows already shown update at their next bind.
     */
    public void setTotals(FeesTotalResp totals) {
        this.totals = totals;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_title_layout, parent, false);
        return new PaymentTitleRespViewBinder.ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvTotal)
        TextView mTvTotal;
        @BindView(R.id.mTvFee3)
        TextView mTvFee3;
        @BindView(R.id.mTvFee6)
        TextView mTvFee6;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the three fields through the matching binding class, and both bind
            // methods need them non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
