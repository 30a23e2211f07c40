/*
 * Pairs a list view that shows orders and exposes its search text with a presenter that loads
 * orders, history and a page chosen by an int.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface OrderListContract2 {
    interface View2 extends IListView {
        void showOrders(String str);

        String getSearchText();
    }

    interface Presenter extends IBasePresenter {
        void loadOrders(String str);

        void loadHistory(String str);

        void loadPage(int i, String str);
    }
}
