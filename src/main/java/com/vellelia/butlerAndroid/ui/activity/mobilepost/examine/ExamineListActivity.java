/*
 * Shows a paged, pull-to-refresh list of examine records filtered by two choices: a post category
 * picked from a fixed drop-down and a project returned by a separate picker screen. Each choice
 * updates its field and then asks the presenter to query again with both current filter values, so
 * every query combines the latest category with the latest project scope. The presenter reports
 * back through the contract's show methods, which switch the inherited state layout or show a
 * toast. The list binder is kept in a field so its audio can be stopped when the screen is
 * destroyed.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.examine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.binder.ExamineListBinder;
import com.vellelia.butlerAndroid.module.contract.ExamineListContract;
import com.vellelia.butlerAndroid.logic.presenter.post.ExamineListPresenter;
import com.vellelia.butlerAndroid.mvp.model.resp.ChooseProjectResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ExamineListResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ChooseProjectV2Activity;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.veltalin.compontent_base.ListActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The annotation supplies the layout, title and back-arrow icon; the right title text is empty and
 * setRightViewClickListener returns null, so no right-side click listener is supplied.
 */
@ActivityFeature(layout = R.layout.activity_examine_list, titleTxt = R.string.apply_examine, rightTitleTxt = "", toolbarArrow = R.mipmap.ic_arrow_back)
public class ExamineListActivity extends ListActivity implements ExamineListContract.View {
    @BindView(R.id.mPostType)
    ChooseView<String> mPostType;
    @BindView(R.id.mPostProject)
    ChooseView mPostProject;

    /**
     * Both filters start as empty strings rather than null, so whichever filter is chosen first is
     * queried with the other one still empty.
     */
    private String postType = "";
    private ExamineListBinder examineListBinder;
    private String popedomId = "";

    @Override
    protected void initPresenter() {
        presenter = new ExamineListPresenter(this);
    }

    @Override
    protected MultiTypeAdapter getRegisteredAdapter() {
        // The adapter is built over the inherited dataItems list, and each ExamineListResp item in
        // it is rendered by the binder, which is also kept for onDestroy.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(dataItems);
        examineListBinder = new ExamineListBinder(this);
        adapter.register(ExamineListResp.class, examineListBinder);
        return adapter;
    }

    @Override
    protected int getSpanCount() {
        // One column, so the list shows one record per row.
        return 1;
    }

    @Override
    protected boolean needRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasPullRefresh() {
        return true;
    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mPostType.setHint("请选择报事类别");
        mPostProject.setHint("请选择报事项目");

        // The labels appear in the picker in this order, and the chosen label string itself
        // becomes the category filter, so renaming a label changes the value sent to the
        // presenter.
        List<String> list = new ArrayList<>();
        list.add("延期");
        list.add("协助");
        list.add("改派");
        list.add("废弃");
        list.add("关闭");
        mPostType.setItems(list);

        mPostType.setOnChooseListener(new ChooseView.OnChooseListener<String>() {
            @Override
            public void onChoose(String name) {
                // The selection is stored before querying so that a later project pick reuses it
                // as the category argument.
                mPostType.setText(name);
                postType = name;
                ((ExamineListPresenter) presenter).queryExamineList(postType, popedomId);
            }
        });

        mPostProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the project picker expecting a result; the same request code is checked in
                // onActivityResult.
                startForResult(ChooseProjectV2Activity.class, 9527);
            }
        });

    }

    /**
     * Holds the last project returned by the picker; only its scope id and organ name are read.
     */
    private ChooseProjectResp selectedProject;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code 9527 must match the one passed in the project click handler. A
        // cancelled picker leaves both filters unchanged.
        if (requestCode == 9527 && resultCode == RESULT_OK) { // 选择项目
            selectedProject = data.getParcelableExtra("project");
            // The project's scope id becomes the second query argument, and its organ name is what
            // the field displays.
            popedomId = selectedProject.getInPopedom();
            mPostProject.setText(selectedProject.getOrganName());
            ((ExamineListPresenter) presenter).queryExamineList(postType, popedomId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the adapter was never created, so the check keeps onDestroy from failing in that
        // case.
        if (examineListBinder != null) {
            examineListBinder.stopAudio();
        }
    }

    @Override
    public void showContent() {
        // The four state methods forward to the inherited mStateLayout, letting the presenter
        // switch between content, empty, error and loading views.
        mStateLayout.showContent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void showLoading() {
        mStateLayout.showLoading();
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }
}
