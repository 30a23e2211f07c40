/*
 * Pairs a presenter that submits form content by form id with a list view that can show a pending
 * state.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface FormContract {

    interface FormPresenter extends IBasePresenter {
        void submitForm(String formId, String content);
    }

    interface FormView extends IListView {
        void showPending();
    }

}
