/*
 * Lets a user sign in with an account and a password, prefilled from the first remembered user
 * when there is one. Listeners in bindListeners keep the greeting, logo, clear button, focus
 * highlight, remember toggle and password masking in step with the input. login checks that both
 * fields are non-empty and hands them, with the remember state, to LoginPresenter. The presenter
 * reports back through the View2 callbacks: showText shows a message, and showContent opens
 * MainActivity and closes this screen.
 */
package com.vellelia.butlerAndroid.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.feature.contract.LoginContract;
import com.vellelia.butlerAndroid.presenter.login.LoginPresenter;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.main.MainActivity;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_sdk.util.IntentUtil;

import java.util.List;

@ActivityFeature(layout = R.layout.activity_login, rightTitleTxt = "", titleTxt = R.string.app_name, toolbarArrow = -1)
public class LoginActivity extends BaseActivity implements LoginContract.View2 {


    @BindView(R.id.mLogoLayout)
    LinearLayout mLogoLayout;
    @BindView(R.id.mLogoLayout2)
    LinearLayout mLogoLayout2;
    @BindView(R.id.mNameLayout)
    LinearLayout mNameLayout;
    @BindView(R.id.mAccountLayout)
    LinearLayout mAccountLayout;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtAccount)
    EditText mEtAccount;
    @BindView(R.id.mTvRemember)
    TextView mTvRemember;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;

    // listener region

    private void bindListeners() {
        // Greets by real name when UserDao finds a user for the typed text, for example "欢迎您，"
        // followed by that user's real name and "！". Any other text, or empty text, shows the
        // plain greeting. The lookup runs on every change to the field.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    if (UserDao.getByAccount(s.toString()) != null)
                        mTvName.setText("欢迎您，" + UserDao.getByAccount(s.toString()).getF_RealName() + "！");
                    else mTvName.setText("欢迎您");
                } else {
                    mTvName.setText("欢迎您");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Each surrounding layout is marked selected while its field has focus, so its look can
        // follow focus.
        mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mNameLayout.setSelected(hasFocus);
            }
        });

        mEtAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mAccountLayout.setSelected(hasFocus);
            }
        });

        // A second watcher on the same field. While the field holds any text, the alternate logo
        // and the clear button show. Once it is emptied, including by the clear button, the first
        // logo returns.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mLogoLayout.setVisibility(View.GONE);
                    mLogoLayout2.setVisibility(View.VISIBLE);
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mLogoLayout.setVisibility(View.VISIBLE);
                    mLogoLayout2.setVisibility(View.GONE);
                    mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtName.setText("");
            }
        });
        // The remember choice exists only as this view's selected state, which login reads and
        // initView sets.
        mTvRemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });
        mForgetPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PublicWebActivity.class);
                intent.putExtra("url", "http://portal.example/setPwd");
                IntentUtil.prepare(intent);
                startActivity(intent);
            }
        });
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // passwordHidden starts true, so the first tap reveals the text in mEtAccount and
                // switches to the open-eye icon; the next tap masks it again.
                passwordHidden = !passwordHidden;
                if (!passwordHidden) {
                    mIvEye.setImageResource(R.mipmap.ic_open_eye);
                    mEtAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.ic_close_eye);
                    mEtAccount.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }


    // MVP

    private boolean passwordHidden = true;
    private LoginPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter(this,this);
    }

    @Override
    @RequiresApi(api = 26)
    public void initData() {

    }

    // create region


    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindListeners();

        // Only the first remembered user is used: its real name, account and stored password fill
        // the greeting and both fields, and the remember toggle is set. bindListeners has already
        // run, so setting mEtName here also fires both text watchers and switches the logo and
        // clear button.
        List<UserResp> users = UserDao.getRememberedUsers();
        if (users != null && users.size() > 0) {
            mTvName.setText("欢迎您，" + users.get(0).getF_RealName() + "！");
            mEtName.setText(users.get(0).getF_Account());
            mEtAccount.setText(users.get(0).getF_UserPassword());
            mTvRemember.setSelected(true);
        }

    }

    @Override
    public android.view.View.OnClickListener setRightViewClickListener() {
        return null;
    }

    /**
     * 登录
     * @param view
     */
    public void login(View view) {
        // The account is checked first, so when both fields are empty only the account prompt
        // appears. The text is taken as entered, without trimming, so a single space counts as
        // filled.
        if (mEtName.getText().toString().isEmpty()) {
            showToast("请输入账号");
        } else if (mEtAccount.getText().toString().isEmpty()) {
            showToast("请输入账号密码");
        } else {
            presenter.submitWithFlag(mEtName.getText().toString(), mEtAccount.getText().toString(),mTvRemember.isSelected());
        }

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
    public void showContent() {
        // On success MainActivity is started and this screen finishes, so back does not return to
        // login.
        start(MainActivity.class);
        finish();
    }

    @Override
    public void showText(String content) {
        showToast(content);
    }
}
