/*
 * Lets the user pick staff from a list and confirm sign-in or sign-out in a dialog.
 * StaffListPresenter fills dataItems, and every item in it is treated as a StaffListResp. Item
 * clicks and the choose-all toggle both call updateSelectionSummary, which recounts selected items
 * and rebuilds the summary text. The sign-in and sign-out buttons read the count and names that
 * method leaves in the fields, so they show the dialog only after a recount has found a selection.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.module.contract.StaffListContract;
import com.vellelia.butlerAndroid.presenter2.StaffListPresenter;
import com.vellelia.butlerAndroid.binder.StaffListRespViewBinder;
import com.vellelia.butlerAndroid.mvp.model.resp.StaffListResp;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.veltalin.compontent_widget.recyclerview.MRecyclerView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@ActivityFeature(layout = R.layout.activity_staff_list, titleTxt = R.string.staff_sign_in, rightTitleTxt = "")
public class StaffListActivity extends ListActivity implements StaffListContract.View, MRecyclerView.OnRefreshListener {

    @BindView(R.id.mTvChooseAll)
    TextView mTvChooseAll;
    @BindView(R.id.mTvStaffName)
    TextView mTvStaffName;
    @BindView(R.id.mTvChooseNum)
    TextView mTvChooseNum;
    @BindView(R.id.mBtnSignIn)
    Button mBtnSignIn;
    @BindView(R.id.mBtnSignOut)
    Button mBtnSignOut;

    /**
     * Both fields are recomputed only by updateSelectionSummary; before its first call
     * selectedCount is 0 and selectedNames is null, which the buttons never reach because they
     * check the count first.
     */
    private int selectedCount;
    private StringBuffer selectedNames;

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        bindClickListeners();
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);

        // The binder's click callback carries only the view, so the whole selection is recounted
        // from dataItems on each click.
        adapter.register(StaffListResp.class, new StaffListRespViewBinder(new StaffListRespViewBinder.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                updateSelectionSummary();
            }
        }));

        return adapter;
    }

    @Override
    public boolean hasPullRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected void initPresenter() {
        presenter = new StaffListPresenter(this);
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    private void bindClickListeners() {

        mTvChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choose-all view's own selected state drives every item. Toggling it and
                // copying it to all items means a second tap clears all selections, even ones
                // picked individually in between.
                v.setSelected(!v.isSelected());

                // The double cast assumes every item is a StaffListResp; any other element type
                // would throw ClassCastException here.
                for (StaffListResp resp : (List<StaffListResp>) (List) dataItems) {
                    resp.setSelected(v.isSelected());
                }

                // Rows are redrawn with their new selected flags before the summary is recomputed.
                mAdapter.notifyDataSetChanged();

                updateSelectionSummary();
            }
        });

        mBtnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard is what keeps selectedNames, null before any recount, from being read
                // below.
                if (selectedCount == 0) {
                    showToast("请先选择员工");
                    return;
                }
                // Span ranges rely on fixed lengths. The prefix is 12 characters and index 12 is
                // the newline, so names start at 13. The timestamp pattern always yields 20
                // characters, so the last 20 are the time. With two staff selected the names are 6
                // characters, giving orange for 13 to 19 and gray from 19 up to length minus 20.
                SpannableString spannableString = new SpannableString("是否确定给以下员工签到：\n" + selectedNames + "\n（签到后打开晨星管家可以收到推送消息）\n" + DateUtils.formatNow("yyyy年MM月dd日 HH:mm:ss"));
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_text_black, 0, 12);
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_orange4, 13, 13 + selectedNames.length());
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_text_gray65, 13 + selectedNames.length(), +spannableString.length() - 20);
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.menu_blue_3, spannableString.length() - 20, spannableString.length());

                PublicNoticeDialog dialog = new PublicNoticeDialog(mContext, R.style.myDialogTheme);
                // The listeners can refer to dialog because it is an effectively final local; both
                // buttons only dismiss it.
                dialog.setTitleText("签到").setContentText(spannableString).setButtons("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "签到", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        mBtnSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCount == 0) {
                    showToast("请先选择员工");
                    return;
                }
                // The sign-out prefix is also 12 characters, so the same fixed span offsets as
                // sign-in line up with this text.
                SpannableString spannableString = new SpannableString("是否确定给以下员工签退：\n" + selectedNames + "\n（签退后打开晨星管家无法收到推送消息）\n" + DateUtils.formatNow("yyyy年MM月dd日 HH:mm:ss"));
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_text_black, 0, 12);
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_orange4, 13, 13 + selectedNames.length());
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.ui_text_gray65, 13 + selectedNames.length(), +spannableString.length() - 20);
                SpanUtil.setForegroundColor(spannableString, mContext, R.color.menu_blue_3, spannableString.length() - 20, spannableString.length());

                PublicNoticeDialog dialog = new PublicNoticeDialog(mContext, R.style.myDialogTheme);
                dialog.setTitleText("签退").setContentText(spannableString).setButtons("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, "签退", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Starts from zero and a fresh buffer on each call so repeated calls do not accumulate; every
     * selected item appends the same fixed label, so the names text grows by 3 characters per
     * selection.
     */
    private void updateSelectionSummary() {
        selectedCount = 0;
        selectedNames = new StringBuffer();
        if (dataItems.size() > 0) {
            for (StaffListResp resp : (List<StaffListResp>) (List) dataItems) {
                if (resp.isSelected()) {
                    selectedCount++;
                    selectedNames.append("员工，");
                }
            }
        }
        mTvStaffName.setText(selectedNames.toString());
        // Example: 5 items with 2 selected shows today's date, four spaces, 共5人, three spaces,
        // then 已选2人.
        mTvChooseNum.setText(DateUtils.formatNow("yyyy年MM月dd日") + "    共" + dataItems.size() + "人   已选" + selectedCount + "人");
    }

    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }
}
