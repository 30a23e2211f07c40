/*
 * Shows a wrap-content popup that lists projects as tappable rows and reports the tapped project
 * to a listener. The constructor inflates and binds the layout, and setProjects then fills the
 * rows; it can be called again to replace them. Tapping a row passes the matching HousingResp to
 * the listener and then closes the popup.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp;

import java.util.List;

public class ChooseProjectPop extends PopupWindow {

    private Context context;
    private OnProjectChosenListener listener;
    @BindView(R.id.mProjectLayout)
    LinearLayout mProjectLayout;

    public ChooseProjectPop(Context context, OnProjectChosenListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * Binding fills mProjectLayout, which setProjects needs. The background drawable together with
     * outside-touchable lets a touch outside close the popup.
     */
    private void initView() {
        View contentView = View.inflate(context, R.layout.pop_choose_project_layout, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setProjects(List<HousingResp> projects) {
        // Old rows are removed first, so each call replaces the rows instead of adding to them. An
        // empty list leaves the layout empty.
        mProjectLayout.removeAllViews();
        for (int i = 0; i < projects.size(); i++) {
            View v = View.inflate(context, R.layout.item_project_layout, null);
            TextView textView = v.findViewById(R.id.mProject);
            View viewLine = v.findViewById(R.id.mLine);
            // Each row shows the project's getCommName value.
            textView.setText(projects.get(i).getCommName());
            // The last item has no divider line
            if (i == projects.size() - 1) {
                viewLine.setVisibility(View.GONE);
            }
            // The index is copied into a final local so that each row's listener keeps its own
            // position. With 3 projects, the rows report positions 0, 1 and 2.
            final int pos = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener would throw here on the first tap, before the popup is
                    // dismissed.
                    listener.onProjectChosen(projects.get(pos));
                    dismiss();
                }
            });
            mProjectLayout.addView(v);
        }
    }

    public interface OnProjectChosenListener {
        void onProjectChosen(HousingResp resp);
    }

}
