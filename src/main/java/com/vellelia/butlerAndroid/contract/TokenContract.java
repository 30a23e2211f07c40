/*
 * Pairs a list view that supplies a token with a presenter that adds nothing to IBasePresenter.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface TokenContract {
    interface View2 extends IListView {
        String getToken();
    }

    interface Presenter extends IBasePresenter {
    }
}
