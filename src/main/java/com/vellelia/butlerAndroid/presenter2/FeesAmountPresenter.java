/*
 * Loads the fee overview for one customer and room by sending four independent requests at once,
 * then renders them together after all four have answered. Each success callback stores its result
 * in a field. Every callback, success or error, goes through checkAllLoaded, which counts answers
 * in a shared counter, closes the loading dialog and shows either all four results or a fixed
 * error text. loadFeesAmount is a separate single request whose result or error message goes
 * straight to the view.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.FeesAmountContract;
import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.veltalin.compontent_base.BaseActivity;

import java.util.List;

public class FeesAmountPresenter implements FeesAmountContract.Presenter {
    private FeesAmountContract.View2 view;
    private BaseActivity activity;
    /**
     * Number of the four loadFees requests that have answered so far; checkAllLoaded acts only
     * when it reaches exactly 4.
     */
    private int loadedCount = 0;

    private List<CarsInfo> carsInfo;
    private List<FeesItemResp> feeItems;
    private List<FeesItemResp> extraFeeItems;
    private PreStoreListResp preStore;

    public FeesAmountPresenter(FeesAmountContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadFees(String custId, String roomId) {
        activity.showLoadingDialog();
        // The counter and all four results are reset before the requests go out, so a repeated
        // call neither shows stale data from the previous load nor reaches 4 early.
        loadedCount = 0;
        carsInfo = null;
        feeItems = null;
        extraFeeItems = null;
        preStore = null;
        ApiManager.getInstance().getCarsInfo(view, custId, roomId, new ApiObserver<List<CarsInfo>>() {
            @Override
            public void _onError(String msg) {
                // An error still counts as an answer, and the result stays null, so checkAllLoaded
                // shows the error text once all four are in.
                checkAllLoaded();
            }

            @Override
            public void _onNext(List<CarsInfo> value) {
                carsInfo = value;
                checkAllLoaded();
            }
        });
        ApiManager.getInstance().getFeesItems(view, custId, roomId, new ApiObserver<List<FeesItemResp>>() {
            @Override
            public void _onError(String msg) {
                checkAllLoaded();
            }

            @Override
            public void _onNext(List<FeesItemResp> value) {
                feeItems = value;
                checkAllLoaded();
            }
        });
        ApiManager.getInstance().getExtraFeesItems(view, custId, roomId, new ApiObserver<List<FeesItemResp>>() {
            @Override
            public void _onError(String msg) {
                checkAllLoaded();
            }

            @Override
            public void _onNext(List<FeesItemResp> value) {
                extraFeeItems = value;
                checkAllLoaded();
            }
        });
        ApiManager.getInstance().getPreStore(view, custId, roomId, new ApiObserver<PreStoreListResp>() {
            @Override
            public void _onError(String msg) {
                checkAllLoaded();
            }

            @Override
            public void _onNext(PreStoreListResp value) {
                preStore = value;
                checkAllLoaded();
            }
        });
    }

    // called once per finished request; acts after all four have returned
    private void checkAllLoaded() {
        loadedCount++;
        // Equality means the dialog and the display fire once per load. For example, with two
        // failures and two successes, the fourth answer brings the count to 4 and finds a null
        // field, so showText is chosen.
        if (loadedCount == 4) {
            activity.loadingDialogDismiss();
            if (carsInfo != null && feeItems != null
                    && extraFeeItems != null && preStore != null) {
                view.showFeesInfo(carsInfo, feeItems, extraFeeItems, preStore);
            } else {
                view.showText("请求错误，请退出重试");
            }
        }
    }

    @Override
    public void loadFeesAmount(String CustID, String RoomID, String CostID, String StanID, String Count) {
        // This is a single request with no counter, and its error message is shown as returned
        // rather than the fixed text used by loadFees.
        ApiManager.getInstance().getFeesAmount(view, CustID, RoomID, CostID, StanID, Count, new ApiObserver<FeesAmountResp>(activity) {
            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

            @Override
            public void _onNext(FeesAmountResp value) {
                view.showFeesAmount(value);
            }
        });
    }
}
