/*
 * Ticket record list for one customer. The customer passed in the "cust" extra fills the name and
 * house headers and is handed to TicketRecordPresenter, which supplies the rows that
 * TicketRecordRespViewBinder draws in a single-column list with pull refresh and load more. Three
 * tab views restyle themselves and give the presenter a tab value before a fresh load. Every
 * resume shows the loading state and refreshes, and the presenter reports back through the show
 * callbacks, which switch the state layout or raise a toast.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.TicketRecordRespViewBinder;
import com.vellelia.butlerAndroid.contract.TicketListContract;
import com.vellelia.butlerAndroid.presenter3.TicketRecordPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_fees_record_list,
        rightTitleTxt = "",
        titleTxt = R.string.ticket_record)

/**
 * 发票记录
 */
public class FeesRecordListActivity extends ListActivity implements TicketListContract.View2, MRecyclerView.RefreshOptions {
    private TicketCustomResp customResp;

    @BindView(R.id.mTvName)
    NullTextView mTvName;

    @BindView(R.id.mTvHouse)
    NullTextView mTvHouse;

    @BindView(R.id.mTvAll)
    TextView mTvAll;

    @BindView(R.id.mTvTicketing)
    TextView mTvTicketing;

    @BindView(R.id.mTvHaveTicket)
    TextView mTvHaveTicket;

    /**
     * Returns the customer read in initView, or null if called before initView.
     */
    public TicketCustomResp getCustomResp() {
        return customResp;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // Built over the base class dataItems list. Only TicketRecordResp rows have a binder
        // registered, and that binder receives this activity.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(TicketRecordResp.class, new TicketRecordRespViewBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new TicketRecordPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The "cust" extra must be present: without it customResp is null and the next line
        // throws.
        customResp = (TicketCustomResp) getIntent().getParcelableExtra("cust");
        mTvName.setTextView(customResp.getCustName());
        mTvHouse.setTextView(customResp.getRoomSign());

        ((TicketRecordPresenter) presenter).submitTicketList(customResp);

        // The customer is handed to the presenter above, before the base setup runs. After that,
        // the All tab starts selected and the tab listeners are attached.
        super.initView(savedInstanceState);
        setTabSelected(mTvAll);
        bindTabClickListeners();
    }

    @Override
    protected void onResume() {
        // Runs on the first start and on every return to the screen, so the list always reloads
        // and shows the loading state while it does.
        super.onResume();
        mStateLayout.showLoading();
        presenter.refresh();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty("暂无开票记录");
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    /**
     * Each tab marks itself selected and clears the other two. It then passes its value to the
     * presenter's removeItem (All 0, Ticketing 2, Have-ticket 1) and reloads behind the loading
     * state.
     */
    private void bindTabClickListeners() {
        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(mTvAll);
                setTabUnselected(mTvTicketing);
                setTabUnselected(mTvHaveTicket);

                ((TicketRecordPresenter) presenter).removeItem(0);
                // removeItem is called before refresh, so the presenter already holds the tab's
                // value when the reload starts.
                mStateLayout.showLoading();
                presenter.refresh();
            }
        });

        mTvTicketing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(mTvTicketing);
                setTabUnselected(mTvAll);
                setTabUnselected(mTvHaveTicket);

                ((TicketRecordPresenter) presenter).removeItem(2);
                mStateLayout.showLoading();
                presenter.refresh();

            }
        });

        mTvHaveTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(mTvHaveTicket);
                setTabUnselected(mTvTicketing);
                setTabUnselected(mTvAll);

                ((TicketRecordPresenter) presenter).removeItem(1);
                mStateLayout.showLoading();
                presenter.refresh();
            }
        });
    }

    /**
     * Selected style: white text on the rounded primary background.
     */
    private void setTabSelected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.ui_white));
        textView.setBackgroundResource(R.drawable.shape_primary_25);

    }

    private void setTabUnselected(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.ui_text_blue17));
        // A default ColorDrawable is transparent, so this removes the selected background.
        textView.setBackground(new ColorDrawable());
    }
}
