/*
 * Loads a flat list of incident type records from the server and presents them as a tree keyed by
 * code prefix. A child's code is four characters longer than its parent's and starts with the
 * parent's code. refresh fetches the list and shows the top level, and loadPage shows the children
 * of a code at a given depth. loadOrders fetches with a keyword and shows only leaf entries, each
 * labelled with its full dash-joined path. allTypes, results and typeCodeLength persist between
 * calls, so loadPage and loadHistory rely on an earlier fetch having filled them.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.OrderDetailContract2;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BigTypePresenterImpl implements OrderDetailContract2.Presenter {
    private OrderDetailContract2.View2 view;
    /**
     * Entries handed to the view; callers clear it before each rebuild so one screen never mixes
     * levels.
     */
    private List<Object> results = new ArrayList<>();
    private List<PostBigTypeResp> allTypes = new ArrayList<>();
    /**
     * Length of the shortest code in the last fetch, used as the top level; a code at depth d has
     * length typeCodeLength + 4 * d.
     */
    private int typeCodeLength;
    /**
     * Search text sent with the request; refresh resets it to empty so the unfiltered list comes
     * back.
     */
    private String keyword = "";

    public BigTypePresenterImpl(OrderDetailContract2.View2 mRootView) {
        this.view = mRootView;

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

        results.clear();
        keyword = "";
        loadTypes(false);

    }

    @Override
    public void loadOrders(String key) {
        allTypes.clear();
        keyword = key;
        results.clear();
        loadTypes(true);
    }

    private void loadTypes(boolean search) {
        // Every filter except keyword is read from the view at call time; the search flag only
        // decides how the response is displayed.
        ButlerApiClient.getInstance().loadPostBigTypes(view, view.getDrClass(), view.getIncidentPlace(), view.getStatus(), view.getCommunityId(), view.getOrderType(), keyword, new ResponseObserver<List<PostBigTypeResp>>() {
            @Override
            public void _onNext(List<PostBigTypeResp> data) {
                // Cleared again on arrival because refresh does not clear allTypes, so a second
                // response would otherwise append to the first.
                allTypes.clear();
                results.clear();
                // 1、获取typeCode总数长度，然后计算出需要几级显示
                if (data.size() > 0) {

                    // Example: codes "0001", "00010002" and "000100020003" give typeCodeLength 4.
                    typeCodeLength = data.get(0).getTypeCode().length();
                    for (PostBigTypeResp type : data) {
                        if (type.getTypeCode().length() < typeCodeLength) {
                            typeCodeLength = type.getTypeCode().length();
                        }
                    }

                    allTypes.addAll(data);
                    // Leaf marking must run before buildSearchNames, which keeps only entries
                    // still flagged as last.
                    markLeafNodes();
                    if (!search)
                        loadChildren(0, null);
                    else
                        buildSearchNames();
                } else {
                    // An empty response shows the empty state and leaves typeCodeLength from the
                    // previous fetch unchanged.
                    view.showEmpty();
                }
            }

            @Override
            public void _onError(String msg) {
                view.showError();
            }
        });

    }


    /**
     * Builds a breadcrumb for typeCode. For each depth i up to its own, it finds the entry whose
     * code equals the first typeCodeLength + 4 * i characters and whose bigClass is "1", then
     * joins their names with "-". Example: with typeCodeLength 4 and code "000100020003", size is
     * 2, so prefixes of length 4, 8 and 12 are looked up. An ancestor without bigClass "1" is
     * skipped; if that is the top one, the result starts with "-".
     */
    @Override
    public void loadHistory(String typeCode) {
        // 1、获取typeCode总数长度，然后计算出需要几级显示
        int size = (typeCode.length() - typeCodeLength) / 4;
        int level = size + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            for (PostBigTypeResp type : allTypes) {
                if (type.getTypeCode().length() == typeCodeLength + i * 4) {
                    if (type.getTypeCode().equals(typeCode.substring(0, typeCodeLength + i * 4)) && StringUtils.isNotEmpty(type.getBigClass()) && type.getBigClass().equals("1")) {
                        if (i != 0)
                            sb.append("-");
                        sb.append(type.getTypeName());
                    }
                }
            }
        }
        view.showOrders(sb.toString());
    }

    /**
     * Clears the last flag on each entry whose code is extended by some other entry's longer code.
     * Entries with no such descendant keep the flag they arrived with. The break stops at the
     * first descendant found.
     */
    private void markLeafNodes() {
        for (PostBigTypeResp p1 : allTypes) {
            for (PostBigTypeResp p2 : allTypes) {
                if (p2.getTypeCode().startsWith(p1.getTypeCode()) && p2.getTypeCode().length() > p1.getTypeCode().length()) {
                    p1.setLast(false);
                    break;
                }
            }
        }
    }

    /**
     * Adds entries at depth maxLevel whose code starts with typeCode; a null or empty typeCode
     * matches every entry, which refresh uses for the top level. Appends without clearing, so
     * callers clear results first.
     */
    private void loadChildren(int maxLevel, String typeCode) {
        if (StringUtils.isEmpty(typeCode))
            typeCode = "";
        for (PostBigTypeResp p : allTypes) {
            if (p.getTypeCode().length() == typeCodeLength + maxLevel * 4 && p.getTypeCode().startsWith(typeCode))
                results.add(p);
        }
        view.complete(results, false);
        view.showContent();
    }

    /**
     * For each leaf, rebuilds the dash-joined ancestor path the same way as loadHistory, but
     * without the bigClass filter. It stores that path as the search name and lists only leaves.
     */
    private void buildSearchNames() {
        for (PostBigTypeResp p : allTypes) {
            if (p.isLast()) {
                int size = (p.getTypeCode().length() - typeCodeLength) / 4;
                int level = size + 1;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < level; i++) {
                    for (PostBigTypeResp type : allTypes) {
                        if (type.getTypeCode().length() == typeCodeLength + i * 4) {
                            if (type.getTypeCode().equals(p.getTypeCode().substring(0, typeCodeLength + i * 4))) {
                                if (i != 0)
                                    sb.append("-");
                                sb.append(type.getTypeName());
                            }
                        }
                    }
                }
                p.setSearchName(sb.toString());
                results.add(p);
            }
        }
        view.complete(results, false);
        view.showContent();

    }

    @Override
    public void loadPage(int page, String typeCode) {
        // Cleared first because loadChildren appends; the page argument is passed through as the
        // depth.
        results.clear();
        loadChildren(page, typeCode);
    }


}
