package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Page changes and page selections reach the presenter through separate methods.
 */
public interface PageListContract {
    interface Presenter extends IBasePresenter {

        void onPageChanged(int page);

        void onPageSelected(int page);
    }

    interface View extends IListView {
    }
}
