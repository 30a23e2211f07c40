/*
 * A centred dialog for entering a meter's end reading and, when the replacement toggle is on, a
 * new meter's start reading. Submit checks the fields it needs, marks an empty one with an error,
 * and passes both texts, the toggle state and both input views to OnInputConfirmListener. The
 * dialog stays open after submit; only the cancel and left buttons dismiss it. show focuses the
 * end field and opens the keyboard after a short timer, and a touch outside the focused text field
 * hides it again.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.EditTextView;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class InputMeterDialog extends Dialog{

    private Context context;

    /**
     * Optional; submit skips the callback when this is null.
     */
    private OnInputConfirmListener inputListener;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;

    @BindView(R.id.mEtEnd)
    EditTextView mEtEnd;

    @BindView(R.id.mTvIsChange)
    TextView mTvIsChange;

    @BindView(R.id.mChangeLayout)
    LinearLayout mChangeLayout;

    @BindView(R.id.mEtNewStart)
    EditTextView mEtNewStart;

    @BindView(R.id.mBtnLeft)
    Button mBtnLeft;

    @BindView(R.id.mBtnRight)
    Button mBtnRight;

    /**
     * The delayed keyboard timer started by show.
     */
    private Disposable disposable;

    public InputMeterDialog(@NonNull Context context) {
        super(context, R.style.myDialogTheme);

        this.context = context;

        initViews(context);
    }

    /**
     * Does nothing for a null token or when the input method service is unavailable.
     */
    private void hideKeyboard(IBinder token){
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initViews(Context context){
        setContentView(R.layout.dialog_input_meter);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Screen width minus 100dp. ADJUST_NOTHING keeps the window from resizing or moving when
        // the keyboard opens.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(100, context);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0.1f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        mIvCancel.setOnClickListener(v -> onCancelClick(v));
        mBtnLeft.setOnClickListener(v -> onLeftButtonClick(v));
        mTvIsChange.setOnClickListener(v -> onChangeToggleClick(v));
        mBtnRight.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Only an EditText counts, so any other view, including null, returns false and nothing is
     * hidden. The touch point is compared with the view's window position using strict bounds, so
     * a touch exactly on an edge counts as outside.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent ev){
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * 点击关闭按钮
     */
    private void onCancelClick(View view){
        dismiss();
    }

    /**
     * 点击左侧按钮，关闭对话框
     */
    private void onLeftButtonClick(View view){
        dismiss();
    }

    /**
     * 点击切换换表开关
     */
    private void onChangeToggleClick(View view){
        // The selected state is the toggle's value, and onSubmitClick reads it back.
        view.setSelected(!view.isSelected());
        if(view.isSelected()){
            mChangeLayout.setVisibility(View.VISIBLE);

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtEnd.getEditText(), InputMethodManager.SHOW_IMPLICIT);
        }else{
            mChangeLayout.setVisibility(View.GONE);
        }
        
    }

    /**
     * 点击右侧按钮，校验读数后回调
     */
    private void onSubmitClick(View view){
        // The end reading is always required, and the new start reading only when the toggle is
        // on. An empty earlier field stops submit before the later check runs.
        if(StringUtils.isEmpty(mEtEnd.getText())){
            mEtEnd.setError("请录入止数");
            return;
        }
        mEtEnd.clearError();

        if(mTvIsChange.isSelected()){
            if(StringUtils.isEmpty(mEtNewStart.getText())){
                mEtNewStart.setError("请录入新表起数");
                return;
            }
            mEtNewStart.clearError();
        }

        if(inputListener != null){
            // The new start text is passed even when the toggle is off; isReplace tells the
            // listener whether to use it. The views are passed so the listener can show errors on
            // them.
            inputListener.onInputConfirm(mEtEnd.getText(), mEtNewStart.getText(), mTvIsChange.isSelected(), mEtEnd, mEtNewStart);
        }
    }

    /**
     * Callback for the timer; the emitted tick value is ignored.
     */
    private void showKeyboard(Long aLong) throws Exception {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtEnd.getEditText(), InputMethodManager.SHOW_IMPLICIT);
    }


    // 点击输入框以外的区域时收起软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and always passes the event on to super so the touched views
        // still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public InputMeterDialog setOnInputConfirmListener(OnInputConfirmListener listener){
        inputListener = listener;

        return this;
    }

    public InputMeterDialog setDialogTitle(String title){
        mTvTitle.setText(title);

        return this;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Setting a dismiss listener also disposes a pending keyboard timer.
        if(disposable != null){
            if(!disposable.isDisposed())
                disposable.dispose();
        }

        super.setOnDismissListener(listener);
    }

    @Override
    public void show() {
        super.show();
        mEtEnd.getEditText().setFocusable(true);
        mEtEnd.getEditText().setFocusableInTouchMode(true);
        mEtEnd.getEditText().requestFocus();

        // The keyboard request waits 100 ms and runs on the Android main thread.
        disposable = Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> showKeyboard(aLong));
    }

    /**
     * etEndNum and etStartNum are the dialog's own input views.
     */
    public interface OnInputConfirmListener{
        void onInputConfirm(String endNum, String startNum, boolean isReplace, EditTextView etEndNum, EditTextView etStartNum);
    }
}
