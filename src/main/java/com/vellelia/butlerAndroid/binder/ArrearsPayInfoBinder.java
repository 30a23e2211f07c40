/*
 * Binds a room row to the item_cust_room layout: a title and one child view per fee, rebuilt on
 * every bind. feeText formats a fee's line according to the type fixed at construction. feeView
 * wraps that text in a plain TextView, and subclasses can override it to return another kind of
 * view carrying the same text.
 */
package com.vellelia.butlerAndroid.binder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A room and its fee lines: arrears (type 1: due month, debt, late fee) or prestored fees (type 2:
 * the stored and the remaining amount, carried in the debt and late-fee fields).
 */
public class ArrearsPayInfoBinder extends ItemViewBinder<RoomInfoResp, ArrearsPayInfoBinder.ViewHolder> {
    /**
     * Type 2 selects the prestored format in feeText. Every other value selects the arrears
     * format.
     */
    private final int type;

    public ArrearsPayInfoBinder(Activity activity, int type) {
        this.type = type;
    }

    protected String feeText(FeesResp fee) {
        if (type == 2) {
            // Locale.CHINA fixes the decimal point whatever the device locale. An amount of 12.5
            // prints as 12.50.
            return String.format(Locale.CHINA, "%s  预存 %.2f  余额 %.2f", fee.getCostName(), fee.getDebtsAmount(), fee.getDebtsLateAmount());
        }
        return String.format(Locale.CHINA, "%s  %s  欠费 %.2f  违约金 %.2f", fee.getCostName(), fee.getFeesDueDate(), fee.getDebtsAmount(), fee.getDebtsLateAmount());
    }

    /**
     * This is the hook subclasses replace; onBindViewHolder adds whatever view it returns to the
     * fee list.
     */
    protected View feeView(Context context, FeesResp fee) {
        TextView view = new TextView(context);
        view.setText(feeText(fee));
        return view;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RoomInfoResp room) {
        // Falls back to the room sign when the name is null or empty.
        holder.roomTv.setText(room.getRoomName() == null || room.getRoomName().isEmpty() ? room.getRoomSign() : room.getRoomName());
        // Holders are recycled, so clearing first stops a reused row from keeping the previous
        // room's fee lines.
        holder.feesLl.removeAllViews();
        // A null fee list leaves the room with a title and no lines.
        if (room.getFees() == null) return;
        for (FeesResp fee : room.getFees()) {
            holder.feesLl.addView(feeView(holder.itemView.getContext(), fee));
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_cust_room, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView roomTv;
        final LinearLayout feesLl;

        ViewHolder(View itemView) {
            super(itemView);
            roomTv = itemView.findViewById(R.id.custRoomTv);
            feesLl = itemView.findViewById(R.id.custFeesLl);
        }
    }
}
