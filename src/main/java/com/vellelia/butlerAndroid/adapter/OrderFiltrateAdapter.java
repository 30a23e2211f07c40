/*
 * Drives one list of the work-order filter menu, which shows either the first-level or the
 * second-level options depending on the mode set last. setItemsByType sets the mode and stores
 * that level's list; getCount, getItem and getView then all read the list chosen by the mode. Each
 * row's style follows the item's selected flag.
 */
package com.vellelia.butlerAndroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderFiltrateResp;

import java.util.ArrayList;

/**
 * 工单筛选菜单
 */
public class OrderFiltrateAdapter extends BaseAdapter {

    /**
     * 0 selects the first-level list and 1 the second-level list. Any other value makes getCount
     * return 0 and getItem return null.
     */
    private int filterType;
    private ArrayList<OrderFiltrateResp> primaryItems;
    private ArrayList<OrderFiltrateResp> secondaryItems;

    private Activity activity;

    public OrderFiltrateAdapter(Activity activity) {

        this.activity = activity;
    }


    /**
     * 设置filterType区分一级菜单还是二级菜单
     * @param filterType 0:一级菜单 1：二级菜单
     */
    public void setItemsByType(int filterType ,ArrayList items) {
        this.filterType = filterType;
        switch (filterType) {
            case 0: {//一级菜单
                primaryItems=items;
            }
            break;
            case 1: {//二级菜单
                secondaryItems=items;
            }
            break;
        }
    }

    @Override
    public int getCount() {
        // The list for the current mode must already be set, because its size is read here without
        // a null check.
        switch (filterType){
            case 0: {//一级菜单长度
                return primaryItems.size();
            }
            case 1: {//二级菜单长度
                return secondaryItems.size();
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        switch (filterType) {
            case 0: {
                return primaryItems.get(position);
            }
            case 1: {//二级菜单
                return secondaryItems.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_filtrate, null);
        TextView tvMenu = view.findViewById(R.id.menu_tv);

        // Stays false when the current list is null or empty, so the row is drawn unselected with
        // no text.
        boolean isSelect = false;
        switch (filterType) {
            case 0: {//一级菜单
                if(primaryItems!=null&&primaryItems.size()>0){
                    tvMenu.setText(primaryItems.get(position).getName());
                    isSelect=primaryItems.get(position).isSelected();
                }
            }
            break;
            case 1: {//二级菜单
                if(secondaryItems!=null&&secondaryItems.size()>0){
                    tvMenu.setText(secondaryItems.get(position).getName());
                    isSelect=secondaryItems.get(position).isSelected();
                }
            }
            break;
        }
        tvMenu.setSelected(isSelect);
        tvMenu.setBackgroundResource(R.drawable.selector_color_bg_blue_white);
        // Selected rows use image_color_blue and the others use text_color_middle, together with
        // the matching selector background state.
        if (isSelect) {
            tvMenu.setTextColor(activity.getResources().getColor(R.color.image_color_blue));
        } else {
            tvMenu.setTextColor(activity.getResources().getColor(R.color.text_color_middle));
        }
        
        return view;
    }
}
