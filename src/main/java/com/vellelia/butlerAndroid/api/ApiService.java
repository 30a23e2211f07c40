/*
 * Declares the app's HTTP API as a Retrofit interface. Each method describes one request, and
 * calling it returns an RxJava 2 Observable that sends the request and emits the decoded response.
 * Requests fall into groups by their static platform header. The pingtai calls use relative paths
 * under the base URL. A large tianwen set all resolve to the base URL itself and are told apart
 * only by their Class and Command headers. A few calls go to absolute URLs, and two perform raw
 * streaming downloads. Most tianwen calls send a body map plus a Mac query value, while older ones
 * put every parameter in a query map.
 */
package com.vellelia.butlerAndroid.api;

import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseRespNew;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildingResp;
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
import com.veltalin.compontent_widget.model.CustomerType;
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
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Each map entry becomes one URL query parameter, in the map's iteration order. An empty map
     * sends the bare path.
     */
    @GET("sys/modules")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<List<WorkMenuResp>>> getModules(@QueryMap Map<String, String> map);

    /**
     * Declared with the raw BaseResp type, so the converter gets no element type for the payload.
     * Callers can check the wrapper's outcome but get no typed data back.
     */
    @GET("sys/logout")
    @Headers({"platform:pingtai"})
    Observable<BaseResp> logout(@QueryMap Map<String, String> map);

    /**
     * The map goes through the configured converter into the request body rather than the URL, so
     * the login fields do not appear in the query string. The token object comes back inside the
     * BaseResp payload.
     */
    @POST("sys/oauth/login")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<UserToken>> login(@Body Map<String, String> map);

    /**
     * Declares a JSON content type even though a GET carries no body. In that case Retrofit adds
     * Content-Type as a plain header. The payload stays a Gson JsonObject, so callers read its
     * fields by name, and a renamed server field only fails at that lookup.
     */
    @GET("banner/getBanner")
    @Headers({"platform:pingtai", "Content-Type:application/json"})
    Observable<BaseResp<JsonObject>> getBanner(@QueryMap Map<String, String> map);

    /**
     * Shares the plain pingtai header with the other sys and banner calls. It adds no Command
     * header, unlike the PayApp group below.
     */
    @GET("version/lastversion")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<VersionResp>> getLastVersion(@QueryMap Map<String, String> map);

    /**
     * Each PayApp call sends Command:temporary alongside the pingtai platform header. Query keys
     * go out exactly as written, so carNum and commId here are case-sensitive names on the wire.
     */
    @GET("PayApp/GetPayDetail")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<StopCarInfoResp>> getPayDetail(@Query("carNum") String carNum, @Query("commId") String commId);

    /**
     * Sends the commId argument under the lower-case key commid, not commId as getPayDetail does.
     * Query parameters appear in annotation order, so the URL reads ?commid=...&carNum=....
     */
    @GET("PayApp/GetOrderListByCarNum")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<List<PaymentRecordDataResp>>> getOrderListByCarNum(@Query("commid") String commId, @Query("carNum") String carNum);

    /**
     * Returns one PaymentRecordResp object rather than a list. Unlike getOrderListByCarNum, the
     * filter keys come entirely from the caller's map.
     */
    @GET("PayApp/GetOrderList")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<PaymentRecordResp>> getPayOrderList(@QueryMap Map<String, String> map);

    /**
     * A POST with only a query map: every parameter rides in the URL. Retrofit sends an empty
     * request body, because POST requires one and none is declared.
     */
    @POST("PayApp/PayGetOrder")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<PayInfoResp>> getPayOrder(@QueryMap Map<String, String> map);

    /**
     * The orders argument is one string, so several orders must already be joined by the caller. A
     * null value is skipped by Retrofit, and the request then goes out without an orders
     * parameter.
     */
    @GET("PayApp/GetQRCode")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<QRDataResp>> getQrCode(@Query("orders") String orders);

    @GET("PayApp/SendQrCodeMsg")
    @Headers({"platform:pingtai", "Command:temporary"})
    Observable<BaseResp<String>> sendQrCodeMessage(@Query("car_num") String carNum, @Query("tel") String tel, @Query("qrcoderul") String qrCodeUrl);

    /**
     * The relative URL "." resolves to the base URL itself, because Retrofit requires base URLs to
     * end in a slash. Every tianwen GET in this interface therefore shares one address. The Class
     * and Command header pair is the only thing that selects the server operation, so a wrong
     * header value silently calls a different command.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_roomViewV2"})
    Observable<BaseResp<PreStoreListResp>> getCustRoomView(@QueryMap Map<String, String> map);

    /**
     * Uses the same Class as getCustRoomView but a different Command. The response is decoded as a
     * list of PreStoreListResp instead of a single object.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_roomV2"})
    Observable<BaseResp<List<PreStoreListResp>>> getCustRoomList(@QueryMap Map<String, String> map);

    /**
     * Same URL and Class as the room calls; only the Command header switches the reply to a list
     * of CarsInfo.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustInfo_ParkingV2"})
    Observable<BaseResp<List<CarsInfo>>> getCustParkingList(@QueryMap Map<String, String> map);

    /**
     * The amount is computed server-side from the query map. Nothing in the request carries an
     * amount, so the returned FeesAmountResp is the only source of the figure.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: CalcPrecAmountV2"})
    Observable<BaseResp<FeesAmountResp>> calcPrecAmount(@QueryMap Map<String, String> map);

    @POST("http://ant.example/oauth/edit")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:YOUR_API_SDK_TOKEN", "API_SDK_TICKET:YOUR_API_SDK_TICKET"})
    @FormUrlEncoded
    Observable<BaseResp> editOauth(@FieldMap Map<String, String> map);

    /**
     * A multipart POST to the base URL. The single part is the whole multipart body, while the
     * query map still goes into the URL. The Files class with Bl_SaveFiles command picks the
     * server operation, and the result comes back as a string.
     */
    @POST(".")
    @Headers({"platform:tianwen", "Class: Files", "Command: Bl_SaveFiles"})
    @Multipart
    Observable<BaseResp<String>> uploadFiles(@Part MultipartBody.Part part, @QueryMap Map<String, String> map);

    /**
     * Absolute URL, so the base URL does not apply. Sends the same API_SDK_TOKEN and
     * API_SDK_TICKET values as getConfigList. The response uses BaseRespNew in raw form, not the
     * BaseResp wrapper used elsewhere.
     */
    @POST("http://gw.example/homepigeon/sys/gather/add")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:config_list", "API_SDK_TICKET:gather_add"})
    Observable<BaseRespNew> addGather(@Body Map<String, String> map);

    /**
     * Same absolute host, path prefix and static header pair as addGather. The reply is typed as
     * BaseRespNew of LogReportResult, so this wrapper's fields differ from BaseResp's.
     */
    @POST("http://gw.example/homepigeon/sys/config/list")
    @Headers({"platform:pingtai", "API_SDK_TOKEN:config_list", "API_SDK_TICKET:gather_add"})
    Observable<BaseRespNew<LogReportResult>> getConfigList(@Body Map<String, String> map);

    /**
     * The only call tagged with platform xg. The int status is written as its decimal string, for
     * example 2 becomes status=2. The three query parameters appear in declaration order.
     */
    @GET("homepigeon/oauth2/feedback")
    @Headers({"platform:xg"})
    Observable<BaseResp<PushMessageResultResp>> sendFeedback(@Query("msgNo") String msgNo,
                                                             @Query("toUser") String toUser,
                                                             @Query("status") int status);

    /**
     * Takes a prebuilt OkHttp RequestBody, which Retrofit passes through unchanged without the
     * converter. The caller therefore chooses the content type and encoding when creating it.
     */
    @POST("assistant/orderList")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<OrderTotalV2Resp>> getAssistantOrderList(@Body RequestBody requestBody);

    /**
     * The result is double-wrapped: BaseResp holds a ListResp, which holds the list of orders.
     * Callers unwrap both levels to reach OrderListResp items.
     */
    @GET("assistant/orders")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<ListResp<List<OrderListResp>>>> getAssistantOrders(@QueryMap Map<String, String> map);

    @GET("assistant/orderinfo")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<OrderDetailResp>> getOrderInfo(@QueryMap Map<String, String> map);

    /**
     * Despite the parameter name, this is a raw RequestBody, not a map, so the converter is
     * bypassed. The reply carries a QRCodeResp.
     */
    @POST("assistant/url")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<QRCodeResp>> getAssistantUrl(@Body RequestBody map);

    /**
     * Mirrors getAssistantUrl for the prestore path, with the same RequestBody input and
     * QRCodeResp reply.
     */
    @POST("assistant/prestoreUrl")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<QRCodeResp>> getPrestoreUrl(@Body RequestBody map);

    /**
     * Same double-wrapped list shape and item type as getAssistantOrders, but read from the
     * prestores path.
     */
    @GET("assistant/prestores")
    @Headers({"platform:pingtai"})
    Observable<BaseResp<ListResp<List<OrderListResp>>>> getPrestores(@QueryMap Map<String, String> map);

    /**
     * Shares the base-URL GET form and the BaseInfo_DYV2 class. Items are FeesItemResp, the same
     * type getCostItemList returns.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: CheckArrearsListV2"})
    Observable<BaseResp<List<FeesItemResp>>> getCheckArrearsList(@QueryMap Map<String, String> map);

    /**
     * The relative URL "?Project=dy" resolves against the base URL, keeping its path and setting
     * the query to Project=dy. Mac is then appended, so a mac of m1 yields ...?Project=dy&Mac=m1.
     * A null mac is dropped rather than sent empty. The map is serialized into a body declared as
     * application/json.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetCustomerList", "Content-Type:application/json"})
    Observable<BaseResp<List<TicketCustomResp>>> getInvoiceCustomerList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Same Invoice_DY class and request form as getInvoiceCustomerList. Only the Command header
     * and the decoded item type change.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetInvoiceList", "Content-Type:application/json"})
    Observable<BaseResp<List<TicketRecordResp>>> getInvoiceList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetCostNameList", "Content-Type:application/json"})
    Observable<BaseResp<List<CostNameResp>>> getCostNameList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The QR code comes back as a plain string payload rather than a structured object.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GenerateInvoiceQRCode", "Content-Type:application/json"})
    Observable<BaseResp<String>> generateInvoiceQrCode(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The Command header value is sent exactly as written, Cancal. The reply is read with the raw
     * BaseResp, so only the wrapper fields are typed.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: Cancal", "Content-Type:application/json"})
    Observable<BaseResp> cancelInvoice(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Fees are decoded as TicketFeesResp items, the invoice-side fee type, not the fee types used
     * by the incident calls.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Invoice_DY", "Command: GetInvoiceFeesList", "Content-Type:application/json"})
    Observable<BaseResp<List<TicketFeesResp>>> getInvoiceFees(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The DYAppDesktop class covers this call and getUserCode. Which permissions come back depends
     * on the map and Mac sent.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DYAppDesktop", "Command: GetAppDesktop", "Content-Type:application/json"})
    Observable<BaseResp<PermissionResp>> getAppDesktop(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DYAppDesktop", "Command: GetUserCode", "Content-Type:application/json"})
    Observable<BaseResp<UserCodeResp>> getUserCode(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Uses the PMSIncidentAcceptV2 class, not DYAppDesktop, even though it concerns the desktop.
     * The badge payload stays an untyped JsonObject.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetAppDesktopBadge", "Content-Type:application/json"})
    Observable<BaseResp<JsonObject>> getAppDesktopBadge(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Returns the selectable modes as PostWayResp items. Like every call in this block, it posts
     * the map with the Mac query value.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetDictionaryIncidentMode", "Content-Type:application/json"})
    Observable<BaseResp<List<PostWayResp>>> getIncidentModes(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Reads incident fees through PMSIncidentAcceptV2. Adding fees goes through addIncidentFees
     * under a different class, DY_DYJ_Incident, so the two halves are served by different header
     * pairs.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentFeesV2", "Content-Type:application/json"})
    Observable<BaseResp<List<FeesDetailListResp>>> getIncidentFees(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The Class header, not the method's position among its neighbours, decides which server group
     * runs the command. This one belongs to DY_DYJ_Incident, and its result is a string.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: AddIncidentFees", "Content-Type:application/json"})
    Observable<BaseResp<String>> addIncidentFees(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDiscardApplyV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> applyIncidentDiscard(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Cost names are returned as FeesChooseResp. The similar service-cost list further down uses
     * FeesChooseRespV2 instead.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryFeesCostName", "Content-Type:application/json"})
    Observable<BaseResp<List<FeesChooseResp>>> queryFeesCostName(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: AddHouseHold", "Content-Type:application/json"})
    Observable<BaseResp<String>> addHouseHold(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: EditHouseHold", "Content-Type:application/json"})
    Observable<BaseResp<String>> editHouseHold(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Returns a NewsBaseResp wrapper. Fetching a single message goes through getPushMessageDetail,
     * which yields a MobilePostNewsResp.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentPushMessage", "Content-Type:application/json"})
    Observable<BaseResp<NewsBaseResp>> getPushMessage(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentPushMessageDetail", "Content-Type:application/json"})
    Observable<BaseResp<MobilePostNewsResp>> getPushMessageDetail(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * This call and the next two share the same class and item type. Only the Command header
     * decides which subset of incidents the server returns.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMyIncidentList", "Content-Type:application/json"})
    Observable<BaseResp<List<MyWorkOrderListResp>>> getMyIncidentList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMySamePostIncidentList", "Content-Type:application/json"})
    Observable<BaseResp<List<MyWorkOrderListResp>>> getMySamePostIncidentList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetMySuperviseIncidentList", "Content-Type:application/json"})
    Observable<BaseResp<List<MyWorkOrderListResp>>> getMySuperviseIncidentList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * This call and the state-changing incident commands after it all reply with a string payload.
     * Success or failure must therefore be read from the BaseResp wrapper.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: IncidentFollow", "Content-Type:application/json"})
    Observable<BaseResp<String>> followIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentProcessingVerbalTransmit", "Content-Type:application/json"})
    Observable<BaseResp<String>> transmitIncidentVerbal(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The V2 accept command. It and the following receive, assign, transmit, deal, transpond and
     * urge calls differ only in their Command header.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAcceptV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> acceptIncidentV2(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentReceiveV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> receiveIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAssignV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> assignIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentTransmitV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> transmitIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDealV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> dealIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Transpond and transmit are separate commands with separate Command values. Swapping the two
     * methods changes the server operation without any compile-time error.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentTranspondV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> transpondIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentUrgeV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> urgeIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentAssistApplyV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> applyIncidentAssist(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentUnnormalCloseApplyV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> applyUnnormalClose(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Small types are fetched separately by getIncidentSmallType. The map sent there is what links
     * them to a chosen big type.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentBigTypeV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PostBigTypeResp>>> getIncidentBigTypes(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentSmallTypeV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PostSmallTypeResp>>> getIncidentSmallType(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Regionals, public positions, equipments and public functions all decode into
     * PublicScreenResp. One list adapter can show any of the four, while the Command header picks
     * the data set.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentRegionalsV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentRegionals(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPublicPositionV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentPublicPosition(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentEquipmentsV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentEquipments(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPublicFunctionV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PublicScreenResp>>> getIncidentPublicFunction(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Search results come back as PostQueryListResp items. Paging or filtering, if any, is carried
     * only by the map.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentSearchV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PostQueryListResp>>> searchIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddComplaintV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> addComplaint(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The complaint detail is decoded as a list, even though it is requested singly.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetComplaintDetailV2", "Content-Type:application/json"})
    Observable<BaseResp<List<ComplaintRestoreResp>>> getComplaintDetail(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentCloseListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<PostCloseListResp>>> getIncidentCloseList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Returns CloseDetailRespV2, while getIncidentReplyBackList below uses the older
     * CloseDetailResp. The two types are not interchangeable.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentCloseDetailV2", "Content-Type:application/json"})
    Observable<BaseResp<CloseDetailRespV2>> getIncidentCloseDetail(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentFollowHistoryV2", "Content-Type:application/json"})
    Observable<BaseResp<List<FollowUpDetailResp>>> getIncidentFollowHistory(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddIncidentProcessListV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> addIncidentProcess(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentCloseV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> closeIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentAuditListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<ExamineListResp>>> getIncidentAuditList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * IncidentRetreatMTV2 and IncidentRetreatV2 below are different commands with the same
     * parameter shape. Only the header tells them apart.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentRetreatMTV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> retreatIncidentMt(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentRetreatV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> retreatIncident(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentDelayApplyV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> applyIncidentDelay(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: AddIncidentApprovalV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> addIncidentApproval(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentProcessListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<DisposeDetailResp>>> getIncidentProcessList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Unlike most detail calls here, this returns one IncidentDetail object, not a list.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentDetailV2", "Content-Type:application/json"})
    Observable<BaseResp<IncidentDetail>> getIncidentDetail(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * This handle list shares WorkBenchResp with the audit and assignment workbench lists. All
     * three are plain lists under BaseResp.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentHandleListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<WorkBenchResp>>> getIncidentHandleList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentPoolListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<RobOrDispatchListResp>>> getIncidentPoolList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentReplyBackListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<CloseDetailResp>>> getIncidentReplyBackList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchAuditListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<WorkBenchResp>>> getWorkbenchAuditList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchAssignmentListV2", "Content-Type:application/json"})
    Observable<BaseResp<List<WorkBenchResp>>> getWorkbenchAssignmentList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The warning list adds an extra ListResp2 layer around the WorkBenchResp items. The Command
     * header value Waring is sent exactly as written.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: GetIncidentWorkbenchWaringListV2", "Content-Type:application/json"})
    Observable<BaseResp<ListResp2<List<WorkBenchResp>>>> getWorkbenchWarningList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The Command value Gethousekeeper is matched by the server as written, including its casing.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: Gethousekeeper", "Content-Type:application/json"})
    Observable<BaseResp<List<KeeperListResp>>> getHousekeepers(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Another string-returning state change in the same class, distinguished only by its Command
     * header.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSIncidentAcceptV2", "Command: IncidentArrivedV2", "Content-Type:application/json"})
    Observable<BaseResp<String>> arrivedIncidentV2(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Eight methods from here on send the identical Class and Command headers to the identical URL
     * and differ only in the declared response type. Any difference in what the server returns
     * comes from the map contents, and the caller must pick the method whose type matches the
     * reply.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<CustomerInfoResp>> fetchCustomerInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<ComplaintInformationResp>>> fetchComplaintInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<HousingInformationResp>>> fetchHousingInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<ReportingInformationResp>>> fetchReportingInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<FamilyInformationResp>>> fetchFamilyInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<PrestoredInformationResp>>> fetchPrestoredInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<ParkingInformationResp>>> fetchParkingInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Unlike the other GetCustomerInfo variants, this decodes into ArrearageDetailResp, the same
     * type getArrearageDetail returns under a different class and command.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerInfo", "Content-Type:application/json"})
    Observable<BaseResp<ArrearageDetailResp>> fetchArrearageInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Returns to the base-URL GET form: parameters travel only in the query map, and no separate
     * Mac argument exists. A mac value, if needed, must be placed in the map.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetFeesOutlineV2"})
    Observable<BaseResp<FeesTotalResp>> getFeesOutline(@QueryMap Map<String, String> map);

    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCostItemV2"})
    Observable<BaseResp<List<FeesItemResp>>> getCostItemList(@QueryMap Map<String, String> map);

    /**
     * A POST with body and Mac, while its sibling getServiceCostItemList below is a GET with only
     * a query map. The two expect their parameters in different places.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: IncidentAcceptManage", "Command: GetIncidentServiceCostItemStandardList", "Content-Type:application/json"})
    Observable<BaseResp<List<FeesStandardResp>>> getServiceCostItemStandardList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * A GET that still declares a JSON content type with no body, so the header goes out alone.
     * The items are FeesChooseRespV2.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: IncidentAcceptManage", "Command: GetIncidentServiceCostItemList", "Content-Type:application/json"})
    Observable<BaseResp<List<FeesChooseRespV2>>> getServiceCostItemList(@QueryMap Map<String, String> map);

    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetFeesAgeV2"})
    Observable<BaseResp<List<PaymentListResp>>> getFeesAge(@QueryMap Map<String, String> map);

    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCommV2"})
    Observable<BaseResp<List<HousingResp>>> getHousingList(@QueryMap Map<String, String> map);

    /**
     * The SwitchSystem class appears only here. The organisation list comes back as
     * ChooseProjectResp items.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: SwitchSystem", "Command: OrganList", "Content-Type:application/json"})
    Observable<BaseResp<List<ChooseProjectResp>>> getOrganList(@QueryMap Map<String, String> map);

    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustRoomV2"})
    Observable<BaseResp<List<PaymentDetailListResp>>> getCustRooms(@QueryMap Map<String, String> map);

    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DYV2", "Command: GetCustomerInfoV2"})
    Observable<BaseResp<PaymentDetailResp>> getCustomerDetail(@QueryMap Map<String, String> map);

    /**
     * Uses the class BaseInfo_DY, without the V2 suffix of its neighbours. The login info is
     * decoded into TianWenResp.
     */
    @GET(".")
    @Headers({"platform:tianwen", "Class: BaseInfo_DY", "Command: LoginIng"})
    Observable<BaseResp<TianWenResp>> getLoginInfo(@QueryMap Map<String, String> map);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: ArrearageDetail_DyV2", "Content-Type:application/json"})
    Observable<BaseResp<ArrearageDetailResp>> getArrearageDetail(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The string reply and the raw map input mean the shape of the urge record is defined only by
     * the keys the caller sends.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: AddUrgeInfo", "Content-Type:application/json"})
    Observable<BaseResp<String>> addUrgeInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: UrgeFeeHistoryDy", "Content-Type:application/json"})
    Observable<BaseResp<List<UrgeFeeHistoryDyResp>>> getUrgeFeeHistory(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: SendLetterHistoryDy", "Content-Type:application/json"})
    Observable<BaseResp<List<SendLetterHistoryDyResp>>> getSendLetterHistory(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetArrearsType", "Content-Type:application/json"})
    Observable<BaseResp<List<GetArrearsTypeResp>>> getArrearsTypes(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * This call and getRoomStateFamilies below send identical requests but decode the reply as
     * different types, RoomStateInfo and FamilyInformationResp. The caller chooses the shape by
     * choosing the method.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetRoomStateCommDY", "Content-Type:application/json"})
    Observable<BaseResp<List<RoomStateInfo>>> getRoomStateInfos(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: GetRoomStateCommDY", "Content-Type:application/json"})
    Observable<BaseResp<List<FamilyInformationResp>>> getRoomStateFamilies(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Returns one ScreenResultResp object rather than a list, unlike the other fuzzy searches.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: FuzzySearchArrearageList_DyV2", "Content-Type:application/json"})
    Observable<BaseResp<ScreenResultResp>> fuzzySearchArrearageList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: CustomerArrearageManage", "Command: FuzzySearchCustName", "Content-Type:application/json"})
    Observable<BaseResp<List<ScreenResp>>> fuzzySearchCustName(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The fuzzy searches for carpark, mobile, parking and room sign share the
     * SearchCustomerManage_v2 class. Each decodes into its own item type.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchCarpark", "Content-Type:application/json"})
    Observable<BaseResp<List<CarparkResp>>> fuzzySearchCarpark(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchMobile", "Content-Type:application/json"})
    Observable<BaseResp<List<CustomerInfoResp>>> fuzzySearchMobile(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchParking", "Content-Type:application/json"})
    Observable<BaseResp<List<CarInfoResp>>> fuzzySearchParking(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: FuzzySearchRoomSign", "Content-Type:application/json"})
    Observable<BaseResp<List<RoomInfoResp>>> fuzzySearchRoomSign(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Customer types are fetched here as CustTypeDYResp. getCustTypeNames fetches names under
     * DY_DYJ_Incident as a different type.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustTypeDY", "Content-Type:application/json"})
    Observable<BaseResp<List<CustTypeDYResp>>> getCustTypeDy(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetIncidentInfo", "Content-Type:application/json"})
    Observable<BaseResp<List<PostRemarkResp>>> getIncidentInfo(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Takes Map<String, Object>, so values may be nested lists or objects that the converter
     * serializes as JSON structures rather than strings.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: SaveCheckOut", "Content-Type:application/json"})
    Observable<BaseResp<String>> saveCheckOut(@Body Map<String, Object> map, @Query("Mac") String mac);

    /**
     * Shares the Object-valued map with saveCheckOut, so both can send nested data under the same
     * keys.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: VerificationCheckOutNum", "Content-Type:application/json"})
    Observable<BaseResp<String>> verifyCheckOutNum(@Body Map<String, Object> map, @Query("Mac") String mac);

    /**
     * Warehouse, material and purpose lookups each return a different item type, while the
     * check-out record itself is read by queryCheckOut.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryWareHouseName", "Content-Type:application/json"})
    Observable<BaseResp<List<StoreNameResp>>> queryWareHouseName(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryMaterial", "Content-Type:application/json"})
    Observable<BaseResp<List<StoreMaterialResp>>> queryMaterial(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryPurpose", "Content-Type:application/json"})
    Observable<BaseResp<List<StoreUseResp>>> queryPurpose(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryCheckOut", "Content-Type:application/json"})
    Observable<BaseResp<List<MaterialDetailListResp>>> queryCheckOut(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Assignment users and handlers both decode into ProjectPeopleResp, so the same people list
     * can show either result.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryAssignmentUser", "Content-Type:application/json"})
    Observable<BaseResp<List<ProjectPeopleResp>>> getAssignmentUsers(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryHandle", "Content-Type:application/json"})
    Observable<BaseResp<List<ProjectPeopleResp>>> queryHandlers(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: QueryIncidentRoom", "Content-Type:application/json"})
    Observable<BaseResp<List<HouseNumberResp>>> queryIncidentRoom(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The customer edits from here on all reply with a string payload. The server-side effect
     * depends entirely on the map keys sent.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: ChangeCustName", "Content-Type:application/json"})
    Observable<BaseResp<String>> changeCustName(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: UpdateCust", "Content-Type:application/json"})
    Observable<BaseResp<String>> updateCustomer(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: UpdateCustType", "Content-Type:application/json"})
    Observable<BaseResp<String>> updateCustType(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The item type CustomerType comes from the separate widget module rather than this app's
     * response package.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetCustTypeName", "Content-Type:application/json"})
    Observable<BaseResp<List<CustomerType>>> getCustTypeNames(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Rooms by floor come from DY_DYJ_Incident, while the building, unit and floor lists below
     * come from PMSRoomManage. All of them decode into HouseNumberResp.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: DY_DYJ_Incident", "Command: GetFloorRoomList", "Content-Type:application/json"})
    Observable<BaseResp<List<HouseNumberResp>>> getFloorRoomList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetBuildingList", "Content-Type:application/json"})
    Observable<BaseResp<List<HouseNumberResp>>> getRoomBuildingList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetUnitList", "Content-Type:application/json"})
    Observable<BaseResp<List<HouseNumberResp>>> getUnitList(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: PMSRoomManage", "Command: GetFloorList", "Content-Type:application/json"})
    Observable<BaseResp<List<HouseNumberResp>>> getFloorList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Same Command as getRoomBuildingList but under the RoomManage class, decoding into
     * BuildingResp. The Class header alone separates the two requests.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: RoomManage", "Command: GetBuildingList", "Content-Type:application/json"})
    Observable<BaseResp<List<BuildingResp>>> getBuildingList(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Public and customer meter updates use separate commands under MeterManageV2, and both return
     * a string result.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: PublicMeterInsUpdate", "Content-Type:application/json"})
    Observable<BaseResp<String>> updatePublicMeter(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: CustMeterInsUpdate", "Content-Type:application/json"})
    Observable<BaseResp<String>> updateCustMeter(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: PublicMeterList", "Content-Type:application/json"})
    Observable<BaseResp<List<MeterListResp>>> getPublicMeters(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: RoomMeterList", "Content-Type:application/json"})
    Observable<BaseResp<List<MeterListResp>>> getRoomMeters(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Unread meters come back as a single string payload, not as a list, so any structure must be
     * parsed by the caller.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: GetBuildRoomUnreadMeters", "Content-Type:application/json"})
    Observable<BaseResp<String>> getUnreadMeters(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Totals for room or public meters arrive in one object. Which kind is counted depends on the
     * map sent.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: MeterManageV2", "Command: GetRoomOrPublicMeterTotal", "Content-Type:application/json"})
    Observable<BaseResp<RoomOrPublicMeterTotalResp>> getMeterTotals(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Each Kanban call differs only in its Command header. The rows are left as untyped JsonObject
     * values, so the columns are read by name at the call site.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: ZXKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getZxKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: GCKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getGcKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: KFKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getKfKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: YGKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getYgKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: GJKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getGjKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: HJKB", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getHjKanban(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * The numbered Kanban commands are separate server operations from their unnumbered namesakes,
     * even though the request and response shapes match.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: YGKB2", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getYgKanban2(@Body Map<String, String> map, @Query("Mac") String mac);

    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: Kanban", "Command: KFKB2", "Content-Type:application/json"})
    Observable<BaseResp<List<JsonObject>>> getKfKanban2(@Body Map<String, String> map, @Query("Mac") String mac);

    /**
     * Customer list rows decode into ScreenResultDetailResp. The fuzzy customer searches above use
     * other types.
     */
    @POST("?Project=dy")
    @Headers({"platform:tianwen", "Class: SearchCustomerManage_v2", "Command: GetCustomerList", "Content-Type:application/json"})
    Observable<BaseResp<List<ScreenResultDetailResp>>> getCustomerList(@Body Map<String, String> map, @Query("Mac") String mac);

    @GET
    @Streaming
    Observable<ResponseBody> downloadUrl(@Url String url);

    /**
     * Declared identically to downloadUrl, with the same annotations and types. Choosing one or
     * the other does not change the request.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
