/*
 * Lets a presenter load materials by a key string or by a query map, and a view show the resulting
 * list of material responses.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.StoreMaterialResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface StoreMaterialContract {
    interface Presenter extends IBasePresenter {
        void loadByKey(String key);

        /**
         * The query map takes Object values, unlike the String-valued maps in the incident and
         * news contracts.
         */
        void submitQuery(HashMap<String, Object> paramMap);
    }

    interface View2 extends IBaseView {
        void showMaterials(List<StoreMaterialResp> storeMaterialRespList);

    }
}
