/*
 * Lists the reply entries of the work order held by the parent PostDisposeFragment, with a button
 * that opens NewComplaintRestoreActivity to add one. ComplaintRestorePresenter reloads the list on
 * every onResume and reports through the show* methods on mStateLayout. Unlike the other screens,
 * this button starts its screen for a result with request code 9527. A successful result writes
 * complaintType and touSuDegree onto the post info obtained from the parent. onPause stops the
 * list binder's audio.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.ComplaintRestoreListBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.ComplaintRestoreContract;
import com.vellelia.butlerAndroid.presenter2.ComplaintRestorePresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewComplaintRestoreActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description:报事回复详情
 */
@FragmentFeature(layout = R.layout.fragment_complaint_restore)
public class ComplaintRestoreFragment extends ListFragment implements ComplaintRestoreContract.View2 {

    @BindView(R.id.mBtnComplaintRestore)
    Button mBtnComplaintRestore;

    private ComplaintRestoreListBinder listBinder;

    /**
     * Only hides the button and never sets it visible. With post info present, the button keeps
     * its layout state only when arrive data is non-empty, viewOnlyFlag is 0 and counterA is not
     * 4.
     */
    private void updateButtonVisibility() {
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
            mBtnComplaintRestore.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getArriveData())) {
                mBtnComplaintRestore.setVisibility(View.GONE);
            }
            if(AppConstants.viewOnlyFlag != 0){
                mBtnComplaintRestore.setVisibility(View.GONE);
            }
        }
        if (AppConstants.counterA == 4) {
            mBtnComplaintRestore.setVisibility(View.GONE);
        }
    }

    /**
     * Same two toast guards as the other screens, but the screen is started for a result so
     * onActivityResult can match request code 9527.
     */
    private void initClickListener() {
        mBtnComplaintRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                    showToast("抱歉，未获取到报事详情！");
                    return;
                }
                if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                    showToast("该工单为口派工单，只能进行完成操作");
                    return;
                }
                Intent intent = new Intent(activity, NewComplaintRestoreActivity.class);
                intent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
                startForResult(intent, 9527);
            }
        });
    }

    public static ComplaintRestoreFragment newInstance() {
        Bundle args = new Bundle();
        ComplaintRestoreFragment fragment = new ComplaintRestoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives an empty string while the parent has no post info, otherwise the incident ID.
     */
    @Override
    public String getTitle() {
        return (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) ? "" : ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentID();
    }

    @Override
    public void init() {
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        // Kept in a field so onPause can stop its audio; this binder takes no callback, unlike the
        // list binders of the other two screens.
        listBinder = new ComplaintRestoreListBinder(activity);
        adapter.register(ComplaintRestoreResp.class, listBinder);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new ComplaintRestorePresenter(this);
    }

    /**
     * counterA 0 lets updateButtonVisibility decide, the same gate as the charge screen; any other
     * value hides the button.
     */
    @Override
    public void initView() {
        super.initView();
        initClickListener();
        if (AppConstants.counterA == 0) {
            updateButtonVisibility();
        } else {
            mBtnComplaintRestore.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        return 1;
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
     * Refreshes on each resume, including the return from NewComplaintRestoreActivity, so a newly
     * added reply is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        mStateLayout.showLoading();
        presenter.refresh();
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
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showText(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * On a RESULT_OK reply to request 9527, copies the complaintType and touSuDegree extras onto
     * the parent's post info. A canceled result or any other request code changes nothing beyond
     * the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9527 && resultCode == Activity.RESULT_OK) {
            ((PostDisposeFragment) getParentFragment()).getPostInfo().setComplaintType(data.getStringExtra("complaintType"));
            ((PostDisposeFragment) getParentFragment()).getPostInfo().setTouSuDegree(data.getStringExtra("touSuDegree"));
        }
    }

    /**
     * Relies on getRegisteredAdapter having created listBinder before the first pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        listBinder.stopAudio();
    }
}
