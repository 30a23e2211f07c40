/*
 * Builds a customer search filter from four pick lists (customer level, customer type, building,
 * room state) and three yes/no check boxes, then opens ScreenResultActivity with the filter as
 * intent extras. A presenter fills the four full lists. Tapping a group header opens a dialog that
 * gets both the full list and this fragment's selected list, and the dialog callbacks only redraw
 * from the selected lists. Each selected list backs a grid adapter, so the grids show just the
 * chosen items, and tapping a chip there deselects it. The integer codes 0 to 3 tie each adapter,
 * dialog and callback to its group.
 */
package com.vellelia.butlerAndroid.ui.fragment.customer

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.binder.ChooseAdapter
import com.vellelia.butlerAndroid.binder.ChooseLevelTypeAdapter
import com.vellelia.butlerAndroid.contract.ChooseContract
import com.vellelia.butlerAndroid.mvp.model.resp.BuildingResp
import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomStateInfo
import com.vellelia.butlerAndroid.presenter.CustomerBuildingPresenter
import com.vellelia.butlerAndroid.ui.activity.customer.ScreenResultActivity
import com.vellelia.butlerAndroid.ui.activity.customer.chooser.ChooseLevelDialog
import com.vellelia.butlerAndroid.ui.activity.customer.chooser.CustomerTypeDialog
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.veltalin.compontent_base.BaseFragment
import com.veltalin.compontent_base.annotation.FragmentFeature
import com.veltalin.compontent_widget.model.CustomerLevelType
import com.lihang.ShadowLayout

/**
 * Acts as its own adapter, dialog and presenter listener, so every callback lands here and is
 * routed by the type code it carries.
 */
@FragmentFeature(layout = R.layout.fragment_classification)
class ClassificationFragment : BaseFragment(), ChooseLevelTypeAdapter.ChooseLevelTypeListener,
    ChooseAdapter.ChooseItemListener, ChooseContract.ChooseContractListener, ChooseLevelDialog.OnChooseListener, CustomerTypeDialog.OnChooseListener {

    /**
     * Lazy, so it is built with this fragment as its listener on first use, which is the four load
     * calls at the end of initViewForKt.
     */
    private val customerAndBuildingPresenter by lazy { CustomerBuildingPresenter(this) }

    /**
     * Full lists as delivered by the presenter. They are handed to the dialogs and are not bound
     * to any grid.
     */
    private val dataLevelList = arrayListOf<CustomerLevelType>()
    private val dataTypeList = arrayListOf<CustomerLevelType>()
    /**
     * Selected entries. These same list objects go to the adapters and to the dialogs, so all
     * three share one state, and a grid only shows a change after its adapter is notified.
     */
    private val dataLevelSelectedList = arrayListOf<CustomerLevelType>()
    private val dataTypeSelectedList = arrayListOf<CustomerLevelType>()
    private val chooseLevelAdapter: ChooseLevelTypeAdapter by lazy { ChooseLevelTypeAdapter(activity, 0, dataLevelSelectedList) }
    private val chooseTypeAdapter: ChooseLevelTypeAdapter by lazy { ChooseLevelTypeAdapter(activity, 1, dataTypeSelectedList) }

    /**
     * Building and room state entries are held as CustTypeDYResp so they can reuse ChooseAdapter
     * and CustomerTypeDialog. The Temp lists hold the chosen subset.
     */
    private val dataBuildingList = arrayListOf<CustTypeDYResp>()
    private val dataBuildingTempList = arrayListOf<CustTypeDYResp>()
    private val dataRoomStateList = arrayListOf<CustTypeDYResp>()
    private val dataRoomStateTempList = arrayListOf<CustTypeDYResp>()
    /**
     * Codes 2 and 3 here match the codes passed to CustomerTypeDialog and tested in onChoose and
     * onChooseItemClick.
     */
    private val chooseBuildingAdapter: ChooseAdapter by lazy { ChooseAdapter(activity, 2, dataBuildingTempList) }
    private val chooseRoomStateAdapter: ChooseAdapter by lazy { ChooseAdapter(activity, 3, dataRoomStateTempList) }

    override fun initView() {

    }

    /**
     * Joins the chosen level codes with commas in list order. An empty selection gives an empty
     * string, and codes 3 and 7 give "3,7".
     */
    private fun getLevelTypeIds(): String{
        val builder = StringBuilder()
        for (index in dataLevelSelectedList.withIndex()){
            if (index.index == 0){
                builder.append(index.value.code)
            }else{
                builder.append(",").append(index.value.code)
            }
        }

        return builder.toString()
    }

    /**
     * Same joining as getLevelTypeIds, over the chosen customer types.
     */
    private fun getTypeIds(): String{
        val builder = StringBuilder()
        for (index in dataTypeSelectedList.withIndex()){
            if (index.index == 0){
                builder.append(index.value.code)
            }else{
                builder.append(",").append(index.value.code)
            }
        }

        return builder.toString()
    }

    /**
     * Joins the custTypeID of each chosen room state, which onRoomStatesLoaded filled from the
     * room state value.
     */
    private fun getRoomStateIds(): String{
        val builder = StringBuilder()
        for (index in dataRoomStateTempList.withIndex()){
            if (index.index == 0){
                builder.append(index.value.custTypeID)
            }else{
                builder.append(",").append(index.value.custTypeID)
            }
        }

        return builder.toString()
    }

    // Title in black above, selected count in smaller blue text below, all bold
    private fun setCountText(textView: AppCompatTextView, typeName: String, size: Int){
        // The style split point is the first "(" in the formatted text, so everything before it,
        // including the newline, takes the title style. For size 2 the second part reads "(已选2类)".
        val str = String.format("%s\n(已选%s类)", typeName, size)
        textView.text = SpannableBuilder(str)
            .setTextSize(12, true, 0, str.indexOf("("))
            .setColor(ContextCompat.getColor(activity, R.color.ui_text_black), 0, str.indexOf("("))
            .setTextSize(8, true, str.indexOf("("), str.length)
            .setColor(ContextCompat.getColor(activity, R.color.ui_text_blue), str.indexOf("("), str.length)
            .setStyle(Typeface.BOLD, 0, str.length)
            .build()
    }

    /**
     * Redraws both customer groups. An empty selection shows the placeholder frame instead of the
     * grid, and the headers show the current counts.
     */
    private fun updateCustomerViews(){
        if (dataLevelSelectedList.size == 0){
            requireView().findViewById<FrameLayout>(R.id.tempFl).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).visibility = View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.tempFl).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).visibility = View.VISIBLE
        }

        if (dataTypeSelectedList.size == 0){
            requireView().findViewById<FrameLayout>(R.id.tempFl0).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).visibility = View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.tempFl0).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).visibility = View.VISIBLE
        }

        setCountText(requireView().findViewById(R.id.customerTypeTv2), "客户分级", dataLevelSelectedList.size)
        setCountText(requireView().findViewById(R.id.customerTypeTv), "客户分类", dataTypeSelectedList.size)

        chooseLevelAdapter.notifyDataSetChanged()
        chooseTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Same placeholder-or-grid switch and count refresh for the chosen buildings.
     */
    private fun updateBuildingView(){
        if (dataBuildingTempList.size == 0){
            requireView().findViewById<FrameLayout>(R.id.tempFl2).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.buildingRecyclerView).visibility = View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.tempFl2).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.buildingRecyclerView).visibility = View.VISIBLE
        }

        setCountText(requireView().findViewById(R.id.buildingTypeTv), "楼栋", dataBuildingTempList.size)

        chooseBuildingAdapter.notifyDataSetChanged()
    }

    /**
     * Same placeholder-or-grid switch and count refresh for the chosen room states.
     */
    private fun updateRoomStateView(){
        if (dataRoomStateTempList.size == 0){
            requireView().findViewById<FrameLayout>(R.id.tempFl3).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.roomStateRecyclerView).visibility = View.GONE
        }else{
            requireView().findViewById<FrameLayout>(R.id.tempFl3).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.roomStateRecyclerView).visibility = View.VISIBLE
        }

        setCountText(requireView().findViewById(R.id.roomStateTv), "房屋状态", dataRoomStateTempList.size)

        chooseRoomStateAdapter.notifyDataSetChanged()
    }

    /**
     * Looks every view up through requireView, so it must run once the view exists. The order is
     * header texts, then grids with adapters and listeners, a first redraw of each group, click
     * handlers, and last the data loads.
     */
    override fun initViewForKt() {
        super.initViewForKt()

        setCountText(requireView().findViewById(R.id.customerTypeTv), "客户分级", 0)
        setCountText(requireView().findViewById(R.id.customerTypeTv2), "客户分类", 0)
        setCountText(requireView().findViewById(R.id.buildingTypeTv), "楼栋", 0)
        setCountText(requireView().findViewById(R.id.roomStateTv), "房屋状态", 0)

        // Customer level and type chips use three columns. The building and room state grids below
        // use two.
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).layoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).setHasFixedSize(true)
        chooseLevelAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).adapter = chooseLevelAdapter
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).layoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).setHasFixedSize(true)
        chooseTypeAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).adapter = chooseTypeAdapter

        updateCustomerViews()

        requireView().findViewById<RecyclerView>(R.id.buildingRecyclerView).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.buildingRecyclerView).setHasFixedSize(true)
        chooseBuildingAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.buildingRecyclerView).adapter = chooseBuildingAdapter

        updateBuildingView()

        requireView().findViewById<RecyclerView>(R.id.roomStateRecyclerView).layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.roomStateRecyclerView).setHasFixedSize(true)
        chooseRoomStateAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.roomStateRecyclerView).adapter = chooseRoomStateAdapter

        updateRoomStateView()

        // Each header builds a fresh dialog from the full list and the matching selected list. A
        // dialog opened before its load callback arrives gets whatever the full list holds at that
        // moment, which may be empty.
        requireView().findViewById<ShadowLayout>(R.id.customerTypeSl).setOnClickListener {
            val chooseLevelDialog = ChooseLevelDialog(activity, 1, dataTypeList, dataTypeSelectedList)
            chooseLevelDialog.onChooseListener = this
            chooseLevelDialog.show()
        }

        requireView().findViewById<ShadowLayout>(R.id.customerTypeSl2).setOnClickListener {
            val chooseLevelDialog = ChooseLevelDialog(activity, 0, dataLevelList, dataLevelSelectedList)
            chooseLevelDialog.onChooseListener = this
            chooseLevelDialog.show()
        }

        requireView().findViewById<ShadowLayout>(R.id.buildingTypeSl).setOnClickListener {
            val chooseLevelDialog = CustomerTypeDialog(activity, 2, dataBuildingList, dataBuildingTempList)
            chooseLevelDialog.onChooseListener = this
            chooseLevelDialog.show()
        }

        requireView().findViewById<ShadowLayout>(R.id.roomStateSl).setOnClickListener {
            val chooseLevelDialog = CustomerTypeDialog(activity, 3, dataRoomStateList, dataRoomStateTempList)
            chooseLevelDialog.onChooseListener = this
            chooseLevelDialog.show()
        }

        // Reads the filter when the button is pressed. Each check box becomes 1 or 0, and each
        // selection becomes a comma-joined id string that is empty when nothing is chosen.
        requireView().findViewById<AppCompatButton>(R.id.sureBtn).setOnClickListener {
            val intent = Intent(activity, ScreenResultActivity::class.java)
            intent.putExtra("query_type", false)
            intent.putExtra("search_type", "0")
            intent.putExtra("is_owe", if(requireView().findViewById<AppCompatCheckBox>(R.id.currentArrearsCk).isChecked){1}else{0})
            intent.putExtra("is_incident", if(requireView().findViewById<AppCompatCheckBox>(R.id.currentReportCk).isChecked){1}else{0})
            intent.putExtra("is_tousu", if(requireView().findViewById<AppCompatCheckBox>(R.id.currentComplaintCk).isChecked){1}else{0})
            intent.putExtra("cust_level_id", getLevelTypeIds())
            intent.putExtra("cust_type_id", getTypeIds())
            intent.putExtra("builds_num", getBuildingIds())
            intent.putExtra("room_state_numbers", getRoomStateIds())
            activity.start(intent)
        }

        // The four loads are independent. Each result only replaces its full list and does not
        // redraw, since the full lists are read only when a dialog opens.
        customerAndBuildingPresenter.loadCustomerLevels()
        customerAndBuildingPresenter.loadCustomerTypes()
        customerAndBuildingPresenter.loadBuildings()
        customerAndBuildingPresenter.loadRoomStates()
    }

    override fun initPresenter() {

    }

    override fun load() {

    }

    /**
     * Callback from ChooseLevelDialog, where type 0 is customer level and any other value is
     * customer type. chooseList is not read; the redraw uses the selected lists the dialog was
     * given.
     */
    override fun onChosen(chooseList: ArrayList<CustomerLevelType>, type: Int) {
        if (type == 0){
            if (dataLevelSelectedList.size == 0){
                requireView().findViewById<FrameLayout>(R.id.tempFl).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).visibility = View.GONE
            }else{
                requireView().findViewById<FrameLayout>(R.id.tempFl).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.customerRecyclerView).visibility = View.VISIBLE
            }

            setCountText(requireView().findViewById(R.id.customerTypeTv2), "客户分级", dataLevelSelectedList.size)

            chooseLevelAdapter.notifyDataSetChanged()
        }else{
            if (dataTypeSelectedList.size == 0){
                requireView().findViewById<FrameLayout>(R.id.tempFl0).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).visibility = View.GONE
            }else{
                requireView().findViewById<FrameLayout>(R.id.tempFl0).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.customerRecyclerView2).visibility = View.VISIBLE
            }

            setCountText(requireView().findViewById(R.id.customerTypeTv), "客户分类", dataTypeSelectedList.size)

            chooseTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Callback from CustomerTypeDialog. Like onChosen it redraws from the fragment's own lists
     * rather than chooseList, and a type code outside 1 to 3 changes nothing.
     */
    override fun onChoose(chooseList: ArrayList<CustTypeDYResp>, type: Int) {
        if (type == 1){
            updateCustomerViews()
        }else if (type == 2){
            updateBuildingView()
        }else if (type == 3){
            updateRoomStateView()
        }
    }

    /**
     * A chip tap in either customer grid flips the item's flag and drops it from whichever
     * selected list holds it. Removing from the other list does nothing, because remove returns
     * false when the item is absent.
     */
    override fun onLevelTypeItemClick(item: CustomerLevelType, type: Int) {
        item.isSelect = !item.isSelect

        dataLevelSelectedList.remove(item)
        dataTypeSelectedList.remove(item)

        updateCustomerViews()
    }

    /**
     * A building or room state chip tap clears the item's flag and takes it out of its chosen list
     * before the redraw.
     */
    override fun onChooseItemClick(item: CustTypeDYResp,type: Int) {
        item.isSelect = false

        if (type == 1){
            updateCustomerViews()
        }else if (type == 2){
            dataBuildingTempList.remove(item)

            updateBuildingView()
        }else if (type == 3){
            dataRoomStateTempList.remove(item)

            updateRoomStateView()
        }
    }

    /**
     * Public so the host can clear the whole filter. The flags on the full lists are reset along
     * with the selections, so a dialog opened afterwards starts with nothing marked.
     */
    fun resetFilter(){

        requireView().findViewById<AppCompatCheckBox>(R.id.currentArrearsCk).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.currentReportCk).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.currentComplaintCk).isChecked = false

        dataLevelList.forEach { it.isSelect = false }
        dataTypeList.forEach { it.isSelect = false }

        dataLevelSelectedList.clear()
        dataTypeSelectedList.clear()

        dataBuildingList.forEach { it.isSelect = false }
        dataBuildingTempList.clear()

        dataRoomStateList.forEach { it.isSelect = false }
        dataRoomStateTempList.clear()

        updateCustomerViews()
        updateBuildingView()
        updateRoomStateView()
    }

    /**
     * Joins the custTypeID of each chosen building. That field holds the building number copied in
     * onBuildingsLoaded, and the result is sent as builds_num.
     */
    private fun getBuildingIds(): String{
        val builder = StringBuilder()
        for (index in dataBuildingTempList.withIndex()){
            if (index.index == 0){
                builder.append(index.value.custTypeID)
            }else{
                builder.append(",").append(index.value.custTypeID)
            }
        }

        return builder.toString()
    }

    override fun showLoading() {

    }

    override fun showContent() {
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }

    /**
     * Clears and refills the same list object, so the reference later handed to a dialog is the
     * one this fragment keeps.
     */
    override fun onCustomerLevelsLoaded(resp: List<CustomerLevelType>) {
        dataLevelList.clear()
        dataLevelList.addAll(resp)
    }

    /**
     * Same in-place refill for the customer type list.
     */
    override fun onCustomerTypesLoaded(resp: List<CustomerLevelType>) {
        dataTypeList.clear()
        dataTypeList.addAll(resp)
    }

    override fun showText(text: String?) {
        showToast(text)
    }

    /**
     * Copies each building into a CustTypeDYResp, with custTypeID carrying buildSNum and
     * custTypeName carrying buildName. This lets the building dialog and grid share one type with
     * room states.
     */
    override fun onBuildingsLoaded(resp: List<BuildingResp>) {
        dataBuildingList.clear()
        val dataTemp = arrayListOf<CustTypeDYResp>()
        for (item in resp){
            // Only the id and name are set afterwards, so the other constructor fields stay as
            // empty strings.
            val temp = CustTypeDYResp("", "", "", "")
            temp.custTypeID = item.buildSNum
            temp.custTypeName = item.buildName
            dataTemp.add(temp)
        }
        dataBuildingList.addAll(dataTemp)
    }

    override fun onRoomStatesLoaded(resp: List<RoomStateInfo>) {
        dataRoomStateList.clear()
        val dataTemp = arrayListOf<CustTypeDYResp>()
        for (item in resp){
            val temp = CustTypeDYResp("", "", "", "")
            // A null room state value or name becomes an empty string, so such an entry still
            // appears in the list and joins as an empty id.
            temp.custTypeID = item.roomState?:""
            temp.custTypeName = item.roomStateName?:""
            dataTemp.add(temp)
        }
        dataRoomStateList.addAll(dataTemp)
    }

    override fun onCustTypesLoaded(resp: List<CustTypeDYResp>) {

    }
}
