/*
 * Hosts a work-order list fragment, with a filter panel in a drawer on the start side. initView
 * tints the status bar, creates or restores both fragments, then wires the listeners. This order
 * is required because setScreenListeners calls screenFragment.setListener, which needs the field
 * set by setupFragments. Submitting the filter closes the drawer and passes its params to the
 * list's queryWithParams, while reset only closes the drawer. Tapping the title opens
 * PostDisposeActivity.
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
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

@ActivityFeature(layout = R.layout.activity_order_close, titleTxt = R.string.order_close, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class OrderCloseActivity extends BaseActivity {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mTvScreen)
    TextView mTvScreen;

    /**
     * Both fields are filled in setupFragments, either restored by tag or newly created, before
     * any listener uses them.
     */
    private PublicWorkOrderListFragment orderListFragment;
    private PostScreenFragment screenFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the status bar to ui_white, using the StatusBarUtil variant made for a DrawerLayout
        // root.
        StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, drawerLayout, getResources().getColor(R.color.ui_white));

        setupFragments(savedInstanceState);

        setScreenListeners();
        mTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts PostDisposeActivity without any extras.
                start(PostDisposeActivity.class);
            }
        });
    }

    private void setScreenListeners() {
        mTvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*设置显示状态为关闭*/
                if (screenFragment != null) {
                    // Runs on every tap, whether the drawer is about to open or close, and before
                    // the toggle happens.
                    screenFragment.updateDutyTypeVisibility(3);
                }

                // The toggle reads the drawer's live state, so a drawer opened by swipe is closed
                // by the next tap.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        screenFragment.setListener(new PostScreenFragment.ScreenListener() {
            @Override
            public void onSubmit(HashMap<String, String> params) {
                drawerLayout.closeDrawer(Gravity.START);
                // The list is queried only after the drawer has been asked to close. Reset does
                // not re-query, so the last results stay on screen.
                orderListFragment.queryWithParams(params);
            }

            @Override
            public void onReset() {
                drawerLayout.closeDrawer(Gravity.START);
            }
        });

    }

    /**
     * The list goes into mFragmentContainer and the filter panel into the drawer's
     * mDrawerFragment. On recreation the restored instances are reused, and new ones are added only if missing.
     */
    private void setupFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // These tags must match the ones used in the add calls below. Otherwise restored
            // fragments would not be found and duplicates would be added after recreation.
            orderListFragment = (PublicWorkOrderListFragment) getSupportFragmentManager().findFragmentByTag("OrderCloseFragment");
            screenFragment = (PostScreenFragment) getSupportFragmentManager().findFragmentByTag("postScreenFragment");
        }
        if (orderListFragment == null) {
            orderListFragment = PublicWorkOrderListFragment.newInstance();
            // commit() schedules the transaction instead of running it at once, so the listener
            // set right afterwards goes onto a fragment that is not attached yet.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mFragmentContainer, orderListFragment, "OrderCloseFragment")
                    .commit();
        }

        if (screenFragment == null) {
            screenFragment = PostScreenFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mDrawerFragment, screenFragment, "postScreenFragment")
                    .commit();
        }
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
}
