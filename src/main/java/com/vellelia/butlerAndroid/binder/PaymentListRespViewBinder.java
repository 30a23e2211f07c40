/*
 * Draws one row of a payment list: a room label and an age-and-amount line with both figures
 * coloured. A tap on the row opens PaymentDetailActivity for one customer of that room. A row with
 * several customers goes first through the shared ChooseCustDialog, a row with exactly one opens
 * directly, and a row with none only shows a toast.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.Cust;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.ui.activity.payment.PaymentDetailActivity;
import com.vellelia.butlerAndroid.view.dialog.ChooseCustDialog;
import com.veltalin.compontent_base.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentListRespViewBinder extends ItemViewBinder<PaymentListResp, PaymentListRespViewBinder.ViewHolder> {

    private BaseActivity activity;
    private ChooseCustDialog dialog;

    public PaymentListRespViewBinder(BaseActivity paymentActivity, ChooseCustDialog dialog) {
        this.activity = paymentActivity;
        this.dialog = dialog;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentListResp resp) {
        holder.mTvBuild.setText(resp.getRoomSign());
        String str = "账龄：" + resp.getAge() + "个月   金额：" + resp.getAmount() + "元";
        SpannableString spannableString =  new SpannableString(str);
        // The span starts after the three-character prefix and ends at 6 plus the age's length.
        // For example, age "12" gives "账龄：12个月   金额：300元", and the span covers indices 3 to 7,
        // which is "12个月" and one space.
        spannableString.setSpan(  new ForegroundColorSpan( activity.getResources().getColor(R.color.menu_orange)), 3, 6 + (resp.getAge() == null ? 0 : resp.getAge().length()) ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Adding 3 to the position of "金额" skips that word and its colon, so the span runs from
        // the amount to the end. In the example above it starts at index 13 and covers "300元".
        spannableString.setSpan( new ForegroundColorSpan( activity.getResources().getColor(R.color.menu_orange)), str.indexOf("金额")+3 , str.length() ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.mTvDes.setText( spannableString );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( resp.getCustInfos() != null && resp.getCustInfos().size() > 0 ){
                    if( resp.getCustInfos().size() > 1 ){
                        dialog.populateCusts( resp.getCustInfos() );
                        // One dialog serves all rows, so each tap installs a fresh listener that
                        // captures this row's resp. The room and building then come from the row
                        // tapped last.
                        dialog.setListener(new ChooseCustDialog.OnCustSelectedListener() {
                            @Override
                            public void onCustSelected(String custId) {
                                dialog.dismiss();
                                //选择完跳一次
                                Intent intent2 = new Intent(activity, PaymentDetailActivity.class );
                                // Both branches pass the same three extras under these exact keys:
                                // custId, roomId and BuildSNum.
                                intent2.putExtra("custId", custId);
                                intent2.putExtra("roomId", resp.getRoomID() );
                                intent2.putExtra("BuildSNum", resp.getBuildSNum() );
                                activity.start(intent2);
                            }
                        });
                        dialog.show();
                    }else {
                        //正常跳转
                        Intent intent = new Intent( activity, PaymentDetailActivity.class );
                        // The element is cast to Cust here, so a list holding other types fails
                        // with ClassCastException.
                        intent.putExtra("custId", ((Cust) resp.getCustInfos().get( 0 )).getCustID() );
                        intent.putExtra("roomId", resp.getRoomID() );
                        intent.putExtra("BuildSNum", resp.getBuildSNum() );
                        activity.start(intent);
                    }
                } else
                    activity.showToast("未查询到户主信息");
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_payment_list_layout, parent, false);
        return new PaymentListRespViewBinder.ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvBuild)
        TextView mTvBuild;
        @BindView(R.id.mTvDes)
        TextView mTvDes;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
