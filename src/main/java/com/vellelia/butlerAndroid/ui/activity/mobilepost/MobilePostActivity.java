/*
 * Lists mobile-post entries through the base ListActivity, with MobilePostPresenter supplying data
 * and the View2 callbacks switching the state layout. On start it fetches the user's projects and
 * saves the chosen project's id, name and code to shared preferences. Every onResume starts
 * DataCacheService, as a foreground service on Android O and later. It then shows the loading view
 * and asks the presenter to refresh. onDestroy stops that service.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.MobilePostContract;
import com.vellelia.butlerAndroid.presenter2.MobilePostPresenter;
import com.vellelia.butlerAndroid.binder.MobilePostItemBinder;
import com.vellelia.butlerAndroid.binder.MobilePostNewsBinder;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostItem;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.service.DataCacheService;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_mobile_post, titleTxt = R.string.mobile_post, toolbarArrow = R.mipmap.ic_arrow_back, rightTitleTxt = "")
public class MobilePostActivity extends ListActivity implements MRecyclerView.OnRefreshListener, MobilePostContract.View2 {

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The request is asynchronous, so super.initView runs before the projects arrive. An error
        // is ignored and leaves whatever project was saved before.
        ButlerApiClient.getInstance().loadProjects(this, new ResponseObserver<List<ChooseProjectResp>>(this) {
            @Override
            public void _onNext(List<ChooseProjectResp> respList) {
                // The saved company name is looked up under a key equal to the stored user code.
                // If it is non-empty, only the project whose organ name equals it is saved, and
                // nothing is saved when none matches. If it is empty, the first project is saved.
                // A null or empty list saves nothing.
                if (respList != null && respList.size() > 0) {

                    String userCode = SharedPrefUtils.getString("USER_CODE");
                    String companyName = SharedPrefUtils.getString(userCode);

                    if (!StringUtils.isEmpty(companyName)) {
                        for (ChooseProjectResp resp : respList) {
                            if (resp.getOrganName().equals(companyName)) {
                                saveProjectInfo(resp);
                                return;
                            }
                        }
                        return;
                    }
                    saveProjectInfo(respList.get(0));
                }
            }

            @Override
            public void _onError(String message) {
            }
        });

        super.initView(savedInstanceState);
    }

    private void saveProjectInfo(ChooseProjectResp resp) {
        // The three keys are written together so that, after this call, they describe one project.
        SharedPrefUtils.put("COMMID", resp.getInPopedom());
        SharedPrefUtils.put("COMNAME", resp.getOrganName());
        SharedPrefUtils.put("OrganCode", resp.getOrganCode());
    }


    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // Both binders are registered against the shared dataItems list; an item of any other
        // class has no binder and cannot be shown.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);

        adapter.register(MobilePostItem.class, new MobilePostItemBinder(this));
        adapter.register(MobilePostNewsResp.class, new MobilePostNewsBinder(this));

        return adapter;
    }

    @Override
    protected boolean needRefresh() {
        return false;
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
    protected void initPresenter() {
        presenter = new MobilePostPresenter(this);
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(this, DataCacheService.class);
        stopService(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        {
            // Starting on every resume while stopping only in onDestroy means the service can
            // receive several start requests per activity lifetime; starting an already running
            // service just delivers another start.
            Intent intent = new Intent(this, DataCacheService.class);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        // Each return to the screen reloads the list through the presenter instead of keeping the
        // previously shown data.
        mStateLayout.showLoadingView();
        presenter.refresh();
    }
}
