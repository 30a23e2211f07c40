/*
 * Presents a tree of projects, held as a flat list, one level at a time and by name search.
 * refresh fetches the whole list once, records the shortest organ code length as the root depth,
 * marks which projects have children, and then shows the root level. loadPage, search and
 * loadProjectOrders read only that cached list and make no further requests. A level is picked by
 * code length and a parent by code prefix, so refresh must complete before the other calls give
 * results.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.ChooseProjectListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseProjectListPresenter implements ChooseProjectListContract.Presenter {
    private ChooseProjectListContract.View view;
    /**
     * Rows handed to the view. The same list object is cleared and refilled on every call, so it
     * holds only the latest level or search result.
     */
    private List<Object> items = new ArrayList<>();
    private List<ChooseProjectResp> projects = new ArrayList<>();
    /**
     * Length of the shortest organ code in the last loaded list. It stays 0 until a non-empty
     * response arrives.
     */
    private int organCodeLength;

    public ChooseProjectListPresenter(ChooseProjectListContract.View view) {
        this.view = view;
    }

    /**
     * Filters the cached projects by name substring and keeps only leaves, so branch projects
     * never appear here. An empty search matches every leaf, and a null one throws from
     * String.contains.
     */
    @Override
    public void search(String search) {
        items.clear();
        for (ChooseProjectResp project : projects) {
            if (project.getOrganName().contains(search) && project.isLast()) {
                items.add(project);
            }
        }
        if (items.size() > 0) {
            view.complete(items, false);
            view.showContent();
        } else {
            view.showEmpty();
        }
    }

    /**
     * Sends the name of each project whose code equals organCode to the view as a title. With no
     * match nothing is sent, and duplicate codes send several titles.
     */
    @Override
    public void loadProjectOrders(String organCode) {
        for (ChooseProjectResp project : projects) {
            if (project.getOrganCode().equals(organCode)) {
                view.onTitleLoaded(project.getOrganName());
            }
        }
    }

    /**
     * index is the depth below the root level and currentCode is the parent's code. Only the cache
     * is read, and items is cleared first because loadChildren only appends.
     */
    @Override
    public void loadPage(int index, String currentCode) {
        items.clear();
        loadChildren(index, currentCode);
    }

    @Override
    public void refresh() {
        items.clear();
        loadProjects();
    }

    @Override
    public void loadMore() {

    }

    private void loadProjects() {
        ButlerApiClient.getInstance().loadProjects(view, new ResponseObserver<List<ChooseProjectResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<ChooseProjectResp> data) {
                if (data.size() > 0) {
                    // Start from the first code's length and lower it for each shorter one. Codes
                    // of lengths 6, 4 and 8 give 4.
                    organCodeLength = data.get(0).getOrganCode().length();
                    for (ChooseProjectResp project : data) {
                        if (project.getOrganCode().length() < organCodeLength) {
                            organCodeLength = project.getOrganCode().length();
                        }
                    }
                    projects.clear();
                    projects.addAll(data);
                    // Leaf flags must be set before searching, since search filters on isLast.
                    markLastLevel();
                    // Shows the root level: depth 0 with an empty prefix matches every code of the
                    // shortest length.
                    loadChildren(0, null);
                } else {
                    view.showEmpty();
                }
            }
        });
    }

    // A project whose code prefixes a longer code has children and is not a leaf
    private void markLastLevel() {
        for (ChooseProjectResp root : projects) {
            for (ChooseProjectResp project : projects) {
                // Only strictly longer codes count, so a project never marks itself as a branch.
                // The break stops at the first child found.
                if (project.getOrganCode().startsWith(root.getOrganCode()) && project.getOrganCode().length() > root.getOrganCode().length()) {
                    root.setLast(false);
                    break;
                }
            }
        }
    }

    // Each level adds two characters to the shortest organ code
    private void loadChildren(int index, String currentCode) {
        if (StringUtils.isEmpty(currentCode)) {
            currentCode = "";
        }
        for (ChooseProjectResp project : projects) {
            // With a root length of 4, index 1 keeps six-character codes, and a currentCode of
            // "0101" keeps only those that start with it, such as "010103".
            if (project.getOrganCode().length() == organCodeLength + index * 2 && project.getOrganCode().startsWith(currentCode)) {
                items.add(project);
            }
        }
        // Content is shown even when no project matches, which leaves an empty list on screen
        // rather than the empty state.
        view.complete(items, false);
        view.showContent();
    }
}
