/*
 * Pairs a presenter submitting a disposal or an abnormal report with a view told when each
 * finishes.
 */
package com.vellelia.butlerAndroid.module.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface DisposeOrderContract {
    interface Presenter extends IBasePresenter {
        /**
         * The disposal takes two separate file path lists and a count besides the map and url.
         */
        void submitDispose(HashMap<String, String> paramMap, String url, String content, int type, String startTime, String endTime, int level, List<String> filePaths, String remark, int count, List<String> extraFilePaths);

        void submitAbnormal(HashMap<String, String> paramMap);
    }

    interface View2 extends IBaseView {
        void onDisposeSubmitted();

        void onAbnormalSubmitted();
    }
}
