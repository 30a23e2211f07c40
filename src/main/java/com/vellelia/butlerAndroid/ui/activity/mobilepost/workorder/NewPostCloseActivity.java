/*
 * Shows the details of a work order passed in by intent, then lets the user close it normally,
 * close it abnormally or send it back, with typed or voice-recorded text. initView reads the
 * IncidentDetail extra, fills the header texts, selects the normal-close toggle and points the
 * input panel at the voice display's EditText. The two toggles keep a shared selection that
 * orderClose reads to choose the presenter call. orderBack and orderClose each clear and refill
 * the shared requestParams map and pass it, with the last recorded audio path, to the presenter.
 * showSuccess then opens OrderCloseActivity.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.module.contract.CloseContract;
import com.vellelia.butlerAndroid.presenter2.ClosePresenterImpl;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.util.HashMap;

/**
 * describe：新增事件关闭界面
 */
@ActivityFeature(layout = R.layout.activity_new_post_close,
        titleTxt = R.string.new_close,
        rightTitleTxt = "",
        toolbarArrow = R.mipmap.ic_arrow_back)
public class NewPostCloseActivity extends BaseActivity implements CloseContract.View2 {

    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mTvDisposeName)
    TextView mTvDisposeName;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mLLBottomLayout)
    LinearLayout mLLBottomLayout;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mTvCloseAbnormal)
    TextView mTvCloseAbnormal;
    @BindView(R.id.mTvCloseNormal)
    TextView mTvCloseNormal;

    /**
     * Created in initPresenter with this activity passed as both arguments. The submit methods
     * call it, and this class implements the CloseContract.View2 callbacks it is given.
     */
    private ClosePresenterImpl presenter;
    /**
     * One map is reused by both submit methods. Clearing it at the start of each call stops keys
     * from an earlier attempt reaching a later request, such as CloseReason left over from an
     * abnormal close.
     */
    private HashMap<String, String> requestParams = new HashMap<>();

    /**
     * Stays null until onVoiceRecorded fires, and each new recording overwrites it. Submissions
     * made without a recording pass null to the presenter.
     */
    private String audioPath;       //录音路径
    private String voiceContent;    //录音内容
    private int voiceTime;          //录音时长
    private IncidentDetail incidentDetail;      //工单业务详情


    @Override
    protected void initPresenter() {
        presenter = new ClosePresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the "postInfo" extra is absent this is null. showIncidentInfo then returns early, and
        // both submit methods stop with a toast.
        incidentDetail = getIntent().getParcelableExtra("postInfo");

        showIncidentInfo();


        // Starting with normal selected means orderClose calls submitClose unless the user taps
        // the abnormal toggle.
        mTvCloseNormal.setSelected(true);

        // The input panel writes into the same EditText that orderBack and orderClose read, so
        // typed text reaches the request map.
        mInputView.setEditText(mVoiceDisplay.getEditText());
        setListeners();
    }

    @Override
    public void initData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showText(String msg) {
        showToast(msg);
    }

    @Override
    public void showSuccess(String msg) {
        showToast(msg);
        // Opens the close list after the toast. This screen is not finished here, so it stays on
        // the back stack.
        start(OrderCloseActivity.class);
    }


    private void setListeners() {

        // The bottom action bar and the input panel swap visibility. This listener shows the
        // panel, and onTicketClick shows the bar again.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInputView.setVisibility(View.VISIBLE);
                mLLBottomLayout.setVisibility(View.GONE);
            }
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLBottomLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String audioPath, int time, String content) {
                // The activity fields are qualified because the callback parameters share their
                // names. Without the qualifier the values would only be assigned to the
                // parameters.
                NewPostCloseActivity.this.audioPath = audioPath;
                NewPostCloseActivity.this.voiceContent = content;
                NewPostCloseActivity.this.voiceTime = time;
                mVoiceDisplay.setVoice(audioPath, time, content);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });


        // The two toggles act as a radio pair. Selecting one deselects the other, and because
        // initView selects normal, exactly one is selected at any time.
        mTvCloseAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(true);
                mTvCloseNormal.setSelected(false);
            }
        });

        mTvCloseNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(true);
                mTvCloseAbnormal.setSelected(false);
            }
        });

    }

    /**
     * Checks run in order: empty text is reported before a missing incident. The text is sent
     * under RetreatReasons together with the IncidentID.
     */
    public void orderBack(View view) {
        requestParams.clear();
        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showToast("请输入关闭内容");
            return;
        }

        if (incidentDetail == null) {
            showToast("工单信息缺失");
            return;
        }
        requestParams.put("RetreatReasons", mVoiceDisplay.getEditText().getText().toString());
        requestParams.put("IncidentID", incidentDetail.getIncidentID());

        presenter.submitReturn(requestParams, audioPath);

    }

    /**
     * Both close kinds send IncidentID and CloseSituation. The toggle that is selected decides
     * which presenter method receives the map.
     */
    public void orderClose(View view) {
        requestParams.clear();

        if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
            showToast("请输入关闭内容");
            return;
        }

        if (incidentDetail == null) {
            showToast("工单信息缺失");
            return;
        }
        requestParams.put("IncidentID", incidentDetail.getIncidentID());
        requestParams.put("CloseSituation", mVoiceDisplay.getEditText().getText().toString());

        /*关闭-正常*/
        if (mTvCloseNormal.isSelected()) {
            presenter.submitClose(requestParams, audioPath);
        }
        /*关闭-异常*/
        else {
            // An abnormal close puts the same text under CloseReason as well, so the map holds
            // three keys instead of two.
            requestParams.put("CloseReason", mVoiceDisplay.getEditText().getText().toString());
            presenter.submitAbnormalClose(requestParams, audioPath);
        }
    }


    /**
     * Colours characters from start up to, but not including, end with ui_text_black. For
     * "客户名称：--" with 0 and 4, the four-character label is coloured, while the colon and the value
     * keep the view's own colour.
     */
    private void setStyledText(String content, int start, int end, TextView textView) {
        SpannableString spannableString = new SpannableString(content);
        SpanUtil.setTextColor(spannableString, this, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    private void showIncidentInfo() {
        if (incidentDetail == null) {
            return;
        }
        String houseStr;
        // Only the exact place value "户内" picks the room sign. Any other value, including null,
        // shows the regional place name.
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            houseStr = "房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign());
        } else {
            houseStr = "公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace());
        }

        mTvHouseNum.setText(houseStr);

        // Each empty field shows "--". The end index covers just the label: 3 for the
        // three-character label here and 4 for the rest.
        setStyledText("报事人：" + (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--" : incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);
        // The phone numbers pass through substringSafe with the range 0 to 11 before they are
        // displayed.
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);
        setStyledText("客户名称：" + (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--" : incidentDetail.getCustName()), 0, 4, mTvHouseName);
        setStyledText("联系方式：" + (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--" : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);
        setStyledText("报事时间：" + (StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? "--" : incidentDetail.getIncidentDate()), 0, 4, mTvPostTime);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }
}
