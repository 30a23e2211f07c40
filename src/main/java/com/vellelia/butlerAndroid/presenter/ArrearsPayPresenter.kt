/*
 * Loads a customer's billing lines in one of two modes, fixed at construction. Type 1 lists unpaid
 * charges. Any other value lists prepaid amounts grouped into one row per room. Both modes first
 * send the raw response to the view through showDetail or showPrestoredInfo, then fill dataList
 * for complete and choose the content or empty state. Failures show the message and the error
 * state.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ArrearsPayContract
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp
import com.vellelia.butlerAndroid.mvp.model.resp.FeesResp
import com.vellelia.butlerAndroid.mvp.model.resp.PrestoredInformationResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp

/**
 * 欠费信息Presenter
 *
 */
class ArrearsPayPresenter(private val type: Int, private val arrearsPayInfoView: ArrearsPayContract.ArrearsPayView) :
    ArrearsPayContract.Presenter {
    /**
     * Shared by both modes and refilled on each successful load that has rows.
     */
    private val dataList = arrayListOf<Any>()

    override fun refresh() {
        // Only exactly 1 chooses the arrears detail. 0, 2 or any other value takes the prestored
        // path.
        if (type == 1) {
            loadArrearsDetail()
        } else {
            loadPrestoredInfo()
        }
    }

    override fun loadMore() {

    }

    /**
     * 加载欠费详情
     */
    private fun loadArrearsDetail() {
        ButlerApiClient.getInstance().loadArrearageDetail(arrearsPayInfoView, arrearsPayInfoView.getCusId(),
            object : ResponseObserver<ArrearageDetailResp>() {
                override fun _onError(msg: String?) {
                    arrearsPayInfoView.showText(msg)
                    arrearsPayInfoView.showError()
                }

                override fun _onNext(t: ArrearageDetailResp?) {
                    // The header gets the whole response before the rows are checked, so it
                    // updates even when the detail list is empty.
                    arrearsPayInfoView.showDetail(t)
                    dataList.clear()
                    if (t?.details?.size!! > 0) {
                        dataList.addAll(t!!.details)
                        arrearsPayInfoView.complete(dataList, false)
                        arrearsPayInfoView.showContent()
                    } else {
                        arrearsPayInfoView.showEmpty()
                    }
                }
            })
    }

    /**
     * 加载预收费用，按房屋分组
     */
    private fun loadPrestoredInfo() {
        ButlerApiClient.getInstance().loadPrestoredInformation(arrearsPayInfoView,
            arrearsPayInfoView.getCusId(), "1", "10000"
            , object : ResponseObserver<MutableList<PrestoredInformationResp>>() {
                override fun _onError(msg: String?) {
                    arrearsPayInfoView.showText(msg)
                    arrearsPayInfoView.showError()
                }

                override fun _onNext(t: MutableList<PrestoredInformationResp>?) {
                    arrearsPayInfoView.showPrestoredInfo(t)
                    val size = t?.size!!
                    if (size > 0) {
                        val roomList = arrayListOf<RoomInfoResp>()
                        val map = hashMapOf<String, ArrayList<PrestoredInformationResp>>()
                        // Entries are grouped by roomSign and keep their order within each room.
                        // Entries whose roomSign is null are dropped. For signs A, B, A, the map
                        // ends with A holding two entries and B holding one.
                        t?.forEach {
                            if (it.roomSign != null) {
                                if (!map.containsKey(it.roomSign)) {
                                    map[it.roomSign] = arrayListOf(it)
                                } else {
                                    map[it.roomSign]?.add(it)
                                }
                            }
                        }
                        // Each room becomes one RoomInfoResp whose second field is the room sign.
                        // Its fee list carries each entry's name, memo and two amounts, with empty
                        // text or 0 in place of nulls. Rooms follow HashMap order, not the order
                        // of the response.
                        map.entries.forEach {
                            val feesList = arrayListOf<FeesResp>()
                            it.value.forEach { info ->
                                feesList.add(
                                    FeesResp(
                                        "", info.costName ?: "", info.precMemo
                                            ?: "", info.precAmount ?: 0F
                                        , info.newPrecAmount ?: 0F, "", "", "", ""
                                    )
                                )

                            }
                            roomList.add(
                                RoomInfoResp(
                                    "", it.key, "", ""
                                    , feesList
                                )
                            )
                        }

                        // If every entry lacked a roomSign, roomList is empty here, yet the
                        // content state is still shown.
                        dataList.clear()
                        dataList.addAll(roomList)

                        arrearsPayInfoView.complete(dataList, false)
                        arrearsPayInfoView.showContent()
                    } else {
                        // In this branch dataList keeps whatever an earlier load put in it.
                        arrearsPayInfoView.showEmpty()
                    }
                }

            })
    }


}
