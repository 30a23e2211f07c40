/*
 * A dialog with a cancel icon and two buttons whose click handlers come from the caller. The
 * constructor inflates the layout, binds the views and sizes the window before returning, so
 * setChangeListener and setMoreListener can be chained on the new instance. The cancel icon only
 * dismisses the dialog.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.uuzuche.lib_zxing.DisplayUtil;

public class ChangeMeterDialog extends Dialog {

    private Context context;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mBtnChange)
    Button mBtnChange;
    @BindView(R.id.mBtnMore)
    Button mBtnMore;

    public ChangeMeterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // setupWindow runs before the context field is set, so it has to use its parameter rather
        // than the field.
        setupWindow(context);
        this.context = context;
    }

    private void setupWindow(Context context) {
        getWindow().setContentView(R.layout.dialog_change_meter);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is the screen width minus 100 dp, which leaves 50 dp on each side. A y of -200
        // dp moves the window 200 dp up from its gravity position.
        attributes.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(100, context);
        attributes.y = -DisplayUtil.dip2px(context, 200);
        getWindow().setAttributes(attributes);
        getWindow().setDimAmount(0.1f);
        // With a transparent window background, only the layout's own drawing is visible, and the
        // dim is kept light at 10%.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setListeners();
    }

    private void setListeners() {
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeMeterDialog.this.dismiss();
            }
        });
    }

    public ChangeMeterDialog setChangeListener(View.OnClickListener clickListener) {
        mBtnChange.setOnClickListener(clickListener);
        return this;
    }

    public ChangeMeterDialog setMoreListener(View.OnClickListener clickListener) {
        mBtnMore.setOnClickListener(clickListener);
        return this;
    }
}
