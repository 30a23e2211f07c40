/*
 * Pairs a presenter loading a page by number, flagged as refresh or not, with a list view.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface WorkBenchContract {
    interface Presenter extends IBasePresenter {
        void loadPage(int page, boolean isRefresh);
    }

    interface View2 extends IListView {

    }
}
