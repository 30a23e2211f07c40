/*
 * Lets the user change their password. A click on the change button runs a chain of local checks
 * on the three fields, stopping at the first failure with a toast, and only then calls the API
 * with the new and old passwords. On success it shows the server message, records the new password
 * through UserDao and closes the screen; on failure it shows the error text. The only setup is in
 * initView, which attaches the click listener to the button.
 */
package com.vellelia.butlerAndroid.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_sdk.util.StringUtil;

@ActivityFeature(
        layout = R.layout.activity_change_password,
        titleTxt = R.string.change_password,
        rightTitleTxt = ""
)
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.mEtOldPwd)
    EditText mEtOldPwd;
    @BindView(R.id.mEtNewPwd)
    EditText mEtNewPwd;
    @BindView(R.id.mEtCheckPwd)
    EditText mEtCheckPwd;
    @BindView(R.id.mBtnChangePwd)
    TextView mBtnChangePwd;


    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupChangeButton();
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

   private void setupChangeButton() {
        mBtnChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(mEtOldPwd.getText().toString())) {
                    showToast("请输入原密码");
                    return;
                }
                if (StringUtil.isEmpty(mEtNewPwd.getText().toString())) {
                    showToast("请输入新密码");
                    return;
                }
                // Counts the characters of the raw new password, so abc12 (5) is rejected and
                // abc123 (6) passes; because it runs after the empty check, an empty field gets
                // the earlier message instead.
                if (mEtNewPwd.getText().length() < 6) {
                    showToast("密码位数不能少于6位");
                    return;
                }
                // This runs before the confirmation field is checked, so reusing the old password
                // is reported even when the confirmation is blank.
                if (mEtOldPwd.getText().toString().equals(mEtNewPwd.getText().toString())) {
                    showToast("新密码不能与旧密码一致");
                    return;
                }
                if (StringUtil.isEmpty(mEtCheckPwd.getText().toString())) {
                    showToast("请确认新密码");
                    return;
                }
                if (!mEtNewPwd.getText().toString().equals(mEtCheckPwd.getText().toString())) {
                    showToast("两次输入密码不一致");
                    return;
                }
                ButlerApiClient.getInstance().changePassword(null, mEtNewPwd.getText().toString(), mEtOldPwd.getText().toString(), new ResponseObserver<BaseResp>(mContext) {
                    @Override
                    public void _onNext(BaseResp value) {
                        showToast(value.getMsg());
                        // The confirmation text is stored here; by this point it equals the new
                        // password, because the mismatch check above would otherwise have
                        // returned.
                        UserDao.setLoggedInByPassword(mEtCheckPwd.getText().toString());
                        finish();
                    }

                    @Override
                    public void _onError(String e) {
                        showToast(e);
                    }
                });
            }
        });
    }
}
