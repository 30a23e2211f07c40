/*
 * Shows a customer's fees for invoicing, with one content container that holds either the
 * invoiceable-fees fragment or the already-invoiced-fees fragment. initView reads the
 * TicketCustomResp passed as "cust", starts an asynchronous load of cost names for its room and
 * customer, fills the name and room labels, and shows the invoiceable fragment first. The choose
 * view swaps the two fragments. The toolbar's right button opens a filter dialog, and its result
 * goes to whichever fragment matches the label that is currently chosen.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.CostNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.ui.fragment.payment.CanTicketFeesFragment;
import com.vellelia.butlerAndroid.ui.fragment.payment.HasTicketFeesFragment;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.dialog.FeesScreenDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.NullTextView;

import java.util.ArrayList;
import java.util.List;

@ActivityFeature(layout = R.layout.activity_ticket_fees,
    titleTxt = R.string.to_ticket,
    rightTitleTxt = "筛选")
public class TicketFeesActivity extends BaseActivity {

    @BindView(R.id.mTvName)
    NullTextView mTvName;
    @BindView(R.id.mTvHouse)
    NullTextView mTvHouse;
    @BindView(R.id.mChooseType)
    ChooseView<String> mChooseType;

    /**
     * Each field holds the most recently created instance of its fragment type, so the filter
     * callback can reach the fragment now on screen.
     */
    private CanTicketFeesFragment canFragment;
    private HasTicketFeesFragment hasFragment;

    private FeesScreenDialog screenDialog;
    /**
     * Starts empty and is filled when the cost-name request succeeds; the filter dialog receives
     * it when it is first built.
     */
    private List<CostNameResp> costNames = new ArrayList<>();
    private TicketCustomResp ticketCust;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The "cust" extra is required, because the request, the labels and both fragments all
        // dereference it.
        ticketCust = getIntent().getParcelableExtra("cust");

        ButlerApiClient.getInstance()
            .loadCostNames(null, new ResponseObserver<List<CostNameResp>>(this) {
                @Override
                public void _onError(String e) {
                    showToast(e);
                }

                @Override
                public void _onNext(List<CostNameResp> value) {
                    // Results are appended to costNames rather than replacing it, and nothing else
                    // writes to the list.
                    costNames.addAll(value);
                }
            }, ticketCust.getRoomID(), ticketCust.getCustID());

        mTvName.setTextView(ticketCust.getCustName());
        mTvHouse.setTextView(ticketCust.getRoomSign());

        // The invoiceable fragment is shown first, matching the first label that setupChooseView
        // selects, and canFragment is set so the filter dialog can reach it.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.contentLayout, canFragment = CanTicketFeesFragment.newInstance(ticketCust))
            .commit();

        setupChooseView();
    }

    private void setupChooseView() {
        List<String> list = new ArrayList<>();
        list.add("可开票费用");
        list.add("已开票费用");
        mChooseType.setItems(list);
        mChooseType.setText(list.get(0));
        // Each pick builds a new fragment instance and replaces whatever the container held, so a
        // filtered view is not kept when switching back and forth.
        mChooseType.setOnChooseListener((ChooseView.OnChooseListener<String>) item -> {
            mChooseType.setText(item);
            if (item.equals("可开票费用")) {
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, canFragment = CanTicketFeesFragment.newInstance(ticketCust))
                    .commit();
            } else {
                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, hasFragment = HasTicketFeesFragment.newInstance(ticketCust))
                    .commit();
            }
        });
    }


    @Override
    public void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return view -> {
            // The dialog is built once and then reused, so costNames is handed to setCostItems
            // only on that first build.
            if (null == screenDialog) {
                screenDialog = new FeesScreenDialog(mContext, R.style.myDialogTheme,
                    (startTime, endTime, feesItems) -> {
                        // Filter results are routed by comparing the visible label with the first
                        // option's text; any other label sends them to hasFragment.
                        if (mChooseType.getText().equals("可开票费用")) {
                            canFragment.queryFees(startTime, endTime, feesItems);
                        } else {
                            hasFragment.queryFees(startTime, endTime, feesItems);
                        }
                    }).setCostItems(costNames);
            }
            screenDialog.show();
        };
    }
}
