package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp
import com.veltalin.compontent_base.annotation.ActivityFeature

/**
 * 欠费管理: the customers currently in arrears; a customer opens the arrears detail.
 */
@ActivityFeature(layout = R.layout.activity_cust_screen, titleTxt = R.string.cust_title_arrears)
class ArrearsManagerActivity : ScreenResultActivity() {

    override fun flag(key: String): String = if (key == "is_owe") "1" else "0"

    override fun filter(key: String): String = ""

    override fun openCustomer(item: ScreenResultDetailResp) {
        start(Intent(this, ArrearsDetailActivity::class.java)
            .putExtra(ArrearsDetailActivity.CUS_ID, item.custID)
            .putExtra(ArrearsDetailActivity.CUS_NAME, item.custName))
    }
}
