/*
 * Splits the home screen into a presenter that loads permissions, projects, tables and housings
 * and a list view showing projects, table rows and permissions.
 */
package com.vellelia.butlerAndroid.feature.contract;

import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTablesTitleResp;
import com.veltalin.compontent_base.IBasePresenter;
import com.veltalin.compontent_base.IListView;

import java.util.LinkedHashMap;
import java.util.List;

public interface HomeContract {
    interface Presenter extends IBasePresenter {

        /**
         * Returns the tables' title directly instead of through the view.
         */
        PinKongTablesTitleResp getTablesTitle();

        void loadPermission();

        void loadProjects();

        void loadTables();

        void loadHousings();

        /**
         * Declared apart from the load methods.
         */
        void refresh();
    }

    interface View2 extends IListView {
        void showProjects(List<ChooseProjectResp> chooseProjectRespList);

        /**
         * Each table row is a LinkedHashMap, so its columns keep their insertion order.
         */
        void showTables(List<LinkedHashMap<String, String>> pinKongTables);

        void showPermission(PermissionResp permissionResp);
    }
}
