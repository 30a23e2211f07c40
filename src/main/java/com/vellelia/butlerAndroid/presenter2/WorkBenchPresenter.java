/*
 * Builds a grouped workbench list from four requests: a paged personal list (type 0) followed by
 * three unpaged groups (types 1, 2 and 3), all held in that order in allItems. Each group's first
 * row is always visible, and the rest appear only while the group is open. Every change therefore
 * rebuilds visibleItems from allItems and hands it to the view with the hasMore flag. refresh
 * fills allItems, loadMore inserts further type-0 pages after the loaded type-0 rows, and loadPage
 * opens or closes one group.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.WorkBenchContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ListResp2;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkBenchResp;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

public class WorkBenchPresenter implements WorkBenchContract.Presenter {
    private WorkBenchContract.View2 view;
    private BaseActivity          activity;
    private List<Object>          visibleItems   = new ArrayList<>();
    /**
     * Every row of all four groups in display order: type 0, then 1, 2 and 3.
     */
    private List<Object>          allItems       = new ArrayList<>();
    private List<Object>          expandedItems  = new ArrayList<>();
    /**
     * Page of the personal list last requested; starts at 1 and is rolled back when loadMore
     * fails.
     */
    private int                   pageNum        = 1;

    private boolean hasMore = false;
    // number of type-0 items currently held at the head of allItems
    private int loadedCount = 0;

    public WorkBenchPresenter(WorkBenchContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    /**
     * Keeps group headers (isFirst) and rows of open groups; a closed group of five rows shows
     * only its first.
     */
    private void updateVisibleItems() {
        expandedItems.clear();
        visibleItems.clear();

        for (int i = 0; i < allItems.size(); i++) {
            if (((WorkBenchResp) allItems.get(i)).isFirst() || ((WorkBenchResp) allItems.get(i)).isOpen()) {
                expandedItems.add(allItems.get(i));
            }
        }
        visibleItems.addAll(expandedItems);

        view.complete(visibleItems, hasMore);
        view.showContent();
    }

    @Override
    public void loadPage(int type, boolean isOpened) {
        expandedItems.clear();
        visibleItems.clear();
        // Sets the open flag on every row of the chosen type, then filters as updateVisibleItems
        // does, so a group opens or closes as a whole.
        for (int i = 0; i < allItems.size(); i++) {
            if ((((WorkBenchResp) allItems.get(i)).getType() == type) && allItems.get(i) instanceof WorkBenchResp) {
                ((WorkBenchResp) allItems.get(i)).setOpen(isOpened);
            }
            if (((WorkBenchResp) allItems.get(i)).isFirst() || ((WorkBenchResp) allItems.get(i)).isOpen()) {
                expandedItems.add(allItems.get(i));
            }
        }
        visibleItems.addAll(expandedItems);

        view.complete(visibleItems, hasMore);
        view.showContent();
    }

    @Override
    public void loadMore() {
        pageNum++;
        ButlerApiClient.getInstance().loadMyWorkBenches(pageNum)
                .subscribe(new ResponseObserver<ListResp2<List<WorkBenchResp>>>() {
                    @Override
                    public void _onError(String e) {
                        // Undoes the increment so the next loadMore asks for the same page again;
                        // the current rows are still rebuilt and shown.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        view.showText(e);
                        updateVisibleItems();
                    }

                    @Override
                    public void _onNext(ListResp2<List<WorkBenchResp>> workbenchResps) {
                        // Exactly 20 rows count as a full page, so more may follow; 13 rows end
                        // paging.
                        hasMore = workbenchResps.getData().size() == 20;
                        ((WorkBenchResp) allItems.get(loadedCount - 1)).setLase(false);

                        // The previous last type-0 row has just lost its setLase flag; each new
                        // row takes that row's open state so the group keeps one expansion, and
                        // only the final new row gets setLase.
                        for (int i = 0; i < workbenchResps.getData().size(); i++) {
                            workbenchResps.getData().get(i).setCanClick(true);
                            // Type-0 rows carry the total from the response, while the other
                            // groups use their own list size.
                            workbenchResps.getData().get(i).setNum(workbenchResps.getTotal());
                            workbenchResps.getData().get(i).setOpen(((WorkBenchResp) allItems.get(loadedCount - 1)).isOpen());
                            workbenchResps.getData().get(i).setType(0);
                            workbenchResps.getData().get(i).setLase(i == (workbenchResps.getData().size() - 1));
                        }

                        // Inserting at loadedCount keeps type-0 rows ahead of the type 1 to 3
                        // groups. For example, with 20 loaded the new rows start at index 20.
                        allItems.addAll(loadedCount, workbenchResps.getData());
                        loadedCount += workbenchResps.getData().size();

                        updateVisibleItems();
                    }
                });
    }

    @Override
    public void refresh() {
        // loadedCount is not reset here.
        pageNum = 1;
        // Emptied before the requests; the rows of all four groups are added back when the zip
        // emits.
        allItems.clear();

        // Provisional; the combiner below sets the real value from the first page.
        hasMore = true;
        // Each request maps its failure to an empty result, so one failed source does not fail the
        // zip and that group falls back to its placeholder row; zip emits once all four have
        // emitted.
        Observable.zip(ButlerApiClient.getInstance().loadMyWorkBenches(pageNum).onErrorReturn(throwable -> {
            ListResp2<List<WorkBenchResp>> listResp = new ListResp2<>();
            listResp.setData(new ArrayList<>());
            return listResp;
        }), ButlerApiClient.getInstance().loadWorkBenchesByOrgan().onErrorReturn(throwable -> new ArrayList<>()), ButlerApiClient.getInstance().loadAllWorkBenches().onErrorReturn(throwable -> new ArrayList<>()), ButlerApiClient.getInstance().loadWorkBenches().onErrorReturn(throwable -> new ArrayList<>()), new Function4<ListResp2<List<WorkBenchResp>>, List<WorkBenchResp>, List<WorkBenchResp>, List<WorkBenchResp>, List<WorkBenchResp>>() {
            @Override
            public List<WorkBenchResp> apply(ListResp2<List<WorkBenchResp>> listResp2, List<WorkBenchResp> workBenchResps, List<WorkBenchResp> workBenchResps2, List<WorkBenchResp> workBenchResps3) throws Exception {
                List<WorkBenchResp> wl = new ArrayList<>();
                // An empty personal list is replaced by one placeholder row and stops paging.
                if (listResp2.getData().size() == 0) {
                    wl.add(new WorkBenchResp(0, true, true, 0, false));
                    hasMore = false;
                } else {
                    for (int i = 0; i < listResp2.getData().size(); i++) {
                        listResp2.getData().get(i).setCanClick(true);
                        listResp2.getData().get(i).setNum(listResp2.getTotal());
                        listResp2.getData().get(i).setType(0);
                        // Only the first row of each group is flagged first, which makes it the
                        // always-visible row.
                        listResp2.getData().get(i).setFirst(i == 0);
                        listResp2.getData().get(i).setLase((i == (listResp2.getData().size() - 1)));
                    }
                    hasMore = listResp2.getData().size() == 20;
                    // Counts the type-0 rows at the head of the list, which loadMore uses to find
                    // its insertion point.
                    loadedCount = listResp2.getData().size();
                    wl.addAll(listResp2.getData());
                }
                // The remaining groups follow the same pattern: a placeholder built from the type
                // when empty, otherwise rows stamped with the type, list size, and first and
                // setLase flags.
                if (workBenchResps.size() == 0) {
                    wl.add(new WorkBenchResp(1, true, true, 0, false));
                } else {
                    for (int i = 0; i < workBenchResps.size(); i++) {
                        workBenchResps.get(i).setCanClick(true);
                        workBenchResps.get(i).setNum(workBenchResps.size());
                        workBenchResps.get(i).setType(1);
                        workBenchResps.get(i).setFirst(i == 0);
                        workBenchResps.get(i).setLase((i == (workBenchResps.size() - 1)));
                    }
                    wl.addAll(workBenchResps);
                }
                if (workBenchResps2.size() == 0) {
                    wl.add(new WorkBenchResp(2, true, true, 0, false));
                } else {
                    for (int i = 0; i < workBenchResps2.size(); i++) {
                        workBenchResps2.get(i).setCanClick(true);
                        workBenchResps2.get(i).setNum(workBenchResps2.size());
                        workBenchResps2.get(i).setType(2);
                        workBenchResps2.get(i).setFirst(i == 0);
                        workBenchResps2.get(i).setLase((i == (workBenchResps2.size() - 1)));
                    }
                    wl.addAll(workBenchResps2);
                }

                if (workBenchResps3.size() == 0) {
                    wl.add(new WorkBenchResp(3, true, true, 0, false));
                } else {
                    for (int i = 0; i < workBenchResps3.size(); i++) {
                        workBenchResps3.get(i).setCanClick(true);
                        workBenchResps3.get(i).setNum(workBenchResps3.size());
                        workBenchResps3.get(i).setType(3);
                        workBenchResps3.get(i).setFirst(i == 0);
                        workBenchResps3.get(i).setLase((i == (workBenchResps3.size() - 1)));
                    }
                    wl.addAll(workBenchResps3);
                }
                return wl;
            }
        }).subscribe(new ResponseObserver<List<WorkBenchResp>>() {
            @Override
            public void _onError(String e) {
                view.showError();
                view.showText(e);
            }

            @Override
            public void _onNext(List<WorkBenchResp> workbenchResps) {
                allItems.addAll(workbenchResps);
                updateVisibleItems();
            }
        });
    }
}
