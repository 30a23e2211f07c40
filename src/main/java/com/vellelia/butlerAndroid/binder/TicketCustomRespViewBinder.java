/*
 * Lists TicketCustomResp customers as a single-choice list and passes a clicked one to
 * TicketCustomActivity.setCust. Rows reuse the item_public_screen_layout that the store lists in
 * this package also use, with mIvChoose shown. The binder holds the chosen item and the row view
 * that last showed it, and every bind highlights a row only when its item equals the chosen one. A
 * click moves the highlight from the remembered row to the clicked row.
 */
package com.vellelia.butlerAndroid.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.ui.activity.payment.TicketCustomActivity;

import me.drakeet.multitype.ItemViewBinder;

public class TicketCustomRespViewBinder extends ItemViewBinder<TicketCustomResp, TicketCustomRespViewBinder.ViewHolder> {

    private TicketCustomActivity activity;
    /**
     * The row view last highlighted, kept so the next click can unselect it.
     */
    private View selectedView;
    /**
     * The chosen item, kept so its row is highlighted again when it is bound.
     */
    private TicketCustomResp selectedItem;

    public TicketCustomRespViewBinder(TicketCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TicketCustomResp ticketCustomResp) {
        // Made visible on every bind, whatever state a recycled row had before.
        holder.mIvChoose.setVisibility(View.VISIBLE);
        // Uses equals rather than ==, so the item class decides whether two objects count as the
        // same customer.
        boolean chosen = ticketCustomResp.equals(selectedItem);
        holder.itemView.setSelected(chosen);
        if (chosen) {
            selectedView = holder.itemView;
        }
        // Name and room sign are joined with full-width brackets. Example: name A and room sign
        // 1-2 show as A（1-2）.
        holder.mTvName.setText(ticketCustomResp.getCustName() + "（" + ticketCustomResp.getRoomSign() + "）");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is told first. Then the previous row is unselected and the clicked
                // row becomes both selectedView and the highlighted row.
                activity.setCust(ticketCustomResp);
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = holder.itemView;
                selectedItem = ticketCustomResp;
                holder.itemView.setSelected(true);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_public_screen_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvName)
        TextView mTvName;
        @BindView(R.id.mIvChoose)
        ImageView mIvChoose;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
