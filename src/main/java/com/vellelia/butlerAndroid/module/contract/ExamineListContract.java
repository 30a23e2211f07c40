package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

/**
 * The list is filtered by post type and project id.
 */
public interface ExamineListContract {
    interface Presenter extends IBasePresenter {
        void queryExamineList(String postType, String searchCommId);
    }

    interface View extends IListView {

    }
}
