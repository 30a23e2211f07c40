/*
 * Loads paged work order lists of several kinds into one shared items list and feeds that list to
 * the view. A local cache backs the order-type lists when the network is down. refresh goes back
 * to page 1 with an empty list, loadMore moves to the next page, and both go through loadData,
 * whose branch depends on the global counterA. Each callback sets the more-rows flag and then
 * calls view.complete, followed by showContent or showEmpty. Row selection and caching cast every
 * row to MyWorkOrderListResp, so they work only while items holds that type.
 */
package com.vellelia.butlerAndroid.presenter.order;

import android.text.TextUtils;

import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.WorkOrderDao;
import com.vellelia.butlerAndroid.contract.WorkOrderListContract;
import com.vellelia.butlerAndroid.mvp.model.mobilepost.DataCacheModel;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostCloseListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostQueryListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RobOrDispatchListResp;
import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PublicWorkOrderListFragment;
import com.vellelia.butlerAndroid.util.AppContext;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.iflytek.cloud.msc.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the work order lists. Which list it loads is chosen by AppConstants.counterA, and
 * for page 0 also by view.getOrderType(). Results build up in items across pages, 20 rows per
 * page.
 */
public class WorkOrderListPresenter implements WorkOrderListContract.Presenter {

    private WorkOrderListContract.View2 view;
    private List<Object> items = new ArrayList<>();
    /**
     * Query filters sent with most list requests. The constructor seeds it for counterA 3 and 4,
     * loadData adds CustID and IsTouSu, and setFilter or filterDispatchList replace it whole.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Page index starting at 1. refresh resets it to 1, and every page-1 check below relies on
     * that.
     */
    private int pageNum = 1;
    /**
     * Starts true and is rewritten only when a page returns rows, so an empty later page passes on
     * the previous value.
     */
    private boolean hasMore = true;
    /**
     * Used only by cache() to store the selected rows.
     */
    private DataCacheModel cacheModel;

    public WorkOrderListPresenter(WorkOrderListContract.View2 mRootView, PublicWorkOrderListFragment fragment) {
        this.view = mRootView;
        cacheModel = new DataCacheModel();

        // For counterA 3 and 4 outside search mode, the default query covers the current month. In
        // both modes the query also gets IncidentState 0 and CMRIsConsistent 1, while other
        // counterA values start with no filters. setFilter later replaces this map, so these
        // defaults survive only if the new map carries them.
        switch (AppConstants.counterA) {
            case 3:
            case 4:
                if (!fragment.isSearchMode()) {
                    this.params.put("AdmiManStartTime", DateUtils.getMonthStart());
                    this.params.put("AdmiManEndTime", DateUtils.getMonthEnd());
                }
                this.params.put("IncidentState", "0");
                this.params.put("CMRIsConsistent", "1");
                break;
        }
    }

    /**
     * Precondition: every row must be a MyWorkOrderListResp, otherwise the cast throws
     * ClassCastException.
     */
    private void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            ((MyWorkOrderListResp) items.get(i)).setSelected(false);
        }
    }

    @Override
    public boolean hasSelected() {
        // Returns at the first selected row, and returns false for an empty list.
        for (int i = 0; i < items.size(); i++) {
            if (((MyWorkOrderListResp) items.get(i)).isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void cache() {
        // Each selected row is stamped with the stored USER_CODE before it is saved, so the cached
        // copy carries the current user code.
        List<MyWorkOrderListResp> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MyWorkOrderListResp item = (MyWorkOrderListResp) items.get(i);
            if (item.isSelected()) {
                item.setUserCode(SharedPrefUtils.getString("USER_CODE"));
                selectedItems.add(item);
            }
        }
        // With nothing selected, no save is made and the view is not notified.
        if (selectedItems.size() > 0) {
            // toList gathers the emitted results into one list, so onCacheSaved runs once after
            // the whole save rather than once per row.
            cacheModel.saveDatas(view, selectedItems).toList().subscribe(list -> onCacheSaved(list));
        }
    }

    /**
     * Ignores the saved list. It only clears every selection flag and asks the view to redraw.
     */
    private void onCacheSaved(List list) throws Exception {
        clearSelection();
        view.notifyDataChanged();
    }

    @Override
    public void setFilter(HashMap<String, String> params) {
        // Replaces the map instead of merging into it, then reloads from page 1.
        this.params = params;
        this.refresh();
    }

    @Override
    public void loadMore() {
        // The callback appends the next page to items rather than replacing them.
        pageNum++;
        loadData(false);
    }

    @Override
    public void refresh() {
        // Clears the rows and returns to page 1 before loading. hasMore keeps its old value until
        // a response with rows sets it.
        items.clear();
        pageNum = 1;
        loadData(true);
    }

    private void loadTypeZeroOrders() {
        // Online, the server page is loaded and also reconciles the type-0 cache. Offline, page 1
        // falls back to the cached type-0 rows.
        if (NetworkUtil.isNetworkAvailable(AppContext.context)) {
            ApiManager.getInstance().queryTypeZeroOrders(view, params, pageNum, new ApiObserver<List<MyWorkOrderListResp>>() {
                @Override
                public void _onError(String s) {
                    view.showError();
                }

                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp resp : value) {
                            // Rows are tagged with type 0 before any of them is saved back to the
                            // cache below.
                            resp.setOrderType(0);
                        }
                        // The cache for this type is matched against this page only. A cached
                        // order found in the page is overwritten with the fresh copy, and on page 1
                        // one not found is deleted. Returned orders that are not already cached are not
                        // saved here.
                        List<MyWorkOrderListResp> respList0 = WorkOrderDao.listByOrderType(0);
                        for (int i = 0; i < respList0.size(); i++) {
                            boolean occurance = false;
                            for (int j = 0; j < value.size(); j++) {
                                if (respList0.get(i).getIncidentID().equals(value.get(j).getIncidentID())) {
                                    occurance = true;
                                    WorkOrderDao.saveWithUserCode(value.get(j));
                                }
                            }
                            // Example: cached A and B, and page 1 returns A and C. A is
                            // overwritten and B is deleted. Because only page 1 deletes, an order
                            // that sits on page 2 is also removed from the cache on refresh if it
                            // is absent from page 1.
                            if (!occurance && pageNum == 1) {
                                WorkOrderDao.deleteByIncidentId(respList0.get(i).getIncidentID());
                            }
                        }
                        items.addAll(value);
                        // A full page means another page may exist: 20 rows gives hasMore true, 7
                        // rows gives false.
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(items, hasMore);
                        view.showContent();
                    } else {
                        // An empty page 1 shows the empty state. An empty later page keeps the
                        // rows already shown and passes the previous hasMore, which stays true
                        // after a full page of 20.
                        if (pageNum == 1) {
                            view.showEmpty();
                        } else {
                            view.complete(items, hasMore);
                        }
                    }
                }
            });
        } else {
            // Offline, only page 1 reads the cache. Later pages leave items unchanged and report
            // no more rows.
            if (pageNum == 1) {
                List<MyWorkOrderListResp> respList = WorkOrderDao.listByOrderType(0);
                if (respList.size() > 0) {
                    items.addAll(respList);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            } else {
                view.complete(items, false);
                view.showContent();
            }
        }
    }

    /**
     * Same flow as loadTypeZeroOrders, using queryTypeOneOrders and order type 1 for tagging,
     * cache reconciliation and the offline fallback.
     */
    private void loadTypeOneOrders() {
        if (NetworkUtil.isNetworkAvailable(AppContext.context)) {
            ApiManager.getInstance().queryTypeOneOrders(view, params, pageNum, new ApiObserver<List<MyWorkOrderListResp>>() {
                @Override
                public void _onError(String s) {
                    view.showError();
                }

                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp resp : value) {
                            resp.setOrderType(1);
                        }
                        List<MyWorkOrderListResp> respList1 = WorkOrderDao.listByOrderType(1);
                        for (int i = 0; i < respList1.size(); i++) {
                            boolean occurance = false;
                            for (int j = 0; j < value.size(); j++) {
                                if (respList1.get(i).getIncidentID().equals(value.get(j).getIncidentID())) {
                                    occurance = true;
                                    WorkOrderDao.saveWithUserCode(value.get(j));
                                }
                            }
                            if (!occurance && pageNum == 1) {
                                WorkOrderDao.deleteByIncidentId(respList1.get(i).getIncidentID());
                            }
                        }
                        items.addAll(value);
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(items, hasMore);
                        view.showContent();
                    } else {
                        if (pageNum == 1) {
                            view.showEmpty();
                        } else {
                            view.complete(items, hasMore);
                        }
                    }
                }
            });
        } else {
            if (pageNum == 1) {
                List<MyWorkOrderListResp> respList = WorkOrderDao.listByOrderType(1);
                if (respList.size() > 0) {
                    items.addAll(respList);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            } else {
                view.complete(items, false);
                view.showContent();
            }
        }
    }

    /**
     * Same flow as loadTypeZeroOrders, using queryTypeTwoOrders and order type 2 throughout.
     */
    private void loadTypeTwoOrders() {
        if (NetworkUtil.isNetworkAvailable(AppContext.context)) {
            ApiManager.getInstance().queryTypeTwoOrders(view, params, pageNum, new ApiObserver<List<MyWorkOrderListResp>>() {
                @Override
                public void _onError(String s) {
                    view.showError();
                }

                @Override
                public void _onNext(List<MyWorkOrderListResp> value) {
                    if (value.size() > 0) {
                        for (MyWorkOrderListResp resp : value) {
                            resp.setOrderType(2);
                        }
                        List<MyWorkOrderListResp> respList2 = WorkOrderDao.listByOrderType(2);
                        for (int i = 0; i < respList2.size(); i++) {
                            boolean occurance = false;
                            for (int j = 0; j < value.size(); j++) {
                                if (respList2.get(i).getIncidentID().equals(value.get(j).getIncidentID())) {
                                    occurance = true;
                                    WorkOrderDao.saveWithUserCode(value.get(j));
                                }
                            }
                            if (!occurance && pageNum == 1) {
                                WorkOrderDao.deleteByIncidentId(respList2.get(i).getIncidentID());
                            }
                        }
                        items.addAll(value);
                        if (value.size() < 20) {
                            hasMore = false;
                        } else {
                            hasMore = true;
                        }
                        view.complete(items, hasMore);
                        view.showContent();
                    } else {
                        if (pageNum == 1) {
                            view.showEmpty();
                        } else {
                            view.complete(items, hasMore);
                        }
                    }
                }
            });
        } else {
            if (pageNum == 1) {
                List<MyWorkOrderListResp> respList = WorkOrderDao.listByOrderType(2);
                if (respList.size() > 0) {
                    items.addAll(respList);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            } else {
                view.complete(items, false);
                view.showContent();
            }
        }
    }

    private void loadData(boolean loadNewData) {
        // Both refresh and loadMore arrive here after pageNum and items have already been set for
        // the request.
        switch (AppConstants.counterA) {
            case 0: //我的工单
                // Any orderType other than 0 or 1 loads type 2.
                if (view.getOrderType() == 0) {
                    loadTypeZeroOrders();
                } else if (view.getOrderType() == 1) {
                    loadTypeOneOrders();
                } else {
                    loadTypeTwoOrders();
                }
                break;
            case 1: //抢单
                // A refresh or a load of more rows uses the dispatch list only when a
                // BelongProfessional filter is set.
                if (loadNewData && TextUtils.isEmpty(params.get("BelongProfessional"))) {
                    loadRobList();
                } else {
                    if (TextUtils.isEmpty(params.get("BelongProfessional"))) {
                        loadRobList();
                    } else {
                        loadDispatchList();
                    }
                }
                break;
            case 2:
                // The close list has no cache and no offline path, and a failure only shows the
                // error state.
                ApiManager.getInstance().queryPostCloseList(view, params, pageNum, new ApiObserver<List<PostCloseListResp>>() {
                    @Override
                    public void _onError(String s) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PostCloseListResp> value) {
                        if (value.size() > 0) {
                            items.addAll(value);
                            if (value.size() < 20) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            view.complete(items, hasMore);
                            view.showContent();
                        } else {
                            if (pageNum == 1) {
                                view.showEmpty();
                            } else {
                                view.complete(items, hasMore);
                            }
                        }
                    }
                });
                break;
            case 3:
            case 4:
                // These keys are written into the shared params map and remain there for later
                // pages and refreshes. IsTouSu is added only when touSuType is 2 and is not
                // removed if that value changes.
                if (!StringUtils.isEmpty(view.getCustId())) {
                    params.put("CustID", view.getCustId());
                    if (view.getTouSuType() == 2) {
                        params.put("IsTouSu", "1");
                    }
                }
                ApiManager.getInstance().queryPostList(view, params, pageNum, new ApiObserver<List<PostQueryListResp>>() {
                    @Override
                    public void _onError(String s) {
                        view.showError();
                    }

                    @Override
                    public void _onNext(List<PostQueryListResp> value) {
                        if (value.size() > 0) {
                            items.addAll(value);
                            if (value.size() < 20) {
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                            view.complete(items, hasMore);
                            view.showContent();
                        } else {
                            if (pageNum == 1) {
                                view.showEmpty();
                            } else {
                                view.complete(items, hasMore);
                            }
                        }
                    }
                });
                break;
        }
    }

    // 抢单列表
    private void loadRobList() {
        // Sends only view.getType() as text and pageNum, so the params filters are not part of
        // this request. The more-rows flag comes from the page size, 20 or more, and the hasMore
        // field is not updated here.
        ApiManager.getInstance().queryRobList(view, "" + view.getType(), pageNum, new ApiObserver<BaseResp<List<RobOrDispatchListResp>>>() {
            @Override
            public void _onError(String s) {
                // The total count is zeroed, so no earlier count stays beside the error state.
                view.setTotalCount(0);
                view.showError();
            }

            @Override
            public void _onNext(BaseResp<List<RobOrDispatchListResp>> value) {
                if (value.getData().size() > 0) {
                    items.addAll(value.getData());
                    if (items.size() > 0) {
                        view.setTotalCount(value.getTotalCount());
                        view.complete(items, value.getData().size() >= 20);
                        view.showContent();
                    } else {
                        view.setTotalCount(0);
                        view.showEmpty();
                    }
                } else {
                    if (pageNum == 1) {
                        view.setTotalCount(0);
                        view.showEmpty();
                    } else {
                        // An empty later page keeps the rows and the total count from earlier
                        // pages.
                        view.complete(items, hasMore);
                    }
                }
            }
        });
    }

    // 按筛选条件加载的抢单列表
    public void loadDispatchList() {
        // Clears items itself on page 1, so it can be called without refresh. On later pages it
        // appends.
        ApiManager.getInstance().queryDispatchList(view, params, "" + view.getType(), pageNum, new ApiObserver<BaseResp<List<RobOrDispatchListResp>>>() {
            @Override
            public void _onError(String s) {
                // A failure shows the empty state, not the error state.
                view.setTotalCount(0);
                view.showEmpty();
            }

            @Override
            public void _onNext(BaseResp<List<RobOrDispatchListResp>> value) {
                if (value.getData().size() > 0) {
                    if (pageNum == 1) {
                        items.clear();
                    }
                    items.addAll(value.getData());
                    view.setTotalCount(value.getTotalCount());
                    view.complete(items, value.getData().size() >= 20);
                    view.showContent();
                } else {
                    // An empty response on any page sets the total to 0 and shows the empty state,
                    // even though rows from earlier pages remain in items.
                    view.setTotalCount(0);
                    view.showEmpty();
                }
            }
        });
    }

    /**
     * Replaces params and reloads without resetting pageNum. On page 1 the list is rebuilt, but
     * after loadMore the new filter's page at the current index is appended to the old rows.
     */
    public void filterDispatchList(HashMap<String, String> params) {
        this.params = params;
        loadDispatchList();
    }
}
