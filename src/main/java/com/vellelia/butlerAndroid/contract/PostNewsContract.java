/*
 * Lets a presenter submit a news post as a string map plus a batch type. The view supplies the
 * content text, shows the returned post response and hides loading.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;

public interface PostNewsContract {
    interface Presenter extends IBasePresenter {
        void submitPostNews(HashMap<String, String> paramMap, String batchType);
    }

    interface View extends IBaseView {
        void hideLoading();

        void showPostNews(MobilePostNewsResp mobilePostNewsResp);

        String getContent();
    }
}
