/*
 * Shows a full-screen dialog that collects a car number and, on confirm, opens batch invoicing for
 * it. onCreate inflates the layout, mirrors KeyboardHelper input into carNumberChooseView and
 * binds the buttons. Confirm checks the length, dismisses the dialog, then starts
 * BatchInvoiceActivity through the host PaymentRecordActivity.
 */
package com.vellelia.butlerAndroid.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.ui.activity.temporary.BatchInvoiceActivity
import com.vellelia.butlerAndroid.ui.activity.temporary.PaymentRecordActivity
import com.vellelia.butlerAndroid.util.KeyboardHelper
import com.vellelia.butlerAndroid.util.StringUtils
import com.veltalin.compontent_sdk.util.ScreenUtils
import com.vellelia.butlerAndroid.view.MeterChooseView

/**
 * 批量开票
 *
 */
class BatchInvoiceDialog(
    private val vContext: Context
) : Dialog(vContext, R.style.cus_dialog) {
    /**
     * Resolved on first use, so it must not be read before setContentView in onCreate has inflated
     * the layout.
     */
    private val carNumberChooseView by lazy { findViewById<MeterChooseView<*>>(R.id.carNumberChooseView) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_batch_invoice)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val params = window?.attributes
        // The !! throws if the dialog has no window; width and height are stretched to the full
        // screen size.
        params!!.width = ScreenUtils.getScreenWidth()
        params.height = ScreenUtils.getScreenHeight()
        window?.attributes = params


        // The cast requires the dialog to be created with a PaymentRecordActivity; any other
        // Context throws ClassCastException here.
        carNumberChooseView.setActivity(vContext as PaymentRecordActivity)

        //初始化键盘
        val keyboardHelper = KeyboardHelper.KeyboardHelperFactory.create(vContext)
        keyboardHelper.attachRootView(findViewById(R.id.rootView))
        keyboardHelper.setInputListener(object : KeyboardHelper.InputListener {
            override fun onInput(content: String) {
                // Input longer than 8 characters is dropped and the field keeps its old text;
                // empty input passes and clears the field.
                if (!StringUtils.isEmpty(content) && content.length > 8) {
                    return
                }
                carNumberChooseView.setText(content)
                // Places the cursor after the last character of the new text.
                carNumberChooseView.etContent.setSelection(carNumberChooseView.text.length)
                carNumberChooseView.etContent.requestFocus()

            }

            override fun getSelection(): Int {
                return carNumberChooseView.etContent.selectionEnd
            }
        })


        //关闭
        findViewById<View>(R.id.mIvCancelFl).setOnClickListener(this::onCancelClicked)
        //取消
        findViewById<View>(R.id.mBtnLeft).setOnClickListener(this::onLeftClicked)
        //确认
        findViewById<View>(R.id.mBtnRight).setOnClickListener(this::onConfirmClicked)
        //销毁
        setOnDismissListener(this::onDismissed)
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onLeftClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {

        if (StringUtils.isEmpty(carNumberChooseView.text)) {
            carNumberChooseView.setErrorTvVisiable(true)
            return
        }
        // Only 7 or 8 characters are accepted: a 7-character number passes, while a 6-character
        // one falls through to show the error.
        if (carNumberChooseView.text.length in 7..8) {
            carNumberChooseView.setErrorTvVisiable(false)
            //跳转开票界面
            dismiss()
            (vContext as PaymentRecordActivity).start(Intent(vContext, BatchInvoiceActivity::class.java).putExtra(
                "car_number",
                carNumberChooseView.text
            ))
            return
        }
        carNumberChooseView.setErrorTvVisiable(true)
    }

    /**
     * Runs after every dismiss, including the close and cancel buttons, and releases the
     * KeyboardHelper the factory gives for this Context.
     */
    private fun onDismissed(di: DialogInterface) {
        //销毁键盘
        KeyboardHelper.KeyboardHelperFactory.create(vContext).release()
    }

}
