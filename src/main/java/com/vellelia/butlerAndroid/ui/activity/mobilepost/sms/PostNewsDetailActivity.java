/*
 * Holds a two-tab detail screen for one complaint item: a news-detail fragment and a disposal
 * fragment share mContentLayout. Both are added once and switched with show and hide rather than
 * replace, so each keeps its views and state while hidden. The "newsId" and "postId" intent extras
 * feed the fragments. After the activity is recreated, the fragments are found again by tag and
 * the saved tab index is restored, so nothing is added twice. Pressing back returns RESULT_OK to
 * the caller.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.sms.PostNewsDetailFragment;
import com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder.PostDisposeFragment;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

/**
 * PostNewsDetailActivity  投诉舆情详情
 */
@ActivityFeature(layout = R.layout.activity_post_news_detail,
        rightTitleTxt = "",
        titleTxt = R.string.worry_news)
public class PostNewsDetailActivity extends BaseActivity {

    /**
     * Tab indices used both as currentIndex values and as the switch cases in showTab.
     */
    private static final int TAB_NEWS = 0;
    private static final int TAB_POST = 1;
    @BindView(R.id.mNewsDetailLayout)
    RelativeLayout mNewsDetailLayout;
    @BindView(R.id.mPostDetailLayout)
    RelativeLayout mPostDetailLayout;
    @BindView(R.id.mContentLayout)
    FrameLayout mContentLayout;
    private PostNewsDetailFragment newsDetailFragment;
    private PostDisposeFragment postDetailFragment;
    private FragmentManager fragmentManager;
    /**
     * Index of the visible tab. It is written by showTab and saved in onSaveInstanceState so the
     * same tab comes back after recreation.
     */
    private int currentIndex = 0;


    @Override
    public void BackPressed() {
        // The result is set before finish so the caller's onActivityResult sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the shared AppConstants.counterA before the fragments are created, so code
        // reading it during their setup sees this screen's value.
        AppConstants.counterA = 4;

        // These first selections are provisional: initFragments may restore a different
        // currentIndex, and the lines after it re-sync both tabs to that index.
        mNewsDetailLayout.setSelected(true);
        mPostDetailLayout.setSelected(false);

        initFragments(savedInstanceState);
        // Example: the disposal tab is open and the screen rotates. The bundle holds currentIndex
        // 1, initFragments restores it, so here the news tab is cleared and the disposal tab is
        // selected.
        mNewsDetailLayout.setSelected(currentIndex == TAB_NEWS);
        mPostDetailLayout.setSelected(currentIndex == TAB_POST);
        bindTabClicks();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in initFragments.
        outState.putInt("currentIndex", currentIndex);
    }

    @Override
    public void initData() {

    }


    private void bindTabClicks() {
        mNewsDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab highlight and visible fragment are changed together, so the highlighted tab
                // always names the shown fragment.
                mNewsDetailLayout.setSelected(true);
                mPostDetailLayout.setSelected(false);
                showTab(TAB_NEWS);
            }
        });

        mPostDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewsDetailLayout.setSelected(false);
                mPostDetailLayout.setSelected(true);
                showTab(TAB_POST);
            }
        });
    }

    private void initFragments(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On recreation, the fragment manager has already re-added the fragments, so they are
        // looked up by the same tags used in add below. Without this, a second pair would be
        // stacked in mContentLayout.
        if (savedInstanceState != null) {
            postDetailFragment = (PostDisposeFragment) fragmentManager.findFragmentByTag("mPostDetailFragment");
            newsDetailFragment = (PostNewsDetailFragment) fragmentManager.findFragmentByTag("mPostNewsFragment");
            currentIndex = savedInstanceState.getInt("currentIndex");
        }
        // Only fragments not found by tag are created and added. On a fresh start both are added
        // in one transaction.
        if (postDetailFragment == null) {
            postDetailFragment = PostDisposeFragment.newInstance(
                    getIntent().getStringExtra("postId"), 0x01, "");
            transaction.add(R.id.mContentLayout, postDetailFragment, "mPostDetailFragment");
        }
        if (newsDetailFragment == null) {
            newsDetailFragment = PostNewsDetailFragment.newInstance(
                    getIntent().getStringExtra("newsId"),
                    getIntent().getStringExtra("postId"));
            transaction.add(R.id.mContentLayout, newsDetailFragment, "mPostNewsFragment");
        }
        // The add transaction is committed before showTab commits its own show/hide transaction,
        // so the fragments are added before they are shown or hidden.
        transaction.commit();
        showTab(currentIndex);
    }


    /**
     * Any value other than TAB_NEWS or TAB_POST only updates currentIndex and leaves visibility as
     * it was.
     */
    private void showTab(int type) {
        currentIndex = type;
        switch (type) {
            case TAB_NEWS:
                fragmentManager.beginTransaction()
                        .show(newsDetailFragment)
                        .hide(postDetailFragment)
                        .commit();
                break;
            case TAB_POST:
                fragmentManager.beginTransaction()
                        .show(postDetailFragment)
                        .hide(newsDetailFragment)
                        .commit();
                break;
        }
    }
}
