/*
 * Builds a drill-down tree of incident small types from one flat server list. Type codes grow by
 * four characters per level: baseLength is the shortest code length, so level n holds codes of
 * length baseLength + 4n, and a child's code starts with its parent's. refresh loads the list,
 * loadTypes shows one level under a parent, search lists matching leaf types and loadTypeTitle
 * builds a path label. All of them share allTypes and results.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.SmallTypeContract;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小类选择
 */
public class SmallTypePresenter implements SmallTypeContract.Presenter {

    private SmallTypeContract.View2 view;
    private List<Object> results = new ArrayList<>();
    /**
     * Length of the shortest type code, set on each non-empty load; all level arithmetic depends
     * on it.
     */
    private int baseLength;
    private List<PostSmallTypeResp> allTypes = new ArrayList<>();

    public SmallTypePresenter(SmallTypeContract.View2 mRootView) {
        view = mRootView;
    }

    @Override
    public void refresh() {
        results.clear();
        allTypes.clear();
        loadSmallTypes();
    }

    @Override
    public void loadMore() {

    }

    private void loadSmallTypes() {
        ButlerApiClient.getInstance().loadPostSmallTypes(view, view.getDrClass(), view.getIncidentPlace(), view.getTypeCode(), view.getDuty(), new ResponseObserver<List<PostSmallTypeResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<PostSmallTypeResp> result) {
                if (result.size() > 0) {
                    // Scans for the minimum code length: codes "10", "100001" and "100002" give
                    // baseLength 2, which puts the last two at level 1.
                    baseLength = result.get(0).getTypeCode().length();
                    for (PostSmallTypeResp s : result) {
                        if (s.getTypeCode().length() < baseLength) {
                            baseLength = s.getTypeCode().length();
                        }
                    }
                    allTypes.addAll(result);
                    markLeafTypes();
                    // Shows the top level, since a null code becomes an empty prefix that matches
                    // every code.
                    collectChildren(0, null);
                } else {
                    view.showEmpty();
                }
            }
        });
    }

    private void markLeafTypes() {
        for (PostSmallTypeResp s : allTypes) {
            for (PostSmallTypeResp ss : allTypes) {
                // A type counts as a parent when any longer code starts with its code, and is then
                // marked not last.
                if (ss.getTypeCode().startsWith(s.getTypeCode())) {
                    if (ss.getTypeCode().length() > s.getTypeCode().length()) {
                        s.setLast(false);
                        break;
                    }
                }
            }
        }
    }

    private void collectChildren(int level, String code) {
        if (StringUtils.isEmpty(code)) {
            code = "";
        }
        for (PostSmallTypeResp s : allTypes) {
            // results is not cleared here. refresh and loadTypes clear it first.
            if (s.getTypeCode().length() == baseLength + level * 4) {
                if (s.getTypeCode().startsWith(code)) {
                    results.add(s);
                }
            }
        }
        view.complete(results, false);
        view.showContent();
    }

    @Override
    public void search(String keyword) {
        results.clear();
        for (PostSmallTypeResp s : allTypes) {
            // Only leaf types are searched, and an empty keyword matches every leaf.
            if (s.getTypeName().contains(keyword) && s.isLast()) {
                results.add(s);
            }
        }
        if (results.size() > 0) {
            view.complete(results, false);
            view.showContent();
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void loadTypeTitle(String code) {
        // With baseLength 2 and code "1000010002" (length 10), level is 3, so the title joins the
        // names of the prefixes of length 2, 6 and 10 with "-".
        int level = (code.length() - baseLength) / 4 + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            for (PostSmallTypeResp s : allTypes) {
                int l = s.getTypeCode().length();
                if (l == baseLength + i * 4) {
                    if (s.getTypeCode().equals(code.substring(0, baseLength + i * 4))) {
                        if (i != 0) {
                            sb.append("-");
                        }
                        sb.append(s.getTypeName());
                    }
                }
            }

        }
        view.onTypeTitleLoaded(sb.toString());
    }

    @Override
    public void loadTypes(int level, String code) {
        results.clear();
        collectChildren(level, code);
    }
}
