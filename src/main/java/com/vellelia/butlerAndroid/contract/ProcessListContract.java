package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

import java.util.HashMap;

/**
 * The four submit methods share one signature, so the method called selects the action.
 */
public interface ProcessListContract {
    interface Presenter extends IBasePresenter {
        void submitForm(HashMap<String, String> paramMap, String url);

        void submitReply(HashMap<String, String> paramMap, String url);

        void submitRemark(HashMap<String, String> paramMap, String url);

        void submitRecord(HashMap<String, String> paramMap, String url);
    }

    interface View extends IListView {

        /**
         * The view supplies its title and shows outcomes as text.
         */
        String getTitle();

        void showMessage(String message);
    }
}
