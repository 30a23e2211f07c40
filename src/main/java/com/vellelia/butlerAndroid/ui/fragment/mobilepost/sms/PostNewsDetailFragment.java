/*
 * Shows one mobile-post message and lets a user with the reply permission write and send an
 * approval for it. newInstance stores the message id and post id as arguments; initView checks the
 * permission, asks the presenter to refresh, and wires the input widgets. showPostNews keeps the
 * loaded message in news, which the reply button needs before it will submit. The reply text and
 * an optional recorded voice are gathered into approvalParams and passed to PostNewsPresenter, and
 * hideLoading then closes the host activity with RESULT_OK.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.sms;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.contract.PostNewsContract;
import com.vellelia.butlerAndroid.presenter2.PostNewsPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostNewsResp;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.vellelia.butlerAndroid.view.InputView;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_sdk.util.ScreenUtils;

import java.util.HashMap;

/**
 * @description 短信详情（批复）
 */
@FragmentFeature(layout = R.layout.fragment_post_news_detail)
public class PostNewsDetailFragment extends BaseFragment implements PostNewsContract.View {
    @BindView(R.id.mVoiceDisplay)
    VoiceDisplayView mVoiceDisplay;
    @BindView(R.id.mLLReplyLayout)
    LinearLayout mLLReplyLayout;
    @BindView(R.id.mTvReply)
    TextView mTvReply;
    @BindView(R.id.mIvSwitch)
    ImageView mIvSwitch;
    @BindView(R.id.mInputView)
    InputView mInputView;
    @BindView(R.id.mTvNewsTime)
    TextView mTvNewsTime;
    @BindView(R.id.mTvNewsContent)
    TextView mTvNewsContent;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    /**
     * Stays null until showPostNews runs; the reply handler does nothing while it is null.
     */
    private MobilePostNewsResp news;
    private String newsId;
    private PostNewsPresenter presenter;
    /**
     * This map is reused for every submission: it is cleared and then filled with four keys each
     * time.
     */
    private HashMap<String, String> approvalParams = new HashMap<>();
    /**
     * Stays null until a voice clip has been recorded; whatever it holds at that point is sent
     * along with the reply.
     */
    private String audioPath;
    private String voiceContent;
    private int voiceTime;

    /**
     * The "newId" and "postId" keys written here are read back later by initView, getContent and
     * the reply handler.
     */
    public static PostNewsDetailFragment newInstance(String id, String postid) {
        Bundle bundle = new Bundle();
        bundle.putString("newId", id);
        bundle.putString("postId", postid);
        PostNewsDetailFragment fragment = new PostNewsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void load() {

    }


    @Override
    public void showLoading() {

    }

    /**
     * Treats this callback as the end of a submission: it shows a success toast, sets RESULT_OK
     * for the caller, and finishes the host activity.
     */
    @Override
    public void hideLoading() {
        showText("批复成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showError() {

    }

    @Override
    protected void initPresenter() {
        presenter = new PostNewsPresenter(this, activity);
    }

    @Override
    public void initView() {
        // Without the permission the reply row is hidden from the start, and the click handler
        // checks the permission again.
        if (!PermissionUtils.hasPermission("990313")) {
            mLLReplyLayout.setVisibility(View.GONE);
        }
        newsId = getArguments().getString("newId");
        // This needs presenter to be set already, so initPresenter must have run before initView.
        presenter.refresh();
        mInputView.setCanVoice(false);
        // The input view types into the voice display's own EditText, so the reply handler reads
        // the text from mVoiceDisplay.
        mInputView.setEditText(mVoiceDisplay.getEditText());
        mVoiceDisplay.setHint("这里展示录入文本信息内容，这里展示录入文本信息内容；内容自适应");
        initListeners();
    }


    private void initListeners() {
        // The switch icon swaps the reply row for the input panel, and onTicketClick below swaps
        // them back.
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.setVisibility(View.VISIBLE);
                mLLReplyLayout.setVisibility(View.GONE);
            }
        });

        mInputView.setOnInputListener(new InputView.OnInputListener() {
            @Override
            public void onTicketClick() {
                mVoiceDisplay.setSelected(false);
                mLLReplyLayout.setVisibility(View.VISIBLE);
                mInputView.setVisibility(View.GONE);
            }

            @Override
            public void onVoiceRecorded(String audio, int time, String content) {
                // The path, duration and recognised text are kept so that a later reply tap can
                // send the audio.
                audioPath = audio;
                voiceContent = content;
                voiceTime = time;
                mVoiceDisplay.setVoice(audio, time, content);
            }

            @Override
            public void onInputFocused() {
                mVoiceDisplay.setSelected(true);
            }
        });

        mTvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtils.hasPermission("990313")) {
                    showToast("抱歉，您没有批复权限");
                    return;
                }
                if (StringUtils.isEmpty(mVoiceDisplay.getEditText().getText().toString())) {
                    showToast("批复内容不能为空");
                    return;
                }
                if (news == null) {
                    return;
                }
                // Clearing the map first means that only this tap's values are sent; a missing
                // approval id or type is sent as an empty string.
                approvalParams.clear();
                approvalParams.put("ApprovalIID", StringUtils.isEmpty(news.getApprovalIID()) ? "" :
                        news.getApprovalIID());
                approvalParams.put("ApprovalContext", mVoiceDisplay.getEditText().getText().toString());
                approvalParams.put("ApprovalType", !StringUtils.isEmpty(news.getApprovalType()) ?
                        news.getApprovalType() : "");
                // IncidentID comes from the "postId" argument, not from the loaded message.
                approvalParams.put("IncidentID", getArguments().getString("postId"));
                presenter.submitPostNews(approvalParams, audioPath);
            }
        });

        addKeyboardListener();
    }

    /**
     * Scrolls to the bottom when the keyboard is shown and back to the top when it is hidden.
     */
    private void addKeyboardListener() {
        mInputView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard height is estimated as the root view height minus the bottom of the
                // visible frame. For example, with a root of 1920 and a visible bottom of 1100 the
                // gap is 820, which is above 400, so the view scrolls down after 200 ms; a gap of
                // 0 scrolls it back to the top.
                Rect rect = new Rect();
                mInputView.getRootView().getWindowVisibleDisplayFrame(rect);
                float rootInvisibleHeight = mInputView.getRootView().getHeight() - rect.bottom;
                int heightDiffer = Math.abs((int) rootInvisibleHeight);
                if (heightDiffer > 400) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The null check matters because unbind sets mScrollView to null, and
                            // a delayed runnable can still run after that; the large y value
                            // brings the view to its bottom.
                            if (mScrollView != null) mScrollView.scrollTo(0, 100000);
                        }
                    }, 200);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mScrollView != null) mScrollView.scrollTo(0, 0);
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public void showPostNews(MobilePostNewsResp news) {
        this.news = news;
        // The color span covers characters 0 to 4, which is the four-character label before the
        // colon, and leaves the date itself unstyled.
        setSpannableText("消息时间：" + news.getMessageDate(), 0, 4, mTvNewsTime);
        mTvNewsContent.setText(news.getMessage());
    }

    /**
     * @param str 样式字符串
     */
    private void setSpannableText(String str, int start, int end, TextView textView) {
        SpannableString spannableString = new SpannableString(str);
        // Applies R.color.ui_text_black to the half-open range from start to end.
        SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    @Override
    public String getContent() {
        // The id is read from the arguments on each call, so it matches what newInstance stored.
        return getArguments().getString("newId");
    }

    @Override
    public void showText(String text) {
        ToastUtils.showToast(text);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }
}
