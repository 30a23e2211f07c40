/*
 * Fetches family members for the view's summary, labels each by position with a Chinese numeral
 * and hands the list to the view. refresh first fills the numeral table and then starts the
 * request with the fixed arguments "1" and "20". The response callback then shows the content,
 * empty or error state.
 */
package com.vellelia.butlerAndroid.logic.presenter.impl

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.LabelContract2
import com.vellelia.butlerAndroid.mvp.model.resp.FamilyInformationResp

class FamilyInfoPresenter(private val familyInfoView: LabelContract2.LabelView)
    : LabelContract2.LabelPresenter {

    /**
     * Reused buffer that is cleared and refilled on each non-empty response, then passed to the
     * view.
     */
    private val dataList = mutableListOf<Any>()

    private fun loadFamilyInfo() {
        ButlerApiClient.getInstance().loadFamilyInformation(familyInfoView, familyInfoView.getSummary(), "1", "20", object : ResponseObserver<List<FamilyInformationResp>>() {
            override fun _onNext(t: List<FamilyInformationResp>?) {
                // An empty list shows the empty state and leaves dataList as it was.
                if (t!!.size > 0) {
                    // Label each member with the Chinese numeral for its position (1-based)
                    var i = 1
                    for (rest in t) {
                        // Only positions 1 to 10 have a numeral, so the eleventh member onward
                        // keeps its existing localId.
                        for (key in map.keys) {
                            if (i == key) {
                                rest.localId = map[key]
                            }
                        }
                        i++
                    }
                    dataList.clear()
                    dataList.addAll(t)
                    familyInfoView.complete(dataList, false)
                    familyInfoView.showContent()
                } else {
                    familyInfoView.showEmpty()
                }
            }

            // The message is shown as text before the view switches to its error state.
            override fun _onError(msg: String?) {
                familyInfoView.showText(msg)
                familyInfoView.showError()
            }

        })
    }

    /**
     * Empty until refresh runs; each refresh writes the same ten entries again.
     */
    private val map = HashMap<Int, String>()
    override fun refresh() {
        map[1] = "一"
        map[2] = "二"
        map[3] = "三"
        map[4] = "四"
        map[5] = "五"
        map[6] = "六"
        map[7] = "七"
        map[8] = "八"
        map[9] = "九"
        map[10] = "十"
        loadFamilyInfo()
    }

    override fun loadMore() {

    }


}
