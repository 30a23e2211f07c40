/*
 * Loads a customer's fees for one room page by page and groups them for a list view. submitTicket
 * stores the ticket and builds the query from its room id, customer id and current state.
 * saveTicket rebuilds that query with optional filters and reloads. refresh and loadMore fetch
 * pages through the shared listCallback, which folds each fee into a group keyed by the first
 * seven characters of its due date. checkTicket asks the server to create an invoice for chosen
 * fees.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.TicketContract;
import com.vellelia.butlerAndroid.mvp.model.resp.CanTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HasTicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeesListPresenter implements TicketContract.Presenter {

    private TicketContract.View2 rootView;
    private List<Object> items = new ArrayList<>();
    /**
     * Set by submitTicket; its room and customer ids feed both the query and checkTicket.
     */
    private TicketCustomResp ticket;
    /**
     * Set to 1 by refresh and raised by one on each loadMore; the callback reads it to tell an
     * empty first page from an exhausted list.
     */
    private int page = 1;
    private boolean hasMore = true;
    /**
     * Set by deleteItem; chooses the group type and is sent as the State query parameter.
     */
    private int state;
    private BaseActivity activity;
    private HashMap<String,String> queryParams = new HashMap<>();

    // Groups the fees by due month (first 7 chars of the due date) and sums their amounts per group
    private ResponseObserver<List<TicketFeesResp>> listCallback = new ResponseObserver<List<TicketFeesResp>>() {
        @Override
        public void _onError(String e) {
            rootView.showError();
        }

        @Override
        public void _onNext(List<TicketFeesResp> value) {
            if(value.size() > 0) {
                for(int i=0;i<value.size();i++) {
                    // A state of 0 builds CanTicketFeesResp groups, and any other value builds
                    // HasTicketFeesResp groups.
                    if(state == 0) {
                        // If no group has this fee's seven-character key yet, a new one is started
                        // that holds just this fee, with its amount as the total.
                        if(findCanFeesByMonth(value.get(i).getFeesDueDate()) == null) {
                            CanTicketFeesResp canTicketFeesResp = new CanTicketFeesResp();
                            canTicketFeesResp.setTitle(value.get(i).getFeesDueDate().substring(0, 7));
                            BigDecimal price = new BigDecimal(0.0);
                            // Adding to zero and scaling to two places turns an amount of 10.5
                            // into the string 10.50.
                            String totalPrice = price.add(new BigDecimal(value.get(i).getAmount())).setScale(2, RoundingMode.HALF_UP).toString();
                            canTicketFeesResp.setTotalMoney(totalPrice);
                            List<TicketFeesResp> feesResps = new ArrayList<>();
                            feesResps.add(value.get(i));
                            canTicketFeesResp.setFeesResps(feesResps);
                            items.add(canTicketFeesResp);
                        }else {
                            findCanFeesByMonth(value.get(i).getFeesDueDate()).getFeesResps().add(value.get(i));
                            // The stored total is parsed back and the fee's amount is added. The
                            // sum is then rounded half up to two places, so with 10.50 stored a
                            // fee of 2.25 makes 12.75; rounding happens on every addition.
                            BigDecimal price = new BigDecimal(findCanFeesByMonth(value.get(i).getFeesDueDate()).getTotalMoney());
                            price = price.add(new BigDecimal(value.get(i).getAmount()));
                            findCanFeesByMonth(value.get(i).getFeesDueDate()).setTotalMoney(price.setScale(2, RoundingMode.HALF_UP).toString());
                        }
                    }else {
                        if(findHasFeesByMonth(value.get(i).getFeesDueDate()) == null) {
                            HasTicketFeesResp hasTicketFeesResp = new HasTicketFeesResp();
                            hasTicketFeesResp.setTitle(value.get(i).getFeesDueDate().substring(0, 7));
                            BigDecimal price = new BigDecimal(0.0);
                            String totalPrice = price.add(new BigDecimal(value.get(i).getAmount())).setScale(2, RoundingMode.HALF_UP).toString();

                            hasTicketFeesResp.setTotalMoney(totalPrice);
                            List<TicketFeesResp> feesResps = new ArrayList<>();
                            feesResps.add(value.get(i));
                            hasTicketFeesResp.setFeesResps(feesResps);
                            items.add(hasTicketFeesResp);
                        }else {
                            findHasFeesByMonth(value.get(i).getFeesDueDate()).getFeesResps().add(value.get(i));
                            BigDecimal price = new BigDecimal(findHasFeesByMonth(value.get(i).getFeesDueDate()).getTotalMoney());
                            price = price.add(new BigDecimal(value.get(i).getAmount()));
                            findHasFeesByMonth(value.get(i).getFeesDueDate()).setTotalMoney(price.setScale(2, RoundingMode.HALF_UP).toString());
                        }
                    }
                }
                // Every non-empty page keeps hasMore true, so paging ends only when a later page
                // comes back empty.
                hasMore = true;
                rootView.complete(items, hasMore);
                rootView.showContent();
            }else {
                // An empty first page shows the empty state. An empty later page keeps the current
                // groups and tells the view there is nothing more.
                if(page == 1){
                    rootView.showEmpty();
                }else {
                    hasMore = false;
                    rootView.complete(items, hasMore);
                }
            }
        }
    };

    public FeesListPresenter(TicketContract.View2 mRootView, BaseActivity activity) {
        rootView = mRootView;
        this.activity = activity;
    }

    /**
     * Walks items to find the group whose title equals the first seven characters of time. It
     * returns null when none matches, and the callback then starts a new group.
     */
    private CanTicketFeesResp findCanFeesByMonth(String time) {
        for(CanTicketFeesResp canTicketFeesResp : (List<CanTicketFeesResp>)(Object)items) {
            if(canTicketFeesResp.getTitle().equals(time.substring(0, 7))) {
                return canTicketFeesResp;
            }
        }
        return null;
    }

    private HasTicketFeesResp findHasFeesByMonth(String time) {
        for(HasTicketFeesResp hasTicketFeesResp : (List<HasTicketFeesResp>)(Object)items) {
            if(hasTicketFeesResp.getTitle().equals(time.substring(0, 7))) {
                return hasTicketFeesResp;
            }
        }
        return null;
    }

    /**
     * Rebuilds the query from scratch, so filters added by an earlier saveTicket are dropped;
     * ticket must already be set by submitTicket.
     */
    private void buildQueryParams() {
        queryParams.clear();
        queryParams.put("RoomID", ticket.getRoomID());
        queryParams.put("CustID", ticket.getCustID());
        queryParams.put("State", state + "");
    }

    /**
     * Only stores the value. The State parameter changes at the next buildQueryParams call, while
     * the grouping type changes with the next response.
     */
    @Override
    public void deleteItem(int type) {
        state = type;
    }

    @Override
    public void submitTicket(TicketCustomResp params) {
        ticket = params;
        buildQueryParams();
    }

    /**
     * items is not cleared here, and the finders search the whole list. Fees on this page
     * therefore merge into groups from earlier pages when their keys match.
     */
    @Override
    public void loadMore() {
        page ++;
        ButlerApiClient.getInstance().loadTicketFees(rootView, listCallback, page, queryParams);
    }

    /**
     * Empty strings leave a filter out. The rebuilt query then drives a fresh load from page one.
     */
    @Override
    public void saveTicket(String startTime, String endTime, String feesItem) {
        buildQueryParams();
        if(StringUtils.isNotEmpty(startTime)) {
            queryParams.put("FeesStartDate", startTime);
        }
        if(StringUtils.isNotEmpty(endTime)) {
            queryParams.put("FeesEndDate", endTime);
        }
        if(StringUtils.isNotEmpty(feesItem)) {
            queryParams.put("CostIDs", feesItem);
        }
        refresh();
    }

    /**
     * Sends the stored ticket's room and customer ids with the chosen fee ids. The server's string
     * reply goes to showTicket and an error message to showText.
     */
    @Override
    public void checkTicket(String FeesIDs) {
        ButlerApiClient.getInstance().createInvoiceForFees(rootView, new ResponseObserver<String>(activity) {
            @Override
            public void _onError(String e) {
                rootView.showText(e);
            }

            @Override
            public void _onNext(String value) {
                rootView.showTicket(value);
            }
        }, ticket.getRoomID(), ticket.getCustID(), FeesIDs);
    }

    /**
     * items is cleared and page reset before the request, so the result replaces the current
     * groups instead of extending them.
     */
    @Override
    public void refresh() {
        items.clear();
        page = 1;
        ButlerApiClient.getInstance().loadTicketFees(rootView, listCallback, page, queryParams);
    }
}
