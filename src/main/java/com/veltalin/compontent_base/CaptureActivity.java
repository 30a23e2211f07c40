package com.veltalin.compontent_base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the camera QR scanner (the camera is a device): the code is typed instead of
 * scanned. OK returns it as a scan result, the lib_zxing contract: RESULT_OK with int
 * "result_type" (1 decoded, 2 failed, i.e. nothing entered) and String "result_string";
 * cancel or back returns RESULT_CANCELED with no data.
 */
public class CaptureActivity extends Activity {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint(R.string.base_capture_hint);
        Button ok = new Button(this);
        ok.setText(R.string.base_capture_ok);
        Button cancel = new Button(this);
        cancel.setText(R.string.base_capture_cancel);
        root.addView(code);
        root.addView(ok);
        root.addView(cancel);
        setContentView(root);

        ok.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            Bundle bundle = new Bundle();
            bundle.putInt(RESULT_TYPE, TextUtils.isEmpty(text) ? RESULT_FAILED : RESULT_SUCCESS);
            bundle.putString(RESULT_STRING, text);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
