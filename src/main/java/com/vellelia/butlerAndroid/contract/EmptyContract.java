/*
 * Pairs a list view and a presenter that add nothing to their base interfaces.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface EmptyContract {
    interface View2 extends IListView {
    }

    interface Presenter extends IBasePresenter {
    }
}
