/*
 * Shows a customer-management menu whose three entries open customer lookup, arrears management,
 * or a customer-approval web page. The first two check a permission code before starting their
 * screen and show a toast otherwise. The third builds a page address from a fixed service URL's
 * host and port plus stored user and community codes, then passes it with a title to a web screen.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity
import com.vellelia.butlerAndroid.util.PermissionUtils
import com.vellelia.butlerAndroid.util.SharedPrefUtils
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import java.net.MalformedURLException
import java.net.URL

@ActivityFeature(layout = R.layout.activity_customer_manager_index, titleTxt = R.string.text_customer_manager)
class CustomerManagerIndexActivity : BaseActivity() {

    override fun setRightViewClickListener(): View.OnClickListener? {
        return null
    }

    override fun initData() {
    }

    override fun BackPressed() {
        finish()
    }

    override fun initView(bundle: Bundle?) {
        findViewById<View>(R.id.customerManagerTv).setOnClickListener { v ->
            if (PermissionUtils.hasPermission("991202")) {
                this@CustomerManagerIndexActivity.start(CustomerManagerActivity::class.java)
            } else {
                showToast("请联系配置客户查询权限")
            }
        }

        findViewById<View>(R.id.arrearsManagerTv).setOnClickListener {
            if (PermissionUtils.hasPermission("991201")) {
                this@CustomerManagerIndexActivity.start(ArrearsManagerActivity::class.java)
            } else {
                showToast("请联系配置欠费管理权限")
            }
        }

        findViewById<View>(R.id.customerApproveTv).setOnClickListener {
            try {
                // Only this address's host and port are reused; its path is dropped.
                val url = URL("http://api.example/TWInterface/Service/Service.ashx/")

                val intent = Intent(this@CustomerManagerIndexActivity, ActiveActivity::class.java)
                // The port is appended only when the URL names one, since URL.port is -1
                // otherwise, so this address yields its host with no colon part.
                Log.e("address", "http://" + url.host + (if (url.port > 0) ":" + url.port else "") + "/MobilePropertyNew/Web/OaAuditPages/Customer/CustomerAuditList.aspx?CorpID=1000&LoginCode=" + SharedPrefUtils.getString3("USER_CODE") + "&CommID=" + SharedPrefUtils.getString3("COMMID") + "&Url=http://crm.example/HM/M_Main/HC/Service.ashx")
                // The logged string and this extra are built identically and must be kept in step.
                intent.putExtra("url", "http://" + url.host + (if (url.port > 0) ":" + url.port else "") + "/MobilePropertyNew/Web/OaAuditPages/Customer/CustomerAuditList.aspx?CorpID=1000&LoginCode=" + SharedPrefUtils.getString3("USER_CODE") + "&CommID=" + SharedPrefUtils.getString3("COMMID") + "&Url=http://crm.example/HM/M_Main/HC/Service.ashx")
                intent.putExtra("title", "客户资料审批")
                this@CustomerManagerIndexActivity.start(intent)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }
    }

    override fun initPresenter() {
    }
}
