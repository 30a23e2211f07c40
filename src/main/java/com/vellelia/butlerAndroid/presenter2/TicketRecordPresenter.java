/*
 * Pages through ticket records for the customer and room of the TicketCustomResp given to
 * submitTicketDetail, filtered by the type stored by loadTicketDetail. loadTicketDetail only
 * stores the type and sends nothing. Requests happen only in refresh and loadMore, which share
 * recordCallback, and submitTicketDetail must be called before either, since both read customResp.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.contract.TicketDetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子票
 */

public class TicketRecordPresenter implements TicketDetailContract.TicketDetailPresenter {
    private TicketDetailContract.TicketDetailView view;

    private List<Object> records = new ArrayList<>();

    private TicketCustomResp customResp;

    private int type = 0;

    private int pageIndex = 1;
    private boolean hasMore = true;

    /**
     * Shared by refresh and loadMore, so it reads pageIndex when the response arrives to tell a
     * first page from a later one.
     */
    private ApiObserver<List<TicketRecordResp>> recordCallback = new ApiObserver<List<TicketRecordResp>>() {

        @Override
        public void _onError(String msg) {
            // Rolling back lets the next loadMore retry the page that failed; a failed page 2 sets
            // pageIndex back to 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            view.showError();
        }

        @Override
        public void _onNext(List<TicketRecordResp> value) {
            if (value.size() > 0) {
                records.addAll(value);
                // Under 20 rows ends paging. Exactly 20 leaves it open, and an empty next page is
                // then handled by the branch below.
                if (value.size() < 20) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                view.complete(records, hasMore);
                view.showContent();
            } else {
                if (pageIndex == 1) {
                    view.showEmpty();
                } else {
                    hasMore = false;
                    view.complete(records, hasMore);
                }
            }
        }
    };

    public TicketRecordPresenter(TicketDetailContract.TicketDetailView mRootView) {
        this.view = mRootView;
    }

    @Override
    public void loadTicketDetail(int type) {
        this.type = type;
    }

    @Override
    public void submitTicketDetail(TicketCustomResp resp) {
        customResp = resp;
    }

    @Override
    public void loadMore() {
        pageIndex++;
        ApiManager.getInstance().getTicketRecords(view, recordCallback, customResp.getRoomID(), customResp.getCustID(), type, pageIndex);
    }

    @Override
    public void refresh() {
        records.clear();

        pageIndex = 1;
        ApiManager.getInstance().getTicketRecords(view, recordCallback, customResp.getRoomID(), customResp.getCustID(), type, pageIndex);
    }

}
