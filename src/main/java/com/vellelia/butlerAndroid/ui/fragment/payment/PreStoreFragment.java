/*
 * Shows a paged, pull-to-refresh list of pre-store records, filtered by building IDs and a search
 * text. init collects every building ID of the current community into a comma-terminated buffer,
 * then calls reloadData. reloadData strips the final comma, passes the IDs and the query to the
 * presenter, shows loading and asks for a refresh. applyFilter replaces both filter values and
 * reloads; a null or empty ID buffer falls back to all buildings.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.os.Bundle;
import android.widget.Toast;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.PreStoreListRespViewBinder;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.module.contract.PreStoreListContract;
import com.vellelia.butlerAndroid.presenter3.PreStoreListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_pre_store)
public class PreStoreFragment extends ListFragment implements PreStoreListContract.View {

    private StringBuffer buildFilter;
    private String searchQuery;

    /**
     * Holds each building ID followed by a comma. It is filled in init and used whenever no
     * building filter is set.
     */
    private StringBuffer allBuildIds = new StringBuffer();

    public static PreStoreFragment newInstance() {
        Bundle args = new Bundle();
        PreStoreFragment fragment = new PreStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    private void reloadData() {
        String filterID;
        // end index drops the trailing comma
        int end;
        // Math.max keeps end at 0 when allBuildIds is empty, so substring returns an empty string
        // instead of throwing. For example, "3,7," has length 4, so end is 3 and the result is
        // "3,7".
        if (buildFilter == null || buildFilter.length() == 0) {
            filterID = allBuildIds.toString();
            end = Math.max(allBuildIds.length() - 1, 0);
        } else {
            filterID = buildFilter.toString();
            end = buildFilter.length() - 1;
        }
        ((PreStoreListPresenter) presenter).query(filterID.substring(0, end), searchQuery);
        mStateLayout.showLoading();
        presenter.refresh();

    }

    /**
     * ids must end with a comma, since reloadData drops its last character. A null or empty buffer
     * means all buildings.
     */
    public void applyFilter(StringBuffer ids, String query) {
        buildFilter = ids;
        searchQuery = query;
        reloadData();
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataItems);
        // PreStoreListResp is the only item type registered, and each one is shown by a
        // PreStoreListRespViewBinder.
        multiTypeAdapter.register(PreStoreListResp.class, new PreStoreListRespViewBinder(activity));
        return multiTypeAdapter;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void init() {
        // If the community lookup returns null, allBuildIds stays empty and the first query is
        // sent with an empty ID string.
        if (HousingDao.findByCommId(SharedPrefUtils.getString("COMMID")) != null) {
            List<BuildResp> buildList = HousingDao.findByCommId(SharedPrefUtils.getString("COMMID")).getBuildNum();
            for (BuildResp buildResp : buildList) {
                allBuildIds.append(buildResp.getBuildID() + ",");
            }
        }
        reloadData();
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new PreStoreListPresenter(this);
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
