package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

import java.util.HashMap;

/**
 * The nested Callback shares its simple name with the top-level contract Callback, so imports must
 * pick the right one.
 */
public interface CachedListContract {
    public interface Presenter extends IBasePresenter {
        void cache();

        /**
         * Returns its answer synchronously, unlike the void methods beside it.
         */
        boolean isEnabled();

        void submit(HashMap<String, String> paramMap);
    }

    interface View extends IListView {
        /**
         * The view reports its paging state through page index, count and page size.
         */
        int getPageIndex();

        int getCount();

        int getPageSize();

        String getTitle();

        void showEmpty();

        void showPosition(int position);
    }

    /**
     * Takes an int result, unlike the top-level Callback's no-argument onDone.
     */
    interface Callback {
        void onResult(int value);
    }
}
