/*
 * Dialog that asks for a search keyword and hands it to an OnQueryListener. The constructor sets
 * the layout, binds the views and wires the listeners, and only then stores the listener, which is
 * read later on a click. The right button rejects empty input with a toast; otherwise it passes
 * the text and dismisses. The cancel icon and the left button just dismiss. The clear icon empties
 * the field, and its visibility tracks whether the field has text.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;

import com.vellelia.butlerAndroid.R;

public class CustomQueryDialog extends Dialog {
    @BindView(com.vellelia.butlerAndroid.R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(com.vellelia.butlerAndroid.R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;
    @BindView(R.id.mBtnRight)
    TextView mBtnRight;
    @BindView(com.vellelia.butlerAndroid.R.id.mIvClear)
    ImageView mIvClear;

    private OnQueryListener queryListener;
    private Context context;

    public CustomQueryDialog(@NonNull Context context, int themeResId,OnQueryListener onQueryKey) {
        super(context, themeResId);
        // initView runs before context and queryListener are assigned; its lambdas read
        // queryListener only when clicked, so they see the stored value.
        initView(context);
        this.context = context;
        this.queryListener = onQueryKey;
    }

    private void setListeners(){
        mIvClear.setOnClickListener(view -> {mEtName.setText("");});
        mBtnLeft.setOnClickListener(view -> { this.dismiss();});
        mBtnRight.setOnClickListener(view -> {
            // When the check fails, the toast shows and the dialog stays open with its text kept.
            if (StringUtils.isEmpty(mEtName.getText().toString())){
                ToastUtils.showToast("请输入业主姓名或房号");
                return;
            }
            queryListener.onQuery(mEtName.getText().toString());
            this.dismiss();
        });
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon appears once any character is present and hides again when the
                // field empties, including when the clear icon's own setText("") fires this
                // watcher.
                if (charSequence.length()>0){
                    mIvClear.setVisibility(View.VISIBLE);
                }else {
                    mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initView(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_custom_query);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        mIvCancel.setOnClickListener(view -> {
            this.dismiss();
        });
        setListeners();
    }

    public interface OnQueryListener{
        void onQuery(String keyWord);
    }
}
