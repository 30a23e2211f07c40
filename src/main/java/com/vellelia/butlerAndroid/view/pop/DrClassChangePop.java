/*
 * Runs a popup form that transmits an incident to another handling type and posts the change
 * through ButlerApiClient. On success it closes the popup and finishes the host activity. A
 * constructor records the host activity, and the fragment when it is opened from one, then builds
 * the view and wires the listeners. The category and responsible-person fields open picker screens
 * for a result. postBigType and dutyPeople are set only through setPostBigType and setDutyPeople,
 * so the person picker and submit refuse to proceed until a category arrives that way.
 */
package com.vellelia.butlerAndroid.view.pop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ProjectPeopleActivity;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.BaseFragment;

import java.util.HashMap;

public class DrClassChangePop extends PopupWindow {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mPeopleLayout)
    LinearLayout mPeopleLayout;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mIvClearPhone)
    ImageView mIvClearPhone;
    @BindView(R.id.mLLBottomLayout)
    LinearLayout mLLBottomLayout;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mTvCancel)
    TextView mTvCancel;
    @BindView(R.id.mIvCancel)
    ImageView mIvCancel;
    @BindView(R.id.mTvApply)
    TextView mTvApply;

    /**
     * Both constructors set activity. It inflates the layout and backs the network observer.
     * fragment stays null unless the fragment constructor ran, and when set it starts the pickers
     * in place of activity.
     */
    private BaseActivity activity;
    private BaseFragment fragment;
    private String title;
    private IncidentDetail incidentDetail;
    /**
     * Set only by setDutyPeople. Supplies the user code sent on submit.
     */
    private ProjectPeopleResp dutyPeople;
    private PostBigTypeResp postBigType;

    /**
     * The fields must be assigned before initView, because initView inflates with activity and
     * reads title to decide whether the people section shows.
     */
    public DrClassChangePop(BaseActivity context, String title, IncidentDetail incidentDetail) {
        super(context);
        this.title = title;
        activity = context;
        this.incidentDetail = incidentDetail;
        initView();
        mTvTitle.setText(title);
        bindListeners();
    }

    /**
     * Both the window context and activity come from the parent fragment's activity. fragment must
     * therefore sit inside a parent fragment that is attached to an activity; otherwise a null
     * return makes this constructor throw.
     */
    public DrClassChangePop(BaseFragment fragment, String title, IncidentDetail incidentDetail) {
        super(fragment.getParentFragment().getActivity());
        this.title = title;
        activity = (BaseActivity) fragment.getParentFragment().getActivity();
        this.fragment = fragment;
        this.incidentDetail = incidentDetail;
        initView();
        mTvTitle.setText(title);
        bindListeners();
    }

    private void bindListeners() {
        mPostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PostBigTypeActivity.class);
                // A DrClass of "1" sends 2 and any other value sends 1. A null DrClass throws
                // here.
                intent.putExtra("DrClass", incidentDetail.getDrClass().equals("1") ? 2 : 1);
                intent.putExtra("IncidentPlace", incidentDetail.getIncidentPlace());
                intent.putExtra("QualityAssuranceDate",incidentDetail.getQualityAssuranceDate());
                intent.putExtra("ProductAttribute",incidentDetail.getProductAttribute());
                // The picker is started from the fragment when one was given, otherwise from the
                // activity, with request code 9528 in both cases.
                if (fragment == null) {
                    activity.startForResult(intent, 9528);
                } else {
                    fragment.startForResult(intent, 9528);
                }
            }
        });

        mEtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The person picker needs the chosen category's CorpTypeID, so it shows a toast
                // and does not open without one.
                if (postBigType == null) {
                    ToastUtils.showToast("请选择报事类别");
                    return;
                }
                Intent intent = new Intent(activity, ProjectPeopleActivity.class);
                intent.putExtra("CorpTypeID", postBigType.getCorpTypeID());
                if (fragment == null) {
                    activity.startForResult(intent, 9529);
                } else {
                    fragment.startForResult(intent, 9529);
                }
            }
        });

        bindClearButton(mEtName, mIvClear);
        bindClearButton(mEtPhone, mIvClearPhone);

        // The switch icon swaps the bottom bar for the input view, and onTicketClick below swaps
        // them back.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                mLLBottomLayout.setVisibility(View.GONE);
            }
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                // Deselecting the voice display here pairs with onInputFocused selecting it.
                mVoiceDisplay.setSelected(false);
                mLLBottomLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String localPath, int duration, String content) {
                mVoiceDisplay.setVoice(localPath, duration, content);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });

        // Both cancel controls only dismiss the popup, and nothing entered is sent.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void initView() {
        View contentView = View.inflate(activity, R.layout.pop_dr_class_change_layout, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The responsible person fields are always shown for this title, otherwise only with permission 990305
        if (title.equals("转口派")) {
            mPeopleLayout.setVisibility(View.VISIBLE);
        } else {
            if (!PermissionUtils.hasPermission("990305"))
                mPeopleLayout.setVisibility(View.GONE);
            else mPeopleLayout.setVisibility(View.VISIBLE);
        }
        // Voice input is turned off, and the input view edits the voice display's own EditText,
        // which is where submit reads the reason from.
        mInputView.setCanVoice(false);
        mInputView.setEditText(mVoiceDisplay.getEditText());
    }

    @SuppressLint("WrongConstant")
    public void showAt(View parent, int gravity, int x, int y) {
        // SOFT_INPUT_ADJUST_RESIZE is the mode set last, so the content resizes when the keyboard
        // opens.
        setSoftInputMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(parent, gravity, x, y);
    }

    /**
     * The checks run in order and stop at the first failure with a toast: reason text, then
     * category, then the responsible-person rules, then phone format. The request is sent only
     * after all of them pass.
     */
    private void submit() {
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            ToastUtils.showToast("请输入转派原因");
            return;
        }
        if (postBigType == null) {
            ToastUtils.showToast("请选择报事类别");
            return;
        }

        // For the 转口派 title, both name and phone are required whatever the people section's
        // visibility.
        if (title.equals("转口派")) {
            if (StringUtils.isEmpty(mEtName.getText().toString())) {
                ToastUtils.showToast("责任人不能为空");
                return;
            }

            if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                ToastUtils.showToast("责任人电话不能为空");
                return;
            }
        } else {
            // Otherwise, when the people section is shown, name and phone must be both filled or
            // both empty. An empty name with phone "13800000000" fails, and both empty passes.
            // When the section is hidden, no pairing check runs.
            if (mPeopleLayout.getVisibility() == View.VISIBLE) {
                if (StringUtils.isEmpty(mEtName.getText().toString()) && StringUtils.isNotEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showToast("责任人不能为空");
                    return;
                }
                if (StringUtils.isNotEmpty(mEtName.getText().toString()) && StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showToast("责任人电话不能为空");
                    return;
                }
            }
        }

        // This applies to any non-empty phone: it must be 11 digits, starting with 1 and then a
        // digit from 1 to 9. "13800000000" passes, while "10800000000" and any 10-digit number
        // fail.
        if (StringUtils.isNotEmpty(mEtPhone.getText().toString()) && !mEtPhone.getText().toString().matches("^1[123456789]\\d{9}$")) {
            ToastUtils.showToast("责任人电话格式错误");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("IncidentID", incidentDetail.getIncidentID());
        map.put("TransmitReasons", mVoiceDisplay.getEditText().getText().toString());
        // The transmit type follows the title: 转口派 sends 书面转口派, and any other title sends 口派转书面.
        map.put("TransmitType", title.equals("转口派") ? "书面转口派" : "口派转书面");
        map.put("TransmitBigCorpTypeID", postBigType.getCorpTypeID());
        // The user code comes only from a person picked through setDutyPeople, never from the
        // typed name. Without one, or with the name field emptied, an empty string is sent.
        if (dutyPeople != null && StringUtils.isNotEmpty(mEtName.getText().toString()))
            map.put("TransmitDealManUserCode", dutyPeople.getUserCode());
        else
            map.put("TransmitDealManUserCode", "");

        // On success the message is shown, the popup closes and the host activity finishes. On
        // error only the message is shown, and the form stays open for another try.
        ButlerApiClient.getInstance().updateCommunityIncident(null, map, new ResponseObserver<String>(activity) {
            @Override
            public void _onNext(String value) {
                ToastUtils.showToast(value);
                DrClassChangePop.this.dismiss();
                activity.finish();
            }
            @Override
            public void _onError(String value) {
                ToastUtils.showToast(value);
            }

        });
    }

    /**
     * pp must not be null. Its name and phone overwrite whatever was typed, and keeping pp lets
     * submit send its user code.
     */
    public void setDutyPeople(ProjectPeopleResp pp) {
        dutyPeople = pp;
        mEtName.setText(pp.getUserName());
        mEtPhone.setText(pp.getMobilePhone());
    }

    /**
     * The listeners capture et and iv directly. The icon's starting visibility comes from the
     * layout until the first text change.
     */
    private void bindClearButton(EditText et, ImageView iv) {
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text, even a single space, shows the clear icon, and empty text hides it.
                if (s.length() > 0) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * path is only displayed. resp is what submit and the person picker read.
     */
    public void setPostBigType(PostBigTypeResp resp, String path) {
        postBigType = resp;
        mPostType.setText(path);
    }
}
