/*
 * Collects the member fields from thirteen text inputs, requires a picked room and a name, and
 * posts them all in one request. The room is picked through ScreenActivity with screen_type 5,
 * whose result supplies the room id and the label shown. The right-title save button runs submit.
 * On success, RESULT_OK goes back to the caller and the screen closes. On failure, a toast shows
 * the message and the inputs stay for another try.
 */
package com.vellelia.butlerAndroid.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.veltalin.compontent_base.BaseActivity
import com.veltalin.compontent_base.IBaseView
import com.veltalin.compontent_base.annotation.ActivityFeature

/**
 * Adds a family member to customer "cusId" in a room picked from the room list; "roomSign" is
 * only shown until a room is picked.
 */
@ActivityFeature(layout = R.layout.activity_cust_add_family, titleTxt = R.string.cust_title_add_family, rightTitleTxt = "保存")
class AddFamilyMemberActivity : BaseActivity(), IBaseView {
    /**
     * Keys are the request parameter names. It is lazy so findViewById runs only after the layout
     * is set, and submit copies every entry into the request.
     */
    private val inputs by lazy {
        linkedMapOf("MemberName" to R.id.familyMemberNameEt, "Relationship" to R.id.familyRelationshipEt, "Sex" to R.id.familySexEt,
            "Nationality" to R.id.familyNationalityEt, "PaperName" to R.id.familyPaperNameEt, "PaperCode" to R.id.familyPaperCodeEt,
            "Birthday" to R.id.familyBirthdayEt, "WorkUnit" to R.id.familyWorkUnitEt, "Job" to R.id.familyJobEt,
            "MobilePhone" to R.id.familyMobilePhoneEt, "LinkManTel" to R.id.familyLinkManTelEt, "Hobbies" to R.id.familyHobbiesEt,
            "Memo" to R.id.familyMemoEt).mapValues { findViewById<EditText>(it.value) }
    }
    /**
     * Stays null until a room is picked, even when "roomSign" was passed, so submit refuses to
     * save without a pick.
     */
    private var roomId: String? = null

    override fun initPresenter() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.familyRoomTv).apply {
            text = intent.getStringExtra("roomSign") ?: "请选择房屋"
            setOnClickListener {
                startForResult(Intent(this@AddFamilyMemberActivity, ScreenActivity::class.java).putExtra("screen_type", 5), REQUEST_ROOM)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data leaves the earlier room and label as they were.
        if (requestCode == REQUEST_ROOM && resultCode == RESULT_OK && data != null) {
            // If "query_id" is absent, roomId becomes null again and submit asks for a room.
            roomId = data.getStringExtra("query_id")
            findViewById<TextView>(R.id.familyRoomTv).text = data.getStringExtra("query_name")
        }
    }

    private fun submit() {
        // The room is checked first, then the name. Each failed check only shows a toast and sends
        // nothing.
        if (roomId == null) return showToast("请选择房屋")
        if (inputs.getValue("MemberName").text.isEmpty()) return showToast("请输入姓名")
        // A missing "cusId" extra is sent as an empty string. roomId!! holds because the check
        // above returns on null.
        val params = hashMapOf<String, Any>("CustID" to (intent.getStringExtra("cusId") ?: ""), "RoomID" to roomId!!)
        // Every input is sent, including empty ones.
        inputs.forEach { (key, input) -> params[key] = input.text.toString() }
        // Both callbacks below dismiss this dialog.
        showLoadingDialog()
        ButlerApiClient.getInstance().saveMemberInfo(this, params, object : ResponseObserver<String?>() {
            override fun _onNext(result: String?) {
                loadingDialogDismiss()
                setResult(RESULT_OK)
                finish()
            }

            override fun _onError(message: String?) {
                loadingDialogDismiss()
                showToast(message)
            }
        })
    }

    override fun initData() {
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener = View.OnClickListener { submit() }

    /**
     * These view-state callbacks do nothing here; only showText surfaces anything, as a toast.
     */
    override fun showContent() {
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }

    override fun showLoading() {
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    companion object {
        const val REQUEST_ROOM = 1
    }
}
