/*
 * Presents a tree of cost entries whose codes grow by four characters per level below the shortest
 * code. The full list is fetched once into allFees and its leaf entries are flagged. Each listing
 * then filters that cache into displayFees for the view: loadPage shows one level under a parent
 * code, loadOrders searches leaf names, and loadHistory joins the names along a code's path.
 * loadItems only appends to displayFees, so its callers clear it first.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.OrderListContract2;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseRespV2;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FeesChoosePresenter implements OrderListContract2.Presenter {

    private OrderListContract2.View2    view;
    /**
     * Rows handed to the view; shared by every listing method and reused across calls, so it must
     * be cleared before each rebuild.
     */
    private List<Object>                displayFees = new ArrayList<>();
    private List<FeesChooseRespV2>      allFees     = new ArrayList<>();
    // length of the shortest (top level) cost code
    private int                         codeLength;

    public FeesChoosePresenter(OrderListContract2.View2 mRootView) {
        this.view = mRootView;
    }

    private void loadFees() {
        // The cache is filled only once; later refreshes skip the request and list top-level
        // entries from memory.
        if (allFees.size() == 0) {
            ButlerApiClient.getInstance().loadFeesChoicesV2(view, new ResponseObserver<List<FeesChooseRespV2>>() {
                @Override
                public void _onError(String e) {
                    view.showError();
                }

                @Override
                public void _onNext(List<FeesChooseRespV2> feesChooseResps) {
                    if (feesChooseResps.size() > 0) {
                        // Scans for the shortest code, e.g. codes of lengths 6, 2 and 10 give
                        // codeLength 2.
                        codeLength = feesChooseResps.get(0).getCostCode().length();
                        for (FeesChooseRespV2 fees : feesChooseResps) {
                            if (fees.getCostCode().length() < codeLength) {
                                codeLength = fees.getCostCode().length();
                            }
                        }

                        allFees.addAll(feesChooseResps);
                        markLastLevel();

                        loadItems(0, null);
                    } else {
                        view.showEmpty();
                    }
                }
            });
        } else {
            loadItems(0, null);
        }
    }

    private void markLastLevel() {
        for (FeesChooseRespV2 fees1 : allFees) {
            for (FeesChooseRespV2 fees2 : allFees) {
                // An entry is a leaf unless another, longer code starts with it; with codes 01 and
                // 010001, 01 is set not-last and the inner scan stops at that first match.
                if (fees2.getCostCode().startsWith(fees1.getCostCode()) && fees2.getCostCode().length() > fees1.getCostCode().length()) {
                    fees1.setLast(false);
                    break;
                }
            }
        }
    }

    private void loadItems(int depth, String code) {
        // A blank code becomes the empty prefix, which every code starts with, so depth 0 lists
        // all top-level entries.
        if (StringUtils.isEmpty(code)) {
            code = "";
        }

        for (FeesChooseRespV2 fees : allFees) {
            // Depth d matches codes of length d*4 + codeLength under the parent prefix; with
            // codeLength 2, depth 1 picks six-character codes.
            if (fees.getCostCode().length() == (depth * 4 + codeLength) && fees.getCostCode().startsWith(code)) {
                displayFees.add(fees);
            }
        }
        view.complete(displayFees, false);
        view.showContent();
    }

    @Override
    public void loadMore() { }

    @Override
    public void loadOrders(String key) {
        displayFees.clear();
        for (FeesChooseRespV2 fees : allFees) {
            // Only leaf entries are searched; an empty key matches every leaf, since contains("")
            // is true.
            if (fees.getCostName().contains(key) && fees.isLast()) {
                displayFees.add(fees);
            }
        }
        if (displayFees.size() > 0) {
            view.complete(displayFees, false);
            view.showContent();
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void loadHistory(String key) {
        // Number of levels in the key: a 10-character key with codeLength 2 gives (10 - 2 + 4) / 4
        // = 3, so prefixes of length 2, 6 and 10 are looked up.
        int level = (key.length() - codeLength + 4) / 4;

        StringBuilder orderList = new StringBuilder();
        for (int depth = 0 ; depth < level ; depth++) {
            for (FeesChooseRespV2 fees : allFees) {
                if (fees.getCostCode().length() == (depth * 4 + codeLength) && fees.getCostCode().equals(key.substring(0, depth * 4 + codeLength))) {
                    if (depth != 0) {
                        orderList.append("-");
                    }
                    orderList.append(fees.getCostName());
                }
            }

        }
        view.showOrders(orderList.toString());
    }

    @Override
    public void loadPage(int depth, String code) {
        displayFees.clear();
        loadItems(depth, code);
    }

    @Override
    public void refresh() {
        displayFees.clear();
        loadFees();
    }
}
