package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

/**
 * Normal close, abnormal close and return share one signature, so only the method called selects the operation.
 */
public interface CloseContract {
    interface Presenter extends IBasePresenter {
        void submitClose(HashMap<String, String> paramMap, String url);

        void submitAbnormalClose(HashMap<String, String> paramMap, String url);

        void submitReturn(HashMap<String, String> paramMap, String url);
    }

    /**
     * Outcomes reach the view as text through showSuccess.
     */
    interface View2 extends IBaseView {
        void showSuccess(String message);
    }
}
