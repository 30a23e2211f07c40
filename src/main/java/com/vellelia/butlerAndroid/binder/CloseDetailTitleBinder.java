/*
 * Renders the header row of the detail list: incident number, reporter, customer, their phone
 * numbers and the report time. The row's own CloseDetailTitleResp item is never read. Every bind
 * pulls the current IncidentDetail from the PostDisposeFragment given to the constructor, so the
 * header shows whatever that fragment holds at bind time, and it must already hold the detail when
 * the list binds.
 */
package com.vellelia.butlerAndroid.binder;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailTitleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PostDisposeFragment;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.veltalin.compontent_base.BaseActivity;

import me.drakeet.multitype.ItemViewBinder;

public class CloseDetailTitleBinder extends ItemViewBinder<CloseDetailTitleResp, CloseDetailTitleBinder.ViewHolder> {

    private BaseActivity activity;
    private PostDisposeFragment disposeFragment;

    public CloseDetailTitleBinder(BaseActivity activity, PostDisposeFragment disposeFragment) {
        this.activity = activity;
        this.disposeFragment = disposeFragment;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CloseDetailTitleResp item) {
        // Rebinding after the fragment's detail changes is the only way this header picks up new
        // values.
        bindIncidentDetail(disposeFragment.getPostInfo(), holder);
    }

    private void bindIncidentDetail(IncidentDetail postInfo, ViewHolder holder) {
        // With no detail, the views keep their layout defaults, or the previous text on a recycled
        // holder.
        if (postInfo == null) {
            return;
        }
        // The number goes through dashIfEmpty and is set as plain text, with no color span, unlike
        // the labelled fields below.
        holder.mTvHouseNum.setText("报事编号：" + StringUtils2.dashIfEmpty(postInfo.getIncidentNum()));
        // The reporter label has three characters before the colon, hence end 3. The other labels
        // have four.
        applySpannableColor("报事人：" + (StringUtils.isEmpty(postInfo.getIncidentMan()) ? "--" : postInfo.getIncidentMan()), 0, 3, holder.mTvDisposeName);
        // Both phone values pass through StringUtils2.substringSafe with 0 and 11 before display.
        applySpannableColor("联系方式：" + (StringUtils.isEmpty(postInfo.getPhone()) ? "--" : StringUtils2.substringSafe(postInfo.getPhone(), 0, 11)), 0, 4, holder.mTvPostPhone);
        applySpannableColor("客户名称：" + (StringUtils.isEmpty(postInfo.getCustName()) ? "--" : postInfo.getCustName()), 0, 4, holder.mTvHouseName);
        applySpannableColor("联系方式：" + (StringUtils.isEmpty(postInfo.getCustPhone()) ? "--" : StringUtils2.substringSafe(postInfo.getCustPhone(), 0, 11)), 0, 4, holder.mTvHousePhone);
        applySpannableColor("报事时间：" + (StringUtils.isEmpty(postInfo.getIncidentDate()) ? "--" : postInfo.getIncidentDate()), 0, 4, holder.mTvPostTime);
    }

    /**
     * Wraps str and passes start, end and the ui_text_black color resource to
     * SpanUtil.setColorSpan, with activity as the context.
     */
    private void applySpannableColor(String str, int start, int end, TextView tv){
        SpannableString spannableString = new SpannableString(str);
        SpanUtil.setColorSpan(spannableString, activity, R.color.ui_text_black, start, end);
        tv.setText(spannableString);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_close_detail_title, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the header's views. The fields stay package-private so the binding class can assign
     * them when the constructor binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvHouseNum)
        TextView mTvHouseNum;
        @BindView(R.id.mTvDisposeName)
        TextView mTvDisposeName;
        @BindView(R.id.mIvPhone)
        ImageView mIvPhone;
        @BindView(R.id.mTvPostPhone)
        TextView mTvPostPhone;
        @BindView(R.id.mTvPostTime)
        TextView mTvPostTime;
        @BindView(R.id.mTvHouseName)
        TextView mTvHouseName;
        @BindView(R.id.mTvHousePhone)
        TextView mTvHousePhone;
        @BindView(R.id.mIvHousePhone)
        ImageView mIvHousePhone;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
