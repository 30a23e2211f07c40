/*
 * Pairs a presenter that loads and saves a subject's detail and updates its status with a list
 * view that displays detail text and returns edited text.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface SubjectContract {

    interface SubjectPresenter extends IBasePresenter {
        void loadDetail(String  subjectId);

        void saveDetail(String submit);

        void updateStatus(int s, String reason);
    }

    interface SubjectView extends IListView {
        void showDetail(String subject);
        String getDetailText();
    }

}
