/*
 * Shows the follow-up records of one work order in a single-column list, with a button to add a
 * new follow-up. The fragment sits under a PostDisposeFragment and reads the incident detail from
 * it in initView. That detail fills the house or public-area label, helps decide whether the
 * button stays visible, and is passed on when the button opens NewFollowUpActivity. Rows are drawn
 * by FollowUpDetailListBinder for FollowUpDetailResp items, and FollowUpDetailPresenter reloads
 * the list on every resume, reporting back through the show methods.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.FollowUpDetailListBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.module.contract.FollowUpDetailContract;
import com.vellelia.butlerAndroid.presenter2.FollowUpDetailPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.FollowUpDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewFollowUpActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 跟进详情
 * 跟进详情列表
 */
@FragmentFeature(layout = R.layout.fragment_follow_up_detail)
public class FollowUpDetailFragment extends ListFragment implements FollowUpDetailContract.View2 {
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mBtnNewFollowUp)
    Button mBtnNewFollowUp;

    /**
     * Copied from the parent in initView; the click handler reads it only at click time, so null
     * here means the parent had no detail yet.
     */
    private IncidentDetail incidentDetail;
    private FollowUpDetailListBinder listBinder;

    /**
     * The post id goes into the arguments bundle so it survives re-creation; getTitle reads it
     * back, so an instance made without this factory has no arguments to read.
     */
    public static FollowUpDetailFragment newInstance(String postId) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        FollowUpDetailFragment followUpDetailFragment = new FollowUpDetailFragment();
        followUpDetailFragment.setArguments(args);
        return followUpDetailFragment;
    }


    @Override
    public void init() {

    }


    /**
     * Only ever hides the button, never shows it. It is hidden when the parent has no post info,
     * when that info's arrive value is empty, or when AppConstants.counterA is 4. The cast
     * requires this fragment to be a child of PostDisposeFragment.
     */
    private void updateFollowUpVisibility() {
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() != null) {
            if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getArriveData())) {
                mBtnNewFollowUp.setVisibility(View.GONE);
            }
        } else {
            mBtnNewFollowUp.setVisibility(View.GONE);
        }

        if (AppConstants.counterA == 4) {
            mBtnNewFollowUp.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        mBtnNewFollowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    showToast("抱歉，未获取到报事详情！");
                    return;
                }
                // A drClass of "2" shows a toast instead of opening the screen; any other value,
                // null included, starts NewFollowUpActivity with the incident detail as the
                // "postInfo" extra.
                if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                    showToast("该工单为口派工单，只能进行完成操作");
                } else {
                    Intent intent = new Intent(activity, NewFollowUpActivity.class);
                    intent.putExtra("postInfo", incidentDetail);
                    activity.start(intent);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return getArguments().getString("postId");
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataItems);
        // Kept in a field so onPause can stop its playback; it exists only after this method has
        // run.
        listBinder = new FollowUpDetailListBinder(activity);
        multiTypeAdapter.register(FollowUpDetailResp.class, listBinder);

        return multiTypeAdapter;
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected void initPresenter() {
        presenter = new FollowUpDetailPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // At counterA 0 the parent's post info decides visibility; any other value hides the
        // button outright.
        if (AppConstants.counterA == 0) {
            updateFollowUpVisibility();
        } else {
            mBtnNewFollowUp.setVisibility(View.GONE);
        }

        // Listeners are attached before incidentDetail is assigned below, which works because the
        // handler reads the field only when clicked.
        bindClickListeners();

        incidentDetail = ((PostDisposeFragment) getParentFragment()).getPostInfo();
        if (incidentDetail != null) {
            // A null incident place counts as any other place. "户内" shows the room sign, and any other place
            // shows the regional place.
            if ("户内".equals(incidentDetail.getIncidentPlace())) {
                mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
            } else {
                mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on getRegisteredAdapter having set listBinder before the first pause.
        listBinder.stopPlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, shows the loading state and asks
        // the presenter to fetch the list again.
        mStateLayout.showLoading();
        presenter.refresh();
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
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
