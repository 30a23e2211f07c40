/*
 * Presenter that fills an approval list with sample data. Each refresh hands the view five blank
 * ApprovalListResp items, and loadMore does nothing.
 */
package com.vellelia.butlerAndroid.logic.presenter.approval;

import com.vellelia.butlerAndroid.logic.contract.ApprovalListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ApprovalListResp;

import java.util.ArrayList;
import java.util.List;

public class SampleApprovalListPresenter implements ApprovalListContract.Presenter {

    private ApprovalListContract.View rootView;
    public SampleApprovalListPresenter(ApprovalListContract.View mRootView){
        this.rootView = mRootView;
    }
    private List<Object> items = new ArrayList<>();

    // Fills the list with empty placeholder items
    @Override
    public void refresh() {
        // The same list object is reused, so clearing it first keeps it at five entries instead of
        // growing by five on every refresh.
        items.clear();
        for(int i=0;i<5;i++) {
            items.add(new ApprovalListResp());
        }
        rootView.complete(items, false);
        rootView.showContent();
    }

    @Override
    public void loadMore() {

    }
}
