/*
 * Shows one payment order and lets the user act on it. initView reads the "orderNo" and "type"
 * extras and asks BillListPresenter to load bills for that order number. The presenter answers
 * through the View2 callbacks: the show* state methods switch mStateLayout, and showBill fills the
 * header and wires the action buttons. A bill whose booking status is 2 gets a receipt download
 * and an SMS button. Any other status gets a manual booking request that refreshes the presenter
 * when it succeeds. The click handlers read billItem, which showBill sets before it wires them,
 * and the adapter draws BillDetailResp rows with the type extra.
 */
package com.vellelia.butlerAndroid.ui.activity.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.FileDownloader;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.binder.OrderDetailListRespViewBinder;
import com.vellelia.butlerAndroid.contract.BillListContract;
import com.vellelia.butlerAndroid.presenter3.BillListPresenter;
import com.vellelia.butlerAndroid.editor.InputWatcherHelper;
import com.vellelia.butlerAndroid.mvp.model.params.SendSmsParams;
import com.vellelia.butlerAndroid.mvp.model.resp.BillDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillListItemResp;
import com.vellelia.butlerAndroid.mvp.model.resp.BillReceiptResp;
import com.vellelia.butlerAndroid.mvp.model.resp.OrderDetailResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.view.dialog.OrderSendSmsDialog;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_sdk.util.StringUtil;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_order_detail_v2, titleTxt = R.string.order_detail_v2, rightTitleTxt = "")
public class OrderDetailV2Activity extends ListActivity implements BillListContract.View2, MRecyclerView.OnRefreshListener {

    /**
     * Both come from the launching Intent in initView. orderNo keys the bill load and the receipt
     * request, and type is handed to the row binder.
     */
    private String orderNo, type;

    @BindView(R.id.tv_order_name)
    TextView mTvName;
    @BindView(R.id.tv_order_title)
    TextView mTvHouse;
    @BindView(R.id.tv_order_amt)
    TextView mTvCollectionMoney;
    @BindView(R.id.tv_order_status)
    TextView mOrderStatus;
    @BindView(R.id.tv_order_type)
    TextView mTvType;
    @BindView(R.id.tv_order_date)
    TextView mTvTime;
    @BindView(R.id.tv_order_code)
    TextView mTvOrderCode;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.ll_order_option)
    LinearLayout mOptionView;
    @BindView(R.id.ll_sms_times)
    LinearLayout mSmsView;
    @BindView(R.id.ll_order_receipt)
    LinearLayout mReceiptView;
    @BindView(R.id.tv_order_send)
    TextView mTvSendSms;
    @BindView(R.id.tv_order_view)
    TextView mTvViewReceipt;
    @BindView(R.id.tv_sms_times)
    TextView mTvViewSms;

    /**
     * A new dialog is built on every tap of the send button. This field holds the latest one so
     * the send callback can dismiss it.
     */
    OrderSendSmsDialog sendSmsDialog;
    /**
     * Holds the item from the last showBill call and stays null until then. The clipboard copy,
     * manual booking and SMS handlers all read the order number and contacts from it.
     */
    BillListItemResp billItem;

    private OrderDetailResp orderDetail;
    private List<Object> orderItems = new ArrayList<>();
    private OrderDetailListRespViewBinder listViewBinder;

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // The binder is built with the current type value, which is null if the Intent had no
        // "type" extra. The field keeps a reference to that binder.
        adapter.register(BillDetailResp.class, listViewBinder = new OrderDetailListRespViewBinder(type));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new BillListPresenter(this);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null for an absent extra, in which case loadBills is asked for a
        // null order number.
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        ((BillListPresenter) presenter).loadBills(orderNo);
        super.initView(savedInstanceState);
        // Returns false while billItem is null, so before any bill has loaded the long press is
        // not consumed and nothing is copied.
        mTvOrderNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (billItem == null) {
                    return false;
                }
                // 复制到剪切板
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number of the loaded bill, not the Intent extra. The clip has
                // no label.
                ClipData data = ClipData.newPlainText(null, billItem.getOrderNo());
                cm.setPrimaryClip(data);
                showToast("已复制到剪切板");
                return true;
            }
        });
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showText(String msg) {
        showToast(msg);
    }

    @Override
    public void showBill(BillListItemResp value) {
        // This must be stored before the listeners below are set, because every handler reads the
        // order number and contacts from billItem.
        this.billItem = value;

        //订单编号
        mTvOrderNum.setText(value.getOrderNo());
        // 姓名
        mTvName.setText(value.getOrderCreatorName());
        // 关联房屋：业主名称+空格+房间名称，房间名称为空则只展示业主名称
        mTvHouse.setText(value.getPropertyOwnerName() + " " + (StringUtil.isEmpty(value.getRoomName()) ? "" : value.getRoomName()));

        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        // The pay amount is a string in hundredths: "12345" shows ¥123.45 and "5" shows ¥0.05. It
        // must parse as a number, because Double.parseDouble throws on null or non-numeric text.
        mTvCollectionMoney.setText("¥" + df.format(Double.parseDouble(value.getOrderPayAmount()) / 100.0));
        // 流水号
        this.mTvOrderCode.setText(value.getReceiptNo());
        // 是否入账
        if (2 == value.getBookEntryStatus()) {

            // Booking status 2 shows the green label and all three panels, including the SMS count
            // and the send button.
            mOrderStatus.setText("下账成功");
            mOrderStatus.setTextColor(mContext.getResources().getColor(R.color.ui_green3));
            mOrderStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_status_green));

            mOptionView.setVisibility(View.VISIBLE);
            mReceiptView.setVisibility(View.VISIBLE);
            mSmsView.setVisibility(View.VISIBLE);

            mTvSendSms.setVisibility(View.VISIBLE);

            mTvViewReceipt.setText("查看收据");
            // Fetches the receipt URL for the Intent's orderNo, downloads it, then opens the file
            // in PublicWebActivity. The loading dialog stays up until the download succeeds or
            // either step fails.
            mTvViewReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingDialog();
                    ButlerApiClient.getInstance().loadBillReceipt(OrderDetailV2Activity.this, new ResponseObserver<BillReceiptResp>() {
                        @Override
                        public void _onError(String message) {
                            showText(message);
                            loadingDialogDismiss();
                        }

                        @Override
                        public void _onNext(BillReceiptResp receiptUrlDto) {
                            String downLoadPath = "";
                            // A fixed file name with an empty directory argument is passed to the
                            // downloader, so every receipt download uses the name "receipt.pdf".
                            String savedFileName = "receipt.pdf";
                            FileDownloader.getInstance().downloadNamedFileAsync(receiptUrlDto.getReceiptUrl(), downLoadPath, savedFileName, new FileDownloader.DownloadListener() {
                                @Override
                                public void onStart(String fileSavePath) {

                                }

                                @Override
                                public void onLoading(long total, long current) {

                                }

                                @Override
                                public void onSuccess(String downloadedFilePath) {
                                    loadingDialogDismiss();
                                    // runOnUiThread makes the Intent start on the main thread,
                                    // whatever thread the download listener is called from.
                                    OrderDetailV2Activity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Intent intent = new Intent(OrderDetailV2Activity.this, PublicWebActivity.class);
                                            File file = new File(downloadedFilePath);
                                            try {
                                                // The local file's URL goes after "?" on the bundled
                                                // show_pdf.html page. If toURL throws, the exception
                                                // is swallowed and the page opens with no "url"
                                                // extra.
                                                intent.putExtra("url", "file:///android_asset/show_pdf.html?" + file.toURI().toURL());
                                            } catch (Exception e) {
                                            }
                                            intent.putExtra("showTitle", 1);
                                            start(intent);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String message) {
                                    loadingDialogDismiss();
                                    showText(message);
                                }
                            });
                        }
                    }, orderNo);
                }
            });
        } else {
            // Any status other than 2 shows the red label and hides the SMS count and send button.
            // The receipt button becomes a manual booking action.
            mOrderStatus.setText("下账失败");
            mOrderStatus.setTextColor(mContext.getResources().getColor(R.color.ui_red3));
            mOrderStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_status_red));

            mOptionView.setVisibility(View.VISIBLE);
            mReceiptView.setVisibility(View.VISIBLE);

            mTvSendSms.setVisibility(View.GONE);
            mSmsView.setVisibility(View.GONE);

            mTvViewReceipt.setText("手动下账");
            mTvViewReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingDialog();
                    // Posts billItem's order number. On success the dialog closes, the presenter
                    // refreshes, and an InputWatcherHelper event goes out on the default EventBus
                    // for any subscriber.
                    ButlerApiClient.getInstance().postOrderNo(OrderDetailV2Activity.this, new ResponseObserver<Object>() {
                        @Override
                        public void _onError(String message) {
                            showText(message);
                            loadingDialogDismiss();
                        }

                        @Override
                        public void _onNext(Object object) {
                            loadingDialogDismiss();
                            presenter.refresh();
                            EventBus.getDefault().post(new InputWatcherHelper());
                        }
                    }, billItem.getOrderNo());
                }
            });
        }
        // 账单类型
        if (value.getBillType() == 1) {
            // Only billType 1 reads "欠费". Every other value, including 0 and unknown codes, reads
            // "预存".
            mTvType.setText("欠费");
        } else {
            mTvType.setText("预存");
        }
        // 短信发送次数
        mTvViewSms.setText(value.getSmsTimes() + "次");
        // 入账时间
        mTvTime.setText(value.getBookEntryTime());

        // This listener is set in both branches, but the button is only visible when the status is
        // 2. On send, an empty phone or name just shows a toast. Otherwise the SMS request is
        // made, and on success the dialog is dismissed and the bill reloaded. On error the dialog
        // stays open.
        mTvSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSmsDialog = new OrderSendSmsDialog(OrderDetailV2Activity.this, R.style.myDialogTheme, new OrderSendSmsDialog.OnSmsSendListener() {
                    @Override
                    public void onSend(String phone, String name) {
                        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(name)) {
                            showText("请输入收件人信息");
                        } else {
                            SendSmsParams params = new SendSmsParams();
                            params.setOrderNo(billItem.getOrderNo());
                            params.setMobile(phone);
                            params.setName(name);
                            ButlerApiClient.getInstance().sendSms(OrderDetailV2Activity.this, new ResponseObserver<Object>() {
                                @Override
                                public void _onError(String message) {
                                    showText(message);
                                }

                                @Override
                                public void _onNext(Object object) {
                                    showText("发送成功");
                                    sendSmsDialog.dismiss();
                                    ((BillListPresenter) presenter).refresh();
                                }
                            }, params);
                        }
                    }
                });

                // The dialog is prefilled with the bill's contact name and mobile, which the user
                // may edit before sending.
                sendSmsDialog.setName(billItem.getContacts());
                sendSmsDialog.setPhone(billItem.getContactsMobile());
                sendSmsDialog.show();
                // Once the dialog is showing, its window is resized to wrap its content and given
                // a transparent background.
                WindowManager.LayoutParams layoutParams = sendSmsDialog.getWindow().getAttributes();
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                sendSmsDialog.getWindow().setAttributes(layoutParams);
                sendSmsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        });
    }


    /**
     * Returning null leaves the empty right title with no action.
     */
    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public boolean hasLoadMore() {
        // The detail is one bill, so paging and pull-to-refresh are off. It reloads only when the
        // presenter is told to refresh.
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }
}
