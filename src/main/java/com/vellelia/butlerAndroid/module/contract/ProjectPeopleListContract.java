package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * Pairs an id-driven action with a list view that exposes post id, checked state, corp type and count.
 */
public interface ProjectPeopleListContract {
    interface Presenter extends IBasePresenter {
        void search(String id);
    }

    interface View extends IListView {
        String getPostId();

        /**
         * Interface methods are implicitly public, so the modifier here changes nothing.
         */
        public boolean isChecked();

        public String getCorpTypeId();

        int getCount();
    }
}
