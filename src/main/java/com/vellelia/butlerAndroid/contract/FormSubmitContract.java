package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

/**
 * Add, edit and delete share one signature, so only the method called selects the operation.
 */
public interface FormSubmitContract {
    interface Presenter extends IBasePresenter {
        void submitAdd(HashMap<String, String> paramMap, String url);

        void submitEdit(HashMap<String, String> paramMap, String url);

        void submitDelete(HashMap<String, String> paramMap, String url);
    }

    /**
     * Outcomes reach the view as text through showMessage.
     */
    interface View extends IBaseView {
        void showMessage(String message);
    }
}
