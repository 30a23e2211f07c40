/*
 * Renders one material draw record per list row. The first row also shows a header with the total
 * number of material kinds, and the last row shows a footer. Every row shows the warehouse,
 * checkout type, use and memo, plus one line per material with its name and quantity. Two flags
 * decide what is shown: each item's own open flag shows or hides its detail block, and one
 * materialExpanded flag shared by every row shows or hides the material lists. Clicks flip these
 * flags and call the Callback's onDone, and the next onBindViewHolder reads them back to set
 * visibility.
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
import com.vellelia.butlerAndroid.mvp.model.resp.MaterialDetailListResp;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.NumberView;
import com.veltalin.compontent_base.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MaterialDetailListBinder extends ItemViewBinder<MaterialDetailListResp, MaterialDetailListBinder.ViewHolder> {
    /**
     * Used as the context for inflating material lines, reading colours and converting dp to
     * pixels.
     */
    private BaseActivity activity;
    private Callback listener;
    private LayoutInflater inflater;

    public MaterialDetailListBinder(BaseActivity activity, Callback listener) {
        this.activity = activity;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    protected MaterialDetailListBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_charge_material_detail_list_layout, parent, false);
        return new MaterialDetailListBinder.ViewHolder(view);
    }

    // Whether the material lists are expanded; shared by all items
    private boolean materialExpanded = true;

    /**
     * Wraps text in a SpannableString, has SpanUtil colour the start to end range with
     * ui_text_black, and shows the result in textView.
     */
    private void setColoredText(String text, int start, int end, TextView textView) {
        SpannableString spannableString = new SpannableString(text);
        SpanUtil.setSpanColor(spannableString, activity, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    @Override
    protected void onBindViewHolder(@NonNull MaterialDetailListBinder.ViewHolder holder, @NonNull final MaterialDetailListResp item) {
        // Holders are recycled, so the lines from an earlier item are removed first; without this,
        // each bind would append to the old list.
        holder.mMaterialLayout.removeAllViews();
        // getMaterialDetail() must not be null; an empty list adds no lines.
        for (int i = 0; i < item.getMaterialDetail().size(); i++) {
            View view = View.inflate(activity, R.layout.item_material_layout, null);
            TextView mTvMaterial = view.findViewById(R.id.mTvMaterial);
            NumberView mNumberView = view.findViewById(R.id.mNumberView);
            TextView mTvTotalNum = view.findViewById(R.id.mTvTotalNum);
            mNumberView.setNumber((int) item.getMaterialDetail().get(i).getQuantity());
            mTvMaterial.setText(item.getMaterialDetail().get(i).getName());

            // The per-line total is always hidden in this list.
            mTvTotalNum.setVisibility(View.GONE);

            holder.mMaterialLayout.addView(view);

            // Dividers go only between lines: 3 materials give 3 lines and 2 dividers, with none
            // after the last. Each divider is 1 px high and spans the width less 10 dp on each
            // side.
            if (i < item.getMaterialDetail().size() - 1) {
                View line = new View(activity);
                line.setBackgroundColor(activity.getResources().getColor(R.color.ui_line_blue));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                layoutParams.leftMargin = DensityUtil.dpToPx(10.0F, activity);
                layoutParams.rightMargin = DensityUtil.dpToPx(10.0F, activity);
                line.setLayoutParams(layoutParams);
                holder.mMaterialLayout.addView(line);
            }
        }

        // The open flag is stored on the item, so it survives recycling; the arrow's selected
        // state mirrors it.
        holder.mIvItemOpen.setSelected(item.isOpen());
        if (item.isOpen()) {
            holder.mLLContentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLLContentLayout.setVisibility(View.GONE);
        }
        if (materialExpanded) {
            holder.mLLContent.setVisibility(View.VISIBLE);
        } else {
            holder.mLLContent.setVisibility(View.GONE);
        }


        // The material arrow is selected when the lists are collapsed, the reverse of the item
        // arrow, which is selected when open.
        holder.mIvMaterialOpen.setSelected(!materialExpanded);

        holder.mIvItemOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the arrow at once, then the item's flag, then calls onDone; the detail
                // block's visibility changes only when the row is bound again.
                view.setSelected(!view.isSelected());
                item.setOpen(!item.isOpen());
                listener.onDone();
            }
        });
        holder.mIvMaterialOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                // A toggle in any row changes the shared flag for all rows, but visibility is set
                // only in onBindViewHolder, so rows that are not rebound keep their old state.
                materialExpanded = !materialExpanded;
                listener.onDone();
            }
        });

        // Only the row flagged first shows the header with the total count; the others hide it so
        // it appears once.
        if (item.isFirst()) {
            holder.mTvTotalMaterial.setText("物料种类：" + item.getTotalNum());
            holder.mTopLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTopLayout.setVisibility(View.GONE);
        }

        if (item.isLast()) {
            holder.mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mBottomLayout.setVisibility(View.GONE);
        }

        holder.mStoreName.setText("仓库名称：" + item.getWareHouseName());
        // A null or empty checkout type shows "--" after the label.
        String checkOutType = "出库类型：" + (StringUtils.isEmpty(item.getCheckOutType()) ? "--" : item.getCheckOutType());
        // The range 0 to 4 covers the four-character label at the start, so the value after the
        // colon is not coloured.
        setColoredText(checkOutType, 0, 4, holder.mTvType);
        // The use is asked once per draw (NewMaterialActivity's Purpose), and each material line carries it.
        String purpose = item.getMaterialDetail().isEmpty() ? null : item.getMaterialDetail().get(0).getPurpose();
        String checkOutUse = "领料用途：" + (StringUtils.isEmpty(purpose) ? "--" : purpose);
        setColoredText(checkOutUse, 0, 4, holder.mTvUse);

        // The memo is set as it is, with no "--" placeholder as the type and use get.
        holder.mTvDes.setText(item.getMemo());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvItemOpen)
        ImageView mIvItemOpen;
        @BindView(R.id.mTvDes)
        TextView mTvDes;
        @BindView(R.id.mTvUse)
        TextView mTvUse;
        @BindView(R.id.mTvType)
        TextView mTvType;
        @BindView(R.id.mStoreName)
        TextView mStoreName;
        @BindView(R.id.mLLContentLayout)
        LinearLayout mLLContentLayout;
        @BindView(R.id.mIvMaterialOpen)
        ImageView mIvMaterialOpen;
        @BindView(R.id.mTvTotalMaterial)
        TextView mTvTotalMaterial;
        @BindView(R.id.mTopLayout)
        RelativeLayout mTopLayout;
        @BindView(R.id.mLLContent)
        LinearLayout mLLContent;
        @BindView(R.id.mMaterialLayout)
        LinearLayout mMaterialLayout;
        @BindView(R.id.mBottomLayout)
        View mBottomLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickCallback {
        void onClick();
    }


}
