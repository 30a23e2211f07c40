package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an empty presenter with a list view that the caller edits item by item.
 */
public interface ItemListContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IListView {

        String getKeyword();

        int getType();

        /**
         * The add, remove, update and select methods all take a value together with its position.
         */
        void addItem(String value, int position);

        void removeItem(String value, int position);

        void updateItem(String value, int position);

        void selectItem(String value, int position);
    }
}
