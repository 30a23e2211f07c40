/*
 * Shows a plan-change approval. The presenter is created in initPresenter, and initView creates
 * the inflater and asks it to load. When the presenter reports a result through showResult, the
 * fragment rebuilds two lists: a file list and a numbered table of changes. The rows are filled
 * with fixed text and the current time, not with data read from the presenter. The loading,
 * content, empty and error callbacks leave the view unchanged.
 */
package com.vellelia.butlerAndroid.ui.fragment.planapproval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.logic.contract.ApprovalDetailContract;
import com.vellelia.butlerAndroid.logic.presenter.approval.OpenApprovalDetailPresenter;
import com.vellelia.butlerAndroid.ui.activity.planapproval.FileDisplayActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

@FragmentFeature(layout = R.layout.fragment_change_plan)
public class ChangePlanFragment extends BaseFragment implements ApprovalDetailContract.View {

    @BindView(R.id.mPlanTitle)
    TextView mPlanTitle;

    @BindView(R.id.mChangeReason)
    TextView mChangeReason;

    @BindView(R.id.mChangeDes)
    TextView mChangeDes;

    @BindView(R.id.mFileLayout)
    LinearLayout mFileLayout;

    @BindView(R.id.mChangeItemLayout)
    LinearLayout mChangeItemLayout;

    private OpenApprovalDetailPresenter presenter;

    /**
     * Created in initView. Both row builders use it, so showResult must not arrive before initView
     * has run.
     */
    private LayoutInflater inflater;

    public static ChangePlanFragment newInstance() {
        Bundle args = new Bundle();
        ChangePlanFragment fragment = new ChangePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new OpenApprovalDetailPresenter(this, activity);
    }

    @Override
    public void initView() {
        inflater = LayoutInflater.from(activity);
        presenter.load();
    }

    private void addFileItems() {
        // Clearing first means a repeated showResult replaces the rows instead of adding to them.
        mFileLayout.removeAllViews();
        // Always adds three rows, each showing the current time formatted as yyyy-MM-dd HH:mm:ss.
        for (int i = 0; i < 3; i++) {
            // With a null root, the attach flag has no effect and the row gets no layout params
            // from a parent.
            View view = inflater.inflate(R.layout.item_file_layout, null, true);
            ImageView ivFileIcon = view.findViewById(R.id.mIvFileImage);
            TextView tvFileName = view.findViewById(R.id.mFileName);
            TextView tvFileTime = view.findViewById(R.id.mFileTime);
            ivFileIcon.setImageResource(R.mipmap.ic_word);
            tvFileName.setText("《全民拓展奖励制度》");
            tvFileTime.setText(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every file row opens the same FileDisplayActivity, with nothing that
                    // identifies the row.
                    activity.start(FileDisplayActivity.class);
                }
            });
            mFileLayout.addView(view);
        }
    }

    private void addChangeItems() {
        mChangeItemLayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            View view = inflater.inflate(R.layout.item_change_plan_layout, null, true);
            TextView tvNum = view.findViewById(R.id.mTvNum);
            TextView tvChangeName = view.findViewById(R.id.mTvChangeName);
            TextView tvChangeBefore = view.findViewById(R.id.mTvChangeBefore);
            TextView tvChangeAfter = view.findViewById(R.id.mTvChangeAfter);
            // Odd indices 1 and 3 get the tinted background, so the five rows alternate in colour.
            if (i % 2 == 1) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.ui_text_blue16));
            }
            // The expression is evaluated left to right, first as int addition and then as string
            // concatenation. So i = 0 shows "1" and i = 4 shows "5".
            tvNum.setText(1 + i + "");
            tvChangeName.setText("达成标准");
            tvChangeBefore.setText("梳理外拓项目基础服务标准，建立外拓项目品质考核机制");
            tvChangeAfter.setText("梳理项目服务基础标准");
            mChangeItemLayout.addView(view);
        }
    }

    @Override
    public void showText(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void load() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showResult() {
        // Both lists are rebuilt on every result, because each builder clears its layout first.
        addFileItems();
        addChangeItems();
    }
}
