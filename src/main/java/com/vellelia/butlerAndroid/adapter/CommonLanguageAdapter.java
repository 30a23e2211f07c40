/*
 * Feeds selectable phrases to an AdapterView, one text row per OrderFiltrateResp, and styles each
 * row from that item's own selected flag. The caller passes the list through setItems and then
 * refreshes the view; until a list is set, the count stays 0 and no rows are drawn.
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
 * 常用语
 */
public class CommonLanguageAdapter extends BaseAdapter {

    private ArrayList<OrderFiltrateResp> items;
    private Activity activity;

    public CommonLanguageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list reference, so the caller owns the list and decides when to refresh
     * the view after changing it.
     */
    public void setItems(ArrayList<OrderFiltrateResp> commonLanguages) {
        this.items = commonLanguages;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows before setItems has been
        // called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and does not reuse convertView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_common_language, null);
        TextView languageTv = view.findViewById(R.id.language_tv);

        // The selected flag sets the selector background's state and picks a matching text color:
        // ui_text_blue4 when selected, text_color_middle otherwise.
        if (items != null && items.size() > 0) {
            languageTv.setText(items.get(position).getName());
            boolean isSelect = items.get(position).isSelected();
            languageTv.setSelected(isSelect);
            languageTv.setBackgroundResource(R.drawable.selector_color_bg_blue_gray);
            if (isSelect) {
                languageTv.setTextColor(activity.getResources().getColor(R.color.ui_text_blue4));
            } else {
                languageTv.setTextColor(activity.getResources().getColor(R.color.text_color_middle));
            }
        }

        return view;
    }
}
