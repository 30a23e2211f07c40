/*
 * Pairs a plain list view with a presenter that submits a TicketCustomResp list and removes an
 * item by an int.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface TicketListContract {
    interface View2 extends IListView {
    }

    interface Presenter extends IBasePresenter {
        void submitTicketList(TicketCustomResp ticketCustomResp);

        void removeItem(int i);
    }
}
