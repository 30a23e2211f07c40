/*
 * Hosts a FinishPlanFragment in mContentLayout, placed in initView, and closes the activity on
 * back. The two bound buttons get no listeners in this class.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.ui.fragment.planapproval.FinishPlanFragment;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

@ActivityFeature(
        layout = R.layout.activity_plan_detail,
        titleTxt = R.string.plan_detail,
        rightTitleTxt = ""
)
public class PlanDetailActivity extends BaseActivity {
    @BindView(R.id.mContentLayout)
    FrameLayout mContentLayout;
    @BindView(R.id.mBtnBack)
    Button mBtnBack;
    @BindView(R.id.mBtnPass)
    Button mBtnPass;


    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // replace removes any fragment already in mContentLayout. commit applies the change later
        // on the main thread, and it is not added to the back stack, so back finishes the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContentLayout, FinishPlanFragment.newInstance()).commit();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
