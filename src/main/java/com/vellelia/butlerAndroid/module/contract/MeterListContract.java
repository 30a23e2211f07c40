package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an empty presenter with a list view that the caller edits item by item.
 */
public interface MeterListContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IListView {

        String getFilterText();

        int getRoomType();

        /**
         * The upload and save callbacks all take a message together with a code.
         */
        void onUploadSuccess(String data, int what);

        void onUploadFail(String data, int what);

        void onSaveSuccess(String data, int what);

        void onSaveFail(String data, int what);
    }
}
