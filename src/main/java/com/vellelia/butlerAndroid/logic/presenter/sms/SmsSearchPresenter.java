/*
 * Presenter for an SMS search screen. search ignores its text and gives the view ten blank
 * SmsItemResp entries; loadMore and refresh do nothing, and the paging fields are only
 * initialised.
 */
package com.vellelia.butlerAndroid.logic.presenter.sms;

import com.vellelia.butlerAndroid.logic.contract.SmsSearchContract;
import com.vellelia.butlerAndroid.mvp.model.resp.SmsItemResp;

import java.util.ArrayList;
import java.util.List;

public class SmsSearchPresenter implements SmsSearchContract.Presenter {

    private SmsSearchContract.View rootView;
    private List<Object> items = new ArrayList<>();
    private int offset = 0;
    private int page = 1;
    private boolean hasMore = true;

    public SmsSearchPresenter(SmsSearchContract.View mRootView) {
        rootView = mRootView;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    // Fills the list with empty placeholder items regardless of the search text
    @Override
    public void search(String searchTxt) {
        // Clearing first makes each search replace the previous results rather than append to
        // them.
        items.clear();

        for(int i=0;i<10;i++) {
            items.add(new SmsItemResp());
        }
        rootView.complete(items, false);
        rootView.showContent();
    }
}
