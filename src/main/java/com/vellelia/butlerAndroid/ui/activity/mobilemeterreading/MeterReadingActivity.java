/*
 * Home screen for meter reading that shows public-area and in-house meter totals for the stored
 * community, opens MeterListActivity for either group, and starts uploading failed data. onResume,
 * the mHand button and InputFormatHelper and InputValidator events each ask the presenter to
 * refresh. showMeterTotal fills the eight count labels and records totalCount. Each later
 * hideLoading call then advances a progress dialog until it reaches that total, when the community
 * id and date are stored and the totals are reloaded. Disposables handed in through bindDisposable
 * are disposed with the activity.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilemeterreading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.contract.MeterTotalContract;
import com.vellelia.butlerAndroid.meter.presenter.MeterHomePresenter;
import com.vellelia.butlerAndroid.editor.InputFormatHelper;
import com.vellelia.butlerAndroid.editor.InputValidator;
import com.vellelia.butlerAndroid.mvp.model.resp.RoomOrPublicMeterTotalResp;
import com.vellelia.butlerAndroid.receiver.NetStateChangeReceiver;
import com.vellelia.butlerAndroid.util.DateUtils2;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.TextStyleUtil;
import com.vellelia.butlerAndroid.view.dialog.DownLoadDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_base.receiver.BaseNetStateChangeReceiver;
import com.veltalin.compontent_widget.RTextView;
import com.iflytek.cloud.msc.util.NetworkUtil;
import com.lihang.ShadowLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityFeature(layout = R.layout.activity_meter_reading, titleTxt = R.string.meter_reading,
  rightTitleTxt = "手动上传")
public class MeterReadingActivity extends BaseActivity implements MeterTotalContract.View {
  @BindView(R.id.mLoadFail)
  RelativeLayout mLoadFail;
  @BindView(R.id.mHand)
  RTextView mHand;
  @BindView(R.id.mPublicLayout)
  ShadowLayout mPublicLayout;
  @BindView(R.id.mTvPublicTitle)
  TextView mTvPublicTitle;
  @BindView(R.id.mTvPublicTotal)
  TextView mTvPublicTotal;
  @BindView(R.id.mTvPublicSuccess)
  TextView mTvPublicSuccess;
  @BindView(R.id.mTvPublicNot)
  TextView mTvPublicNot;
  @BindView(R.id.mTvPublicFail)
  TextView mTvPublicFail;
  @BindView(R.id.mHouseLayout)
  ShadowLayout mHouseLayout;
  @BindView(R.id.mTvHouseTitle)
  TextView mTvHouseTitle;
  @BindView(R.id.mTvHouseTotal)
  TextView mTvHouseTotal;
  @BindView(R.id.mTvHouseSuccess)
  TextView mTvHouseSuccess;
  @BindView(R.id.mTvHouseNot)
  TextView mTvHouseNot;
  @BindView(R.id.mTvHouseFail)
  TextView mTvHouseFail;
  private MeterHomePresenter meterPresenter;
  /**
   * Holds every subscription passed to bindDisposable; onDestroy disposes them together.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Created and shown on the first hideLoading call, then reused for later progress updates.
   */
  private DownLoadDialog downloadDialog;
  /**
   * Counts hideLoading calls up to totalCount. It is reset to 0 when a download completes.
   */
  private int downloadedCount = 0;
  /**
   * Sum of public and room meter counts from the latest showMeterTotal, used as the progress
   * denominator.
   */
  private int totalCount = 0;

  /**
   * @Description: 绑定点击事件监听器
   */
  private void bindClicks() {
    mHand.setOnClickListener(this::onRefreshClick);

    // The guard avoids registering twice; onDestroy unregisters.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
  }

  /**
   * @Description: 处理刷新按钮点击
   */
  private void onRefreshClick(View view) {
    // A refresh is only requested when a network is available; otherwise the user just gets a
    // toast.
    if (NetworkUtil.isNetworkAvailable(this)) {
      meterPresenter.refresh();
    } else {
      showToast("当前没有网络");
    }
  }

  /**
   * @Description: 数据下载完成统一处理
   */
  private void onDownloadDone() {
    // Reloads the counts after a finished download and hides the failure panel that showLoadFailed
    // may have shown.
    meterPresenter.loadTotals();
    mLoadFail.setVisibility(View.GONE);
    showText("下载成功！");
  }

  /**
   * @Description: 打开抄表列表页面
   */
  private void openMeterList(int type) {
    Intent intent = new Intent(this, MeterListActivity.class);
    // MeterListActivity stores this value as its roomType: 0 for the public-area list and 1 for
    // the in-house list.
    intent.putExtra(MeterListActivity.ROOM_TYPE_EXTRA, type);
    start(intent);
  }

  @Override
  public void initData() {

  }

  @Override
  protected BaseNetStateChangeReceiver getReceiver() {
    return new NetStateChangeReceiver();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The community name from preferences prefixes both card titles, e.g. "<name>-公区表".
    String communityName = SharedPrefUtils.getString("COMNAME");
    mTvPublicTitle.setText(String.format("%s-公区表", communityName));
    mTvHouseTitle.setText(String.format("%s-户内表", communityName));

    bindClicks();
  }

  @Override
  public void showMeterTotal(RoomOrPublicMeterTotalResp meterTotalResp, boolean canSynchronize) {
    loadingDialogDismiss();
    mStateLayout.showContent();

    // totalCount is updated even when canSynchronize is false; in that case the labels keep their
    // previous text.
    totalCount = meterTotalResp.getPublicMeterCount() +
      meterTotalResp.getRoomMeterCount();

    if (canSynchronize) {
      // The range 0 to 4 styles the first four characters of each label, for example "总计表数" in
      // "总计表数：30".
      TextStyleUtil.applyStyle("总计表数：" + meterTotalResp.getPublicMeterCount(),
        0, 4, mTvPublicTotal);
      // Unread count is total minus read; for example, 30 public meters with 18 read shows
      // "未抄表：12".
      TextStyleUtil.applyStyle("未抄表：" + (meterTotalResp.getPublicMeterCount() -
          meterTotalResp.getPublicMeterReading()), 0, 4,
        mTvPublicNot);
      TextStyleUtil.applyStyle("上传成功：" + meterTotalResp.getPublicUploadSuccess(),
        0, 4, mTvPublicSuccess);
      TextStyleUtil.applyStyle("上传失败：" + meterTotalResp.getPublicUploadFail(),
        0, 4, mTvPublicFail);

      TextStyleUtil.applyStyle("总计表数：" + meterTotalResp.getRoomMeterCount(),
        0, 4, mTvHouseTotal);
      TextStyleUtil.applyStyle("未抄表：" + (meterTotalResp.getRoomMeterCount() -
          meterTotalResp.getRoomMeterReading()), 0, 4,
        mTvHouseNot);
      TextStyleUtil.applyStyle("上传成功：" + meterTotalResp.getRoomUploadSuccess(),
        0, 4, mTvHouseSuccess);
      TextStyleUtil.applyStyle("上传失败：" + meterTotalResp.getRoomUploadFail(),
        0, 4, mTvHouseFail);
    }
  }

  @Override
  public void showLoading() {
    showLoadingDialog();
  }

  @Override
  public void showLoadFailed() {
    loadingDialogDismiss();
    mLoadFail.setVisibility(View.VISIBLE);
  }

  @Override
  public void showContent() {

  }

  @Override
  public void showEmpty() {
    loadingDialogDismiss();
    mStateLayout.showEmpty();
  }

  @Override
  public void showError() {
    loadingDialogDismiss();
    mStateLayout.showError();
  }

  @Override
  public void showText(String text) {
    showToast(text);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposables != null && !disposables.isDisposed()) disposables.dispose();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes each time the screen returns to the foreground, for example after a meter list is
    // closed.
    meterPresenter.refresh();
  }

  @Override
  public void bindDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInputFormatEvent(InputFormatHelper event) {
    meterPresenter.refresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInputValidatorEvent(InputValidator event) {
    meterPresenter.refresh();
  }

  @Override
  public void hideLoading() {
    // Each call counts one more downloaded item toward totalCount.
    downloadedCount++;

    if (downloadDialog == null) {
      downloadDialog = new DownLoadDialog(this);
      downloadDialog.show();
    }
    downloadDialog.updateProgress(downloadedCount, totalCount);

    // The step on which the count equals totalCount ends the run; with totalCount 5, the fifth
    // call resets the counter to 0, saves COMMID as last_commid with today's date, and reloads the
    // totals.
    if (downloadedCount == totalCount) {
      downloadedCount = 0;
      SharedPrefUtils.putString("last_commid", SharedPrefUtils.getString("COMMID"));
      SharedPrefUtils.putString("last_date",
        DateUtils2.formatCurrentTime("yyyy-MM-dd"));

      // runOnUiThread runs onDownloadDone at once when already on the main thread and otherwise
      // posts it there.
      runOnUiThread(this::onDownloadDone);
    }
  }

  @Override
  protected void initPresenter() {
    meterPresenter = new MeterHomePresenter(this);
  }

  public void publicClick(View view) {
    // Opens the public-area list with type 0.
    openMeterList(0);
  }

  public void houseClick(View view) {
    // Opens the in-house list with type 1.
    openMeterList(1);
  }

  @Override
  public View.OnClickListener setRightViewClickListener() {
    return this::onRightTitleClick;
  }

  private void onRightTitleClick(View view) {
    // The "手动上传" title action asks the presenter to upload the failed readings.
    meterPresenter.uploadFailedData();
  }

  @Override
  public void BackPressed() {
    finish();
  }
}
