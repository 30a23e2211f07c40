/*
 * Shows a payment overview and a paged list of bill details for the customer and room set through
 * setCustAndRoom. refresh resets the list with a title placeholder at its head and sends two
 * independent requests: one for the overview, shown when it arrives, and one for page 1 of the
 * list. Each list page passes through deductFrozenFees before being appended, so the amounts the
 * view sees leave out frozen fees.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.PaymentDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailTitleResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentDetailPresenter implements PaymentDetailContract.Presenter {
    private PaymentDetailContract.View2 view;

    private PaymentDetailResp detailResp;
    private List<Object> items = new ArrayList<>();

    private String custId;
    private String roomId;
    private int pageIndex = 1;
    private boolean hasMore = true;

    public PaymentDetailPresenter(PaymentDetailContract.View2 mRootView) {
        this.view = mRootView;
    }

    /**
     * Changes each entry in place and returns the same list. Amounts are parsed from strings as
     * BigDecimal, and for every fee with isFreeze 1 its debt is subtracted from the amount and its
     * late fee from the penalty. For example, amount "100.00" with one frozen fee of debt "30.00"
     * becomes "70.00". A string BigDecimal cannot parse throws NumberFormatException.
     */
    private List<PaymentDetailListResp> deductFrozenFees(List<PaymentDetailListResp> value) {
        for (PaymentDetailListResp resp : value) {
            BigDecimal costAmount = new BigDecimal(resp.getAmount());
            BigDecimal delayAmount = new BigDecimal(resp.getPenaltyAmount());
            for (FeesInfoResp feesInfoResp : resp.getFeesInfo()) {
                if (feesInfoResp.getIsFreeze() == 1) {
                    costAmount = costAmount.subtract(new BigDecimal(feesInfoResp.getDebtsAmount()));
                    delayAmount = delayAmount.subtract(new BigDecimal(feesInfoResp.getLateFeeAmount()));
                }
            }
            resp.setAmount(costAmount.toString());
            resp.setPenaltyAmount(delayAmount.toString());
        }
        return value;
    }

    @Override
    public void setCustAndRoom(String custId, String roomId) {
        this.custId = custId;
        this.roomId = roomId;
    }

    @Override
    public void loadMore() {
        pageIndex++;
        ApiManager.getInstance().getPaymentDetailList(view, custId, roomId, "" + pageIndex, listCallback);
    }

    @Override
    public void refresh() {
        items.clear();

        // The title placeholder is added before any data, so it stays first, ahead of every page.
        items.add(new PaymentDetailTitleResp());
        pageIndex = 1;
        //账单概览内容
        ApiManager.getInstance().getPaymentDetail(view, custId, roomId, new ApiObserver<PaymentDetailResp>() {
            @Override
            public void _onError(String msg) {
            }

            @Override
            public void _onNext(PaymentDetailResp value) {
                detailResp = value;
                showPaymentDetail();
            }
        });
        //账单详情列表
        ApiManager.getInstance().getPaymentDetailList(view, custId, roomId, "" + pageIndex, listCallback);
    }

    private ApiObserver<List<PaymentDetailListResp>> listCallback = new ApiObserver<List<PaymentDetailListResp>>() {
        @Override
        public void _onError(String msg) {
            view.showError();
        }

        @Override
        public void _onNext(List<PaymentDetailListResp> value) {
            // Deduction runs before the size check, so frozen fees are already removed when rows
            // are appended and shown.
            deductFrozenFees(value);
            if (value.size() > 0) {
                view.setEmptyTipVisible(false);
                items.addAll(value);
                if (value.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = false;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page still sends the list holding only the title placeholder,
                // with the empty tip shown, instead of switching to an empty state.
                if (pageIndex == 1) {
                    view.setEmptyTipVisible(true);
                    view.complete(items, hasMore);

                    view.showContent();
                } else {
                    view.complete(items, hasMore);
                }

            }
        }
    };

    /**
     * The overview is shown only if one has been stored; a null response is not passed to the
     * view.
     */
    private void showPaymentDetail() {
        if (detailResp != null) {
            view.showPaymentDetail(detailResp);
        }
    }
}
