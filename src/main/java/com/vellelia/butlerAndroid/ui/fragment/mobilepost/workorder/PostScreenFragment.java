/*
 * Collects work-order filter choices and hands them to a ScreenListener as a map of request keys
 * to values. initView fills the dropdown choices, sets the hints and wires the click handlers.
 * Dates come from date pickers, fixed values from dropdowns, and houses, public areas, categories
 * and people from screens started for a result. onActivityResult stores each returned object and
 * shows its name. submitFilters sends only fields whose text is set and not the "全部" entry, taking
 * ids from the stored objects. setListener must be called before the back arrow or the screen
 * button is tapped, since both call the listener directly.
 */
package com.vellelia.butlerAndroid.ui.fragment.mobilepost.workorder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.HouseNumberResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PostBigTypeResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ProjectPeopleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.PublicScreenResp;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.HouseNumActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PostBigTypeActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.ProjectPeopleActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.screen.PublicScreenActivity;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.view.ChooseView;
import com.veltalin.compontent_base.BaseFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@FragmentFeature(layout = R.layout.fragment_order_screen)
public class PostScreenFragment extends BaseFragment {
    @BindView(R.id.mBackArrow)
    RelativeLayout mBackArrow;
    @BindView(R.id.mTvReset)
    TextView mTvReset;
    @BindView(R.id.mBtnScreen)
    Button mBtnScreen;
    @BindView(R.id.mAcceptStartTime)
    ChooseView mAcceptStartTime;
    @BindView(R.id.mAcceptEndTime)
    ChooseView mAcceptEndTime;
    @BindView(R.id.mDisposeStartTime)
    ChooseView mDisposeStartTime;
    @BindView(R.id.mDisposeEndTime)
    ChooseView mDisposeEndTime;
    @BindView(R.id.mOrderStatus)
    ChooseView<String> mOrderStatus;
    @BindView(R.id.mQueryRange)
    ChooseView<String> mQueryRange;
    @BindView(R.id.mHouseNum)
    ChooseView mHouseNum;
    @BindView(R.id.mPublicLocal)
    ChooseView mPublicLocal;
    @BindView(R.id.mAcceptName)
    ChooseView mAcceptName;
    @BindView(R.id.mDutyName)
    ChooseView mDutyName;
    @BindView(R.id.mDepart)
    ChooseView<String> mDepart;
    @BindView(R.id.mComplainType)
    ChooseView<String> mComplainType;
    @BindView(R.id.mPostType)
    ChooseView mPostType;
    @BindView(R.id.mOrderType)
    ChooseView<String> mOrderType;
    @BindView(R.id.mDutyType)
    ChooseView<String> mDutyType;

    /**
     * Receives onReset from the back arrow and onSubmit from the screen button; it is set only
     * through setListener.
     */
    private ScreenListener listener;

    /**
     * Picked dates as "yyyy-MM-dd" strings, null until picked and after resetFilters; each one
     * also bounds the picker for the opposite end of its range.
     */
    private String acceptStartDate, acceptEndDate;
    private String disposeStartDate, disposeEndDate;
    /**
     * Objects last returned by the picker screens; submitFilters reads their ids only while the
     * matching view shows text.
     */
    private HouseNumberResp houseNumber;
    private PostBigTypeResp postBigType;
    private ProjectPeopleResp acceptPerson;
    private ProjectPeopleResp dutyPerson;
    private PublicScreenResp publicScreen;

    /**
     * Request code 20 is shared by both person pickers, so this field is set before launch to tell
     * onActivityResult which person to fill.
     */
    private int personType;  // 0 受理  1 责任

    /**
     * Created once with the fragment, so every date dialog opens on the date the fragment was
     * built, not on today or the picked value.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    private DatePickerDialog datePickerDialog;
    /**
     * Target of the open date dialog, from 0 to 3: accept start, accept end, dispose start,
     * dispose end. The dialog callback reads these fields, so they are set before each dialog is
     * shown.
     */
    private int pickerIndex;
    private ChooseView timeView;


    private void bindListeners() {
        // Request code 1 is matched by the house case in onActivityResult.
        mHouseNum.setOnClickListener(v ->
                startForResult(HouseNumActivity.class, 1)
        );
        mPublicLocal.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PublicScreenActivity.class);
            // The extra and request code 4 pair with the "public" result read in onActivityResult.
            intent.putExtra("searchType", 4);
            startForResult(intent, 4);
        });
        mPostType.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PostBigTypeActivity.class);
            // Fixed extras passed to the category picker; its result comes back under request code
            // 3.
            intent.putExtra("DrClass", 0);
            intent.putExtra("IncidentPlace", "公区");
            startForResult(intent, 3);
        });
        mAcceptName.setOnClickListener(v -> {
            // personType must be set before launch, because the result arrives later under the
            // same code 20 for both people.
            personType = 0;
            startForResult(ProjectPeopleActivity.class, 20);
        });
        mDutyName.setOnClickListener(v -> {
            personType = 1;
            startForResult(ProjectPeopleActivity.class, 20);
        });
        // Each dropdown shows the chosen item as its text, and submitFilters reads that text back.
        mOrderStatus.setOnChooseListener(item -> mOrderStatus.setText(item));
        mOrderType.setOnChooseListener(item -> mOrderType.setText(item));
        mDepart.setOnChooseListener(item -> mDepart.setText(item));
        mDutyType.setOnChooseListener(item -> mDutyType.setText(item));
        mComplainType.setOnChooseListener(item -> mComplainType.setText(item));
        mQueryRange.setOnChooseListener(item -> mQueryRange.setText(item));

        mTvReset.setOnClickListener(view -> resetFilters());
        // Unlike mTvReset, the back arrow clears nothing here; it only reports onReset to the
        // listener.
        mBackArrow.setOnClickListener(v -> listener.onReset());
        mBtnScreen.setOnClickListener(v -> submitFilters());

        // A start picker is capped at the chosen end date, and an end picker starts at the chosen
        // start date. An unset date gives 0, which showDatePicker treats as no bound: with
        // acceptEndDate null, the accept-start dialog gets no max date.
        mAcceptStartTime.setOnClickListener(v -> showDatePicker(mAcceptStartTime, 0, 0, StringUtils.isNotEmpty(acceptEndDate)?DateUtils.toMillis(acceptEndDate):0));
        mAcceptEndTime.setOnClickListener(v -> showDatePicker(mAcceptEndTime, 1, StringUtils.isNotEmpty(acceptStartDate)?DateUtils.toMillis(acceptStartDate):0, 0));
        mDisposeStartTime.setOnClickListener(v -> showDatePicker(mDisposeStartTime, 2, 0, StringUtils.isNotEmpty(disposeEndDate)?DateUtils.toMillis(disposeEndDate):0));
        mDisposeEndTime.setOnClickListener(v -> showDatePicker(mDisposeEndTime, 3, StringUtils.isNotEmpty(disposeStartDate)?DateUtils.toMillis(disposeStartDate):0, 0));

    }

    /**
     * Most lists begin with "全部", which submitFilters treats as no filter; the duty list has no
     * such entry.
     */
    private void initSpinnerItems() {
        List<String> statusItems = new ArrayList<>();
        List<String> orderItems = new ArrayList<>();
        List<String> typeItems = new ArrayList<>();
        List<String> rangeItems = new ArrayList<>();
        List<String> acceptItems = new ArrayList<>();
        List<String> dutyItems = new ArrayList<>();

        // submitFilters maps "书面" to DrClass "1" and any other non-"全部" choice, here "口派", to "2".
        orderItems.add("全部");
        orderItems.add("书面");
        orderItems.add("口派");

        statusItems.add("全部");
        statusItems.add("未分派");
        statusItems.add("处理中");
        statusItems.add("已完成");
        statusItems.add("已关闭");
        statusItems.add("已回访");

        acceptItems.add("全部");
        acceptItems.add("客服");
        acceptItems.add("工程");
        acceptItems.add("秩序");
        acceptItems.add("环境");
        acceptItems.add("管理");

        // submitFilters maps "投诉" to IsTousu "1" and "非投诉" to "0".
        typeItems.add("全部");
        typeItems.add("非投诉");
        typeItems.add("投诉");

        rangeItems.add("全部");
        rangeItems.add("有效");
        rangeItems.add("废弃");

        // With no "全部" entry, any chosen duty type is sent once the text is set.
        dutyItems.add("物业责任");
        dutyItems.add("地产责任");

        mOrderStatus.setItems(statusItems);
        mOrderType.setItems(orderItems);
        mDepart.setItems(acceptItems);
        mComplainType.setItems(typeItems);
        mQueryRange.setItems(rangeItems);
        mDutyType.setItems(dutyItems);
    }

    /**
     * The duty-person picker is hidden when AppConstants.dutyPersonFlag is 0.
     */
    @Override
    public void initView() {
        if (AppConstants.dutyPersonFlag == 0) {
            mDutyName.setVisibility(View.GONE);
        }

        initSpinnerItems();
        setHints();
        bindListeners();
    }

    @Override
    public void load() {

    }

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static PostScreenFragment newInstance() {
        Bundle args = new Bundle();
        PostScreenFragment fragment = new PostScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Placeholder text shown while each field is empty.
     */
    private void setHints() {
        mAcceptStartTime.setHint("请选择受理开始时间");
        mAcceptEndTime.setHint("请选择受理结束时间");
        mDisposeStartTime.setHint("请选择处理开始时间");
        mDisposeEndTime.setHint("请选择处理结束时间");
        mOrderStatus.setHint("请选择工单状态");
        mQueryRange.setHint("请选择查询范围");
        mHouseNum.setHint("请录入查询房屋编号");
        mPublicLocal.setHint("请录入查询公区位置");
        mAcceptName.setHint("请选择受理人员");
        mDutyName.setHint("请选择责任人员");
        mDepart.setHint("请选择受理部门");
        mComplainType.setHint("请选择投诉类型");
        mOrderType.setHint("请选择工单类型");
        mPostType.setHint("请选择报事类别");
        mDutyType.setHint("请选择责任类型");
    }

    /**
     * A new dialog is built on every tap. Position and view are stored in fields for the callback,
     * and minDate or maxDate of 0 leaves that side unbounded.
     */
    private void showDatePicker(ChooseView mTime, int position, long minDate, long maxDate) {
        pickerIndex = position;
        timeView = mTime;
        // DatePicker months start at 0, so 1 is added. Picking month index 2, day 5 builds
        // year-3-5, which DateUtils.convertFormat reformats with the same pattern on both sides
        // before it is stored and shown.
        datePickerDialog = new DatePickerDialog(activity, 0, (view, year, monthOfYear, dayOfMonth) -> {
            if (pickerIndex == 0) {
                acceptStartDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                timeView.setText(acceptStartDate);
            } else if (pickerIndex == 1) {
                acceptEndDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                timeView.setText(acceptEndDate);
            } else if (pickerIndex == 2) {
                disposeStartDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                timeView.setText(disposeStartDate);
            } else {
                disposeEndDate = DateUtils.convertFormat("yyyy-MM-dd", year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                timeView.setText(disposeEndDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate > 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }
        datePickerDialog.show();
    }

    /**
     * Clears every shown value and the four date strings. Stored picker objects stay, but
     * submitFilters ignores them while their text is empty. The listener is not told, and the
     * dutyType visibility is unchanged.
     */
    public void resetFilters() {
        mAcceptStartTime.setText("");
        mAcceptEndTime.setText("");
        mDisposeStartTime.setText("");
        mDisposeEndTime.setText("");
        mOrderStatus.setText("");
        mQueryRange.setText("");
        mHouseNum.setText("");
        mPublicLocal.setText("");
        mAcceptName.setText("");
        mDutyName.setText("");
        mDepart.setText("");
        mDutyType.setText("");
        mComplainType.setText("");
        mOrderType.setText("");
        mPostType.setText("");

        acceptStartDate = null;
        acceptEndDate = null;
        disposeStartDate = null;
        disposeEndDate = null;
    }

    /**
     * Builds a new map on each call. Keys are added only for set fields, so with nothing chosen
     * the listener receives an empty map.
     */
    public void submitFilters() {
        HashMap<String, String> filters = new HashMap<>();

        if (StringUtils.isNotEmpty(acceptStartDate)) {
            filters.put("AdmiManStartTime", acceptStartDate);
        }
        if (StringUtils.isNotEmpty(acceptEndDate)) {
            filters.put("AdmiManEndTime", acceptEndDate);
        }
        if (StringUtils.isNotEmpty(disposeStartDate)) {
            filters.put("DealStartTime", disposeStartDate);
        }
        if (StringUtils.isNotEmpty(disposeEndDate)) {
            filters.put("DealEndTime", disposeEndDate);
        }

        // A dropdown still on "全部" or blank adds no key; otherwise its text is sent as is.
        if (!mOrderStatus.getText().equals("全部") && StringUtils.isNotEmpty(mOrderStatus.getText())) {
            filters.put("IncidentDealStateName", mOrderStatus.getText());
        }
        if (!mQueryRange.getText().equals("全部") && StringUtils.isNotEmpty(mQueryRange.getText())) {
            filters.put("IncidentState", mQueryRange.getText());
        }
        // The text gates the key, but the id comes from houseNumber. Both are set together in
        // onActivityResult, and the same pairing holds for the public area, people and category
        // below.
        if (StringUtils.isNotEmpty(mHouseNum.getText())) {
            filters.put("RoomID", houseNumber.getRoomID());
        }
        if (StringUtils.isNotEmpty(mPublicLocal.getText())) {
            filters.put("RegionalID", publicScreen.getPublicId());
        }
        if (StringUtils.isNotEmpty(mAcceptName.getText())) {
            filters.put("AdmiManUserCode", acceptPerson.getUserCode());
        }
        if (StringUtils.isNotEmpty(mDutyName.getText())) {
            filters.put("DealManUserCode", dutyPerson.getUserCode());
        }
        if (!mDepart.getText().equals("全部") && StringUtils.isNotEmpty(mDepart.getText())) {
            filters.put("AcceptProfession", mDepart.getText());
        }
        if (!mDutyType.getText().equals("全部") && StringUtils.isNotEmpty(mDutyType.getText())) {
            filters.put("DutyType", mDutyType.getText());
        }
        if (!mComplainType.getText().equals("全部") && StringUtils.isNotEmpty(mComplainType.getText())) {
            // Complaint type is sent as a flag: "投诉" gives "1", and "非投诉" gives "0".
            filters.put("IsTousu", mComplainType.getText().equals("投诉") ? "1" : "0");
        }
        if (StringUtils.isNotEmpty(mPostType.getText())) {
            filters.put("BigCorpTypeID", postBigType.getCorpTypeID());
        }
        if (!mOrderType.getText().equals("全部") && StringUtils.isNotEmpty(mOrderType.getText())) {
            // Order type is sent as a code: "书面" gives "1", and "口派" gives "2".
            filters.put("DrClass", mOrderType.getText().equals("书面") ? "1" : "2");
        }
        listener.onSubmit(filters);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the earlier selection and text in
     * place. The request code picks which extra is read: 1 house, 20 person, 3 category, 4 public
     * area.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    houseNumber = data.getParcelableExtra("house");
                    mHouseNum.setText(houseNumber.getRoomName());
                    break;
                case 20:
                    // personType was set by whichever person picker was tapped last.
                    if (personType == 0) {
                        acceptPerson = data.getParcelableExtra("people");
                        mAcceptName.setText(acceptPerson.getUserName());
                    } else {
                        dutyPerson = data.getParcelableExtra("people");
                        mDutyName.setText(dutyPerson.getUserName());
                    }
                    break;
                case 3:
                    postBigType = data.getParcelableExtra("postBigType");
                    // The shown text comes from the "text" extra rather than from a field of
                    // postBigType.
                    mPostType.setText(data.getStringExtra("text"));
                    break;
                case 4:
                    publicScreen = data.getParcelableExtra("public");
                    mPublicLocal.setText(publicScreen.getPublicName());
                    break;
            }
        }
    }

    public void setListener(ScreenListener listener) {
        this.listener = listener;
    }

    /**
     * 0 时隐藏并清空责任类型；1、2 时清空并显示；3 时隐藏
     * @param type
     */
    public void updateDutyTypeVisibility(int type) {
        // A type outside 0 to 3 leaves the view unchanged. Type 3 keeps the text, and
        // submitFilters checks text, not visibility, so a hidden duty type is still sent.
        if (type == 0) {
            mDutyType.setVisibility(View.GONE);
            mDutyType.setText("");
        } else if (type == 1 || type == 2) {
            mDutyType.setText("");
            mDutyType.setVisibility(View.VISIBLE);
        } else if (type == 3){
            mDutyType.setVisibility(View.GONE);
        }
    }

    /**
     * onReset is called from the back arrow. onSubmit receives the map from submitFilters, keyed
     * by names such as DealStartTime and IsTousu.
     */
    public interface ScreenListener {

        void onReset();
        void onSubmit(HashMap<String, String> filters);
    }


}
