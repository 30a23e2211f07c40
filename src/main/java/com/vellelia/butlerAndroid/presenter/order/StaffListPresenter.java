/*
 * Fills the list with 15 blank StaffListResp entries on refresh without any request, and reports
 * that no more pages follow.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.module.contract.StaffListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.StaffListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 员工列表Presenter
 */
public class StaffListPresenter implements StaffListContract.Presenter {
    private List<Object> items = new ArrayList<>();
    private StaffListContract.View view;

    public StaffListPresenter(StaffListContract.View mRootView) {
        this.view = mRootView;
    }


    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        // Clearing first keeps repeated refreshes at 15 entries instead of adding another 15 each
        // time.
        items.clear();

        // 填充占位数据
        for (int i = 0; i < 15; i++) {
            items.add(new StaffListResp());
        }
        view.complete(items, false);
        view.showContent();
    }
}
