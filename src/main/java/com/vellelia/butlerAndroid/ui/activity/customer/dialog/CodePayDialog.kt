/*
 * Shows a payment dialog with an amount label and a QR code drawn for a given URL with a logo in
 * its centre. The constructor sets up the window, so callers only call setAmountText and
 * showQrCode before showing it. The views are looked up lazily, so they resolve only after the
 * layout has been set in initWindow.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.View

import butterknife.ButterKnife

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.QrCodeUtil
import com.veltalin.compontent_sdk.util.StatusBarUtils
import com.uuzuche.lib_zxing.DisplayUtil

import android.widget.ImageView
import android.widget.TextView

class CodePayDialog(val mContext: Context) : Dialog(mContext) {
    private val closeImgFl by lazy { findViewById<View>(R.id.closeImgFl) }
    private val amountTv by lazy { findViewById<TextView>(R.id.amountTv) }
    private val codeImg by lazy { findViewById<ImageView>(R.id.codeImg) }

    init {
        initWindow(mContext)
    }

    private fun initWindow(context: Context) {
        // The Dialog constructor has already created its window, so the non-null assertion holds
        // here.
        val window = this.window!!
        window.setContentView(R.layout.dialog_code_pay)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val lp = window.attributes
        // The width is the screen width minus 25dp, leaving a small margin around the dialog.
        lp.width =  StatusBarUtils.getScreenWidth() - DensityUtil.dp2px(25f,context)
        // A negative y offset moves the window 90dp up from where it would otherwise sit.
        lp.y =  -DisplayUtil.dip2px(context, 90f)
        window.attributes = lp

        //设置Dialog之外的黑暗程度
        window.setDimAmount(0.1f)
        //设置背景全透明
        window.setBackgroundDrawable(ColorDrawable(0))

        // This first touch of the lazy closeImgFl must come after setContentView, or the lookup
        // would find no view.
        closeImgFl.setOnClickListener { onCloseClick(it) }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setAmountText(amount: String) {
        amountTv.text = amount
    }

    fun showQrCode(url:String) {
        // The logo bitmap is decoded again on each call and drawn into the middle of the generated
        // code.
        val bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_qr_logo)
        codeImg.setImageBitmap(QrCodeUtil.createDefaultQrCodeWithLogo(url,bitmap))
    }
}
