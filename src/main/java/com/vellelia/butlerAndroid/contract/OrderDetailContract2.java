/*
 * Pairs a list view with a presenter. The view exposes status, incident place, class, community id
 * and order type. The presenter loads orders, history and a page chosen by an int.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface OrderDetailContract2 {
    interface View2 extends IListView {
        String getStatus();

        void showOrders(String str);

        String getIncidentPlace();

        String getDrClass();

        String getCommunityId();

        String getOrderType();
    }

    interface Presenter extends IBasePresenter {
        void loadOrders(String str);

        void loadHistory(String str);

        void loadPage(int i, String str);
    }
}
