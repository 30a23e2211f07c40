/*
 * Loads the project list, keeps each project whose in-popedom flag is anything other than "0", and
 * shows the ones kept. search then filters that kept set by name on the device without another
 * request, so refresh must complete before search has anything to match.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.ChooseProjectPopedomListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;

import java.util.ArrayList;
import java.util.List;

public class ChooseProjectPopedomListPresenter implements ChooseProjectPopedomListContract.Presenter {
    private ChooseProjectPopedomListContract.View view;
    private List<Object> items = new ArrayList<>();
    /**
     * Projects that passed the popedom filter on the last load. They are the only source for
     * search.
     */
    private List<ChooseProjectResp> popedomProjects = new ArrayList<>();

    public ChooseProjectPopedomListPresenter(ChooseProjectPopedomListContract.View view) {
        this.view = view;
    }


    @Override
    public void search(String search) {
        items.clear();
        for (ChooseProjectResp project : popedomProjects) {
            // Plain substring match on the name. An empty search returns every kept project.
            if (project.getOrganName().contains(search)) {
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
        loadPopedomProjects();
    }

    @Override
    public void loadMore() {

    }

    private void loadPopedomProjects() {
        ButlerApiClient.getInstance().loadProjects(view, new ResponseObserver<List<ChooseProjectResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<ChooseProjectResp> data) {
                // Cleared before the size check, so an empty response also drops the previous
                // results.
                popedomProjects.clear();
                if (data.size() > 0) {
                    for (ChooseProjectResp project : data) {
                        if (!project.getInPopedom().equals("0")) {
                            popedomProjects.add(project);
                        }
                    }

                    // If every project is filtered out, the view still gets an empty list with
                    // content shown, not the empty state.
                    items.addAll(popedomProjects);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
    }
}
