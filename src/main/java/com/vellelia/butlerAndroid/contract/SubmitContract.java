/*
 * Pairs a list view that can dismiss its dialog with a presenter that submits a form by invoiceId
 * and custId.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface SubmitContract {
    interface View2 extends IListView {
        void dismissDialog();
    }

    interface Presenter extends IBasePresenter {
        void submitForm(String invoiceId, String custId);
    }
}
