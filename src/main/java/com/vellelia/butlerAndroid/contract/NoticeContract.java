/*
 * Pairs a presenter that adds no methods with a list view that hands back its notice text.
 */
package com.vellelia.butlerAndroid.contract;

import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

public interface NoticeContract {

    interface NoticePresenter extends IBasePresenter {

    }

    interface NoticeView extends IListView {
        String getNoticeText();
    }

}
