/*
 * Shows the fee and material entries of the work order held by the parent PostDisposeFragment, and
 * offers two buttons that open screens for adding a fee or a material. FeesDetailListPresenter
 * fills the list and is refreshed on every onResume. It reports back through the show* methods,
 * which switch mStateLayout between loading, content, error and empty. Each click and each
 * visibility check reads the post info from the parent again and casts to PostDisposeFragment, so
 * this fragment must be hosted as that fragment's child. The bottom bar is hidden according to
 * that post info and the shared AppConstants flags read in initView.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.FeesDetailListBinder;
import com.vellelia.butlerAndroid.binder.MaterialDetailListBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.contract.Callback;
import com.vellelia.butlerAndroid.module.contract.FeesDetailListContract;
import com.vellelia.butlerAndroid.presenter2.FeesDetailListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MaterialDetailListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewFeesActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewMaterialActivity;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description:收费详情
 */
@FragmentFeature(layout = R.layout.fragment_charge_detail)
public class ChargeDetailFragment extends ListFragment implements FeesDetailListContract.View {

    /**
     * These three views are assigned by ChargeDetailFragment_ViewBinding from the inflated layout
     * and set back to null when it unbinds.
     */
    @BindView(R.id.mBtnAddFees)
    Button mBtnAddFees;
    @BindView(R.id.mBtnAddMaterial)
    Button mBtnAddMaterial;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;


    /**
     * Both listeners apply the same two guards before navigating: a missing post info and a
     * drClass of "2" each stop with a toast instead of starting the activity.
     */
    private void initClickListeners() {
        mBtnAddFees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                    showToast("抱歉，未获取到报事详情！");
                    return;
                }
                // The literal is on the left, so a null drClass fails the match instead of
                // throwing.
                if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                    showToast("该工单为口派工单，只能进行完成操作");
                    return;
                }
                // No result is requested here; an entry added on the opened screen reaches this
                // list through the presenter.refresh call in onResume when the user comes back.
                Intent intent = new Intent(activity, NewFeesActivity.class);
                intent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
                activity.start(intent);
            }
        });

        mBtnAddMaterial.setOnClickListener(new View.OnClickListener() {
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
                Intent intent = new Intent(activity, NewMaterialActivity.class);
                intent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
                activity.start(intent);
            }
        });
    }

    /**
     * The postId argument is stored only so that getTitle can read it back.
     */
    public static ChargeDetailFragment newInstance(String postId) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        ChargeDetailFragment fragment = new ChargeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only ever hides the bar and never sets it visible. A bar that starts visible stays so only
     * when post info exists, its arrive data is non-empty, viewOnlyFlag is 0 and counterA is not
     * 4.
     */
    private void updateBottomLayoutVisibility() {
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
            mBottomLayout.setVisibility(View.GONE);
        } else {
            if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getArriveData())) {
                mBottomLayout.setVisibility(View.GONE);
            }
        }
        if(AppConstants.viewOnlyFlag != 0){
            mBottomLayout.setVisibility(View.GONE);
        }
        if (AppConstants.counterA == 4) {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the postId passed to newInstance, and assumes the instance came from there, since
     * getArguments() would otherwise be null.
     */
    @Override
    public String getTitle() {
        return getArguments().getString("postId");
    }

    @Override
    public void init() {

    }

    /**
     * Registers one binder per row class, so FeesDetailListResp and MaterialDetailListResp items
     * can be mixed in dataItems. Each binder's onDone redraws the whole list through the mAdapter
     * field rather than this local adapter, because the callback runs later.
     */
    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(FeesDetailListResp.class, new FeesDetailListBinder(activity, new Callback() {
            @Override
            public void onDone() {
                mAdapter.notifyDataSetChanged();
            }
        }));
        adapter.register(MaterialDetailListResp.class, new MaterialDetailListBinder(activity, new Callback() {
            @Override
            public void onDone() {
                mAdapter.notifyDataSetChanged();
            }
        }));
        return adapter;
    }

    @Override
    protected void initPresenter() {
        presenter = new FeesDetailListPresenter(this);
    }

    /**
     * With counterA 0, updateBottomLayoutVisibility decides from the post info. Any other value
     * hides the bar outright; for example, counterA 3 gives GONE without consulting the parent.
     */
    @Override
    public void initView() {
        super.initView();
        initClickListeners();
        if (AppConstants.counterA == 0) {
            updateBottomLayoutVisibility();
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false, unlike CloseDetailFragment; this fragment triggers presenter.refresh itself
     * in onResume instead.
     */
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
     * Shows the loading state before refreshing, so it stays up until the presenter reports back
     * through showContent, showEmpty or showError.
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

    /**
     * Presenter messages use Toast directly with getActivity(), while the click guards use the
     * base class's showToast.
     */
    @Override
    public void showText(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }
}
