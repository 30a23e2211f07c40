/*
 * Wraps the ButlerApi endpoints the app calls in methods that build request parameters, sign them,
 * attach a response transformer, and then either subscribe a caller's observer or return the
 * Observable. getInstance hands out one shared client, and initApi must run before any request,
 * because every network call here goes through the apiService field it sets. Parameters come from
 * three builders. SignedRequestBuilder returns one map that is the only endpoint argument.
 * SignedObjectRequestBuilder passes its map plus a separately built signature. RequestBodyBuilder
 * gives unsigned maps or JSON bodies. Most methods read the stored community, user code, organ
 * code or token from SharedPrefUtils at call time, and some read the logged-in user from UserDao.
 */
package com.vellelia.butlerAndroid.api;

import android.os.Build;
import android.util.Log;

import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.params.CreateOrderParams;
import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.mvp.model.params.PayOrderParams;
import com.vellelia.butlerAndroid.mvp.model.params.SendSmsParams;
import com.vellelia.butlerAndroid.mvp.model.resp.ArrearageDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseBillPageResp;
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
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserToken;
import com.vellelia.butlerAndroid.mvp.model.resp.VersionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkBenchResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.vellelia.butlerAndroid.AppConfig;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.RetrofitManager;
import com.veltalin.compontent_base.IBaseView;
import com.veltalin.compontent_widget.model.CustomerLevelType;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ButlerApiClient {

    /**
     * Lazily created single instance shared by all callers. It holds the one apiService proxy, so
     * calling initApi on it affects every later request from any screen.
     */
    private static ButlerApiClient instance = null;
    /**
     * Retrofit proxy for ButlerApi. It is null until initApi runs. Every request method
     * dereferences it, so calling one before initApi throws NullPointerException instead of
     * sending anything.
     */
    private ButlerApi apiService;

    /**
     * Private, so getInstance is the only way to get a client, and all callers share one
     * apiService.
     */
    private ButlerApiClient() {
    }

    /**
     * Takes the class lock on every call. Two threads racing on the first call therefore still
     * create only one client, and later calls return that same object.
     */
    public static ButlerApiClient getInstance() {
        synchronized (ButlerApiClient.class) {
            if (instance == null) {
                instance = new ButlerApiClient();
            }
        }
        return instance;
    }

    /**
     * Creates the proxy from the Retrofit instance held by RetrofitManager. cls must be an
     * interface Retrofit can proxy, and its proxy must be a ButlerApi, or the cast throws
     * ClassCastException. Calling this again replaces the proxy for every later request.
     */
    public void initApi(Class cls) {
        apiService = (ButlerApi) RetrofitManager.getInstance().getRetrofit().create(cls);
    }

    /**
     * 收费项目
     */
    public void loadFeesItems(IBaseView baseView, String customerId, String roomId, ResponseObserver<List<FeesItemResp>> callBack) {
        // signDefaultParams ends the chain and yields the whole request as one map. Unlike the
        // SignedObjectRequestBuilder calls further down, no separate signature argument goes to
        // the endpoint.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .signDefaultParams();
        // handleResultResp narrows the stream to the List<FeesItemResp> the observer is typed on.
        // loadFeesItemsByRoom sends the same customer and room pair to checkArrearsList instead of
        // getCostItems.
        apiService.getCostItems(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 缴费详情
     */
    public void loadPaymentDetail(IBaseView baseView, String customerId, String roomId, ResponseObserver<PaymentDetailResp> callBack) {
        // Same customer and room pair, signed the same way as loadFeesItems. It targets
        // getCustomerInfoV2 and is narrowed to one PaymentDetailResp rather than a list.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .signDefaultParams();
        apiService.getCustomerInfoV2(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 缴费记录
     */
    public void loadPaymentDetailList(IBaseView baseView, String customerId, String roomId, String pageIndex, ResponseObserver<List<PaymentDetailListResp>> callBack) {
        // pageIndex is forwarded as the caller's string, and PageSize is fixed at "20". Callers
        // move between pages by changing only pageIndex.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .addParam("PageIndex", pageIndex)
                .addParam("PageSize", "20")
                .signDefaultParams();
        apiService.getCustRoomV2(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 查询费用总金额信息
     */
    public void loadFeesTotal(IBaseView baseView, String commId, ResponseObserver<FeesTotalResp> callBack) {
        // CommID comes from the caller, but UserCode is read from SharedPrefUtils when the call is
        // made. The request therefore follows whichever user is stored at that moment.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CommID", commId)
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .signDefaultParams();
        apiService.getFeesOutlineV2(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 费用金额
     */
    public void loadFeesAmount(IBaseView baseView, String customerId, String roomId, String costId, String stanId, String count, ResponseObserver<FeesAmountResp> callBack) {
        // Mixes caller values with the stored COMMID. Count is forwarded as text without parsing,
        // so any numeric check on it has to happen before this call.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CostID", costId)
                .addParam("StanID", stanId)
                .addParam("Count", count)
                .signDefaultParams();
        apiService.calcPrecAmount(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理获取顾客信息
     */
    public void loadTicketCustoms(IBaseView baseView, ResponseObserver<List<TicketCustomResp>> callBack, String condition) {
        // Invoice requests use SignedObjectRequestBuilder. getParams gives the map, and
        // buildSignature on the same builder gives the second endpoint argument. Every invoice
        // method in this group passes the same key string to buildSignature.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("Condition", condition)
                .getParams();
        // The observer is the second parameter and condition the last, unlike the customer and
        // fees loaders above. Callers must match this order.
        apiService.getCustomerNames(params, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理费用种类
     */
    public void loadCostNames(IBaseView baseView, ResponseObserver<List<CostNameResp>> callBack, String roomId, String customerId) {
        // roomId comes before customerId in this method's parameters, the reverse of the fees
        // loaders, so a swapped call still compiles but sends the ids under the wrong keys.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomID", roomId)
                .addParam("CustID", customerId)
                .getParams();
        apiService.getInvoiceCostNameList(params, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理为客户开票
     */
    public void createInvoiceForFees(IBaseView baseView, ResponseObserver<String> callBack, String roomId, String customerId, String feesIds) {
        // feesIds goes out as one string under FeesIDs, joined however the caller chose. The
        // stored COMMID and USER_CODE are added alongside the room and customer.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomID", roomId)
                .addParam("CustID", customerId)
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("FeesIDs", feesIds)
                .getParams();
        apiService.generateInvoiceQRCode(params, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理开票记录
     */
    public void loadTicketRecords(IBaseView baseView, ResponseObserver<List<TicketRecordResp>> callBack, String roomId, String customerId, int status, int pageIndex) {
        // status and pageIndex arrive as ints and become text through String.valueOf. For example,
        // status 2 and page 1 are sent as "2" and "1", with the page size fixed at 20.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomID", roomId)
                .addParam("CustID", customerId)
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("PageIndex", String.valueOf(pageIndex))
                .addParam("PageSize", "20")
                .addParam("State", String.valueOf(status))
                .getParams();
        apiService.getInvoiceList(params, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理已收费用
     */
    public void loadTicketFees(IBaseView baseView, ResponseObserver<List<TicketFeesResp>> callBack, int pageIndex, HashMap<String, String> params) {
        // Writes paging, community and user keys straight into the caller's map. The caller sees
        // them afterwards, and same-named entries it had set are overwritten. params must not be
        // null, because it is written to directly.
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("PageSize", "20");
        params.put("CommID", SharedPrefUtils.getString3("COMMID"));
        params.put("UserCode", SharedPrefUtils.getString3("USER_CODE"));
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        // setParams gives the builder the completed map and returns the map to send. The signature
        // is then taken from that same builder.
        HashMap<String, String> signedParams = requestBuilder.setParams(params);
        apiService.getInvoiceFees(signedParams, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 发票管理提交开票信息
     */
    public void submitInvoice(IBaseView baseView, ResponseObserver<BaseResp> callBack, String invoiceId, String customId) {
        // Sends the invoice and customer identifiers, together with the stored community and user
        // code, to getCancelInvoiceFees.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("InvoiceID", invoiceId)
                .addParam("CustID", customId)
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .getParams();
        // handleResultAny is used here instead of handleResultResp. This matches the observer
        // being typed on the BaseResp envelope rather than on its content.
        apiService.getCancelInvoiceFees(params, requestBuilder.buildSignature("20200715Invoice_DY")).
                compose(RespTransformers.handleResultAny(baseView)).subscribe(callBack);
    }

    /**
     * 登录
     */
    public void login(IBaseView baseView, String loginName, String password, ResponseObserver<UserToken> callBack) {
        // Unsigned request built with RequestBodyBuilder. deviceType joins Build.BRAND and
        // Build.MODEL with no separator. osVersion prefixes the SDK level, so API level 30 gives
        // "Android 30". appVersion prefixes AppConfig.versionName with "v", and optType carries
        // the literal text optType.
        HashMap<String, String> params = new RequestBodyBuilder()
                .addParam("account", loginName)
                .addParam("password", password)
                .addParam("optType", "optType")
                .addParam("deviceType", Build.BRAND + Build.MODEL)
                .addParam("osVersion", "Android " + Build.VERSION.SDK_INT)
                .addParam("appVersion", "v" + AppConfig.versionName)
                .getParams();
        // handleBaseResp gets 200 as its second argument. The parking calls below pass 1, and
        // loadOrderDetail and loadOrderTotal pass 0, so the number differs by endpoint family.
        apiService.userLogin(params).compose(RespTransformers.handleBaseResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Adds a page size of 20 and the stored USER_CODE to the caller's map in place, so params must
     * not be null. signParams then signs the whole map, including every key the caller supplied.
     */
    public void loadPreStoreList(IBaseView baseView, HashMap<String, String> params, ResponseObserver<List<PreStoreListResp>> callBack) {
        params.put("PageSize", "20");
        params.put("UserCode", SharedPrefUtils.getString3("USER_CODE"));
        HashMap<String, String> signedParams = new SignedRequestBuilder().signParams(params);
        apiService.getPreStoreListByRoom(signedParams).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 预存信息
     */
    public void loadPrestoredInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<PrestoredInformationResp>> callBack) {
        // One of several customer-detail queries that share a signature key and differ in endpoint
        // and Type. This one sends "8"; housing sends "1", parking "2", family "3", reporting "5",
        // complaints "6" and the main customer record "0". Paging uses Page and Size here, not
        // PageIndex and PageSize.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "8")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getPrestoredInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * The caller's map is signed and sent whole. Nothing is added, so every key sent to
     * incidentRetreatV2 must come from the caller.
     */
    public void saveServiceRecord(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = requestBuilder.setParams(params);
        apiService.incidentRetreatV2(signedParams, requestBuilder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取楼栋
     */
    public void loadBuildings(IBaseView baseView, ResponseObserver<List<BuildingResp>> callBack) {
        // CorpID is the fixed value dywy, as in the arrearage and carpark searches. The community
        // comes from the stored COMMID.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", "dywy")
                .getParams();
        apiService.getRoomBuildingList(params, builder.buildSignature("20170807RoomManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    public void loadUserCode(IBaseView baseView, ResponseObserver<UserCodeResp> callBack) {
        // No parameters are added, so the map holds only what SignedObjectRequestBuilder puts in
        // itself.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder.getParams();
        apiService.getUserCode(params, builder.buildSignature("20190322AppDesktop")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取单元
     */
    public void loadUnitRooms(IBaseView baseView, String buildSNum, ResponseObserver<List<HouseNumberResp>> callBack) {
        // Part of a building, unit and room drill-down. loadHouseNumbers calls getBuildingList,
        // this calls getUnitList for one BuildSNum, and loadRoomNumbers calls getFloorList for a
        // BuildSNum and UnitSNum, all with the same signature key.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("BuildSNum", buildSNum)
                .getParams();
        apiService.getUnitList(params, builder.buildSignature("20200103PMSRoomManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取我的工单信息
     */
    public void loadMyWorkOrders(IBaseView baseView, HashMap<String, String> param, int pageIndex, ResponseObserver<List<MyWorkOrderListResp>> callBack) {
        // A null filter map is replaced by a new one. A non-null map is written to in place, so
        // the caller's map keeps the added CommId, pageSize and PageIndex entries between calls.
        if (param == null) {
            param = new HashMap<>();
        }
        // CommId and pageSize use this casing for the work-order lists, unlike CommID and PageSize
        // elsewhere. Keys are sent exactly as written, so changing the case changes the request.
        param.put("CommId", SharedPrefUtils.getString3("COMMID"));
        param.put("pageSize", "20");
        // The page number is the int argument turned into text; for example, 2 gives "2". A
        // PageIndex already in the caller's map is overwritten.
        param.put("PageIndex", String.valueOf(pageIndex));
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(param);
        apiService.getSuperviseIncidentList(signedParams, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same flow as loadMyWorkOrders, but it also adds the stored USER_CODE and IsAll "1" and calls
     * getMyIncidentList. IsAll is built with String.valueOf(1), which is the text "1".
     */
    public void loadAllWorkOrders(IBaseView baseView, HashMap<String, String> param, int pageIndex, ResponseObserver<List<MyWorkOrderListResp>> callBack) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("CommId", SharedPrefUtils.getString3("COMMID"));
        param.put("UserCode", SharedPrefUtils.getString3("USER_CODE"));
        param.put("IsAll", String.valueOf(1));
        param.put("pageSize", "20");
        param.put("PageIndex", String.valueOf(pageIndex));
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(param);
        apiService.getMyIncidentList(signedParams, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same parameters as loadMyWorkOrders. Only the endpoint, getSamePostIncidentList, differs.
     */
    public void loadPendingWorkOrders(IBaseView baseView, HashMap<String, String> param, int pageIndex, ResponseObserver<List<MyWorkOrderListResp>> callBack) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("CommId", SharedPrefUtils.getString3("COMMID"));
        param.put("pageSize", "20");
        param.put("PageIndex", String.valueOf(pageIndex));
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(param);
        apiService.getSamePostIncidentList(signedParams, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Creates the map if null, otherwise writes into the caller's map. It adds community, user
     * code, OpType "0" and paging, then sends to getIncidentCloseListV2 with the signature key
     * used by the incident actions further down.
     */
    public void loadPostCloseList(IBaseView baseView, HashMap<String, String> param, int pageIndex, ResponseObserver<List<PostCloseListResp>> callBack) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("CommID", SharedPrefUtils.getString3("COMMID"));
        param.put("UserCode", SharedPrefUtils.getString3("USER_CODE"));
        param.put("OpType", "0");
        param.put("pageSize", "20");
        param.put("PageIndex", String.valueOf(pageIndex));
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(param);
        apiService.getIncidentCloseListV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * "" + pageIndex gives the same text as String.valueOf; for example, 4 becomes "4". Unlike
     * loadPostCloseList, no user code or OpType is added.
     */
    public void loadPostQueryList(IBaseView baseView, HashMap<String, String> param, int pageIndex, ResponseObserver<List<PostQueryListResp>> callBack) {
        if (param == null) {
            param = new HashMap<>();
        }
        param.put("CommID", SharedPrefUtils.getString3("COMMID"));
        param.put("pageSize", "20");
        param.put("PageIndex", "" + pageIndex);
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(param);
        apiService.incidentSearchV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取资讯
     */
    public void loadNews(IBaseView baseView, String pageSize, String pageIndex, ResponseObserver<NewsBaseResp> callBack) {
        // pageSize comes before pageIndex in this method's parameters. MobilePhone reads the
        // logged-in user from UserDao twice, once to test and once to send, and an empty phone is
        // replaced by "". The user record is dereferenced directly, so a logged-in user must
        // exist.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("PageIndex", pageIndex)
                .addParam("PageSize", pageSize)
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .addParam("MobilePhone", StringUtils.isEmpty(UserDao.getByLoginState(true).getF_MobilePhone()) ?
                        "" : UserDao.getByLoginState(true).getF_MobilePhone())
                .getParams();
        apiService.getIncidentMessageList(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取资讯详情
     */
    public void loadPostNewsDetail(IBaseView baseView, String messageId, ResponseObserver<MobilePostNewsResp> callBack) {
        // Only MessageID is sent. No community, organ or phone is added, unlike the list call in
        // loadNews.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("MessageID", messageId)
                .getParams();
        apiService.getPushMessageDetail(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Asks for page 1 with pageSize 10 for the stored community, using the same signature key as
     * the work-order lists.
     */
    public void loadPostRemarks(IBaseView baseView, HashMap<String, String> params, ResponseObserver<List<PostRemarkResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        String commId = SharedPrefUtils.getString3("COMMID");
        HashMap<String, String> param = builder.addParam("PageIndex", "1")
                .addParam("pageSize", "10")
                .addParam("CommID", commId)
                .getParams();
        apiService.getIncidentInfo(param, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Unsigned, empty parameter map. The observer is typed on the BaseRespNew envelope, and
     * handleCodeResp gets 200 as its second argument.
     */
    public void loadPinKongTable(IBaseView baseView, ResponseObserver<BaseRespNew<List<PinKongTableResp>>> callBack) {
        HashMap<String, String> params = new RequestBodyBuilder().getParams();
        apiService.getPinKongTableList(params).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Each value is built as "" + requestParams.get(key). A missing key is therefore sent as the
     * text "null" rather than left out, and a non-String value is sent as its string form; for
     * example, an Integer 3 becomes "3".
     */
    public void reportInternetStatistics(IBaseView baseView, HashMap requestParams, BaseObserver<BaseRespNew> callBack) {
        // The token comes from the stored PINGTAI_TOKEN, not from requestParams, so only the eight
        // listed keys are read from the caller's map.
        HashMap<String, String> params = new RequestBodyBuilder()
                .addParam("token", SharedPrefUtils.getString3("PINGTAI_TOKEN"))
                .addParam("userAccount", "" + requestParams.get("userAccount"))
                .addParam("sysType", "" + requestParams.get("sysType"))
                .addParam("internetType", "" + requestParams.get("internetType"))
                .addParam("wideBandType", "" + requestParams.get("wideBandType"))
                .addParam("gainInternetValue", "" + requestParams.get("gainInternetValue"))
                .addParam("passOnInternetValue", "" + requestParams.get("passOnInternetValue"))
                .addParam("queueInternetValue", "" + requestParams.get("queueInternetValue"))
                .addParam("gatherTime", "" + requestParams.get("gatherTime"))
                .getParams();
        // The observer here is a BaseObserver typed on BaseRespNew, not the ResponseObserver used
        // by most other methods.
        apiService.mobileSaveUserClockVol(params).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Stream form of loadMeterList, with the same parameters and endpoint. No transformer is
     * applied, so the subscriber receives the BaseResp envelope and any scheduling or unwrapping
     * is up to the caller.
     */
    public Observable<BaseResp<List<MeterListResp>>> fetchMeterList(String buildSNum, String unitSNum, String roomId) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("BuildSNum", buildSNum)
                .addParam("UnitSNum", unitSNum)
                .addParam("RoomID", roomId)
                .getParams();
        return apiService.getRoomMeterList(params, requestBuilder.buildSignature("20170807MeterManage"));
    }

    /**
     * Public meter list for the stored community. CorpID is String.valueOf(1000), the text "1000".
     * loadMeterListView sends the same request through handleResultResp.
     */
    public Observable<BaseResp<List<MeterListResp>>> loadMeterListAll() {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", String.valueOf(1000))
                .getParams();
        return apiService.getPublicMeterList(params, requestBuilder.buildSignature("20170807MeterManage"));
    }

    /**
     * Subscribed form of fetchMeterList. handleResultResp strips the envelope, which the
     * observer's List<MeterListResp> type shows.
     */
    public void loadMeterList(IBaseView baseView, String buildSNum, String unitSNum, String roomId, ResponseObserver<List<MeterListResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("BuildSNum", buildSNum)
                .addParam("UnitSNum", unitSNum)
                .addParam("RoomID", roomId)
                .getParams();
        apiService.getRoomMeterList(params, requestBuilder.buildSignature("20170807MeterManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed counterpart of loadMeterListAll, with an identical request and the envelope
     * stripped to the list.
     */
    public void loadMeterListView(IBaseView baseView, ResponseObserver<List<MeterListResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", String.valueOf(1000))
                .getParams();
        apiService.getPublicMeterList(params, requestBuilder.buildSignature("20170807MeterManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * The list is the request body as given, with no signing and no added keys. The observer is a
     * raw type, so its element type is not checked at compile time.
     */
    public void uploadCacheLogs(IBaseView baseView, List<CacheLogRecordModel> list, ResponseObserver callBack) {
        apiService.postDyLogInfo(list).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * All eleven caller strings go out as given, without the empty-value checks used in
     * searchCustomers. Only CommID and the fixed CorpID are supplied here, and paging strings pass
     * straight through.
     */
    public void searchArrearageScreen(IBaseView baseView, String carparkName, String custId, String roomId, String fromDate, String toDate, String fromFollowUpDate, String toFollowUpDate, String excludeCharge, String excludeLetter, String pageIndex, String pageSize, ResponseObserver<ScreenResultResp> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", "dywy")
                .addParam("CarparkName", carparkName)
                .addParam("CustID", custId)
                .addParam("RoomID", roomId)
                .addParam("FromDate", fromDate)
                .addParam("ToDate", toDate)
                .addParam("FromFollowUpDate", fromFollowUpDate)
                .addParam("ToFollowUpDate", toFollowUpDate)
                .addParam("ExcludeCharge", excludeCharge)
                .addParam("ExcludeLetter", excludeLetter)
                .addParam("PageIndex", pageIndex)
                .addParam("PageSize", pageSize)
                .getParams();
        apiService.fuzzySearchArrearageList(params, requestBuilder.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取车位
     */
    public void loadCarparks(IBaseView baseView, String carparkName, String customerId, String roomId, ResponseObserver<List<CarparkResp>> callBack) {
        // Same carpark, customer and room filters as searchArrearageScreen, but sent to
        // fuzzySearchCarpark with the customer-search signature key.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", "dywy")
                .addParam("CarparkName", carparkName)
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .getParams();
        apiService.fuzzySearchCarpark(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取车辆信息
     */
    public void loadParkingCars(IBaseView baseView, String parkName, ResponseObserver<List<CarInfoResp>> callBack) {
        // Only the community and ParkName are sent. The endpoint called is fuzzySearchParking, and
        // the result is narrowed to a list of CarInfoResp.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("ParkName", parkName)
                .getParams();
        apiService.fuzzySearchParking(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Mutates the caller's map in the same way as loadPreStoreList and signs it whole with
     * signParams. params must not be null.
     */
    public void loadPaymentList(IBaseView baseView, HashMap<String, String> params, ResponseObserver<List<PaymentListResp>> callBack) {
        params.put("PageSize", "20");
        params.put("UserCode", SharedPrefUtils.getString3("USER_CODE"));
        HashMap<String, String> signedParams = new SignedRequestBuilder().signParams(params);
        apiService.getFeesAge(signedParams).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 停车缴费
     */
    public void payParking(IBaseView baseView, String parkId, String carNumber, String payNumber, String startTime, String endTime, String parkTime, ResponseObserver<PayInfoResp> callBack) {
        // Needs a logged-in user, because its nickname and real name are read without a null
        // check. Missing names fall back to "" through StringUtils.orDefault.
        UserResp user = UserDao.getByLoginState(true);
        // A plain unsigned map is sent. The parking endpoints take neither builder nor signature.
        Map<String, String> params = new HashMap<>();
        params.put("ParkId", parkId);
        params.put("carNum", carNumber);
        params.put("PayNum", payNumber);
        params.put("UserName", StringUtils.orDefault(user.getF_NickName(), ""));
        params.put("RealName", StringUtils.orDefault(user.getF_RealName(), ""));
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("ParkTime", parkTime);
        params.put("Userid", StringUtils.orDefault(SharedPrefUtils.getString3("USER_CODE"), ""));
        // Writes the whole parameter map to the error log under the tag requestParam before
        // sending.
        Log.e("requestParam", params.toString());
        // handleBaseResp gets 1 here. All the parking calls in this group share that value.
        apiService.payGetOrder(params).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    /**
     * 停车缴费记录
     */
    public void loadPaymentRecords(IBaseView baseView, String searchType, String payTimeStart, String payTimeEnd, String carNumber, String pageSize, String pageIndex, ResponseObserver<PaymentRecordResp> callBack) {
        UserDao.getByLoginState(true);
        // Keys are lowercase commid and userid for this parking endpoint. searchType falls back to
        // "0" and the two pay-time bounds to "", while car number and paging pass straight
        // through.
        Map<String, String> params = new HashMap<>();
        params.put("commid", SharedPrefUtils.getString3("COMMID"));
        params.put("userid", SharedPrefUtils.getString3("USER_CODE"));
        params.put("searchType", StringUtils.orDefault(searchType, "0"));
        params.put("payTimeStart", StringUtils.orDefault(payTimeStart, ""));
        params.put("payTimeEnd", StringUtils.orDefault(payTimeEnd, ""));
        params.put("carNum", carNumber);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        apiService.getPayAppOrderList(params).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    /**
     * Car number and stored community go in as two separate arguments rather than a map.
     */
    public void loadStopCarInfo(IBaseView baseView, String carNumber, ResponseObserver<StopCarInfoResp> callBack) {
        apiService.getStopCarInfo(carNumber, SharedPrefUtils.getString3("COMMID")).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    /**
     * 获取车辆
     */
    public void loadCarsInfo(IBaseView baseView, String customerId, String roomId, ResponseObserver<List<CarsInfo>> callBack) {
        // Signed single-map request with the customer and room pair, narrowed to the list of
        // CarsInfo.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .signDefaultParams();
        apiService.getCustInfoParkingV2(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 停车缴费记录
     */
    public void loadPaymentRecordData(IBaseView baseView, String carNumber, ResponseObserver<List<PaymentRecordDataResp>> callBack) {
        // Arguments go in community-then-car order. Unlike loadPaymentRecords, no date, search
        // type or paging is sent.
        apiService.getOrderListByCarNum(SharedPrefUtils.getString3("COMMID"), carNumber).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    /**
     * 获取二维码
     */
    public void loadQrData(IBaseView baseView, String orders, ResponseObserver<QRDataResp> callBack) {
        // orders is one string passed through untouched as the only argument.
        apiService.getPayQRCode(orders).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    public void sendParkingQr(IBaseView baseView, String carNumber, String tel, String qrCodeUrl, ResponseObserver<String> callBack) {
        // Car number, phone and QR code URL go out as three plain arguments. handleBaseResp gets
        // 1, as with the other parking calls.
        apiService.sendQrCodeMsg(carNumber, tel, qrCodeUrl).compose(RespTransformers.handleBaseResp(baseView, 1)).subscribe(callBack);
    }

    /**
     * Type "1" with caller paging. See loadPrestoredInformation for the other Type values sent to
     * the customer-detail endpoints.
     */
    public void loadHousingInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<HousingInformationResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "1")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getHousingInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Type "2" with caller paging, signed with the customer-search key and sent to
     * getParkingInformation.
     */
    public void loadParkingInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<ParkingInformationResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "2")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getParkingInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Returns one PreStoreListResp from getCustInfoRoomView, whereas loadPreStoreList returns a
     * list of the same type.
     */
    public void loadPreStoreInfo(IBaseView baseView, String customerId, String roomId, ResponseObserver<PreStoreListResp> callBack) {
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .signDefaultParams();
        apiService.getCustInfoRoomView(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 家庭信息
     */
    public void loadFamilyInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<FamilyInformationResp>> callBack) {
        // Type "3" with caller paging, sent to getFamilyInformation.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "3")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getFamilyInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 投诉信息
     */
    public void loadComplaintInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<ComplaintInformationResp>> callBack) {
        // Type "6" with caller paging, sent to getComplaintInformation.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "6")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getComplaintInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 报修信息
     */
    public void loadReportingInformation(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<List<ReportingInformationResp>> callBack) {
        // Type "5" with caller paging, sent to getReportingInformation.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "5")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getReportingInformation(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 搜索房屋
     */
    public void loadRoomInfo(IBaseView baseView, String roomSign, ResponseObserver<List<RoomInfoResp>> callBack) {
        // Asks only for the first 10 matches: Page "1" and Size "10", both built with
        // String.valueOf.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomSign", roomSign)
                .addParam("Page", String.valueOf(1))
                .addParam("Size", String.valueOf(10))
                .getParams();
        apiService.fuzzySearchRoomSign(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Type "0" with caller paging. This one is narrowed to a single CustomerInfoResp rather than a
     * list.
     */
    public void loadCustomerInfo(IBaseView baseView, String customerId, String pageIndex, String pageSize, ResponseObserver<CustomerInfoResp> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("Type", "0")
                .addParam("Page", pageIndex)
                .addParam("Size", pageSize)
                .getParams();
        apiService.getCustomerInfo(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取房间号
     */
    public void loadRoomNumbers(IBaseView baseView, String buildSNum, String unitSNum, ResponseObserver<List<HouseNumberResp>> callBack) {
        // Third level of the drill-down, needing both BuildSNum and UnitSNum from the earlier
        // steps.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("BuildSNum", buildSNum)
                .addParam("UnitSNum", unitSNum)
                .getParams();
        apiService.getFloorList(params, requestBuilder.buildSignature("20200103PMSRoomManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Name search uses the incident signature key and queryIncidentRoom, not the room-management
     * key used by loadHouseNumbers and loadRoomNumbers.
     */
    public void loadHouseNumbersByName(IBaseView baseView, String roomName, ResponseObserver<List<HouseNumberResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomName", roomName)
                .getParams();
        apiService.queryIncidentRoom(params, requestBuilder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Top level of the drill-down. Only the stored community is sent.
     */
    public void loadHouseNumbers(IBaseView baseView, ResponseObserver<List<HouseNumberResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getBuildingList(params, requestBuilder.buildSignature("20200103PMSRoomManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 楼层搜索
     */
    public void loadHouseNumbersByFloor(IBaseView baseView, String buildSNum, String unitSNum, String floorSNum, ResponseObserver<List<HouseNumberResp>> callBack) {
        // Narrows the search to one floor by adding FloorSNum. It is signed with the incident key,
        // even though it yields the same HouseNumberResp type as the room-management lookups.
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("BuildSNum", buildSNum)
                .addParam("UnitSNum", unitSNum)
                .addParam("FloorSNum", floorSNum)
                .getParams();
        apiService.getFloorRoomList(params, requestBuilder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取房屋
     */
    public void loadHousings(IBaseView baseView, ResponseObserver<List<HousingResp>> callBack) {
        // UserCode and CommID both come from storage, so the result depends only on the stored
        // values at call time.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .signDefaultParams();
        apiService.getCommunityList(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed twin of submitIncidentFlow, with the same endpoint and key. handleResultResp with
     * the view and a LoadingObserver replace handleResultAny with a null view.
     */
    public void submitIncidentFlowView(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.incidentDiscardApplyV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Returns the stream instead of subscribing, so the caller decides when the request runs.
     * handleResultAny gets a null view, and the stream stays typed on BaseResp<String>.
     */
    public Observable<BaseResp<String>> submitIncidentFlow(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.incidentDiscardApplyV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stream form of the getIncidentCloseV2 call. The overload below sends the same signed map but
     * subscribes and unwraps to a String.
     */
    public Observable<BaseResp<String>> submitIncidentForFixPost(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.getIncidentCloseV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Subscribed overload of submitIncidentForFixPost, with an identical request and key.
     */
    public void submitIncidentForFixPost(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.getIncidentCloseV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * IncidentID and the stored COMMID are sent to getComplaintDetailV2, and the result is
     * narrowed to a list.
     */
    public void loadComplaintRestore(IBaseView baseView, String incidentId, ResponseObserver<List<ComplaintRestoreResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getComplaintDetailV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Posts to incidentAssistApplyV2. The stream overload with the same name posts to
     * getIncidentUnnormalCloseV2 instead, so the two overloads are not interchangeable.
     * submitIncidentAsync is the stream form of this endpoint.
     */
    public void submitIncidentCounts(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.incidentAssistApplyV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same endpoint as submitIncidentInfo, which is its subscribed form. The view overload of this
     * name calls incidentAssistApplyV2.
     */
    public Observable<BaseResp<String>> submitIncidentCounts(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.getIncidentUnnormalCloseV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stores the current COMMID in the caller's map, overwriting any CommID already there, before
     * the whole map is signed.
     */
    public void submitCommunityIncident(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        params.put("CommID", SharedPrefUtils.getString3("COMMID"));
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.getIncidentApprovalV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same handling as submitCommunityIncident, including the write into the caller's map, but
     * sent to incidentProcessingVerbalTransmit.
     */
    public void updateCommunityIncident(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        params.put("CommID", SharedPrefUtils.getString3("COMMID"));
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.incidentProcessingVerbalTransmit(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Only IncidentID is sent. The incident detail loaders that follow share this shape and
     * signature key and differ in endpoint and result type.
     */
    public void loadIncidentDetail(IBaseView baseView, String incidentId, ResponseObserver<IncidentDetail> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.getIncidentDetailV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Fees attached to one incident. Only IncidentID is sent, and the result is narrowed to a
     * list.
     */
    public void loadFeesDetails(IBaseView baseView, String incidentId, ResponseObserver<List<FeesDetailListResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.getIncidentFeesV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Adds the stored COMMID to the incident id, unlike loadCloseDetails, which sends only the id
     * to a different endpoint.
     */
    public void loadCloseDetailV2(IBaseView baseView, String incidentId, ResponseObserver<CloseDetailRespV2> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getIncidentCloseDetailV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 处理信息
     */
    public void loadDisposeDetails(IBaseView baseView, String incidentId, ResponseObserver<List<DisposeDetailResp>> callBack) {
        // Processing records for one incident, narrowed to a list of DisposeDetailResp.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.getIncidentProcessListV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 跟进信息
     */
    public void loadFollowUpDetails(IBaseView baseView, String incidentId, ResponseObserver<List<FollowUpDetailResp>> callBack) {
        // Requests page 1 with pageSize 10000, so the whole follow-up history comes back in one
        // page as long as it is within that size.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .addParam("PageIndex", "1")
                .addParam("pageSize", "10000")
                .getParams();
        apiService.getIncidentFollowHistoryV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 物料信息
     */
    public void loadMaterialDetails(IBaseView baseView, String incidentId, ResponseObserver<BaseResp<List<MaterialDetailListResp>>> callBack) {
        // Uses the DY_DYJ incident key rather than the one shared with the other detail loaders.
        // handleResultAny keeps the envelope, matching the BaseResp-typed observer.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.getPinKongList(params, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultAny(baseView)).subscribe(callBack);
    }

    /**
     * The body goes straight to callBack with no RespTransformers step and no view. Errors
     * therefore reach callBack unchanged. Work is subscribed and unsubscribed on Schedulers.io(), and
     * results are delivered on AndroidSchedulers.mainThread().
     */
    public void downloadFile(ResponseObserver<ResponseBody> callBack, String url) {
        apiService.downloadFile(url).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBack);
    }

    public void fetchFile(ResponseObserver<ResponseBody> callBack, String url) {
        // Same threading as downloadFile but calls downloadFromUrl. The body reaches the observer
        // on the main thread, so reading a large body in the observer happens on that thread.
        apiService.downloadFromUrl(url).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBack);
    }

    // Same download as downloadFile, but the result is also delivered on the background scheduler.
    public void downloadFileInBackground(ResponseObserver<ResponseBody> callBack, String url) {
        apiService.downloadFile(url).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(callBack);
    }

    /**
     * Sends userId with a lowercase u, under the arrearage signature key, to
     * getRoomStateCommFamily.
     */
    public void loadFamilyByUser(IBaseView baseView, String userId, ResponseObserver<List<FamilyInformationResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("userId", userId)
                .getParams();
        apiService.getRoomStateCommFamily(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Sends an empty unsigned map to the ButlerApi logout method, with 200 as the second argument
     * of handleCodeResp.
     */
    public void loadAppStatus(IBaseView baseView, ResponseObserver<BaseResp> callBack) {
        HashMap<String, String> params = new RequestBodyBuilder().getParams();
        apiService.logout(params).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * 获取日志上传记录
     */
    public void loadLogReports(IBaseView baseView, ResponseObserver<BaseRespNew<LogReportResult>> callBack) {
        // Asks for page 1 with limit 10, identified by the stored PINGTAI_TOKEN.
        HashMap<String, String> params = new RequestBodyBuilder()
                .addParam("token", SharedPrefUtils.getString3("PINGTAI_TOKEN"))
                .addParam("page", "1")
                .addParam("limit", "10")
                .getParams();
        apiService.getSysPostList(params).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Codes is one comma-joined string of four fixed codes. mobilePhone is read from the logged-in
     * user without the empty-string fallback used in loadNews, so a logged-in user must exist.
     */
    public void loadKanbanCodes(IBaseView baseView, ResponseObserver<JsonObject> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .addParam("Codes", "100001,100002,100003,100004")
                .addParam("mobilePhone", UserDao.getByLoginState(true).getF_MobilePhone())
                .getParams();
        apiService.getAppDesktopBadge(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 密码修改
     */
    public void changePassword(IBaseView baseView, String newPassword, String oldPassword, ResponseObserver<BaseResp> callBack) {
        // The account comes from the logged-in user record, which must exist. The new password is
        // the second parameter and the old one the third, the reverse of the oldPwd-then-newPwd
        // order of the keys.
        UserResp user = UserDao.getByLoginState(true);
        HashMap<String, String> param = new RequestBodyBuilder()
                .addParam("token", SharedPrefUtils.getString3("PINGTAI_TOKEN"))
                .addParam("account", user.getF_Account())
                .addParam("oldPwd", oldPassword)
                .addParam("newPwd", newPassword)
                .getParams();
        apiService.getSysPostEdit(param).compose(RespTransformers.handleCodeResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * 费用项目标准
     */
    public void loadFeesStandards(IBaseView baseView, String costId, ResponseObserver<List<FeesStandardResp>> callBack) {
        // Keys CommId and Costid are sent with exactly this spelling, unlike CommID elsewhere.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommId", SharedPrefUtils.getString3("COMMID"))
                .addParam("Costid", costId)
                .getParams();
        apiService.getIncidentCostItemStandard(params, builder.buildSignature("20170123IncidentAcceptManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * WareHouseName is sent with an empty value rather than left out.
     */
    public void loadStoreNames(IBaseView baseView, ResponseObserver<List<StoreNameResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("WareHouseName", "")
                .getParams();
        apiService.getWareHouseName(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * No parameters are added, so the map holds only what SignedObjectRequestBuilder puts in
     * itself.
     */
    public void loadPostWays(IBaseView baseView, ResponseObserver<List<PostWayResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder.getParams();
        apiService.getIncidentModeListV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 问题类型大类
     */
    public void loadPostBigTypes(IBaseView baseView, String DrClass, String IncidentPlace, String QualityAssuranceDate, String Duty, String ProductAttribute,
                                 String FineTypeName, ResponseObserver<List<PostBigTypeResp>> callBack) {
        // Parameter names differ from the keys: DrClass goes out as ClassID and Duty as
        // DutyForApp. Empty QualityAssuranceDate and ProductAttribute are normalised to "", while
        // the other filters pass through untouched.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("ClassID", DrClass)
                .addParam("DutyForApp", Duty)
                .addParam("IncidentPlace", IncidentPlace)
                .addParam("FineTypeName", FineTypeName)
                .addParam("QualityAssuranceDate", StringUtils.isEmpty(QualityAssuranceDate) ? "" : QualityAssuranceDate)
                .addParam("ProductAttribute", StringUtils.isEmpty(ProductAttribute) ? "" : ProductAttribute)
                .getParams();
        apiService.getIncidentBigTypeV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    public void loadPostSmallTypes(IBaseView baseView, String DrClass, String IncidentPlace, String TypeCode, String Duty, ResponseObserver<List<PostSmallTypeResp>> callBack) {
        // Unlike the big-type call, DrClass and Duty keep their own names as keys, and TypeCode
        // picks the parent type.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("DrClass", DrClass)
                .addParam("Duty", Duty)
                .addParam("IncidentPlace", IncidentPlace)
                .addParam("TypeCode", TypeCode)
                .getParams();
        apiService.getIncidentSmallTypeV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * No view is given, so handleBaseResp receives null. msgNo, phone and the int status are three
     * separate arguments, not a map.
     */
    public void updatePushMessageStatus(String msgNo, String mobilePhone, int status, ResponseObserver<PushMessageResultResp> callBack) {
        apiService.pushMessageFeedback(msgNo, mobilePhone, status).compose(RespTransformers.handleBaseResp(null, 200)).subscribe(callBack);
    }

    /**
     * Stream form of submitIncidentPending, posting to getIncidentDealV2 with a null view.
     */
    public Observable<BaseResp<String>> submitIncidentSync(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.getIncidentDealV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stream form of submitIncidentResult, posting to incidentDelayApplyV2.
     */
    public Observable<BaseResp<String>> submitIncidentStatus(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.incidentDelayApplyV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stream form of the view overload of submitIncidentCounts, posting to incidentAssistApplyV2.
     */
    public Observable<BaseResp<String>> submitIncidentAsync(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.incidentAssistApplyV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stream form of addIncidentTransmit. The overload below subscribes a LoadingObserver to the
     * same request.
     */
    public Observable<BaseResp<String>> submitIncidentPost(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.addIncidentTransmit(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Subscribed overload of submitIncidentPost, with an identical signed map and key.
     */
    public void submitIncidentPost(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.addIncidentTransmit(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Stream form of submitIncidentRecordView, posting to addComplaintV2.
     */
    public Observable<BaseResp<String>> submitIncidentNotify(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.addComplaintV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Stream form of incidentArrivedV2. The overload below subscribes with the view.
     */
    public Observable<BaseResp<String>> submitIncidentCheck(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.incidentArrivedV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Subscribed overload of submitIncidentCheck, with an identical request.
     */
    public void submitIncidentCheck(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.incidentArrivedV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Stream form of incidentAcceptV2. The overload below subscribes a LoadingObserver.
     */
    public Observable<BaseResp<String>> submitIncidentCancel(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.incidentAcceptV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Subscribed overload of submitIncidentCancel, with an identical request.
     */
    public void submitIncidentCancel(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.incidentAcceptV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Puts the stored COMMID under CommId into the caller's map before signing. saveIncidentRecord
     * is the subscribed form of this call, while the view method of the same name posts to
     * getIncidentFollow instead.
     */
    public Observable<BaseResp<String>> submitIncidentRecord(HashMap<String, String> params) {
        params.put("CommId", SharedPrefUtils.getString3("COMMID"));
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.addIncidentFeesV2(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * submitIncidentSimple posts to the same endpoint without adding CommId and with a different
     * signature key, so the two are not interchangeable.
     */
    public void saveIncidentRecord(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        params.put("CommId", SharedPrefUtils.getString3("COMMID"));
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.addIncidentFeesV2(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Object-valued maps use setObjectParams and buildObjectSignature, the object counterparts of
     * setParams and buildSignature.
     */
    public Observable<BaseResp<String>> submitIncidentObjects(HashMap<String, Object> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, Object> signedParams = signedParam.setObjectParams(params);
        return apiService.verificationCheckOutNum(signedParams, signedParam.buildObjectSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Subscribed overload of submitIncidentObjects, posting to verificationCheckOutNum.
     */
    public void submitIncidentObjects(IBaseView baseView, HashMap<String, Object> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, Object> signedParams = signedParam.setObjectParams(params);
        apiService.verificationCheckOutNum(signedParams, signedParam.buildObjectSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Object-valued map signed with buildObjectSignature and sent to getIncidentCheckOutId.
     */
    public void saveIncidentObjects(IBaseView baseView, HashMap<String, Object> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, Object> signedParams = signedParam.setObjectParams(params);
        apiService.getIncidentCheckOutId(signedParams, signedParam.buildObjectSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Stream form of saveIncidentObjects, with no view; the BaseResp envelope is kept.
     */
    public Observable<BaseResp<String>> submitNewMaterial(HashMap params) {
        // params is a raw HashMap, so it reaches setObjectParams without compile-time checks on
        // key or value types.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, Object> signedParams = signedParam.setObjectParams(params);
        return apiService.getIncidentCheckOutId(signedParams, signedParam.buildObjectSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * handleResultAny keeps the envelope, matching the BaseResp-typed observer. opType is sent as
     * given, and the page size is fixed at 20.
     */
    public void loadRobOrDispatchList(IBaseView baseView, String opType, int pageIndex, ResponseObserver<BaseResp<List<RobOrDispatchListResp>>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OpType", opType)
                .addParam("PageIndex", "" + pageIndex)
                .addParam("pageSize", "20")
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .getParams();
        apiService.getIncidentPoolListV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(baseView)).subscribe(callBack);
    }

    /**
     * Only BelongProfessional is taken from params. If that key is absent, its value is null when
     * it is passed to addParam.
     */
    public void loadRobOrDispatchListByProfessional(IBaseView baseView, HashMap<String, String> params, String opType, int pageIndex, ResponseObserver<BaseResp<List<RobOrDispatchListResp>>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OpType", opType)
                .addParam("PageIndex", "" + pageIndex)
                .addParam("pageSize", "20")
                .addParam("BelongProfessional", params.get("BelongProfessional"))
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .getParams();
        apiService.getIncidentPoolListV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultAny(baseView)).subscribe(callBack);
    }

    /**
     * The caller's map is signed and sent as is, so every filter and paging key must come from the
     * caller.
     */
    public void loadExamineList(IBaseView baseView, HashMap<String, String> params, ResponseObserver<List<ExamineListResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.getAuditListV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * IncidentId is spelled with a lowercase d here, unlike IncidentID in the detail loaders.
     */
    public void loadIncidentProjectPeople(IBaseView baseView, ResponseObserver<List<ProjectPeopleResp>> callBack, String incidentId) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("IncidentId", incidentId)
                .getParams();
        apiService.queryAssignmentUser(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * CorpTypeID is sent with the stored community to queryHandle.
     */
    public void loadProjectPeopleByCorp(IBaseView baseView, ResponseObserver<List<ProjectPeopleResp>> callBack, String CorpTypeID) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpTypeID", CorpTypeID)
                .getParams();
        apiService.queryHandle(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * housekeeperType is a fixed value, and no community is sent.
     */
    public void loadHousekeepers(IBaseView baseView, ResponseObserver<List<KeeperListResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("housekeeperType", "IncidentRegionalHousekeeper")
                .getParams();
        apiService.getHousekeepers(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * No parameters are added, so this lists public positions without filtering by community.
     */
    public void loadPublicScreensAll(IBaseView baseView, ResponseObserver<List<PublicScreenResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam.getParams();
        apiService.getIncidentPublicPosition(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Regions for the stored community. Their ids feed searchRegionalScreens.
     */
    public void loadPublicScreens(IBaseView baseView, ResponseObserver<List<PublicScreenResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getIncidentRegionals(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Page 1 with PageSize 10000, so all matching equipment comes back in one page up to that
     * size. No community is sent, only the region and keywords.
     */
    public void searchRegionalScreens(IBaseView baseView, String regionalId, String keywords, ResponseObserver<List<PublicScreenResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("RegionalID", regionalId)
                .addParam("Keywords", keywords)
                .addParam("PageIndex", "1")
                .addParam("PageSize", "10000")
                .getParams();
        apiService.getIncidentEquipments(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * No parameters are added. This is sent to getIncidentPublicFunction.
     */
    public void loadPublicScreensPage(IBaseView baseView, ResponseObserver<List<PublicScreenResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam.getParams();
        apiService.getIncidentPublicFunction(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Returns the stream, so the caller subscribes. The request is an unsigned map naming the
     * banner type and the android OS.
     */
    public Observable<JsonObject> loadBanners(IBaseView baseView) {
        HashMap<String, String> params = new RequestBodyBuilder()
                .addParam("type", "banner")
                .addParam("osType", "android")
                .getParams();
        return apiService.getBanner(params).compose(RespTransformers.handleBaseResp(baseView, 200));
    }

    public Observable<List<JsonObject>> loadKfKanban(IBaseView baseView) {
        // Without permission "990327", no request is made and Observable.just of an empty list is
        // returned. It emits that one list and completes, so subscribers still get a value.
        if (PermissionUtils.hasPermission("990327")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("Command", "KFKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadKfKanban2(IBaseView baseView) {
        // Same permission as loadKfKanban, but it sends command KFKB2 plus the stored user code
        // and the logged-in user's phone. A user record is needed whenever the permission is
        // present.
        if (PermissionUtils.hasPermission("990327")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                    .addParam("MobilePhone", StringUtils.isEmpty(UserDao.getByLoginState(true).getF_MobilePhone()) ?
                            "" : UserDao.getByLoginState(true).getF_MobilePhone())
                    .addParam("Command", "KFKB2")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadGjKanban(IBaseView baseView) {
        // Needs both permission "990324" and a stored COMMID other than "0"; otherwise an empty
        // list is emitted. equals is called on the stored value directly.
        if (PermissionUtils.hasPermission("990324") && !SharedPrefUtils.getString3("COMMID").equals("0")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                    .addParam("Command", "GJKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadZxKanban(IBaseView baseView) {
        // Permission "990326" gates command ZXKB. Every kanban call signs with the key Kanban.
        if (PermissionUtils.hasPermission("990326")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("Command", "ZXKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadHjKanban(IBaseView baseView) {
        // Permission "990325" gates command HJKB, sent with community and organ code only.
        if (PermissionUtils.hasPermission("990325")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("Command", "HJKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadKbYgk(IBaseView baseView) {
        // Needs permission "990330" and a COMMID other than "0". It adds IsRefer "1" to command
        // YGKB, which loadYgKanban2 does not send.
        if (PermissionUtils.hasPermission("990330") && !SharedPrefUtils.getString3("COMMID").equals("0")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                    .addParam("IsRefer", "1")
                    .addParam("Command", "YGKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadYgKanban2(IBaseView baseView) {
        // Same gate as loadKbYgk but sends command YGKB2 without IsRefer.
        if (PermissionUtils.hasPermission("990330") && !SharedPrefUtils.getString3("COMMID").equals("0")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                    .addParam("Command", "YGKB2")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    public Observable<List<JsonObject>> loadProjectKanban(IBaseView baseView) {
        // Permission "990328" gates command GCKB. Only community and organ code are sent.
        if (PermissionUtils.hasPermission("990328")) {
            SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
            HashMap<String, String> params = builder
                    .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                    .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                    .addParam("Command", "GCKB")
                    .getParams();
            return apiService.getDesktopKanban(params, builder.buildSignature("Kanban")).
                    compose(RespTransformers.handleResultResp(baseView));
        }
        return Observable.just(new ArrayList());
    }

    /**
     * Only the stored community is sent, with the desktop signature key also used by loadUserCode.
     */
    public void loadPermissions(IBaseView baseView, ResponseObserver<PermissionResp> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getDesktopPermission(params, builder.buildSignature("20190322AppDesktop")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * content is the fourth parameter and type the fifth, after the observer. RemindersDate is a
     * timestamp string that DateUtils.format builds on the client with pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    public void sendUrgingReminder(IBaseView baseView, String incidentId, ResponseObserver<String> callBack, String content, String type) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("IncidentID", incidentId)
                .addParam("RemindersContent", content)
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RemindersDate", DateUtils.format("yyyy-MM-dd HH:mm:ss"))
                .addParam("UrgingType", type)
                .getParams();
        apiService.incidentUrgeV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * The bill calls use handleBillResp with 200. param is one string passed through untouched.
     */
    public void loadBillListItem(IBaseView baseView, ResponseObserver<BillListItemResp> callBack, String param) {
        apiService.getBillOrderDetail(param).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Same shape as loadBillListItem but sent to getBillReceiptDetail.
     */
    public void loadBillReceipt(IBaseView baseView, ResponseObserver<BillReceiptResp> callBack, String param) {
        apiService.getBillReceiptDetail(param).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * OrderListParam is turned into a request body by RequestBodyBuilder.setBody then
     * toRequestBody, rather than sent as a form map.
     */
    public void loadBillPage(IBaseView baseView, ResponseObserver<BaseBillPageResp<BillListItemResp>> callBack, OrderListParam param) {
        RequestBody body = new RequestBodyBuilder().setBody(param).toRequestBody();
        apiService.getBillOrderList(body).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * Takes the same OrderListParam type as loadBillPage but posts it to getBillStatistic.
     */
    public void loadBillStatistic(IBaseView baseView, ResponseObserver<BillStatisticResp> callBack, OrderListParam param) {
        RequestBody body = new RequestBodyBuilder().setBody(param).toRequestBody();
        apiService.getBillStatistic(body).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * createOrder and createPayOrder both post to createPayQrCode with the fixed second argument
     * "BPA". They differ only in the body type they serialise.
     */
    public void createOrder(IBaseView baseView, ResponseObserver<OrderCodeResp> callBack, CreateOrderParams params) {
        RequestBody body = new RequestBodyBuilder().setBody(params).toRequestBody();
        apiService.createPayQrCode(body, "BPA").compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * PayOrderParams body, otherwise identical to createOrder.
     */
    public void createPayOrder(IBaseView baseView, ResponseObserver<OrderCodeResp> callBack, PayOrderParams params) {
        RequestBody body = new RequestBodyBuilder().setBody(params).toRequestBody();
        apiService.createPayQrCode(body, "BPA").compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * The order number is the only argument, and the result is left untyped as Object.
     */
    public void postOrderNo(IBaseView baseView, ResponseObserver<Object> callBack, String orderNo) {
        apiService.manualBookEntryOrder(orderNo).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * SendSmsParams is serialised into a request body and sent to sendBillReceiptSms.
     */
    public void sendSms(IBaseView baseView, ResponseObserver<Object> callBack, SendSmsParams param) {
        RequestBody body = new RequestBodyBuilder().setBody(param).toRequestBody();
        apiService.sendBillReceiptSms(body).compose(RespTransformers.handleBillResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * handleListResp gets 0. loadOrderList sends an identical map to getAssistantOrders instead of
     * getAssistantPrestores.
     */
    public void loadOrderListV2(IBaseView baseView, ResponseObserver<List<OrderListResp>> callBack, String orderState, String currentIndex) {
        HashMap<String, String> param = new RequestBodyBuilder()
                .addParam("userId", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("currentIndex", currentIndex)
                .addParam("orderState", orderState)
                .addParam("pageSize", "20")
                .getParams();
        apiService.getAssistantPrestores(param).compose(RespTransformers.handleListResp(baseView, 0)).subscribe(callBack);
    }

    /**
     * Same keys as loadOrderListV2: the stored USER_CODE as userId, caller index and state, and
     * pageSize "20".
     */
    public void loadOrderList(IBaseView baseView, ResponseObserver<List<OrderListResp>> callBack, String orderState, String currentIndex) {
        HashMap<String, String> param = new RequestBodyBuilder()
                .addParam("userId", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("currentIndex", currentIndex)
                .addParam("orderState", orderState)
                .addParam("pageSize", "20")
                .getParams();
        apiService.getAssistantOrders(param).compose(RespTransformers.handleListResp(baseView, 0)).subscribe(callBack);
    }

    /**
     * Account and password come from the logged-in user record, so the user must be logged in.
     * versionCode is sent as text.
     */
    public void loadWorkMenus(IBaseView baseView, ResponseObserver<List<WorkMenuResp>> callBack) {
        UserResp user = UserDao.getByLoginState(true);
        HashMap<String, String> param = new RequestBodyBuilder()
                .addParam("commId", SharedPrefUtils.getString3("COMMID"))
                .addParam("account", user.getF_Account())
                .addParam("password", user.getF_UserPassword())
                .addParam("versionCode", "" + AppConfig.versionCode)
                .getParams();
        apiService.getWorkMenus(param).compose(RespTransformers.handleBaseResp(baseView, 200)).subscribe(callBack);
    }

    /**
     * No view is available, so handleBaseResp gets null. Only the OS type is sent.
     */
    public void checkVersion(ResponseObserver<VersionResp> callBack) {
        HashMap<String, String> param = new RequestBodyBuilder()
                .addParam("osType", "android")
                .getParams();
        apiService.getLastVersion(param).compose(RespTransformers.handleBaseResp(null, 200)).subscribe(callBack);
    }

    /**
     * Same request as loadFeesItems but sent to checkArrearsList.
     */
    public void loadFeesItemsByRoom(IBaseView baseView, String customerId, String roomId, ResponseObserver<List<FeesItemResp>> callBack) {
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CustID", customerId)
                .addParam("RoomID", roomId)
                .signDefaultParams();
        apiService.checkArrearsList(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * The caller's map is signed as is and sent to getIncidentReassign.
     */
    public void submitIncidentRemote(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.getIncidentReassign(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed form of submitIncidentNotify, posting to addComplaintV2.
     */
    public void submitIncidentRecordView(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.addComplaintV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Posts to addIncidentFeesV2 with the PMSIncidentAccept key and no added CommId, unlike
     * saveIncidentRecord.
     */
    public void submitIncidentSimple(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.addIncidentFeesV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed form of submitIncidentStatus, posting to incidentDelayApplyV2.
     */
    public void submitIncidentResult(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.incidentDelayApplyV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed form of submitIncidentSync, posting to getIncidentDealV2.
     */
    public void submitIncidentPending(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.getIncidentDealV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed form of the stream overload of submitIncidentCounts, posting to
     * getIncidentUnnormalCloseV2.
     */
    public void submitIncidentInfo(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = builder.setParams(params);
        apiService.getIncidentUnnormalCloseV2(signedParams, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * UserName is the logged-in user's real name, read without a null check, so a user record must
     * exist.
     */
    public void submitIncidentByUser(IBaseView baseView, String incidentId, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("IncidentID", incidentId)
                .addParam("UserName", UserDao.getByLoginState(true).getF_RealName())
                .getParams();
        apiService.incidentRetreatMTV2(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Only IncidentID is sent to addIncidentReceive.
     */
    public void submitIncidentById(IBaseView baseView, String incidentId, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.addIncidentReceive(params, builder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Sends only the incident id to getIncidentReplyBackListV2 and returns a list.
     * loadCloseDetailV2 adds the community and returns one object.
     */
    public void loadCloseDetails(IBaseView baseView, String incidentId, ResponseObserver<List<CloseDetailResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("IncidentID", incidentId)
                .getParams();
        apiService.getIncidentReplyBackListV2(params, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * CustID and the stored community, under the arrearage signature key.
     */
    public void loadArrearageDetail(IBaseView baseView, String custID, ResponseObserver<ArrearageDetailResp> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", custID)
                .getParams();
        apiService.getArrearageDetail(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Keys CommId and CustId use this casing for queryFeesCostName.
     */
    public void loadFeesChoices(IBaseView baseView, String customerId, ResponseObserver<List<FeesChooseResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommId", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustId", customerId)
                .getParams();
        apiService.queryFeesCostName(params, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Only the stored community is sent. The resulting codes feed the ArrearsTypeCode of
     * saveArrearsFollowUp.
     */
    public void loadArrearsTypes(IBaseView baseView, ResponseObserver<List<GetArrearsTypeResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .getParams();
        apiService.getArrearsType(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    public void loadFeesChoicesV2(IBaseView baseView, ResponseObserver<List<FeesChooseRespV2>> callBack) {
        UserDao.getByLoginState(true);
        // signDefaultParamsWithToken takes a signature key string, which signDefaultParams does
        // not. Net is a fixed value written as Unicode escapes.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("CommId", SharedPrefUtils.getString3("COMMID"))
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("Net", "\u4e1c\u539f")
                .signDefaultParamsWithToken("20170123IncidentAcceptManage");
        apiService.getIncidentCostItemList(params).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    public void loadProjects(IBaseView baseView, ResponseObserver<List<ChooseProjectResp>> callBack) {
        // Same signing style as loadFeesChoicesV2, with its own key string and no community, since
        // the stored user code alone picks the projects.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("Net", "\u4e1c\u539f")
                .signDefaultParamsWithToken("20160606SwitchSystem");
        apiService.getOrganList(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * RoomStateName is sent with the stored community to getRoomStateComm.
     */
    public void loadRoomStates(IBaseView baseView, String roomStateName, ResponseObserver<List<RoomStateInfo>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomStateName", roomStateName)
                .getParams();
        apiService.getRoomStateComm(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Only CustID is sent, with no community.
     */
    public void loadSendLetterHistory(IBaseView baseView, String customerId, ResponseObserver<List<SendLetterHistoryDyResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CustID", customerId)
                .getParams();
        apiService.getSendLetterHistoryDy(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same shape as loadSendLetterHistory but sent to getUrgeFeeHistoryDy.
     */
    public void loadUrgeFeeHistories(IBaseView baseView, String customerId, ResponseObserver<List<UrgeFeeHistoryDyResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CustID", customerId)
                .getParams();
        apiService.getUrgeFeeHistoryDy(params, requestBuilder.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Room meter id, public meter id, building and unit are all sent together. Which ones are
     * filled is left to the caller.
     */
    public void loadMeterTotals(IBaseView baseView, String roomMeterId, String publicMeterId, String buildSNum, String unitSNum, ResponseObserver<RoomOrPublicMeterTotalResp> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("RoomMeterID", roomMeterId)
                .addParam("PublicMeterID", publicMeterId)
                .addParam("BuildSNum", buildSNum)
                .addParam("UnitSNum", unitSNum)
                .getParams();
        apiService.getRoomOrPublicMeterTotal(params, signedParam.buildSignature("20170807MeterManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 跟进客户
     */
    public void saveArrearsFollowUp(IBaseView baseView, String feesId, String arrearsTypeCode, String PlanYear, String FollowContent, String Measures, String Remark, ResponseObserver<String> callBack) {
        // Seven fields go out as given, with the stored community. The caller's parameter names
        // match the keys except for the case of feesId and arrearsTypeCode.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("FeesID", feesId)
                .addParam("ArrearsTypeCode", arrearsTypeCode)
                .addParam("PlanYear", PlanYear)
                .addParam("FollowContent", FollowContent)
                .addParam("Measures", Measures)
                .addParam("Remark", Remark)
                .getParams();
        apiService.addUrgeFeeHistoryDy(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Float readings become text through String.valueOf(float), so 12.5f gives "12.5" and 100f
     * gives "100.0". No transformer is applied, and the caller gets the raw BaseResp stream.
     */
    public Observable<BaseResp<String>> submitMeterReadingSimple(String meterId, float startDegree, float endDegree, String listDate, float newStartDegree, float newEndDegree, float extraDosage) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", String.valueOf(1000))
                .addParam("MeterID", meterId)
                .addParam("StartDegree", String.valueOf(startDegree))
                .addParam("EndDegree", String.valueOf(endDegree))
                .addParam("ListDate", listDate)
                .addParam("NewStartDegree", String.valueOf(newStartDegree))
                .addParam("NewEndDegree", String.valueOf(newEndDegree))
                .addParam("ExtraDosage", String.valueOf(extraDosage))
                .getParams();
        return apiService.updatePublicMeter(params, signedParam.buildSignature("20170807MeterManage"));
    }

    /**
     * Customer meter form: it adds CustID and posts to updateCustMeter, with the same fields as
     * submitMeterReadingSimple otherwise.
     */
    public Observable<BaseResp<String>> submitMeterReading(String customerId, String meterId, float startDegree, float endDegree, String listDate, float newStartDegree, float newEndDegree, float extraDosage) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("CorpID", String.valueOf(1000))
                .addParam("MeterID", meterId)
                .addParam("StartDegree", String.valueOf(startDegree))
                .addParam("EndDegree", String.valueOf(endDegree))
                .addParam("ListDate", listDate)
                .addParam("NewStartDegree", String.valueOf(newStartDegree))
                .addParam("NewEndDegree", String.valueOf(newEndDegree))
                .addParam("ExtraDosage", String.valueOf(extraDosage))
                .getParams();
        return apiService.updateCustMeter(params, signedParam.buildSignature("20170807MeterManage"));
    }

    /**
     * Subscribed form of submitMeterReadingSimple, narrowed by handleResultResp to a String.
     */
    public void submitMeterReadingWithView(IBaseView baseView, String meterId, float startDegree, float endDegree, String listDate, float newStartDegree, float newEndDegree, float extraDosage, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CorpID", String.valueOf(1000))
                .addParam("MeterID", meterId)
                .addParam("StartDegree", String.valueOf(startDegree))
                .addParam("EndDegree", String.valueOf(endDegree))
                .addParam("ListDate", listDate)
                .addParam("NewStartDegree", String.valueOf(newStartDegree))
                .addParam("NewEndDegree", String.valueOf(newEndDegree))
                .addParam("ExtraDosage", String.valueOf(extraDosage))
                .getParams();
        apiService.updatePublicMeter(params, signedParam.buildSignature("20170807MeterManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Subscribed form of submitMeterReading, with CustID included.
     */
    public void saveMeterReading(IBaseView baseView, String customerId, String meterId, float startDegree, float endDegree, String listDate, float newStartDegree, float newEndDegree, float extraDosage, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("CorpID", String.valueOf(1000))
                .addParam("MeterID", meterId)
                .addParam("StartDegree", String.valueOf(startDegree))
                .addParam("EndDegree", String.valueOf(endDegree))
                .addParam("ListDate", listDate)
                .addParam("NewStartDegree", String.valueOf(newStartDegree))
                .addParam("NewEndDegree", String.valueOf(newEndDegree))
                .addParam("ExtraDosage", String.valueOf(extraDosage))
                .getParams();
        apiService.updateCustMeter(params, signedParam.buildSignature("20170807MeterManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * 获取物料信息
     */
    public void loadStoreMaterials(IBaseView baseView, String wareHouseId, ResponseObserver<List<StoreMaterialResp>> callBack) {
        // MaterialName is sent with an empty value alongside the warehouse id.
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("WareHouseId", wareHouseId)
                .addParam("MaterialName", "")
                .getParams();
        apiService.getMaterialList(params, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * No parameters are added before signing.
     */
    public void loadStoreUses(IBaseView baseView, ResponseObserver<List<StoreUseResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam.getParams();
        apiService.getUseList(params, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Posts to getIncidentFollow. The stream method of the same name posts to addIncidentFeesV2,
     * while saveIncidentDetails is the stream form of this one.
     */
    public void submitIncidentRecord(IBaseView baseView, HashMap<String, String> params, LoadingObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.getIncidentFollow(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Stream form of the view overload of submitIncidentRecord, with a null view.
     */
    public Observable<BaseResp<String>> saveIncidentDetails(HashMap<String, String> params) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        return apiService.getIncidentFollow(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).compose(RespTransformers.handleResultAny(null));
    }

    /**
     * The caller's map is signed and sent to addIncidentProcessListV2.
     */
    public void saveIncidentFiles(IBaseView baseView, HashMap<String, String> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam.setParams(params);
        apiService.addIncidentProcessListV2(signedParams, signedParam.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Calls toString on each of the fifteen looked-up values. Every key from CustID to Memo must
     * therefore be present and non-null, or a NullPointerException is thrown before any request is
     * made.
     */
    public void saveMemberInfo(IBaseView baseView, HashMap<String, Object> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", params.get("CustID").toString())
                .addParam("RoomID", params.get("RoomID").toString())
                .addParam("MemberName", params.get("MemberName").toString())
                .addParam("Relationship", params.get("Relationship").toString())
                .addParam("Sex", params.get("Sex").toString())
                .addParam("Nationality", params.get("Nationality").toString())
                .addParam("PaperName", params.get("PaperName").toString())
                .addParam("PaperCode", params.get("PaperCode").toString())
                .addParam("Birthday", params.get("Birthday").toString())
                .addParam("WorkUnit", params.get("WorkUnit").toString())
                .addParam("Job", params.get("Job").toString())
                .addParam("MobilePhone", params.get("MobilePhone").toString())
                .addParam("LinkManTel", params.get("LinkManTel").toString())
                .addParam("Hobbies", params.get("Hobbies").toString())
                .addParam("Memo", params.get("Memo").toString())
                .getParams();
        apiService.addHouseHold(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Uses HoldID in place of CustID. HoldID is cast to String, so a null passes through but a
     * non-String value throws ClassCastException. The other fourteen values must be present
     * because toString is called on them.
     */
    public void updateMemberInfo(IBaseView baseView, HashMap<String, Object> params, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> signedParams = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("HoldID", (String) params.get("HoldID"))
                .addParam("RoomID", params.get("RoomID").toString())
                .addParam("MemberName", params.get("MemberName").toString())
                .addParam("Relationship", params.get("Relationship").toString())
                .addParam("Sex", params.get("Sex").toString())
                .addParam("Nationality", params.get("Nationality").toString())
                .addParam("PaperName", params.get("PaperName").toString())
                .addParam("PaperCode", params.get("PaperCode").toString())
                .addParam("Birthday", params.get("Birthday").toString())
                .addParam("WorkUnit", params.get("WorkUnit").toString())
                .addParam("Job", params.get("Job").toString())
                .addParam("MobilePhone", params.get("MobilePhone").toString())
                .addParam("LinkManTel", params.get("LinkManTel").toString())
                .addParam("Hobbies", params.get("Hobbies").toString())
                .addParam("Memo", params.get("Memo").toString())
                .getParams();
        apiService.editHouseHold(signedParams, signedParam.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Every field is cast to String rather than converted. A missing key sends null to addParam,
     * and a non-String value, such as an Integer, throws ClassCastException.
     */
    public void updateCustomerInfo(IBaseView baseView, HashMap<String, Object> requestMap, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", (String) requestMap.get("CustID"))
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("Sex", (String) requestMap.get("Sex"))
                .addParam("Nationality", (String) requestMap.get("Nationality"))
                .addParam("PaperName", (String) requestMap.get("PaperName"))
                .addParam("PaperCode", (String) requestMap.get("PaperCode"))
                .addParam("Birthday", (String) requestMap.get("Birthday"))
                .addParam("WorkUnit", (String) requestMap.get("WorkUnit"))
                .addParam("DrJob", (String) requestMap.get("DrJob"))
                .addParam("FixedTel", (String) requestMap.get("FixedTel"))
                .addParam("MobilePhone", (String) requestMap.get("MobilePhone"))
                .addParam("LinkmanTel", (String) requestMap.get("LinkmanTel"))
                .addParam("Address", (String) requestMap.get("Address"))
                .addParam("PostCode", (String) requestMap.get("PostCode"))
                .addParam("Recipient", (String) requestMap.get("Recipient"))
                .addParam("Hobbies", (String) requestMap.get("Hobbies"))
                .addParam("Memo", (String) requestMap.get("Memo"))
                .addParam("ChangeReason", (String) requestMap.get("ChangeReason"))
                .getParams();
        apiService.updateCustName(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Parameter names map to different keys: explain goes out as ChangeReason, images as FileInfo
     * and reason as GradeReason.
     */
    public void changeCustomerLevel(IBaseView baseView, String customerId, String customerTypeId, String customerLevel, String customerType,
                                    String explain, String images, String reason, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("CustTypeID", customerTypeId)
                .addParam("CustLevel", customerLevel)
                .addParam("CustType", customerType)
                .addParam("ChangeReason", explain)
                .addParam("FileInfo", images)
                .addParam("GradeReason", reason)
                .getParams();
        apiService.updateCustType(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * name goes out as NewCustName and explain as ChangeMemo.
     */
    public void changeCustomerName(IBaseView baseView, String customerId, String name, String explain, ResponseObserver<String> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustID", customerId)
                .addParam("NewCustName", name)
                .addParam("ChangeMemo", explain)
                .getParams();
        apiService.changeCustName(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * CustTypeName filters the types, under the customer-search signature key.
     */
    public void loadCustomerTypes(IBaseView baseView, String custTypeName, ResponseObserver<List<CustTypeDYResp>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustTypeName", custTypeName)
                .getParams();
        apiService.getCustTypeDY(params, builder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Shares getCustTypeLevel with loadCustTypeOptions. Only the Type value differs, CustLevel
     * here.
     */
    public void loadCustLevelOptions(IBaseView baseView, String name, ResponseObserver<List<CustomerLevelType>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("Type", "CustLevel")
                .addParam("Name", name)
                .getParams();
        apiService.getCustTypeLevel(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Same call as loadCustLevelOptions with Type CustType.
     */
    public void loadCustTypeOptions(IBaseView baseView, String name, ResponseObserver<List<CustomerLevelType>> callBack) {
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = builder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("Type", "CustType")
                .addParam("Name", name)
                .getParams();
        apiService.getCustTypeLevel(params, builder.buildSignature("20191105DY_DYJ_Incident")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    // Flag values are skipped when "0", other values when empty.
    private void putParamIfPresent(SignedObjectRequestBuilder builder, String key, String value, boolean isFlag) {
        // The flag test is "0".equals(value), so a null flag does not match and is added. For
        // example, isOwe "1" is sent and isOwe "0" is left out.
        if (isFlag) {
            if (!"0".equals(value)) {
                builder.addParam(key, value);
            }
        } else if (!StringUtils.isEmpty(value)) {
            builder.addParam(key, value);
        }
    }

    /**
     * Builds the map step by step on one builder, so each optional filter can be left out and only
     * CommID is sure to be present.
     */
    public void searchCustomers(IBaseView baseView, String isOwe, String isIncident, String isTousu, String isDecorate, String custID,
                                String roomID, String mobile, String carparkID, String pageIndex, String pageSize, String CustLevel,
                                String CustType, String BuildSNum, String roomStateNumber, String searchType,
                                ResponseObserver<List<ScreenResultDetailResp>> callBack) {
        // The four flags drop out when "0" and the other filters when empty. Passing "" for
        // pageIndex therefore omits PageIndex entirely.
        SignedObjectRequestBuilder builder = new SignedObjectRequestBuilder();
        builder.addParam("CommID", SharedPrefUtils.getString3("COMMID"));
        putParamIfPresent(builder, "isOwe", isOwe, true);
        putParamIfPresent(builder, "isIncident", isIncident, true);
        putParamIfPresent(builder, "isTousu", isTousu, true);
        putParamIfPresent(builder, "isDecorate", isDecorate, true);
        putParamIfPresent(builder, "custID", custID, false);
        putParamIfPresent(builder, "roomID", roomID, false);
        putParamIfPresent(builder, "mobile", mobile, false);
        putParamIfPresent(builder, "carparkID", carparkID, false);
        putParamIfPresent(builder, "PageIndex", pageIndex, false);
        putParamIfPresent(builder, "PageSize", pageSize, false);
        putParamIfPresent(builder, "CustLevel", CustLevel, false);
        putParamIfPresent(builder, "CustType", CustType, false);
        putParamIfPresent(builder, "BuildSNum", BuildSNum, false);
        // roomStateNumber goes out under the key RoomState.
        putParamIfPresent(builder, "RoomState", roomStateNumber, false);
        putParamIfPresent(builder, "SearchType", searchType, false);
        // getParams and buildSignature are called only after every conditional addParam has run.
        apiService.getCustomerList(builder.getParams(), builder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Signed single-map login. The two credentials are the only caller values.
     */
    public void loginTianWen(IBaseView baseView, String loginCode, String password, ResponseObserver<TianWenResp> callBack) {
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("LoginCode", loginCode)
                .addParam("Password", password)
                .signDefaultParams();
        apiService.loginTianWen(params).compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Page 1 with PageSize 100, both built with String.valueOf.
     */
    public void searchCustomerScreens(IBaseView baseView, String custName, ResponseObserver<List<ScreenResp>> callBack) {
        SignedObjectRequestBuilder signedParam = new SignedObjectRequestBuilder();
        HashMap<String, String> params = signedParam
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("CustName", custName)
                .addParam("PageIndex", String.valueOf(1))
                .addParam("PageSize", String.valueOf(100))
                .getParams();
        apiService.fuzzySearchCustName(params, signedParam.buildSignature("20190520CustomerArrearageManage")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * Only orderCode is sent. handleBaseResp gets 0 for the assistant order calls.
     */
    public void loadOrderDetail(IBaseView baseView, ResponseObserver<OrderDetailResp> callBack, String orderCode) {
        HashMap<String, String> params = new RequestBodyBuilder()
                .addParam("orderCode", orderCode)
                .getParams();
        apiService.getAssistantOrderInfo(params).
                compose(RespTransformers.handleBaseResp(baseView, 0)).subscribe(callBack);
    }

    /**
     * Returns a list of CustomerInfoResp, whereas loadCustomerInfo returns one for a known id.
     */
    public void searchCustomersByMobile(IBaseView baseView, String mobile, ResponseObserver<List<CustomerInfoResp>> callBack) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("Mobile", mobile)
                .getParams();
        apiService.fuzzySearchMobile(params, requestBuilder.buildSignature("20190604SearchCustomerManage_v2")).
                compose(RespTransformers.handleResultResp(baseView)).subscribe(callBack);
    }

    /**
     * OrderListParam becomes a JSON body. handleBaseResp gets 0 here, unlike the bill calls that
     * use the same type with handleBillResp.
     */
    public void loadOrderTotal(IBaseView baseView, ResponseObserver<OrderTotalV2Resp> callBack, OrderListParam param) {
        RequestBody body = new RequestBodyBuilder().setBody(param).toRequestBody();
        apiService.getAssistantOrderList(body).compose(RespTransformers.handleBaseResp(baseView, 0)).subscribe(callBack);
    }

    /**
     * A missing file short-circuits with Observable.just of an empty BaseResp. It emits that
     * object and completes without any request.
     */
    public Observable<BaseResp<String>> uploadFileAsync(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return Observable.just(new BaseResp());
        }
        // The whole file becomes a multipart/form-data body in the form field "file", named after
        // the file; for example, /sdcard/a.jpg goes out with filename a.jpg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The signed map travels beside the file part. signDefaultParamsWithToken gets its own key
        // string.
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("DicName", "IncidentAccept")
                .addParam("CorpID", "dywy")
                .signDefaultParamsWithToken("20160324QualityManageFiles");
        return apiService.followSaveFiles(part, params).
                compose(RespTransformers.handleResultAny(null));
    }

    /**
     * Same upload as uploadFileAsync, but subscribed, with the result narrowed to a String by
     * handleResultResp with a null view.
     */
    public void uploadFile(ResponseObserver<String> callBack, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // For a missing file, only _onNext with "" is called, on the calling thread, and no
            // request is made.
            callBack._onNext("");
            return;
        }
        // From here the multipart part and signed map are built exactly as in uploadFileAsync.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        HashMap<String, String> params = new SignedRequestBuilder()
                .addParam("DicName", "IncidentAccept")
                .addParam("CorpID", "dywy")
                .signDefaultParamsWithToken("20160324QualityManageFiles");
        apiService.followSaveFiles(part, params).
                compose(RespTransformers.handleResultResp(null)).subscribe(callBack);
    }

    /**
     * Phone falls back to "" when empty, and the user record is read twice without a null check.
     * The page size is fixed at 20 and the page index comes from the caller.
     */
    public Observable<ListResp2<List<WorkBenchResp>>> loadMyWorkBenches(int pageIndex) {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("MobilePhone", StringUtils.isEmpty(UserDao.getByLoginState(true).getF_MobilePhone()) ?
                        "" : UserDao.getByLoginState(true).getF_MobilePhone())
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .addParam("PageIndex", "" + pageIndex)
                .addParam("PageSize", "20")
                .getParams();
        return apiService.getIncidentWorkbenchWarningListV2(params, requestBuilder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(null));
    }

    /**
     * Page 1 with pageSize 10000 returns every assignment up to that size in one page, and
     * handleResultResp gets a null view.
     */
    public Observable<List<WorkBenchResp>> loadWorkBenches() {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("UserCode", SharedPrefUtils.getString3("USER_CODE"))
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .addParam("PageIndex", "1")
                .addParam("pageSize", "10000")
                .getParams();
        return apiService.getIncidentWorkbenchAssignmentListV2(params, requestBuilder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(null));
    }

    /**
     * Only community and organ code are sent, with no paging, to getIncidentWorkbenchAuditListV2.
     */
    public Observable<List<WorkBenchResp>> loadWorkBenchesByOrgan() {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .getParams();
        return apiService.getIncidentWorkbenchAuditListV2(params, requestBuilder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(null));
    }

    /**
     * IsAll "1" with page 1 and pageSize 10000, sent to getIncidentHandleListV2.
     */
    public Observable<List<WorkBenchResp>> loadAllWorkBenches() {
        SignedObjectRequestBuilder requestBuilder = new SignedObjectRequestBuilder();
        HashMap<String, String> params = requestBuilder
                .addParam("CommID", SharedPrefUtils.getString3("COMMID"))
                .addParam("OrganCode", SharedPrefUtils.getString3("OrganCode"))
                .addParam("IsAll", "1")
                .addParam("PageIndex", "1")
                .addParam("pageSize", "10000")
                .getParams();
        return apiService.getIncidentHandleListV2(params, requestBuilder.buildSignature("20190930PMSIncidentAccept")).
                compose(RespTransformers.handleResultResp(null));
    }
}
