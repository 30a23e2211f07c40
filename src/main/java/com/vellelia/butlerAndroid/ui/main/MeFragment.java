/*
 * Shows the signed-in user's profile tab. It reads the user marked as logged in from UserDao,
 * fills the profile text views, and asks the server for the latest version to decide whether the
 * update icon is visible. Logout goes through LogoutPresenter. Its success callback clears two
 * stored preference keys and the cache, then replaces the host activity with the login screen. A
 * test handler reads profession data from asset JSON files and shows it in a two-column options
 * picker.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.feature.contract.LogoutContract;
import com.vellelia.butlerAndroid.presenter.home.LogoutPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.PushMessageResultResp;
import com.vellelia.butlerAndroid.mvp.model.resp.UserResp;
import com.vellelia.butlerAndroid.mvp.model.resp.VersionResp;
import com.vellelia.butlerAndroid.ui.activity.login.LoginActivity;
import com.vellelia.butlerAndroid.ui.activity.me.AboutUsActivity;
import com.vellelia.butlerAndroid.ui.activity.me.SetActivity;
import com.vellelia.butlerAndroid.AppConfig;
import com.vellelia.butlerAndroid.util.AppUpdater;
import com.vellelia.butlerAndroid.util.CacheCleaner;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.CircleImageView;
import com.veltalin.compontent_widget.helper.AssetFileReader;
import com.veltalin.compontent_widget.model.Data;
import com.veltalin.compontent_widget.model.ProfessionnalJsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for LogoutPresenter. The presenter reports success through showResult and
 * messages through showText.
 */
@FragmentFeature(layout = R.layout.fragment_me)
public class MeFragment extends BaseFragment implements LogoutContract.View2 {

    @BindView(R.id.mCirAvatar)
    CircleImageView mCirAvatar;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvAccount)
    TextView mTvAccount;
    @BindView(R.id.testTv)
    TextView mTestTv;
    @BindView(R.id.mTvDepart)
    TextView mTvDepart;
    @BindView(R.id.mIvUpdate)
    ImageView mIvUpdate;
    @BindView(R.id.mTvPhone)
    TextView mTvPhone;
    /**
     * Created in initPresenter. loginOut depends on it being set by then.
     */
    private LogoutPresenter presenter;


    @BindView(R.id.mTvGroup)
    TextView mTvGroup;

    private ResponseObserver<PushMessageResultResp> pushMessageObserver = new ResponseObserver<PushMessageResultResp>() {

        @Override
        public void _onError(String error) {
            Log.e("Mefragment1", error.toString());
        }

        @Override
        public void _onNext(PushMessageResultResp pushMessageResultResp) {
            Log.e("Mefragment", pushMessageResultResp.getMsg());
        }

    };

    /**
     * The beta flag is saved under PREVIEW_FLAG on every successful reply. The icon shows only
     * when the server's version_code is strictly greater than the local one. For example, 12
     * against 11 shows it, while 11 against 11 hides it. Any error also hides it.
     */
    private void checkAppVersion() {
        // 判断App是否需要更新
        ButlerApiClient.getInstance().checkVersion(new ResponseObserver<VersionResp>() {
            @Override
            public void _onError(String error) {
                mIvUpdate.setVisibility(View.GONE);
            }

            @Override
            public void _onNext(VersionResp versionResp) {
                SharedPrefUtils.put("PREVIEW_FLAG", versionResp.getBeta_flag());
                if (versionResp.getVersion_code() > AppConfig.VERSION_CODE) {
                    mIvUpdate.setVisibility(View.VISIBLE);
                } else {
                    mIvUpdate.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Each field is written only when its value is non-empty, so otherwise the layout's
        // default text stays.
        UserResp user = UserDao.getByLoginState(true);
        checkAppVersion();
        if (StringUtils.isNotEmpty(user.getF_Account())) {
            mTvAccount.setText(user.getF_Account());
        }
        if (StringUtils.isNotEmpty(user.getF_RealName())) {
            mTvName.setText(user.getF_RealName());
        }
        if (StringUtils.isNotEmpty(user.getF_OrganizeName())) {
            mTvDepart.setText(user.getF_OrganizeName());
            // The group text is set only inside the organisation-name check, so it is left
            // unchanged when that name is empty.
            mTvGroup.setText(user.getF_IsAdministrator());
        }
        if (StringUtils.isNotEmpty(user.getF_MobilePhone())) {
            mTvPhone.setText(user.getF_MobilePhone());
        }

        // The listener captures the user object read above. Its toast shows the organisation name
        // with every "-" removed, so "A-B-C" becomes "ABC".
        mTvDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNotEmpty(user.getF_OrganizeName())) {
                    showToast(user.getF_OrganizeName().replace("-", ""));
                }
            }
        });

    }

    /**
     * The arguments bundle is empty. MainActivity creates the fragment here only when no tagged
     * copy already exists.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initPresenter() {
        // The presenter gets this fragment as its view and the host activity.
        presenter = new LogoutPresenter(this,activity);
    }
    @OnClick(R.id.abouttUs)
    public void abouttUs() {
        activity.start(AboutUsActivity.class);
    }


    @OnClick(R.id.mIvUpdate)
    public void checkVersion() {
        // Passing true marks this check as started by the user, unlike the one in
        // MainActivity.onResume, which passes false.
        AppUpdater.checkForUpdate(activity, true);
    }

    @OnClick(R.id.mnIv)
    public void loginOut() {
        // This starts the logout. The outcome returns through showResult or showText.
        presenter.onStart();
    }

    @Override
    public void load() {

    }

    @OnClick(R.id.set)
    public void set() {
        activity.start(SetActivity.class);
    }



    /**
     * Clears the two stored keys to empty strings and clears the cache before opening login.
     * Finishing the host activity removes the tab screen, so back does not return to it.
     */
    @Override
    public void showResult() {
        SharedPrefUtils.putString("PINTTAI_PERMISSION", "");
        SharedPrefUtils.putString("USER_CODE", "");
        CacheCleaner.clearCache();
        activity.start(LoginActivity.class);
        activity.finish();
    }

    /**
     * The toast is shown by the host activity.
     */
    @Override
    public void showText(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }


    /**
     * professionItems and professionDataLists run in parallel: index i of the second holds the
     * child list of item i. The picker indexes both with the same first-column position.
     */
    private ArrayList<ProfessionnalJsonBean> professionItems = new ArrayList<>();

    private ArrayList<List<Data>> professionDataLists = new ArrayList<>();

    private OptionsPickerView pickerView;

    /**
     * First, the old format is rebuilt for logging only. For each index i from 0 to 42, the title
     * is read from level0 under key "i", and every level1 entry whose pid equals "i" is collected.
     * For example, i=5 gathers the entries with pid "5". A missing key throws JSONException, which
     * is caught and printed, and then the picker is not shown.
     */
    @OnClick(R.id.testTv)
    public void test() {
        String jsonData = AssetFileReader.read(getActivity(),"professional.json");
        ArrayList<ProfessionnalJsonBean> professionData = new ArrayList<>();
                try {
                    JSONObject json=new JSONObject(jsonData);
                    Gson gson = new Gson();
                    JSONObject level0= json.getJSONObject("level0");
                    JSONArray level1=json.getJSONArray("level1");

                    for(int i=0;i<43;i++){
                        String groupTitle = level0.getString(""+i);
                        ArrayList<Data> data = new ArrayList<>();
                        for(int j=0;j<level1.length();j++){
                            JSONObject entry=level1.getJSONObject(j);
                            String pid=entry.getString("pid");
                            String title=entry.getString("title");
                            if((""+i).equals(pid)){
                                data.add(new Data(title,pid));
                            }
                        }
                        professionData.add(new ProfessionnalJsonBean(data, groupTitle, "" + i));
                    }
                    Log.e("professionData", gson.toJson(professionData));
                    String jsonDataNew = AssetFileReader.read(getActivity(),"professionalNew.json");
                    Type listType = new TypeToken<List<ProfessionnalJsonBean>>() {}.getType();
                    // The picker's real content comes from professionalNew.json. If it parses to
                    // null or an empty list, the previous items are kept.
                    ArrayList<ProfessionnalJsonBean> data = new Gson().fromJson(jsonDataNew, listType);
                    if(data != null && data.size() > 0) {
                        professionItems.clear();
                        professionDataLists.clear();
                        professionItems.addAll(data);
                        // Builds the parallel child list: one entry per parent, in the same order.
                        for (int i = 0; i < data.size(); i++) {
                            List<Data> dataBeen = data.get(i).getData();
                            professionDataLists.add(dataBeen);
                        }
                    }
                    showProfessionPicker();
                }catch (JSONException e){
                    e.printStackTrace();
                }
    }

    /**
     * Builds a two-column picker that starts at the first item of each column. Confirming a choice
     * logs the parent text and child text at the chosen indexes.
     */
    private void showProfessionPicker() {
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Log.e("selectResult", professionItems.get(options1).getPickerViewText() + "=="
                        + professionDataLists.get(options1).get(options2).getPickerViewText());
            }
        })
        .setTitleText("职位选择")
                .setContentTextSize(20)
                .setTextColorOut(0xFFCCCCCC)
                .setDividerColor(0xFF888888)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFF000000)
                .setCancelColor(0xFF0000FF)
                .setSubmitColor(0xFF0000FF)
                .setTextColorCenter(0xFF000000)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // With two lists, the second column shows the child list found at the first column's
        // current index.
        pickerView.setPicker(professionItems, professionDataLists);
        pickerView.show();

    }
}
