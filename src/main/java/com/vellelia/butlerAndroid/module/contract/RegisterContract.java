/*
 * Pairs a presenter submitting a record, with map, url, content, an int type and file paths, with
 * a view told through showSubmitSuccess.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface RegisterContract {
    interface Presenter extends IBasePresenter {
        void submitRecord(HashMap<String, String> paramMap, String url, String content, int type, List<String> filePaths);
    }

    interface View2 extends IBaseView {
        void showSubmitSuccess();
    }
}
