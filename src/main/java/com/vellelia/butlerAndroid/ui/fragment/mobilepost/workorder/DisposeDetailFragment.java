/*
 * Shows the handling records of one work order as a list and offers the actions a handler can take
 * on it: dispose, overdue dispose, assist, postpone, transfer, discard, follow-up and a process
 * web page. The order details come from the parent PostDisposeFragment through getPostInfo, and
 * each click handler checks them for null before acting. The global flags
 * AppConstants.followUpType and AppConstants.counterA decide which bottom bar is visible and which
 * actions are refused with a toast. Assist, postpone, discard and transfer collect input in a
 * PostDisposePop and pass a parameter map to DisposeDetailPresenter, whose result returns through
 * showSubmitResult, which closes the pop and reloads the list. Screens that report back use
 * startForResult, and onActivityResult handles request codes 111 and 3.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.binder.DisposeDetailListBinder;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.module.contract.DisposeContract;
import com.vellelia.butlerAndroid.mvp.model.resp.ComplaintRestoreResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.presenter.workorder.DisposeDetailPresenter;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.DisposeOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.NewFollowUpActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.KeyboardHider;
import com.vellelia.butlerAndroid.view.pop.PostDisposePop;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.bus.MessageBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The layout comes from the FragmentFeature annotation. Implementing DisposeContract.View2 lets
 * DisposeDetailPresenter switch this page between loading, content, empty and error states and
 * show toasts.
 */
@FragmentFeature(layout = R.layout.fragment_dispose_detail)
public class DisposeDetailFragment extends ListFragment implements DisposeContract.View2 {

    @BindView(R.id.mTvDispose)
    TextView mTvDispose;

    @BindView(R.id.mTvDisposeOutTime)
    TextView mTvDisposeOutTime;

    @BindView(R.id.mTvAssist)
    TextView mTvAssist;

    @BindView(R.id.mTvPostPone)
    TextView mTvPostPone;

    @BindView(R.id.mTvTGZP)
    TextView mTvTGZP;

    @BindView(R.id.mTvReassignment)
    TextView mTvReassignment;

    @BindView(R.id.mTvDiscard)
    TextView mTvDiscard;

    @BindView(R.id.mBtnFollowUp)
    Button mBtnFollowUp;

    @BindView(R.id.mTvFollowUp)
    TextView mTvFollowUp;

    @BindView(R.id.mBottomLayout)
    FrameLayout mBottomLayout;

    @BindView(R.id.mTGLayout)
    LinearLayout mTGLayout;

    @BindView(R.id.mTvTGFollowUp)
    TextView mTvTGFollowUp;

    @BindView(R.id.flowFab)
    TextView mFlowFab;

    /**
     * Caches the isOverdue result taken in initView. It decides whether the overdue dispose view
     * or the normal dispose view is shown, and it is not recomputed when the list reloads.
     */
    private boolean isDisposeOverdue = false;

    /**
     * postId becomes the page title and the key for the complaint-restore lookup in
     * checkRestoreThenStart. isTouSu is read only when the normal dispose view is clicked, where
     * the value 1 sends the request through that lookup before DisposeOrderActivity opens.
     */
    public static DisposeDetailFragment newInstance(String postId, int isTouSu) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        args.putInt("isTouSu", isTouSu);
        DisposeDetailFragment fragment = new DisposeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the one pop that is open now. Each action overwrites it, and showSubmitResult and
     * onActivityResult reach the current pop through it, so a newly opened pop replaces the
     * reference to the previous one.
     */
    private PostDisposePop disposePop;

    /**
     * Holds the category picked in PostBigTypeActivity under request code 3 for a transfer.
     * showTransmitPop resets it to null each time, so a choice made for an earlier pop is not
     * submitted again.
     */
    private PostBigTypeResp selectedBigType;

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public void init() {

    }

    @Override
    public String getTitle() {
        // Relies on arguments being present, which holds when the fragment is built through
        // newInstance.
        return getArguments().getString("postId");
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // Wraps the inherited dataItems list, and only DisposeDetailResp items have a binder
        // registered, so the presenter must fill the list with that type.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        adapter.register(DisposeDetailResp.class, new DisposeDetailListBinder(activity));
        return adapter;
    }

    @Override
    public void showText(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSubmitResult(String dto) {
        // Called by the presenter after an assist, postpone, discard or transfer request. The
        // message is toasted, the open pop is dismissed and its reference dropped, and the list
        // reloads so the new record appears.
        showText(dto);
        if (disposePop != null) {
            disposePop.dismiss();
            disposePop = null;
        }
        presenter.refresh();

    }

    @Override
    protected void initPresenter() {
        presenter = new DisposeDetailPresenter(this, activity);
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            KeyboardHider.hideWhenKeyboardShown(mBottomLayout);
        }
    }

    @Override
    public void onResume() {
        // Shows the loading view and reloads on every resume, so returning from
        // DisposeOrderActivity, NewFollowUpActivity or the web page fetches fresh records.
        super.onResume();
        mStateLayout.showLoadingView();
        presenter.refresh();
    }

    @Override
    public void initView() {
        // The bottom bar and the overdue state are worked out once here from the parent's post
        // info. Nothing in this class calls initView again, so later reloads leave them as they
        // are.
        super.initView();
        // With counterA 0 the full visibility rules in updateBottomLayout apply. Any other value
        // hides the action bar outright.
        if (AppConstants.counterA == 0) {
            updateBottomLayout();
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
        // Only one of the two dispose views is visible at a time. Each keeps its own click
        // handler, bound below.
        isDisposeOverdue = isOverdue();
        if (isDisposeOverdue) {
            mTvDisposeOutTime.setVisibility(View.VISIBLE);
            mTvDispose.setVisibility(View.GONE);
        } else {
            mTvDisposeOutTime.setVisibility(View.GONE);
            mTvDispose.setVisibility(View.VISIBLE);
        }
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 3 is the category picker opened from the transfer pop. Request code 111 is
        // DisposeOrderActivity, whose OK result closes the hosting activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // The chosen category arrives under the key "postBigType". The "text" extra labels it
            // inside the pop that is still open.
            selectedBigType = data.getParcelableExtra("postBigType");
            if (disposePop != null) {
                disposePop.setPostTypeText(data.getStringExtra("text"));
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            activity.finish();
        }
    }

    /**
     * 事件绑定(放在initView方法中)
     */
    private void bindClickListeners() {
        // Checks run in this order: the permission code, then followUpType 1, then followUpType 2,
        // then post info. The first check that fails shows its toast and stops the click.
        mTvDispose.setOnClickListener(v -> {
            if (!PermissionUtils.hasPermission("990307")) {
                showToast("\u62b1\u6b49\uff0c\u60a8\u6ca1\u6709\u5904\u7406\u6743\u9650\uff01");
                return;
            }
            if (AppConstants.followUpType == 1) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
                return;
            }
            ///点击同岗跟进，只能进行同岗跟进，不能进行处理
            if (AppConstants.followUpType == 2) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u540c\u5c97\u8ddf\u8fdb\uff01");
                return;
            }

            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            Intent disposeIntent = new Intent(activity, DisposeOrderActivity.class);
            // The post info object itself is passed to DisposeOrderActivity under "postInfo".
            disposeIntent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());

            // With isTouSu 1, checkRestoreThenStart decides asynchronously whether the screen
            // opens at all. Any other value opens it directly with request code 111.
            int isTouSu = getArguments().getInt("isTouSu");
            if (isTouSu == 1) {
                checkRestoreThenStart(disposeIntent);
                return;
            }
            startForResult(disposeIntent, 111);
        });
        //处理超时
        mTvDisposeOutTime.setOnClickListener(v -> {
            // The overdue view uses the same checks in the same order as the normal dispose view.
            // It then always opens DisposeOrderActivity directly with extra "type" set to 1 and
            // skips the isTouSu branch.
            if (!PermissionUtils.hasPermission("990307")) {
                showToast("\u62b1\u6b49\uff0c\u60a8\u6ca1\u6709\u5904\u7406\u6743\u9650\uff01");
                return;
            }
            if (AppConstants.followUpType == 1) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
                return;
            }
            ///点击同岗跟进，只能进行同岗跟进，不能进行处理
            if (AppConstants.followUpType == 2) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u540c\u5c97\u8ddf\u8fdb\uff01");
                return;
            }
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            Intent disposeIntent = new Intent(activity, DisposeOrderActivity.class);
            disposeIntent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
            disposeIntent.putExtra("type", 1);
            startForResult(disposeIntent, 111);
        });

        //协助
        mTvAssist.setOnClickListener(v -> {
            // Assist checks followUpType before its own permission code, which is the reverse of
            // the dispose order, so a blocked follow-up mode is reported first.
            if (AppConstants.followUpType == 1) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
                return;
            }
            ///点击同岗跟进，只能进行同岗跟进，不能进行处理
            if (AppConstants.followUpType == 2) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u540c\u5c97\u8ddf\u8fdb\uff01");
                return;
            }
            if (!PermissionUtils.hasPermission("990308")) {
                showToast("\u62b1\u6b49\uff0c\u60a8\u6ca1\u6709\u534f\u52a9\u6743\u9650\uff01");
                return;
            }

            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            // Posts whose DrClass is "2" are refused here, as in postpone, discard and the
            // follow-up entries.
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }

            // The pop is created with TYPE_ASSIST. On submit it sends IncidentID,
            // AssistPeopleCount and AssistReason plus the recorded voice URL, and the outcome
            // comes back through showSubmitResult.
            disposePop = new PostDisposePop<DisposeModel>(activity, new PostDisposePop.DisposeListener<DisposeModel>() {
                @Override
                public void onSubmit(DisposeModel item) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("IncidentID", ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentID());
                    params.put("AssistPeopleCount", item.getAssistPeopleCount());
                    params.put("AssistReason", item.getPostContent());
                    ((DisposeDetailPresenter) presenter).submitAssist(params, item.getVoiceURL());
                }
            }, PostDisposePop.TYPE_ASSIST);
            // Every action pop is anchored at the bottom of mTvAssist, including the postpone,
            // discard and transfer pops.
            disposePop.showAtPosition(mTvAssist, Gravity.BOTTOM, 0, 0);
        });
        // 推迟处理
        mTvPostPone.setOnClickListener(v -> {
            // Postpone uses the same followUpType, post info and DrClass checks as assist, but
            // checks no permission code.
            if (AppConstants.followUpType == 1) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
                return;
            }
            ///点击同岗跟进，只能进行同岗跟进，不能进行处理
            if (AppConstants.followUpType == 2) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u540c\u5c97\u8ddf\u8fdb\uff01");
                return;
            }

            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }
            disposePop = new PostDisposePop<DisposeModel>(activity, new PostDisposePop.DisposeListener<DisposeModel>() {
                @Override
                public void onSubmit(DisposeModel item) {
                    HashMap<String, String> params = new HashMap<>();

                    // Post info is read again at submit time. If it has become null by then,
                    // IncidentID is sent as an empty string instead of failing.
                    IncidentDetail ii = ((PostDisposeFragment) getParentFragment()).getPostInfo();
                    String id = ii == null ? "" : ii.getIncidentID();
                    params.put("IncidentID", id);
                    // The delay is sent both as DelayDate and as DelayHours, each taken from the
                    // pop's input, and the pop text becomes DelayReason.
                    params.put("DelayDate", item.getDelayDate());
                    params.put("DelayReason", item.getPostContent());
                    params.put("DelayHours", item.getDelayHours());

                    ((DisposeDetailPresenter) presenter).submitDelay(params, item.getVoiceURL());
                }
            }, PostDisposePop.TYPE_POSTPONE);
            disposePop.showAtPosition(mTvAssist, Gravity.BOTTOM, 0, 0);

        });
        // mTvTGZP and the reassignment view both open the same transfer pop, so they share its
        // checks.
        mTvTGZP.setOnClickListener(v -> showTransmitPop());
        // 转派
        mTvReassignment.setOnClickListener(v -> showTransmitPop());
        // 作废
        mTvDiscard.setOnClickListener(v -> {
            // Discard uses the same checks as postpone. On submit it sends IncidentID, the CommID
            // stored in SharedPrefUtils and the pop text as CloseReason.
            if (AppConstants.followUpType == 1) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
                return;
            }
            ///点击同岗跟进，只能进行同岗跟进，不能进行处理
            if (AppConstants.followUpType == 2) {
                showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u540c\u5c97\u8ddf\u8fdb\uff01");
                return;
            }
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }
            disposePop = new PostDisposePop<DisposeModel>(activity, new PostDisposePop.DisposeListener<DisposeModel>() {
                @Override
                public void onSubmit(DisposeModel item) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("IncidentID", ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentID());
                    params.put("CommID", SharedPrefUtils.getString("COMMID"));
                    params.put("CloseReason", item.getPostContent());
                    ((DisposeDetailPresenter) presenter).submitClose(params, item.getVoiceURL());
                }
            }, PostDisposePop.TYPE_DISCARD);
            disposePop.showAtPosition(mTvAssist, Gravity.BOTTOM, 0, 0);
        });

        mBtnFollowUp.setOnClickListener(v -> {
            // The follow-up entries skip the followUpType and permission checks, so they still
            // work in the modes where the action bar refuses. They open NewFollowUpActivity with
            // activity.start, so no result returns here.
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }
            Intent followUpIntent = new Intent(activity, NewFollowUpActivity.class);
            followUpIntent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
            activity.start(followUpIntent);
        });

        // 新增跟进
        mTvFollowUp.setOnClickListener(v -> {
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }
            Intent followUpIntent = new Intent(activity, NewFollowUpActivity.class);
            followUpIntent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
            activity.start(followUpIntent);
        });
        // This follow-up view sits inside mTGLayout, which updateBottomLayout shows for
        // followUpType 2. It opens the same screen after the same checks.
        mTvTGFollowUp.setOnClickListener(v -> {
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }

            Intent followUpIntent = new Intent(activity, NewFollowUpActivity.class);
            followUpIntent.putExtra("postInfo", ((PostDisposeFragment) getParentFragment()).getPostInfo());
            activity.start(followUpIntent);
        });

        //全景流程
        mFlowFab.setOnClickListener(v -> {
            // The null check here guards openProcessWeb, which reads IncidentID from the post info
            // without checking it.
            if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
                showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
                return;
            }
            openProcessWeb(v);
        });
    }

    private void openProcessWeb(View v) {
        // Only the host and port of this fixed service URL are used. Its path is replaced by the
        // process page path below.
        URL url = null;
        try {
            url = new URL("http://service.example/TWInterface/Service/Service.ashx/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String host = url.getHost();
        int port = url.getPort();
        String path = "MobilePropertyNew/Web/OaAuditPages/Incident/Incident_Process_DY.html";
        String mUrl = new StringBuilder()
                .append("http://")
                .append(host)
                .append(port > 0 ? ":" + port : "")
                .append(("/" + path + "?CorpID=" + 1000 + "&IncidentID=" + ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentID()))
                .append(("&LoginCode=" + SharedPrefUtils.getString("USER_CODE") + "&CommID=" + SharedPrefUtils.getString("COMMID")))
                .append(("&Url=" + "http://crm.example" + "/HM/M_Main/HC/Service.ashx"))
                .toString();
        Intent intent = new Intent(activity, PublicWebActivity.class);
        intent.putExtra("url", mUrl);
        // The page opens with showTitle set to 1, so PublicWebActivity receives the flag to
        // display its title.
        intent.putExtra("showTitle", 1);
        activity.start(intent);
    }

    private boolean isOverdue() {
        // A missing post info or a missing ReserveDate counts as not overdue, so the normal
        // dispose view is shown.
        if ((((PostDisposeFragment) getParentFragment()).getPostInfo() == null) || (((PostDisposeFragment) getParentFragment()).getPostInfo().getReserveDate() == null)) {
            return false;
        }
        // The span runs between the current time, formatted as a string, and ReserveDate. A
        // negative span is clamped to 0 before it is compared.
        long m = DateUtils.getTimeSpan(DateUtils.getNowString("yyyy/MM/dd HH:mm:ss"), ((PostDisposeFragment) getParentFragment()).getPostInfo().getReserveDate());
        if (m < 0) {
            m = 0;
        }
        // The span is compared with DealLimit hours × 60 × 60 × 1000. A DealLimit of 2 gives
        // 7,200,000, so a span of 7,200,001 is overdue and 7,200,000 is not. A DealLimit of 0 or
        // less makes every dated post overdue right away.
        if (((PostDisposeFragment) getParentFragment()).getPostInfo().getDealLimit() > 0) {
            return m > ((PostDisposeFragment) getParentFragment()).getPostInfo().getDealLimit() * 60 * 60 * 1000;
        }
        return true;
    }

    /**
     * 更新底部布局视图
     */
    private void updateBottomLayout() {
        // The follow-up button and mTGLayout start hidden, and then at most one bar is shown. No
        // post info, an empty ArriveData or a DealState other than empty or "0" hides the action
        // bar. Otherwise followUpType 1 shows only mBtnFollowUp, 2 shows only mTGLayout and any
        // other value shows mBottomLayout.
        mBtnFollowUp.setVisibility(View.GONE);
        mTGLayout.setVisibility(View.GONE);
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
            mBottomLayout.setVisibility(View.GONE);
        } else if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getArriveData())) {
            mBottomLayout.setVisibility(View.GONE);
        } else if (StringUtils.isEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getDealState()) || ((PostDisposeFragment) getParentFragment()).getPostInfo().getDealState().equals("0")) {
            if (AppConstants.followUpType == 1) {
                mBtnFollowUp.setVisibility(View.VISIBLE);
                mBottomLayout.setVisibility(View.GONE);
                mTGLayout.setVisibility(View.GONE);
            } else if (AppConstants.followUpType == 2) {
                mBtnFollowUp.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.GONE);
                mTGLayout.setVisibility(View.VISIBLE);
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                mBtnFollowUp.setVisibility(View.GONE);
                mTGLayout.setVisibility(View.GONE);
            }

        } else {
            mBottomLayout.setVisibility(View.GONE);
        }

        // counterA 4 hides mBottomLayout whatever the branches above decided, and leaves the
        // follow-up button and mTGLayout as they were set.
        if (AppConstants.counterA == 4) {
            mBottomLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 显示转派弹框
     */
    private void showTransmitPop() {
        // Only followUpType 1 is refused here, so followUpType 2 can still transfer, unlike in
        // assist, postpone and discard.
        if (AppConstants.followUpType == 1) {
            showToast("\u62b1\u6b49\uff0c\u8be5\u5de5\u5355\u53ea\u80fd\u8fdb\u884c\u76d1\u7ba1\u8ddf\u8fdb\uff01");
            return;
        }
        if (((PostDisposeFragment) getParentFragment()).getPostInfo() == null) {
            showToast("\u62b1\u6b49\uff0c\u672a\u83b7\u53d6\u5230\u62a5\u4e8b\u8be6\u60c5\uff01");
            return;
        }
        // A DrClass of "2" blocks a transfer only when followUpType is 0.
        if ("2".equals(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
            if (AppConstants.followUpType == 0) {
                showToast("\u8be5\u5de5\u5355\u4e3a\u53e3\u6d3e\u5de5\u5355\uff0c\u53ea\u80fd\u8fdb\u884c\u5b8c\u6210\u64cd\u4f5c");
                return;
            }
        }

        // The category is cleared before the pop opens, so the user must pick one for this
        // transfer.
        selectedBigType = null;
        disposePop = new PostDisposePop<DisposeModel>(activity, new PostDisposePop.DisposeListener<DisposeModel>() {
            @Override
            public void onSubmit(DisposeModel item) {
                // Submit is refused until a category has come back from PostBigTypeActivity
                // through onActivityResult.
                if (selectedBigType == null) {
                    showToast("\u8bf7\u9009\u62e9\u62a5\u4e8b\u7c7b\u522b");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("IncidentID", ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentID());
                // The category's CorpTypeID is sent as LastBigCorpTypeID, and the pop text becomes
                // TransmitReasons.
                params.put("LastBigCorpTypeID", selectedBigType.getCorpTypeID());
                params.put("TransmitReasons", item.getPostContent());
                ((DisposeDetailPresenter) presenter).submitTransmit(params, item.getVoiceURL());
            }
        }, PostDisposePop.TYPE_CHANGE).setPostTypeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DrClass is passed parsed as an int, or 1 when it is empty, together with place,
                // quality assurance date and product attribute. The picker starts under request
                // code 3, so onActivityResult stores the choice in selectedBigType and labels the
                // pop.
                Intent intent = new Intent(activity, PostBigTypeActivity.class);
                if (StringUtils.isNotEmpty(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass())) {
                    intent.putExtra("DrClass", Integer.parseInt(((PostDisposeFragment) getParentFragment()).getPostInfo().getDrClass()));
                } else {
                    intent.putExtra("DrClass", 1);
                }
                intent.putExtra("IncidentPlace", ((PostDisposeFragment) getParentFragment()).getPostInfo().getIncidentPlace());
                intent.putExtra("QualityAssuranceDate", ((PostDisposeFragment) getParentFragment()).getPostInfo().getQualityAssuranceDate());
                intent.putExtra("ProductAttribute", ((PostDisposeFragment) getParentFragment()).getPostInfo().getProductAttribute());
                startForResult(intent, 3);
            }
        });
        disposePop.showAtPosition(mTvAssist, Gravity.BOTTOM, 0, 0);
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
     * The state switches called by the presenter all go to the inherited mStateLayout, and
     * onResume uses the same loading view.
     */
    @Override
    public void showContent() {
        mStateLayout.showContentView();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmptyView();
    }

    @Override
    public void showError() {
        mStateLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoadingView();
    }


    private void checkRestoreThenStart(final Intent intent) {
        // Asks ButlerApiClient for the complaint restore records of this postId. A non-empty list
        // opens the dispose screen with request code 111. An empty list opens nothing and posts
        // "dealPostComplete" with value "1" on MessageBus. A failure switches the page to its
        // error view.
        ButlerApiClient.getInstance().loadComplaintRestore(this, getArguments().getString("postId"), new ResponseObserver<List<ComplaintRestoreResp>>() {
            @Override
            public void _onNext(List<ComplaintRestoreResp> complaintRestoreResps) {
                if (complaintRestoreResps.size() > 0) {
                    startForResult(intent, 111);
                } else {
                    MessageBus.post("dealPostComplete", "1");
                }
            }

            @Override
            public void _onError(String message) {
                showError();
            }
        });
    }
}
