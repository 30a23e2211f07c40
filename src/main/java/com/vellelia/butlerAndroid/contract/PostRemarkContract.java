/*
 * Pairs a presenter that submits a remark with a view that shows a list of remark responses. The
 * remark carries room, user name, phone, an integer service score, image paths and an order id.
 */
package com.vellelia.butlerAndroid.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.PostRemarkResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IBaseView;

import java.util.List;

public interface PostRemarkContract {
    interface Presenter extends IBasePresenter {
        void submitRemark(String roomId, String userName, String phoneNumber, int serviceScore, List<String> imgPath, String orderId);
    }

    interface View2 extends IBaseView {
        void showRemarks(List<PostRemarkResp> remarks);
    }
}
