/*
 * Lets a work-order list presenter cache, report whether it is enabled and take filters as a
 * string map, while the view reports its counts and title.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

import java.util.HashMap;

public interface WorkOrderListContract {
    public interface Presenter extends IBasePresenter {
        void cache();

        boolean isEnabled();

        void setFilters(HashMap<String, String> paramMap);
    }

    interface View2 extends IListView {
        /**
         * The view reports its list type, query type and filter type.
         */
        int getListType();

        int getQueryType();

        int getCount();

        String getTitle();

        /**
         * Declared beside the showEmpty that IListView already carries.
         */
        void showEmpty2();

        void showTotalCount(int count);
    }

    interface Callback {
        void onResult(int value);
    }
}
