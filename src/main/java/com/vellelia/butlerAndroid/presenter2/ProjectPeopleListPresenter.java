/*
 * Lists people for a project chooser from one of two requests, picked by the view's count, and
 * filters them by name on the device. refresh clears both lists and refills them from the
 * response. search reads only the cached people, so it needs a completed refresh first.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.ProjectPeopleListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;

import java.util.ArrayList;
import java.util.List;

public class ProjectPeopleListPresenter implements ProjectPeopleListContract.Presenter {
    private ProjectPeopleListContract.View view;
    /**
     * Rows given to the view. They may start with a synthetic system user that is not in projects.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * People from the last response, without the system user, used as the search source. Because
     * of this, search results never contain that user.
     */
    private List<ProjectPeopleResp> projects = new ArrayList<>();

    public ProjectPeopleListPresenter(ProjectPeopleListContract.View view) {
        this.view = view;
    }

    /**
     * Adds a fixed system entry with user code "-1" to items, but only when the view reports its
     * checked state.
     */
    private void addSystemUser() {
        if (view.isChecked()) {
            ProjectPeopleResp uer = new ProjectPeopleResp();
            uer.setUserName("同心圆系统");
            uer.setUserCode("-1");
            items.add(uer);
        }
    }

    @Override
    public void search(String search) {
        items.clear();
        for (ProjectPeopleResp project : projects) {
            // Case-sensitive substring match. An empty search returns every cached person, and a
            // null one throws from String.contains.
            if (project.getUserName().contains(search)) {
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

    @Override
    public void refresh() {
        items.clear();
        projects.clear();
        // A count of 0 loads by post id and may add the system user. Any other count loads by
        // corp type and never adds it.
        if (view.getCount() == 0) {
            ButlerApiClient.getInstance().loadIncidentProjectPeople(view, new ResponseObserver<List<ProjectPeopleResp>>() {
                @Override
                public void _onError(String message) {
                    view.showError();
                }

                @Override
                public void _onNext(List<ProjectPeopleResp> data) {
                    if (data.size() > 0) {
                        // Added before the fetched people so that it becomes the first row, and
                        // only when the response is non-empty.
                        addSystemUser();
                        items.addAll(data);
                        projects.addAll(data);
                        view.complete(items, false);
                        view.showContent();
                    } else {
                        view.showEmpty();
                    }
                }
            }, view.getPostId());
        } else {
            ButlerApiClient.getInstance().loadProjectPeopleByCorp(view, new ResponseObserver<List<ProjectPeopleResp>>() {
                @Override
                public void _onError(String message) {
                    view.showError();
                }

                @Override
                public void _onNext(List<ProjectPeopleResp> data) {
                    if (data.size() > 0) {
                        // The corp-type branch fills both lists the same way but never adds the
                        // system user.
                        items.addAll(data);
                        projects.addAll(data);
                        view.complete(items, false);
                        view.showContent();
                    } else {
                        view.showEmpty();
                    }
                }
            }, view.getCorpTypeId());
        }
    }

    @Override
    public void loadMore() {

    }
}
