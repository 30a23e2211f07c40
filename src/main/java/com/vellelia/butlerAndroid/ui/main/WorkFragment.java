/*
 * Drives the work home screen: HomePresenter loads projects, housings, tables and a permission,
 * and the show callbacks store the results in this fragment. showProjects picks the project whose
 * organ name matches the one saved for the current user, or else the first one. applyProject saves
 * it to SharedPrefUtils, shows its name and reloads tables and permission; the change button opens
 * ChooseProjectActivity, and its result also goes through applyProject. The adapter renders four
 * item types, and its title binder shares rows, offers sign-in and sign-out confirmation dialogs,
 * and exposes the banner whose auto-play onHiddenChanged and onStop adjust.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.BackLogViewBinder;
import com.vellelia.butlerAndroid.binder.PinKongTaskRespViewBinder;
import com.vellelia.butlerAndroid.binder.WorkItemTitleViewBinder;
import com.vellelia.butlerAndroid.binder.WorkTitleRespViewBinder;
import com.vellelia.butlerAndroid.feature.contract.HomeContract;
import com.vellelia.butlerAndroid.presenter.home.HomePresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.BackLogResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PermissionResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PinKongTablesTitleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkItemTitleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkTitleResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.compontent_base.ListFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@FragmentFeature(layout = R.layout.fragment_work)
public class WorkFragment extends ListFragment implements HomeContract.View2 {

    /**
     * Assigned only in getRegisteredAdapter; onHiddenChanged and onStop dereference it, so both
     * rely on the adapter having been built.
     */
    private WorkTitleRespViewBinder titleBinder;

    @BindView(R.id.mBtnChange)
    Button mBtnChange;
    @BindView(R.id.mTvHousing)
    TextView mTvHousing;

    /**
     * The same list instance is handed to the title binder, so showTables refills it in place
     * rather than replacing it; reassigning the field would leave the binder reading the old list.
     */
    private List<LinkedHashMap<String, String>> rows = new ArrayList<>();
    /**
     * Set by showPermission and cleared by each applyProject, so it is null from a project switch
     * until the reloaded permission arrives.
     */
    private PermissionResp permission;
    /**
     * Set only from a ChooseProjectActivity result, not by the automatic pick in showProjects.
     */
    private ChooseProjectResp chosenProject;

    public static WorkFragment newInstance() {
        Bundle args = new Bundle();
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the project under several keys. The first key's name is the value stored at USER_CODE,
     * so the chosen organ name is remembered per user and read back by showProjects. COMMID and
     * InPopedom both receive getInPopedom. The preferences are written before the presenter
     * reloads tables and permission.
     */
    private void applyProject(ChooseProjectResp resp) {
        SharedPrefUtils.putString(SharedPrefUtils.getString3("USER_CODE"),
                resp.getOrganName());
        SharedPrefUtils.putString("COMMID", resp.getInPopedom());
        SharedPrefUtils.putString("COMNAME", resp.getOrganName());
        SharedPrefUtils.putString("InPopedom", resp.getInPopedom());
        SharedPrefUtils.putString("OrganCode", resp.getOrganCode());
        mTvHousing.setText(resp.getOrganName());
        permission = null;

        ((HomePresenter) presenter).loadTables();
        ((HomePresenter) presenter).loadPermission();
    }

    @Override
    public void showProjects(List<ChooseProjectResp> data) {
        // A null or empty list applies nothing, leaving COMMID and COMNAME at the defaults init
        // wrote.
        if(data!=null && data.size()>0) {
            // If a name is saved for this user, the loop picks the first project whose organ name
            // equals it and otherwise falls back to the first entry. For projects A, B, C and
            // saved name B it applies B; for saved name Z it applies A.
            if(!StringUtils.isEmpty(SharedPrefUtils.getString3(SharedPrefUtils.getString3("USER_CODE")))) {
                ChooseProjectResp choose = data.get(0);
                for (ChooseProjectResp btn : data) {
                    if (btn.getOrganName().equals(SharedPrefUtils.getString3(SharedPrefUtils.getString3("USER_CODE")))) {
                        choose = btn;
                        break;
                    }
                }
                applyProject(choose);
            } else {
                applyProject(data.get(0));
            }
        }
    }

    @Override
    public void showPermission(PermissionResp data) {
        permission = data;
    }

    @Override
    public void showTables(List<LinkedHashMap<String, String>> data) {
        // Clear then addAll keeps the rows instance that is shared with the title binder.
        rows.clear();
        rows.addAll(data);
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter wraps dataItems directly, so the contents of that list decide what the
        // recycler shows.
        MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        titleBinder = new WorkTitleRespViewBinder(rows, activity, new
                WorkTitleRespViewBinder.WorkTitleSignListener() {
                    @Override
                    public void onSignIn() {
                        // The span offsets 0, 6 and 26 are fixed positions in the literal prefix,
                        // and the third span runs to the end so it covers the appended timestamp;
                        // changing the prefix text shifts which characters get each color.
                        SpannableString str = new SpannableString("是否确定签到！\n（签到后打开东e管可以收到推送消息）\n"
                                + DateUtils.formatNow("yyyy年MM月dd日 HH:mm:ss"));
                        SpanUtil.setSpanColor(str, activity, R.color.ui_text_black, 0, 6);
                        SpanUtil.setSpanColor(str, activity, R.color.ui_text_gray65, 6, 26);
                        SpanUtil.setSpanColor(str, activity, R.color.ui_orange4, 26, str.length());
                        // dialog is an effectively final local, which lets both button listeners
                        // close over it.
                        PublicNoticeDialog dialog = new PublicNoticeDialog(activity, R.style
                                .myDialogTheme);
                        dialog
                                .setTitleText("签到")
                                .setContent(str)
                                .setButtons("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, "签到", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onSignOut() {
                        // Same layout as onSignIn; the sign-out prefix has the same length, so the
                        // same offsets color the same segments.
                        SpannableString str = new SpannableString("是否确定签退！\n（签退后打开东e管无法收到推送消息）\n"
                                + DateUtils.formatNow("yyyy年MM月dd日 HH:mm:ss"));
                        SpanUtil.setSpanColor(str, activity, R.color.ui_text_black, 0, 6);
                        SpanUtil.setSpanColor(str, activity, R.color.ui_text_gray65, 6, 26);
                        SpanUtil.setSpanColor(str, activity, R.color.ui_orange4, 26, str.length());
                        PublicNoticeDialog dialog = new PublicNoticeDialog(activity, R.style
                                .myDialogTheme);
                        dialog
                                .setTitleText("签退")
                                .setContent(str)
                                .setButtons("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, "签退", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
        adapter.register(WorkTitleResp.class, titleBinder);
        adapter.register(WorkItemTitleResp.class, new WorkItemTitleViewBinder());
        adapter.register(BackLogResp.class, new BackLogViewBinder());
        // The presenter is read while the adapter is being built, so initPresenter must already
        // have set it by then.
        adapter.register(PinKongTablesTitleResp.class, new PinKongTaskRespViewBinder(activity, ((HomePresenter) presenter).getTablesTitle()));
        return adapter;
    }

    @Override
    public void init() {
        mRecyclerView.refresh();

        // When the PINGTAI_FLAG preference is JH, the change button is hidden, so the project can
        // only come from showProjects.
        if(SharedPrefUtils.getString3("PINGTAI_FLAG").equals("JH")){
            mBtnChange.setVisibility(View.GONE);
        }

        // Resets the current project keys so that no earlier project's values remain before
        // showProjects applies one.
        SharedPrefUtils.putString("COMMID", "0");
        SharedPrefUtils.putString("COMNAME", "");

        ((HomePresenter) presenter).loadProjects();
        ((HomePresenter) presenter).loadHousings();

        // Request code 21 is the one onActivityResult matches.
        mBtnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForResult(ChooseProjectActivity.class, 21);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new HomePresenter(this, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for code 21 is handled; the project arrives as the
        // chooseProject parcelable extra and is applied the same way as an automatic pick.
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            ChooseProjectResp project = data.getParcelableExtra("chooseProject");
            chosenProject = project;
            applyProject(project);
        }
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    public boolean hasLoadMore() {
        // Paging is off and only pull-to-refresh is offered; needRefresh below also returns false.
        return false;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    protected boolean needRefresh() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The banner is null-checked and used only once it reports isPrepare; this branch acts
        // only when hidden is true.
        Banner b = titleBinder.getBanner();
        if (hidden) {
            if (b != null && b.isPrepare()) {
                if (!b.isStart()) {
                    b.startAutoPlay();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Same null and isPrepare guard as in onHiddenChanged before auto-play is touched.
        Banner b = titleBinder.getBanner();
        if (b != null && b.isPrepare()) {
            if (!b.isStart()) {
                b.stopAutoPlay();
            }
        }
    }

    @Override
    public void showContent() {
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        // Calls showEmpty with no message argument, unlike SmsFragment, which passes its own text.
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
    public void showText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
