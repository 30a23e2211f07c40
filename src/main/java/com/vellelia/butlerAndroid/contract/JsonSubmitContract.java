package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * The body goes out as a ready-made JSON string rather than a field map.
 */
public interface JsonSubmitContract {
    interface Presenter extends IBasePresenter {
        void submit(String url, String jsonStr);
    }

    interface View extends IListView {

    }
}
