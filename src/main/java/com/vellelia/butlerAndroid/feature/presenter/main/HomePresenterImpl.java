/*
 * Drives the home screen, which shows dashboard cards above a work menu. loadUserCode fetches and
 * caches a user code, then loads projects. If there are no projects, or either request fails, it
 * loads the work menus instead. loadPermission caches permissions and then loads the dashboard,
 * while loadMenus starts at once without waiting. The dashboard and menu callbacks share mapList
 * and workMenus, and each redraws through showDashboard, so the screen first shows whatever has
 * arrived and is drawn again when the other result comes in.
 */
package com.vellelia.butlerAndroid.feature.presenter.main;

import android.util.Log;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.contract.HomeContract;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserCodeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WaitOpenResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkTitleResp;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.JsonUtils;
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
import java.util.Map;

public class HomePresenterImpl implements HomeContract.HomePresenter {

    private HomeContract.HomeView view;

    /**
     * Rows handed to view.complete; rebuilt from scratch on every showDashboard call.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Latest work menus; replaced in place by loadMenus and read when the title row is built.
     */
    private List<WorkMenuResp> workMenus = new ArrayList<>();
    /**
     * One map per dashboard card, in display order. It is cleared and refilled in place, so the
     * same list instance is passed to the view each time.
     */
    private List<LinkedHashMap<String, String>> mapList = new ArrayList<>();
    private LinkedHashMap<String, String> dashboardMap = new LinkedHashMap<>();
    private BaseActivity activity;
    private PermissionResp permission;


    public HomePresenterImpl(HomeContract.HomeView mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    /**
     * Redraws the whole screen from the shared state. The cards go to showMapList, and the list
     * always gets exactly two rows: a WorkTitleResp holding the current menus, then a
     * WaitOpenResp. These are passed to complete with false before the content is shown.
     */
    private void showDashboard(List<LinkedHashMap<String, String>> map) {
        dataList.clear();
        view.showMapList(map);
        dataList.add(new WorkTitleResp(workMenus));
        dataList.add(new WaitOpenResp());
        view.complete(dataList, false);
        view.showContent();
    }

    // 无项目列表, 则加载菜单
    private void loadProjects() {
        // A non-empty project list goes to the view, and menus are not loaded here. An empty or
        // null list, or an error, falls through to loadMenus so the screen still fills.
        ApiManager.getInstance().getProjects(view, new ApiObserver<List<ChooseProjectResp>>(activity) {
            @Override
            public void _onError(String msg) {
                loadMenus();
                view.showText(msg);
            }

            @Override
            public void _onNext(List<ChooseProjectResp> value) {
                if (value != null && value.size() > 0) {
                    view.showProjects(value);
                } else {
                    loadMenus();
                }
            }
        });
    }

    private void clearMapList() {
        mapList.clear();
    }

    /**
     * Fetches all nine dashboard sources together and turns them into card maps, filtered by the
     * user's permission codes.
     */
    private void loadDashboard() {
        // zip emits once, after every source has produced its value. Each source turns its own
        // error into an empty list, or an empty JsonObject for the banner. One failed request
        // therefore leaves its card with only placeholders or labels instead of failing the whole
        // dashboard.
        Observable.zip(
                ApiManager.getInstance().getProjectDashboard(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getOrderDashboard(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getEnvDashboard(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getServiceStats(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getServiceTodo(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getStaffList(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getStaffExtra(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getManagerList(view).onErrorReturn(throwable -> new ArrayList<>()),

                ApiManager.getInstance().getBanner(view).onErrorReturn(throwable1 -> new JsonObject()),

                new Function9<List<JsonObject>, List<JsonObject>, List<JsonObject>,
                        List<JsonObject>, List<JsonObject>, List<JsonObject>,
                        List<JsonObject>, List<JsonObject>, JsonObject,
                        List<LinkedHashMap<String, String>>>() {
                    // pdaList feeds the staff card, pdaTop5List feeds the manager card, and
                    // bannerResult feeds the banner entry.
                    @Override
                    public List<LinkedHashMap<String, String>> apply(List<JsonObject> projectList,
                                                                     List<JsonObject> orderList,
                                                                     List<JsonObject> envList,
                                                                     List<JsonObject> serviceList,
                                                                     List<JsonObject> serviceTodoList,
                                                                     List<JsonObject> pdaList,
                                                                     List<JsonObject> pdaDayList,
                                                                     List<JsonObject> pdaTop5List,
                                                                     JsonObject bannerResult) throws Exception {
                        // Cards are appended in a fixed order: project, order, environment,
                        // service, staff, manager, then banner, regardless of which request
                        // finished first. A card whose permission code the user lacks is simply
                        // left out.
                        List<LinkedHashMap<String, String>> dashList = new ArrayList<>();

                        /**
                         * 工程看板
                         */
                        if (PermissionUtils.hasPermission("990328")) {
                            // Every row is flattened and merged into one map, so a key repeated
                            // across rows keeps the last value, e.g. rows {a:1} and {a:2,b:3} give
                            // {a:2,b:3}.
                            LinkedHashMap<String, String> projectMap = new LinkedHashMap<>();

                            for (JsonObject projectResp : projectList) {
                                Map<String, String> tempMap = JsonUtils.toMap(projectResp);
                                projectMap.putAll(tempMap);
                            }

                            // type and KBName are written after the data, so they override any
                            // same-named response keys. type tells the cards apart: 0 project, 1
                            // order, 2 environment, 3 service, 4 staff, 5 manager, plus banner.
                            projectMap.put("type", "0");
                            projectMap.put("KBName", "工程看板");
                            dashList.add(projectMap);
                        }


                        /**
                         * 秩序看板
                         */
                        if (PermissionUtils.hasPermission("990326")) {

                            // Same merge as the project card, tagged type 1.
                            LinkedHashMap<String, String> orderMap = new LinkedHashMap<>();

                            for (JsonObject orderResp : orderList) {
                                Map<String, String> tempMap = JsonUtils.toMap(orderResp);
                                orderMap.putAll(tempMap);
                            }


                            orderMap.put("type", "1");
                            orderMap.put("KBName", "秩序看板");
                            dashList.add(orderMap);
                        }

                        /**
                         * 环境看板
                         */
                        if (PermissionUtils.hasPermission("990325")) {

                            // Same merge again, tagged type 2.
                            LinkedHashMap<String, String> envMap = new LinkedHashMap<>();

                            for (JsonObject envResp : envList) {
                                Map<String, String> tempMap = JsonUtils.toMap(envResp);
                                envMap.putAll(tempMap);
                            }

                            envMap.put("type", "2");
                            envMap.put("KBName", "环境看板");
                            dashList.add(envMap);
                        }

                        /**
                         * 客服数据看板
                         */
                        if (PermissionUtils.hasPermission("990327")) {
                            LinkedHashMap<String, String> serviceMap = new LinkedHashMap<>();

                            // An empty stats list, including one substituted after a failed
                            // request, fills its four labels with -- so the card still shows them.
                            if (serviceList.size() == 0) {
                                serviceMap.put("本月全口径收缴率", "--");
                                serviceMap.put("本月清欠率", "--");
                                serviceMap.put("本月报事完结率", "--");
                                serviceMap.put("本月报事回访满意度", "--");
                            } else {
                                for (JsonObject serviceResp : serviceList) {
                                    Map<String, String> tempMap = JsonUtils.toMap(serviceResp);
                                    serviceMap.putAll(tempMap);
                                }
                            }

                            if (serviceTodoList.size() == 0) {
                                serviceMap.put("投诉未完成条数", "--");
                                serviceMap.put("待处理任务数", "--");
                            } else {
                                for (JsonObject serviceResp : serviceTodoList) {
                                    Map<String, String> tempMap = JsonUtils.toMap(serviceResp);
                                    serviceMap.putAll(tempMap);
                                }
                            }

                            serviceMap.put("type", "3");
                            serviceMap.put("KBName", "客服看板");
                            dashList.add(serviceMap);
                        }

                        /**
                         * 员工看板
                         */
                        if (PermissionUtils.hasPermission("990330")) {

                            // The staff card also needs the stored COMMID to differ from "0". With
                            // "0" it is omitted even when the permission is held.
                            if (!SharedPrefUtils.getString("COMMID").equals("0")) {
                                LinkedHashMap<String, String> pdaMap = new LinkedHashMap<>();
                                for (JsonObject pdaResp : pdaList) {
                                    Map<String, String> tempMap = JsonUtils.toMap(pdaResp);
                                    pdaMap.putAll(tempMap);
                                }

                                pdaMap.put("type", "4");
                                pdaMap.put("KBName", "员工看板");
                                dashList.add(pdaMap);
                            }
                        }

                        /**
                         * 管家看板
                         */
                        if (PermissionUtils.hasPermission("990324")) {

                            // The same COMMID rule applies to the manager card, tagged type 5.
                            if (!SharedPrefUtils.getString("COMMID").equals("0")) {
                                LinkedHashMap<String, String> pdaTop5Map = new LinkedHashMap<>();
                                for (JsonObject pdaTop5Resp : pdaTop5List) {
                                    Map<String, String> tempMap = JsonUtils.toMap(pdaTop5Resp);
                                    pdaTop5Map.putAll(tempMap);
                                }
                                pdaTop5Map.put("type", "5");
                                pdaTop5Map.put("KBName", "管家看板");
                                dashList.add(pdaTop5Map);
                            }
                        }

                        /**
                         * Banner
                         */
                        if (bannerResult.has("path") && !bannerResult.get("path").isJsonNull()
                                && !StringUtils.isEmpty(String.valueOf(bannerResult.get("path")))) {
                            // Reached only when path exists, is not JSON null and its text is
                            // non-empty. The whole object is stored as its JSON text under
                            // bannerResult.
                            LinkedHashMap<String, String> bannerMap = new LinkedHashMap<>();
                            bannerMap.put("type", "banner");
                            bannerMap.put("bannerResult", bannerResult.toString());
                            dashList.add(bannerMap);
                        } else {
                            // The empty object substituted after a failed banner request has no
                            // path and lands here, so no banner card is added.
                            Log.e("result", "BannerData:" + bannerResult.toString());
                        }
                        return dashList;
                    }
                }).subscribe(new ApiObserver<List<LinkedHashMap<String, String>>>() {
            // Sources already recover from their own errors, so this catches failures in the
            // combining step. The cards are cleared and the screen is redrawn with the menus
            // alone.
            @Override
            public void _onError(String msg) {
                view.showText(msg);
                clearMapList();
                showDashboard(mapList);
            }

            @Override
            public void _onNext(List<LinkedHashMap<String, String>> value) {
                // Replaces the cards in place rather than assigning a new list, keeping mapList
                // the single shared instance.
                clearMapList();
                mapList.addAll(value);
                showDashboard(mapList);
            }
        });
    }

    /**
     * Replaces workMenus and redraws with whatever cards mapList holds. On error the old menus are
     * kept and the screen is still redrawn.
     */
    private void loadMenus() {
        ApiManager.getInstance().getWorkMenus(view, new ApiObserver<List<WorkMenuResp>>(activity) {
            @Override
            public void _onError(String msg) {
                view.showText(msg);

                if (mapList.size() == 0) {
                    clearMapList();
                }
                showDashboard(mapList);
            }

            @Override
            public void _onNext(List<WorkMenuResp> value) {
                workMenus.clear();
                workMenus.addAll(value);

                if (mapList.size() == 0) {
                    clearMapList();
                }

                showDashboard(mapList);
            }
        });
    }

    // 已有用户编码则加载项目, 否则先获取编码
    @Override
    public void loadUserCode() {
        // A cached code skips the request. Otherwise the fetched code and role are stored first,
        // so the next call takes this shortcut.
        if (StringUtils.isNotEmpty(SharedPrefUtils.getString("USER_CODE"))) {
            loadProjects();
        } else {
            ApiManager.getInstance().getUserCode(view, new ApiObserver<UserCodeResp>(activity) {
                @Override
                public void _onError(String msg) {
                    // Without a code, projects are skipped and the menus are loaded directly.
                    view.showText(msg);
                    loadMenus();
                }

                @Override
                public void _onNext(UserCodeResp value) {
                    SharedPrefUtils.putString("USER_CODE", value.getUserCode());
                    SharedPrefUtils.putBoolean("USER_ROLE", value.isUserRole());

                    loadProjects();
                }
            });
        }
    }

    // 获取房屋
    @Override
    public void loadHousing() {
        // Fetched houses are handed to HousingDao.saveAll without redrawing the view, and an error
        // only shows its message.
        ApiManager.getInstance().getHousing(view, new ApiObserver<List<HousingResp>>(activity) {
            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

            @Override
            public void _onNext(List<HousingResp> value) {
                HousingDao.saveAll(value);
            }
        });
    }


    // 获取权限, 失败时读取本地缓存
    @Override
    public void loadPermission() {
        // A fresh response is cached as JSON under TIANWEN_PERMISSION. When the request fails, the
        // cached copy is read back if there is one. Either way loadDashboard follows, so cards are
        // built only after the permission attempt finishes.
        ApiManager.getInstance().getPermission(view, new ApiObserver<PermissionResp>(activity) {
            @Override
            public void _onError(String msg) {
                view.showText(msg);

                if (StringUtils.isNotEmpty(SharedPrefUtils.getString("TIANWEN_PERMISSION"))) {
                    permission = new Gson().fromJson(SharedPrefUtils.getString("TIANWEN_PERMISSION"), PermissionResp.class);
                }

                loadDashboard();
            }

            @Override
            public void _onNext(PermissionResp value) {
                permission = value;

                SharedPrefUtils.putString("TIANWEN_PERMISSION", new Gson().toJson(value));

                loadDashboard();
            }
        });

        // Runs straight away rather than after the permission callback, so the menus may draw
        // before the cards and showDashboard runs again when the dashboard arrives.
        loadMenus();
    }

    @Override
    public void refresh() {
        /**
         * 看板刷新
         */
        loadDashboard();
    }
}
