package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

/**
 * Pairs an upload of fields, content and files with a view that adds nothing.
 */
public interface UploadContract {
    interface Presenter extends IBasePresenter {
        /**
         * This has the same parameter list as the record submission, so arguments go in the same
         * order.
         */
        void submit(HashMap<String, String> paramMap, String url, String content, int type, List<String> filePaths);
    }

    interface View extends IBaseView {

    }
}
