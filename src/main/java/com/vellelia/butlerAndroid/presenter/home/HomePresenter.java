/*
 * Builds the home screen from several remote loads that all feed one render step. Loading
 * permissions, or falling back to their cached copy, starts a zipped fetch of the dashboard panels
 * and the banner, while work menus and form tables load on their own. Each result is kept in a
 * shared field: dashboardList, menuList or tableList. showDashboard re-renders from all three, so
 * whichever callback arrives last decides the final screen. loadProjects first makes sure a user
 * code is stored, then fetches projects, and falls back to the work menu when there are none or
 * the call fails.
 */
package com.vellelia.butlerAndroid.presenter.home;

import android.util.Log;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.feature.contract.HomeContract;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTableResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTablesTitleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserCodeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkTitleResp;
import com.vellelia.butlerAndroid.util.JsonUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Function9;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter {

    /**
     * Rows handed to view.complete. The list is rebuilt on every showDashboard call, so afterwards
     * it holds exactly a WorkTitleResp and titleResp.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Last successful work-menu result, kept so that renders triggered by other loads still show
     * it.
     */
    private List<WorkMenuResp> menuList = new ArrayList<>();
    /**
     * Last successful table list; showDashboard attaches it to titleResp on each render.
     */
    private List<PinKongTableResp> tableList = new ArrayList<>();
    /**
     * Panel maps from the last zip result. Only loadDashboardData replaces them; every other
     * render reuses them.
     */
    private List<LinkedHashMap<String,String>> dashboardList = new ArrayList<>();
    private HomeContract.View2 view;
    private BaseActivity activity;
    private LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
    /**
     * A single instance shared with callers of getTablesTitle. showDashboard re-points its table
     * list on each render instead of creating a new object.
     */
    private PinKongTablesTitleResp titleResp = new PinKongTablesTitleResp(new ArrayList<>());
    /**
     * Latest permission result, or the copy parsed from the TIANWEN_PERMISSION preference when the
     * request fails.
     */
    private PermissionResp permission;


    public HomePresenter(HomeContract.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    /**
     * Fetches all dashboard panels and the banner together and emits one combined list. Each
     * source has onErrorReturn, so a failed endpoint contributes an empty list or an empty
     * JsonObject instead of failing the zip. The zip waits for one value from every source before
     * the combiner runs.
     */
    private void loadDashboardData() {
        Observable.zip(
                // 工程看板接口
                ButlerApiClient.getInstance().loadProjectKanban(view).onErrorReturn(error -> new ArrayList<>()),

                // 秩序看板接口
                ButlerApiClient.getInstance().loadZxKanban(view).onErrorReturn(error -> new ArrayList<>()),

                // 环境看板接口
                ButlerApiClient.getInstance().loadHjKanban(view).onErrorReturn(error -> new ArrayList<>()),

                // 客服看板接口
                ButlerApiClient.getInstance().loadKfKanban(view).onErrorReturn(error -> new ArrayList<>()),

                // 客服看板2
                ButlerApiClient.getInstance().loadKfKanban2(view).onErrorReturn(error -> new ArrayList<>()),

                // 员工看板
                ButlerApiClient.getInstance().loadKbYgk(view).onErrorReturn(error -> new ArrayList<>()),

                ButlerApiClient.getInstance().loadYgKanban2(view).onErrorReturn(error -> new ArrayList<>()),

                //管家看板接口
                ButlerApiClient.getInstance().loadGjKanban(view).onErrorReturn(error -> new ArrayList<>()),

                // 轮播图
                ButlerApiClient.getInstance().loadBanners(view).onErrorReturn(error -> new JsonObject()),

                // 转换
                new Function9<List<JsonObject>, List<JsonObject>, List<JsonObject>, List<JsonObject>, List<JsonObject>, List<JsonObject>, List<JsonObject>, List<JsonObject>, JsonObject, List<LinkedHashMap<String,String>>>() {
            @Override
            public List<LinkedHashMap<String,String>> apply(List<JsonObject> projectKanban,
                                              List<JsonObject> zxKanban,
                                              List<JsonObject> hjKanban,
                                              List<JsonObject> kfKanban,
                                              List<JsonObject> kfKanban2,
                                              List<JsonObject> kbYgk,
                                              List<JsonObject> ygKanban2,
                                              List<JsonObject> gjKanban,
                                              JsonObject banner
                                              ) throws Exception {
                // Builds one map per visible panel, in a fixed order: types 0 to 5, then the
                // banner. A panel is added only if the user holds its permission code. Within a
                // panel, the JSON objects are merged with putAll, so a key repeated in a later
                // object overwrites the earlier value. type and KBName are written last, so they
                // win over any server field with the same name.
                List<LinkedHashMap<String,String>> list = new ArrayList<>();
                if (PermissionUtils.hasPermission("990328")) {
                    LinkedHashMap<String,String> projectKanbanMap = new LinkedHashMap<>();
                    for (JsonObject object : projectKanban) {
                        projectKanbanMap.putAll(JsonUtils.toMap(object));
                    }
                    projectKanbanMap.put("type","0");
                    projectKanbanMap.put("KBName","工程看板");
                    list.add(projectKanbanMap);
                }
                if (PermissionUtils.hasPermission("990326")) {
                    LinkedHashMap<String,String> zxKanbanMap = new LinkedHashMap<>();
                    for (JsonObject object : zxKanban) {
                        zxKanbanMap.putAll(JsonUtils.toMap(object));
                    }
                    zxKanbanMap.put("type","1");
                    zxKanbanMap.put("KBName","秩序看板");
                    list.add(zxKanbanMap);
                }
                if (PermissionUtils.hasPermission("990325")) {
                    LinkedHashMap<String,String> hjKanbanMap = new LinkedHashMap<>();
                    for (JsonObject object : hjKanban) {
                        hjKanbanMap.putAll(JsonUtils.toMap(object));
                    }
                    hjKanbanMap.put("type","2");
                    hjKanbanMap.put("KBName","环境看板");
                    list.add(hjKanbanMap);
                }
                if (PermissionUtils.hasPermission("990327")) {
                    LinkedHashMap<String,String> kfKanbanMap = new LinkedHashMap<>();
                    // Both sources feed the same map, each with its own placeholders. An empty
                    // first source gives four "--" figures, and an empty second source gives two.
                    // Example: kfKanban empty and kfKanban2 holding one object gives four "--"
                    // entries plus that object's fields.
                    if (kfKanban.size() ==0){
                        kfKanbanMap.put("本月全口径收缴率","--");
                        kfKanbanMap.put("本月清欠率","--");
                        kfKanbanMap.put("本月报事完结率","--");
                        kfKanbanMap.put("本月报事回访满意度","--");
                    }else {
                        for (JsonObject object : kfKanban) {
                            kfKanbanMap.putAll(JsonUtils.toMap(object));
                        }
                    }
                    if (kfKanban2.size() ==0){
                        kfKanbanMap.put("投诉未完成条数","--");
                        kfKanbanMap.put("待处理任务数","--");
                    }else {
                        for (JsonObject object : kfKanban2) {
                            kfKanbanMap.putAll(JsonUtils.toMap(object));
                        }
                    }
                    kfKanbanMap.put("type","3");
                    kfKanbanMap.put("KBName","客服看板");
                    list.add(kfKanbanMap);
                }
                // This panel and the next also need the stored COMMID to differ from "0". With
                // COMMID "0" they are left out even when the permission is held.
                if (PermissionUtils.hasPermission("990330")&&!SharedPrefUtils.getString3("COMMID").equals("0")) {
                    LinkedHashMap<String,String> kfKanbanMap = new LinkedHashMap<>();
                    for (JsonObject object : kbYgk) {
                        kfKanbanMap.putAll(JsonUtils.toMap(object));
                    }
                    kfKanbanMap.put("type","4");
                    kfKanbanMap.put("KBName","员工看板");
                    list.add(kfKanbanMap);
                }

                if (PermissionUtils.hasPermission("990324")&&!SharedPrefUtils.getString3("COMMID").equals("0")) {
                    LinkedHashMap<String,String> kfKanbanMap = new LinkedHashMap<>();
                    for (JsonObject object : gjKanban) {
                        kfKanbanMap.putAll(JsonUtils.toMap(object));
                    }
                    kfKanbanMap.put("type","5");
                    kfKanbanMap.put("KBName","管家看板");
                    list.add(kfKanbanMap);
                }

                // The banner is kept as raw JSON text under bannerResult only when it has a
                // non-null path. The empty JsonObject substituted on error has no path, so in that
                // case it is only logged.
                if (banner.has("path") && !banner.get("path").isJsonNull()
                        && !StringUtils.isEmpty(String.valueOf(banner.get("path"))))
                {
                    LinkedHashMap<String,String> bannerMap = new LinkedHashMap<>();
                    bannerMap.put("type","banner");
                    bannerMap.put("bannerResult",banner.toString());
                    list.add(bannerMap);
                }
                else
                {
                    Log.e("result","BannerData:"+banner.toString());
                }
                return list;
            }
        }

        ).subscribe(new ResponseObserver<List<LinkedHashMap<String,String>>>() {
            @Override
            public void _onError(String message) {
                // On failure the panels are cleared but the screen still renders, so menus and
                // tables loaded elsewhere stay visible.
                view.showText(message);
                clearDashboardList();
                showDashboard(dashboardList);
            }

            @Override
            public void _onNext(List<LinkedHashMap<String, String>> value) {
                // Clearing first makes each load replace the panel list instead of appending to
                // it.
                clearDashboardList();
                dashboardList.addAll(value);
                showDashboard(dashboardList);
            }
        });
    }

    /**
     * On success the work menu replaces menuList. Either way the screen re-renders with the
     * current panels, so after an error the last menus are still shown.
     */
    private void loadWorkMenu() {
        ButlerApiClient.getInstance().loadWorkMenus(view, new ResponseObserver<List<WorkMenuResp>>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
                if (dashboardList.size() == 0) {
                    clearDashboardList();
                }
                showDashboard(dashboardList);
            }

            @Override
            public void _onNext(List<WorkMenuResp> value) {
                menuList.clear();
                menuList.addAll(value);
                if (dashboardList.size() == 0) {
                    clearDashboardList();
                }
                showDashboard(dashboardList);
            }
        });
    }

    /**
     * Sends the panel list to showTables, then rebuilds items from menuList and tableList and
     * passes them to complete with false. Because it reads only the shared fields, each callback
     * can call it and partial results build up on screen.
     */
    private void showDashboard(List<LinkedHashMap<String,String>> map) {
        items.clear();
        view.showTables(map);
        items.add(new WorkTitleResp(menuList));
        titleResp.setWorkMenuResp(tableList);
        items.add(titleResp);
        view.complete(items, false);
        view.showContent();
    }

    /**
     * Shows the project picker when the server returns at least one project. An empty list, null
     * or an error goes straight to loading the work menu instead.
     */
    private void loadProjects2() {
        ButlerApiClient.getInstance().loadProjects(view, new ResponseObserver<List<ChooseProjectResp>>(activity) {
            @Override
            public void _onError(String message) {
                loadWorkMenu();
                view.showText(message);
            }

            @Override
            public void _onNext(List<ChooseProjectResp> value) {
                if (value != null && value.size() > 0) {
                    view.showProjects(value);
                } else {
                    loadWorkMenu();
                }
            }
        });
    }

    private void clearDashboardList() {
        dashboardList.clear();
    }

    @Override
    public void loadProjects() {
        // LoginPresenter.saveUserInfo resets USER_CODE to an empty string, so the first call after
        // a login takes the user-code request path. That path stores USER_CODE and USER_ROLE
        // before loading projects; later calls skip the request.
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("USER_CODE"))) {
            loadProjects2();
        } else {
            ButlerApiClient.getInstance().loadUserCode(view, new ResponseObserver<UserCodeResp>(activity) {
                @Override
                public void _onError(String s) {
                    view.showText(s);
                    loadWorkMenu();
                }

                @Override
                public void _onNext(UserCodeResp returnResp) {
                    SharedPrefUtils.putString("USER_CODE", returnResp.getUserCode());
                    SharedPrefUtils.putBoolean("USER_ROLE", returnResp.isUserRole());
                    loadProjects2();
                }
            });
        }
    }

    @Override
    public PinKongTablesTitleResp getTablesTitle() {
        // Returns the same object that showDashboard updates, so callers see the table list from
        // the latest render.
        return titleResp;
    }

    @Override
    public void loadPermission() {
        // Permission results are cached as JSON in the TIANWEN_PERMISSION preference, and on
        // failure the cached copy, if any, is parsed back. The dashboard loads after either
        // outcome.
        ButlerApiClient.getInstance().loadPermissions(view, new ResponseObserver<PermissionResp>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
                if (StringUtils.isNotEmpty(SharedPrefUtils.getString3("TIANWEN_PERMISSION"))) {
                    permission = new Gson().fromJson(SharedPrefUtils.getString3("TIANWEN_PERMISSION"), PermissionResp.class);
                }
                loadDashboardData();
            }

            @Override
            public void _onNext(PermissionResp value) {
                permission = value;
                SharedPrefUtils.putString("TIANWEN_PERMISSION", new Gson().toJson(value));
                loadDashboardData();
            }
        });
        // The work menu does not wait for permissions; it starts at once, alongside the permission
        // request.
        loadWorkMenu();
    }

    @Override
    public void loadHousings() {
        // Saves housings with their builds through HousingDao. Nothing is rendered; only errors
        // are shown.
        ButlerApiClient.getInstance().loadHousings(view, new ResponseObserver<List<HousingResp>>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(List<HousingResp> value) {
                HousingDao.saveHousingWithBuilds(value);
            }
        });
    }

    @Override
    public void loadTables() {
        // On success tableList is replaced by the server result and the screen re-renders; on
        // error the previous tables stay.
        ButlerApiClient.getInstance().loadPinKongTable(view, new ResponseObserver<BaseRespNew<List<PinKongTableResp>>>(activity) {
            @Override
            public void _onError(String message) {
                view.showText(message);
                if (dashboardList.size() == 0) {
                    clearDashboardList();
                }
                showDashboard(dashboardList);
            }

            @Override
            public void _onNext(BaseRespNew<List<PinKongTableResp>> value) {
                tableList.clear();
                tableList.addAll(value.getResult());
                if (dashboardList.size() == 0) {
                    clearDashboardList();
                }
                showDashboard(dashboardList);
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads only the panels and the tables; the work menu and permissions keep their earlier
        // values.
        loadDashboardData();
        loadTables();
    }

    @Override
    public void loadMore() {

    }
}
