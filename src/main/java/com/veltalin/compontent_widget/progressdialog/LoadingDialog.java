/*
 * Takes its cancelable flag from a LoadingDialogBuilder, where it defaults to true; touches
 * outside the box never dismiss it. The constructor builds the content in code: a rounded,
 * translucent black box holding a spinner and a white label. showText and showDefault set the
 * label and show the dialog only if it isn't already up, so repeated calls just update the text.
 */
package com.veltalin.compontent_widget.progressdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltalin.compontent_widget.R;

/**
 * A small modal box with a spinner and a line of text, shown while work runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context, LoadingDialogBuilder builder) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(false);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        // Padding is 16dp on every side, the label gets half of it (8dp) above, and the box is at
        // least 110dp wide.
        box.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC makes the black about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, pad / 2, 0, 0);
        textView.setText(R.string.widget_loading);
        box.addView(textView);
        setContentView(box);
        // The transparent window background leaves only the rounded box visible, with no default
        // dialog frame around it.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static LoadingDialogBuilder builder(Context context) {
        return new LoadingDialogBuilder(context);
    }

    public void showDefault() {
        showText(getContext().getString(R.string.widget_loading));
    }

    public void showText(String text) {
        textView.setText(text);
        if (!isShowing()) show();
    }

    public static class LoadingDialogBuilder {
        private final Context context;
        private boolean cancelable = true;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(context, this);
        }
    }
}
