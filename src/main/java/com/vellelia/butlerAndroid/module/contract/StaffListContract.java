/*
 * Pairs a presenter and a list view, neither adding anything to its base interface.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface StaffListContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IListView {
    }
}
