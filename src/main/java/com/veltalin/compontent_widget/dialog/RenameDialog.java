/*
 * Shows a centred dialog that collects a new customer name and a rename explanation, and posts
 * both together when confirmed. The constructor builds the views and wires the two buttons.
 * Afterwards, setCustomerName and setHint fill the display labels, and setHint returns the dialog
 * so calls can be chained. Confirm posts only when both inputs are non-empty.
 */
package com.veltalin.compontent_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.veltalin.compontent_sdk.util.DisplayUtils;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.veltalin.compontent_widget.R;

public class RenameDialog extends Dialog {

    TextView confirmTv, cancelTv, customerNameTv;
    TextView titleTv;
    TextView hintTv;
    EditText customerNameEt;
    EditText reNameExplainEt;
    private Context context;


    public RenameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
        this.context =context;
    }

    private void initViews( Context context) {
        // 初始化对话框内容视图
        getWindow().setContentView(R.layout.dialog_rename);

        setCanceledOnTouchOutside(true);
        titleTv = findViewById(R.id.titleTv);
        hintTv = findViewById(R.id.hintTv);
        cancelTv = findViewById(R.id.cancelTv);
        confirmTv = findViewById(R.id.confirmTv);
        customerNameTv = findViewById(R.id.customerNameTv);
        customerNameEt = findViewById(R.id.customerNameEt);
        reNameExplainEt = findViewById(R.id.reNameExplainEt);

        // 修改宽度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width is the screen width minus 100dp. On a 1080px-wide screen at 3x density, that
        // is 1080 - 300 = 780px.
        attributes.width = ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(100.0F, context);

        getWindow().setAttributes(attributes);

        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelTv.setOnClickListener(this::onCancelClick);
        // The lambda captures the constructor argument, not the context field, because the field
        // is assigned only after initViews returns.
        confirmTv.setOnClickListener(view -> onConfirmClick(context, view));

    }

    private void onCancelClick(View view) {
        dismiss();

    }

    private void onConfirmClick(Context context, View view) {
        String customerName = customerNameEt.getText().toString();
        String reNameInput = reNameExplainEt.getText().toString();
        // The name is checked before the explanation, so when both are empty, only the name prompt
        // appears.
        if (TextUtils.isEmpty(customerName)) {
            Toast.makeText(context, "请输入新的客户姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(reNameInput)) {
            Toast.makeText(context, "请输入更名说明", Toast.LENGTH_SHORT).show();
            return;
        }
        // The two values are joined with "==", so "A" and "typo" post "A==typo". Nothing here
        // dismisses the dialog after posting.
        EventDispatcher.post("updateCustomerName", customerName + "==" + reNameInput);
    }

    /**
     * 更新客户姓名
     */
    public void setCustomerName(String custName) {
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // clearing the label.
        customerNameTv.setText("" + custName);
    }

    /**
     * 更改提示
     */
    public RenameDialog setHint(String hint) {
        hintTv.setText(hint);
        return this;
    }
}
