/*
 * Declares a message detail screen whose layout, title and empty right-hand title are set through
 * the ActivityFeature annotation; its presenter, view and data hooks do nothing, and a back press
 * only finishes the activity.
 */
package com.vellelia.butlerAndroid.ui.activity.sms;

import android.os.Bundle;
import android.view.View;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

/**
 * @description 短信详情
 */
@ActivityFeature(layout = R.layout.activity_news_detail,
        titleTxt = R.string.news_detail,
        rightTitleTxt = "")
public class NewsDetailActivity extends BaseActivity {

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // Returning null gives the base class no click handler for the toolbar's right view.
        return null;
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

    @Override
    public void BackPressed() {
        finish();
    }

}
