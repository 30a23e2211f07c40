/*
 * Binds each stopped-car record to a list row and pays for it in two server calls: payParking
 * creates an order, then loadQrData fetches the pay code for that order's id. Both calls use a
 * ResponseObserver built with the activity. A failure in either call only shows its message as a
 * toast, so a failed order never reaches the QR step. The activity is the shared state here: it
 * supplies the strings, shows the toasts and is refreshed when the pay-code dialog closes.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.PayInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.QRDataResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StopCarInfoResp;
import com.vellelia.butlerAndroid.ui.activity.customer.dialog.CodePayDialog;
import com.vellelia.butlerAndroid.ui.activity.temporary.StayPaidActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A car's unpaid stay with its fee; paying places the order and shows its pay code, and the list is asked again
 * once the code is closed.
 */
public class StayPaidBinder extends ItemViewBinder<StopCarInfoResp, StayPaidBinder.ViewHolder> {
    private final StayPaidActivity activity;

    public StayPaidBinder(StayPaidActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // RecyclerView adds the row to the parent itself, so the inflated view must not be
        // attached here.
        return new ViewHolder(inflater.inflate(R.layout.item_stay_paid, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StopCarInfoResp item) {
        holder.carNumberTv.setText(item.getCarNum());
        holder.infoTv.setText(activity.getString(R.string.miss_stay_paid_info, item.getStartTime(), item.getEndTime(), item.getParkTime()));
        holder.amountTv.setText(activity.getString(R.string.miss_amount, item.getPayNum()));
        // The listener is replaced on every bind, so a recycled row pays for the item it now shows
        // and not for the item it showed before.
        holder.payBtn.setOnClickListener(v -> pay(item));
    }

    private void pay(StopCarInfoResp item) {
        // Sends the park id, car, amount and times of the record exactly as the row shows them.
        // The order id in the reply is what the QR request needs.
        ButlerApiClient.getInstance().payParking(activity, item.getParkId(), item.getCarNum(), item.getPayNum(), item.getStartTime(),
                item.getEndTime(), item.getParkTime(), new ResponseObserver<PayInfoResp>(activity) {
                    @Override
                    public void _onNext(PayInfoResp result) {
                        // Only a successful order moves on to fetching the pay code.
                        showPayCode(item, result.getOrder_id());
                    }

                    @Override
                    public void _onError(String message) {
                        activity.showToast(message);
                    }
                });
    }

    private void showPayCode(StopCarInfoResp item, String orderId) {
        ButlerApiClient.getInstance().loadQrData(activity, orderId, new ResponseObserver<QRDataResp>(activity) {
            @Override
            public void _onNext(QRDataResp result) {
                // A new dialog is built for each payment, and its amount uses the same string
                // format as the row's fee.
                CodePayDialog dialog = new CodePayDialog(activity);
                dialog.setAmountText(activity.getString(R.string.miss_amount, item.getPayNum()));
                dialog.showQrCode(result.getQrcode_url());
                // Any dismissal of the dialog reloads the list, whether or not the payment went
                // through, so the rows follow the server's state after the attempt.
                dialog.setOnDismissListener(d -> activity.refresh());
                dialog.show();
            }

            @Override
            public void _onError(String message) {
                activity.showToast(message);
            }
        });
    }

    /**
     * Finds the four views once per row, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView carNumberTv, infoTv, amountTv, payBtn;

        ViewHolder(View itemView) {
            super(itemView);
            carNumberTv = itemView.findViewById(R.id.stayCarNumberTv);
            infoTv = itemView.findViewById(R.id.stayInfoTv);
            amountTv = itemView.findViewById(R.id.stayAmountTv);
            payBtn = itemView.findViewById(R.id.stayPayBtn);
        }
    }
}
