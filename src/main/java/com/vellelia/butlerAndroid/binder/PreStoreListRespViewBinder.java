/*
 * Shows one pre-store list entry per row: room sign, room name, customer name, phone and building
 * area. Tapping the row opens PreStoreActivity for that customer and room. onCreateViewHolder
 * inflates the row and binds its views. onBindViewHolder fills them from the item and sets a fresh
 * click listener each time, so a reused row opens the entry it currently shows.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.ui.activity.payment.PreStoreActivity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

public class PreStoreListRespViewBinder extends ItemViewBinder<PreStoreListResp, PreStoreListRespViewBinder.ViewHolder> {

    /**
     * The activity serves as the Intent's context and, through its start method, launches the next
     * screen.
     */
    private BaseActivity activity;

    public PreStoreListRespViewBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PreStoreListResp item) {
        holder.mTvBuild.setTextView(item.getRoomSign());
        holder.mTvInfo.setTextView(item.getRoomName());
        holder.mTvInfo1.setTextView(item.getCustName());
        holder.mTvInfo2.setTextViewToPhone(item.getPhone());
        // The area passes through BigDecimal and is rounded half up to two places. So 85.125 shows
        // as 85.13㎡ and 90 shows as 90.00㎡.
        holder.mTvInfo3.setTextView(new BigDecimal(item.getBuildArea()).setScale(2, RoundingMode.HALF_UP) + "㎡");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the item from this bind, so it must be replaced on every
                // bind of a recycled row.
                Intent intent = new Intent(activity, PreStoreActivity.class);
                // The next screen receives the customer and room ids under the keys custId and
                // roomId.
                intent.putExtra("custId", item.getCustID());
                intent.putExtra("roomId", item.getRoomID());
                activity.start(intent);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_pre_store_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvBuild)
        NullTextView mTvBuild;
        @BindView(R.id.mTvInfo)
        NullTextView mTvInfo;
        @BindView(R.id.mTvInfo1)
        NullTextView mTvInfo1;
        @BindView(R.id.mTvInfo2)
        NullTextView mTvInfo2;
        @BindView(R.id.mTvInfo3)
        NullTextView mTvInfo3;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
