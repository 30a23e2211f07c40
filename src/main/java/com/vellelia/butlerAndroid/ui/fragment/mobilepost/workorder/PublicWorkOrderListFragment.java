/*
 * Shows a paged, pull-to-refresh list of work orders whose rows can be any of four response types,
 * each drawn by its own binder. The factory methods pass a query type, and optionally a customer
 * id, through the arguments bundle. The View2 getters expose these values and the filter type, and
 * the show* callbacks switch the state layout or show a toast. The list reloads on every resume
 * and whenever the filter type changes. The static flag AppConstants.counterA decides whether the
 * list type is read and whether total counts are forwarded, and onDestroy resets it along with two
 * preference values.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.MyWorkOrderListBinder;
import com.vellelia.butlerAndroid.binder.PostCloseListBinder;
import com.vellelia.butlerAndroid.binder.PostQueryListBinder;
import com.vellelia.butlerAndroid.binder.RobOrDispatchListBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.WorkOrderListContract;
import com.vellelia.butlerAndroid.presenter2.WorkOrderListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostCloseListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostQueryListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RobOrDispatchListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.MyWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderQueryActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.progressdialog.LoadingDialog;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_public_work_order_list)
public class PublicWorkOrderListFragment extends ListFragment implements WorkOrderListContract.View2 {
    /**
     * Set only in initView, and only when counterA is 1; otherwise getCount() returns 0.
     */
    private int listType;
    private static final String cusIdKey = "cus_id";
    private LoadingDialog loadingDialog;
    private boolean cache = false;
    private MyWorkOrderListBinder myWorkOrderBinder;
    private PostCloseListBinder postCloseBinder;
    private PostQueryListBinder postQueryBinder;
    private RobOrDispatchListBinder robOrDispatchBinder;
    /**
     * Read once when the fragment is created and written back in onDestroy. Whatever the two
     * preference keys held at creation is therefore restored when this fragment is destroyed.
     */
    private String commId = SharedPrefUtils.getString("COMMID");
    private String commName = SharedPrefUtils.getString("COMNAME");
    private boolean fromCustomer = false;
    /**
     * Defaults to 0. It changes only through setFilterType and is reported by getListType().
     */
    private int filterType=0;

    public static PublicWorkOrderListFragment newInstance() {
        Bundle args = new Bundle();
        PublicWorkOrderListFragment fragment = new PublicWorkOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PublicWorkOrderListFragment newInstanceWithType(int type) {
        Bundle args = new Bundle();
        PublicWorkOrderListFragment fragment = new PublicWorkOrderListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the instance as customer-bound. onCreateView copies this flag into fromCustomer, and
     * getTitle() returns the id.
     */
    public static PublicWorkOrderListFragment newCustomerInstance(int type, String cusId) {
        Bundle args = new Bundle();
        PublicWorkOrderListFragment fragment = new PublicWorkOrderListFragment();
        args.putInt("type", type);
        args.putString(cusIdKey, cusId);
        args.putBoolean("fromCustomer", true);
        fragment.setArguments(args);
        return fragment;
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
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void init() {

    }

    @Override
    public int getCount(){return listType;};

    //搜索
    public void queryWithParams(HashMap<String, String> filters){
        ((WorkOrderListPresenter)presenter).setFilters(filters);
    }
    //获取工单数量
    public void queryCountWithParams(HashMap<String, String> filters){
        ((WorkOrderListPresenter)presenter).setFilterAndLoad(filters);
    }

    private WorkOrderListContract.Callback countListener;

    public void setCountListener(WorkOrderListContract.Callback countListener){
        this.countListener = countListener;

    }

    /**
     * Stores the new type, then shows the loading view and refreshes. mStateLayout must already
     * exist, so this is only valid once the view has been created.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
        mStateLayout.showLoadingView();
        presenter.refresh();
    }

    /**
     * Counts are passed on only while counterA is 1 and a listener is set; in any other case they
     * are dropped.
     */
    @Override
    public void showTotalCount(int count) {
        if (AppConstants.counterA == 1) {
            if (countListener != null) countListener.onResult(count);
        }
    }

    /**
     * Returns the customer id argument, or an empty string when the key is absent. It returns null
     * only when there are no arguments at all. The same value is handed to the query binder.
     */
    @Override
    public String getTitle(){
        return getArguments() != null ? getArguments().getString(cusIdKey, "") : null;
    };

    public boolean isCache() {
        return cache;
    }

    @Override
    public int getQueryType(){
        return getArguments() != null ? getArguments().getInt("type", 0) : 0;
    };

    @Override
    public int getListType(){
        return filterType;
    };

    public boolean isFromCustomer() {
        return fromCustomer;
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new WorkOrderListPresenter(this, this);
    }

    /**
     * Registers one binder per response class, so each item in dataItems is drawn by the binder
     * matching its class. The binders are kept in fields because onPause needs them.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        robOrDispatchBinder = new RobOrDispatchListBinder(activity, this);
        adapter.register(RobOrDispatchListResp.class, robOrDispatchBinder);
        myWorkOrderBinder = new MyWorkOrderListBinder(activity, this);
        adapter.register(MyWorkOrderListResp.class, myWorkOrderBinder);
        postCloseBinder = new PostCloseListBinder(activity, this);
        adapter.register(PostCloseListResp.class, postCloseBinder);
        postQueryBinder = new PostQueryListBinder(activity, this,getTitle());
        adapter.register(PostQueryListResp.class, postQueryBinder);
        return adapter;
    }

    @Override
    public void initView() {
        // The fallback here is 1, while getQueryType() falls back to 0 for the same key. getArguments()
        // must be non-null; every factory method sets it.
        if(AppConstants.counterA == 1)
            listType = getArguments().getInt("type", 1);
        super.initView();
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    /**
     * Requires the host activity to be a MyWorkOrderActivity; the cast throws otherwise. The
     * dialog may still be null here if showLoadingCache() never ran, hence the check.
     */
    @Override
    public void showEmpty2() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ((MyWorkOrderActivity) activity).toggleCacheMode();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Read here, before the base view is built, from the arguments that every factory method
        // sets. A missing key yields false.
        fromCustomer = getArguments().getBoolean("fromCustomer", false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPrefUtils.putString("COMMID", commId);
        SharedPrefUtils.putString("COMNAME", commName);
        // Resetting the shared counter turns off count forwarding and the listType read in any
        // instance that checks it afterwards.
        AppConstants.counterA = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio in all four binders. These exist only after getRegisteredAdapter() has run,
        // and this code relies on that.
        postQueryBinder.stopVoice();
        myWorkOrderBinder.stopPlayback();
        postCloseBinder.stopVoice();
        robOrDispatchBinder.stopVoicePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside OrderQueryActivity the reload is skipped while its drawer is open. In any other
        // host the list reloads on every resume.
        if (activity instanceof OrderQueryActivity) {
            //查询界面搜索时候不刷新界面
            if (!((OrderQueryActivity) activity).isDrawerOpened()) {
                mStateLayout.showLoadingView();
                presenter.refresh();
            }
        } else {
            mStateLayout.showLoadingView();
            presenter.refresh();
        }
    }

    public void setCache(boolean cache) {
        this.cache = cache;
        // Redraws every row after the flag changes.
        mAdapter.notifyDataSetChanged();
    }

    /*显示加载框并缓存工单数据*/
    public void showLoadingCache() {
        // A new dialog is built on each call. It can be cancelled by the user, and
        // showEmpty2() dismisses it.
        loadingDialog = new LoadingDialog.LoadingDialogBuilder(activity).setCancelable(true).build();
        // The presenter's cache() runs right after the dialog appears. showEmpty2() is the one
        // method shown here that closes the dialog.
        loadingDialog.show();
        ((WorkOrderListPresenter) presenter).cache();
    }

    /**
     * Delegates to the presenter's isEnabled(). The cache field of this fragment is separate and
     * is not consulted here.
     */
    public boolean hasCachedData() {
        return ((WorkOrderListPresenter) presenter).isEnabled();
    }
}
