/*
 * Loads one order's bills and groups the flat item list by bill month for a list view. loadBills
 * only stores the order number, so it has to run before refresh, which sends that stored number
 * with the bill request. On success the whole response goes to showBill first. Each item then
 * joins a month group, with an extra late-fee row where it applies, and the groups go to complete
 * as the only page. On error the message is shown and complete gets the list that refresh has
 * already emptied.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.BillListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.BillDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.veltalin.compontent_sdk.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BillListPresenter implements BillListContract.Presenter {


    private BillListContract.View2 view;

    /**
     * Rows handed to the view. refresh clears it before each request, so it only ever holds the
     * latest reply.
     */
    private List<Object> items = new ArrayList<>();

    private int pageOffset = 0;

    private int page = 1;

    private boolean hasMore = true;

    private String orderNo;

    public BillListPresenter(BillListContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void loadBills(String orderNo) {
        // Only stores the number; no request is sent until refresh.
        this.orderNo = orderNo;
    }

    @Override
    public void refresh() {
        this.items.clear();
        ButlerApiClient.getInstance().loadBillListItem(view, new ResponseObserver<BillListItemResp>() {
            @Override
            public void _onNext(BillListItemResp billListItemResp) {
                view.showBill(billListItemResp);
                // group the bill items by month; a late-fee row follows each late item that carries one
                ArrayList<BillDetailResp> groups = new ArrayList<>();
                for (BillDetailResp item : billListItemResp.getItems()) {
                    BillDetailResp group = null;
                    // Linear search of the groups built so far. Months are compared ignoring case,
                    // so two month strings that differ only in letter case share one group.
                    for (BillDetailResp g : groups) {
                        if (item.getBillMonth().equalsIgnoreCase(g.getBillMonth())) {
                            group = g;
                            break;
                        }
                    }
                    // A later item of a known month is nested in the head item's sublist and is
                    // not added as a row of its own.
                    if (group != null) {
                        group.getSubList().add(item);
                        // Three checks must all pass: the late-fee text is not empty, it parses as
                        // a whole number above zero, and the item is late. Integer.parseInt throws
                        // on text that is not a whole number, such as a decimal amount.
                        if (StringUtil.isNotEmpty(item.getLateFeeAmount()) && Integer.parseInt(item.getLateFeeAmount()) > 0 && item.isLate()) {
                            BillDetailResp lateFeeItem = new BillDetailResp();
                            lateFeeItem.setAccountName("违约金");
                            lateFeeItem.setPayAmount(item.getLateFeeAmount());
                            group.getSubList().add(lateFeeItem);
                        }
                        // Running month total: late items add their amount and others add their
                        // pay amount. Example: a total of 100 plus a late item with amount 30
                        // gives 130.
                        group.setShowAmount(group.getShowAmount() + Integer.parseInt(item.isLate() ? item.getAmount() : item.getPayAmount()));
                    } else {
                        // The first item of a month becomes the group head and is also the first
                        // entry of its own sublist. Months A, B, A give two groups, and A's
                        // sublist holds items 1 and 3.
                        ArrayList<BillDetailResp> subList = new ArrayList<>();
                        subList.add(item);
                        if (StringUtil.isNotEmpty(item.getLateFeeAmount()) && Integer.parseInt(item.getLateFeeAmount()) > 0 && item.isLate()) {
                            BillDetailResp lateFeeItem = new BillDetailResp();
                            lateFeeItem.setAccountName("违约金");
                            lateFeeItem.setPayAmount(item.getLateFeeAmount());
                            subList.add(lateFeeItem);
                        }
                        item.setSubList(subList);
                        item.setShowAmount(Integer.parseInt(item.isLate() ? item.getAmount() : item.getPayAmount()));
                        // Only group heads get the response's bill type; nested items keep their
                        // own.
                        item.setBillType(billListItemResp.getBillType());
                        groups.add(item);
                    }
                }
                items.addAll(groups);
                // false tells the view there are no further pages for this list.
                view.complete(items, false);
                view.showContent();
            }

            @Override
            public void _onError(String message) {
                view.showText(message);
                view.complete(items, false);
                view.showContent();
            }
        }, orderNo);
    }

    @Override
    public void loadMore() {
    }
}
