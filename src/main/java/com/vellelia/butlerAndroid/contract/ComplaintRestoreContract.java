/*
 * Pairs a presenter with nothing beyond IBasePresenter and a list view that also reports its
 * title.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface ComplaintRestoreContract {
    interface Presenter extends IBasePresenter {

    }

    interface View2 extends IListView {
        String getTitle();
    }
}
