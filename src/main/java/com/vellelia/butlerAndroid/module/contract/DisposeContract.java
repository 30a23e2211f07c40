/*
 * Puts four submissions behind one presenter, assist, transmit, close and delay, each taking a
 * parameter map and url; the list view reports its title and shows each submission's message.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

import java.util.HashMap;

public interface DisposeContract {
    interface Presenter extends IBasePresenter {
        void submitAssist(HashMap<String, String> paramMap, String url);

        void submitTransmit(HashMap<String, String> paramMap, String url);

        void submitClose(HashMap<String, String> paramMap, String url);

        void submitDelay(HashMap<String, String> paramMap, String url);
    }

    interface View2 extends IListView {

        String getTitle();

        void showSubmitResult(String message);
    }
}
