/*
 * Hosts two tabs, pre-store and payment, each made of a list fragment in the content area and a
 * filter fragment in the side drawer. All four fragments are added once and then shown or hidden
 * in pairs by switchTab, so switching tabs keeps each fragment instead of recreating it.
 * queryPaymentList and queryPreStoreList close the drawer and pass a filter to the matching list
 * fragment. The chosen tab survives recreation through the saved instance state.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.ui.fragment.payment.PaymentDrawerFragment;
import com.vellelia.butlerAndroid.ui.fragment.payment.PaymentFragment;
import com.vellelia.butlerAndroid.ui.fragment.payment.PreStoreDrawerFragment;
import com.vellelia.butlerAndroid.ui.fragment.payment.PreStoreFragment;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.jaeger.library.StatusBarUtil;

@ActivityFeature(
        layout = R.layout.activity_payment_new,
        titleTxt = R.string.app_name,
        rightTitleTxt = ""
)
public class PaymentNewActivity extends BaseActivity {

    /**
     * Tab indexes; the payment tab is shown unless a saved state says otherwise.
     */
    private static final int TAB_PRE_STORE = 0;
    private static final int TAB_PAYMENT = 1;
    private int currentTab = TAB_PAYMENT;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mTvScreen)
    TextView mTvScreen;
    @BindView(R.id.mBtnQuery)
    Button mBtnQuery;
    @BindView(R.id.mContentLayout)
    FrameLayout mContentLayout;
    @BindView(R.id.mDrawerFragment)
    FrameLayout mDrawerFragment;
    @BindView(R.id.mBtnPreStore)
    TextView mBtnPreStore;
    @BindView(R.id.mBtnPayment)
    TextView mBtnPayment;

    /**
     * Both fields hold the same support fragment manager; they keep the drawer and content
     * transactions apart.
     */
    private FragmentManager drawerFragmentManager;
    private FragmentManager contentFragmentManager;

    private PaymentFragment paymentFragment;
    private PaymentDrawerFragment paymentDrawerFragment;

    private PreStoreFragment preStoreFragment;
    private PreStoreDrawerFragment preStoreDrawerFragment;

    @Override
    public void initData() {
    }

    private void bindListeners() {
        mBtnPreStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnPayment.setSelected(false);
                mBtnPreStore.setSelected(true);
                switchTab(TAB_PRE_STORE);
            }
        });

        mBtnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnPreStore.setSelected(false);
                mBtnPayment.setSelected(true);
                switchTab(TAB_PAYMENT);
            }
        });

        mTvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen button toggles the start-side drawer.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        mBtnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list screen.
                start(OrderListV2Activity.class);
            }
        });
    }

    /**
     * On recreation the fragment manager has already restored the tagged fragments, so they are
     * looked up by tag and only missing ones are created, which avoids a second copy in the same
     * container. A saved state without the currentIndex key gives 0, the pre-store tab. Both add
     * transactions are committed before switchTab issues its own show and hide transactions.
     */
    private void initFragments(Bundle savedInstanceState) {
        drawerFragmentManager = getSupportFragmentManager();
        FragmentTransaction drawerTransaction = drawerFragmentManager.beginTransaction();
        contentFragmentManager = getSupportFragmentManager();
        FragmentTransaction contentTransaction = contentFragmentManager.beginTransaction();
        if (savedInstanceState != null) {
            paymentDrawerFragment = (PaymentDrawerFragment) drawerFragmentManager.findFragmentByTag("PaymentDrawerFragment");
            paymentFragment = (PaymentFragment) contentFragmentManager.findFragmentByTag("PaymentFragment");
            preStoreDrawerFragment = (PreStoreDrawerFragment) drawerFragmentManager.findFragmentByTag("PreStoreDrawerFragment");
            preStoreFragment = (PreStoreFragment) contentFragmentManager.findFragmentByTag("PreStoreFragment");
            currentTab = savedInstanceState.getInt("currentIndex");
        }
        if (paymentDrawerFragment == null) {
            paymentDrawerFragment = PaymentDrawerFragment.newInstance();
            drawerTransaction.add(R.id.mDrawerFragment, paymentDrawerFragment, "PaymentDrawerFragment");
        }
        if (paymentFragment == null) {
            paymentFragment = PaymentFragment.newInstance();
            contentTransaction.add(R.id.mContentLayout, paymentFragment, "PaymentFragment");
        }

        if (preStoreDrawerFragment == null) {
            preStoreDrawerFragment = PreStoreDrawerFragment.newInstance();
            drawerTransaction.add(R.id.mDrawerFragment, preStoreDrawerFragment, "PreStoreDrawerFragment");
        }
        if (preStoreFragment == null) {
            preStoreFragment = PreStoreFragment.newInstance();
            contentTransaction.add(R.id.mContentLayout, preStoreFragment, "PreStoreFragment");
        }
        contentTransaction.commit();
        drawerTransaction.commit();
        switchTab(currentTab);
    }

    /**
     * Stores the index, then shows that tab's drawer and content fragments and hides the other
     * tab's. An unknown index changes currentTab but leaves what is visible as it was. All four
     * fragments must already exist, so this can only run after initFragments.
     */
    private void switchTab(int index) {
        currentTab = index;
        switch (currentTab) {
            case TAB_PRE_STORE:
                drawerFragmentManager.beginTransaction().show(preStoreDrawerFragment).hide(paymentDrawerFragment).commit();
                contentFragmentManager.beginTransaction().show(preStoreFragment).hide(paymentFragment).commit();
                break;
            case TAB_PAYMENT:
                drawerFragmentManager.beginTransaction().show(paymentDrawerFragment).hide(preStoreDrawerFragment).commit();
                contentFragmentManager.beginTransaction().show(paymentFragment).hide(preStoreFragment).commit();
                break;

            default:
                break;
        }
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * Closes the drawer, then passes the room list, building ages, amount, date and contract type
     * filters straight to the payment list.
     */
    public void queryPaymentList(StringBuffer roomList, StringBuffer buildingAges, String orderAmount, String orderDate, String contractType) {
        drawerLayout.closeDrawer(Gravity.START);
        paymentFragment.setQuery(roomList, buildingAges, orderAmount, orderDate, contractType);
    }

    /**
     * Closes the drawer and passes the room list and amount filters to the pre-store list.
     */
    public void queryPreStoreList(StringBuffer roomList, String orderAmount) {
        drawerLayout.closeDrawer(Gravity.START);
        preStoreFragment.applyFilter(roomList, orderAmount);
    }

    /**
     * The title text comes from the stored COMNAME preference. The tab buttons are selected after
     * initFragments because a restored currentTab is known only once it has run, and the listeners
     * are attached last.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mTitleView.setText(SharedPrefUtils.getString3("COMNAME"));
        // Colours the status bar white in a way meant for layouts with a drawer.
        StatusBarUtil.setColorNoTranslucentForDrawerLayout(this, drawerLayout, getResources().getColor(R.color.ui_white));
        initFragments(savedInstanceState);
        mBtnPayment.setSelected(currentTab == TAB_PAYMENT);
        mBtnPreStore.setSelected(currentTab == TAB_PRE_STORE);
        bindListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity reloads only the payment list; the pre-store list
        // keeps its data.
        paymentFragment.loadData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key matches the one read back in initFragments.
        outState.putInt("currentIndex", currentTab);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
