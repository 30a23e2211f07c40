/*
 * Lists the close details of the work order held by the parent PostDisposeFragment, as a
 * CloseDetailTitleResp title row plus CloseDetailResp entries. It also offers a close button that
 * opens NewPostCloseActivity. CloseDetailListPresenter feeds the list and reports through the
 * show* methods on mStateLayout. Unlike the other two screens here, this one does not refresh in
 * onResume; it returns true from needRefresh instead. The list binder is kept so onPause can
 * release its voice player, and the button is shown only when counterA is 2 and the post info
 * passes updateButtonVisibility.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.CloseDetailListBinder;
import com.vellelia.butlerAndroid.binder.CloseDetailTitleBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.Callback;
import com.vellelia.butlerAndroid.module.contract.CloseDetailListContract;
import com.vellelia.butlerAndroid.presenter2.CloseDetailListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailTitleResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewPostCloseActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description:报事关闭详情
 */
@FragmentFeature(layout = R.layout.fragment_close_detail)
public class CloseDetailFragment extends ListFragment implements CloseDetailListContract.View {

    @BindView(R.id.mBtnClose)
    Button mBtnClose;

    /**
     * Created in getRegisteredAdapter and kept so onPause reaches the same binder, which requires
     * the adapter to have been built first.
     */
    private CloseDetailListBinder listBinder;

    /**
     * No arguments are stored; all work order data is read from the parent fragment.
     */
    public static CloseDetailFragment newInstance() {
        Bundle args = new Bundle();
        CloseDetailFragment fragment = new CloseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the charge and reply screens, every path sets the visibility explicitly. Example:
     * with post info present, non-empty arrive data, isClose "0", viewOnlyFlag 0 and counterA 2,
     * the button is VISIBLE. The same case with isClose "1" or empty gives GONE.
     */
    private void updateButtonVisibility() {
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
            mBtnClose.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getArriveData())) {
                mBtnClose.setVisibility(View.GONE);
            } else {
                // An empty isClose or "1" hides the button; equals is reached only after isEmpty
                // has returned false.
                if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getIsClose()) ||
                        ((PostDisposeFragment) getParentFragment()).getPostInfo().getIsClose().equals("1")) {
                    mBtnClose.setVisibility(View.GONE);
                } else {
                    mBtnClose.setVisibility(View.VISIBLE);
                }
            }
            // A non-zero viewOnlyFlag overrides the VISIBLE that may have been set just above.
            if(AppConstants.viewOnlyFlag != 0){
                mBtnClose.setVisibility(View.GONE);
            }
        }
        // Sits outside the null branch, so it also applies when the post info is missing, though
        // GONE is already set in that case.
        if (AppConstants.counterA == 4) {
            mBtnClose.setVisibility(View.GONE);
        }
    }

    /**
     * Same guards as the charge screen: missing post info or a drClass of "2" stops with a toast.
     */
    private void initClickListener() {
        mBtnClose.setOnClickListener(new View.OnClickListener() {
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
                Intent intent = new Intent(activity, NewPostCloseActivity.class);
                intent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
                activity.start(intent);
            }
        });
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
        listBinder = new CloseDetailListBinder(activity, new Callback() {
            @Override
            public void onDone() {
                mAdapter.notifyDataSetChanged();
            }
        });
        adapter.register(CloseDetailResp.class, listBinder);
        // The title binder receives the parent PostDisposeFragment itself instead of a callback.
        adapter.register(CloseDetailTitleResp.class, new CloseDetailTitleBinder(activity, (PostDisposeFragment)getParentFragment()));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new CloseDetailListPresenter(this);
    }

    /**
     * counterA 2 lets updateButtonVisibility decide; any other value hides the close button.
     */
    @Override
    public void initView() {
        super.initView();
        initClickListener();
        if (AppConstants.counterA == 2) {
            updateButtonVisibility();
        } else {
            mBtnClose.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }


    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    /**
     * Releases the list binder's voice player whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        listBinder.releaseVoicePlayer();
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
}
