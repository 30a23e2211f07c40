package com.vellelia.butlerAndroid.presenter3;

import com.vellelia.butlerAndroid.logic.contract.TicketPlaceholderContract;
import com.veltalin.compontent_base.BaseActivity;

/**
 * Holds the view and activity it is given; refresh and loadMore make no calls on either.
 */
public class PlaceholderTicketPresenter implements TicketPlaceholderContract.Presenter {

    private TicketPlaceholderContract.View rootView;
    private BaseActivity activity;

    public PlaceholderTicketPresenter(TicketPlaceholderContract.View mRootView, BaseActivity activity) {
        this.rootView = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }
}
