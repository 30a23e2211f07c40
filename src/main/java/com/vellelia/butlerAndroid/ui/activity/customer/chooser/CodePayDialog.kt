/*
 * A dialog that shows a payment amount and a QR code with a logo in the middle. The constructor
 * only builds the window and the close button. The caller then fills the content through setAmount
 * and showQrCode, which look up their views each time they are called.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.chooser

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import butterknife.ButterKnife
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.QrCodeUtil
import com.veltalin.compontent_sdk.util.ScreenUtils
import com.uuzuche.lib_zxing.DisplayUtil
import android.widget.ImageView
import android.widget.TextView

class CodePayDialog(val mContext: Context) : Dialog(mContext) {

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        window!!.setContentView(R.layout.dialog_code_pay)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val lp = window!!.attributes
        lp.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(25f, context)
        // The negative y offset moves the window up by 90 dp from its default position.
        lp.y = -DisplayUtil.dip2px(context, 90f)
        window!!.attributes = lp
        window!!.setDimAmount(0.1f)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<View>(R.id.closeImgFl).setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setAmount(str: String) {
        findViewById<TextView>(R.id.amountTv).text = str
    }

    /**
     * Decodes the logo from resources on each call and draws the QR code for url with that logo in
     * the image view.
     */
    fun showQrCode(url: String) {
        val logo = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_qr_logo)
        findViewById<ImageView>(R.id.codeImg).setImageBitmap(QrCodeUtil.createDefaultQrCodeWithLogo(url, logo))
    }

}
