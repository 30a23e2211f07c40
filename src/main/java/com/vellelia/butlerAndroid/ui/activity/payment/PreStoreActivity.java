/*
 * Lets the user build a list of pre-store fees for one customer and room, then pass it on for
 * verification. On each resume, PaymentInfoPresenter reloads the room's fees and answers through
 * showFeesDetail, which stores the customer, fills the header and hands the car and fee lists to
 * PreStorePresenter. The add views open that presenter, and chosen items arrive through
 * addSelectedItem, which either inflates a new row or replaces a matching one. selectedItems,
 * selectedCount and totalAmount are kept in step by add, update and delete, and they drive the
 * visible buttons and totals. done sends the chosen items to VerifyPreStoreActivity.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.contract.FeesContract;
import com.vellelia.butlerAndroid.presenter.prestore.PreStorePresenter;
import com.vellelia.butlerAndroid.presenter3.PaymentInfoPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.VerifyPreStoreListResp;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.dialog.ChoosePreStoreDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ActivityFeature(layout = R.layout.activity_pre_store, titleTxt = R.string.pre_store, rightTitleTxt = "")
public class PreStoreActivity extends BaseActivity implements FeesContract.View2 {
  @BindView(R.id.mBtnDone)
  Button             mBtnDone;
  @BindView(R.id.mIvAddTop)
  ImageView          mIvAddTop;
  @BindView(R.id.mIvAddSmall)
  ImageView          mIvAddSmall;
  @BindView(R.id.mTvTotal)
  TextView           mTvTotal;
  @BindView(R.id.mTvAdd)
  TextView           mTvAdd;
  @BindView(R.id.mTvNameTop)
  NullTextView mTvNameTop;
  @BindView(R.id.mTvTotalTop)
  TextView           mTvTotalTop;
  @BindView(R.id.mTvBuildTop)
  NullTextView mTvBuildTop;
  @BindView(R.id.mLLContent)
  LinearLayout       mLLContent;
  @BindView(R.id.mScrollView)
  NestedScrollView   mScrollView;
  @BindView(R.id.mTopLayout)
  RelativeLayout     mTopLayout;
  @BindView(R.id.mTvBuild)
  NullTextView mTvBuild;
  @BindView(R.id.mTvInfo)
  NullTextView mTvInfo;
  @BindView(R.id.mTvInfo1)
  NullTextView mTvInfo1;
  @BindView(R.id.mTvInfo2)
  NullTextView mTvInfo2;
  @BindView(R.id.mTvInfo3)
  NullTextView mTvInfo3;
  @BindView(R.id.mTvInfo4)
  NullTextView mTvInfo4;
  @BindView(R.id.mIvArrow)
  ImageView          mIvArrow;

  /**
   * Number of rows on screen; when it is zero, the bottom bar switches back to the plain add text.
   */
  private int                    selectedCount = 0;
  private String                 totalText;
  /**
   * Running sum of getAmt over the rows in selectedItems, adjusted by add, update and delete
   * rather than recomputed.
   */
  private BigDecimal             totalAmount   = new BigDecimal(0.0);
  /**
   * Maps each row's tag, a millisecond timestamp, to the item the row shows; the same key finds
   * the row again through findViewWithTag.
   */
  private Map<Long, VerifyPreStoreListResp> selectedItems = new HashMap<>();
  private ChoosePreStoreDialog chooseDialog;
  private Map<Long, ChoosePreStoreDialog> dialogMap = new HashMap<>();
  private PreStoreListResp customerInfo;
  private PreStorePresenter  feesPresenter;
  private PaymentInfoPresenter storePresenter;

  private String customerId, roomId;

  private void bindAddClick(View view) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addFee();
      }
    });
  }

  private void addFee() {
    feesPresenter.show();
  }

  private void initListeners() {
    bindAddClick(mIvAddSmall);
    bindAddClick(mIvAddTop);
    bindAddClick(mTvAdd);
    //观察弹出标题随滚动条滚动时
    mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
          int oldScrollY) {
        //滚动出顶部距离时
        if (scrollY <= DensityUtil.dp2px(200.0F, mContext)) {
          // The floating header stays hidden until the content has scrolled past 200dp, and then
          // it appears.
          mTopLayout.setVisibility(View.GONE);
        } else {
          mTopLayout.setVisibility(View.VISIBLE);
        }
      }
    });
    mIvArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap flips the arrow's selected state; selected lets the phone line wrap, and
        // unselected keeps it to one line.
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
          mTvInfo2.setMSingleLine(false);
        } else {
          mTvInfo2.setMSingleLine(true);
        }
      }
    });
  }


  //刷新按钮状态
  private void refreshActionViews() {
    // With nothing chosen, only the text add prompt shows; once a row exists, the done button and
    // the two add icons take over. updateTotal runs in both cases so the totals follow.
    if (selectedCount == 0) {
      mBtnDone.setVisibility(View.GONE);//预存按钮隐藏
      mTvAdd.setVisibility(View.VISIBLE);
      mIvAddSmall.setVisibility(View.GONE);
      mIvAddTop.setVisibility(View.GONE);
    } else {
      mBtnDone.setVisibility(View.VISIBLE);
      mTvAdd.setVisibility(View.GONE);
      mIvAddSmall.setVisibility(View.VISIBLE);
      mIvAddTop.setVisibility(View.VISIBLE);
    }
    updateTotal();
  }


  //更新总额
  private void updateTotal() {
    // A zero sum blanks both totals. Otherwise, 100 plus 50.5 for example shows 费用合计：150.50元 in
    // the bottom bar and in the floating header.
    if (totalAmount.doubleValue() == 0) {
      totalText = "";
    } else {
      totalText = "费用合计：" + totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元";
    }

    mTvTotal.setText(this.totalText);//底部搜索栏总额显示
    mTvTotalTop.setText(totalText);
  }

  //填充客户信息
  private void fillCustomerInfo() {
    // The expand arrow appears only when the phone text is longer than 11 characters; shorter or
    // empty values get no toggle.
    if(StringUtils.isNotEmpty(customerInfo.getPhone()) && customerInfo.getPhone().length() > 11){
      mIvArrow.setVisibility(View.VISIBLE);
    } else {
      mIvArrow.setVisibility(View.GONE);
    }
    mTvBuild.setTextView(customerInfo.getRoomSign());
    mTvBuildTop.setTextView(customerInfo.getRoomSign());
    mTvInfo.setTextView(customerInfo.getRoomName());
    mTvInfo1.setTextView(customerInfo.getCustName());
    mTvInfo2.setTextViewToPhone(customerInfo.getPhone());
    // Build area is shown with two decimals, rounding half up, so 85.5 becomes 85.50㎡.
    mTvInfo3.setTextView(new BigDecimal(customerInfo.getBuildArea()).setScale(2, BigDecimal.ROUND_HALF_UP) + "㎡");
    mTvNameTop.setTextView(customerInfo.getCustName());
  }

  @Override
  public void BackPressed() {
    finish();
  }

  //返回应缴费用
  @Override
  public void showAmount(FeesAmountResp value) {
    // Due amounts are not displayed here; they are forwarded to PreStorePresenter.
    feesPresenter.fillDueAmount(value);
  }

  //费用变更
  public void addSelectedItem(VerifyPreStoreListResp date) {
    //先判断是否有重复的
    for(long id : selectedItems.keySet()){
      // A new item matches an existing row by CostID. If the existing row has a ParkingID, the
      // item replaces it only when the ParkingIDs are equal, so two parking fees of the same cost
      // for different spaces stay as separate rows. Without a ParkingID, any CostID match replaces
      // the row.
      if (selectedItems.get(id).getCostID().equals(date.getCostID())){
        if(StringUtils.isNotEmpty(selectedItems.get(id).getParkingID())){
          //如果是车位费的话，车位ID是不一样的，所以要判断车位ID
          if(selectedItems.get(id).getParkingID().equals(date.getParkingID())){
            //重复直接遍历调用更新方法刷新界面
            updateSelectedItem(date, id);
            return;
          } else {
            // Same cost but a different parking space, so the loop keeps looking for a real match.
            continue;
          }
        }else{
          updateSelectedItem(date, id);
          return;
        }
      }
    }

    // No match was found, so a new row is counted, its amount is added and the buttons are
    // refreshed before the row itself is built.
    selectedCount++;
    //叠加保存的值
    totalAmount = totalAmount.add(new BigDecimal(date.getAmt()));
    //刷新
    refreshActionViews();
    //创建View并插入
    View itemView = View.inflate(this, R.layout.item_pre_store_add_layout, null);
    TextView mTvFeeName = itemView.findViewById(R.id.mTvFeeName);
    TextView mTvInfo = itemView.findViewById(R.id.mTvInfo);
    TextView mTvInfo1 = itemView.findViewById(R.id.mTvInfo1);
    TextView mTvInfo2 = itemView.findViewById(R.id.mTvInfo2);
    TextView mTvInfo3 = itemView.findViewById(R.id.mTvInfo3);
    LinearLayout ll   = itemView.findViewById(R.id.mMonthLayout);
    ImageView mIvDelete = itemView.findViewById(R.id.mIvDelete);
    mTvFeeName.setText(date.getFeesName());
    mTvInfo.setText(date.getStartDate());
    // The month line is hidden when the month is empty or zero.
    if (StringUtils.isEmpty(date.getMonth()) || Integer.valueOf(date.getMonth()) == 0) {
      ll.setVisibility(View.GONE);
    } else {
      mTvInfo1.setText(date.getMonth() + "个月");
      ll.setVisibility(View.VISIBLE);
    }
    mTvInfo2.setText(date.getAmt() + "元");
    mTvInfo3.setText(date.getRemarks());
    // The timestamp tag is both the map key and the way updateSelectedItem finds this row later.
    itemView.setTag(System.currentTimeMillis());
    selectedItems.put((Long) itemView.getTag(), date);

    //删除点击事件
    mIvDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //点击删除将条目移除，并从集合中移除
        totalAmount = totalAmount.subtract( new BigDecimal(selectedItems.get((Long) itemView.getTag()).getAmt()));
        // The amount is read from the map at click time, so a row edited since it was created
        // subtracts its current amount.
        selectedItems.remove((Long) itemView.getTag());
        selectedCount--;
        mLLContent.removeView(itemView);

        refreshActionViews();
      }
    });

    //需要编辑点击添加编辑点击事件
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the row sends its item back to PreStorePresenter for editing.
        feesPresenter.restoreFromResp(date);
      }
    });

    mLLContent.addView(itemView);
  }

  /******
   * 更新item 的 费用管理
   */
  public void updateSelectedItem(VerifyPreStoreListResp date, Long x) {
    //将原数据进行操作
    totalAmount = totalAmount.add(new BigDecimal(date.getAmt()));
    // The new amount is added and the old one subtracted before the map entry is replaced; for
    // example, a 300 total whose 100 row becomes 150 ends at 350. selectedCount does not change
    // because the row stays.
    totalAmount = totalAmount.subtract(new BigDecimal(selectedItems.get(x).getAmt()));
    selectedItems.put(x, date);
    //刷新
    refreshActionViews();

    //更新View
    View itemView = mLLContent.findViewWithTag(x);
    // The row is found by the same tag that keys selectedItems, and its texts are rewritten in
    // place.
    TextView mTvFeeName = itemView.findViewById(R.id.mTvFeeName);
    TextView mTvInfo = itemView.findViewById(R.id.mTvInfo);
    TextView mTvInfo1 = itemView.findViewById(R.id.mTvInfo1);
    TextView mTvInfo2 = itemView.findViewById(R.id.mTvInfo2);
    TextView mTvInfo3 = itemView.findViewById(R.id.mTvInfo3);
    LinearLayout ll   = itemView.findViewById(R.id.mMonthLayout);
    mTvFeeName.setText(date.getFeesName());
    mTvInfo.setText(date.getStartDate());
    if (StringUtils.isEmpty(date.getMonth()) || Integer.valueOf(date.getMonth()) == 0) {
      ll.setVisibility(View.GONE);
    } else {
      mTvInfo1.setText(date.getMonth() + "个月");
      ll.setVisibility(View.VISIBLE);
    }
    mTvInfo2.setText(date.getAmt() + "元");
    mTvInfo3.setText(date.getRemarks());

    // Both listeners are replaced, so delete and edit act on the updated item rather than the one
    // the row was created with.
    ImageView mIvDelete = itemView.findViewById(R.id.mIvDelete);
    //删除点击事件
    mIvDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //点击删除将条目移除，并从集合中移除
        totalAmount = totalAmount.subtract(new BigDecimal(selectedItems.get((Long) itemView.getTag()).getAmt()));
        selectedItems.remove((Long) itemView.getTag());
        selectedCount--;
        mLLContent.removeView(itemView);

        refreshActionViews();
      }
    });

    //需要编辑点击添加编辑点击事件
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        feesPresenter.restoreFromResp(date);
      }
    });
  }

  public void submitPayment(String CostID, String StanID, String Count) {
    // Customer and room ids come from the loaded customerInfo, not from the intent extras.
    storePresenter.queryFees(customerInfo.getCustID(),customerInfo.getRoomID(),
        CostID,StanID,Count);
  }

  public void openPaymentDetail() {
    // Uses the ids from the launching intent plus the building number from customerInfo.
    Intent intent = new Intent(this, PaymentDetailActivity.class);
    intent.putExtra("custId", customerId);
    intent.putExtra("roomId", roomId);
    intent.putExtra("BuildSNum",customerInfo.getBuildSNum());
    start(intent);
  }

  public void done(View view) {
    // The unrounded total is stored as a plain string, such as 150.5. The list follows HashMap
    // order, which need not match the order on screen.
    customerInfo.setAmount(totalAmount.toString());
    ArrayList<VerifyPreStoreListResp> list = new ArrayList<>(selectedItems.values());
    Intent intent = new Intent(this, VerifyPreStoreActivity.class);
    intent.putExtra("title", customerInfo);
    intent.putParcelableArrayListExtra("chooseList", list);

    start(intent);
  }

  @Override
  protected void initPresenter() {
    storePresenter = new PaymentInfoPresenter(this,this);
  }

  @Override
  public void initData() {

  }

  @Override
  public View.OnClickListener setRightViewClickListener() {
    return null;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // Starts the phone line as a single line, which matches the arrow's unselected state.
    mTvInfo2.setSingleLine(true);
    customerId = getIntent().getStringExtra("custId");
    roomId = getIntent().getStringExtra("roomId");
    feesPresenter = new PreStorePresenter(this);
    initListeners();
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume refreshes the customer header and the presenter data after
    // returning from other screens; rows already chosen are kept.
    storePresenter.queryFeesByRoom(customerId, roomId);
  }

  @Override
  public void showText(String text) {
    showToast(text);
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showError() {

  }

  @Override
  public void showFeesDetail(List<CarsInfo> carsInfos, List<FeesItemResp> feesItem, List<FeesItemResp> odd, PreStoreListResp custInfo) {
    // customerInfo is set only here; done, submitPayment and openPaymentDetail all read from it.
    this.customerInfo = custInfo;
    fillCustomerInfo();
    feesPresenter.setData(carsInfos, feesItem, odd);
  }


}
