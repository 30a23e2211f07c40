/*
 * Receipt screen: during setup it puts a fixed caption in its title view and keeps the "url" extra
 * from the launching intent in a field. It sets up no presenter, data load, back action or
 * right-toolbar listener.
 */
package com.vellelia.butlerAndroid.ui.activity.payassistant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

/**
 * 查看收据的页面
 */
@ActivityFeature(layout = R.layout.activity_order_receipt,
        rightTitleTxt = "",
        titleTxt = R.string.order_detail_receipt)
public class ViewReceiptActivity extends BaseActivity {

    private String url;

    @BindView(R.id.title)
    TextView mTvName;

    @Override
    public void BackPressed() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvName.setText("查看收据");
        // Null when the launching intent carries no "url" extra.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {
    }

    @Nullable
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
