/*
 * A dialog that asks for a code in a text field and passes it to the OnCheckListener given at
 * construction. The cancel icon and the left button both just dismiss it. The right button sends
 * the field's text to the listener only when the text is non-empty. The dialog never dismisses
 * itself after a check.
 */
package com.vellelia.butlerAndroid.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.util.StringUtils;

import com.vellelia.butlerAndroid.R;

public class CheckImgsDialog extends Dialog {

    @BindView(com.vellelia.butlerAndroid.R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(com.vellelia.butlerAndroid.R.id.mKeys)
    EditText mKeysEditText;
    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;
    @BindView(R.id.mBtnRight)
    TextView mBtnRight;

    private Context context;
    private OnCheckListener listener;

    public CheckImgsDialog(@NonNull Context context, int themeResId, OnCheckListener checkImgsInterface) {
        super(context, themeResId);
        // The listener field is assigned after setupViews. That order works because the right
        // button reads the listener only at click time.
        setupViews(context);
        this.context = context;
        listener = checkImgsInterface;
    }

    private void setupViews(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_check_imgs);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        setListeners();
    }

    private void setListeners() {
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupRightButton();
    }

    private void setupRightButton() {
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Empty input, as judged by StringUtils.isEmpty, triggers no callback and
                    // leaves the dialog open. If there is no listener, the click is ignored
                    // altogether.
                    if (StringUtils.isEmpty(mKeysEditText.getText().toString())) {
                        return;
                    }
                    listener.onCheck(mKeysEditText.getText().toString());
                }
            }
        });
    }

    public interface OnCheckListener {
        void onCheck(String checkCode);
    }
}
