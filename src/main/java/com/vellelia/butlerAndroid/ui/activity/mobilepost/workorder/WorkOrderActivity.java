/*
 * Hosts two work order lists, rob and dispatch, as PublicWorkOrderListFragment instances in one
 * container, and toggles between them with show and hide rather than replacing them. Permission
 * codes decide which lists exist: each fragment is created only when its code is held, and the tab
 * bar stays visible only when both codes are held. currentIndex is the state shared by the tab
 * clicks, the filter popup and saved instance state. initFragments must run before initListeners
 * so the count callbacks find their fragments. The title's right-hand button opens a filter popup,
 * and the chosen professions reload the visible list.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.WorkOrderListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderFiltrateResp;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.view.pop.OrderFilterPop;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.lihang.ShadowLayout;

import java.util.HashMap;
import java.util.List;

@ActivityFeature(
    layout = R.layout.activity_work_order,
    rightTitleTxt = "",
    titleTxt = R.string.work_order,
    toolbarArrow = R.mipmap.ic_arrow_back
)
public class WorkOrderActivity extends BaseActivity {

  /**
   * Tab indices stored in currentIndex and in the saved bundle. 0 is also what getInt returns when
   * the key is absent.
   */
  private static final int TAB_ROB = 0;
  private static final int TAB_DISPATCH = 1;

  @BindView(R.id.mRobLayout)
  RelativeLayout mRobLayout;
  @BindView(R.id.mTvRobNum)
  TextView mTvRobNum;
  @BindView(R.id.mDispatchLayout)
  RelativeLayout mDispatchLayout;
  @BindView(R.id.mTvDispatchNum)
  TextView mTvDispatchNum;
  @BindView(R.id.mContentLayout)
  FrameLayout mContentLayout;
  @BindView(R.id.mTabLayout)
  ShadowLayout mTabLayout;

  /**
   * Either fragment may stay null when its permission code is not held, so the show, hide and
   * listener code checks for null first.
   */
  private PublicWorkOrderListFragment robFragment;
  private PublicWorkOrderListFragment dispatchFragment;
  private FragmentManager fragmentManager;

  /**
   * Index of the visible tab. switchTab writes it, and it is restored from the bundle on
   * recreation.
   */
  private int currentIndex = 0;

  private OrderFilterPop filtratePopup;

  private String selectedTime = "";
  /**
   * Comma-joined names of the selected professions. It is kept between filter runs and sent as the
   * BelongProfessional query value.
   */
  private String selectedMajor = "";

  @Override
  protected void initPresenter() {
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    Drawable leftDrawable = context.getResources().getDrawable(R.mipmap.ic_filtrate);
    // setCompoundDrawables draws a drawable only within its bounds, so the icon is given an 18dp
    // square first; without bounds it would not show.
    leftDrawable.setBounds(0, 0, DensityUtil.dp2px(18.0f, context), DensityUtil.dp2px(18.0f, context));
    rightTitle.setCompoundDrawables(leftDrawable, null, null, null);
    rightTitle.setVisibility(View.VISIBLE);

    // With only one of the two codes there is a single list, so the tab bar is hidden.
    if (!PermissionUtils.hasPermission("990305") || !PermissionUtils
        .hasPermission("990306")) {
      mTabLayout.setVisibility(View.GONE);
    }

    // The default tab is rob when 990306 is held and dispatch otherwise. initFragments replaces
    // this with the saved index when restoring.
    if (PermissionUtils.hasPermission("990306")) {
      currentIndex = TAB_ROB;
    } else {
      currentIndex = TAB_DISPATCH;
    }

    mRobLayout.setSelected(true);
    mDispatchLayout.setSelected(false);

    initFragments(savedInstanceState);
    initListeners();
  }

  private void initListeners() {
    // Each click updates the selected state of both tab layouts before switching, so only the
    // clicked tab shows as selected.
    mRobLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDispatchLayout.setSelected(false);
        mRobLayout.setSelected(true);

        switchTab(TAB_ROB);
      }
    });
    mDispatchLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mRobLayout.setSelected(false);
        mDispatchLayout.setSelected(true);
        switchTab(TAB_DISPATCH);
      }
    });
    // Runs after initFragments, so a null fragment here means its permission is missing and its
    // counter is not updated.
    if (robFragment != null) {
      robFragment.setCountListener(new WorkOrderListContract.Callback() {
        @Override
        public void onResult(int num) {
          // Appending an empty string turns the count into text, e.g. 12 becomes "12".
          mTvRobNum.setText(num + "");
        }
      });
    }
    if (dispatchFragment != null) {
      dispatchFragment.setCountListener(new WorkOrderListContract.Callback() {
        @Override
        public void onResult(int num) {
          mTvDispatchNum.setText(num + "");
        }
      });
    }
    // Opens the filter popup with the current tab index.
    rightTitle.setOnClickListener(v -> onFilterClick(v));
  }

  private void initFragments(Bundle bundle) {
    fragmentManager = getSupportFragmentManager();
    // This transaction adds any new fragments; the show and hide happen in a second transaction
    // inside switchTab.
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    //恢复时复用已存在的 fragment，没有的再新建
    if (bundle != null) {
      // After recreation the fragment manager re-adds fragments itself. They are looked up by the
      // tags used below rather than added again, which would stack duplicates in the container.
      if (PermissionUtils.hasPermission("990306")) {
        robFragment = (PublicWorkOrderListFragment) fragmentManager
            .findFragmentByTag("mRobFragment");
      }

      if (PermissionUtils.hasPermission("990305")) {
        dispatchFragment = (PublicWorkOrderListFragment) fragmentManager
            .findFragmentByTag("mDispatchFragment");
      }

      // Restores the tab saved in onSaveInstanceState; the key must match the one written there.
      currentIndex = bundle.getInt("currentIndex");
    }
    if (robFragment == null && PermissionUtils
        .hasPermission("990306")) {
      // Type 1 builds the rob list and type 2 the dispatch list. Both go into mContentLayout under
      // the tags looked up on restore.
      robFragment = PublicWorkOrderListFragment.newInstanceWithType(1);
      fragmentTransaction.add(R.id.mContentLayout, robFragment, "mRobFragment");
    }
    if (dispatchFragment == null && PermissionUtils
        .hasPermission("990305")) {
      dispatchFragment = PublicWorkOrderListFragment.newInstanceWithType(2);
      fragmentTransaction.add(R.id.mContentLayout, dispatchFragment, "mDispatchFragment");
    }

    // commit is asynchronous, but transactions run in commit order, so the show and hide in
    // switchTab apply after these adds.
    fragmentTransaction.commit();
    switchTab(currentIndex);

  }

  /**
   * 过滤按钮点击事件
   */
  private void onFilterClick(View view) {
    showFilterPopup(currentIndex);
  }

  /**
   * 将选中的专业信息拼接成字符串
   */
  private void buildSelectedMajor(List<OrderFiltrateResp> majorList) {
    // Rebuilt from scratch on each filter result. Example: [A, B, C] with A and B selected gives
    // "A,B".
    selectedMajor = "";
    for (int i = 0; i < majorList.size(); i++) {
      if (majorList.get(i).isSelected()) {
        selectedMajor += (selectedMajor.isEmpty() ? "" : ",") + majorList.get(i).getName();
      }
    }
  }

  private void switchTab(int which) {
    // Stored even if which matches neither case; such a value commits no transaction and leaves
    // the fragments as they are.
    currentIndex = which;
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    if (filtratePopup != null) {
      filtratePopup.reset();
    }
    switch (which) {
      case TAB_ROB:
        // Hiding instead of removing keeps each fragment's state and loaded list while the other
        // tab is shown.
        if (robFragment != null) {
          fragmentTransaction.show(robFragment);
        }
        if (dispatchFragment != null) {
          fragmentTransaction.hide(dispatchFragment);
        }
        fragmentTransaction.commit();
        break;
      case TAB_DISPATCH:
        if (dispatchFragment != null) {
          fragmentTransaction.show(dispatchFragment);
        }
        if (robFragment != null) {
          fragmentTransaction.hide(robFragment);
        }
        fragmentTransaction.commit();
        break;
    }
  }

  private void showFilterPopup(int currentIndex) {
    // The popup is created once, with the tab index at first open, and reused afterwards. The
    // listener is replaced on each call.
    if (filtratePopup == null) {
      filtratePopup = new OrderFilterPop(this, rightTitle, currentIndex);
    }
    filtratePopup.setOnFilterListener(new OrderFilterPop.OnFilterListener() {
      @Override
      public void onFilter(List<OrderFiltrateResp> majorList,
          List<OrderFiltrateResp> time) {
        // A null or empty list leaves selectedMajor as it was, e.g. a previous "A,B" is sent
        // again.
        if (majorList != null && majorList.size() > 0) {
          buildSelectedMajor(majorList);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("BelongProfessional", selectedMajor);
        // Qualified to reach the field, because the parameter of the same name shadows it. The tab
        // visible when the filter fires is used, not the one at popup creation.
        switch (WorkOrderActivity.this.currentIndex) {
          case TAB_ROB:
            // No selected profession means a plain refresh; otherwise the list is queried with the
            // BelongProfessional parameter.
            if (TextUtils.isEmpty(selectedMajor)) {
              robFragment.onRefresh();
            } else {
              robFragment.queryWithParams(params);
            }
            break;
          case TAB_DISPATCH:
            if (TextUtils.isEmpty(selectedMajor)) {
              dispatchFragment.onRefresh();
            } else {
              dispatchFragment.queryWithParams(params);
            }
            break;
        }
      }
    });
    filtratePopup.show();

  }


  /**
   * 将时间信息拼接成字符串
   */
  private void buildSelectedTime(List<OrderFiltrateResp> time) {
    selectedTime = "";
    for (int i = 0; i < time.size(); i++) {
      if (time.get(i).isSelected()) {
        selectedTime += (selectedTime.isEmpty() ? "" : ",") + time.get(i).getName();
      }
    }
  }

  @Override
  public void initData() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    AppConstants.counterA = 1;
  }

  @Override
  public View.OnClickListener setRightViewClickListener() {
    // Returns null; the right title's click is set directly in initListeners.
    return null;
  }

  @Override
  public void BackPressed() {
    finish();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in initFragments under the same key, so recreation returns to the same tab.
    outState.putInt("currentIndex", currentIndex);
  }


}
