/*
 * Shows the payment list for the current community as a single-column paged list whose header row
 * carries fee totals. The last query is kept in fields: setQuery replaces them and reloads.
 * loadData turns them into comma-separated strings for FeesTotalPresenter's queryTotal, then shows
 * the loading view and triggers a refresh. The presenter reports back through the View2 callbacks,
 * which switch the state layout, show toasts or pass totals to the header binder.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.os.Bundle;
import android.widget.Toast;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PaymentListRespViewBinder;
import com.vellelia.butlerAndroid.binder.PaymentTitleRespViewBinder;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.contract.FeesTotalContract;
import com.vellelia.butlerAndroid.presenter3.FeesTotalPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentTitleResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.view.dialog.ChooseCustDialog;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_payment)
public class PaymentFragment extends ListFragment implements FeesTotalContract.View2 {
    private PaymentTitleRespViewBinder titleBinder;
    /**
     * Every building ID of the community, comma-terminated, filled in initView and used when the
     * query has no buildings set.
     */
    private StringBuffer allBuildIds = new StringBuffer();
    //查询参数
    private StringBuffer buildIds;
    private StringBuffer ageIds;
    private String monthRange;
    private String moneyRange;
    private String keyword;//搜索关键字
    private ChooseCustDialog chooseCustDialog;

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // chooseCustDialog is handed to the row binder here, so it must already exist when the
        // adapter is built; initView creates it before calling super.initView.
        adapter.register(PaymentListResp.class, new PaymentListRespViewBinder(activity, chooseCustDialog));
        // Kept in a field so showTotal can pass totals to the header row.
        titleBinder = new PaymentTitleRespViewBinder();
        adapter.register(PaymentTitleResp.class, titleBinder);
        return adapter;
    }

    @Override
    protected int getSpanCount() {
        return 1;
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
    public void init() {
        loadData();
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesTotalPresenter(this);
    }

    private void initDialog() {
        chooseCustDialog = new ChooseCustDialog(activity, R.style.myDialogTheme);
    }

    @Override
    public void initView() {
        // Looks up the housing record for the community ID stored under "COMMID"; with no record,
        // allBuildIds stays empty.
        if (HousingDao.findByCommId(SharedPrefUtils.getPrefString("COMMID")) != null) {
            for (BuildResp buildResp : HousingDao.findByCommId(SharedPrefUtils.getPrefString("COMMID")).getBuildNum()) {
                allBuildIds.append(buildResp.getBuildID() + ",");
            }
        }
        initDialog();
        super.initView();
    }

    public static PaymentFragment newInstance() {
        Bundle args = new Bundle();
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadData() {
        ((FeesTotalPresenter) presenter).queryTotal(buildIds == null || buildIds.length() == 0 ? allBuildIds.toString().substring(0, allBuildIds.length() - 1 < 0 ? 0 : allBuildIds.length() - 1) : buildIds.toString().substring(0, buildIds.length() - 1), ageIds == null || ageIds.length() == 0 ? null : ageIds.toString().substring(0, ageIds.length() - 1), monthRange, moneyRange, keyword);
        mStateLayout.showLoadingView();
        presenter.refresh();
    }

    /**
     * Replaces the whole query, so any argument passed as null clears that filter, then reloads at
     * once.
     */
    public void setQuery(StringBuffer buildIds, StringBuffer ageIds, String monthRange, String moneyRange, String keyword) {
        this.buildIds = buildIds;
        this.ageIds = ageIds;
        this.monthRange = monthRange;
        this.moneyRange = moneyRange;
        this.keyword = keyword;
        loadData();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * The adapter is notified only when rows are already loaded.
     */
    @Override
    public void showTotal(FeesTotalResp data) {
        titleBinder.setTotals(data);
        if (dataItems.size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
