/*
 * Pairs a presenter submitting a follow-up, with map, url, content, an int type and file paths,
 * with a view adding nothing.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface FollowUpContract {
    interface Presenter extends IBasePresenter {
        void submitFollowUp(HashMap<String, String> paramMap, String url, String content, int type, List<String> filePaths);
    }

    interface View2 extends IBaseView {

    }
}
