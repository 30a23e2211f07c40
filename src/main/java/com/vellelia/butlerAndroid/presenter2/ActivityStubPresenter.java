package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.contract.ActivityStubContract;
import com.veltalin.compontent_base.BaseActivity;

/**
 * Keeps the view and activity but loads nothing; refresh and loadMore are empty.
 */
public class ActivityStubPresenter implements ActivityStubContract.Presenter {
    private BaseActivity activity;
    private ActivityStubContract.View2 view;

    public ActivityStubPresenter(ActivityStubContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

}
