/*
 * Entry screen for temporary charging. The query button reads the trimmed car number and shows a
 * toast if it is empty; otherwise it opens StayPaidActivity with that number. The records text
 * opens PaymentRecordActivity without extras. Nothing is loaded here, and back closes the screen.
 */
package com.vellelia.butlerAndroid.ui.activity.temporary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

/**
 * 临时收费: looks up a car's unpaid stay by its number, or opens the payment records (and from
 * there the batch invoice).
 */
@ActivityFeature(layout = R.layout.activity_temporary_index, titleTxt = R.string.miss_temporary_title)
public class TemporaryIndexActivity extends BaseActivity {

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Captured by the click listener and read again on every click, so the latest input is
        // used.
        EditText carNumberEt = findViewById(R.id.temporaryCarNumberEt);
        findViewById(R.id.temporaryQueryBtn).setOnClickListener(v -> {
            String carNumber = carNumberEt.getText().toString().trim();
            if (carNumber.isEmpty()) {
                showToast("请输入车牌号");
                return;
            }
            // A number of only spaces is stopped by the check above; anything else is passed on
            // unchanged.
            start(new Intent(this, StayPaidActivity.class).putExtra(StayPaidActivity.CAR_NUMBER, carNumber));
        });
        findViewById(R.id.temporaryRecordTv).setOnClickListener(v -> start(PaymentRecordActivity.class));
    }

    @Override
    public void initData() {
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
