/*
 * Hosts PostDisposeFragment, built from three intent extras: "postId", "isTouSu" and
 * "IncidentDealStateName". It also keeps an IncidentDetail behind setPostInfo and getPostInfo,
 * which nothing in this class fills.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PostDisposeFragment;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

@ActivityFeature(layout = R.layout.activity_post_dispose, rightTitleTxt = "", titleTxt = R.string.post_dispose, toolbarArrow = R.mipmap.ic_arrow_back)
public class PostDisposeActivity extends BaseActivity {

    private String postId;

    private IncidentDetail incidentDetail;

    public void setPostInfo(IncidentDetail postInfo) {
        incidentDetail = postInfo;
    }

    private String dealStateName;
    private int isComplaint;

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        postId = intent.getStringExtra("postId");
        // Defaults to 0 when the extra is absent. The string extras are null when absent.
        isComplaint = intent.getIntExtra("isTouSu",0);
        dealStateName = intent.getStringExtra("IncidentDealStateName");
        // replace runs on every initView without checking savedInstanceState, so after recreation
        // a new fragment takes the container's place over the restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFragmentContainer, PostDisposeFragment.newInstance(postId,isComplaint,dealStateName)).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    public IncidentDetail getPostInfo() {
        // Returns null until setPostInfo has been called.
        return incidentDetail;
    }
}
