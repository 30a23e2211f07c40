/*
 * Pairs a presenter and a list view that add nothing to their base interfaces.
 */
package com.vellelia.butlerAndroid.feature.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface ListContract {
    interface Presenter extends IBasePresenter {

    }

    interface View2 extends IListView {
    }
}
