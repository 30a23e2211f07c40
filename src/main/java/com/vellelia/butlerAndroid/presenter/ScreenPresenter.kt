/*
 * Loads option lists through ButlerApiClient for a picker screen and hands them to the view as
 * uniform ScreenResp rows. The constructor's type decides which loader refresh calls. Each loader
 * sends one request and maps every returned item to a ScreenResp holding an id, a display text,
 * two null fields and a false flag. On a non-empty result it refills the shared dataList, then
 * calls view.complete followed by view.showContent. An empty result calls view.showEmpty, and an
 * error calls view.showText with the message and then view.showError.
 */
package com.vellelia.butlerAndroid.presenter

import com.vellelia.butlerAndroid.api.ButlerApiClient
import com.vellelia.butlerAndroid.api.ResponseObserver
import com.vellelia.butlerAndroid.contract.ScreenContract
import com.vellelia.butlerAndroid.mvp.model.resp.CarInfoResp
import com.vellelia.butlerAndroid.mvp.model.resp.CarparkResp
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp
import com.vellelia.butlerAndroid.mvp.model.resp.RoomStateInfo
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResp
import com.vellelia.butlerAndroid.util.SharedPrefUtils
import com.veltalin.compontent_widget.model.CustomerLevelType

/**
 * type selects the refresh branch: 1 and 4 both load customers, 3 and 7 both load parking cars,
 * and 2, 5, 6, 8, 9 and 10 each have their own loader. Any other value matches no branch, so
 * refresh sends no request and leaves the view as it is.
 */
class ScreenPresenter(private val view: ScreenContract.View, val type: Int) : ScreenContract.Presenter {

    /**
     * This is one mutable list owned by the presenter, and the same instance is passed to
     * view.complete on every success. It is cleared and refilled, never replaced, and the shown
     * loaders only ever put ScreenResp items into it.
     */
    private val dataList: MutableList<Any>

    init {
        this.dataList = ArrayList<Any>()
    }

    // Reloads the list that belongs to the screen type with an empty filter
    override fun refresh() {
        // No branch here calls loadCarparks, and loadMore does nothing, so refresh covers every
        // request this presenter starts by itself.
        when (type) {
            1 -> loadCustomers("")
            2 -> loadPayments("")
            3, 7 -> loadCarparkInfo("")
            4 -> loadCustomers("")
            5 -> loadRooms("")
            6 -> loadCustomersByMobile("")
            9 -> loadRoomStates("")
            8 -> loadCustomerLevels("")
            10 -> loadCustomerLevelsByName("")
        }
    }

    /**
     * Paging is not supported: each loader fetches its whole list in one request and always passes
     * false as the second argument of view.complete.
     */
    override fun loadMore() {}

    fun loadCustomerLevels(name: String) {
        // Clearing before the request means an empty or failed response leaves dataList empty. The
        // view does not receive that empty list, because view.complete is not called on those
        // paths.
        dataList.clear()
        ButlerApiClient.getInstance()
            .loadCustTypeOptions(view, name, object :
                ResponseObserver<List<CustomerLevelType>?>() {
                override fun _onNext(respBaseBodyDto: List<CustomerLevelType>?) {
                    // A null body makes !! throw a NullPointerException inside _onNext instead of
                    // reaching showEmpty. The same guard appears in every loader below.
                    if (respBaseBodyDto!!.size > 0) {
                        val screenResps: MutableList<ScreenResp> = ArrayList()
                        for (customerLevelType in respBaseBodyDto) {
                            // The level code becomes the row id and the level name its text. For
                            // example, code "2" with name "Silver" gives ScreenResp("2", "Silver",
                            // null, null, false).
                            val screenResp = ScreenResp(
                                customerLevelType.code,
                                customerLevelType.name,
                                null,
                                null,
                                false
                            )
                            screenResps.add(screenResp)
                        }
                        // dataList is cleared again here because another loader may have filled it
                        // while this request was pending. After this step the list holds only the
                        // rows from this response.
                        dataList.clear()
                        dataList.addAll(screenResps)
                        // complete hands over the rows before showContent switches the screen
                        // state, so the content is already populated when it is shown.
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                // Errors leave dataList as it was at request time: already cleared here, but
                // untouched in the loaders that do not clear up front.
                override fun _onError(message: String?) {
                    view.showText(message)
                    view.showError()
                }
            })
    }

    /**
     * Same row mapping as loadCustomerLevels, but through the loadCustLevelOptions endpoint.
     * dataList is not cleared up front, so the previous rows stay until a non-empty response
     * replaces them.
     */
    fun loadCustomerLevelsByName(name: String) {
        ButlerApiClient.getInstance()
            .loadCustLevelOptions(view, name, object :
                ResponseObserver<List<CustomerLevelType>?>() {
                override fun _onNext(respBaseBodyDto: List<CustomerLevelType>?) {
                    if (respBaseBodyDto!!.size > 0) {
                        val screenResps: MutableList<ScreenResp> = ArrayList()
                        for (customerLevelType in respBaseBodyDto) {
                            val screenResp = ScreenResp(
                                customerLevelType.code,
                                customerLevelType.name,
                                null,
                                null,
                                false
                            )
                            screenResps.add(screenResp)
                        }
                        dataList.clear()
                        dataList.addAll(screenResps)
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                override fun _onError(message: String?) {
                    view.showText(message)
                    view.showError()
                }
            })
    }

    /**
     * The request map has three keys. CommID is read from SharedPrefUtils under "COMMID", CustID
     * comes from the view, and the roomNumber argument is sent as QueryType. refresh passes "", so
     * that call sends an empty QueryType.
     */
    override fun loadPayments(roomNumber: String) {
        dataList.clear()
        val map = hashMapOf<String, String>(
            "CommID" to SharedPrefUtils.getString3("COMMID"),
            "CustID" to view.getCustomerId(),
            "QueryType" to roomNumber

        )
        ButlerApiClient.getInstance()
            .loadPaymentList(view, map,
                object : ResponseObserver<List<PaymentListResp>?>() {
                    override fun _onError(msg: String?) {
                        view.showText(msg)
                        view.showError()
                    }

                    override fun _onNext(respBaseBodyDto: List<PaymentListResp>?) {
                        if (respBaseBodyDto!!.size > 0) {
                            val list: MutableList<ScreenResp> = java.util.ArrayList<ScreenResp>()
                            for (payment in respBaseBodyDto) {
                                // Each payment contributes its roomID as the id and its roomSign
                                // as the text. Unlike loadRooms, there is no "" fallback for these
                                // fields.
                                list.add(
                                    ScreenResp(
                                        payment.roomID,
                                        payment.roomSign,
                                        null, null, false
                                    )
                                )
                            }
                            dataList.clear()
                            dataList.addAll(list)
                            view.complete(dataList, false)
                            view.showContent()
                        } else {
                            view.showEmpty()
                        }
                    }
                })
    }

    /**
     * The client call takes carparkName first and then customerId and roomId. This is a different
     * order from this method's parameters, so the arguments must stay in this order when either
     * signature changes.
     */
    override fun loadCarparks(customerId: String, roomId: String, carparkName: String) {
        dataList.clear()
        ButlerApiClient.getInstance()
            .loadCarparks(view, carparkName, customerId, roomId, object :
                ResponseObserver<List<CarparkResp>?>() {
                override fun _onError(msg: String?) {
                    view.showText(msg)
                    view.showError()
                }

                override fun _onNext(respBaseBodyDto: List<CarparkResp>?) {
                    if (respBaseBodyDto!!.size > 0) {
                        val list: MutableList<ScreenResp> =
                            java.util.ArrayList<ScreenResp>()
                        for (carpark in respBaseBodyDto) {
                            list.add(
                                ScreenResp(
                                    carpark.carparkID,
                                    carpark.carparkName,
                                    null, null, false
                                )
                            )
                        }
                        dataList.clear()
                        dataList.addAll(list)
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }
            })
    }

    override fun loadCustomers(name: String) {
        dataList.clear()
        // The endpoint already returns ScreenResp items, so this loader copies them into dataList
        // without any mapping.
        ButlerApiClient.getInstance().searchCustomerScreens(view, name, object :
            ResponseObserver<List<ScreenResp>?>() {
            override fun _onError(message: String?) {
                view.showText(message)
                view.showError()
            }

            override fun _onNext(respBaseBodyDto: List<ScreenResp>?) {
                if (respBaseBodyDto!!.size > 0) {
                    dataList.clear()
                    dataList.addAll(respBaseBodyDto)
                    view.complete(dataList, false)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }
        })
    }

    override fun loadCustomersByMobile(mobile: String) {
        dataList.clear()
        ButlerApiClient.getInstance()
            .searchCustomersByMobile(view, mobile, object :
                ResponseObserver<List<CustomerInfoResp>?>() {
                override fun _onNext(respBaseBodyDto: List<CustomerInfoResp>?) {
                    if (respBaseBodyDto!!.size > 0) {
                        val screenResps: MutableList<ScreenResp> = ArrayList()
                        // Despite its name, customerId is each CustomerInfoResp. Its mobilePhone
                        // is used as both id and text, so a customer without a phone becomes a row
                        // with "" in both fields.
                        for (customerId in respBaseBodyDto) {
                            val screenResp = ScreenResp(
                                customerId.mobilePhone ?: "",
                                customerId.mobilePhone ?: "",
                                null,
                                null,
                                false
                            )
                            screenResps.add(screenResp)
                        }
                        // Two customers with the same phone number produce two identical rows,
                        // because no de-duplication is done.
                        dataList.clear()
                        dataList.addAll(screenResps)
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                override fun _onError(message: String?) {
                    view.showText(message)
                    view.showError()
                }
            })
    }

    override fun loadRooms(roomSign: String) {
        dataList.clear()
        ButlerApiClient.getInstance()
            .loadRoomInfo(view, roomSign, object :
                ResponseObserver<List<RoomInfoResp>?>() {
                override fun _onNext(respBaseBodyDto: List<RoomInfoResp>?) {
                    if (respBaseBodyDto!!.size > 0) {
                        val screenResps: MutableList<ScreenResp> = ArrayList()
                        for (roomInfoResp in respBaseBodyDto) {
                            // A null roomID or roomSign becomes "", so every room in the response
                            // yields a row even when it is missing fields.
                            val screenResp = ScreenResp(
                                roomInfoResp.roomID ?: "",
                                roomInfoResp.roomSign ?: "",
                                null,
                                null,
                                false
                            )
                            screenResps.add(screenResp)
                        }
                        dataList.clear()
                        dataList.addAll(screenResps)
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                override fun _onError(message: String?) {
                    view.showText(message)
                    view.showError()
                }
            })
    }

    /**
     * Like loadCustomerLevelsByName, this does not clear dataList before the request. An empty or
     * failed response therefore keeps the earlier rows in the list.
     */
    override fun loadRoomStates(roomState: String) {
        ButlerApiClient.getInstance().loadRoomStates(view, roomState, object :
            ResponseObserver<List<RoomStateInfo>?>() {
            override fun _onNext(respBaseBodyDto: List<RoomStateInfo>?) {
                if (respBaseBodyDto!!.size > 0) {
                    val screenResps: MutableList<ScreenResp> = ArrayList()
                    for (roomStateInfo in respBaseBodyDto) {
                        // The room state code becomes the id and roomStateName becomes the text,
                        // each defaulting to "" when null.
                        val screenResp = ScreenResp(
                            roomStateInfo.roomState ?: "",
                            roomStateInfo.roomStateName ?: "",
                            null,
                            null,
                            false
                        )
                        screenResps.add(screenResp)
                    }
                    dataList.clear()
                    dataList.addAll(screenResps)
                    view.complete(dataList, false)
                    view.showContent()
                } else {
                    view.showEmpty()
                }
            }

            override fun _onError(message: String?) {
                view.showText(message)
                view.showError()
            }
        })
    }

    /**
     * refresh reaches this for types 3 and 7 with an empty carparkName. The request goes to
     * loadParkingCars rather than loadCarparks.
     */
    override fun loadCarparkInfo(carparkName: String) {
        dataList.clear()
        ButlerApiClient.getInstance()
            .loadParkingCars(view, carparkName, object :
                ResponseObserver<List<CarInfoResp>?>() {
                override fun _onNext(respBaseBodyDto: List<CarInfoResp>?) {
                    if (respBaseBodyDto!!.size > 0) {
                        val screenResp: MutableList<ScreenResp> = ArrayList()
                        for (carInfoResp in respBaseBodyDto) {
                            // Each car entry contributes parkID as the id and parkName as the
                            // text. These fields are passed as-is, without the "" fallback used
                            // for rooms.
                            screenResp.add(
                                ScreenResp(
                                    carInfoResp.parkID,
                                    carInfoResp.parkName,
                                    null, null, false
                                )
                            )
                        }
                        dataList.clear()
                        dataList.addAll(screenResp)
                        view.complete(dataList, false)
                        view.showContent()
                    } else {
                        view.showEmpty()
                    }
                }

                // The message is shown before the error state is set, matching the order used in
                // every other loader.
                override fun _onError(message: String?) {
                    view.showText(message)
                    view.showError()
                }
            })
    }
}
