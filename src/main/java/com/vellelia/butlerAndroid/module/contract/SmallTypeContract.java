package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs a filtering presenter with a list view that exposes the current filter inputs.
 */
public interface SmallTypeContract {
    interface Presenter extends IBasePresenter {

        void search(String keyword);

        void loadTypeTitle(String code);

        /**
         * The level arrives together with the code prefix of its parent.
         */
        void loadTypes(int level, String code);
    }

    interface View2 extends IListView {

        /**
         * These getters let the presenter read the request filters from the view on demand.
         */
        String getDrClass();

        String getIncidentPlace();

        String getTypeCode();

        String getDuty();

        void onTypeTitleLoaded(String title);

    }
}
