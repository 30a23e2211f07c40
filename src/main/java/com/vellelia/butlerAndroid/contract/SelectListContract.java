package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Selection contract: each kind of choice reaches the presenter through its own method.
 */
public interface SelectListContract {
    interface Presenter extends IBasePresenter {

        /**
         * All four handlers take a String, so a value passed to the wrong handler still compiles.
         */
        void onSelectType(String data);

        void onSelectState(String data);

        void onSelectItem(String data);

        void onSelectLevel(String data);
    }

    interface View extends IListView {

    }
}
