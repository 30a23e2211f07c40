/*
 * Shows one incident (报事) in a fragment and offers actions on it. newInstance stores the incident
 * id in the arguments, getIncidentId hands it back through IncidentContract2.View2, and the
 * IncidentDetailPresenter created in initPresenter is asked to refresh in onResume. showDetail
 * keeps the received IncidentDetail in incidentDetail, which the click handlers read, and fills
 * the text rows, labels, pictures and voice view from it. The single action button mBtnSignIn gets
 * its first text and visibility in initView and is adjusted again in updateSignInButton, using
 * AppConstants.counterA and counterB and the detail's dates and states. Its click handler then
 * branches on that same text.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.contract.IncidentContract2;
import com.vellelia.butlerAndroid.presenter2.IncidentDetailPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.PostSignInActivity;
import com.vellelia.butlerAndroid.util.CallUtils;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.vellelia.butlerAndroid.view.pop.DrClassChangePop;
import com.vellelia.butlerAndroid.view.pop.PostPressPop;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.RTextView;
import com.mc.library.BigImageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@FragmentFeature(layout = R.layout.fragment_post_detail)
public class PostDetailFragment extends BaseFragment implements IncidentContract2.View2 {

    @BindView(R.id.mIvPostPeopleOpen)
    ImageView mIvPostPeopleOpen;
    @BindView(R.id.mRlPostPeopleLayout)
    RelativeLayout mRlPostPeopleLayout;
    @BindView(R.id.mIvPostOpen)
    ImageView mIvPostOpen;
    @BindView(R.id.mLLPostLayout)
    LinearLayout mLLPostLayout;
    @BindView(R.id.mCustTypeName)
    RTextView mCustTypeName;
    @BindView(R.id.mIvPostContentOpen)
    ImageView mIvPostContentOpen;
    @BindView(R.id.mLLPostContentLayout)
    LinearLayout mLLPostContentLayout;
    @BindView(R.id.mPic)
    ImageLinesView mPic;
    @BindView(R.id.mBtnSignIn)
    Button mBtnSignIn;
    @BindView(R.id.mTvHouseNum)
    TextView mTvHouseNum;
    @BindView(R.id.mTvPostNum)
    TextView mTvPostNum;
    @BindView(R.id.mTvCommName)
    TextView mTvCommName;
    @BindView(R.id.mTvPostName)
    TextView mTvPostName;
    @BindView(R.id.mTvPostPhone)
    TextView mTvPostPhone;
    @BindView(R.id.mIvPhone)
    ImageView mIvPhone;
    @BindView(R.id.mBtnTransmit)
    Button mBtnTransmit;
    @BindView(R.id.mTvHouseName)
    TextView mTvHouseName;
    @BindView(R.id.mTvHousePhone)
    TextView mTvHousePhone;
    @BindView(R.id.mIvHousePhone)
    ImageView mIvHousePhone;
    @BindView(R.id.mTvPostTime)
    TextView mTvPostTime;
    @BindView(R.id.mTvPostFrom)
    TextView mTvPostFrom;
    @BindView(R.id.mTvPostDuty)
    TextView mTvPostDuty;
    @BindView(R.id.mTvReceiveName)
    TextView mTvReceiveName;
    @BindView(R.id.mTvReceivePhone)
    TextView mTvReceivePhone;
    @BindView(R.id.mIvReceivePhone)
    ImageView mIvReceivePhone;
    @BindView(R.id.mTvChargeName)
    TextView mTvChargeName;
    @BindView(R.id.mTvChargePhone)
    TextView mTvChargePhone;
    @BindView(R.id.mIvChargePhone)
    ImageView mIvChargePhone;
    @BindView(R.id.mTvAppointTime)
    TextView mTvAppointTime;
    @BindView(R.id.mPostType)
    TextView mPostType;
    @BindView(R.id.mPostStation)
    TextView mPostStation;
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mTvLabelOne)
    RTextView mTvLabelOne;
    @BindView(R.id.mTvLabelTwo)
    RTextView mTvLabelTwo;
    @BindView(R.id.mTvLabelThree)
    RTextView mTvLabelThree;

    /**
     * Created in initPresenter and used to refresh the detail, accept the incident and submit a
     * press request.
     */
    private IncidentDetailPresenter presenter;
    /**
     * Created only when the button reads 转书面 and is tapped; onActivityResult passes results for
     * request codes 9528 and 9529 to it.
     */
    private DrClassChangePop drClassChangePop;
    /**
     * Null until showDetail runs, which is why the click handlers and forwardToWebPage check it
     * before use.
     */
    private IncidentDetail incidentDetail;
    /**
     * Parallel lists: entry i of picUrls is the URL shown in entry i of picViews. showIncidentPics
     * rebuilds both, and both go to the big-image viewer.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<ImageView> picViews = new ArrayList<>();

    /**
     * Kept so showText can dismiss and release it after a submit.
     */
    private PostPressPop postPressPop;

    /**
     * Starts true so the first onResume loads the detail. onResume clears it, and it is set again
     * just before the sign-in screen opens so that coming back reloads.
     */
    private boolean needRefresh = true;

    /**
     * 显示报事图片
     */
    private void showIncidentPics() {
        // Views and both lists are cleared first, so a second call for a new detail does not
        // append duplicates.
        mPic.removeAllViews();
        picUrls.clear();
        picViews.clear();
        // Blank pieces are skipped, so the tag index follows picUrls rather than the split array.
        // For "a,,b" the pieces are a, empty and b, and the two thumbnails get tags 0 and 1.
        String[] pics = incidentDetail.getIncidentImgs().split(",");
        for (int i = 0; i < pics.length; i++) {
            if (StringUtils.isNotEmpty(pics[i])) {
                View itemView = View.inflate(activity, R.layout.item_pic, null);
                // The tag holds the index of this entry in picUrls and is read back when
                // the thumbnail is tapped.
                itemView.setTag(picUrls.size());
                ImageView mIvDelete = itemView.findViewById(R.id.mIvDelete);
                mIvDelete.setVisibility(View.GONE);
                ImageView mIvPic = itemView.findViewById(R.id.mIvPic);
                ImageLoader.getInstance().displayImage(pics[i], activity, mIvPic);
                picUrls.add(pics[i]);
                picViews.add(mIvPic);
                mPic.addView(itemView);
                mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImageBuilder bigImageBuilder = new BigImageBuilder(activity);
                        // Tapping any thumbnail opens the viewer over the whole list, starting at
                        // the index stored in that item's tag.
                        bigImageBuilder.setThumbnailUrls(picUrls).setImageViews(picViews).setOriginalUrls(picUrls).setCurrentPosition((Integer) itemView.getTag()).start();
                    }
                });
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // Each of the three arrow icons toggles one section between visible and gone, and flips
        // the icon's selected state on every tap.
        mIvPostPeopleOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvPostPeopleOpen.setSelected(!v.isSelected());
                if (mRlPostPeopleLayout.getVisibility() == View.VISIBLE) {
                    mRlPostPeopleLayout.setVisibility(View.GONE);
                } else {
                    mRlPostPeopleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        mIvPostOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvPostOpen.setSelected(!v.isSelected());
                if (mLLPostLayout.getVisibility() == View.VISIBLE) {
                    mLLPostLayout.setVisibility(View.GONE);
                } else {
                    mLLPostLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        mIvPostContentOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvPostContentOpen.setSelected(!v.isSelected());
                if (mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                    mLLPostContentLayout.setVisibility(View.GONE);
                } else {
                    mLLPostContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The action depends on the current text and on counterA. 转书面 opens DrClassChangePop. With
        // counterA 3 the press popup opens after a permission check. Otherwise 响应 opens the
        // sign-in screen, and any other text, such as 接单, sends the incident id to the presenter.
        mBtnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    showToast("抱歉，未获取到相关报事内容");
                    return;
                }
                if (mBtnSignIn.getText().equals("转书面")) {
                    drClassChangePop = new DrClassChangePop(PostDetailFragment.this, "转书面", incidentDetail);
                    drClassChangePop.showAt(mBtnSignIn, Gravity.BOTTOM, 0, 0);
                } else {
                    if (AppConstants.counterA == 3) {
                        // The same permission code is checked in initView, where failing it hides
                        // the button.
                        if (!PermissionUtils.hasPermission("990312")) {
                            showToast("抱歉，您没有催办权限");
                            return;
                        }
                        showPostPressPop();
                    } else {
                        if (mBtnSignIn.getText().toString().equals("响应")) {
                            // Set before leaving so that onResume reloads the detail when the
                            // sign-in screen closes.
                            needRefresh = true;
                            //进去签到页面
                            Intent intent = new Intent(activity, PostSignInActivity.class);
                            intent.putExtra("postInfo", incidentDetail);
                            activity.start(intent);
                        } else {
                            // When hideLoading is later called, it shows 接单成功 and sets the text to
                            // 响应, so the next tap goes to the sign-in screen.
                            presenter.reportIncident(incidentDetail.getIncidentID());
                        }
                    }
                }
            }
        });

        // Dials the reporter and hands CallUtils a record of the call. The record holds the
        // incident id, a fixed deal type, the logged-in user's name and mobile, and a memo naming
        // the reporter and their number.
        mIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    ToastUtils.showToast("未获取到报事详细信息");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("IncidentID", incidentDetail.getIncidentID());
                map.put("DealType", "报事电联");
                map.put("DealMan", UserDao.getByLoginState(true).getF_RealName());
                map.put("DealMemo", UserDao.getByLoginState(true).getF_RealName() + "拨打了报事人" + incidentDetail.getIncidentMan() + "(" + incidentDetail.getPhone() + ")" + "的电话");
                map.put("DealMobile", UserDao.getByLoginState(true).getF_MobilePhone());
                CallUtils.dialAndReport(activity, incidentDetail.getPhone(), map);
            }
        });

        // Builds the same record as the reporter call, but the memo and the dialed number use the
        // customer's name and phone.
        mIvHousePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    ToastUtils.showToast("未获取到报事详细信息");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("IncidentID", incidentDetail.getIncidentID());
                map.put("DealType", "报事电联");
                map.put("DealMan", UserDao.getByLoginState(true).getF_RealName());
                map.put("DealMemo", UserDao.getByLoginState(true).getF_RealName() + "拨打了业主" + incidentDetail.getCustName() + "(" + incidentDetail.getCustPhone() + ")" + "的电话");
                map.put("DealMobile", UserDao.getByLoginState(true).getF_MobilePhone());
                CallUtils.dialAndReport(activity, incidentDetail.getCustPhone(), map);
            }
        });

        // The receptionist and handler numbers are dialed with CallUtils.dial, so no record map is
        // sent for them.
        this.mIvReceivePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    ToastUtils.showToast("未获取到报事详细信息");
                    return;
                }
                CallUtils.dial(activity, incidentDetail.getAdmiPhone());
            }
        });

        mIvChargePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incidentDetail == null) {
                    ToastUtils.showToast("未获取到报事详细信息");
                    return;
                }
                CallUtils.dial(activity, incidentDetail.getDealManMobile());
            }
        });
        // Method reference; forwardToWebPage takes the clicked View only to match the listener
        // signature.
        mBtnTransmit.setOnClickListener(this::forwardToWebPage);
    }

    private void forwardToWebPage(View view) {
        // A missing detail and an empty incident id both stop here with a toast, before any URL is
        // built.
        if (
                incidentDetail == null
                        || TextUtils.isEmpty(incidentDetail.getIncidentID())) {
            showToast("未获取到IncidentId");
            return;
        }
        // The query string is built by concatenation of the detail fields, with the free-text
        // content and the comma-separated image list encoded.
        String url = "http://portal.example/mobile/#/ReportForward?twIncidentId=" + incidentDetail.getIncidentID() + "&remark=" + Uri.encode(incidentDetail.getIncidentContent()) + "&IncidentNum=" + incidentDetail.getIncidentNum() + "&CommID=" + incidentDetail.getCommID() + "&attachmentList=" + Uri.encode(incidentDetail.getIncidentImgs());
        // showTitle 0 and the URL are the only extras passed to PublicWebActivity.
        Intent intent = new Intent(activity, PublicWebActivity.class);
        intent.putExtra("showTitle", 0);
        intent.putExtra("url", url);
        activity.start(intent);
        // The host activity is finished after the web page starts, so backing out of the web page
        // does not return to this detail.
        activity.finish();
    }

    /**
     * Both values go into the argument bundle, so they survive fragment recreation; getIncidentId
     * reads postId back.
     */
    public static PostDetailFragment newInstance(String postId, String incidentDealStateName) {
        Bundle args = new Bundle();
        args.putString("postId", postId);
        args.putString("incidentDealStateName", incidentDealStateName);

        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getIncidentId() {
        // Reads the bundle set by newInstance, so an instance created any other way has no
        // arguments to read.
        return getArguments().getString("postId");
    }

    @Override
    protected void initPresenter() {
        presenter = new IncidentDetailPresenter(this, activity);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * Unlike the other, empty status callbacks, this shows 接单成功 through showText, which also
     * closes any open press popup, and switches the button to 响应.
     */
    @Override
    public void hideLoading() {
        showText("接单成功");
        mBtnSignIn.setText("响应");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void load() {
    }

    /**
     * Colors characters start up to end of fullText with ui_text_black. Callers pass the label
     * length without its colon: 3 for 报事人：, 4 for 联系方式：, 5 for 处理责任人：.
     */
    private void setColoredText(String fullText, int start, int end, TextView targetTextView) {
        SpannableString spannableString = new SpannableString(fullText);
        SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_black, start, end);
        targetTextView.setText(spannableString);
    }

    /**
     * Runs after each detail arrives. The checks run in order and a later one can replace an
     * earlier text. Visibility is only ever set to gone here, so a button hidden here is not shown
     * again by this method.
     */
    private void updateSignInButton() {
        // With counterA 0, the receiving date picks the text: present gives 响应, empty gives 接单.
        if (StringUtils.isNotEmpty(incidentDetail.getReceivingDate()) && AppConstants.counterA == 0) {
            mBtnSignIn.setText("响应");
        }

        if (StringUtils.isEmpty(incidentDetail.getReceivingDate()) && AppConstants.counterA == 0) {
            mBtnSignIn.setText("接单");
        }
        if (StringUtils.isNotEmpty(incidentDetail.getArriveData()) && AppConstants.counterA == 2) {
            mBtnSignIn.setVisibility(View.GONE);
        }

        // With counterA 0 and an arrival recorded, DrClass 2 replaces the text with 转书面, and any
        // other DrClass hides the button. For example, both dates set and DrClass 2 ends as 转书面
        // unless a later check hides it.
        if (StringUtils.isNotEmpty(incidentDetail.getArriveData()) && AppConstants.counterA == 0) {
            if ("2".equals(incidentDetail.getDrClass())) {
                mBtnSignIn.setText("转书面");
            } else {
                mBtnSignIn.setVisibility(View.GONE);
            }
        }

        // A deal state of 1 hides the button unless counterA is 3. The isNotEmpty check keeps a
        // null state away from equals.
        if (StringUtils.isNotEmpty(incidentDetail.getDealState()) && AppConstants.counterA != 3 && incidentDetail.getDealState().equals("1")) {
            mBtnSignIn.setVisibility(View.GONE);
        }

        // Any non-zero counterB hides the button, whatever the earlier checks decided.
        if (AppConstants.counterB != 0) {
            mBtnSignIn.setVisibility(View.GONE);
        }

        // When nested in a PostDisposeFragment, the detail is passed up to it on every call.
        if (getParentFragment() instanceof PostDisposeFragment) {
            ((PostDisposeFragment) getParentFragment()).setPostInfo(incidentDetail);
        }

        if (AppConstants.counterA == 4) {
            mBtnSignIn.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void initView() {
        // Sets up the button before any detail exists: it is visible only for counterA 0 or 3.
        // With 3 it reads 催办 if the permission check passes and is hidden if not; every other
        // value gets 响应.
        if (AppConstants.counterA == 3 || AppConstants.counterA == 0) {
            mBtnSignIn.setVisibility(View.VISIBLE);
        } else {
            mBtnSignIn.setVisibility(View.GONE);
        }
        if (AppConstants.counterA == 3) {
            boolean hasPermission = PermissionUtils.hasPermission("990312");
            if (!hasPermission) {
                mBtnSignIn.setVisibility(View.GONE);
            } else {
                mBtnSignIn.setText("催办");
            }
        } else {
            mBtnSignIn.setText("响应");
        }

        // Listeners are bound once here. They read incidentDetail when clicked rather than when
        // bound, so later details need no rebinding.
        bindClickListeners();
    }

    @Override
    public void showDetail(IncidentDetail value) {
        // Stored first, because updateSignInButton, showIncidentPics and the click handlers all
        // read the field.
        incidentDetail = value;

        // The forward button is shown only for a null or 0 deal state.
        if (value.getDealState() == null || "0".equals(value.getDealState())) {
            mBtnTransmit.setVisibility(View.VISIBLE);
        } else {
            mBtnTransmit.setVisibility(View.GONE);
        }
        updateSignInButton();
        //照片
        if (StringUtils.isNotEmpty(value.getIncidentImgs())) {
            // Skipped when the image string is empty, so mPic and the picture lists are left as
            // they were.
            showIncidentPics();
        }
        //报事地点
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            // 户内 shows the room number; any other place, including null, shows the public-area
            // name.
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(value.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(value.getRegionalPlace()));
        }
        //报事编号
        mTvPostNum.setText("报事编号：" + StringUtils2.dashIfEmpty(value.getIncidentNum()));
        //报事所属项目
        mTvCommName.setText("报事项目：" + StringUtils2.dashIfEmpty(value.getCommName()));
        //报事人
        String incidentMan = "报事人：";
        incidentMan += StringUtils.isEmpty(value.getIncidentMan()) ? "--" : value.getIncidentMan();
        setColoredText(incidentMan, 0, 3, mTvPostName);
        //报事人联系方式
        String incidentPhone = "联系方式：";
        // Phone values go through substringSafe with the range 0 to 11. The handler's mobile
        // further down is shown as received.
        incidentPhone += StringUtils.isEmpty(value.getPhone()) ? "--" : StringUtils2.substringSafe(value.getPhone(), 0, 11);
        setColoredText(incidentPhone, 0, 4, mTvPostPhone);
        //业主名称
        String custName = "客户名称：";
        custName += StringUtils.isEmpty(value.getCustName()) ? "--" : value.getCustName();
        setColoredText(custName, 0, 4, mTvHouseName);
        //业主联系方式
        String custPhone = "联系方式：";
        custPhone += StringUtils.isEmpty(value.getCustPhone()) ? "--" : StringUtils2.substringSafe(value.getCustPhone(), 0, 11);
        setColoredText(custPhone, 0, 4, mTvHousePhone);
        //报事时间
        String incidentTime = "报事时间：";
        incidentTime += StringUtils.isEmpty(value.getIncidentDate()) ? "--" : value.getIncidentDate();
        setColoredText(incidentTime, 0, 4, mTvPostTime);
        //报事来源
        String source = "报事来源：";
        source += StringUtils.isEmpty(value.getIncidentSource()) ? "--" : value.getIncidentSource();
        setColoredText(source, 0, 4, mTvPostFrom);
        //报事责任
        String duty = "报事责任：";
        duty += StringUtils.isEmpty(value.getDuty()) ? "--" : value.getDuty();
        setColoredText(duty, 0, 4, mTvPostDuty);
        //接待人
        String receivePeople = "接待人：";
        receivePeople += StringUtils.isEmpty(value.getAdmiMan()) ? "--" : value.getAdmiMan();
        setColoredText(receivePeople, 0, 3, mTvReceiveName);
        //接待人联系方式
        String receivePhone = "联系方式：";
        receivePhone += StringUtils.isEmpty(value.getAdmiPhone()) ? "--" : StringUtils2.substringSafe(value.getAdmiPhone(), 0, 11);
        setColoredText(receivePhone, 0, 4, mTvReceivePhone);
        //报事处理人
        String dealMan = "处理责任人：";
        dealMan += StringUtils.isEmpty(value.getDealMan()) ? "--" : value.getDealMan();
        setColoredText(dealMan, 0, 5, mTvChargeName);
        //报事处理人联系方式
        String dealManPhone = "联系方式：";
        dealManPhone += StringUtils.isEmpty(value.getDealManMobile()) ? "--" : value.getDealManMobile();
        setColoredText(dealManPhone, 0, 4, mTvChargePhone);
        //预约时间
        String reserveDate = "预约时间：";
        reserveDate += StringUtils.isEmpty(value.getReserveDate()) ? "--" : value.getReserveDate();
        setColoredText(reserveDate, 0, 4, mTvAppointTime);
        //报事类别
        String postType = "报事类别：";
        postType += StringUtils.isEmpty(value.getIncidentTypeName()) ? "--" : value.getIncidentTypeName();
        setColoredText(postType, 0, 4, mPostType);
        //废弃人员岗位
        String postStation = "废弃人员岗位：";
        postStation += StringUtils.isEmpty(value.getDiscardRoleName()) ? "--" : value.getDiscardRoleName();
        setColoredText(postStation, 0, 6, mPostStation);
        //报事位置
        if (StringUtils.isNotEmpty(value.getIncidentPlace())) {
            // 户内 gives 室内报事 and anything else gives 公区报事. The place also chooses label two's
            // color, while label two's text comes from DrClass below. Label one is green in both
            // cases.
            if (value.getIncidentPlace().equals("户内")) {
                mTvLabelOne.setText("室内报事");
                mTvLabelTwo.setLabelColor(activity.getResources().getColor(R.color.colorPrimary));
            } else {
                mTvLabelOne.setText("公区报事");
                mTvLabelTwo.setLabelColor(activity.getResources().getColor(R.color.ui_orange3));
            }
            mTvLabelOne.setLabelColor(activity.getResources().getColor(R.color.ui_green));
        }
        //书面或口派
        if (StringUtils.isNotEmpty(value.getDrClass())) {
            // DrClass 1 shows 书面, and any other non-empty value shows 口派.
            mTvLabelTwo.setText(value.getDrClass().equals("1") ? "书面" : "口派");
        }
        //详细内容
        if (StringUtils.isNotEmpty(value.getVoiceURL())) {
            // With a voice URL the content text is passed along with the recording; without one
            // only the text is shown.
            mVoiceDisplay.setVoice(value.getVoiceURL(), 0, value.getIncidentContent());
        } else {
            mVoiceDisplay.setText(value.getIncidentContent());
        }
        //是否投诉
        if (StringUtils.isNotEmpty(value.getIsTouSu())) {
            // IsTouSu 0 shows 非投诉 and any other non-empty value shows 投诉; an empty value hides the
            // label.
            if (value.getIsTouSu().equals("0")) {
                mTvLabelThree.setText("非投诉");
            } else {
                mTvLabelThree.setText("投诉");
            }
        } else {
            mTvLabelThree.setVisibility(View.GONE);
        }
        //客户类型
        if (TextUtils.isEmpty(value.getCustTypeName())) {
            // An empty customer type hides its label; otherwise the label shows the type in
            // ui_red2.
            mCustTypeName.setVisibility(View.GONE);
        } else {
            mCustTypeName.setText("" + value.getCustTypeName());
            mCustTypeName.setLabelColor(activity.getResources().getColor(R.color.ui_red2));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Codes 9528 and 9529 pass the returned extras to
        // drClassChangePop, which must already exist from a 转书面 tap.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9528:
                    PostBigTypeResp postBigType = data.getParcelableExtra("postBigType");
                    String text = data.getStringExtra("text");
                    drClassChangePop.setPostBigType(postBigType, text);
                    break;
                case 9529:
                    ProjectPeopleResp people = data.getParcelableExtra("people");
                    drClassChangePop.setDutyPeople(people);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops voice playback whenever the fragment leaves the foreground.
        mVoiceDisplay.stopPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on the first resume and after returning from the sign-in screen. Other resumes
        // skip the refresh because the flag is cleared right after this check.
        if (needRefresh) {
            presenter.refresh();
        }
        needRefresh = false;
    }

    private void showPostPressPop() {
        // The submitted content and type go to presenter.queryDetail. The popup stays open until
        // showText dismisses it.
        postPressPop = new PostPressPop(activity, new PostPressPop.OnSubmitListener() {
            @Override
            public void onSubmit(String content, String type) {
                presenter.queryDetail(content, type);
            }
        });
        postPressPop.showInParent(mBtnSignIn, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showText(String text) {
        // Every message is toasted. An open press popup is also dismissed and released, so the
        // next press tap builds a new one.
        ToastUtils.showToast(text);
        if (postPressPop != null) {
            postPressPop.dismiss();
            postPressPop = null;
        }
    }
}
