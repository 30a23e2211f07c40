/*
 * Adds a fee entry to an incident. It reads an IncidentDetail parcel from the launching intent
 * under "postInfo" and shows the incident's place, reporter, customer, phone numbers and times.
 * The user picks a fee item and then a fee standard in two picker activities, whose results come
 * back through onActivityResult. add checks the picks and the amount in order, fills formParams
 * and passes it to the presenter, which answers through the View2 callbacks. On success,
 * showContent opens a dialog that closes the screen when it is dismissed.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.module.contract.FeesContract;
import com.vellelia.butlerAndroid.presenter2.FeesPresenterImpl;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesChooseRespV2;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesStandardResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.FeesChooseActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.FeesStandardActivity;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.util.HashMap;

@ActivityFeature(layout = R.layout.activity_new_fees, titleTxt = R.string.new_fees, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class NewFeesActivity extends BaseActivity implements FeesContract.View2 {

    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvDisposeName)
    TextView mTvDisposeName;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mTvAppointTime)
    TextView mTvAppointTime;
    @BindView(R.id.mFeesItem)
    ChooseView mFeesItem;
    @BindView(R.id.mFeesStandard)
    ChooseView mFeesStandard;
    @BindView(R.id.mFees)
    ChooseView mFees;
    @BindView(R.id.mEtDes)
    EditText mEtDes;

    /**
     * Incident taken from the launching intent; showIncidentInfo skips all rendering when it is
     * null.
     */
    private IncidentDetail incidentDetail;

    /**
     * Set only from the result of request code 9; the standard picker and add both require it.
     */
    private FeesChooseRespV2 feesChoose;
    /**
     * Set only from the result of request code 16.
     */
    private FeesStandardResp feesStandard;

    private FeesPresenterImpl presenter;

    /**
     * Reused for every submission and emptied at the start of each add call.
     */
    private HashMap<String, String> formParams = new HashMap<>();

    @Override
    public void BackPressed() {
        finish();
    }

    /**
     * 费项新增
     */
    public void add(View view) {
        // Clearing first matters because FeesMemo is only put when a description is typed. Without
        // it, a memo from an earlier attempt would still be sent after the field is emptied.
        formParams.clear();
        // These keys go in before validation, so a failed check leaves a partial map; the next
        // call clears it again.
        formParams.put("CustId", incidentDetail.getCustID());
        formParams.put("IncidentId", incidentDetail.getIncidentID());

        // The checks run in a fixed order: item, then standard, then amount. The first one missing
        // shows its toast and returns without submitting.
        if (feesChoose == null) {
            showToast("请选择费用项目");
            return;
        }
        formParams.put("CostId", feesChoose.getCostID());

        if (feesStandard == null) {
            showToast("请选择费用标准");
            return;
        }
        formParams.put("StanId", feesStandard.getStanID());

        if(StringUtils.isEmpty(mFees.getText())){
            showToast("请输入费用金额");
            return;
        }
        // The amount is sent as the raw text of the field, without parsing.
        formParams.put("PayAmount", mFees.getText());

        if (StringUtils.isNotEmpty(mEtDes.getText().toString()))
            formParams.put("FeesMemo", mEtDes.getText().toString());

        // The outcome arrives later through showContent on success or showText for messages.
        presenter.submitFees(formParams);
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initPresenter() {
        presenter = new FeesPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Null if the extra is absent; showIncidentInfo guards against that case.
        incidentDetail = (IncidentDetail) getIntent().getParcelableExtra("postInfo");
        initHints();
        initListeners();
        showIncidentInfo();
    }

    private void initListeners() {
        // Mirrors focus into the view's selected state.
        mEtDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtDes.setSelected(hasFocus);
            }
        });

        mFeesItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FeesChooseActivity.class);
                intent.putExtra("CustId", incidentDetail.getCustID());
                // Request code 9 must match the first case in onActivityResult.
                startForResult(intent, 9);
            }
        });

        mFeesStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The standard picker is launched with the chosen item's cost id, so an item has
                // to be chosen first.
                if (null == feesChoose) {
                    showToast("请先选择费用项目");
                    return;
                }
                Intent intent = new Intent(mContext, FeesStandardActivity.class);
                intent.putExtra("CostId", feesChoose.getCostID());
                // Request code 16 must match the second case in onActivityResult.
                startForResult(intent, 16);
            }
        });
    }

    private void initHints() {
        mFeesItem.setHint("请选择费用项目");
        mFeesStandard.setHint("请选择收费标准");
        mFees.setHint("请录入收费金额");
    }

    /**
     * Colors characters start up to end (exclusive) with ui_text_black. For example, "报事人：--" with
     * 0 and 3 colors only the three-character label and leaves the full-width colon and the value
     * in the default color; the four-character labels use 0 and 4.
     */
    private void setStyledText(String text, int start, int end, TextView view) {
        SpannableString spannableString = new SpannableString(text);
        SpanUtil.setTextColor(spannableString, this, R.color.ui_text_black, start, end);
        view.setText(spannableString);
    }

    private void showIncidentInfo() {

        if (null == incidentDetail) return;

        // An incident with place "户内" shows its room sign; any other place shows the regional
        // place name. dashIfEmpty supplies the placeholder when a value is empty.
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            mTvHouseNum.setText("房屋编号："+ StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称："+ StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }

        setStyledText("报事人：" +
                (StringUtils.isEmpty(incidentDetail.getIncidentMan())?"--":incidentDetail.getIncidentMan()), 0, 3, mTvDisposeName);
        // Phone numbers are cut to at most their first 11 characters; an empty value shows "--".
        setStyledText("联系方式：" +
                (StringUtils.isEmpty(incidentDetail.getPhone())?"--": StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11)), 0, 4, mTvPostPhone);
        setStyledText("客户名称：" +
                (StringUtils.isEmpty(incidentDetail.getCustName())?"--":incidentDetail.getCustName()), 0, 4, mTvHouseName);
        setStyledText("联系方式：" +
                (StringUtils.isEmpty(incidentDetail.getCustPhone())?"--": StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11)), 0, 4, mTvHousePhone);
        setStyledText("报事时间：" +
                (StringUtils.isEmpty(incidentDetail.getIncidentDate())?"--":incidentDetail.getIncidentDate()), 0, 4, mTvPostTime);
        setStyledText("预约时间：" +
                (!StringUtils.isEmpty(incidentDetail.getReserveDate()) ? incidentDetail.getReserveDate() : "--"), 0, 4, mTvAppointTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, so the earlier selection and its label stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9:
                    // The item picker returns both the parcel under "fees" and a separate display
                    // string under "text".
                    feesChoose = data.getParcelableExtra("fees");
                    mFeesItem.setText(data.getStringExtra("text"));
                    break;
                case 16:
                    feesStandard = data.getParcelableExtra("feesStandard");
                    // The standard's label is taken from the returned parcel itself.
                    mFeesStandard.setText(feesStandard.getStanName());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Called when the presenter reports a successful submission. The dialog text is built from the
     * reporter name and the reserve date, with dashIfEmpty on the date.
     */
    @Override
    public void showContent() {

        PublicNoticeDialog dialog = new PublicNoticeDialog(this, R.style.myDialogTheme);
        dialog.setTitleText("费项新增成功").setContentText(incidentDetail.getIncidentMan() + "报事人"
                + "\n在" + StringUtils2.dashIfEmpty(incidentDetail.getReserveDate()) + "的报事费项新增成功，请关注相关情况").setConfirmButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        })
                .show();
        // Attached after show. Any dismissal, whether from the confirm button or otherwise,
        // finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void showText(String text) {
        // Presenter messages, including failures, appear only as toasts.
        showToast(text);
    }
}
