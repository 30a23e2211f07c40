/*
 * Presenter for an approval detail screen that keeps the view and activity it is built with. Only
 * load acts, telling the view to show its result; refresh and loadMore do nothing.
 */
package com.vellelia.butlerAndroid.logic.presenter.approval;

import com.vellelia.butlerAndroid.logic.contract.ApprovalDetailContract;
import com.veltalin.compontent_base.BaseActivity;

public class OpenApprovalDetailPresenter implements ApprovalDetailContract.Presenter {

    private ApprovalDetailContract.View rootView;
    private BaseActivity activity;

    public OpenApprovalDetailPresenter(ApprovalDetailContract.View mRootView, BaseActivity activity) {
        rootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void load() {
        rootView.showResult();
    }
}
