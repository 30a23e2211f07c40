/*
 * Shows one room type's meter records as a single-column list, with a chooser that filters them
 * (all, not read, uploaded, upload failed) and a QR-scan button in the title bar. The chosen label
 * goes to the binder's Filter and is also returned through getFilterText. A scan result replaces
 * the list with the records that MeterDao finds for the scanned box id. The scanned value is kept,
 * so later InputFormatHelper events reload that box instead of asking the presenter to refresh.
 * Readings the binder submits go to the presenter as a public-meter or room-meter upload, and each
 * result callback shows a toast and redraws the list.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilemeterreading;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.MeterListRespViewBinder;
import com.vellelia.butlerAndroid.module.contract.MeterListContract;
import com.vellelia.butlerAndroid.meter.presenter.MeterListPresenter;
import com.vellelia.butlerAndroid.dao.MeterDao;
import com.vellelia.butlerAndroid.editor.InputFormatHelper;
import com.vellelia.butlerAndroid.mvp.model.resp.MeterListResp;
import com.vellelia.butlerAndroid.receiver.NetStateChangeReceiver;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.MeterChooseView;
import com.veltalin.compontent_base.CaptureActivity;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_base.receiver.BaseNetStateChangeReceiver;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_meter_list, titleTxt = R.string.meter_info, rightTitleTxt = "")
public class MeterListActivity extends ListActivity implements MeterListContract.View, MRecyclerView.OnRefreshListener,
        MeterListRespViewBinder.UploadListener {
    /**
     * Intent extra key that initView reads into roomType, with 0 when it is absent;
     * MeterReadingActivity passes 0 for public meters and 1 for in-house meters.
     */
    public final static String ROOM_TYPE_EXTRA = "public_room_type";
    @BindView(R.id.mChooseView)
    MeterChooseView<String> mChooseView;
    private MeterListRespViewBinder meterBinder;
    /**
     * Starts as "全部" to match the chooser's initial text, and changes on every applyFilter call.
     */
    private String filterText = "全部";
    /**
     * Set on every successful scan result, even an empty one; while it is null or empty,
     * onInputFormatEvent falls back to presenter.refresh().
     */
    private String scannedData;
    private int roomType;

    /**
     * @Description: 初始化筛选选项
     */
    private void initChooseItems() {
        // applyFilter passes the selected label string itself to the binder's filter, so these
        // four labels also serve as the filter keys.
        List<String> onDataChooseItems = new ArrayList<>();
        onDataChooseItems.add("全部");
        onDataChooseItems.add("未抄表");
        onDataChooseItems.add("上传成功");
        onDataChooseItems.add("上传失败");
        mChooseView.setItems(onDataChooseItems);
        mChooseView.setText("全部");
    }

    /**
     * @Description: 应用过滤条件
     */
    private void applyFilter(String filterText) {
        // The label and field are updated first; if the adapter has not been built yet,
        // meterBinder is null and no filtering happens.
        mChooseView.setText(filterText);
        this.filterText = filterText;
        if (meterBinder != null) meterBinder.getFilter().filter(filterText);
    }

    /**
     * @Description: 打开扫码页面
     */
    private void openScanner(View view) {
        // Request code 22 must match the check in onActivityResult, or the scan result is ignored.
        Intent intent = new Intent(mContext, CaptureActivity.class);
        intent.putExtra("isNative", 1);
        startForResult(intent, 22);
    }

    /**
     * @Description: 设置监听器
     */
    private void setupListeners() {
        // The chooser passes the picked label string straight to applyFilter.
        mChooseView.setOnChooseListener(this::applyFilter);

        // The guard prevents a second registration if this runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read before super.initView, so roomType is already set when the base class runs its
        // setup.
        roomType = intent.getIntExtra(ROOM_TYPE_EXTRA, 0);

        super.initView(savedInstanceState);
        Drawable drawableTop = context.getResources().getDrawable(R.mipmap.ic_qrcode);
        // Android's setCompoundDrawables draws nothing for a drawable without bounds, so the icon
        // is sized here to a 23dp square.
        drawableTop.setBounds(0, 0, DensityUtil.dpToPx(23.0F, context), DensityUtil.dpToPx(23.0F, context));
        rightTitle.setCompoundDrawables(drawableTop, null, null, null);

        initChooseItems();
        setupListeners();
    }

    @Override
    protected int getSpanCount() {
        // A span count of 1 gives a single-column list.
        return 1;
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataItems);

        // The binder shares the adapter's own item list, so its filter works on the same data the
        // adapter shows.
        List items = multiTypeAdapter.getItems();
        meterBinder = new MeterListRespViewBinder(this, items);
        meterBinder.setUploadListener(this);
        multiTypeAdapter.register(MeterListResp.class, meterBinder);

        return multiTypeAdapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new MeterListPresenter(this);
    }

    @Override
    protected BaseNetStateChangeReceiver getReceiver() {
        return new NetStateChangeReceiver();
    }

    @Override
    public boolean hasPullRefresh() {
        // Pull-to-refresh and load-more are both off, so the list only changes through the
        // presenter, the filter, scans or events.
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return this::openScanner;
    }

    @Override
    public String getFilterText() {
        return filterText;
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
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
    public void showText(String text) {
        showToast(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputFormatEvent(InputFormatHelper event) {
        // With no scanned box the whole list reloads from the presenter; otherwise only the
        // scanned box's records are reloaded, so a filtered view by box survives edits.
        if (StringUtils.isEmpty(scannedData)) presenter.refresh();
        else {
            List<MeterListResp> meterListResp = MeterDao.findByMeterBoxId(scannedData);
            List<MeterListResp> dataList = new ArrayList<>();
            // A fresh list is built each time; if the DAO finds nothing, the adapter is given an
            // empty list and the screen clears.
            if (meterListResp.size() > 0) dataList.addAll(meterListResp);
            mAdapter.setItems(dataList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadFail(String data, int what) {
        // For what == 1 a fixed "修改失败" message is shown, otherwise the text in data; showContent
        // then redraws the rows.
        showToast(what == 1 ? "修改失败" : data);
        showContent();
    }

    @Override
    public int getRoomType() {
        return roomType;
    }

    @Override
    public void onSaveFail(String data, int what) {
        showToast(what == 1 ? "修改失败" : data);
        showContent();
    }

    @Override
    public void onSubmit(MeterListResp meterListResp, float curValue, float baseDegree,
                         float startDegree, int type) {
        // Readings stamp the current time by default, but for type 1 the record's own list date is
        // kept instead.
        String curDate = DateUtils2.formatCurrentTime("yyyy-MM-dd HH:mm:ss");
        if (type == 1) curDate = meterListResp.getListDate();

        // The public upload is chosen only when the meter is public type 0 and has no owner
        // customer id; for example, type 0 with an owner id still goes through uploadRoomMeter.
        if (meterListResp.getMeterPublicType() == 0 &&
                StringUtils.isEmpty(meterListResp.getOwnerCustID())) {
            ((MeterListPresenter) presenter).uploadPublicMeter(meterListResp,
                    meterListResp.getMeterID(), meterListResp.getStartDegree(), curValue,
                    curDate, baseDegree, startDegree, meterListResp.getExtraDosage(), type);
        } else {
            ((MeterListPresenter) presenter).uploadRoomMeter(meterListResp,
                    meterListResp.getOwnerCustID(), meterListResp.getMeterID(),
                    meterListResp.getStartDegree(), curValue, curDate, baseDegree,
                    startDegree, meterListResp.getExtraDosage(), type);
        }
    }

    @Override
    public void onUploadSuccess(String data, int what) {
        showToast(what == 1 ? "修改成功" : data);
        showContent();
    }

    @Override
    public void onSaveSuccess(String data, int what) {
        showToast(what == 1 ? "修改成功" : data);
        showContent();
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
        // Redraws the rows so status changes made by the upload or save become visible.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for scan request 22 that carry data are handled; any other result type is
        // ignored.
        if (requestCode == 22 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) return;
            if (extras.getInt(CaptureActivity.RESULT_TYPE) == CaptureActivity.RESULT_SUCCESS) {
                showToast("扫码成功");
                final String scanText = extras.getString(CaptureActivity.RESULT_STRING);

                // Stored before the empty check, so an empty scan clears the box filter for later
                // events.
                scannedData = scanText;
                if (!StringUtils.isEmpty(scanText)) {
                    // A non-empty scan replaces the whole list with that box's records, or with an
                    // empty list if none are found.
                    List<MeterListResp> meterListResp = MeterDao.findByMeterBoxId(scanText);
                    List<MeterListResp> dataList = new ArrayList<>();
                    if (meterListResp.size() > 0) dataList.addAll(meterListResp);
                    mAdapter.setItems(dataList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast("数据解析错误!");
                }

            } else if (extras.getInt(CaptureActivity.RESULT_TYPE) == CaptureActivity.RESULT_FAILED) {
                // A failed scan only shows a toast and leaves the list and scannedData unchanged.
                showToast("数据解析错误!");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in setupListeners.
        EventBus.getDefault().unregister(this);
    }
}
