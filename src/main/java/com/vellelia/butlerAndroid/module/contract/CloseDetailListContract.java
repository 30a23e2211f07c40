/*
 * Pairs a presenter that adds nothing with a list view that also reports its title.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface CloseDetailListContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IListView {
        public String getTitle();
    }
}
