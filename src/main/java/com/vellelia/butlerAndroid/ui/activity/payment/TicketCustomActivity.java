/*
 * Lists owner records for the key passed in by the launching intent, lets the user pick one, and
 * forwards that pick to the fees screen. initView reads the "key" extra and asks
 * CustomTicketListPresenter to load it before the base list setup runs; each TicketCustomResp row
 * is drawn by a binder that holds this activity. The chosen record lives in cust, set through
 * setCust, and sure() will not continue while it is null.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.TicketCustomRespViewBinder;
import com.vellelia.butlerAndroid.contract.DetailContract;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.presenter3.CustomTicketListPresenter;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(
    layout = R.layout.activity_ticket_custom,
    rightTitleTxt = "",
    titleTxt = R.string.ticket_custom
)
public class TicketCustomActivity extends ListActivity implements DetailContract.View2, MRecyclerView.OnRefreshListener {
    @BindView(R.id.mTvHaveSame)
    TextView mTvHaveSame;

    private String customKey;

    private TicketCustomResp cust;

    public void BackPressed() {
        finish();
    }

    /**
     * Only TicketCustomResp items are registered, so any other type placed in dataItems has no
     * binder.
     */
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(this.dataItems);
        adapter.register(TicketCustomResp.class, new TicketCustomRespViewBinder(this));
        return adapter;
    }

    protected void initPresenter() {
        this.presenter = new CustomTicketListPresenter(this);
    }

    public void initView(Bundle savedInstanceState) {
        // A missing "key" extra leaves customKey null, and that null is still passed to
        // loadDetail.
        this.customKey = getIntent().getStringExtra("key");
        ((CustomTicketListPresenter) this.presenter).loadDetail(this.customKey);
        super.initView(savedInstanceState);
    }

    public void showText(String value) {
        showToast(value);
    }

    public void showLoading() {
        this.mStateLayout.showLoading();
    }

    public void showContent() {
        this.mStateLayout.showContent();
    }

    public void showEmpty() {
        this.mStateLayout.showEmpty();
    }

    public void showError() {
        this.mStateLayout.showError();
    }

    /**
     * One column, with load-more and pull-to-refresh both off, so the list is filled only by the
     * initial load.
     */
    protected int getSpanCount() {
        return 1;
    }

    public boolean hasLoadMore() {
        return false;
    }

    public boolean hasPullRefresh() {
        return false;
    }

    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
    /**
     * Needs a selected record; otherwise it shows a prompt toast and stays here. The record goes
     * to TicketFeesActivity under the "cust" extra.
     */
    public void sure(View view) {
        if (this.cust == null) {
            showToast("请选择业主");
            return;
        }
        Intent intent = new Intent(this, TicketFeesActivity.class);
        intent.putExtra("cust", this.cust);
        start(intent);
    }

    public void setCust(TicketCustomResp cust) {
        this.cust = cust;
    }
}
