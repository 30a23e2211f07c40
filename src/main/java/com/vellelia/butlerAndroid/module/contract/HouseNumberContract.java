/*
 * Pairs a presenter taking a String for a general action or a query by building, unit or floor
 * with a list view.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface HouseNumberContract {
    interface Presenter extends IBasePresenter {

        void onAction(String data);

        void queryByBuilding(String data);

        void queryByUnit(String data);

        void queryByFloor(String data);
    }

    interface View2 extends IListView {

    }
}
