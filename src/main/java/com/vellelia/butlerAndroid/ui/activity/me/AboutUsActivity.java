/*
 * Shows the about screen; its only dynamic content is a version label built from
 * AppConfig.version, while the layout, title and back arrow come from the ActivityFeature
 * annotation.
 */
package com.vellelia.butlerAndroid.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.AppConfig;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

@ActivityFeature(
        layout = R.layout.activity_about_us,
        titleTxt = R.string.about_us,
        rightTitleTxt = "",
        toolbarArrow = R.mipmap.ic_arrow_back
)
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.mTvVersion)
    TextView mTvVersion;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A configured version of 1.2.0 appears after the fixed current-version label as V1.2.0.
        mTvVersion.setText("当前版本：V" + AppConfig.version);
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
