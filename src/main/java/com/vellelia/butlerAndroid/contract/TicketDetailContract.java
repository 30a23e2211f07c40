/*
 * Pairs a presenter that loads a ticket by integer id and submits a TicketCustomResp back with a
 * list view that adds no methods.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface TicketDetailContract {

    interface TicketDetailPresenter extends IBasePresenter {
        void loadTicketDetail(int ticketId);
        void submitTicketDetail(TicketCustomResp ticket);
    }

    interface TicketDetailView extends IListView {

    }

}
