/*
 * Lets a user pick a warehouse and a purpose, choose quantities from that warehouse's materials,
 * and submit them as a material request tied to the incident passed in under "postInfo". initView
 * reads the incident, wires the listeners and draws the empty states. Picking a warehouse comes
 * back through onActivityResult, which asks the presenter to load materials, and showMaterials
 * stores the result in materials. The search box fills filteredMaterials with references to those
 * same objects, so counts changed in filtered rows are seen by refreshChosenItems and add, which
 * both walk materials. add checks the choices, builds requestParams and hands them to the
 * presenter; showContent then shows a dialog whose dismissal closes the screen.
 */
package com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.contract.StoreMaterialContract;
import com.vellelia.butlerAndroid.presenter2.MaterialPresenterImpl;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.mvp.model.resp.MaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreMaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreNameResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreUseResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicStoreActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.SpanUtil;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.StringUtils2;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.vellelia.butlerAndroid.view.NumberView;
import com.vellelia.butlerAndroid.view.dialog.PublicNoticeDialog;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActivityFeature(
        rightTitleTxt = "",
        layout = R.layout.activity_new_material,
        titleTxt = R.string.new_material,
        toolbarArrow = R.mipmap.ic_arrow_back)
public class NewMaterialActivity extends BaseActivity implements StoreMaterialContract.View2 {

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
    @BindView(R.id.mStoreName)
    ChooseView mStoreName;
    @BindView(R.id.mUse)
    ChooseView mUse;
    @BindView(R.id.mEtDes)
    EditText mEtDes;
    @BindView(R.id.mMaterialLayout)
    LinearLayout mMaterialLayout;
    @BindView(R.id.mEtMaterialSearch)
    EditText mEtMaterialSearch;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mChooseItem)
    FlexboxLayout mChooseItem;
    private StoreNameResp storeName;// 仓库
    private StoreUseResp storeUse;// 领料用途
    private IncidentDetail incidentDetail;
    /**
     * Materials of the chosen warehouse as delivered by showMaterials, with each item's chooseNum
     * holding the picked quantity; null until the first load and reset to null whenever another
     * warehouse is picked.
     */
    private List<StoreMaterialResp> materials;
    private List<MaterialResp> materialResps = new ArrayList<>();
    private MaterialPresenterImpl presenter;
    /**
     * Created on the first showContent and kept, so later calls do not open a second dialog;
     * dismissed in onDestroy.
     */
    private PublicNoticeDialog noticeDialog;

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    protected void initPresenter() {
        presenter = new MaterialPresenterImpl(NewMaterialActivity.this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // May be null if the extra is missing, in which case fillIncidentInfo returns early and
        // leaves the header as laid out.
        incidentDetail = getIntent().getParcelableExtra("postInfo");
        setHints();
        setupListeners();
        fillIncidentInfo();
        // materials is still null here, so the list starts with the empty image and the chosen
        // area with the no-material hint.
        showEmptyMaterials();
        refreshChosenItems();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker changes nothing, so the previous warehouse or purpose stays selected.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // These request codes are the searchType values passed to openStorePicker in
                // setupListeners, so 17 answers the warehouse picker and 19 the purpose picker.
                case 17: // 仓库
                    storeName = data.getParcelableExtra("storeName");
                    mStoreName.setText(storeName.getWareHouseName());
                    // Dropping materials before the new load discards every quantity picked from
                    // the previous warehouse; until showMaterials delivers the new list, typing a
                    // search leaves the empty image in place.
                    materials = null;
                    presenter.loadByKey(storeName.getWareHouseId());
                    showNoMaterialHint();
                    showEmptyMaterials();
                    // Clearing the search text also fires the watcher, which draws the empty image
                    // again.
                    mEtMaterialSearch.setText("");
                    break;
                case 19: // 材料用途
                    storeUse = data.getParcelableExtra("storeUse");
                    mUse.setText(storeUse.getDName());
                    break;
            }
        }
    }

    /**
     * Rebuilt on each search keystroke; it holds the same objects as materials, not copies.
     */
    private List<StoreMaterialResp> filteredMaterials = new ArrayList<>(); // 筛选情况
    private List<StoreMaterialResp> materialBuffer = new ArrayList<>();
    /**
     * Reused across submissions and cleared at the start of add, so keys from an attempt that
     * stopped at a check do not carry over.
     */
    private HashMap<String, Object> requestParams = new HashMap<>(); // 请求参数

    /**
     * 领取
     */
    public void add(View view) {
        //参数组装
        requestParams.clear();
        //选择仓库
        if (storeName == null) {
            showToast("请选择仓库");
            return;
        }

        String wareHouseNo = storeName.getWareHouseId();
        requestParams.put("WareHouseId", wareHouseNo);
        if (storeUse == null) {
            showToast("请选择领料用途");
            return;
        }
        requestParams.put("Purpose", storeUse.getDName());
        // A blank description is still sent, as an empty Remarks string.
        if (StringUtils.isNotEmpty(mEtDes.getText().toString())) {
            requestParams.put("Remarks", mEtDes.getText().toString());
        } else {
            requestParams.put("Remarks", "");
        }
        materialResps.clear();
        List<HashMap<String, Object>> postData = new ArrayList<>();
        // Only materials with a chosen count above zero become Detail rows; e.g. counts 2, 0 and 1
        // give two rows whose Number values are the strings "2" and "1".
        if (materials != null) {
            for (int i = 0; i < materials.size(); i++) {
                if (materials.get(i).getChooseNum() > 0) {
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("MaterialId", materials.get(i).getMaterialId());
                    maps.put("Number", materials.get(i).getChooseNum() + "");
                    postData.add(maps);
                }
            }
        }

        // Also reached when materials is null, since no rows were built.
        if (postData.size() == 0) {
            showToast("请至少选择一个物料");
            return;
        }

        requestParams.put("Detail", postData);
        requestParams.put("IncidentId", incidentDetail.getIncidentID()); // 关联工单ID
        UserDao.getByLoginState(true);
        // The originator is read from shared preferences under the key USER_CODE.
        requestParams.put("Originator", SharedPrefUtils.getString3("USER_CODE"));
        presenter.submitQuery(requestParams);
    }

    @Override
    public void showText(String text) {
        showToast(text);
    }

    @Override
    public void showMaterials(List<StoreMaterialResp> value) {
        // Replaces the list wholesale without redrawing anything; new items appear on the next
        // search keystroke.
        materials = value;
    }

    private void setupListeners() {
        mEtDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtDes.setSelected(hasFocus);
            }
        });
        // Both pickers open the same screen, and searchType doubles as the request code.
        openStorePicker(mStoreName, 17);
        openStorePicker(mUse, 19);

        mEtMaterialSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test on the name, e.g. "pipe" keeps "pipe
                // clamp" but not "Pipe clamp". With no materials loaded, a non-empty query leaves
                // the list as it was.
                if (s.length() > 0) {
                    if (materials != null && materials.size() > 0) {
                        filteredMaterials.clear();
                        for (StoreMaterialResp material : materials) {
                            if (material.getMaterialName().contains(s)) {
                                filteredMaterials.add(material);
                            }
                        }

                        if (filteredMaterials.size() > 0) {
                            showFilteredMaterials();
                        } else {
                            showEmptyMaterials();
                        }
                    }
                } else {
                    showEmptyMaterials();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Emptying the text lets the watcher redraw the empty image.
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtMaterialSearch.setText("");
            }
        });
    }

    /**
     * searchType goes into the intent extra and also serves as the request code, so
     * onActivityResult can tell which picker answered.
     */
    private void openStorePicker(ChooseView chooseView, int searchType) {
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PublicStoreActivity.class);
                intent.putExtra("searchType", searchType);
                startForResult(intent, searchType);
            }
        });
    }

    /**
     * 当没有选取物料时
     */
    private void showNoMaterialHint() {
        // Removes any chips first, so the hint is the only child.
        mChooseItem.removeAllViews();
        TextView textView = new TextView(this);
        textView.setText("未选取物料\n");
        textView.setTextSize(12);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(getResources().getColor(R.color.ui_text_blue));

        mChooseItem.addView(textView);
    }

    /**
     * 设置输入框提示
     */
    private void setHints() {
        mStoreName.setHint("请选择仓库");
        mUse.setHint("请选择领料用途");
    }

    /**
     * Rows are rebuilt from scratch on each call, so a NumberView keeps no state between searches;
     * its starting value comes from the item's chooseNum.
     */
    private void showFilteredMaterials() {
        mMaterialLayout.removeAllViews();

        for (int i = 0; i < filteredMaterials.size(); i++) {
            View view = View.inflate(this, R.layout.item_material_layout, null);
            TextView mTvMaterialName = view.findViewById(R.id.mTvMaterial); // 物料名字
            TextView mTvMaterialNum = view.findViewById(R.id.mTvTotalNum); // 物料库存
            NumberView mNumberView = view.findViewById(R.id.mNumberView); // 加减控件
            mNumberView.setIsShow(false);

            // Only positive counts are pushed into the control; otherwise it keeps its default.
            if (filteredMaterials.get(i).getChooseNum() > 0) {
                mNumberView.setNumber(filteredMaterials.get(i).getChooseNum());
            }

            mTvMaterialName.setText(filteredMaterials.get(i).getMaterialName());
            // The same int-cast stock feeds the control's maximum and the stock label.
            mNumberView.setMax((int) filteredMaterials.get(i).getNumber());
            mTvMaterialNum.setText("库存：" + (int) filteredMaterials.get(i).getNumber());

            final int position = i;
            mNumberView.setOnNumberChangeListener(new NumberView.OnNumberChangeListener() {
                @Override
                public void onNumberChanged(int number) {
                    // Writing to the shared object updates the same item in materials, which
                    // refreshChosenItems then lists.
                    filteredMaterials.get(position).setChooseNum(number);
                    refreshChosenItems();
                }
            });
            mMaterialLayout.addView(view);
        }
    }

    /**
     * 显示所有已选取物料
     */
    private void refreshChosenItems() {
        // Redrawn fully on every count change: one chip per material with a positive count, taken
        // from materials rather than the filtered list, so picks hidden by the current search
        // still show.
        mChooseItem.removeAllViews();

        if (materials != null) {
            for (int i = 0; i < materials.size(); i++) {
                if (materials.get(i).getChooseNum() > 0) {
                    TextView view = (TextView) LayoutInflater
                            .from(this)
                            .inflate(R.layout.item_choose_material_layout, mChooseItem, false);
                    view.setText(materials.get(i).getMaterialName() + "领取" + materials.get(i).getChooseNum());
                    mChooseItem.addView(view);
                }
            }
            // When every count is zero no chip was added, so the hint is shown instead.
            if (mChooseItem.getChildCount() == 0) {
                showNoMaterialHint();
            }
        } else {
            showNoMaterialHint();
        }
    }

    /**
     * 当物料为空时显示
     */
    private void showEmptyMaterials() {
        //无物料
        mMaterialLayout.removeAllViews();
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.ic_material_empty);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        // These margins are raw pixels, not dp.
        lp.topMargin = 100;
        lp.bottomMargin = 100;
        imageView.setLayoutParams(lp);
        mMaterialLayout.addView(imageView);
    }

    @Override
    public void showContent() {

        if (noticeDialog == null) {
            noticeDialog = new PublicNoticeDialog(this, R.style.myDialogTheme);
            // The message joins the reporter name and the reserve date, with a dash in place of an
            // empty date.
            noticeDialog.setTitleText("物料新增成功")
                    .setContentText(incidentDetail.getIncidentMan() + "报事人\n在" + StringUtils2.dashIfEmpty(incidentDetail.getReserveDate()) + "的报事物料新增成功，请关注相关情况")
                    .setConfirmButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noticeDialog.dismiss();
                        }
                    }).show();
            // Any dismissal, including the confirm button's, finishes the activity.
            noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    /**
     * 设置特殊字为黑色
     */
    private void setStyledText(String content, int start, int end, TextView textView) {
        // The color covers characters from start up to end minus one, and the rest of the string
        // keeps the view's own color.
        SpannableString spannableString = new SpannableString(content);
        SpanUtil.setColorSpan(spannableString, this, R.color.ui_text_black, start, end);
        textView.setText(spannableString);
    }

    /**
     * 设置名称
     */
    private void fillIncidentInfo() {
        if (incidentDetail == null) {
            return;
        }
        // 设置公区或房屋名称
        if ("户内".equals(incidentDetail.getIncidentPlace())) {
            mTvHouseNum.setText("房屋编号：" + StringUtils2.dashIfEmpty(incidentDetail.getRoomSign()));
        } else {
            mTvHouseNum.setText("公区名称：" + StringUtils2.dashIfEmpty(incidentDetail.getRegionalPlace()));
        }

        // Each field falls back to "--" when its value is empty.
        String incidentMan = ("报事人：" + (StringUtils.isEmpty(incidentDetail.getIncidentMan()) ? "--"
                : incidentDetail.getIncidentMan()));
        // Both phone numbers go through substringSafe with the range 0 to 11 rather than being
        // shown as stored.
        String phone = "联系方式：" + (StringUtils.isEmpty(incidentDetail.getPhone()) ? "--"
                : StringUtils2.substringSafe(incidentDetail.getPhone(), 0, 11));
        String custName = "客户名称：" + (StringUtils.isEmpty(incidentDetail.getCustName()) ? "--"
                : incidentDetail.getCustName());
        String custPhone = "联系方式：" + (StringUtils.isEmpty(incidentDetail.getCustPhone()) ? "--"
                : StringUtils2.substringSafe(incidentDetail.getCustPhone(), 0, 11));
        String incidentDate = "报事时间：" + (StringUtils.isEmpty(incidentDetail.getIncidentDate()) ? "--"
                : incidentDetail.getIncidentDate());
        String reserveDate = "预约时间：" + (StringUtils.isEmpty(incidentDetail.getReserveDate()) ? "--"
                : incidentDetail.getReserveDate());

        // Each label ends in a full-width colon, so end 3 for the three-character reporter label
        // and end 4 for the four-character labels color the label words and stop before the colon.
        setStyledText(incidentMan, 0, 3, mTvDisposeName);
        setStyledText(phone, 0, 4, mTvPostPhone);
        setStyledText(custName, 0, 4, mTvHouseName);
        setStyledText(custPhone, 0, 4, mTvHousePhone);
        setStyledText(incidentDate, 0, 4, mTvPostTime);
        setStyledText(reserveDate, 0, 4, mTvAppointTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from outliving the activity's window.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
    }
}
