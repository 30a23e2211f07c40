/*
 * Declares the Retrofit HTTP calls the app makes. Each call returns an RxJava Observable that
 * sends its request once subscribed and emits the parsed reply. Two request styles sit side by
 * side. Calls whose platform header is tianwen name the server operation through Class and Command
 * headers: GET calls use the relative path "." with a query map, and POST calls use "?Project=dy"
 * with a JSON body. Calls marked pingtai, woadmin or xg use REST-style paths instead. Most replies
 * are unwrapped from BaseResp, BaseRespNew or BaseBillResp wrappers, while the two download calls
 * return the raw ResponseBody.
 */
package com.vellelia.butlerAndroid.api;

import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseBillPageResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseBillResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillReceiptResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillStatisticResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildingResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CacheLogRecordModel;
import com.vellelia.butlerAndroid.mvp.model.resp.CarInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CarparkResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CarsInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailRespV2;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CostNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CustTypeDYResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ExamineListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FamilyInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesAmountResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseRespV2;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesStandardResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FollowUpDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.GetArrearsTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.HousingResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.KeeperListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ListResp2;
import com.vellelia.butlerAndroid.mvp.model.resp.LogReportResult;
import com.vellelia.butlerAndroid.mvp.model.resp.MaterialDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MyWorkOrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.NewsBaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderCodeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderTotalV2Resp;
import com.vellelia.butlerAndroid.mvp.model.resp.ParkingInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PayInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordDataResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PaymentRecordResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTableResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostCloseListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostQueryListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostRemarkResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostSmallTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostWayResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PreStoreListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PrestoredInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PushMessageResultResp;
import com.vellelia.butlerAndroid.mvp.model.resp.QRCodeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.QRDataResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ReportingInformationResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RobOrDispatchListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomOrPublicMeterTotalResp;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomStateInfo;
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ScreenResultResp;
import com.vellelia.butlerAndroid.mvp.model.resp.SendLetterHistoryDyResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StopCarInfoResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreMaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreUseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TianWenResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketCustomResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketFeesResp;
import com.vellelia.butlerAndroid.mvp.model.resp.TicketRecordResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UrgeFeeHistoryDyResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserCodeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserToken;
import com.vellelia.butlerAndroid.mvp.model.resp.VersionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkBenchResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.veltalin.compontent_widget.model.CustomerLevelType;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ButlerApi {
    //<editor-fold desc="账户相关">
    /**
     * 获取工作菜单
     */
    @Headers({"platform:pingtai"})
    @GET("sys/modules")
    Observable<BaseResp<List<WorkMenuResp>>> getWorkMenus(@QueryMap Map<String, String> maps);

    /**
     * 登出
     */
    @Headers({"platform:pingtai"})
    @GET("sys/logout")
    Observable<BaseResp> logout(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="登录相关">

    /**
     * LoginIng
     * 是否登录
     */
    @Headers({"platform:tianwen", "Class: BaseInfo_DY", "Command: LoginIng"})
    @GET(".")
    Observable<BaseResp<TianWenResp>> loginTianWen(@QueryMap Map<String, String> maps);

    /**
     * QueryCheckOut
     * 查询出库物料明细
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryCheckOut", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MaterialDetailListResp>>> getPinKongList(@Body Map<String, String> dataParams, @Query("Mac") String Mac);

    /**
     * 用户登录
     */
    @Headers({"platform:pingtai"})
    @POST("sys/oauth/login")
    Observable<BaseResp<UserToken>> userLogin(@Body Map<String, String> maps);
    //</editor-fold>

    /**
     * 工作台权限
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/perms")
    Observable<BaseResp<PermissionResp>> getDesktopPermission(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetAppDesktopBadge
     * 工作台角标
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetAppDesktopBadge", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<JsonObject>> getAppDesktopBadge(@Body Map<String, String> maps, @Query("Mac") String mac);

    //<editor-fold desc="工作台看板">

    /**
     * 工作台看板
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanban(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * Sends exactly the request that getDesktopKanban sends, with the same path, platform and JSON
     * headers, body map and Mac query. The reply list is left as untyped JsonObject entries. The
     * two methods differ only in their Java name, so editing the annotations of one leaves the
     * other unchanged.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanBoard(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * Another call to the same kanban endpoint with an identical signature. None of these methods
     * delegates to another, so any change to the endpoint path or header set must be made on each
     * of them separately.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanCards(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * Like its neighbours, this method parses the kanban reply into List<JsonObject>. A card field
     * is therefore read by looking it up by string key, and a key the server leaves out yields
     * null from JsonObject.get rather than failing the parse.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanItems(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * The body map is serialized as the JSON request body, so the keys the caller puts in it
     * decide what the kanban endpoint receives. This method adds nothing of its own to that map
     * beyond the Mac query parameter.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanData(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * As with the other kanban methods, nothing is sent until the returned Observable is
     * subscribed. Each subscription issues a fresh POST, so subscribing twice asks the server
     * twice.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanList(@Body Map<String, String> maps, @Query("Mac") String mac);

    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanPanel(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * The last of the kanban variants, with the same request and reply shape as getDesktopKanban.
     * A non-2xx HTTP status reaches the subscriber through onError as an exception, not as a
     * BaseResp value, so failures from the server wrapper and from the transport arrive by
     * different routes.
     */
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    @POST("sys/app/desktop/kanban")
    Observable<BaseResp<List<JsonObject>>> getDesktopKanbanSummary(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="项目选择">

    /**
     * OrganList
     * 获取项目列表
     */
    @Headers({"platform:tianwen", "Class: SwitchSystem", "Command: OrganList", "Content-Type:application/json"})
    @GET(".")
    Observable<BaseResp<List<ChooseProjectResp>>> getOrganList(@QueryMap Map<String, String> maps);

    /**
     * GetCommV2
     * 获取小区列表
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCommV2"})
    Observable<BaseResp<List<HousingResp>>> getCommunityList(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="缴费相关">

    /**
     * getFeesAge
     * 搜索费用
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetFeesAgeV2"})
    Observable<BaseResp<List<PaymentListResp>>> getFeesAge(@QueryMap Map<String, String> maps);

    /**
     * GetCustRoomV2
     * 客户房屋列表
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustRoomV2"})
    Observable<BaseResp<List<PaymentDetailListResp>>> getCustRoomV2(@QueryMap Map<String, String> maps);

    /**
     * CheckArrearsListV2
     * 费用列表
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: CheckArrearsListV2"})
    Observable<BaseResp<List<FeesItemResp>>> checkArrearsList(@QueryMap Map<String, String> maps);

    /**
     * GetCustomerInfoV2
     * 客户缴费信息
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustomerInfoV2"})
    Observable<BaseResp<PaymentDetailResp>> getCustomerInfoV2(@QueryMap Map<String, String> maps);

    /**
     * CalcPrecAmountV2
     * 计算预存金额
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: CalcPrecAmountV2"})
    Observable<BaseResp<FeesAmountResp>> calcPrecAmount(@QueryMap Map<String, String> maps);

    /**
     * GetFeesOutlineV2
     * 费用汇总
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetFeesOutlineV2"})
    Observable<BaseResp<FeesTotalResp>> getFeesOutlineV2(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="我的">

    /**
     * GetUserCode
     * 获取用户编码
     */
    @Headers({"platform:tianwen", "Class: DYAppDesktop", "Command: GetUserCode", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<UserCodeResp>> getUserCode(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="工作台">

    /**
     * 我的工单-搜索列表
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMyIncidentList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MyWorkOrderListResp>>> getMyIncidentList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * 督办工单-搜索列表
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMySuperviseIncidentList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MyWorkOrderListResp>>> getSuperviseIncidentList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * 同岗工单-搜索列表
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMySamePostIncidentList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MyWorkOrderListResp>>> getSamePostIncidentList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentInfo
     * 工单信息
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetIncidentInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostRemarkResp>>> getIncidentInfo(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * addIncidentReceive
     * 接单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentReceiveV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addIncidentReceive(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * 工单流转
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentTransmitV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addIncidentTransmit(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentProcessingVerbalTransmit
     * 口头流转
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentProcessingVerbalTransmit", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentProcessingVerbalTransmit(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentTranspondV2
     * 工单转发
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentTranspondV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentTranspondV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentReassign
     * 再派单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAssignV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentReassign(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentDealV2
     * 工单处理
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDealV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentDealV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentApprovalV2
     * 添加审核
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddIncidentApprovalV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentApprovalV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentUnnormalCloseV2
     * 申请异常关单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentUnnormalCloseApplyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentUnnormalCloseV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentCloseV2
     * 已解决
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentCloseV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentCloseV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentAcceptV2
     * 受理工单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAcceptV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentAcceptV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * AddComplaintV2
     * 添加投诉
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddComplaintV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addComplaintV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetComplaintDetailV2
     * 投诉详情
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetComplaintDetailV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ComplaintRestoreResp>>> getComplaintDetailV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * AddIncidentProcessListV2
     * 添加处理过程
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddIncidentProcessListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addIncidentProcessListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentProcessListV2
     * 处理过程
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentProcessListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<DisposeDetailResp>>> getIncidentProcessListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentArrivedV2
     * 到场
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentArrivedV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentArrivedV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentRetreatV2
     * 退单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentRetreatV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentRetreatV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentRetreatMTV2
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentRetreatMTV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentRetreatMTV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentUrgeV2
     * 催单
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentUrgeV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentUrgeV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentDelayApplyV2
     * 申请延期
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDelayApplyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentDelayApplyV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentAssistApplyV2
     * 申请协助
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAssistApplyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentAssistApplyV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentDiscardApplyV2
     * 申请废弃
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDiscardApplyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> incidentDiscardApplyV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentSearchV2
     * 工单查询
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentSearchV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostQueryListResp>>> incidentSearchV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentDetailV2
     * 工单详情
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentDetailV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<IncidentDetail>> getIncidentDetailV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentCloseListV2
     * 关单列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentCloseListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostCloseListResp>>> getIncidentCloseListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentCloseDetailV2
     * 关单详情
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentCloseDetailV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<CloseDetailRespV2>> getIncidentCloseDetailV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentReplyBackListV2
     * 回访列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentReplyBackListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CloseDetailResp>>> getIncidentReplyBackListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentFollowHistoryV2
     * 追单历史
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentFollowHistoryV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FollowUpDetailResp>>> getIncidentFollowHistoryV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentFeesV2
     * 工单费用
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentFeesV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FeesDetailListResp>>> getIncidentFeesV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentPoolListV2
     * 抢单/派单池
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPoolListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<RobOrDispatchListResp>>> getIncidentPoolListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentHandleListV2
     * 工作台-处理列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentHandleListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<WorkBenchResp>>> getIncidentHandleListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentWorkbenchWaringListV2
     * 工作台-预警列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchWaringListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<ListResp2<List<WorkBenchResp>>>> getIncidentWorkbenchWarningListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentWorkbenchAuditListV2
     * 工作台-审核列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchAuditListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<WorkBenchResp>>> getIncidentWorkbenchAuditListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentWorkbenchAssignmentListV2
     * 工作台-分派列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchAssignmentListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<WorkBenchResp>>> getIncidentWorkbenchAssignmentListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * QueryAssignmentUser
     * 可分派人员
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryAssignmentUser", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ProjectPeopleResp>>> queryAssignmentUser(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * QueryHandle
     * 处理人员
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryHandle", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ProjectPeopleResp>>> queryHandle(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * editHouseHold
     * 修改住户
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: EditHouseHold", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> editHouseHold(@Body Map<String, String> maps, @Query("Mac") String Mac);
    //</editor-fold>

    //<editor-fold desc="房号">

    /**
     * UpdateCustType
     * 修改客户类型
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: UpdateCustType", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> updateCustType(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustTypeLevel
     * 获取客户类型
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetCustTypeLevel", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CustomerLevelType>>> getCustTypeLevel(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * UpdateCust
     * 修改客户
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: UpdateCust", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> updateCustName(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="选择住户">

    /**
     * AddHouseHold
     * 添加住户信息
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: AddHouseHold", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addHouseHold(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * ChangeCustName
     * 修改客户信息
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: ChangeCustName", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> changeCustName(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetFloorRoomList
     * 按楼栋搜索房间
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetFloorRoomList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HouseNumberResp>>> getFloorRoomList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * QueryIncidentRoom
     * 工单房间搜索
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryIncidentRoom", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HouseNumberResp>>> queryIncidentRoom(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getAuditListV2
     * 获取审核池列表
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentAuditListV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ExamineListResp>>> getAuditListV2(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="房屋信息">

    /**
     * GetFloorList
     * 楼栋搜索
     */
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetFloorList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HouseNumberResp>>> getFloorList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetUnitList
     * 单元搜索
     */
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetUnitList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HouseNumberResp>>> getUnitList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetRoomOrPublicMeterTotal
     * 获取公用表总数-公用表数量
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: GetRoomOrPublicMeterTotal", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<RoomOrPublicMeterTotalResp>> getRoomOrPublicMeterTotal(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * RoomMeterList
     * 房间仪表信息
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: RoomMeterList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MeterListResp>>> getRoomMeterList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetBuildingList
     * 楼栋列表-单元
     */
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetBuildingList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HouseNumberResp>>> getBuildingList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetBuildingList
     * 楼栋列表
     */
    @Headers({"platform:tianwen", "Class: RoomManage", "Command: GetBuildingList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<BuildingResp>>> getRoomBuildingList(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="账单">

    /**
     * GetCustInfo_roomV2
     * 预存单
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_roomV2"})
    Observable<BaseResp<List<PreStoreListResp>>> getPreStoreListByRoom(@QueryMap Map<String, String> maps);

    /**
     * GetCustInfo_roomViewV2
     * 预存单详情
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_roomViewV2"})
    Observable<BaseResp<PreStoreListResp>> getCustInfoRoomView(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="账单中心">

    /**
     * 账单统计
     */
    @Headers({"platform:pingtai", "Command:billcenter"})
    @POST("bpa/billing/order/statistic")
    Observable<BaseBillResp<BillStatisticResp>> getBillStatistic(@Body RequestBody requestBody);

    /**
     * 账单列表
     */
    @Headers({"platform:pingtai", "Command:billcenter"})
    @POST("bpa/billing/order/list")
    Observable<BaseBillResp<BaseBillPageResp<BillListItemResp>>> getBillOrderList(@Body RequestBody requestBody);

    /**
     * 账单详情
     */
    @GET("bpa/billing/order/detail/{orderNo}")
    @Headers({"platform:pingtai", "Command:billcenter"})
    Observable<BaseBillResp<BillListItemResp>> getBillOrderDetail(@Path("orderNo") String orderNo);

    /**
     * 收据详情
     */
    @GET("bpa/billing/receipt/detail/{orderNo}")
    @Headers({"platform:pingtai", "Command:billcenter"})
    Observable<BaseBillResp<BillReceiptResp>> getBillReceiptDetail(@Path("orderNo") String orderNo);

    /**
     * 发送收据短信
     */
    @Headers({"platform:pingtai", "Command:billcenter"})
    @POST("bpa/billing/receipt/sms/send")
    Observable<BaseBillResp<Object>> sendBillReceiptSms(@Body RequestBody requestBody);

    /**
     * 手动入账
     */
    @GET("bpa/billing/bookentry/mannual/order/{orderNo}")
    @Headers({"platform:pingtai", "Command:billcenter"})
    Observable<BaseBillResp<String>> manualBookEntryOrder(@Path("orderNo") String orderNo);

    /**
     * 生成支付二维码
     */
    @Headers({"platform:pingtai", "Command:billcenter"})
    @POST("pay/qrcode/create")
    Observable<BaseBillResp<OrderCodeResp>> createPayQrCode(@Body RequestBody requestBody, @Query("orderBusinessType") String orderBusinessType);
    //</editor-fold>

    //<editor-fold desc="票据账单">

    /**
     * SendLetterHistoryDy
     * 发函历史
     * Command:SendLetterHistoryDy
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: SendLetterHistoryDy", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<SendLetterHistoryDyResp>>> getSendLetterHistoryDy(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * UrgeFeeHistoryDy
     * 催费历史
     * Command:UrgeFeeHistoryDy
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: UrgeFeeHistoryDy", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<UrgeFeeHistoryDyResp>>> getUrgeFeeHistoryDy(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * addUrgeFeeHistoryDy
     * 添加催费信息
     * Command:AddUrgeInfo
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: AddUrgeInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addUrgeFeeHistoryDy(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getInvoiceFees
     * 获取票据-费用列表
     * Command:GetInvoiceFeesList
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetInvoiceFeesList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<TicketFeesResp>>> getInvoiceFees(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getCustomerNames
     * 获取业主
     * Command:GetCustomerList
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetCustomerList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<TicketCustomResp>>> getCustomerNames(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * SaveCheckOut
     * 协助领料
     * Command:SaveCheckOut
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: SaveCheckOut", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentCheckOutId(@Body Map<String, Object> maps, @Query("Mac") String mac);

    /**
     * VerificationCheckOutNum
     * 校验领料数量
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: VerificationCheckOutNum", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> verificationCheckOutNum(@Body Map<String, Object> maps, @Query("Mac") String mac);

    /**
     * GenerateInvoiceQRCode
     * 生成票据二维码
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GenerateInvoiceQRCode", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> generateInvoiceQRCode(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * 作废票据
     * Command:Cancal
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: Cancal", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp> getCancelInvoiceFees(@Body Map<String, String> maps, @Query("Mac") String mac);


    /**
     * GetInvoiceList
     * 获取开票历史/跳转打印
     * Command:GetInvoiceList
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetInvoiceList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<TicketRecordResp>>> getInvoiceList(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="费用明细">

    /**
     * getCostItems
     * 费用明细
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCostItemV2"})
    Observable<BaseResp<List<FeesItemResp>>> getCostItems(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="仪表">

    /**
     * PublicMeterInsUpdate
     * 修改仪表
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: PublicMeterInsUpdate", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> updatePublicMeter(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * PublicMeterList
     * 获取公用表总数-公用表列表
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: PublicMeterList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<MeterListResp>>> getPublicMeterList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetBuildRoomUnreadMeters
     * 抄表提醒
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: GetBuildRoomUnreadMeters", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getBuildRoomUnreadMeters(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * CustMeterInsUpdate
     * 修改用户表
     */
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: CustMeterInsUpdate", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> updateCustMeter(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="公共函数">

    /**
     * getHousekeepers
     * 管家
     * <p>
     * Command:Gethousekeeper
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: Gethousekeeper", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<KeeperListResp>>> getHousekeepers(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getIncidentRegionals
     * 区域
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentRegionalsV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentRegionals(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentPublicPosition
     * 公共区域
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPublicPositionV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentPublicPosition(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentPublicFunction
     * 公共设备
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPublicFunctionV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentPublicFunction(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * IncidentEquipments
     * 公共设施
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentEquipmentsV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentEquipments(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentServiceCostItemStandardList
     * 收费标准
     */
    @Headers({"platform:tianwen", "Class: IncidentAcceptManage", "Command: GetIncidentServiceCostItemStandardList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FeesStandardResp>>> getIncidentCostItemStandard(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentServiceCostItemList
     * 服务项目
     */
    @Headers({"platform:tianwen", "Class: IncidentAcceptManage", "Command: GetIncidentServiceCostItemList", "Content-Type:application/json"})
    @GET(".")
    Observable<BaseResp<List<FeesChooseRespV2>>> getIncidentCostItemList(@QueryMap Map<String, String> maps);

    /**
     * QueryFeesCostName
     * 费用名称选择
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryFeesCostName", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FeesChooseResp>>> queryFeesCostName(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetDictionaryIncidentMode
     * 工单形式
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetDictionaryIncidentMode", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostWayResp>>> getIncidentModeListV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentBigTypeV2
     * 大类
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentBigTypeV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostBigTypeResp>>> getIncidentBigTypeV2(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetIncidentSmallTypeV2
     * 小类
     */
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentSmallTypeV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PostSmallTypeResp>>> getIncidentSmallTypeV2(@Body Map<String, String> maps, @Query("Mac") String mac);


    /**
     * GetCostNameList
     * 费用名称
     */
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetCostNameList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CostNameResp>>> getInvoiceCostNameList(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="设备列表">

    /**
     * getQueryWareHouseName
     * 获取仓库名称
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryWareHouseName", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<StoreNameResp>>> getWareHouseName(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getUseList
     * 获取使用用途
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryPurpose", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<StoreUseResp>>> getUseList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getMaterialList
     * 获取设备列表
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryMaterial", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<StoreMaterialResp>>> getMaterialList(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="追单">

    /**
     * getIncidentFollow
     * 追单
     * <p>
     * Class: DY_DYJ_Incident,
     * Command: IncidentFollow,
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentFollow", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> getIncidentFollow(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="配置相关">

    /**
     * getLastVersion
     * 获取最新版本
     * <p/>
     * 检查最新版本信息
     *
     * @return
     */
    @GET("version/lastversion")
    @Headers("platform:pingtai")
    Observable<BaseResp<VersionResp>> getLastVersion(@QueryMap Map<String, String> map);

    /**
     * 上报采集数据
     */
    @POST("http://gateway.example/homepigeon/sys/gather/add")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:config_list", "API_SDK_TICKET:gather_add"})
    Observable<BaseRespNew> mobileSaveUserClockVol(@Body Map<String, String> map);


    //编辑
    @FormUrlEncoded
    @POST("http://auth.example/oauth/edit")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:YOUR_API_SDK_TOKEN", "API_SDK_TICKET:YOUR_API_SDK_TICKET"})
    Observable<BaseResp> getSysPostEdit(@FieldMap Map<String, String> map);

    /**
     * 上传日志
     */
    @POST("http://gateway.example/radish/openapi/log/info/print")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:config_list", "API_SDK_TICKET:gather_add"})
    Observable<BaseResp> postDyLogInfo(@Body List<CacheLogRecordModel> bean);

    /**
     * 获取日志上报配置
     */
    @Headers({"platform:pingtai", "API_SDK_TOKEN:config_list", "API_SDK_TICKET:gather_add"})
    @POST("http://gateway.example/homepigeon/sys/config/list")
    Observable<BaseRespNew<LogReportResult>> getSysPostList(@Body Map<String, String> maps);

    /**
     * 获取banner信息
     */
    @GET("banner/getBanner")
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    Observable<BaseResp<JsonObject>> getBanner(@QueryMap Map<String, String> map);

    /**
     * 品控表配置列表
     */
    @Headers("platform:woadmin")
    @POST("app/task/config/list")
    Observable<BaseRespNew<List<PinKongTableResp>>> getPinKongTableList(@QueryMap Map<String, String> maps);
    //</editor-fold>

    //<editor-fold desc="消息">

    /**
     * addIncidentFeesV2
     * 添加费用
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: AddIncidentFees", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<String>> addIncidentFeesV2(@Body Map<String, String> maps, @Query("Mac") String Mac);

    /**
     * getIncidentMessageList
     * 消息列表
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentPushMessage", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<NewsBaseResp>> getIncidentMessageList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * getPushMessageDetail
     * 消息详情
     */
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentPushMessageDetail", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<MobilePostNewsResp>> getPushMessageDetail(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * 推送消息反馈
     */
    @GET("homepigeon/oauth2/feedback")
    @Headers("platform:xg")
    Observable<BaseResp<PushMessageResultResp>> pushMessageFeedback(@Query("msgNo") String msgNo, @Query("toUser") String toUser,
                                                          @Query("status") int status);
    //</editor-fold>

    //<editor-fold desc="客户信息">

    /**
     * 获取车辆信息(PMS)
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ParkingInformationResp>>> getParkingInformation(@Body Map<String, String> maps, @Query("Mac") String Mac);

    /**
     * GetCustomerInfo
     * 客户信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<CustomerInfoResp>> getCustomerInfo(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 报事信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ReportingInformationResp>>> getReportingInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 家庭成员信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FamilyInformationResp>>> getFamilyInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 投诉信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ComplaintInformationResp>>> getComplaintInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 预存信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<PrestoredInformationResp>>> getPrestoredInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 房屋信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<HousingInformationResp>>> getHousingInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerInfo
     * 欠费信息
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<ArrearageDetailResp>> getCustomerArrearageInformation(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustomerList
     * 客户列表
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerList", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ScreenResultDetailResp>>> getCustomerList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetCustTypeDY
     * 客户类型
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustTypeDY", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CustTypeDYResp>>> getCustTypeDY(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchMobile
     * 按手机号模糊搜索
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchMobile", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CustomerInfoResp>>> fuzzySearchMobile(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchRoomSign
     * 按房号模糊搜索
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchRoomSign", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<RoomInfoResp>>> fuzzySearchRoomSign(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchParking
     * 按车位模糊搜索
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchParking", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CarInfoResp>>> fuzzySearchParking(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchCarpark
     * 按车场模糊搜索
     */
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchCarpark", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<CarparkResp>>> fuzzySearchCarpark(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="欠费">

    /**
     * ArrearageDetail_DyV2
     * 欠费详情
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: ArrearageDetail_DyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<ArrearageDetailResp>> getArrearageDetail(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchArrearageList_DyV2
     * 欠费列表搜索
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: FuzzySearchArrearageList_DyV2", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<ScreenResultResp>> fuzzySearchArrearageList(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * FuzzySearchCustName
     * 按客户名模糊搜索
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: FuzzySearchCustName", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<ScreenResp>>> fuzzySearchCustName(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetArrearsType
     * 欠费类型
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetArrearsType", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<GetArrearsTypeResp>>> getArrearsType(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetRoomStateCommDY
     * 房屋状态
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetRoomStateCommDY", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<RoomStateInfo>>> getRoomStateComm(@Body Map<String, String> maps, @Query("Mac") String mac);

    /**
     * GetRoomStateCommDY
     */
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetRoomStateCommDY", "Content-Type:application/json"})
    @POST("?Project=dy")
    Observable<BaseResp<List<FamilyInformationResp>>> getRoomStateCommFamily(@Body Map<String, String> maps, @Query("Mac") String mac);
    //</editor-fold>

    //<editor-fold desc="车辆相关">

    /**
     * 获取车辆信息(PMS)
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_ParkingV2"})
    Observable<BaseResp<List<CarsInfo>>> getCustInfoParkingV2(@QueryMap Map<String, String> maps);

    /**
     * 临停缴费记录
     */
    @GET("PayApp/GetOrderList")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<PaymentRecordResp>> getPayAppOrderList(@QueryMap Map<String, String> maps);

    /**
     * 按车牌查询临停缴费记录
     */
    @GET("PayApp/GetOrderListByCarNum")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<List<PaymentRecordDataResp>>> getOrderListByCarNum(@Query("commid") String commId, @Query("carNum") String carNum);

    /**
     * 临停缴费详情
     */
    @GET("PayApp/GetPayDetail")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<StopCarInfoResp>> getStopCarInfo(@Query("carNum") String carNum, @Query("commId") String commId);

    /**
     * 临停下单
     */
    @Headers({"platform:pingtai", "Command:temporary"})
    @POST("PayApp/PayGetOrder")
    Observable<BaseResp<PayInfoResp>> payGetOrder(@QueryMap Map<String, String> maps);

    /**
     * 获取支付二维码
     */
    @GET("PayApp/GetQRCode")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<QRDataResp>> getPayQRCode(@Query("orders") String orders);

    /**
     * 发送二维码短信
     */
    @GET("PayApp/SendQrCodeMsg")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<String>> sendQrCodeMsg(@Query("car_num") String carNum, @Query("tel") String tel, @Query("qrcoderul") String qrCodeUrl);
    //</editor-fold>

    //<editor-fold desc="助理订单">

    /**
     * orderList
     * 助理订单列表
     */
    @Headers({"platform:pingtai"})
    @POST("assistant/orderList")
    Observable<BaseResp<OrderTotalV2Resp>> getAssistantOrderList(@Body RequestBody requestBody);

    /**
     * 助理订单
     */
    @GET("assistant/orders")
    @Headers("platform:pingtai")
    Observable<BaseResp<ListResp<List<OrderListResp>>>> getAssistantOrders(@QueryMap Map<String, String> maps);

    /**
     * 助理预存订单
     */
    @GET("assistant/prestores")
    @Headers("platform:pingtai")
    Observable<BaseResp<ListResp<List<OrderListResp>>>> getAssistantPrestores(@QueryMap Map<String, String> maps);

    /**
     * 助理订单详情
     */
    @GET("assistant/orderinfo")
    @Headers("platform:pingtai")
    Observable<BaseResp<OrderDetailResp>> getAssistantOrderInfo(@QueryMap Map<String, String> maps);

    /**
     * 助理订单二维码
     */
    @Headers("platform:pingtai")
    @POST("assistant/url")
    Observable<BaseResp<QRCodeResp>> getAssistantUrl(@Body RequestBody requestBody);

    /**
     * 助理预存二维码
     */
    @Headers("platform:pingtai")
    @POST("assistant/prestoreUrl")
    Observable<BaseResp<QRCodeResp>> getAssistantPrestoreUrl(@Body RequestBody requestBody);
    //</editor-fold>

    //<editor-fold desc="文件">

    /**
     * Bl_SaveFiles
     * 上传文件
     */
    @Headers({"platform:tianwen", "Class: Files", "Command: Bl_SaveFiles"})
    @POST(".")
    @Multipart
    Observable<BaseResp<String>> followSaveFiles(@Part MultipartBody.Part fp, @QueryMap Map<String, String> maps);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFromUrl(@Url String url);
    //</editor-fold>
}
