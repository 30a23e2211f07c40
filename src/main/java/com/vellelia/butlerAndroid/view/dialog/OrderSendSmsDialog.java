/*
 * Collects a name and a phone number in a dialog and hands them to an OnSmsSendListener. The right
 * button passes the phone text, then the name text, and leaves the dialog open; the cancel icon
 * and the left button only dismiss. setName and setPhone prefill the fields and work only after
 * construction, since the views are bound in initView.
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

import com.vellelia.butlerAndroid.R;

public class OrderSendSmsDialog extends Dialog {

    private Context context;
    private OnSmsSendListener listener;

    @BindView(com.vellelia.butlerAndroid.R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(com.vellelia.butlerAndroid.R.id.mName)
    EditText mName;
    @BindView(com.vellelia.butlerAndroid.R.id.mPhone)
    EditText mPhone;
    @BindView(R.id.mBtnLeft)
    TextView mBtnLeft;
    @BindView(R.id.mBtnRight)
    TextView mBtnRight;

    private void setupListeners() {
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Texts are passed as typed, so an empty field gives an empty string; the dialog
                // is not dismissed here, which leaves closing after a send to the listener or the
                // user.
                listener.onSend(mPhone.getText().toString(), mName.getText().toString());
            }
        });
    }

    private void initView(Context context) {
        getWindow().setContentView(com.vellelia.butlerAndroid.R.layout.dialog_order_send_sms);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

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
        setupListeners();
    }

    public void setName(String name) {
        mName.setText(name);
    }

    /**
     * The parameter shadows the mPhone field, hence this.mPhone for the view.
     */
    public void setPhone(String mPhone) {
        this.mPhone.setText(mPhone);
    }

    public interface OnSmsSendListener {
        void onSend(String phone, String name);
    }

    /**
     * The listener is stored after initView, which is early enough because it is read only on a
     * click.
     */
    public OrderSendSmsDialog(@NonNull Context context, int themeResId, OnSmsSendListener confirmInterface) {
        super(context, themeResId);
        initView(context);
        this.context = context;
        this.listener=confirmInterface;
    }
}
