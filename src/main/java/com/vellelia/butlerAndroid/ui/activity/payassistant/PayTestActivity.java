/*
 * Screen whose only action, pushNext, leads to OrderListV2Activity. Its presenter and lifecycle
 * hooks are empty, a back press closes it, and it sets no right-toolbar listener.
 */
package com.vellelia.butlerAndroid.ui.activity.payassistant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.ui.activity.payment.OrderListV2Activity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

@ActivityFeature(layout = R.layout.activity_pay_test, rightTitleTxt = "", titleTxt = R.string.app_name, toolbarArrow = -1
)
public class PayTestActivity extends BaseActivity {
    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

    @Override
    public void initData() {

    }

    @Nullable
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * Takes the tapped View so it can serve as a click handler, then passes OrderListV2Activity to
     * the base class start helper.
     */
    public void pushNext(View view){
        start(OrderListV2Activity.class);
    }
}
