/*
 * Pages work orders from a source chosen by AppConstants.counterA and, for counterA 0, by the
 * view's list type, and gathers every page into one list that is pushed to the view with a
 * has-more flag. refresh resets to page 1 and loadMore advances the page; both go through
 * loadData, which picks one loader. Each loader appends its reply to orders and then reports
 * content, empty or error. All loaders share the filters map, which can be replaced from outside.
 * For list types 0 to 2, server pages are checked against rows cached by IncidentOrderDao, and
 * those cached rows are shown when the network is down.
 */
package com.vellelia.butlerAndroid.presenter2;

import android.text.TextUtils;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.WorkOrderListContract;
import com.vellelia.butlerAndroid.dao.IncidentOrderDao;
import com.vellelia.butlerAndroid.mvp.model.mobilepost.DataCacheModel;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostCloseListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostQueryListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RobOrDispatchListResp;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.iflytek.cloud.msc.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkOrderListPresenter implements WorkOrderListContract.Presenter {

    private WorkOrderListContract.View2 view;
    /**
     * Saves the selected orders in cache(); created once per presenter.
     */
    private DataCacheModel cacheModel;
    /**
     * Every page received since the last refresh, in arrival order; each view.complete call passes
     * this same list. isEnabled, cache and clearSelection cast each element to
     * MyWorkOrderListResp, so they need the list to hold only that type.
     */
    private List<Object> orders = new ArrayList<>();
    //    筛选
    private HashMap<String, String> filters = new HashMap<>();
    /**
     * One-based page number sent with each request; refresh sets it to 1 and loadMore increments
     * it before loading.
     */
    private int pageIndex = 1;
    /**
     * Set from the size of the last page: fewer than 20 rows means there are no more pages.
     */
    private boolean hasMore = true;

    /**
     * The fragment is read only here, to decide whether the month range filters are added.
     */
    public WorkOrderListPresenter(WorkOrderListContract.View2 mRootView, PublicWorkOrderListFragment fragment) {
        this.view = mRootView;
        this.cacheModel = new DataCacheModel();
        // For counterA 3 or 4, the default filters ask for IncidentState 0 and CMRIsConsistent 1.
        // They add the current month's start and end unless the list was opened from a customer.
        if (AppConstants.counterA == 3 || AppConstants.counterA == 4) {
            if (!fragment.isFromCustomer()) {
                filters.put("AdmiManStartTime", DateUtils.getMonthStart());
                filters.put("AdmiManEndTime", DateUtils.getMonthEnd());
            }
            filters.put("IncidentState", "0");
            filters.put("CMRIsConsistent", "1");
        }
    }

    /**
     * Unselects every held order; called once selected orders have been saved.
     */
    private void clearSelection() {
        for (int i = 0; i < orders.size(); i++) {
            MyWorkOrderListResp order = (MyWorkOrderListResp) orders.get(i);
            order.setSelected(false);
        }
    }

    /**
     * Chooses a loader by AppConstants.counterA; values other than 0 to 4 start no request.
     * isRefresh is read only for counterA 1.
     */
    private void loadData(boolean isRefresh) {
        switch (AppConstants.counterA) {
            case 0:
                if (view.getListType() == 0) {
                    loadOrdersType0();
                } else if (view.getListType() == 1) {
                    loadOrdersType1();
                } else {
                    loadOrdersType2();
                }
                break;
            case 1:
                // While the BelongProfessional filter is empty, the rob-or-dispatch list is
                // loaded, on refresh and on later pages alike. Once that filter is set, the
                // professional list is loaded with the current filters.
                if (isRefresh && TextUtils.isEmpty(filters.get("BelongProfessional"))) {
                    loadRobOrDispatchList();
                } else if (TextUtils.isEmpty(filters.get("BelongProfessional"))) {
                    loadRobOrDispatchList();
                } else {
                    loadProfessionalList();
                }
                break;
            case 2:
                // Each non-empty page is appended to orders and shown, and the empty view appears
                // only when page 1 is empty.
                ButlerApiClient.getInstance().loadPostCloseList(view, filters, pageIndex, new ResponseObserver<List<PostCloseListResp>>() {
                    @Override
                    public void _onNext(List<PostCloseListResp> value) {
                        if (value.size() > 0) {
                            orders.addAll(value);

                            // A full page of 20 rows keeps paging open. For example, 20 rows gives
                            // hasMore true and 13 rows gives hasMore false.
                            if (value.size() < 20) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            view.complete(orders, hasMore);
                            view.showContent();
                        } else {
                            // An empty first page shows the empty view. An empty later page
                            // re-emits the accumulated list and ends paging.
                            if (pageIndex == 1)
                                view.showEmpty();
                            else {
                                hasMore = false;
                                view.complete(orders, hasMore);
                            }
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showError();
                    }
                });
                break;
            case 3:
            case 4:
                // A non-empty view title is stored as CustID, and query type 2 also adds IsTouSu
                // 1. Both entries stay in the shared filters map for later pages and refreshes
                // until the map is replaced.
                if (!StringUtils.isEmpty(view.getTitle())) {
                    filters.put("CustID", view.getTitle());
                    if (view.getQueryType() == 2)
                        filters.put("IsTouSu", "1");
                }
                // Page handling matches the post-close list: append, the 20-row page-size test,
                // and the empty view only on page 1.
                ButlerApiClient.getInstance().loadPostQueryList(view, filters, pageIndex, new ResponseObserver<List<PostQueryListResp>>() {
                    @Override
                    public void _onNext(List<PostQueryListResp> value) {
                        if (value.size() > 0) {
                            orders.addAll(value);
                            if (value.size() < 20) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            view.complete(orders, hasMore);
                            view.showContent();
                        } else {
                            if (pageIndex == 1)
                                view.showEmpty();
                            else {
                                hasMore = false;
                                view.complete(orders, hasMore);
                            }
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showError();
                    }
                });
                break;
        }
    }

    /**
     * Handles list type 2 when counterA is 0. Online, it fetches a page and checks it against the
     * IncidentOrderDao rows of order type 2. Offline, it shows those cached rows instead.
     */
    private void loadOrdersType2() {
        if (NetworkUtil.isNetworkAvailable(ApplicationHolder.application)) {
            ButlerApiClient.getInstance().loadPendingWorkOrders(view, filters, pageIndex, new ResponseObserver<List<MyWorkOrderListResp>>() {
                @Override
                public void _onError(String msg) {
                    view.showError();
                }

                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    // Each row is tagged with order type 2 before the cache check, so the rows
                    // passed to updateUserCode carry that type.
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp order : value) {
                            order.setOrderType(2);
                        }
//                        保存最新的
                        List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(2);
                        // Cached type-2 rows whose IncidentID appears in this page are updated.
                        // On page 1, cached rows absent from the page are deleted. Page items not already
                        // cached are not inserted here. getIncidentID() of a cached row must be
                        // non-null.
                        for (int j = 0; j < orders.size(); j++) {
                            boolean isExist = false;
                            for (int i = 0; i < value.size(); i++) {
                                if (orders.get(j).getIncidentID().equals(value.get(i).getIncidentID())) {
                                    IncidentOrderDao.updateUserCode(value.get(i));
                                    isExist = true;
                                }
                            }
                            // Example: the cache holds A, B and C, and page 1 returns A and D. A
                            // is updated, B and C are deleted, and D is not stored. If page 2 then
                            // returns only A, A is updated again and nothing is deleted, because
                            // deletion happens only on page 1.
                            if (!isExist && pageIndex == 1) {
                                IncidentOrderDao.deleteByIncidentId(orders.get(j).getIncidentID());
                            }
                        }
                        // The local orders hides the field, so the qualified name is needed to
                        // append to the list that is shown.
                        WorkOrderListPresenter.this.orders.addAll(value);
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(WorkOrderListPresenter.this.orders, hasMore);
                        view.showContent();
                    } else {
                        if (pageIndex == 1)
                            view.showEmpty();
                        else {
                            hasMore = false;
                            view.complete(orders, hasMore);
                        }
                    }
                }
            });
        } else {
            // Offline, page 1 shows the cached type-2 rows with hasMore false, or the empty view
            // if there are none. Later pages re-emit the held list unchanged.
            if (pageIndex == 1) {
                List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(2);
                if (orders.size() > 0) {
                    this.orders.addAll(orders);
                    view.complete(this.orders,false);
                    view.showContent();
                }else {
                    view.showEmpty();
                }
            } else {
                view.complete(orders,false);
                view.showContent();
            }
        }
    }


    /**
     * Same flow as loadOrdersType2, for list type 1 and cached order type 1, using
     * loadMyWorkOrders.
     */
    private void loadOrdersType1() {
        if (NetworkUtil.isNetworkAvailable(ApplicationHolder.application)) {
            ButlerApiClient.getInstance().loadMyWorkOrders(view, filters, pageIndex, new ResponseObserver<List<MyWorkOrderListResp>>() {

                @Override
                public void _onError(String msg) {
                    view.showError();
                }

                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp order : value) {
                            order.setOrderType(1);
                        }
//                        保存最新的
                        List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(1);
                        for (int j = 0; j < orders.size(); j++) {
                            boolean isExist = false;
                            for (int i = 0; i < value.size(); i++) {
                                if (orders.get(j).getIncidentID().equals(value.get(i).getIncidentID())) {
                                    IncidentOrderDao.updateUserCode(value.get(i));
                                    isExist = true;
                                }
                            }
                            if (!isExist && pageIndex == 1) {
                                IncidentOrderDao.deleteByIncidentId(orders.get(j).getIncidentID());
                            }
                        }
                        WorkOrderListPresenter.this.orders.addAll(value);
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(WorkOrderListPresenter.this.orders, hasMore);
                        view.showContent();
                    } else {
                        if (pageIndex == 1)
                            view.showEmpty();
                        else {
                            hasMore = false;
                            view.complete(orders, hasMore);
                        }
                    }
                }
            });
        } else {
            if (pageIndex == 1) {
                List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(1);
                if (orders.size() > 0) {
                    this.orders.addAll(orders);
                    view.complete(this.orders,false);
                    view.showContent();
                }else {
                    view.showEmpty();
                }
            } else {
                view.complete(orders,false);
                view.showContent();
            }
        }

    }

    /**
     * Same flow as loadOrdersType2, for list type 0 and cached order type 0, using
     * loadAllWorkOrders.
     */
    private void loadOrdersType0() {

        if (NetworkUtil.isNetworkAvailable(ApplicationHolder.application)) {
            ButlerApiClient.getInstance().loadAllWorkOrders(view, filters, pageIndex, new ResponseObserver<List<MyWorkOrderListResp>>() {
                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp order : value) {
                            order.setOrderType(0);
                        }
//                        保存最新的
                        List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(0);
                        for (int j = 0; j < orders.size(); j++) {
                            boolean isExist = false;
                            for (int i = 0; i < value.size(); i++) {
                                if (orders.get(j).getIncidentID().equals(value.get(i).getIncidentID())) {
                                    IncidentOrderDao.updateUserCode(value.get(i));
                                    isExist = true;
                                }
                            }
                            if (!isExist && pageIndex == 1) {
                                IncidentOrderDao.deleteByIncidentId(orders.get(j).getIncidentID());
                            }
                        }
                        WorkOrderListPresenter.this.orders.addAll(value);
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(WorkOrderListPresenter.this.orders, hasMore);
                        view.showContent();
                    } else {
                        if (pageIndex == 1)
                            view.showEmpty();
                        else {
                            hasMore = false;
                            view.complete(orders, hasMore);
                        }
                    }
                }

                @Override
                public void _onError(String msg) {
                    view.showError();
                }
            });
        } else {
            if (pageIndex == 1) {
                List<MyWorkOrderListResp> orders = IncidentOrderDao.findByOrderType(0);
                if (orders.size() > 0) {
                    this.orders.addAll(orders);
                    view.complete(this.orders,false);
                    view.showContent();
                }else {
                    view.showEmpty();
                }
            } else {
                view.complete(orders,false);
                view.showContent();
            }
        }
    }

    //    抢单、派单
    private void loadRobOrDispatchList() {
        // The count comes from view.getCount() and is sent as a string; the filters map is not
        // sent with this request.
        ButlerApiClient.getInstance().loadRobOrDispatchList(view, view.getCount() + "", pageIndex, new ResponseObserver<BaseResp<List<RobOrDispatchListResp>>>() {
            @Override
            public void _onNext(BaseResp<List<RobOrDispatchListResp>> value) {
                // Non-empty pages are appended and the server's total count is shown. The has-more
                // flag is true when the page had at least 20 rows.
                if (value.getData().size() > 0) {
                    orders.addAll(value.getData());
                    if (orders.size() > 0) {
                        view.showTotalCount(value.getTotalCount());
                        view.complete(orders, value.getData().size() >= 20);
                        view.showContent();
                    } else {
                        view.showTotalCount(0);
                        view.showEmpty();
                    }
                } else {
                    // An empty later page ends paging.
                    if (pageIndex == 1) {
                        view.showTotalCount(0);
                        view.showEmpty();
                    } else {
                        view.complete(orders, false);
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                // A failure resets the shown total to 0 before the error view appears.
                view.showTotalCount(0);
                view.showError();
            }
        });
    }

    /**
     * Runs once DataCacheModel has emitted the saved orders as one list; the list itself is not
     * read.
     */
    private void onCacheSaved(List list) throws Exception {
        clearSelection();
        view.showEmpty2();
    }

    /**
     * Loads rob-or-dispatch orders narrowed by the filters map. Unlike the other loaders, it
     * clears orders itself on page 1. An empty reply on any page shows the empty view with a total
     * of 0.
     */
    public void loadProfessionalList() {
        ButlerApiClient.getInstance().loadRobOrDispatchListByProfessional(view, filters, view.getCount() + "", pageIndex, new ResponseObserver<BaseResp<List<RobOrDispatchListResp>>>() {
            @Override
            public void _onNext(BaseResp<List<RobOrDispatchListResp>> value) {
                if (value.getData().size() > 0) {
                    if (pageIndex == 1) {
                        orders.clear();
                    }
                    orders.addAll(value.getData());
                    view.showTotalCount(value.getTotalCount());
                    view.complete(orders, value.getData().size() >= 20);
                    view.showContent();
                } else {
                    view.showTotalCount(0);
                    view.showEmpty();
                }
            }

            // Errors show the empty view rather than the error view.
            @Override
            public void _onError(String msg) {

                view.showTotalCount(0);
                view.showEmpty();

            }
        });

    }

    /**
     * Replaces the filters and loads at the current pageIndex without resetting it. On a page
     * above 1, the result is appended to the held orders.
     */
    public void setFilterAndLoad(HashMap<String, String> filters) {
        this.filters = filters;
        loadProfessionalList();
    }

    /**
     * True as soon as one held order is selected; false when the list is empty.
     */
    @Override
    public boolean isEnabled() {
        boolean c = false;
        for (int i = 0; i < orders.size(); i++) {
            MyWorkOrderListResp order = (MyWorkOrderListResp) orders.get(i);
            if (order.isSelected()) {
                c = true;
                break;
            }
        }
        return c;
    }

    /**
     * Collects the selected orders, stamps each with the stored USER_CODE and saves them. With
     * none selected, nothing is saved and the selection stays as it is.
     */
    @Override
    public void cache() {
        List<MyWorkOrderListResp> selectedOrders = new ArrayList<>();
        for (int i = 0; i < this.orders.size(); i++) {
            MyWorkOrderListResp order = (MyWorkOrderListResp) this.orders.get(i);
            if (order.isSelected()) {
                order.setUserCode(SharedPrefUtils.getString3("USER_CODE"));
                selectedOrders.add(order);
            }
        }
        // toList gathers the saved items into one list, then onCacheSaved clears the selection and
        // shows the second empty view.
        if (selectedOrders.size() > 0)
            cacheModel.saveDatas(view, selectedOrders).toList().subscribe(list -> onCacheSaved(list));
    }

    @Override
    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
        refresh();
    }

    @Override
    public void loadMore() {
        // Advancing the page before loading makes the loader ask for the next page.
        pageIndex++;
        loadData(false);
    }

    @Override
    public void refresh() {
        // The list is cleared and the page reset before loading, so the first reply starts a fresh
        // list.
        orders.clear();
        pageIndex = 1;
        loadData(true);
    }
}
