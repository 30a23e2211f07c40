/*
 * Shows a payment summary and a paged list of payment detail rows for one customer and room.
 * loadPayment stores the ids that every later request uses. refresh resets to page 1, puts a title
 * row first, and sends two requests at once. The summary is kept in detail and shown, and the
 * first list page goes to detailObserver. The frozen fees in each list page are subtracted from
 * its totals before its rows are appended.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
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

    private List<Object> items = new ArrayList<>();

    private int page = 1;

    /**
     * Set only by loadPayment and passed unchanged to every request; they are null until
     * loadPayment runs.
     */
    private String roomId, custId;

    /**
     * Latest summary reply, read by notifyDetailLoaded.
     */
    private PaymentDetailResp detail;

    private boolean hasMore = true;

    public PaymentDetailPresenter(PaymentDetailContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void loadMore() {
        this.page++;
        ButlerApiClient.getInstance().loadPaymentDetailList(view, custId, roomId, "" + page, detailObserver);
    }

    @Override
    public void loadPayment(String custId, String roomId) {
        this.custId = custId;
        this.roomId = roomId;
    }

    @Override
    public void refresh() {
        this.items.clear();
        // The title row goes in before either request, so detail rows always follow it.
        this.items.add(new PaymentDetailTitleResp());
        this.page = 1;
        ButlerApiClient.getInstance().loadPaymentDetail(view, custId, roomId, new ResponseObserver<PaymentDetailResp>() {
            @Override
            public void _onNext(PaymentDetailResp paymentDetailResp) {
                detail = paymentDetailResp;
                notifyDetailLoaded();
            }

            // Summary failures are dropped; the list request still runs.
            @Override
            public void _onError(String message) {
            }
        });
        ButlerApiClient.getInstance().loadPaymentDetailList(view, custId, roomId, "" + page, detailObserver);
    }

    private ResponseObserver<List<PaymentDetailListResp>> detailObserver = new ResponseObserver<List<PaymentDetailListResp>>() {

        @Override
        public void _onError(String message) {
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(List<PaymentDetailListResp> list) {
            // Deductions change amounts, not the number of rows, so the size checks below see the
            // page as it came from the server.
            list = applyFreezeDeductions(list);
            if (list.size() > 0) {
                view.setLoading(false);
                items.addAll(list);
                if (list.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = false;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                if (page == 1) {
                    view.setLoading(true);
                    // Empty pages pass hasMore on unchanged.
                    view.complete(items, hasMore);
                    view.showContent();
                } else {
                    view.complete(items, hasMore);
                }
            }
        }
    };


    // subtracts the debts and late fees of frozen fees from each item's totals
    private List<PaymentDetailListResp> applyFreezeDeductions(List<PaymentDetailListResp> detailList) {
        for (PaymentDetailListResp item : detailList) {
            // Amounts arrive as text and are parsed as BigDecimal for exact decimal arithmetic;
            // new BigDecimal throws on text that is not a number. Example: amount "100.50" and
            // penalty "5", with one frozen fee of debts "20.25" and late fee "1.00", become
            // "80.25" and "4.00".
            BigDecimal totalAmount = new BigDecimal(item.getAmount());
            BigDecimal totalPenalty = new BigDecimal(item.getPenaltyAmount());
            for (FeesInfoResp fee : item.getFeesInfo()) {
                // Only fees flagged exactly 1 are deducted; any other value leaves the totals
                // alone.
                if (fee.getIsFreeze() == 1) {
                    totalAmount = totalAmount.subtract(new BigDecimal(fee.getDebtsAmount()));
                    totalPenalty = totalPenalty.subtract(new BigDecimal(fee.getLateFeeAmount()));
                }
            }
            // Results are written back into the same objects, which are then appended to the list.
            item.setAmount(totalAmount.toString());
            item.setPenaltyAmount(totalPenalty.toString());
        }
        return detailList;
    }

    private void notifyDetailLoaded() {
        // Guard against showing before a summary has arrived.
        if (detail != null) {
            view.showPaymentDetail(detail);
        }
    }

}
