/*
 * Same layout of list and drawer as the close screen, but the drawer holds a PostScreenV2Fragment
 * and the activity keeps its own drawerOpened flag, exposed through isDrawerOpened. initView
 * creates or restores the fragments before setListeners, because the listener is attached to
 * screenFragment. Submitting the filter closes the drawer, clears the flag and re-queries the list
 * with the submitted params.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PostScreenFragment;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PostScreenV2Fragment;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

@ActivityFeature(layout = R.layout.activity_order_query, titleTxt = R.string.order_query, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class OrderQueryActivity extends BaseActivity {


    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mTvScreen)
    TextView mTvScreen;

    private PublicWorkOrderListFragment orderListFragment;
    private PostScreenV2Fragment screenFragment;
    /**
     * Set by the screen button and by reset, and read through isDrawerOpened(). Submit closes the
     * drawer and clears it.
     */
    private boolean drawerOpened = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, drawerLayout, getResources().getColor(R.color.ui_white));

        setupFragments(savedInstanceState);

        setListeners();
    }

    /**
     * Reuses the list and filter fragments restored from savedInstanceState, and adds any that are missing.
     */
    private void setupFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            orderListFragment = (PublicWorkOrderListFragment) getSupportFragmentManager().findFragmentByTag("OrderQueryFragment");
            // The cast is to PostScreenV2Fragment, so whatever fragment carries this tag in this
            // activity must be that type. The tag must also match the add call below.
            screenFragment = (PostScreenV2Fragment) getSupportFragmentManager().findFragmentByTag("postScreenFragment");
        }

        if (orderListFragment == null) {
            orderListFragment = PublicWorkOrderListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mFragmentContainer, orderListFragment, "OrderQueryFragment")
                    .commit();
        }

        if (screenFragment == null) {
            screenFragment = PostScreenV2Fragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mDrawerFragment, screenFragment, "postScreenFragment")
                    .commit();
        }
    }

    private void setListeners() {
        mTvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The branch follows the DrawerLayout's real state, and the flag is set before
                // opening or closing to match that decision.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerOpened = false;
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerOpened = true;
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        screenFragment.setListener(new PostScreenFragment.ScreenListener() {
            @Override
            public void onReset() {
                // Only these three handlers change the flag. A drawer opened or closed any other
                // way leaves it at its last value.
                drawerOpened = false;
                drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public void onSubmit(HashMap<String, String> params) {
                drawerOpened = false;
                drawerLayout.closeDrawer(Gravity.START);
                // The list re-queries with the submitted filter params once the close has been
                // requested.
                orderListFragment.queryWithParams(params);
            }
        });

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initData() {

    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Returns the stored flag, not DrawerLayout.isDrawerOpen, so the two can differ.
     */
    public boolean isDrawerOpened() {
        return drawerOpened;
    }
}
