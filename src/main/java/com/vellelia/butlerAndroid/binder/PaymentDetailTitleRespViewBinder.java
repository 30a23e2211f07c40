/*
 * Renders the header row of a payment-detail list: room, customer, start month, amount and
 * penalty, or an empty-state message, plus a choose-all toggle. The data comes from binder-level
 * fields set through setDetail and setEmpty, not from the bound item, so callers set them before
 * the row is bound or rebound. The choose-all state lives in allSelected and in the last bound
 * toggle view. Taps flip the toggle and report the new state through OnChooseAllListener.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailTitleResp;
import com.vellelia.butlerAndroid.util.DateUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 缴费详情标题栏
 */
public class PaymentDetailTitleRespViewBinder extends ItemViewBinder<PaymentDetailTitleResp, PaymentDetailTitleRespViewBinder.ViewHolder> {

    private boolean empty = false;
    private boolean allSelected = false;
    private OnChooseAllListener callback;
    /**
     * This is the last toggle view bound, or null before the first bind. setAllSelected writes to
     * it directly, so the visible toggle follows without a rebind.
     */
    private TextView chooseAllView;
    private PaymentDetailResp detail;

    public PaymentDetailTitleRespViewBinder(OnChooseAllListener onUpdate){
        this.callback = onUpdate;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetailTitleResp item, @NonNull List<Object> payloads) {

        // Saving the view first lets setAllSelected reach the toggle currently shown. Restoring
        // allSelected keeps a recycled row from showing a stale state.
        chooseAllView = holder.mTvChooseAll;
        holder.mTvChooseAll.setSelected(allSelected);
        if( detail != null){
            // Missing amounts fall back to "0", so the numeric check and the "元" labels always
            // have text. A non-numeric penalty makes Double.valueOf throw NumberFormatException.
            // For example, "0.00" parses to 0.0 and hides mTvBreak, while "12.5" shows it.
            String amount = detail.getAmount() == null ? "0" : detail.getAmount();
            String penaltyAmount  =  detail.getPenaltyAmount() == null ? "0" : detail.getPenaltyAmount();
            if( Double.valueOf(penaltyAmount) == 0 ){
                holder.mTvBreak.setVisibility(View.GONE);
            } else {
                holder.mTvBreak.setVisibility(View.VISIBLE);
            }

            holder.mTvBuild.setText( detail.getRoomSign());
            holder.mTvInfo.setText( detail.getCustName() );
            holder.mTvInfo2.setText( detail.getBeginTime() == null ? "-" : DateUtils.convertDateFormat("yyyy年MM月", detail.getBeginTime(), "yyyy-MM"));
            holder.mTvInfo3.setText(amount + "元");
            holder.mTvInfo4.setText(penaltyAmount + "元");
        }

        // With a null detail the text views keep their old text, but this switch still runs, so
        // exactly one of mTvEmpty and mHasLayout is shown.
        if(empty){
            holder.mTvEmpty.setVisibility(View.VISIBLE);
            holder.mHasLayout.setVisibility(View.GONE);
        } else {
            holder.mTvEmpty.setVisibility(View.GONE);
            holder.mHasLayout.setVisibility(View.VISIBLE);
        }


        // Each bind installs a new listener. The view's selected flag is copied into allSelected
        // before the callback, so a later rebind shows the same state.
        holder.mTvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                allSelected = v.isSelected();
                callback.onChooseAllChanged(v.isSelected());
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentDetailTitleResp paymentDetailTitleResp) {
        if( detail != null){
            String amount = detail.getAmount() == null ? "0" : detail.getAmount();
            String penaltyAmount  =  detail.getPenaltyAmount() == null ? "0" : detail.getPenaltyAmount();
            if( Double.valueOf(penaltyAmount) == 0 ){
                holder.mTvBreak.setVisibility(View.GONE);
            } else {
                holder.mTvBreak.setVisibility(View.VISIBLE);
            }

            holder.mTvBuild.setText( detail.getRoomSign());
            holder.mTvInfo.setText( detail.getCustName() );
            holder.mTvInfo2.setText( detail.getBeginTime() == null ? "-" : DateUtils.convertDateFormat("yyyy年MM月", detail.getBeginTime(), "yyyy-MM"));
            holder.mTvInfo3.setText(amount + "元");
            holder.mTvInfo4.setText(penaltyAmount + "元");
        }

        if(empty){
            holder.mTvEmpty.setVisibility(View.VISIBLE);
            holder.mHasLayout.setVisibility(View.GONE);
        } else {
            holder.mTvEmpty.setVisibility(View.GONE);
            holder.mHasLayout.setVisibility(View.VISIBLE);
        }

        // This overload's listener toggles the view and notifies the callback but leaves
        // allSelected unchanged. The method also neither sets chooseAllView nor restores the
        // toggle from allSelected.
        holder.mTvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                callback.onChooseAllChanged(v.isSelected());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_detail_title_layout, parent, false);
        return new PaymentDetailTitleRespViewBinder.ViewHolder(root);
    }

    /**
     * This does not call the listener, so no onChooseAllChanged fires. Before any bind only
     * allSelected changes, and the next bind applies it.
     */
    public void setAllSelected(boolean selected) {
        if(chooseAllView != null)
            chooseAllView.setSelected(selected);
        this.allSelected = selected;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvBuild)
        TextView mTvBuild;
        @BindView(R.id.mTvInfo)
        TextView mTvInfo;
        @BindView(R.id.mTvInfo2)
        TextView mTvInfo2;
        @BindView(R.id.mTvInfo3)
        TextView mTvInfo3;
        @BindView(R.id.mTvInfo4)
        TextView mTvInfo4;
        @BindView(R.id.mTvBreak)
        TextView mTvBreak;
        @BindView(R.id.mTvEmpty)
        TextView mTvEmpty;
        @BindView(R.id.mHasLayout)
        RelativeLayout mHasLayout;
        @BindView(R.id.mTvChooseAll)
        TextView mTvChooseAll;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching binding class and fills the @BindView fields.
            // Without it they stay null, and the first bind throws NullPointerException.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 更新选择状态
     */
    public interface OnChooseAllListener{
        void  onChooseAllChanged(boolean checked);
    }

    /**
     * The value takes effect only at the next bind, and the same holds for setDetail.
     */
    public void setEmpty(boolean isEmpty) {
        this.empty = isEmpty;
    }

    public void setDetail(PaymentDetailResp detail) {
        this.detail = detail;
    }
}
