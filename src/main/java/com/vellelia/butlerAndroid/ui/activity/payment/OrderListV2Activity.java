/*
 * Shows a pull-to-refresh, load-more list of bill orders with six summary figures above it, acting
 * as the view for BillStatisticPresenter. The presenter is created in initPresenter and drives
 * loading, while the activity reacts through the View2 callbacks: it switches mStateLayout between
 * states and fills the statistic labels. A full-screen filter dialog supplies a new OrderListParam
 * and reloads the list, and EventBus events trigger a refresh. Per-item actions either send an SMS
 * carrying the order number or download the receipt PDF and open it in PublicWebActivity, and the
 * toolbar's right button opens a query dialog that starts TicketCustomActivity.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.FileDownloader;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.binder.OrderListViewBinder;
import com.vellelia.butlerAndroid.contract.BillStatisticContract;
import com.vellelia.butlerAndroid.editor.InputWatcherHelper;
import com.vellelia.butlerAndroid.mvp.model.params.OrderListParam;
import com.vellelia.butlerAndroid.mvp.model.params.SendSmsParams;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillReceiptResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillStatisticResp;
import com.vellelia.butlerAndroid.presenter3.BillStatisticPresenter;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.view.dialog.CustomQueryDialog;
import com.vellelia.butlerAndroid.view.dialog.OrderScreenDialog;
import com.vellelia.butlerAndroid.view.dialog.OrderSendSmsDialog;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_sdk.util.StringUtil;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The right-hand toolbar text set here labels the button whose click handler is returned by
 * setRightViewClickListener.
 */
@ActivityFeature(layout = R.layout.activity_order_list_v2, titleTxt = R.string.order_list, rightTitleTxt = "开票")
public class OrderListV2Activity extends ListActivity implements BillStatisticContract.View2, MRecyclerView.OnRefreshListener {


    /**
     * showStatistic fills these six labels in pairs: total amount and count, success amount and
     * count, fail amount and count.
     */
    @BindView(R.id.mTvInfo1) TextView mTvInfo1;
    @BindView(R.id.mTvInfo2) TextView mTvInfo2;
    @BindView(R.id.mTvInfo3) TextView mTvInfo3;
    @BindView(R.id.mTvInfo4) TextView mTvInfo4;
    @BindView(R.id.mTvInfo5) TextView mTvInfo5;
    @BindView(R.id.mTvInfo6) TextView mTvInfo6;

    /**
     * Created the first time showScreenDialog runs and reused afterwards, so one instance and one
     * listener serve every later opening.
     */
    private OrderScreenDialog screenDialog;
    @BindView(R.id.mTvScreen) TextView mTvScreen;
    @BindView(R.id.mTvScreenContent) TextView mTvScreenContent;

    /**
     * Holds the last filter chosen in the screen dialog and stays null until the user applies one;
     * the reload itself passes the param straight to the presenter.
     */
    private OrderListParam queryParam;

    /**
     * Holds the most recently created SMS dialog, and the send callback dismisses it through this
     * field.
     */
    OrderSendSmsDialog sendSmsDialog;


    /**
     * The filter label and its content text share this listener, so tapping either one opens the
     * same dialog.
     */
    View.OnClickListener screenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showScreenDialog();
        }
    };
    private void showScreenDialog() {
        if (screenDialog == null) {
            screenDialog = new OrderScreenDialog(mContext, R.style.myDialogTheme, new OrderScreenDialog.OnOrderFilterListener() {
                @Override
                public void onFilter(OrderListParam param) {
                    // Keeps the chosen filter, shows its date range with dashes turned into
                    // slashes, puts the state layout into loading, then asks the presenter to load
                    // orders for the new range.
                    queryParam = param;
                    mTvScreenContent.setText(param.getStartDate().replace("-", "/") + " 至 " + param.getEndDate().replace("-", "/"));
                    mStateLayout.showLoading();
                    ((BillStatisticPresenter) presenter).loadOrders(param);

                }
            });
        }
        // Size and background are changed after show(), which stretches the dialog to fill the
        // screen and makes its window background transparent so only the layout's own drawing
        // shows.
        screenDialog.show();
        WindowManager.LayoutParams dialogParams = screenDialog.getWindow().getAttributes();
        dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        screenDialog.getWindow().setAttributes(dialogParams);
        screenDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    @Override
    public void BackPressed() {
        finish();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (mToolbar != null) mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        // Before any filter is chosen, the range label shows today as both start and end, in the
        // same slash format that onFilter writes.
        mTvScreenContent.setText(DateUtils.formatNow("yyyy/MM/dd") + " 至 " + DateUtils.formatNow("yyyy/MM/dd"));
        mTvScreenContent.setOnClickListener(screenClickListener);
        mTvScreen.setOnClickListener(screenClickListener);


        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

    }

    /**
     * Any posted InputWatcherHelper event is delivered on the main thread and reloads the list
     * through the presenter; the event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(InputWatcherHelper event) {
        presenter.refresh();
    }

    @Override
    protected int getSpanCount() {
        // A single column lays the items out as a plain vertical list.
        return 1;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter renders dataItems, and BillListItemResp is the only registered type, so
        // items of any other class would have no binder.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(BillListItemResp.class, new OrderListViewBinder(this));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // The casts to BillStatisticPresenter elsewhere in this class depend on this concrete
        // type.
        presenter = new BillStatisticPresenter(this);
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    /**
     * Amounts arrive as strings, are divided by 100 and printed with two decimals, so "12345"
     * becomes ¥123.45 and "5" becomes ¥0.05; an amount StringUtil reports empty shows ¥0.00.
     * Counts are shown as received, or as 0 when empty.
     */
    @Override
    public void showStatistic(BillStatisticResp billStatisticResp) {
        // The "0.00" pattern always prints at least one integer digit and exactly two decimals,
        // rounding half-even.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (StringUtil.isEmpty(billStatisticResp.getTotalAmount()))
            mTvInfo1.setText("¥0.00");
        else
            mTvInfo1.setText("¥" + decimalFormat.format(Double.parseDouble(billStatisticResp.getTotalAmount()) / 100.0));
        mTvInfo2.setText(StringUtil.isEmpty(billStatisticResp.getTotalNum()) ? "0" : billStatisticResp.getTotalNum());

        if (StringUtil.isEmpty(billStatisticResp.getSuccessAmount()))
            mTvInfo3.setText("¥0.00");
        else
            mTvInfo3.setText("¥" + decimalFormat.format(Double.parseDouble(billStatisticResp.getSuccessAmount()) / 100.0));
        mTvInfo4.setText(StringUtil.isEmpty(billStatisticResp.getSuccessNum()) ? "0" : billStatisticResp.getSuccessNum());

        if (StringUtil.isEmpty(billStatisticResp.getFailAmount()))
            mTvInfo5.setText("¥0.00");
        else
            mTvInfo5.setText("¥" + decimalFormat.format(Double.parseDouble(billStatisticResp.getFailAmount()) / 100.0));
        mTvInfo6.setText(StringUtil.isEmpty(billStatisticResp.getFailNum()) ? "0" : billStatisticResp.getFailNum());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so that events stop reaching the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh query dialog, and the key entered there is passed as the
                // "key" extra to TicketCustomActivity.
                Dialog dialog = new CustomQueryDialog(mContext, R.style.myDialogTheme, new CustomQueryDialog.OnQueryListener() {
                    @Override
                    public void onQuery(String key) {
                        Intent intent = new Intent(mContext, TicketCustomActivity.class);
                        intent.putExtra("key", key);
                        start(intent);
                    }
                });
                dialog.show();
                // Sized to its content after show(), with a transparent window background.
                WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
                dialogParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(dialogParams);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        };
    }

    /**
     * These four callbacks map presenter states onto mStateLayout, and only the empty state
     * carries its own message text.
     */
    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty("暂无数据");
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showSendSmsDialog(BillListItemResp item) {


        // Every call builds a new dialog and replaces the field, so the dismiss in the send
        // callback targets the latest one.
        sendSmsDialog = new OrderSendSmsDialog(this, R.style.myDialogTheme, new OrderSendSmsDialog.OnSmsSendListener() {
            @Override
            public void onSend(String phone, String name) {
                // Both recipient fields are required: if either is blank, a toast asks for them
                // and nothing is sent.
                if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(name)) {
                    showText("请输入收件人信息");
                    return;
                }

                // The request carries the item's order number plus the entered mobile number and
                // name.
                SendSmsParams params = new SendSmsParams();
                params.setOrderNo(item.getOrderNo());
                params.setMobile(phone);
                params.setName(name);
                ButlerApiClient.getInstance().sendSms(OrderListV2Activity.this, new ResponseObserver<Object>() {
                    @Override
                    public void _onError(String e) {
                        showText(e);
                    }

                    @Override
                    public void _onNext(Object resp) {
                        // The dialog closes and the list refreshes only on success; on error the
                        // message is toasted and the dialog stays open so the user can retry.
                        showText("发送成功");
                        sendSmsDialog.dismiss();
                        ((BillStatisticPresenter) presenter).refresh();
                    }
                }, params);



            }
        });
        // The dialog is prefilled from the order's contact details before it is shown.
        sendSmsDialog.setName(item.getContacts());
        sendSmsDialog.setPhone(item.getContactsMobile());
        sendSmsDialog.show();
        WindowManager.LayoutParams dialogParams = sendSmsDialog.getWindow().getAttributes();
        dialogParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        sendSmsDialog.getWindow().setAttributes(dialogParams);
        sendSmsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    public void showText(String msg) {
        // Every message from the presenter or the request callbacks is shown as a toast.
        showToast(msg);
    }

    @Override
    public void showReceipt(BillListItemResp item) {

        // The loading dialog stays up through both the receipt lookup and the file download, and
        // every failure path dismisses it before showing the error.
        showLoadingDialog();

        ButlerApiClient.getInstance().loadBillReceipt(this, new ResponseObserver<BillReceiptResp>() {
            @Override
            public void _onError(String e) {
                loadingDialogDismiss();
                showText(e);
            }

            @Override
            public void _onNext(BillReceiptResp resp) {

                // The receipt URL is downloaded under the fixed name receipt.pdf, so every receipt
                // download uses that same name.
                FileDownloader.getInstance().downloadNamedFileAsync(resp.getReceiptUrl(), "", "receipt.pdf",new FileDownloader.DownloadListener() {
                    @Override
                    public void onStart(String saveFileName) {


                    }

                    @Override
                    public void onFailure(String e) {
                        loadingDialogDismiss();
                        showText(e);
                    }

                    @Override
                    public void onLoading(long size, long current) {

                    }

                    @Override
                    public void onSuccess(String savePath) {
                        // UI work is posted with runOnUiThread so that it happens on the main
                        // thread whatever thread delivers this callback.
                        runOnUiThread(() -> {
                            loadingDialogDismiss();

                            Intent intent = new Intent(OrderListV2Activity.this, PublicWebActivity.class);

                            File file = new File(savePath);
                            String webUrl = "";
                            try{
                                // The saved file's file: URL is appended as the query string of
                                // the bundled show_pdf.html page, which PublicWebActivity loads;
                                // if building the URL throws, the activity starts without a "url"
                                // extra but still gets showTitle.
                                webUrl = "file:///android_asset/show_pdf.html?"+file.toURI().toURL();
                                intent.putExtra("url",webUrl);
                            }catch (Exception e){ }

                            intent.putExtra("showTitle",1);
                            start(intent);
                        });
                    }
                });
            }
        }, item.getOrderNo());
    }
}
