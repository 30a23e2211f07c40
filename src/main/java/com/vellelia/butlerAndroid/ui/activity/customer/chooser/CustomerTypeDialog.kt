/*
 * Shows a multi-select dialog over a list of CustTypeDYResp items and reports the picked ones
 * through OnChooseListener when the user confirms. The init block wraps the full list in a
 * MultiTypeAdapter and the picked list in a ChooseAdapter, then initView sizes the window, builds
 * the title and wires the buttons and both grids. The row binder calls onItemSelected and the chip
 * adapter calls onItemRemoved. Each of these flips an item's isSelect flag, edits the picked list
 * and calls updateChooseState. Both lists are the caller's own ArrayList objects and are changed
 * in place, so edits stay even when the dialog is cancelled.
 */
package com.vellelia.butlerAndroid.ui.activity.customer.chooser

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.ButterKnife
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ChooseAdapter
import com.vellelia.butlerAndroid.binder.CustomerAndBuildingBinder
import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp
import com.vellelia.butlerAndroid.util.DensityUtil
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.veltalin.compontent_sdk.util.ScreenUtils
import com.veltalin.compontent_widget.recyclerview.MRecyclerView
import com.veltalin.compontent_widget.recyclerview.StaggeredGridLayoutFixManager
import com.veltalin.compontent_widget.state.StateLayout
import com.uuzuche.lib_zxing.DisplayUtil
import me.drakeet.multitype.MultiTypeAdapter

/**
 * type picks the title and grid widths: 1 is customer type, 2 is building, 3 is house status.
 * dataCustomerTempList holds the picked items and must stay in step with the isSelect flags in
 * dataCustomerList.
 */
class CustomerTypeDialog(val mContext: Context, val type: Int, private val dataCustomerList: ArrayList<CustTypeDYResp>,
                         private val dataCustomerTempList: ArrayList<CustTypeDYResp>)
    : Dialog(mContext, R.style.myDialogTheme), CustomerAndBuildingBinder.SelectionListener, ChooseAdapter.ChooseItemListener {

    /**
     * Backs the main grid with dataCustomerList and is refreshed after every change to a selection
     * flag.
     */
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Shows dataCustomerTempList as removable chips, and its listener is this dialog.
     */
    private lateinit var chooseAdapter: ChooseAdapter

    var onChooseListener: OnChooseListener? = null

    /**
     * 构建条件列表适配器
     */
    private fun setupMultiTypeAdapter(): MultiTypeAdapter {
        // The binder reports taps back to this dialog, which owns the selection logic.
        val customerAndBuildingBinder = CustomerAndBuildingBinder(mContext)
        customerAndBuildingBinder.setSelectionListener(this)
        adapter.register(CustTypeDYResp::class.java, customerAndBuildingBinder)
        return adapter
    }

    private fun initView(context: Context) {
        setContentView(R.layout.dialog_customer_building)
        setCanceledOnTouchOutside(false)
        ButterKnife.bind(this)
        val window = window!!
        val lp = window.attributes
        // The dialog is the screen width less 25dp and 39/50 of the screen height, so a
        // 2000px-tall screen gives 1560px.
        lp.width = ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(25F, context)
        lp.height = ScreenUtils.getScreenHeight() * 39 / 50
        lp.y = DisplayUtil.dip2px(mContext, 30f)
        window.attributes = lp
        window.setDimAmount(0.1f)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //项目注释 --> 构建标题
        var dialogTitle = "客户类型"
        // hightIndex is the character length of the title word, which sets where the large bold
        // span ends: 4 for the two four-character titles and 2 for the building title. A type
        // other than 1, 2 or 3 keeps the customer-type title.
        var hightIndex = 4
        when (type) {
            1 -> {
                dialogTitle = "客户类型"
                hightIndex = 4
            }
            2 -> {
                dialogTitle = "楼栋"
                hightIndex = 2
            }
            3 -> {
                dialogTitle = "房屋状态"
                hightIndex = 4
            }
        }
        // The text from "(" to the end is shrunk to size 8, so the hint line stays small whatever
        // the title word is.
        val title = String.format("%s\n(当前弹窗可多选)", dialogTitle)
        val spanTitle: SpannableString
        spanTitle = SpannableBuilder(title)
                .setSize(17, true, 0, hightIndex)
                .setStyle(Typeface.BOLD, 0, hightIndex)
                .setSize(8, true, title.indexOf("("), title.length)
                .build()

        //项目注释 --> 设置标题
        findViewById<AppCompatTextView>(R.id.chooseTitleTv).text = spanTitle

        //项目注释 --> 关闭
        findViewById<FrameLayout>(R.id.closeImgFl)
                .setOnClickListener { dismiss() }
        //项目注释 --> 取消
        findViewById<AppCompatButton>(R.id.mBtnLeft)
                .setOnClickListener { dismiss() }
        //项目注释 --> 确定
        findViewById<Button>(R.id.mBtnRight)
                .setOnClickListener {
                    dismiss()
                    // Hands over the same picked list the dialog has been editing, together with
                    // type, so the caller can tell which filter it came from.
                    onChooseListener?.onChoose(dataCustomerTempList, type)
                }
        //项目注释 --> 配置错误处理view
        findViewById<StateLayout>(R.id.state_layout)
                .setErrorAndEmptyAction {
                    // Retry redraws both grids and then shows the empty state or the content,
                    // based on whether the source list has any items.
                    findViewById<StateLayout>(R.id.state_layout).showLoading()
                    chooseAdapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    if (dataCustomerList.size == 0) {
                        findViewById<StateLayout>(R.id.state_layout).showEmpty()
                    } else {
                        findViewById<StateLayout>(R.id.state_layout).showContent()
                    }
                }
        findViewById<StateLayout>(R.id.state_layout).showContent()


        // An empty source list goes straight to the empty state and does not wait for a retry.
        if (dataCustomerList.size == 0) {
            findViewById<StateLayout>(R.id.state_layout).showEmpty()
        }

        findViewById<MRecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // Customer types are laid out in two columns, and the other types use one column.
        findViewById<MRecyclerView>(R.id.recycler_view).layoutManager = StaggeredGridLayoutFixManager(if (type == 1) 2 else 1, StaggeredGridLayoutManager.VERTICAL)
        findViewById<MRecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        findViewById<MRecyclerView>(R.id.recycler_view).setLoadingMoreEnabled(false)
        findViewById<MRecyclerView>(R.id.recycler_view).setPullRefreshEnabled(false)
        findViewById<MRecyclerView>(R.id.recycler_view).adapter = setupMultiTypeAdapter()


        //项目注释 --> 已选条件列表
        findViewById<RecyclerView>(R.id.chooseRecyclerView).layoutManager = GridLayoutManager(mContext, if (type == 1) 3 else 2)
        findViewById<RecyclerView>(R.id.chooseRecyclerView).setHasFixedSize(true)
        chooseAdapter.setChooseItemListener(this)
        findViewById<RecyclerView>(R.id.chooseRecyclerView).adapter = chooseAdapter

        // Sets up the placeholder, the chip grid and the count from whatever the caller passed in
        // as already picked.
        updateChooseState()

        //项目注释 --> 重置
        findViewById<LinearLayout>(R.id.resetLl)
                .setOnClickListener {
                    // Reset clears the picked list and every flag but does not call onChoose, so
                    // the caller hears of it only on confirm.
                    dataCustomerTempList.clear()
                    dataCustomerList.forEach {
                        it.isSelect = false
                    }
                    updateChooseState()
                    adapter.notifyDataSetChanged()
                }

    }

    private fun updateChooseState() {
        // An empty picked list shows the tempFl placeholder in place of the chip grid.
        if (dataCustomerTempList.size == 0) {
            findViewById<FrameLayout>(R.id.tempFl).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.chooseRecyclerView).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.tempFl).visibility = View.GONE
            findViewById<RecyclerView>(R.id.chooseRecyclerView).visibility = View.VISIBLE
        }
        // The count is the size of the picked list, for example "(已选3类)" after three picks.
        findViewById<AppCompatTextView>(R.id.chooseNumberTv).text = String.format("(已选%s类)", dataCustomerTempList.size)
        chooseAdapter.notifyDataSetChanged()
    }

    /**
     * 回调选择监听
     *
     * @param screenResp
     */
    override fun onItemSelected(screenResp: CustTypeDYResp) {
        //项目注释 --> 切换选中状态
        screenResp.isSelect = !screenResp.isSelect
        adapter.notifyDataSetChanged()

        //项目注释 --> 更新已选条件列表
        if (dataCustomerTempList.contains(screenResp) && !screenResp.isSelect) {
            dataCustomerTempList.remove(screenResp)
        } else {
            dataCustomerTempList.add(screenResp)
        }
        updateChooseState()
    }

    /**
     * 移除选中的条件
     *
     * @param resp
     * @param position
     */
    override fun onItemRemoved(resp: CustTypeDYResp, position: Int) {
        //项目注释 --> 移除已选条件
        if (dataCustomerTempList.contains(resp)) {
            // ArrayList.remove drops the first equal element, and the contains check makes it a
            // no-op when the item is absent.
            dataCustomerTempList.remove(resp)
        }
        // Clears the flag whether or not the item was in the list, so the main grid always shows
        // it unselected.
        resp.isSelect = false
        adapter.notifyDataSetChanged()

        updateChooseState()
    }

    /**
     * Called after the dialog is dismissed by the confirm button, and never by close, cancel or
     * reset.
     */
    public interface OnChooseListener {
        fun onChoose(chooseList: ArrayList<CustTypeDYResp>, type: Int)
    }

    /**
     * Both adapters are created before initView because initView uses them, so these three calls
     * must stay in this order.
     */
    init {
        chooseAdapter = ChooseAdapter(mContext, type, dataCustomerTempList)
        adapter = MultiTypeAdapter(dataCustomerList)
        initView(mContext)
    }
}
