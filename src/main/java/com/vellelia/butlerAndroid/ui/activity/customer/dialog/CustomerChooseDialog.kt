/*
 * Shows a multi-select dialog over a caller-supplied list of CustTypeDYResp options.
 * dataCustomerList holds every option, shown through MultiTypeAdapter and
 * CustomerAndBuildingBinder, and each option keeps its own isSelect flag. dataCustomerTempList
 * holds the current picks, shown in a grid through ChooseAdapter. Tapping an option, removing a
 * pick or resetting updates the flags, that list, both adapters and the count label together. Both
 * lists belong to the caller and are changed in place. Confirm hands the pick list and type to
 * OnChooseListener.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ChooseAdapter
import com.vellelia.butlerAndroid.binder.CustomerAndBuildingBinder
import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.veltalin.compontent_sdk.util.StatusBarUtils
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager
import com.uuzuche.lib_zxing.DisplayUtil

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltalin.compontent_widget.recyclerview.MRecyclerView
import com.veltalin.compontent_widget.state.StateLayout

import me.drakeet.multitype.MultiTypeAdapter

/**
 * type picks the title and the column counts. Closing or cancelling does not undo changes already
 * made to the two lists.
 */
class CustomerChooseDialog(
        val mContext: Context,
        val type: Int,
        private val dataCustomerList: ArrayList<CustTypeDYResp>,
        private val dataCustomerTempList: ArrayList<CustTypeDYResp>
) : Dialog(mContext, R.style.myDialogTheme), CustomerAndBuildingBinder.CustomerSelectListener, ChooseAdapter.ChooseItemListener {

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

    interface OnChooseListener {
        fun onChooseConfirm(chooseList: ArrayList<CustTypeDYResp>, type: Int)
    }

    /**
     * When no listener is set, confirm only dismisses the dialog.
     */
    var onChooseListener: OnChooseListener? = null

    /**
     * This adapter works on the same list instance as dataCustomerTempList, so edits to that list
     * appear after a notify.
     */
    private val chooseAdapter: ChooseAdapter by lazy {
        ChooseAdapter(
                mContext
                ,type
                , dataCustomerTempList
        )
    }
    /**
     * The lazy delegate keeps the single instance that initCustomerAdapter registers and that
     * later notify calls refresh.
     */
    private val multiTypeAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(dataCustomerList)
    }

    init {
        setupViews(mContext)
    }


    // 客户类型Adapter
    private fun initCustomerAdapter(): MultiTypeAdapter {
        val customerAndBuildingBinder = CustomerAndBuildingBinder(mContext)
        customerAndBuildingBinder.setCustomerSelectListener(this)
        multiTypeAdapter.register(
                CustTypeDYResp::class.java,
                customerAndBuildingBinder
        )
        return multiTypeAdapter


    }
    private fun setupViews(context: Context) {
        setContentView(R.layout.dialog_customer_building)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val window = this.window!!
        //属性设置
        val lp = window.attributes
        lp.width = StatusBarUtils.getScreenWidth() - DensityUtil.dp2px(25f,context)
        // The height is 39/50 of the screen height, for example 2000px gives 1560px.
        lp.height = StatusBarUtils.getScreenHeight() * 39 / 50
        // A positive y offset moves the window 30dp down.
        lp.y =  DisplayUtil.dip2px(mContext, 30f)
        window.attributes = lp

        //设置Dialog之外的黑暗程度
        window.setDimAmount(0.1f)
        //设置背景全透明
        window.setBackgroundDrawable(ColorDrawable(0))

        var title: String="客户类型"
        // end is the title's length in characters: 4 for "客户类型" and "房屋状态", 2 for "楼栋". Only that
        // range is enlarged and bolded. Any type other than 2 or 3 keeps the customer title.
        var end=4
        when(type){
            2->{
                title="楼栋"
                end=2
            }

            3->{
                title="房屋状态"
            }
        }
        // For type 2 the text is "楼栋\n(当前弹窗可多选)". Here indexOf("(") returns 3, so the hint from
        // index 3 to the end is shrunk to size 8.
        var finalStr = String.format("%s\n(当前弹窗可多选)",title)
        val titleStr = SpannableBuilder(finalStr)
                .setTextSize(17, true, 0, end)
                .setStyle(Typeface.BOLD, 0, end)
                .setTextSize(8, true, finalStr.indexOf("("), finalStr.length)
                .build()
        chooseTitleTv.text = titleStr

        closeImgFl.setOnClickListener { onCloseClick(it) }
        mBtnLeft.setOnClickListener {  onCancelClick(it) }
        mBtnRight.setOnClickListener{ onConfirmClick(it) }

        state_layout.setErrorAndEmptyAction { onErrorRetry(it) }
        // The content view is shown first and then swapped for the empty view when there are no
        // options.
        state_layout.showContent()
        if (dataCustomerList.size == 0) {
            state_layout.showEmpty()
        }
        recycler_view.itemAnimator = DefaultItemAnimator()
        // Type 1 lays out the options in two columns and the other types in one. The picks grid
        // below uses 3 columns for type 1 and 2 otherwise.
        recycler_view.layoutManager = StaggeredGridLayoutFixManager(if(type==1) 2 else 1, LinearLayoutManager.VERTICAL)
        recycler_view.setHasFixedSize(true)
        recycler_view.setLoadingMoreEnabled(false)
        recycler_view.setPullRefreshEnabled(false)
        recycler_view.adapter = initCustomerAdapter()

        chooseRecyclerView.layoutManager = GridLayoutManager(mContext, if(type!=1) 2 else 3)
        chooseRecyclerView.setHasFixedSize(true)
        chooseAdapter.setChooseItemListener(this@CustomerChooseDialog)
        chooseRecyclerView.adapter = chooseAdapter

        // This reflects any picks passed in before the user touches anything.
        updateChooseState()

        resetLl.setOnClickListener { onResetClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The caller receives the same list instance the dialog has been editing, not a copy.
        onChooseListener?.onChooseConfirm(dataCustomerTempList,type)
    }

    /**
     * Retry fetches nothing. It re-notifies both adapters and chooses the empty or content view
     * from the list size.
     */
    private fun onErrorRetry(view: View) {
        state_layout.showLoading()
        chooseAdapter.notifyDataSetChanged()
        multiTypeAdapter.notifyDataSetChanged()
        if (dataCustomerList.size == 0) state_layout.showEmpty() else state_layout.showContent()
    }

    private fun onResetClick(view: View) {
        dataCustomerTempList.clear()
        // Every option's flag is cleared so the option list shows no selections after the notify.
        dataCustomerList.run { forEach { it.isSelect = false } }
        updateChooseState()
        multiTypeAdapter.notifyDataSetChanged()
    }

    override fun onCustomerClick(screenResp: CustTypeDYResp) {
        screenResp.isSelect = !screenResp.isSelect
        multiTypeAdapter.notifyDataSetChanged()
        // An item is removed only when it is already in the list and was just turned off.
        // Otherwise it is appended.
        if (dataCustomerTempList.contains(screenResp) && !screenResp.isSelect)
            dataCustomerTempList.remove(screenResp)
        else
            dataCustomerTempList.add(screenResp)
        updateChooseState()
    }

    /**
     * When nothing is picked, the placeholder tempFl replaces the picks grid. With 3 picks the
     * label reads "(已选3类)".
     */
    private fun updateChooseState() {
        if (dataCustomerTempList.size == 0) {
            tempFl.visibility = View.VISIBLE
            chooseRecyclerView.visibility = View.GONE
        } else {
            tempFl.visibility = View.GONE
            chooseRecyclerView.visibility = View.VISIBLE
        }
        chooseNumberTv.text = String.format("(已选%s类)", dataCustomerTempList.size)
        chooseAdapter.notifyDataSetChanged()
    }

    /**
     * Removing from the picks grid also clears the option's flag, then refreshes the option list
     * and the count.
     */
    override fun onChooseRemove(resp: CustTypeDYResp, position: Int) {
        if (dataCustomerTempList.contains(resp))
            dataCustomerTempList.remove(resp)
        resp.isSelect = false
        multiTypeAdapter.notifyDataSetChanged()
        updateChooseState()
    }
}
