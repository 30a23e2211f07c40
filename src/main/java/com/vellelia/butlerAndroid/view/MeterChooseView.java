package com.vellelia.butlerAndroid.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;

/**
 * A ChooseView with an error line under it.
 */
public class MeterChooseView<T> extends ChooseView<T> {

    @BindView(R.id.errorTv)
    TextView errorTv;

    public MeterChooseView(@NonNull Context context) {
        super(context);
    }

    public MeterChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public void setErrorTvVisiable(boolean visible) {
        errorTv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Makes the row an input typed through an on-screen keyboard of the activity's own, so the
     * system keyboard stays hidden.
     */
    public void setActivity(Activity activity) {
        setContentType(1);
        mEtContent.setShowSoftInputOnFocus(false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
