/*
 * Pairs a presenter that submits fees as a string parameter map with a base view adding nothing.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

public interface FeesContract {
    interface Presenter extends IBasePresenter {
        void submitFees(HashMap<String, String> paramMap);
    }

    interface View2 extends IBaseView {
    }
}
