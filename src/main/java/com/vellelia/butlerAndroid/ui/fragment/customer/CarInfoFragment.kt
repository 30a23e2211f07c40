/*
 * Shows a single-column list of a customer's car or house records. The type argument (default 1)
 * is passed to CarInfoPresenter, and both record classes are registered in the adapter so each
 * item in dataItems gets its matching binder. The type and customer id are read back from the
 * fragment arguments on every access. The ValueView callbacks report the id and switch the state
 * layout between content, empty and error.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.CarInfoBinder
import com.vellelia.butlerAndroid.binder.HouseInfoBinder
import com.vellelia.butlerAndroid.contract.ValueContract
import com.vellelia.butlerAndroid.mvp.model.resp.HousingInformationResp
import com.vellelia.butlerAndroid.mvp.model.resp.ParkingInformationResp
import com.vellelia.butlerAndroid.presenter.CarInfoPresenter
import com.veltalin.compontent_base.ListFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import androidx.core.os.bundleOf
import me.drakeet.multitype.MultiTypeAdapter

/**
 *    车辆信息（type 2），房屋信息（type 1）
 */
@FragmentFeature(layout = R.layout.activity_state_recyclerview_layout)
class CarInfoFragment() : ListFragment(), ValueContract.ValueView {
    // The values live in the arguments, so that the fragment manager can recreate the fragment (rotation, process
    // restore) through the no-argument constructor.
    constructor(type: Int = 1, cusId: String?) : this() { arguments = bundleOf("type" to type, "cusId" to cusId) }
    /**
     * Falls back to 1 both when the key is absent and when arguments is null, so a fragment made
     * through the bare constructor acts as type 1.
     */
    val type: Int get() = arguments?.getInt("type", 1) ?: 1
    private val cusId get() = arguments?.getString("cusId")
    /**
     * A missing id is reported as an empty string, never as null.
     */
    override fun getValue(): String? = cusId ?: ""

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(dataItems).also {
            it.register(ParkingInformationResp::class.java, CarInfoBinder(activity))
            it.register(HousingInformationResp::class.java, HouseInfoBinder())
        }
    }

    override fun initPresenter() {
        presenter = CarInfoPresenter(this, type)
    }

    override fun getSpanCount(): Int = 1

    override fun showLoading() {
    }

    override fun showContent() {
        mStateLayout.showContent()
    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    override fun showText(s: String?) {
        showToast(s)
    }

    override fun hasPullRefresh(): Boolean = false

    override fun hasLoadMore(): Boolean = false
    override fun init() {
    }
}
