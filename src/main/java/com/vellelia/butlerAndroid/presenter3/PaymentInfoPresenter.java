/*
 * Gathers the fee data for one customer and room, and separately asks for an amount quote.
 * queryFeesByRoom opens a loading dialog, resets the four result fields and the counter, and sends
 * four requests. Each request's callbacks store its result, if any, and call checkAllLoaded. Only
 * after all four have answered does the dialog close, and the view then gets either all four
 * results together or an error text. queryFees requests an amount for the given fee ids and shows
 * the amount or the error message. loadMore and refresh do nothing here.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.FeesContract;
import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.veltalin.compontent_base.BaseActivity;

import java.util.List;

public class PaymentInfoPresenter implements FeesContract.Presenter {


    private FeesContract.View2 view;
    /**
     * The four results of queryFeesByRoom. null means that request failed or has not answered yet.
     */
    private List<CarsInfo> cars;
    private List<FeesItemResp> feesItems;
    private List<FeesItemResp> otherFees;
    private PreStoreListResp preStore;
    private BaseActivity activity;
    /**
     * Number of room requests answered, whether they succeeded or failed; queryFeesByRoom sends
     * four.
     */
    private int loadedCount = 0;

    public PaymentInfoPresenter(FeesContract.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
    }


    @Override
    public void queryFees(String CustID, String RoomID, String CostID, String StanID, String Count) {
        // Unlike the four room requests, this observer is built with the activity.
        ButlerApiClient.getInstance().loadFeesAmount(view, CustID, RoomID, CostID, StanID, Count, new ResponseObserver<FeesAmountResp>(activity) {
            @Override
            public void _onNext(FeesAmountResp resp) {
                view.showAmount(resp);
            }

            @Override
            public void _onError(String message) {
                view.showText(message);
            }
        });
    }

    @Override
    public void queryFeesByRoom(String custId, String roomId) {
        activity.showLoadingDialog();
        // Counter and results are reset before sending, so results from an earlier call do not
        // count toward this one.
        loadedCount = 0;
        cars = null;
        feesItems = null;
        otherFees = null;
        preStore = null;
        ButlerApiClient.getInstance().loadCarsInfo(view, custId, roomId, new ResponseObserver<List<CarsInfo>>() {
            @Override
            public void _onNext(List<CarsInfo> resp) {
                cars = resp;
                checkAllLoaded();
            }

            // A failure still counts as an answer, so the dialog closes; the field stays null and
            // leads to the error text.
            @Override
            public void _onError(String message) {
                checkAllLoaded();
            }
        });

        ButlerApiClient.getInstance().loadFeesItems(view, custId, roomId, new ResponseObserver<List<FeesItemResp>>() {
            @Override
            public void _onNext(List<FeesItemResp> feesItemResps) {
                feesItems = feesItemResps;
                checkAllLoaded();
            }

            @Override
            public void _onError(String message) {
                checkAllLoaded();
            }
        });

        ButlerApiClient.getInstance().loadFeesItemsByRoom(view, custId, roomId, new ResponseObserver<List<FeesItemResp>>() {
            @Override
            public void _onNext(List<FeesItemResp> feesItemResps) {
                otherFees = feesItemResps;
                checkAllLoaded();
            }

            @Override
            public void _onError(String message) {
                checkAllLoaded();
            }
        });

        ButlerApiClient.getInstance().loadPreStoreInfo(view, custId, roomId, new ResponseObserver<PreStoreListResp>() {
            @Override
            public void _onNext(PreStoreListResp resp) {
                preStore = resp;
                checkAllLoaded();
            }

            @Override
            public void _onError(String message) {
                checkAllLoaded();
            }
        });

    }

    // called once per finished request; acts after all four have answered
    private void checkAllLoaded() {
        loadedCount++;
        // Acts only when the count reaches 4. For example, three successes and one failure still
        // reach 4, but one result stays null, so the error text is shown.
        if (loadedCount == 4) {
            activity.loadingDialogDismiss();
            if (cars != null && feesItems != null && otherFees != null && preStore != null) {
                view.showFeesDetail(cars, feesItems, otherFees, preStore);
            } else {
                // Shown whenever any of the four results is null.
                view.showText("请求错误，请退出重试");
            }
        }
    }

}
