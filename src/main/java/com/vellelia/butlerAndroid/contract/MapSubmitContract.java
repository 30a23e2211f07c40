package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

/**
 * Pairs a submission made only of string fields with a view that adds nothing.
 */
public interface MapSubmitContract {
    interface Presenter extends IBasePresenter {
        void submit(HashMap<String, String> paramMap);
    }

    interface View extends IBaseView {
    }
}
