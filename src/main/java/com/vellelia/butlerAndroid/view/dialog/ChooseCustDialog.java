/*
 * A dialog that lists customers and reports the id of the one tapped. populateCusts rebuilds the
 * list from scratch with one inflated row per Cust. Each row shows the customer's name, a role
 * suffix chosen by liveType, and a current marker when isActive is 1. Tapping a row passes that
 * customer's id to the listener set through setListener. The window is made nearly full width,
 * with a light dim.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.Cust;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import java.util.List;

public class ChooseCustDialog extends Dialog {

    private Context context;
    @BindView(R.id.mContentLayout)
    LinearLayout mContentLayout;
    private OnCustSelectedListener listener;

    public ChooseCustDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // context is stored after setupWindow, which receives it as a parameter. populateCusts
        // inflates its rows from the stored field.
        setupWindow(context);
        this.context = context;
    }

    private void setupWindow(Context context) {
        getWindow().setContentView(R.layout.dialog_choose_cust);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Screen width minus 20 dp leaves a 10 dp margin on each side.
        attributes.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(20,context);
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0.1F);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void populateCusts(List<Cust> custs) {
        // Clearing first means that repeated calls replace the rows instead of adding to them.
        mContentLayout.removeAllViews();
        for (int i = 0; i < custs.size(); i++) {
            View view = View.inflate(context, R.layout.item_choose_cust_layout, null);

            TextView name = view.findViewById(R.id.mTvName);
            TextView current = view.findViewById(R.id.mTvCurrent);

            String custName = custs.get(i).getCustName();

            int liveType = custs.get(i).getLiveType();

            // liveType 1, 2 and 3 append owner, tenant and temporary-customer labels; any other
            // value shows the bare name.
            switch (liveType) {
                case 1:
                    custName += "（业主）";
                    break;
                case 2:
                    custName += "（租户）";
                    break;
                case 3:
                    custName += "（临时客户）";
                    break;
            }

            name.setText(custName);
            if (custs.get(i).getIsActive() == 1) {
                current.setVisibility(View.VISIBLE);
            } else {
                current.setVisibility(View.GONE);
            }

            // The index is captured per iteration for the click handler. The list itself is read
            // at click time, so later changes to it affect which id gets sent.
            final int index = i;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the row is tapped, so setListener can be called
                    // before or after populateCusts.
                    listener.onCustSelected(custs.get(index).getCustID());
                }
            });

            mContentLayout.addView(view);

        }
    }

    public void setListener(OnCustSelectedListener custInterface) {
        this.listener = custInterface;
    }

    public interface OnCustSelectedListener {
        void onCustSelected(String custId);
    }
}
