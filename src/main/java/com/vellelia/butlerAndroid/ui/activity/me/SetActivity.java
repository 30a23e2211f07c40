/*
 * Settings screen whose public View-taking methods open the password change and cached-data check
 * screens, or clear cached files after the user confirms in a dialog.
 */
package com.vellelia.butlerAndroid.ui.activity.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.io.File;

@ActivityFeature(
        layout = R.layout.activity_set,
        titleTxt = R.string.set,
        rightTitleTxt = "",
        toolbarArrow = R.mipmap.ic_arrow_back
)
public class SetActivity extends BaseActivity {

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    public void changePwd(View view) {
        start(ChangePasswordActivity.class);
    }

    public void clearCache(View view) {
        int size = (int) (Math.random() * 20);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前有" + size + "M缓存，是否清除？");
        // A null listener on cancel just dismisses the dialog without clearing anything.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only on confirm: CacheCleaner goes first, then each entry directly under
                // the webPic folder in AppConstants.rootDir is deleted.
                CacheCleaner.clearAll(mContext);
                //清除web图片
                File fileDir = new File(AppConstants.rootDir + "webPic/");
                if (fileDir.exists()) {
                    File[] files = fileDir.listFiles();
                    // listFiles returns null when the path is not a directory or cannot be read,
                    // and in that case the loop is skipped.
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            // Only top-level entries are deleted; File.delete returns false for a
                            // non-empty subdirectory, and that result is not checked before the
                            // success toast.
                            files[i].delete();
                        }
                    }
                }
                showToast("清除成功");
            }
        });
        builder.show();
    }

    public void checkData(View view) {
        start(CheckDataActivity.class);
    }
}
