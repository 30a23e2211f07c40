/*
 * Shows a work-order screen as a row of text tabs, each of which swaps a child fragment into
 * fl_container. initView reads the arguments from newInstance. initTabTitles then picks the tab
 * list from AppConstants.counterA and the complaint flag, and updateTabContainers shows the
 * container that matches the count. Next, buildTabViews inflates one tab per title and opens the
 * first. selectTab marks one tab selected and passes its title to showTabFragment. A MessageBus
 * listener, registered in initPresenter and removed in onDestroy, jumps to the second tab.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.util.DebugLog;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.dialog.MessageBus;
import com.veltalin.compontent_widget.dialog.MessageListener;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单处理
 */
@FragmentFeature(layout = R.layout.fragment_post_dispose)

public class PostDisposeFragment extends BaseFragment {

    /**
     * Tab rows: buildTabViews adds tabs to mLL4Layout for 3 titles, to mLL5Layout for 4 titles,
     * and to mLL6Layout for any other count.
     */
    @BindView(R.id.mLL4Layout)
    LinearLayout mLL4Layout;
    @BindView(R.id.mLL5Layout)
    LinearLayout mLL5Layout;
    @BindView(R.id.mLL6Layout)
    LinearLayout mLL6Layout;
    /**
     * updateTabContainers toggles these so that only the one matching a tab count of 3, 4 or 5 is
     * visible.
     */
    @BindView(R.id.mPostDispose4Layout)
    ShadowLayout mPostDispose4Layout;
    @BindView(R.id.mPostDispose5Layout)
    ShadowLayout mPostDispose5Layout;
    @BindView(R.id.mPostDispose6Layout)
    ShadowLayout mPostDispose6Layout;

    /**
     * Titles in display order. Index i here matches the TextView at index i in tabViews and the
     * position given to selectTab.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<TextView> tabViews = new ArrayList<>();
    private String postId;
    private String dealStateName;
    /**
     * Read from the "isTouSu" argument, defaulting to 0. The value 1 adds the 投诉还原 tab when
     * counterA is 0, 2 or 3.
     */
    private int complaintFlag;//是否投诉
    private IncidentDetail postInfo;

    /**
     * 根据状态初始化要显示的内容
     */
    private void initTabTitles() {
        tabTitles.add("报事详情");
        // Tab counts by case: 0 gives 3 or 4 tabs, 2 and 3 give 4 or 5, and 4 always gives 5. For
        // example, counterA 2 with complaintFlag 1 yields 5 titles. Any other value leaves only
        // 报事详情, so updateTabContainers changes nothing and the single tab goes to mLL6Layout.
        switch (AppConstants.counterA) {
            case 0:
                if (complaintFlag == 1) {
                    tabTitles.add("投诉还原");
                }
                tabTitles.add("处理详情");
                tabTitles.add("收费详情");
                break;
            case 2:
            case 3:
                if (complaintFlag == 1) {
                    tabTitles.add("投诉还原");
                }
                tabTitles.add("处理详情");
                tabTitles.add("收费详情");
                tabTitles.add("完结详情");
                break;
            case 4:
                tabTitles.add("投诉还原");
                tabTitles.add("处理详情");
                tabTitles.add("收费详情");
                tabTitles.add("完结详情");
                break;
        }
    }

    /**
     * 根据数量创建标签
     */
    private void buildTabViews() {
        for (int i = 0; i < tabTitles.size(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int tabIndex = i;
            View view;
            // Three titles use the default tab item in mLL4Layout, four use it in mLL5Layout, and
            // other counts use the scrolling item in mLL6Layout. Because attach is false, the
            // parent only supplies layout params; the view is added further down.
            if (tabTitles.size() == 3) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_post_dispose_tab_defalut, mLL4Layout, false);
            } else if (tabTitles.size() == 4) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_post_dispose_tab_defalut, mLL5Layout, false);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.item_post_dispose_tab_scroll, mLL6Layout, false);
            }
            TextView mTvTab = view.findViewById(R.id.mTvTab);
            View line = view.findViewById(R.id.mLine);
            // Only the last tab hides its divider line.
            if (i == (tabTitles.size() - 1)) {
                line.setVisibility(View.GONE);
            }
            mTvTab.setText(tabTitles.get(i));
            tabViews.add(mTvTab);
            mTvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already selected does nothing, so its child
                    // fragment is not replaced again.
                    if (!v.isSelected())
                        selectTab(tabIndex);
                }
            });
            if (tabTitles.size() == 3) {
                mLL4Layout.addView(view);
            } else if (tabTitles.size() == 4) {
                mLL5Layout.addView(view);
            } else {
                mLL6Layout.addView(view);
            }
        }
        // Opens the first tab, 报事详情. This must come after the loop because selectTab reads
        // tabViews.
        selectTab(0);
    }

    /**
     * 跳转到不同的fragment
     */
    private void showTabFragment(String tabTitle) {
        // Matches the exact title strings from initTabTitles, and a title with no case replaces
        // nothing. Each case replaces whatever child fragment is in fl_container. The 处理详情 case
        // uses commitAllowingStateLoss, which does not throw after state is saved; the others use
        // commit.
        switch (tabTitle) {
            case "报事详情":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, PostDetailFragment.newInstance(postId, dealStateName)).commit();
                break;
            case "处理详情":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, DisposeDetailFragment.newInstance(postId,complaintFlag)).commitAllowingStateLoss();
                break;
            case "收费详情":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, ChargeDetailFragment.newInstance(postId)).commit();
                break;
            case "完结详情":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, CloseDetailFragment.newInstance()).commit();
                break;
            case "跟进详情":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, FollowUpDetailFragment.newInstance(postId)).commit();
                break;
            case "投诉还原":
                getChildFragmentManager().beginTransaction().replace(R.id.fl_container, ComplaintRestoreFragment.newInstance()).commit();
                break;
        }
    }

    /**
     * These argument keys must match the ones read in initView; isTouSu becomes complaintFlag.
     */
    public static PostDisposeFragment newInstance(String postId, int isTouSu, String incidentDealStateName) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        args.putInt("isTouSu", isTouSu);
        args.putString("incidentDealStateName",incidentDealStateName);
        PostDisposeFragment fragment = new PostDisposeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 选中tab的所在view
     */
    private void selectTab(int position) {
        // Clearing every tab first leaves exactly one selected, which the click guard in
        // buildTabViews relies on. position must be a valid index into tabViews.
        for (TextView tv : tabViews) {
            tv.setSelected(false);
        }
        tabViews.get(position).setSelected(true);
        // The child fragment is chosen by the tab's text, not by its index.
        String tabText = tabViews.get(position).getText().toString();
        showTabFragment(tabText);
    }

    /**
     * 要显示的不同容器
     */
    private void updateTabContainers() {
        // A size other than 3, 4 or 5 leaves every container's visibility unchanged.
        switch (tabTitles.size()) {
            case 3:
                mPostDispose4Layout.setVisibility(View.VISIBLE);
                mPostDispose5Layout.setVisibility(View.GONE);
                mPostDispose6Layout.setVisibility(View.GONE);
                break;
            case 4:
                mPostDispose4Layout.setVisibility(View.GONE);
                mPostDispose5Layout.setVisibility(View.VISIBLE);
                mPostDispose6Layout.setVisibility(View.GONE);
                break;
            case 5:
                mPostDispose4Layout.setVisibility(View.GONE);
                mPostDispose5Layout.setVisibility(View.GONE);
                mPostDispose6Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // The listener stays registered until onDestroy removes it.
        MessageBus.register("dealPostComplete", dealCompleteListener);
    }

    @Override
    public void load() {

    }

    @Override
    public void initView() {
        // Assumes the arguments are set, as newInstance does. initTabTitles must run before the
        // next two calls because both depend on the size of tabTitles.
        postId = getArguments().getString("postId");
        complaintFlag = getArguments().getInt("isTouSu", 0);
        dealStateName = getArguments().getString("incidentDealStateName");
        initTabTitles();
        updateTabContainers();
        buildTabViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; requestCode, resultCode and data are not used.
        DebugLog.logError("测试", "收到回调");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.unregister(dealCompleteListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On a "dealPostComplete" message, switches to tab index 1 and shows a toast. For example,
     * counterA 0 with complaintFlag 0 gives 报事详情, 处理详情, 收费详情, so index 1 is 处理详情. When the
     * complaint tab is present, index 1 is 投诉还原. At least two tabs must exist.
     */
    private MessageListener dealCompleteListener = new MessageListener() {
        @Override
        public void onMessage(Object msg) {
            Log.e("xixi", msg.toString());
            selectTab(1);
            ToastUtils.showToast("请先添加投诉还原再完成");

        }
    };

    /**
     * This class only stores and returns postInfo; it reads it nowhere else.
     */
    public IncidentDetail getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(IncidentDetail postInfo) {
        this.postInfo = postInfo;
    }
}
