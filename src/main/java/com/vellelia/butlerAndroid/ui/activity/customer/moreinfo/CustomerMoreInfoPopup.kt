/*
 * Shows a focusable, outside-touchable popup whose vertical RecyclerView lists a fixed set of
 * eight customer-info category titles. The popup registers itself as the adapter's item click
 * listener. A tapped title first closes the popup and is then passed on to the host's optional
 * onItemClickListener. Tapping the tempView area only closes the popup.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.moreinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.CustomerMoreInfoAdapter


class CustomerMoreInfoPopup(val mContext: Context, width: Int, height: Int) : PopupWindow(width, height), CustomerMoreInfoAdapter.CustomerItemClickListener {

    /**
     * When null, tapping a title still closes the popup, but nothing is notified.
     */
    var onItemClickListener: OnItemClickListener? = null

    init {
        this.isOutsideTouchable = true
        this.isFocusable = true

        setUpView()
    }

    private fun titles() = arrayListOf(
        "客户信息",
        "房屋信息",
        "车位信息",
        "家庭信息",
        "报事信息",
        "投诉信息",
        "欠费信息",
        "预交信息"
    )

    /**
     * Runs from init, so contentView is in place once the constructor returns; calling it again
     * inflates a new layout with a new adapter.
     */
    fun setUpView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_customer_more_info, null, false)

        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        contentView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = mLayoutManager
        contentView.findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        val mAdapter = CustomerMoreInfoAdapter(mContext, titles())
        mAdapter.setItemClickListener(this)
        contentView.findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter

        // Tapping the area outside the list closes the popup
        contentView.findViewById<View>(R.id.tempView).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Closes first and notifies second, so the host's listener runs after this popup is already
     * gone.
     */
    override fun onItemClick(item: String) {
        this.dismiss()
        onItemClickListener?.onItemClick(item)
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }
}
