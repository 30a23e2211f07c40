/*
 * Pairs a list view that shows a ticket string with a presenter that submits a TicketCustomResp,
 * saves with three strings, checks with one and deletes by an int.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface TicketContract {
    interface View2 extends IListView {
        void showTicket(String str);
    }

    interface Presenter extends IBasePresenter {
        void submitTicket(TicketCustomResp ticketCustomResp);

        void saveTicket(String first, String second, String third);

        void checkTicket(String str);

        void deleteItem(int i);
    }
}
