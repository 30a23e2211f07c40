package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Same presenter methods as the filter list, but its view only adds onTitleLoaded.
 */
public interface ChooseProjectListContract {
    interface Presenter extends IBasePresenter {

        void search(String keyword);

        void loadProjectOrders(String organCode);

        /**
         * The level arrives together with the code prefix of its parent.
         */
        void loadPage(int level, String code);
    }

    interface View extends IListView {

        void onTitleLoaded(String title);

    }
}
