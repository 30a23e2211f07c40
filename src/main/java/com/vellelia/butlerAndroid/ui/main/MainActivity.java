/*
 * Hosts a bottom tab bar whose three tabs share one FrameLayout. Each tab's fragment is added once
 * and then switched by showing one fragment and hiding the other two. After the activity is
 * recreated, the fragments are found again by tag, and the saved tab index is restored through the
 * bundle key "currentIndex". On startup the activity asks for runtime permissions through
 * MainActivityPermissions. If any permission is refused, a dialog names the refused ones and can
 * open this app's system settings page. The activity also uploads cached logs on a background
 * thread, checks for updates on every resume, and turns one activity result into a web page
 * launch.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.util.AppUpdater;
import com.vellelia.butlerAndroid.util.CacheManager;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

@ActivityFeature(layout = R.layout.activity_main,
        toolbarArrow = -1,
        rightTitleTxt = "",
        titleTxt = -1)
@RuntimePermissions
public class MainActivity extends BaseActivity {

    @BindView(R.id.BtnSms)
    LinearLayout BtnSms;
    @BindView(R.id.BtnWork)
    LinearLayout BtnWork;
    @BindView(R.id.BtnMe)
    LinearLayout BtnMe;
    @BindView(R.id.frameContent)
    FrameLayout frameContent;

    /**
     * These tab indexes are stored in currentTab and saved in the instance state bundle, so they
     * must stay stable across releases.
     */
    private static final int TAB_SMS = 0;
    private static final int TAB_WORK = 1;
    private static final int TAB_ME = 2;
    /**
     * A starting value of 0 makes the first back press always show the toast, because the current
     * time minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;
    /**
     * Each reference is used by every show/hide transaction in selectTab. initView sets all three
     * before selectTab first runs.
     */
    private SmsFragment smsFragment;
    private WorkFragment workFragment;
    private MeFragment meFragment;
    private FragmentManager fragmentManager;
    /**
     * The work tab is shown on a fresh start, when there is no saved state.
     */
    private int currentTab = TAB_WORK;

    @Override
    public void setStateBar() {
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData() {
    }
    @Override
    protected void initPresenter() {

    }

    /**
     * Built once in initView. Its message is filled in just before each show in
     * onRequestPermissionsResult.
     */
    private AlertDialog permissionDialog;
    @Override
    public void initView(Bundle savedInstanceState) {

        // The empty message is only a placeholder, because the text depends on which permissions
        // were refused.
        permissionDialog =  new AlertDialog.Builder(this).setIcon(R.mipmap.ic_logo)
                        .setTitle("提示")
                        .setCancelable(true)
                        .setMessage("")
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent= new Intent();
                                // This opens the system's application details screen, where the
                                // user can grant the refused permissions by hand.
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The "package" scheme with this app's package name picks this
                                // app's own details page and not some other app's.
                                Uri uri = Uri.fromParts("package",MainActivity.this.getPackageName(),null);
                                intent.setData(uri);
                                startActivity(intent);

                            }
                        })
                        .create();
        // If every listed permission is already granted, this calls requestPermissions() directly.
        // Otherwise the system prompt appears, and its answer comes back through
        // onRequestPermissionsResult.
        MainActivityPermissions.proceedWithPermissionCheck(this);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // After recreation the FragmentManager has already restored the fragments it held. Looking
        // them up by tag reuses them, so no duplicate copies get stacked in frameContent.
        if (savedInstanceState != null) {
            smsFragment = (SmsFragment) fragmentManager.findFragmentByTag("smsFragment");
            workFragment = (WorkFragment) fragmentManager.findFragmentByTag("workFragment");
            meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");

            int currentIndex = savedInstanceState.getInt("currentIndex");
            currentTab = currentIndex;

        }

        // Each fragment is null on a fresh start or when its tag was not found. Only those are
        // created, and they are added under the same tag the lookup uses.
        if (smsFragment == null) {
            smsFragment = SmsFragment.newInstance();
            transaction.add(R.id.frameContent, smsFragment, "smsFragment");
        }

        if (workFragment == null) {
            workFragment = WorkFragment.newInstance();
            transaction.add(R.id.frameContent, workFragment, "workFragment");
        }

        if (meFragment == null) {
            meFragment = MeFragment.newInstance();
            transaction.add(R.id.frameContent, meFragment, "meFragment");
        }

        // All adds go in one commit. selectTab then sends its show/hide as a separate transaction.
        transaction.commit();

        // Only the presence of the "changeIndex" extra is checked, not its value. It overrides any
        // restored index and forces the work tab.
        if (getIntent().hasExtra("changeIndex")) {
            currentTab = TAB_WORK;
        }
        selectTab(currentTab);
        // The upload runs off the main thread, so initView does not wait for it.
        com.aliyun.sls.android.producer.utils.ThreadUtils.exec(new Runnable() {

            @Override
            public void run() {
                CacheManager.getInstance().uploadCacheLogs();
            }
        });
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * Example: a press at t=10000 ms shows the toast and records 10000. A press at 11500 gives
     * 1500 ≤ 2000 and finishes. A press at 12500 instead gives 2500, so it shows the toast again
     * and records 12500.
     */
    @Override
    public void BackPressed() {
        // a second press within two seconds exits
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * The SMS index returns at once with a toast, before any selection or fragment change, so the
     * current tab stays as it was. For other indexes, all three buttons are cleared first, so only
     * the chosen one ends up selected.
     */
    private void selectTab(int status) {

        if (status == TAB_SMS) {
            showToast("此功能尚未开放");
            return;
        }

        BtnSms.setSelected(false);
        BtnWork.setSelected(false);
        BtnMe.setSelected(false);

        // Updated before the switch, so the click handlers' "already on this tab" checks see the
        // new value.
        currentTab = status;

        switch (status) {
            case TAB_SMS:
                BtnSms.setSelected(true);

                // The status bar colour changes with the tab. Work and me both use colorPrimary.
                StatusBarUtil.setColor(this, getResources().getColor(R.color.ui_white), 0);

                fragmentManager.beginTransaction().show(smsFragment)
                        .hide(workFragment)
                        .hide(meFragment)
                        .commit();

                break;
            case TAB_WORK:

                StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

                BtnWork.setSelected(true);

                fragmentManager.beginTransaction().show(workFragment)
                        .hide(smsFragment)
                        .hide(meFragment)
                        .commit();

                break;
            case TAB_ME:

                StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

                fragmentManager.beginTransaction().show(meFragment)
                        .hide(smsFragment)
                        .hide(workFragment)
                        .commit();

                BtnMe.setSelected(true);

                break;
        }
    }

    /**
     * Called through MainActivityPermissions when the request is refused. It only logs. The
     * user-facing dialog comes from onRequestPermissionsResult.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,})
    public void onPermissionDenied() {
        Log.e("OnPermissionDenied", "权限被拒绝");
    }

    /**
     * Runs once all listed permissions are granted, either right away or after the system prompt.
     * It only logs.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,})
    public void requestPermissions() {
        Log.e("OnPermissionDenied1", "获取权限");

    }

    /**
     * The result is passed to MainActivityPermissions first, so it can call requestPermissions or
     * onPermissionDenied. After that, any refused result also triggers the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("OnPermissionDenied", "权限:"+grantResults.toString());
        MainActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults);

        if (!PermissionUtils.verifyPermissions(grantResults)) {

            // Skipped while the dialog is already visible, so a repeated result does not rebuild
            // the message under the user.
            if (!permissionDialog.isShowing()) {
                String permissionResult = "";
                // permissions and grantResults are parallel arrays. Any value other than
                // PERMISSION_GRANTED counts as denied.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        permissionResult += com.vellelia.butlerAndroid.util.PermissionUtils.getPermissionName(permissions[i]) + "、";
                    }
                }

                // If no single refusal was collected, a fixed list of permission names is used
                // instead.
                if (permissionResult.length() == 0) {
                    permissionResult = "拍照、录音、存储、定位权限等";
                } else {
                    // Removes the trailing separator. For example, "A、B、" becomes "A、B".
                    permissionResult = permissionResult.substring(0, permissionResult.length() - 1);
                }

                permissionDialog.setMessage(String.format("需要%s权限，请在设置中前往\"应用管理-示例应用-应用信息-应用权限\"中允许相应权限。", permissionResult));
                permissionDialog.show();
            }
        }
    }

    /**
     * Each tab handler ignores a tap on the tab that is already shown, which avoids an empty
     * transaction and a needless status bar change.
     */
    @OnClick(R.id.BtnMe)
    public void me() {
        if (currentTab != TAB_ME) {
            selectTab(TAB_ME);
        }
    }

    @OnClick(R.id.BtnWork)
    public void work() {
        if (currentTab != TAB_WORK) {
            selectTab(TAB_WORK);
        }
    }

    @OnClick(R.id.BtnSms)
    public void sms() {
        if (currentTab != TAB_SMS) {
            selectTab(TAB_SMS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the settings page or from other
        // activities.
        AppUpdater.checkForUpdate(this, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 22 with RESULT_OK and a non-null intent is handled. Every other result
        // is ignored.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The menu entry saved as JSON under "url_data" gives the target address and
                    // title.
                    WorkMenuResp workMenuResp = new Gson().fromJson(SharedPrefUtils.getString("url_data"), WorkMenuResp.class);
                    String result = data.getExtras().getString("result_string");
                    Intent intent2 = new Intent(this, PublicWebActivity.class);
                    intent2.putExtra("type", "radish");
                    // preurl is used when it is non-empty, and url otherwise. The returned string
                    // is URL-encoded into the qrInfo parameter. For example, preurl "page" with
                    // result "a b&c" gives "page?qrInfo=a%20b%26c".
                    if (StringUtils.isNotEmpty(workMenuResp.getPreurl())) {
                        intent2.putExtra("url", workMenuResp.getPreurl() + "?qrInfo=" + Uri.encode(result));
                    } else {
                        intent2.putExtra("url", workMenuResp.getUrl() + "?qrInfo=" + Uri.encode(result));
                    }

                    intent2.putExtra("showTitle", workMenuResp.getTitle());
                    start(intent2);
                    return;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // When an existing instance gets a new intent, the "changeIndex" extra again forces the
        // work tab. Without it, the current tab is simply selected again.
        if (intent.hasExtra("changeIndex")) {
            currentTab = TAB_WORK;
        }
        selectTab(currentTab);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is read back as "currentIndex" in initView to restore the tab.
        outState.putInt("currentIndex", currentTab);
    }
}
