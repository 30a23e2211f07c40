/*
 * Offers diagnostic actions over cached data, each a public method taking a View so it can serve
 * as a click handler. checkImg opens a dialog that returns a comma-separated key string, joins the
 * keys through CacheManager and copies the result with an exists note to the clipboard. The three
 * copy methods build a key from a numeric prefix and the logged-in account, fetch cached business
 * data for it, and copy that JSON to the clipboard or toast that the cache is empty.
 */
package com.vellelia.butlerAndroid.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.util.CacheManager;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.dialog.CheckImgsDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.util.ArrayList;

@ActivityFeature(
        layout = R.layout.activity_check_data,
        titleTxt = R.string.check_data,
        rightTitleTxt = "",
        toolbarArrow = R.mipmap.ic_arrow_back
)
public class CheckDataActivity extends BaseActivity {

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

    @Nullable
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * Kept as a field so the dialog's callback can dismiss the same instance; it is assigned
     * before show, so it is already set when a selection arrives.
     */
    private CheckImgsDialog imgsDialog;

    public void checkImg(View v) {
        imgsDialog = new CheckImgsDialog(mContext, R.style.myDialogTheme, new CheckImgsDialog.OnCheckListener() {
            @Override
            public void onCheck(String keys) {
                imgsDialog.dismiss();
                // A result of a,b gives two keys; String.split drops trailing empty parts, so a,b,
                // also gives two.
                String _keys[] = keys.split(",");
                ArrayList<String> _keyList = new ArrayList<>();
                for (String k : _keys) {
                    _keyList.add(k);
                }
                String realKey = CacheManager.getInstance().joinPictureKeys(_keyList);
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, realKey + " is exist"));
                showToast(realKey + " is exist, 已复制到剪切板");
            }
        });
        imgsDialog.show();
        // Window sizing and the transparent background are applied after show, making the dialog
        // wrap its content with no visible window background.
        WindowManager.LayoutParams lp = imgsDialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imgsDialog.getWindow().setAttributes(lp);
        imgsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void copy1(View v) {
        // For an account u01 this key is 1-u01; copy2 and copy3 differ only in using the prefix 2
        // or 3.
        String key = String.format("1-%s", UserDao.getByLoginState(true).getF_Account());
        String json = CacheManager.getInstance().getOrLoadBusinessData(key, mContext);
        // When StringUtils reports the data empty, nothing is copied and the clipboard keeps its
        // previous content.
        if (StringUtils.isEmpty(json)) {
            showToast("缓存数据为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, json));
        showToast("已复制到剪切板");
    }

    public void copy2(View v) {
        String key = String.format("2-%s", UserDao.getByLoginState(true).getF_Account());
        String json = CacheManager.getInstance().getOrLoadBusinessData(key, mContext);
        if (StringUtils.isEmpty(json)) {
            showToast("缓存数据为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, json));
        showToast("已复制到剪切板");
    }

    public void copy3(View v) {
        String key = String.format("3-%s", UserDao.getByLoginState(true).getF_Account());
        String json = CacheManager.getInstance().getOrLoadBusinessData(key, mContext);
        if (StringUtils.isEmpty(json)) {
            showToast("缓存数据为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, json));
        showToast("已复制到剪切板");
    }

}
