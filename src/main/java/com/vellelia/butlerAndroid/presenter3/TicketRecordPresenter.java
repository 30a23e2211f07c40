/*
 * Pages through ticket records for the room and customer held in a TicketCustomResp.
 * submitTicketList stores that object and removeItem stores the record type; neither sends a
 * request. refresh starts at page 1 and loadMore asks for the next page, and both report to
 * recordObserver, which appends rows and tracks whether more pages exist.
 */
package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.TicketListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;

import java.util.ArrayList;
import java.util.List;

public class TicketRecordPresenter implements TicketListContract.Presenter {

    private TicketListContract.View2 view;

    private List<Object> items = new ArrayList<>();

    private int recordType = 0;

    private int page = 1;

    private boolean hasMore = true;

    /**
     * Must be set by submitTicketList before refresh or loadMore, which read its room and customer
     * ids.
     */
    private TicketCustomResp ticketCustom;

    public TicketRecordPresenter(TicketListContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void removeItem(int type) {
        // Stores the record type sent with the next request; it removes no rows from the list.
        this.recordType = type;
    }

    @Override
    public void submitTicketList(TicketCustomResp ticketCustom) {
        this.ticketCustom = ticketCustom;
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; the error path steps it back.
        this.page++;
        ButlerApiClient.getInstance().loadTicketRecords(view, recordObserver, ticketCustom.getRoomID(), ticketCustom.getCustID(), recordType, page);
    }

    @Override
    public void refresh() {
        this.items.clear();
        this.page = 1;
        ButlerApiClient.getInstance().loadTicketRecords(view, recordObserver, ticketCustom.getRoomID(), ticketCustom.getCustID(), recordType, page);
    }


    private ResponseObserver<List<TicketRecordResp>> recordObserver = new ResponseObserver<List<TicketRecordResp>>() {

        @Override
        public void _onError(String message) {
            // Steps back after a failed page so that the next loadMore retries the same page.
            if (page > 1) page--;
            view.showError();
        }

        @Override
        public void _onNext(List<TicketRecordResp> list) {
            if (list.size() > 0) {
                items.addAll(list);
                // A page of fewer than 20 rows counts as the last; a full page keeps paging open.
                if (list.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(items, hasMore);
                view.showContent();
            } else {
                // An empty first page shows the empty state; an empty later page closes paging.
                if (page == 1) {
                    view.showEmpty();
                } else {
                    hasMore = false;
                    view.complete(items, hasMore);
                }
            }
        }
    };

}
