/*
 * A base screen for every Activity: it lays the subclass layout into a shared toolbar frame and
 * binds its views. It then hands off to the subclass hooks. Toolbar setup comes from the
 * @ActivityFeature annotation. A connectivity receiver is registered only when getReceiver returns
 * one, and onDestroy releases it together with the loading dialog and the view binding. Because
 * the hooks run at the end of onCreate, a subclass can rely on mToolbar, mTitleView, rightTitle,
 * mStateLayout and its bound views all being set.
 */
package com.veltalin.compontent_base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_base.receiver.BaseNetStateChangeReceiver;
import com.veltalin.compontent_widget.progressdialog.LoadingDialog;
import com.veltalin.compontent_widget.state.StateLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Wraps the screen's @ActivityFeature layout under a toolbar (base_activity.xml) that carries the
 * title, the navigation arrow and the right title, binds the ButterKnife views, then calls
 * initPresenter, initView and initData in that order.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context mContext;
    protected Context context;
    protected Toolbar mToolbar;
    protected TextView mTitleView;
    protected TextView rightTitle;
    protected StateLayout mStateLayout;
    private Unbinder unbinder;
    private BaseNetStateChangeReceiver netReceiver;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold this same Activity, so subclasses can use either name.
        mContext = context = this;
        // The window feature has to be requested before setContentView, or the framework rejects
        // the request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_activity);
        mToolbar = findViewById(R.id.base_toolbar);
        mTitleView = findViewById(R.id.base_title);
        rightTitle = findViewById(R.id.base_right_title);
        // getAnnotation also finds an @ActivityFeature placed on a superclass, because the
        // annotation is @Inherited.
        ActivityFeature feature = getClass().getAnnotation(ActivityFeature.class);
        if (feature != null) {
            // The subclass layout is attached inside base_content, below the toolbar from
            // base_activity.
            getLayoutInflater().inflate(feature.layout(), (ViewGroup) findViewById(R.id.base_content), true);
            initToolbar(feature);
        } else {
            // With no annotation, nothing is inflated into base_content and the toolbar is hidden.
            mToolbar.setVisibility(View.GONE);
        }
        // This lookup runs after inflation, so it also finds a state_layout placed in the subclass
        // layout. The field is null when neither layout has one.
        mStateLayout = findViewById(R.id.state_layout);
        // Binding has to wait until the subclass layout is inflated, or its @BindView targets
        // would not exist yet.
        unbinder = ButterKnife.bind(this);
        setStateBar();
        netReceiver = getReceiver();
        if (netReceiver != null) {
            // The receiver is registered as not exported, for the connectivity broadcast only.
            // onDestroy unregisters the same instance.
            ContextCompat.registerReceiver(this, netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // The presenter is created before initView and initData, so both can use it.
        initPresenter();
        initView(savedInstanceState);
        initData();
    }

    private void initToolbar(ActivityFeature feature) {
        if (feature.titleTxt() != -1) mTitleView.setText(feature.titleTxt());
        if (feature.toolbarArrow() != -1) {
            // A value of 0 picks the library back arrow; any other value is used as the icon
            // resource. Pressing the icon goes through BackPressed, the same path as the back key.
            mToolbar.setNavigationIcon(feature.toolbarArrow() == 0 ? R.mipmap.ic_arrow_back : feature.toolbarArrow());
            mToolbar.setNavigationOnClickListener(v -> BackPressed());
        }
        rightTitle.setText(feature.rightTitleTxt());
        View.OnClickListener listener = setRightViewClickListener();
        // The right title shows when it has text or when the subclass supplies a click listener.
        if (!TextUtils.isEmpty(feature.rightTitleTxt()) || listener != null) rightTitle.setVisibility(View.VISIBLE);
        if (listener != null) rightTitle.setOnClickListener(listener);
        // When there is no title, no arrow and no right text, the whole toolbar is hidden, even if
        // a right-title listener was given.
        if (feature.titleTxt() == -1 && feature.toolbarArrow() == -1 && TextUtils.isEmpty(feature.rightTitleTxt())) {
            mToolbar.setVisibility(View.GONE);
        }
    }

    protected abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void BackPressed();

    public abstract View.OnClickListener setRightViewClickListener();

    protected BaseNetStateChangeReceiver getReceiver() {
        return null;
    }

    public void setStateBar() {
    }

    @Override
    public void onBackPressed() {
        // The back key goes only to BackPressed and not to super, so the screen closes only if the
        // subclass finishes it.
        BackPressed();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void start(Intent intent) {
        startActivity(intent);
    }

    public void start(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void startForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showLoadingDialog() {
        // The dialog is built on first use and then reused. It cannot be cancelled by the user.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).setCancelable(false).build();
        }
        // A finishing Activity never shows the dialog, and one that is already showing is not
        // shown a second time.
        if (!isFinishing() && !loadingDialog.isShowing()) loadingDialog.showDefault();
    }

    public void loadingDialogDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the Activity is destroyed, so it does not outlive its
        // window.
        loadingDialogDismiss();
        if (netReceiver != null) unregisterReceiver(netReceiver);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
