package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that exposes value, checked state, title and count.
 */
public interface CheckListContract {
    interface Presenter extends IBasePresenter {
        void onAction(String id);
    }

    interface View extends IListView {
        String getValue();

        /**
         * Interface methods are implicitly public, so the modifier here changes nothing.
         */
        public boolean isChecked();

        public String getTitle();

        int getCount();
    }
}
