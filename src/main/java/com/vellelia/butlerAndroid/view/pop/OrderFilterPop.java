/*
 * Shows a full-screen popup with a grid of four toggleable order categories and confirm, cancel
 * and reset buttons. The constructor stores the anchor, configures the window, inflates the layout
 * and displays it, then fills the category list. The grid, the adapter and the reset logic all
 * share the filtrates list and each item's selected flag. Tapping a cell flips that item's flag
 * and mirrors the change in selectedNames; confirm hands the whole list to the registered listener
 * and closes, cancel just closes, and reset clears every flag.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.adapter.OrderFiltrateAdapter;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderFiltrateResp;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterPop extends PopupWindow {

    private Activity activity;
    private View anchor;
    private OrderFiltrateAdapter adapter;
    private int currentIndex;

    /**
     * Holds the name of each toggled-on category in tap order; the grid click handler keeps it in
     * step with the selected flags, and reset empties it.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<String> selectedTags = new ArrayList<>();
    private OnFilterListener listener;
    /**
     * The four labels that initData turns into grid items, in display order.
     */
    private String categories[] = new String[]{"工程", "客服", "秩序", "环境"};
    private ArrayList<OrderFiltrateResp> filtrates = new ArrayList<>();


    public OrderFilterPop(BaseActivity context, View anchor, int currentIndex) {
        this.activity = context;
        this.anchor = anchor;
        this.currentIndex = currentIndex;

        // initView inflates and shows the window before initData adds the category items to the
        // list object the adapter was handed.
        initWindow();
        initView();
        initData();
    }

    private void initWindow() {
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initData() {
        // Creates one item per entry of categories, leaving its selected flag at its default; the
        // bound of 4 matches the array length.
        for (int i = 0; i < 4; i++) {
            OrderFiltrateResp data = new OrderFiltrateResp();
            data.setName(categories[i]);
            filtrates.add(data);
        }
    }

    private void initView() {
        View view = View.inflate(activity, R.layout.pop_filtrate_order, null);
        TextView confirmView = view.findViewById(R.id.confirm_tv);
        TextView cancelView = view.findViewById(R.id.cancel_tv);
        TextView resetView = view.findViewById(R.id.reset_tv);
        NoScrollGridView gridView = view.findViewById(R.id.major_filtrate_gv);
        // A transparent selector removes the grid's default pressed highlight.
        gridView.setSelector(new ColorDrawable(0));
        adapter = new OrderFiltrateAdapter(activity);
        OrderFiltrateAdapter tagsAdapter = new OrderFiltrateAdapter(activity);
        adapter.setItemsByType(0, filtrates);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            // Toggle: tapping position 2 while it is unselected sets its flag and appends its
            // name; tapping it again clears the flag and removes that name, so each name is in the
            // list at most once.
            if (filtrates.get(position).isSelected()) {
                filtrates.get(position).setSelected(false);
                selectedNames.remove(filtrates.get(position).getName());
            } else {
                filtrates.get(position).setSelected(true);
                selectedNames.add(filtrates.get(position).getName());
            }

            // Redraws the grid so the changed flag is shown.
            adapter.notifyDataSetChanged();
        });

        confirmView.setOnClickListener(this::onConfirm);
        cancelView.setOnClickListener(this::onCancel);
        resetView.setOnClickListener(this::onReset);
        setContentView(view);
        show();
    }

    private void onConfirm(View view) {
        // Passes the full filtrates list, with selected and unselected items alike, plus null for
        // the second argument; the receiver must read the selected flags itself.
        listener.onFilter(filtrates, null);
        dismiss();
    }

    private void onCancel(View view) {
        dismiss();
    }

    public void show() {
        // Centers the window with no offset; the anchor only supplies the window to attach to.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void onReset(View view) {
        reset();
    }

    /**
     * Public so callers can clear the state without the button: it empties both name lists, clears
     * every item's flag, then redraws.
     */
    public void reset() {
        selectedNames.clear();
        selectedTags.clear();
        for (int i = 0; i < filtrates.size(); i++) {
            filtrates.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be set before confirm is tapped, because onConfirm calls the listener directly.
     */
    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onFilter(List<OrderFiltrateResp> names, List<OrderFiltrateResp> tags);
    }
}
