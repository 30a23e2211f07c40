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
import com.vellelia.butlerAndroid.view.pop.MeterSpnnerPop;

import java.util.List;

/**
 * A ChooseView with an error line under it.
 */
public class MeterChooseView<T> extends ChooseView<T> {

    @BindView(R.id.errorTv)
    TextView errorTv;

    private List<T> items;
    private OnChooseListener<T> chooseListener;

    public MeterChooseView(@NonNull Context context) {
        this(context, null);
    }

    public MeterChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showItems());
    }

    /**
     * The items drop down under the row; a chosen one goes to the OnChooseListener.
     */
    private void showItems() {
        if (items == null || items.isEmpty()) return;
        new MeterSpnnerPop<T>(getContext(), items, getText(), item -> {
            if (chooseListener != null) chooseListener.onChoose(item);
            else setText(String.valueOf(item));
        }).showAsDropDown(this);
    }

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        this.items = items;
    }

    @Override
    public void setOnChooseListener(OnChooseListener<T> listener) {
        super.setOnChooseListener(listener);
        this.chooseListener = listener;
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
