/*
 * Shows a single-column, pull-to-refresh list of StopCarInfoResp items, each drawn by
 * StayPaidBinder, with no load-more. The car number arrives as the CAR_NUMBER intent extra, is
 * stored in initData and handed out through getText, the TextView2 contract method.
 * StayPaidPresenter is wired to this activity as its view, and its results come back through the
 * show* state callbacks and showText toasts.
 */
package com.vellelia.butlerAndroid.ui.activity.temporary

import android.os.Bundle
import android.view.View
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.StayPaidBinder
import com.vellelia.butlerAndroid.contract.TextContract
import com.vellelia.butlerAndroid.module.presenter.temporary.StayPaidPresenter
import com.vellelia.butlerAndroid.mvp.model.resp.StopCarInfoResp
import com.veltalin.compontent_base.ListActivity
import com.veltalin.compontent_base.annotation.ActivityFeature
import me.drakeet.multitype.MultiTypeAdapter

@ActivityFeature(layout = R.layout.activity_stay_paid,
    titleTxt = R.string.text_stay_paid)
class StayPaidActivity : ListActivity(), TextContract.TextView2 {

    private var carNumber: String? = null

    companion object {
        const val CAR_NUMBER = "car_number"
    }

    override fun initData() {
        // Read before super.initData() so carNumber is already set when the base setup continues;
        // a missing extra leaves it null.
        carNumber = intent.getStringExtra(CAR_NUMBER)
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initPresenter() {
        presenter = StayPaidPresenter(this)
    }

    override fun BackPressed() {
        finish()
    }

    override fun setRightViewClickListener(): View.OnClickListener? = null

    override fun getRegisteredAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter(dataItems).apply {
            register(StopCarInfoResp::class.java, StayPaidBinder(this@StayPaidActivity))
        }
    }

    override fun getSpanCount(): Int = 1

    override fun showContent() {
        mStateLayout.showContent()
    }

    override fun showEmpty() {
        mStateLayout.showEmpty()
    }

    override fun showError() {
        mStateLayout.showError()
    }

    /**
     * The loading state changes nothing on screen; only content, empty and error switch the state
     * layout.
     */
    override fun showLoading() {
    }

    override fun hasPullRefresh(): Boolean = true

    override fun hasLoadMore(): Boolean = false

    override fun showText(text: String?) {
        showToast(text)
    }

    /**
     * A missing extra gives an empty string, so callers never see null.
     */
    override fun getText(): String = carNumber ?: ""

    /**
     * Public entry that hands the reload to the presenter, and does nothing while no presenter is
     * set.
     */
    fun refresh() {
        presenter?.refresh()
    }
}
