/*
 * Renders one row of a bill breakdown. The first row also shows a header with the rounded total,
 * and the last row shows a footer. Every row lists the cost name, standard, due amount and memo.
 * Each item keeps its own open flag for its detail block, while the binder-wide expanded flag
 * shows or hides the content of all rows together.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.contract.Callback;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 账单详情
 */
public class FeesDetailListBinder extends ItemViewBinder<FeesDetailListResp, FeesDetailListBinder.ViewHolder> {
    /**
     * Shared by every row bound here and starts true, so content is shown until the header toggle
     * is tapped.
     */
    private boolean expanded = true;
    private Callback listener;
    private BaseActivity activity;

    public FeesDetailListBinder(BaseActivity activity, Callback callback) {
        this.listener = callback;
        this.activity = activity;
    }

    /**
     * Passes the range start to end and the ui_text_black colour to SpanUtil.setColor, so only the
     * label part of value is styled; callers pass 0 to 4, the length of the four-character label.
     */
    private void setColoredText(String value, int start, int end, TextView tv) {
        SpannableString ss = new SpannableString(value);
        SpanUtil.setColor(ss, activity, R.color.ui_text_black, start, end);
        tv.setText(ss);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final FeesDetailListResp item) {
        // The item's open flag drives both the arrow state and the detail block, so a recycled
        // holder shows the state of the item it now holds.
        holder.mIvItemOpen.setSelected(item.isOpen());
        if (item.isOpen()) {
            holder.mLLContentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLLContentLayout.setVisibility(View.GONE);
        }

        if (expanded) {
            holder.mLLContent.setVisibility(View.VISIBLE);
        } else {
            holder.mLLContent.setVisibility(View.GONE);
        }
        holder.mIvFeesOpen.setSelected(!expanded);

        holder.mIvItemOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                item.setOpen(!item.isOpen());
                // The view is flipped directly and the item flag is flipped too, so the next bind
                // restores the same state without a refresh.
                if (holder.mLLContentLayout.getVisibility() == View.VISIBLE) {
                    holder.mLLContentLayout.setVisibility(View.GONE);
                } else {
                    holder.mLLContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.mIvFeesOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                expanded = !expanded;
                // No row's content is hidden here; rows read the new expanded value only when
                // bound again, so the callback gives the owner its chance to refresh.
                listener.onDone();
            }
        });

        if (item.isFirst()) {
            // Rounded to two places with HALF_UP, so a total of 12.345 shows as 12.35.
            holder.mTvTotalMoney.setText("应收总计：" + item.getTotalMoney().setScale(2, RoundingMode.HALF_UP).toString());
            holder.mTopLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTopLayout.setVisibility(View.GONE);
        }
        if (item.isLast()) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLayout.setVisibility(View.GONE);
        }

        holder.mFeesName.setText("费用项目：" + item.getCostName());
        setColoredText("费用标准：" + (StringUtils.isEmpty(item.getStanName()) ? "--" : item.getStanName()), 0, 4, holder.mTvFeesStandard);
        // An empty due amount shows as --; otherwise the string is parsed as a BigDecimal and
        // rounded, so "8.005" becomes 8.01, and a non-numeric string makes the constructor throw
        // NumberFormatException.
        setColoredText("应收费用" + (StringUtils.isEmpty(item.getDueAmount()) ? "--" : new BigDecimal(item.getDueAmount()).setScale(2, RoundingMode.HALF_UP)) + "元", 0, 4, holder.mTvFees);
        holder.mTvDes.setText(item.getFeesMemo());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_charge_fees_detail_list_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTopLayout)
        RelativeLayout mTopLayout;
        @BindView(R.id.mTvTotalMoney)
        TextView mTvTotalMoney;
        @BindView(R.id.mIvFeesOpen)
        ImageView mIvFeesOpen;
        @BindView(R.id.mLLContent)
        LinearLayout mLLContent;
        @BindView(R.id.mLLContentLayout)
        LinearLayout mLLContentLayout;
        @BindView(R.id.mBottomLayout)
        View mBottomLayout;

        @BindView(R.id.mFeesName)
        TextView mFeesName;
        @BindView(R.id.mIvItemOpen)
        ImageView mIvItemOpen;
        @BindView(R.id.mTvFeesStandard)
        TextView mTvFeesStandard;
        @BindView(R.id.mTvFees)
        TextView mTvFees;
        @BindView(R.id.mTvDes)
        TextView mTvDes;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
