/*
 * Download progress dialog that ignores outside touches and shows a styled count line plus a
 * progress bar. The constructor applies the theme and layout, binds the views, narrows and offsets
 * the window, and wires the cancel icon to dismiss. Callers pass updateProgress the number done
 * and the total. It rebuilds the text, sets the bar to their ratio, and dismisses itself when the
 * two are equal.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.view.ProgressBar;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.uuzuche.lib_zxing.DisplayUtil;

public class DownLoadDialog extends Dialog {
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mTvPress)
    TextView mTvPress;
    @BindView(R.id.mProgress)
    ProgressBar mProgress;

    private Context context;

    public DownLoadDialog(@NonNull Context context) {
        super(context, R.style.myDialogTheme);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_down_load);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(100, context);
        // attr.y offsets the window from its gravity position; this negative value moves it by
        // dip2px(160) toward the top.
        attr.y = -DisplayUtil.dip2px(context, 160f);
        getWindow().setAttributes(attr);
        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mIvCancel.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void setProgressText(final SpannableString sp) {
        mTvPress.setText(sp);
    }

    public void updateProgress(int number, int rows) {

        // A zero total returns early, which also keeps the ratio below from dividing by zero.
        if (rows == 0) {
            return;
        }

        String textString = String.format("已下载 %s 条，合计 %s 条", number, rows);

        // Span ranges come from the text itself. For 12 of 50 the text is "已下载 12 条，合计 50 条": 0–3
        // gets ui_text_black, and 3–7 (" 12 ") gets menu_green at size 15. 7–8 is size 9, and 9–10
        // is black. 11–15 (" 50 ") gets menu_blue_3 at size 15, and 15–16 is size 9.
        int one = textString.indexOf("条");
        int eTwo = textString.lastIndexOf("条");
        int threeT = textString.indexOf("计");
        int eO = textString.indexOf("合");
        SpannableString spannableString = new SpannableString(textString);
        SpanUtil.setColor(spannableString, context, R.color.ui_text_black, 0, 3);
        SpanUtil.setColor(spannableString, context, R.color.menu_green, 3, one);
        SpanUtil.setSize(spannableString, 15, 3, one);
        SpanUtil.setSize(spannableString, 9, one, one + 1);
        SpanUtil.setColor(spannableString, context, R.color.ui_text_black, eO, eO + 1);
        SpanUtil.setColor(spannableString, context, R.color.menu_blue_3, threeT + 1, eTwo);
        SpanUtil.setSize(spannableString, 15, threeT + 1, eTwo);
        SpanUtil.setSize(spannableString, 9, eTwo, eTwo + 1);

        // The text is set through post, so it lands from the view's message queue after this
        // method returns, not immediately.
        mTvPress.post(() -> setProgressText(spannableString));

        if (mProgress != null) {
            // The cast forces float division: 12 of 50 gives 0.24, where integer division would
            // give 0.
            mProgress.setProgress((float) number / rows);
        }

        // Reaching the total closes the dialog even though the posted text update may still run
        // afterwards.
        if (number == rows) {
            this.dismiss();
        }

    }
}
