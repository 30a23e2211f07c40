/*
 * Renders one dispose-history record as a row of a multitype RecyclerView list. The row has a
 * header with the record's type, person, phone and time, and a collapsible content area whose rows
 * depend on the deal type. onBindViewHolder picks a branch from the deal type string, fills the
 * header labels, then calls one section builder, which inflates voice, picture and signature rows
 * and appends them to the content area. The voice listeners of all rows built by one binder share
 * the playingManager and playingVoiceView fields, so starting another clip stops the previous
 * clip's animation. The activity passed in is used for inflation, image loading and launching
 * screens.
 */
package com.vellelia.butlerAndroid.binder;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeDetailResp;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.util.CallUtils;
import com.vellelia.butlerAndroid.util.DensityUtil;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.util.MediaManager;
import com.vellelia.butlerAndroid.view.VoiceDisplayView;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_widget.NullTextView;
import com.mc.library.BigImageBuilder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * describe: 处理详情
 */
public class DisposeDetailListBinder extends ItemViewBinder<DisposeDetailResp, DisposeDetailListBinder.ViewHolder> {

    /**
     * Context for every inflate, image load and resource lookup, and the screen that launches the
     * picture viewer and the detail page.
     */
    private BaseActivity activity;
    /**
     * Shared across all rows of this binder. It is null until the first clip starts, and after
     * that it holds the manager of the clip started last.
     */
    private MediaManager playingManager;//正在播放的语音对象
    /**
     * Paired with playingManager: it is always assigned together with it, so it is non-null
     * whenever playingManager is non-null.
     */
    private VoiceDisplayView playingVoiceView;//正在播放的语音view
    /**
     * Fills mPic with one thumbnail per non-empty entry of a comma-separated URL list, each
     * opening a full-screen viewer. dealImgs must not be null, because split is called on it
     * directly; the callers check it with isNotEmpty first.
     */
    private void addImageLines(final ImageLinesView mPic, final String dealImgs) {
        // The picture row may be filled again, so old thumbnails are cleared before new ones are
        // added.
        mPic.removeAllViews();
        final List<String> listPics = new ArrayList<>();
        final List<ImageView> listViews = new ArrayList<>();
        // Empty entries are skipped. For example, "a.jpg,,b.jpg" splits into three parts but
        // yields two thumbnails.
        String[] split = dealImgs.split(",");
        for (int i = 0; i < split.length; i++) {
            if (StringUtils.isNotEmpty(split[i])) {
                View view = View.inflate(activity, R.layout.item_pic, null);
                view.findViewById(R.id.mIvDelete).setVisibility(View.GONE);
                ImageView mIvPic = view.findViewById(R.id.mIvPic);
                // Shows a placeholder drawable while the URL loads.
                ImageLoader.getInstance().displayImage(split[i], activity, mIvPic, R.drawable.shap_placeholder);
                listPics.add(split[i]);
                listViews.add(mIvPic);
                mPic.addView(view);
                // Every click listener shares the same two lists, which are complete once the loop
                // ends. So any thumbnail opens the viewer with all pictures and their source
                // views, in matching order.
                mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BigImageBuilder(activity)
                                .setThumbnailUrls(listPics)
                                .setImageViews(listViews)//注意：需要传入ImageView的数组List<ImageView>
                                .setOriginalUrls(listPics)
                                .start();
                    }
                });
            }
        }
    }

    /**
     * Used for the two approval types. It inflates two change rows and two voice rows and appends
     * them in the order change, voice, change, voice.
     */
    private void addApprovalSection(ViewHolder holder, DisposeDetailResp item) {
        View itemChange = View.inflate(activity, R.layout.item_dispose_change_layout, null);
        View itemVoice = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        VoiceDisplayView voiceView = itemVoice.findViewById(R.id.mVoiceDisplay);
        TextView mTvDept = itemChange.findViewById(R.id.mTvDept);
        TextView mTvName = itemChange.findViewById(R.id.mTvName);
        TextView mTvTime = itemChange.findViewById(R.id.mTvTime);
        TextView mTvOpinion = itemChange.findViewById(R.id.mTvOpinion);
        TextView mTvTo = itemChange.findViewById(R.id.mTvTo);
        View itemChange2 = View.inflate(activity, R.layout.item_dispose_change_layout, null);
        View itemVoice2 = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        VoiceDisplayView voiceView2 = itemVoice2.findViewById(R.id.mVoiceDisplay);
        TextView mTvDept2 = itemChange2.findViewById(R.id.mTvDept);
        TextView mTvName2 = itemChange2.findViewById(R.id.mTvName);
        TextView mTvTime2 = itemChange2.findViewById(R.id.mTvTime);
        TextView mTvOpinion2 = itemChange2.findViewById(R.id.mTvOpinion);
        TextView mTvTo2 = itemChange2.findViewById(R.id.mTvTo);
        holder.mLLPostContentLayout.addView(itemChange);
        holder.mLLPostContentLayout.addView(itemVoice);
        holder.mLLPostContentLayout.addView(itemChange2);
        holder.mLLPostContentLayout.addView(itemVoice2);
    }

    /**
     * Builds the follow-up content: an optional status line, then the memo/voice row, the pictures
     * and the signature, in that order.
     */
    private void addFollowUpSection(final ViewHolder holder, final DisposeDetailResp item) {
        // Only the exact type "监管跟进" gets a status line; other types that merely contain "跟进" skip
        // it. The caller has already checked that dealType is non-empty.
        if (item.getDealType().equals("监管跟进")) {
            NullTextView mTvAuditStatus = createStatusView();
            // isAbnormal 0 shows "正常"; any other value shows "异常".
            SpannableString sf = new SpannableString("跟进状态：" + (item.getIsAbnormal() == 0 ? "正常" : "异常"));
            // The label "跟进状态：" is 5 characters, so starting at index 5 colours exactly the status
            // value green.
            SpanUtil.setColorSpan(sf, activity, R.color.ui_green, 5, sf.length());
            mTvAuditStatus.setText(sf);
            holder.mLLPostContentLayout.addView(mTvAuditStatus);
        }
        // The voice row carries the heading, the text memo and, when a URL exists, the playable
        // clip.
        View itemVoice = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        final VoiceDisplayView voiceDisplay = itemVoice.findViewById(R.id.mVoiceDisplay);

        //跟进说明
        TextView tvDetail = itemVoice.findViewById(R.id.mTvDetail);
        tvDetail.setText("跟进说明");
        holder.mLLPostContentLayout.addView(itemVoice);
        // The picture row is added only when there is at least one image URL string, so rows
        // without pictures take no space.
        if (StringUtils.isNotEmpty(item.getDealImgs())) {
            //说明图
            View itemPic = View.inflate(activity, R.layout.item_dispose_pic_layout, null);
            ImageLinesView mPic = itemPic.findViewById(R.id.mPic);
            addImageLines(mPic, item.getDealImgs());
            holder.mLLPostContentLayout.addView(itemPic);
        }
        // The signature is loaded as a single URL, not split like the deal images.
        if (StringUtils.isNotEmpty(item.getSignatoryImgs())) {
            //签字图片
            View itemSignPic = View.inflate(activity, R.layout.item_dispose_sign_pic_layout, null);
            ImageView mIvSign = itemSignPic.findViewById(R.id.mIvSign);
            ImageLoader.getInstance().displayImage(item.getSignatoryImgs(), activity, mIvSign);
            holder.mLLPostContentLayout.addView(itemSignPic);
        }
        // Without a voice URL the memo is shown as plain text and no start listener is attached.
        if (StringUtils.isEmpty(item.getVoiceURL())) {
            voiceDisplay.setText(item.getDealMemo());
        } else {
            voiceDisplay.setVoice(item.getVoiceURL(), 0, item.getDealMemo());
            // When this clip starts playing, the animation of the previously recorded view is
            // stopped if it belongs to a different manager. This view and manager then become the
            // current pair.
            voiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager manager) {
                    // Null only before any clip has started in this binder, so there is no earlier
                    // animation to stop.
                    if (playingManager != null) {
                        if (playingManager != manager) {
                            playingVoiceView.stopAnimation();
                        }
                    }
                    playingVoiceView = voiceDisplay;
                    playingManager = manager;
                }
            });
        }
    }

    /**
     * Like the follow-up section but with no status line. heading is shown above the memo.
     */
    private void addDescriptionSection(final ViewHolder holder, final DisposeDetailResp item, String heading) {
        // Builds the same rows as the follow-up section, in the same order: voice row with
        // heading, optional pictures, optional signature, then the memo or clip.
        View itemVoice = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        final VoiceDisplayView voiceDisplay = itemVoice.findViewById(R.id.mVoiceDisplay);

        //说明
        TextView tvDetail = itemVoice.findViewById(R.id.mTvDetail);
        tvDetail.setText(heading);
        holder.mLLPostContentLayout.addView(itemVoice);
        if (StringUtils.isNotEmpty(item.getDealImgs())) {
            //说明图
            View itemPic = View.inflate(activity, R.layout.item_dispose_pic_layout, null);
            ImageLinesView mPic = itemPic.findViewById(R.id.mPic);
            addImageLines(mPic, item.getDealImgs());
            holder.mLLPostContentLayout.addView(itemPic);
        }
        if (StringUtils.isNotEmpty(item.getSignatoryImgs())) {
            //签字图片
            View itemSignPic = View.inflate(activity, R.layout.item_dispose_sign_pic_layout, null);
            ImageView mIvSign = itemSignPic.findViewById(R.id.mIvSign);
            ImageLoader.getInstance().displayImage(item.getSignatoryImgs(), activity, mIvSign);
            holder.mLLPostContentLayout.addView(itemSignPic);
        }
        if (StringUtils.isEmpty(item.getVoiceURL())) {
            voiceDisplay.setText(item.getDealMemo());
        } else {
            voiceDisplay.setVoice(item.getVoiceURL(), 0, item.getDealMemo());
            voiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager manager) {
                    if (playingManager != null) {
                        if (playingManager != manager) {
                            playingVoiceView.stopAnimation();
                        }
                    }
                    playingVoiceView = voiceDisplay;
                    playingManager = manager;
                }
            });
        }
    }

    /**
     * A null statusLabel suppresses the status line. heading is shown above the memo.
     */
    private void addOpinionSection(final ViewHolder holder, final DisposeDetailResp item, String statusLabel, String heading) {
        // The status line needs both a label and a non-empty audit status. The "催办处理" branch
        // passes null, so it never shows one.
        if (statusLabel != null && StringUtils.isNotEmpty(item.getAuditStatus())) {
            NullTextView mTvAuditStatus = createStatusView();
            // The text is the label followed directly by the status value. For example, "批复意见："
            // plus "同意" gives a 7-character string.
            SpannableString sf = new SpannableString(statusLabel + item.getAuditStatus());
            // Assumes statusLabel is 5 characters, e.g. "批复意见：", so the green span starts at the
            // status value. For a 4-character statusLabel the span starts one character into the value.
            SpanUtil.setColorSpan(sf, activity, R.color.ui_green, 5, sf.length());
            mTvAuditStatus.setText(sf);
            holder.mLLPostContentLayout.addView(mTvAuditStatus);
        }
        // The rows after the status line follow the same order and rules as the follow-up section.
        View itemVoice = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        final VoiceDisplayView voiceDisplay = itemVoice.findViewById(R.id.mVoiceDisplay);

        //说明
        TextView tvDetail = itemVoice.findViewById(R.id.mTvDetail);
        tvDetail.setText(heading);
        holder.mLLPostContentLayout.addView(itemVoice);
        if (StringUtils.isNotEmpty(item.getDealImgs())) {
            //说明图
            View itemPic = View.inflate(activity, R.layout.item_dispose_pic_layout, null);
            ImageLinesView mPic = itemPic.findViewById(R.id.mPic);
            addImageLines(mPic, item.getDealImgs());
            holder.mLLPostContentLayout.addView(itemPic);
        }
        if (StringUtils.isNotEmpty(item.getSignatoryImgs())) {
            //签字图片
            View itemSignPic = View.inflate(activity, R.layout.item_dispose_sign_pic_layout, null);
            ImageView mIvSign = itemSignPic.findViewById(R.id.mIvSign);
            ImageLoader.getInstance().displayImage(item.getSignatoryImgs(), activity, mIvSign);
            holder.mLLPostContentLayout.addView(itemSignPic);
        }
        if (StringUtils.isEmpty(item.getVoiceURL())) {
            voiceDisplay.setText(item.getDealMemo());
        } else {
            voiceDisplay.setVoice(item.getVoiceURL(), 0, item.getDealMemo());
            voiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager manager) {
                    if (playingManager != null) {
                        if (playingManager != manager) {
                            playingVoiceView.stopAnimation();
                        }
                    }
                    playingVoiceView = voiceDisplay;
                    playingManager = manager;
                }
            });
        }
    }

    /**
     * Used for deal types ending in "申请". It matches the description section with the fixed
     * heading "申请说明".
     */
    private void addApplySection(final ViewHolder holder, final DisposeDetailResp item) {
        View itemVoice = View.inflate(activity, R.layout.item_dispose_voice_layout, null);
        final VoiceDisplayView voiceDisplay = itemVoice.findViewById(R.id.mVoiceDisplay);

        //申请说明
        TextView tvDetail = itemVoice.findViewById(R.id.mTvDetail);
        tvDetail.setText("申请说明");
        holder.mLLPostContentLayout.addView(itemVoice);
        if (StringUtils.isNotEmpty(item.getDealImgs())) {
            //说明图
            View itemPic = View.inflate(activity, R.layout.item_dispose_pic_layout, null);
            ImageLinesView mPic = itemPic.findViewById(R.id.mPic);
            addImageLines(mPic, item.getDealImgs());
            holder.mLLPostContentLayout.addView(itemPic);
        }
        if (StringUtils.isNotEmpty(item.getSignatoryImgs())) {
            //签字图片
            View itemSignPic = View.inflate(activity, R.layout.item_dispose_sign_pic_layout, null);
            ImageView mIvSign = itemSignPic.findViewById(R.id.mIvSign);
            ImageLoader.getInstance().displayImage(item.getSignatoryImgs(), activity, mIvSign);
            holder.mLLPostContentLayout.addView(itemSignPic);
        }
        if (StringUtils.isEmpty(item.getVoiceURL())) {
            voiceDisplay.setText(item.getDealMemo());
        } else {
            voiceDisplay.setVoice(item.getVoiceURL(), 0, item.getDealMemo());
            voiceDisplay.setOnStartVoiceListener(new VoiceDisplayView.StartVoiceListener() {
                @Override
                public void onStart(MediaManager manager) {
                    if (playingManager != null) {
                        if (playingManager != manager) {
                            playingVoiceView.stopAnimation();
                        }
                    }
                    playingVoiceView = voiceDisplay;
                    playingManager = manager;
                }
            });
        }
    }

    /**
     * Builds the status line used above a section: bold, single line, 12 sp, black. It has a 10 dp
     * top margin and a 20 dp left margin so it lines up inside the content LinearLayout.
     */
    private NullTextView createStatusView() {
        NullTextView mTvAuditStatus = new NullTextView(activity);
        mTvAuditStatus.setSingleLine(true);
        mTvAuditStatus.setTextColor(activity.getResources().getColor(R.color.ui_text_black));
        // TextView.setTextSize with one argument is in sp, so the text follows the user's font
        // scale.
        mTvAuditStatus.setTextSize(12);
        mTvAuditStatus.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = DensityUtil.dp2px(10, activity);
        layoutParams.leftMargin = DensityUtil.dp2px(20, activity);
        mTvAuditStatus.setLayoutParams(layoutParams);
        return mTvAuditStatus;
    }

    /**
     * Colours the characters from start up to, but not including, end black. The headers use this
     * to colour their label part, for example indices 0 to 3 of "申请人：张三" give "申请人".
     */
    private void setColoredText(String tempStr, int start, int end, TextView textView) {
        SpannableString span1 = new SpannableString(tempStr);
        SpanUtil.setColorSpan(span1, activity, R.color.ui_text_black, start, end);
        textView.setText(span1);
    }

    /**
     * The activity must stay valid for as long as rows are bound, because inflation and clicks use
     * it.
     */
    public DisposeDetailListBinder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final DisposeDetailResp disposeDetailResp) {
        // The open flag lives on the model, so a recycled holder restores each record's own
        // expanded state.
        if (disposeDetailResp.isOpen()) {
            holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mLLPostContentLayout.setVisibility(View.GONE);
        }
        // The detail link shows only when the record has a detail URL. The click handler below
        // checks the URL again.
        if (StringUtils.isNotEmpty(disposeDetailResp.getDetailUrl())) {
            holder.mExamineDetail.setVisibility(View.VISIBLE);
        } else {
            holder.mExamineDetail.setVisibility(View.GONE);
        }
        holder.mIvPostOpen.setSelected(disposeDetailResp.isOpen());
        // A click flips three things together: the icon's selected state, the model flag and the
        // content visibility. They stay in sync because all three were set from isOpen during
        // binding.
        holder.mIvPostOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                disposeDetailResp.setOpen(!disposeDetailResp.isOpen());
                if (holder.mLLPostContentLayout.getVisibility() == View.VISIBLE) {
                    holder.mLLPostContentLayout.setVisibility(View.GONE);
                } else {
                    holder.mLLPostContentLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The phone label shows "--" when the number is empty. Otherwise the number goes through
        // substringSafe with the range 0 to 11. Indices 0 to 4 colour "联系方式" black and leave the
        // colon and number in the default colour.
        setColoredText("联系方式：" + (StringUtils.isEmpty(disposeDetailResp.getDealMobile()) ? "--" : StringUtils2.substringSafe(disposeDetailResp.getDealMobile(), 0, 11)), 0, 4, holder.mTvPostPhone);

        // Holders are recycled, so rows added by the previous binding are removed here. Only the
        // first child of the content area, which comes from the inflated layout, is kept. This
        // must happen before a section builder appends new rows, or rows would pile up.
        holder.mLLPostContentLayout.removeViews(1, holder.mLLPostContentLayout.getChildCount() - 1);
        // An empty dealType is shown as an application with the heading "申请说明". This test comes
        // first, so the string checks below never see an empty type.
        if (StringUtils.isEmpty(disposeDetailResp.getDealType())) {
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("申请人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("申请时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addDescriptionSection(holder, disposeDetailResp, "申请说明");
        } else if (disposeDetailResp.getDealType().contains("报事响应")) {
            // Branch order matters. A type containing "报事响应" is caught here even if it also ends
            // with "申请" or contains "跟进".
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("响应人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("响应时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addDescriptionSection(holder, disposeDetailResp, "响应说明");
        } else if (disposeDetailResp.getDealType().contains("报事处理")) {
            // A type containing "报事处理" gets the processing labels and the description section with
            // heading "处理说明".
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("处理人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("处理时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addDescriptionSection(holder, disposeDetailResp, "处理说明");
        } else if (disposeDetailResp.getDealType().endsWith("申请")) {
            // Any remaining type that ends with "申请", such as "转单申请", uses the application
            // section.
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("申请人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("申请时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addApplySection(holder, disposeDetailResp);
        } else if (disposeDetailResp.getDealType().equals("转单审批") || disposeDetailResp.getDealType().equals("协助审批")) {
            // Only these two exact types reach the approval section; similar strings fall through
            // to later branches.
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("审批人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("审批时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addApprovalSection(holder, disposeDetailResp);
        } else if (disposeDetailResp.getDealType().equals("报事批复")) {
            // The reply type passes a 5-character status label, so the green span covers exactly
            // the audit status value.
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("批复人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("批复时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addOpinionSection(holder, disposeDetailResp, "批复意见：", "批复说明");
        } else if (disposeDetailResp.getDealType().equals("催办处理")) {
            // Urging records pass a null label, so no status line is added even when an audit
            // status exists.
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("催办人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("催办时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addOpinionSection(holder, disposeDetailResp, null, "催办说明");
        } else if (disposeDetailResp.getDealType().contains("跟进")) {
            // Any type containing "跟进" that was not caught above lands here, including "监管跟进",
            // which also gets the status line.
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText("跟进人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText("跟进时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            addFollowUpSection(holder, disposeDetailResp);
        } else {
            // The fallback derives all labels from the last two characters of the type. For
            // example, "报事回访" gives s = "回访", so the labels read "回访人：", "回访时间：", "回访意见：" and
            // "回访说明".
            String s;
            // Types of two characters or fewer are used whole. For a one-character type "X", the
            // person label "X人：" is 3 characters, so the span from 0 to 3 colours the colon too.
            if (disposeDetailResp.getDealType().length() > 2) {
                s = disposeDetailResp.getDealType().substring(disposeDetailResp.getDealType().length() - 2);
            } else {
                s = disposeDetailResp.getDealType();
            }
            holder.mTvDisposeType.setText(disposeDetailResp.getDealType());
            setColoredText(s + "人：" + (StringUtils.isEmpty(disposeDetailResp.getDealMan()) ? "--" : disposeDetailResp.getDealMan()), 0, 3, holder.mTvDisposeName);
            setColoredText(s + "时间：" + (StringUtils.isEmpty(disposeDetailResp.getDealDate()) ? "--" : disposeDetailResp.getDealDate()), 0, 4, holder.mTvPostTime);

            // With a two-character s the status label is 5 characters long. With a shorter type it
            // is shorter, and the green span then starts later in the string.
            addOpinionSection(holder, disposeDetailResp, s + "意见：", s+"说明");
        }

        //打电话
        holder.mIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the mobile number at click time, so it uses the number of the record
                // currently bound to this holder.
                CallUtils.dial(activity, disposeDetailResp.getDealMobile());
            }
        });

        //审批详情
        holder.mExamineDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page in ActiveActivity with the URL and a fixed title, launched
                // through the activity's start method.
                if (StringUtils.isNotEmpty(disposeDetailResp.getDetailUrl())) {
                    Intent intent = new Intent(activity, ActiveActivity.class);
                    intent.putExtra("url", disposeDetailResp.getDetailUrl());
                    intent.putExtra("title", "审批详情");
                    activity.start(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView itself attaches the view.
        View inflate = inflater.inflate(R.layout.item_dispose_detail_list_layout, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Holds the header views and the content LinearLayout of one row. The fields are
     * package-visible because the binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvDisposeType)
        TextView mTvDisposeType;
        @BindView(R.id.mExamineDetail)
        TextView mExamineDetail;
        @BindView(R.id.mIvPostOpen)
        ImageView mIvPostOpen;
        @BindView(R.id.mTvDisposeName)
        TextView mTvDisposeName;
        @BindView(R.id.mTvPostPhone)
        TextView mTvPostPhone;
        @BindView(R.id.mTvPostTime)
        TextView mTvPostTime;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.mLLPostContentLayout)
        LinearLayout mLLPostContentLayout;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view, and fails at once if any required
            // view is missing.
            ButterKnife.bind(this, view);
        }
    }
}
