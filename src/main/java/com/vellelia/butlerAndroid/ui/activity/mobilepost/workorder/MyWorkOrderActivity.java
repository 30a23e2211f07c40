/*
 * Hosts a work-order list fragment and a filter-panel fragment inside a start-side drawer. Three
 * tab buttons switch the list between filter types 0, 1 and 2, and a cache button drives a
 * cache-selection mode. The text of mCacheOrder and mTvScreen doubles as the mode state that the
 * click handlers read, and it changes together with the caching flag passed to the list. Filter
 * submits and tab changes all flow into the list fragment. Both fragments must exist before
 * listeners are bound, so initView calls initFragments before bindClickListeners.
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

/**
 * 工单管理页面
 */
@ActivityFeature(
        layout = R.layout.activity_my_work_order,
        titleTxt = R.string.my_work_order,
        toolbarArrow = R.mipmap.ic_arrow_back,
        rightTitleTxt = ""
)
public class MyWorkOrderActivity extends BaseActivity {

    // 页面缓存状态
    private boolean caching = false;

    @BindView(R.id.mTvScreen)
    TextView mTvScreen;
    @BindView(R.id.mCacheOrder)
    TextView mCacheOrder;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mBtnMyOrder)
    TextView mBtnMyOrder;
    @BindView(R.id.mBtnJG)
    TextView mBtnJG;
    @BindView(R.id.mBtnTG)
    TextView mBtnTG;

    /**
     * Shows the work orders; this activity feeds it the filter type, the cache flag and the query
     * params.
     */
    private PublicWorkOrderListFragment workOrderListFragment;

    /**
     * Filter panel placed in the drawer container; its submit callback passes params on to the
     * list fragment.
     */
    private PostScreenFragment postScreenFragment;

    /**
     * When savedInstanceState is present, the restored fragments are reused by tag; any fragment
     * not found is created and added fresh.
     */
    private void initFragments(Bundle savedInstanceState) {
        // On recreation the fragment manager has already restored both fragments, so finding them
        // by tag avoids adding a second copy to the same container.
        if (savedInstanceState != null) {
            workOrderListFragment = (PublicWorkOrderListFragment) getSupportFragmentManager()
                    .findFragmentByTag("MyWorkOrderFragment");
            postScreenFragment = (PostScreenFragment) getSupportFragmentManager()
                    .findFragmentByTag("postScreenFragment");
        }

        // Null here means a first launch or a fragment that was not restored; the tag given to add
        // must match the one looked up above.
        if (workOrderListFragment == null) {
            workOrderListFragment = PublicWorkOrderListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentLayout, workOrderListFragment, "MyWorkOrderFragment").commit();
        }
        if (postScreenFragment == null) {
            postScreenFragment = PostScreenFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mDrawerFragment, postScreenFragment, "postScreenFragment").commit();
        }
    }

    private void bindClickListeners() {
        mCacheOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label holds the mode. From any other label, such as 缓存工单, the first tap
                // enters selection mode: this button shows 开始缓存 and the filter button shows 取消. A
                // tap while 开始缓存 is showing starts caching the selected rows, or shows a toast
                // when none are selected.
                if (!mCacheOrder.getText().toString().equals("开始缓存")) {
                    mCacheOrder.setText("开始缓存");
                    mTvScreen.setText("取消");
                    // Flipped, not set. The flag changes together with the labels here and in
                    // toggleCacheMode, and tab switches force it false, so in normal mode this
                    // turns it true.
                    caching = !caching;
                    workOrderListFragment.setCache(caching);
                } else {
                    if (!workOrderListFragment.hasCachedData()) {
                        showToast("请选择需要缓存的数据!");
                    } else {
                        workOrderListFragment.showLoadingCache();
                    }
                }
            }
        });

        mTvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the label reads 筛选 the button opens or closes the drawer; in selection
                // mode it reads 取消 and instead leaves that mode.
                if (mTvScreen.getText().toString().equals("筛选")) {
                    if (drawerLayout.isDrawerOpen(Gravity.START)) {
                        drawerLayout.closeDrawer(Gravity.START);
                    } else {
                        drawerLayout.openDrawer(Gravity.START);
                    }
                } else {
                    toggleCacheMode();
                }
            }
        });

        postScreenFragment.setListener(new PostScreenFragment.ScreenListener() {
            @Override
            public void onReset() {
                drawerLayout.closeDrawer(Gravity.START);
            }

            @Override
            public void onSubmit(HashMap<String, String> params) {
                drawerLayout.closeDrawer(Gravity.START);
                // Submitted params go straight to the list fragment as a new query.
                workOrderListFragment.queryWithParams(params);
            }
        });

        mBtnMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected tab returns early and keeps its current filters and
                // cache mode.
                if (v.isSelected()) return;
                mBtnMyOrder.setSelected(true);
                mBtnJG.setSelected(false);
                mBtnTG.setSelected(false);
                // A tab switch sets list type 0 and always ends cache mode. Labels return to
                // normal, caching is forced false rather than flipped, and the drawer's filters
                // are reset with its duty-type fields adjusted for the same type.
                workOrderListFragment.setFilterType(0);
                mCacheOrder.setText("缓存工单");
                mTvScreen.setText("筛选");
                caching = false;
                workOrderListFragment.setCache(caching);
                postScreenFragment.resetFilters();
                postScreenFragment.updateDutyTypeVisibility(0);
            }
        });

        mBtnJG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) return;
                // Same steps as the first tab, with type 1 passed to both fragments.
                workOrderListFragment.setFilterType(1);
                mBtnMyOrder.setSelected(false);
                mBtnJG.setSelected(true);
                mBtnTG.setSelected(false);
                mCacheOrder.setText("缓存工单");
                mTvScreen.setText("筛选");
                caching = false;
                workOrderListFragment.setCache(caching);
                postScreenFragment.resetFilters();
                postScreenFragment.updateDutyTypeVisibility(1);
            }
        });

        mBtnTG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) return;
                // Same steps again, with type 2.
                workOrderListFragment.setFilterType(2);
                mBtnMyOrder.setSelected(false);
                mBtnJG.setSelected(false);
                mBtnTG.setSelected(true);
                mCacheOrder.setText("缓存工单");
                mTvScreen.setText("筛选");
                caching = false;
                workOrderListFragment.setCache(caching);
                postScreenFragment.resetFilters();
                postScreenFragment.updateDutyTypeVisibility(2);
            }
        });
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Colours the status bar white while keeping the drawer layout's content below it.
        StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, drawerLayout, getResources().getColor(R.color.ui_white));
        // Must run before bindClickListeners, which dereferences both fragments.
        initFragments(savedInstanceState);
        // Starts with the first tab selected, so tapping it is ignored until another tab is
        // chosen.
        mBtnMyOrder.setSelected(true);
        mBtnJG.setSelected(false);
        mBtnTG.setSelected(false);
        bindClickListeners();
        // Tapping the title opens PostDisposeActivity.
        mTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(PostDisposeActivity.class);
            }
        });
    }

    /**
     * Leaves selection mode from the filter button: it restores the normal labels and flips
     * caching, which is true in that mode, back to false.
     */
    public void toggleCacheMode() {
        mCacheOrder.setText("缓存工单");
        mTvScreen.setText("筛选");
        caching = !caching;
        workOrderListFragment.setCache(caching);
    }

    @Override
    public void initData() {
    }

    @Override
    public void BackPressed() {
        // Back closes the activity directly.
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        // No listener for the right toolbar view, whose title text is empty.
        return null;
    }
}
