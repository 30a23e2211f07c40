/*
 * Pairs a presenter that submits a complaint as a parameter map, a target url and file paths with
 * a view adding nothing.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface ComplaintAddContract {
    interface Presenter extends IBasePresenter {
        void submit(HashMap<String, String> paramMap, String url, List<String> filePaths);
    }

    interface View2 extends IBaseView {

    }
}
