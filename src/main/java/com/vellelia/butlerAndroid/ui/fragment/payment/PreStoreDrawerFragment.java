/*
 * Builds a filter drawer for the payment activity. The drawer has a search box and one toggleable
 * chip for each building of the current community, with a select-all chip in front of them. Chips
 * go into the flex layout in the same order they are added to buildViews, so index 0 is the
 * select-all chip and index i is the chip for buildList entry i - 1. initView sets the activity
 * and layout params, then runs loadBuilds, then initListeners. submitFilter turns the selected
 * chips into comma-terminated building IDs and hands them, with the search text, to the activity.
 */
package com.vellelia.butlerAndroid.ui.fragment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.HousingDao;
import com.vellelia.butlerAndroid.mvp.model.resp.BuildResp;
import com.vellelia.butlerAndroid.ui.activity.payment.PaymentNewActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@FragmentFeature(layout = R.layout.fragment_pre_store_drawer)
public class PreStoreDrawerFragment extends BaseFragment {

    @BindView(R.id.mFlexBuild)
    FlexboxLayout mFlexBuild;

    @BindView(R.id.mBackArrow)
    RelativeLayout mBackArrow;

    @BindView(R.id.mTvReset)
    TextView mTvReset;

    @BindView(R.id.mIvClear)
    ImageView mIvClear;

    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;

    private List<BuildResp> buildList;

    private FlexboxLayout.LayoutParams itemLayoutParams;

    private PaymentNewActivity paymentActivity;

    /**
     * Index 0 is always the select-all chip. Every later index i is the chip for buildList.get(i -
     * 1), and submitFilter depends on this pairing.
     */
    private List<TextView> buildViews = new ArrayList<>();

    /**
     * Holds each building ID followed by a comma; for example, IDs 3 and 7 give "3,7,". Only
     * loadBuilds appends to it, and submitFilter uses it when no chip is selected.
     */
    private StringBuffer allBuildIds = new StringBuffer();
    /**
     * Rebuilt on every submitFilter call. When nothing is selected, it points at the allBuildIds
     * buffer itself.
     */
    private StringBuffer selectedBuildIds;

    private void initListeners() {
        mBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PaymentNewActivity) activity).closeDrawer();
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset deselects every chip, including select-all, and empties the search text.
                // The emptied text in turn hides the clear icon through the search watcher.
                for (TextView view : buildViews) {
                    view.setSelected(false);
                }
                mEtSearch.setText("");
            }
        });

        bindSearchWatcher(mEtSearch);

        mBtnScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFilter();
            }
        });

    }

    public static PreStoreDrawerFragment newInstance() {
        Bundle args = new Bundle();
        PreStoreDrawerFragment fragment = new PreStoreDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadBuilds() {
        // The select-all chip is added first so it lands at index 0. It is added even when the
        // community lookup returns null, in which case no building chips follow.
        addBuildItem("全部楼栋");
        // Looks up the community stored under the COMMID preference. The lookup runs once for the
        // null check and again to read the buildings.
        if (HousingDao.findByCommId(SharedPrefUtils.getString("COMMID")) != null) {
            buildList = HousingDao.findByCommId(SharedPrefUtils.getString("COMMID")).getBuildNum();
            // Sorting before the loop keeps buildList in chip order, so chip i always maps to
            // buildList entry i - 1. The order is BuildResp's natural ordering.
            Collections.sort(buildList);
            for (BuildResp buildResp : buildList) {
                allBuildIds.append(buildResp.getBuildID() + ",");
                addBuildItem(buildResp.getBuildName());
            }
        }
    }

    private void addBuildItem(String buildName) {

        // The chip is inflated without a parent, so its layout params are set explicitly on the
        // next lines. All chips share the same itemLayoutParams object.
        TextView itemView = (TextView) View.inflate(paymentActivity, R.layout.item_screen_payment_layout, null);
        itemView.setText(buildName);
        itemView.setLayoutParams(itemLayoutParams);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是全部楼栋
                if (buildName.equals("全部楼栋")) {
                    // Tapping select-all sets every chip, itself included, to the opposite of its
                    // own current state. If it was selected, all chips are cleared; otherwise all
                    // are selected.
                    if (v.isSelected()) {
                        for (TextView view : buildViews) {
                            view.setSelected(false);
                        }
                    } else {
                        for (TextView view : buildViews) {
                            view.setSelected(true);
                        }
                    }
                } else {
                    // Any other chip flips only itself. Deselecting one also clears the select-all
                    // chip, but selecting the last remaining chip does not select select-all
                    // again.
                    v.setSelected(!v.isSelected());

                    if (!v.isSelected()) {
                        buildViews.get(0).setSelected(false);
                    }
                }
            }
        });
        buildViews.add(itemView);
        mFlexBuild.addView(itemView);
    }

    private void bindSearchWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon and the field's selected state follow whether the text is
                // non-empty. Typing one character shows the icon, and deleting it hides the icon
                // again.
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    editText.setSelected(true);
                } else {
                    mIvClear.setVisibility(View.GONE);
                    editText.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // paymentActivity has to be set before loadBuilds runs, because addBuildItem inflates each
        // chip with it.
        paymentActivity = (PaymentNewActivity) getActivity();
        itemLayoutParams = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // These margins are in pixels and are shared by every chip.
        itemLayoutParams.rightMargin = 20;
        itemLayoutParams.bottomMargin = 20;
        loadBuilds();
        initListeners();
    }

    @Override
    public void load() {
    }

    public void submitFilter() {
        selectedBuildIds = new StringBuffer();
        // The loop starts at 1 to skip the select-all chip. For example, with chips [all, A, B]
        // and only B selected, i = 2 appends buildList.get(1)'s ID followed by a comma.
        for (int i = 1; i < buildViews.size(); i++) {

            if (buildViews.get(i).isSelected()) {
                selectedBuildIds.append(buildList.get(i - 1).getBuildID() + ",");
            }
        }

        // With no building chip selected, the filter falls back to every building by reusing the
        // allBuildIds buffer.
        if (selectedBuildIds.length() == 0) {
            selectedBuildIds = allBuildIds;
        }
        ((PaymentNewActivity) activity).queryPreStoreList(selectedBuildIds, mEtSearch.getText().toString());
    }

    @Override
    protected void initPresenter() {

    }
}
