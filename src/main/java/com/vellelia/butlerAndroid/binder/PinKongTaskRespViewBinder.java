/*
 * Draws a set of task tiles inside one list row. The binder keeps the activity and a menu response
 * given at construction, and each bind inflates one tile per entry of that stored response. Tiles
 * follow a fixed order of six codes, and each tile is filled from the stored entry whose code
 * matches, showing an icon, counts, the server name and a fixed subtitle. Tapping a filled tile
 * opens PublicWebActivity through the activity with that entry's forward address. The bound item
 * itself only decides whether anything is drawn.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTableResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTablesTitleResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class PinKongTaskRespViewBinder extends ItemViewBinder<PinKongTablesTitleResp, PinKongTaskRespViewBinder.ViewHolder> {

    /**
     * Supplies the tile count and the per-code data on every bind, so each bound row shows the
     * same tiles.
     */
    private PinKongTablesTitleResp titleResp;
    private BaseActivity activity;

    public PinKongTaskRespViewBinder(BaseActivity activity, PinKongTablesTitleResp titleResp) {
        this.activity = activity;
        this.titleResp = titleResp;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PinKongTablesTitleResp pinKongTableResp) {
        // The count comes from the stored titleResp, not the bound item. With 3 stored entries,
        // the first 3 codes of the fixed list (qa_task, facility_inspection, facility_upkeep) get
        // tiles, whatever their order in the response.
        int pinkongTableCount = titleResp.getWorkMenuResp().size();
        // A bound item with no menu entries draws nothing, not the tiles of the holder's last item.
        if (pinKongTableResp.getWorkMenuResp().size() == 0) {
            holder.pin_kong_table.removeAllViews();
            return;
        }
        // Clears tiles left from a previous bind of this recycled holder; without it each bind
        // would append another full set.
        if (holder.pin_kong_table.getChildCount() > 0) {
            holder.pin_kong_table.removeAllViews();
        }
        //显示的标题
        List<PinKongTableResp> pinKongTableSign = new ArrayList<PinKongTableResp>(6) {{
            add(new PinKongTableResp("qa_task", "pk_1", "品控任务", "待领取 | 未完成", "品控任务"));
            add(new PinKongTableResp("facility_inspection", "pk_2", "设备巡检", "待领取 | 未完成", "设备管理"));
            add(new PinKongTableResp("facility_upkeep", "pk_3", "设备维保", "待领取 | 未完成", "设备管理"));
            add(new PinKongTableResp("problem_order", "pk_4", "问题工单", "待领取 | 未完成", "问题整改"));
            add(new PinKongTableResp("upgrade_order", "pk_5", "升级工单", "未完成", "问题整改"));
            add(new PinKongTableResp("check_result", "pk_6", "抽查结果", "全部 | 未读", "任务抽查结果详情"));
        }};
        List<PinKongTableResp> pinKongTableResps = titleResp.getWorkMenuResp();
        // A tile is added for each index even when no stored entry matches its code, leaving that
        // tile's layout unfilled and without a click listener.
        for (int i = 0; i < pinkongTableCount; i++) {
            View view = View.inflate(activity,R.layout.item_pin_kong_table_item,null);
            PinKongTableResp resp = pinKongTableSign.get(i);
            //遍历pinKongTableResps的数据   与code判断   如果一样数据就赋值到界面
            for (int j = 0; j < pinkongTableCount; j++) {
                PinKongTableResp resp1 = pinKongTableResps.get(j);
                if (resp1.getCode().equals(resp.getCode())) {
                    TextView num = view.findViewById(R.id.num);
                    TextView type = view.findViewById(R.id.type);
                    TextView remark = view.findViewById(R.id.remark);
                    ImageView img = view.findViewById(R.id.img);
                    // Most codes show the waiting and unfinished counts, so 3 and 5 become "3 |
                    // 5". upgrade_order shows only the unfinished count, and check_result shows
                    // the total count before the unfinished one.
                    if (resp.getCode().equals("qa_task")) {
                        img.setImageResource(R.mipmap.pk_1);
                        num.setText(new StringBuilder().append(resp1.getWaitDisCount()).append(" | ").append(resp1.getNoFinishCount()));
                    } else if (resp.getCode().equals("facility_inspection")) {
                        img.setImageResource(R.mipmap.pk_2);
                        num.setText(new StringBuilder().append(resp1.getWaitDisCount()).append(" | ").append(resp1.getNoFinishCount()));
                    } else if (resp.getCode().equals("facility_upkeep")) {
                        img.setImageResource(R.mipmap.pk_3);
                        num.setText(new StringBuilder().append(resp1.getWaitDisCount()).append(" | ").append(resp1.getNoFinishCount()));
                    } else if (resp.getCode().equals("problem_order")) {
                        img.setImageResource(R.mipmap.pk_4);
                        num.setText(new StringBuilder().append(resp1.getWaitDisCount()).append(" | ").append(resp1.getNoFinishCount()));
                    } else if (resp1.getCode().equals("upgrade_order")) {
                        img.setImageResource(R.mipmap.pk_5);
                        num.setText(String.valueOf(resp1.getNoFinishCount()));
                    } else if (resp1.getCode().equals("check_result")) {
                        img.setImageResource(R.mipmap.pk_6);
                        num.setText(new StringBuilder().append(resp1.getAllCount()).append(" | ").append(resp1.getNoFinishCount()));
                    }
                    type.setText(resp1.getName());
                    // The subtitle comes from the fixed list, while the tile name comes from the
                    // server entry.
                    remark.setText(resp.getTitle());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, PublicWebActivity.class);
                            intent.putExtra("type", "radish");
                            // Prefers a non-empty preForwardUrl. Otherwise it uses forwardUrl and
                            // falls back to a fixed page only when forwardUrl is null, so an empty
                            // forwardUrl is passed through.
                            if (StringUtil.isNotEmpty(resp1.getPreForwardUrl())) {
                                intent.putExtra("url", resp1.getPreForwardUrl());
                            } else {
                                intent.putExtra("url", resp1.getForwardUrl() != null ? resp1.getForwardUrl() : "https://www.baidu.com");
                            }
                            intent.putExtra("showTitle", 0);
                            activity.start(intent);
                        }
                    });
                }
            }
            holder.pin_kong_table.addView(view);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row layout holds only the container; tiles are added to it in onBindViewHolder.
        View view = inflater.inflate(R.layout.item_pin_kong_table_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pin_kong_table)
        LinearLayout pin_kong_table;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
