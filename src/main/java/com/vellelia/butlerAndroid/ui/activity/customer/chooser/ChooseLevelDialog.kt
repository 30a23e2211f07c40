/*
 * A multi-select dialog for picking customer levels (type 0) or customer categories (type 1). The
 * top list shows every option from dataCustomerList, and a tap toggles the option's isSelect flag
 * and adds it to or drops it from dataCustomerTempList. The lower grid shows that chosen list, and
 * its items can be removed there too. After each change, refreshState syncs the placeholder, the
 * count text and the chosen grid. Both lists are the caller's own instances and are changed in
 * place, and confirm hands the chosen list to onChooseListener.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.chooser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.ButterKnife
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ChooseLevelTypeAdapter
import com.vellelia.butlerAndroid.binder.CustomerLevelTypeBinder
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.veltalin.compontent_sdk.util.ScreenUtils
import com.veltalin.compontent_widget.model.CustomerLevelType
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager
import com.uuzuche.lib_zxing.DisplayUtil
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltalin.compontent_widget.recyclerview.MRecyclerView
import com.veltalin.compontent_widget.state.StateLayout
import me.drakeet.multitype.MultiTypeAdapter

class ChooseLevelDialog(
    val mContext: Context,
    val type: Int,
    private val dataCustomerList: ArrayList<CustomerLevelType>,
    private val dataCustomerTempList: ArrayList<CustomerLevelType>
) : Dialog(mContext, R.style.myDialogTheme), CustomerLevelTypeBinder.OnLevelTypeClickListener, ChooseLevelTypeAdapter.ChooseLevelTypeListener {

    /**
     * Each view lookup is lazy, so findViewById runs on first access, which happens inside
     * initView after setContentView.
     */
    private val chooseTitleTv by lazy { findViewById<TextView>(R.id.chooseTitleTv) }
    private val closeImgFl by lazy { findViewById<View>(R.id.closeImgFl) }
    private val mBtnLeft by lazy { findViewById<View>(R.id.mBtnLeft) }
    private val mBtnRight by lazy { findViewById<View>(R.id.mBtnRight) }
    private val state_layout by lazy { findViewById<StateLayout>(R.id.state_layout) }
    private val recycler_view by lazy { findViewById<MRecyclerView>(R.id.recycler_view) }
    private val chooseRecyclerView by lazy { findViewById<RecyclerView>(R.id.chooseRecyclerView) }
    private val resetLl by lazy { findViewById<View>(R.id.resetLl) }
    private val tempFl by lazy { findViewById<View>(R.id.tempFl) }
    private val chooseNumberTv by lazy { findViewById<TextView>(R.id.chooseNumberTv) }

    /**
     * Shows the chosen entries from dataCustomerTempList in the lower grid.
     */
    private val chooseAdapter: ChooseLevelTypeAdapter by lazy {
        ChooseLevelTypeAdapter(mContext, type, dataCustomerTempList)
    }

    /**
     * Shows every option from dataCustomerList. Its binder is registered in buildAdapter.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(dataCustomerList)
    }

    /**
     * This init block comes after the lazy property declarations, so their delegates already exist
     * when initView reads them.
     */
    init {
        initView(mContext)
    }

    /**
     * Registers one binder for CustomerLevelType rows with this dialog as its click listener, so
     * taps reach onLevelTypeClick.
     */
    private fun buildAdapter(): MultiTypeAdapter {
        val customerLevelTypeBinder = CustomerLevelTypeBinder(mContext, type)
        customerLevelTypeBinder.setOnLevelTypeClickListener(this)
        adapter.register(CustomerLevelType::class.java, customerLevelTypeBinder)
        return adapter
    }

    /**
     * Sizes the window, styles the title, wires the buttons and sets up both lists. It ends with
     * refreshState, so the placeholder and count match the list passed in.
     */
    private fun initView(context: Context) {
        setContentView(R.layout.dialog_customer_building)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val lp = window!!.attributes
        lp.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(25f, context)
        // The window is 39/50 of the screen height, so a 2000 px screen gives 1560 px.
        lp.height = ScreenUtils.getScreenHeight() * 39 / 50
        lp.y = DisplayUtil.dip2px(mContext, 30f)
        window!!.attributes = lp
        window!!.setDimAmount(0.1f)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        var title:String = when (type) {
            0 -> "客户分级"
            1 -> "客户分类"
            else -> ""
        }

        val titleStr = String.format("%s\n(当前弹窗可多选)", title)

        // For type 0 or 1 the title is four characters, so span 0..4 makes the title bold at size
        // 17. The part from "(" to the end of the string is set to size 8.
        val spannable = SpannableBuilder(titleStr)
            .setTextSize(17,true,0,4)
            .setStyle(Typeface.BOLD,0,4)
            .setTextSize(8,true,titleStr.indexOf("("),titleStr.length)
            .build()

        chooseTitleTv.text = spannable

        closeImgFl.setOnClickListener { onCloseClick(it) }
        mBtnLeft.setOnClickListener { onCancelClick(it) }
        mBtnRight.setOnClickListener { onConfirmClick(it) }

        // The empty view is shown when there are no options. The retry action reruns the same
        // check.
        state_layout.setErrorAndEmptyAction { onRetryClick(it) }
        state_layout.showContentView()
        if (dataCustomerList.size == 0) {
            state_layout.showEmptyView()
        }

        recycler_view.itemAnimator = DefaultItemAnimator()
        // The option list uses two columns for type 0 and one column for any other type.
        recycler_view.layoutManager = StaggeredGridLayoutFixManager(if (type == 0) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        recycler_view.setHasFixedSize(true)
        recycler_view.setLoadingMoreEnabled(false)
        recycler_view.setPullRefreshEnabled(false)
        recycler_view.adapter = buildAdapter()

        chooseRecyclerView.layoutManager = GridLayoutManager(mContext,2)
        chooseRecyclerView.setHasFixedSize(true)
        chooseAdapter.setChooseLevelTypeListener(this)
        chooseRecyclerView.adapter = chooseAdapter

        refreshState()

        resetLl.setOnClickListener { onResetClick(it) }

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then passes the chosen list and type to the listener. With no listener set,
     * confirm only closes the dialog.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        onChooseListener?.onChosen(dataCustomerTempList,type)
    }

    /**
     * Shows the loading view, then at once shows either the empty view or the content view, based
     * only on whether dataCustomerList has items.
     */
    private fun onRetryClick(view: View) {
        state_layout.showLoadingView()
        adapter.notifyDataSetChanged()
        if (dataCustomerList.size == 0) {
            state_layout.showEmptyView()
        } else {
            state_layout.showContentView()
        }
        chooseAdapter.notifyDataSetChanged()
    }

    /**
     * Empties the chosen list and clears every option's flag. refreshState then updates the chosen
     * grid and the placeholder.
     */
    private fun onResetClick(view: View) {
        dataCustomerTempList.clear()
        for (customerType in dataCustomerList) {
            customerType.isSelect = false
        }
        refreshState()
        adapter.notifyDataSetChanged()
    }

    /**
     * With nothing chosen, tempFl replaces the chosen grid. The count text shows the chosen list
     * size, so three chosen items show 3.
     */
    private fun refreshState() {

        if(dataCustomerTempList.size == 0) {
            tempFl.visibility = View.VISIBLE
            chooseRecyclerView.visibility = View.GONE
        } else {
            tempFl.visibility = View.GONE
            chooseRecyclerView.visibility = View.VISIBLE
        }

        chooseNumberTv.text = String.format("(已选%s类)",dataCustomerTempList.size)

        chooseAdapter.notifyDataSetChanged()
    }

    /**
     * The flag flips first. An item that is now deselected and is in the chosen list is removed,
     * and any other case appends the item.
     */
    override fun onLevelTypeClick(screenResp: CustomerLevelType, position: Int) {
        screenResp.isSelect = !screenResp.isSelect
        adapter.notifyDataSetChanged()

        if (dataCustomerTempList.contains(screenResp) && !screenResp.isSelect) {
            dataCustomerTempList.remove(screenResp)
        } else {
            dataCustomerTempList.add(screenResp)
        }

        refreshState()

    }

    /**
     * Called from the chosen grid. The option's flag is cleared even if the item was not in the
     * list, so the top list shows it as unselected.
     */
    override fun onChosenRemove(resp: CustomerLevelType, position: Int) {
        if (dataCustomerTempList.contains(resp)) {
            dataCustomerTempList.remove(resp)
        }
        resp.isSelect = false
        adapter.notifyDataSetChanged()
        refreshState()
    }





    /**
     * Set by the caller before confirm. It receives the same list object the dialog was built
     * with.
     */
    var onChooseListener: OnChooseListener? = null

    interface OnChooseListener {
        fun onChosen(chooseList: java.util.ArrayList<CustomerLevelType>,type: Int)
    }
}
