/*
 * Dialog for requesting a change of a customer's category and level, with an explanation, a reason
 * and attached pictures. The constructor builds the views and two option pickers. setCustomerInfo
 * must be called afterwards to fill the parallel name and code lists the pickers show. Pictures
 * arrive and leave through EventBus messages on "selectPicture" and "deletePicture". Those
 * listeners are registered in initView and removed when the dialog is dismissed. Confirm validates
 * the input, looks up codes by the committed picker indices, and posts one "=="-joined string on
 * "updateCustomerType".
 */
package com.veltalin.compontent_widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.veltalin.compontent_sdk.util.DisplayUtils;
import com.veltalin.compontent_sdk.util.ScreenUtils;
import com.veltalin.compontent_sdk.util.StringUtil;
import com.veltalin.compontent_widget.R;
import com.veltalin.compontent_widget.adapter.PictureAdapter;
import com.veltalin.compontent_widget.model.CustomerLevelType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CustomerTypeDialog extends Dialog {
    private TextView titleView;
    private TextView customerNameView;
    private TextView customerLevelView;
    private TextView customerTypeView;
    private TextView levelSelectView;
    private TextView typeSelectView;
    private GridView accessoryGrid;
    private PictureAdapter adapter;
    /**
     * Paths of attached pictures, plus an "add" entry kept as the last item while fewer than six
     * entries exist. The adapter shares this list.
     */
    private final ArrayList<String> pictures = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView typePicker;
    private com.bigkoo.pickerview.view.OptionsPickerView levelPicker;
    private Long custTypeId;
    private final RxAppCompatActivity activity;
    ArrayList<String> typeNames = new ArrayList<>();
    ArrayList<String> typeCodes = new ArrayList<>();

    ArrayList<String> levelNames = new ArrayList<>();
    ArrayList<String> levelCodes = new ArrayList<>();

    /**
     * Committed picker positions used for the code lookup on confirm. The pending pair holds the
     * last scrolled position until the picker's confirm copies it over.
     */
    private int typeIndex = 0;
    private int levelIndex = 0;
    private int pendingTypeIndex = 0;
    private int pendingLevelIndex = 0;
    private String originalLevelCode;
    private String originalTypeCode;

    public CustomerTypeDialog(@NonNull RxAppCompatActivity context, int theme) {
        super(context, theme);
        activity = context;
        // The "add" entry is added before initView so that the grid height and the adapter start
        // from one entry.
        pictures.add("add");
        initView(context);
    }

    private void initPickers() {
        // The picker's own layout is replaced by layout_selector, whose confirm and cancel views
        // are wired in customLayout below.
        typePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                typeSelectView.setText(options1);
            }
        }).setLayoutRes(R.layout.layout_selector, new com.bigkoo.pickerview.listener.CustomListener() {
            private void onConfirm(View v) {
                // Commits the scrolled position and shows its name. Names come from typeNames, so
                // setCustomerInfo must have filled them.
                typeIndex = pendingTypeIndex;
                typeSelectView.setText("" + typeNames.get(typeIndex));
                typePicker.dismiss();
            }

            // Cancel leaves typeIndex and the shown text as they were, so a position scrolled to
            // but not confirmed is discarded.
            private void onCancel(View v) {
                typePicker.dismiss();
            }

            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirm);
                v.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancel);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                // Keeps the last scrolled position for onConfirm, which stores it for the code
                // lookup in onConfirmClick.
                pendingTypeIndex = options1;
            }
        }).setCancelText("Cancel").setSubmitText("Sure").setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("Title")
                .setOutSideCancelable(true)
                .setCyclic(false, false, false).setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setLineSpacingMultiplier(3.0f)
                .isDialog(true).isCenterLabel(false).build();
        // Mirrors the type picker for levels, using levelIndex, pendingLevelIndex and levelNames.
        levelPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                levelSelectView.setText(options1);
            }
        }).setLayoutRes(R.layout.layout_selector, new com.bigkoo.pickerview.listener.CustomListener() {
            private void onConfirm(View v) {
                levelIndex = pendingLevelIndex;
                levelSelectView.setText("" + levelNames.get(levelIndex));
                levelPicker.dismiss();
            }

            private void onCancel(View v) {
                levelPicker.dismiss();
            }

            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirm);
                v.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancel);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                pendingLevelIndex = options1;
            }
        }).setCancelText("Cancel").setSubmitText("Sure").setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("Title")
                .setOutSideCancelable(true)
                .setCyclic(false, false, false).setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setLineSpacingMultiplier(3.0f)
                .isDialog(true).isCenterLabel(false).build();
    }

    private void initView(RxAppCompatActivity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customer_type_modification, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.titleTv);
        TextView cancelTv = findViewById(R.id.cancelTv);
        TextView confirmTv = findViewById(R.id.confirmTv);
        customerNameView = findViewById(R.id.customerNameTv);
        customerLevelView = findViewById(R.id.customerLevelTv);
        customerTypeView = findViewById(R.id.customerTypeTv);
        levelSelectView = findViewById(R.id.selectCustomerLevelTv);
        typeSelectView = findViewById(R.id.selectCustomerTypeTv);
        EditText mReNameExplainEt = findViewById(R.id.reNameExplainEt);
        EditText mReasonEt = findViewById(R.id.reasonEt);
        accessoryGrid = findViewById(R.id.accessoryGv);
        // Sized for the single "add" entry present at this point. The picture listeners resize the
        // grid as entries change.
        updateGridHeight(context);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog is the screen width minus 100dp wide.
        lp.width = ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(100, context);
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0.1f);
        // 设置window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        cancelTv.setOnClickListener(this::onCancelClick);

        // The two EditTexts are local to initView, so they are handed to the handler through the
        // lambda.
        confirmTv.setOnClickListener(view1 ->onConfirmClick(mReNameExplainEt, mReasonEt, context,view1));

        typeSelectView.setOnClickListener(this::onTypeSelectClick);

        levelSelectView.setOnClickListener(this::onLevelSelectClick);

        adapter = new PictureAdapter(context);
        adapter.setData(pictures);
        accessoryGrid.setAdapter(adapter);

        // Registered once per dialog instance and removed in onDismissed. A dismissed dialog shown
        // again no longer receives picture messages.
        EventBus.register("selectPicture", addPictureListener);
        EventBus.register("deletePicture", deletePictureListener);

        setOnDismissListener(this::onDismissed);

        // Built last, after the views the pickers write into have been looked up.
        initPickers();
    }

    private void onCancelClick(View view1) {
        dismiss();
    }

    /**
     * Posts the request but does not dismiss the dialog itself.
     */
    private void onConfirmClick(final EditText mReNameExplainEt, final EditText mReasonEt, final RxAppCompatActivity context,View view1) {
        String levelName = levelSelectView.getText().toString();
        String typeName = typeSelectView.getText().toString();
        String explain = mReNameExplainEt.getText().toString();
        String reason = mReasonEt.getText().toString();

        // The type is checked through its displayed text, which is empty until a type is confirmed
        // in the picker.
        if (TextUtils.isEmpty(typeName)){
            Toast.makeText(context, "请选择客户分类", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(explain)){
            Toast.makeText(context, "请输入更改原因", Toast.LENGTH_SHORT).show();
            return;
        }
        String levelCode = "";
        // The level is optional: with no level text, an empty code is sent.
        if (TextUtils.isEmpty(levelName)){
            levelCode = "";
        }else {
            levelCode = levelCodes.get(levelIndex);
        }
        String typeCode = typeCodes.get(typeIndex);

        if (pictures.size() <= 0) {
            // Fields are custTypeId, typeCode, levelCode, explain, pictures and reason, joined by
            // "==". With no pictures, the empty picture field makes explain and reason meet as
            // "====", for example "7==T1==L2==moved====late".
            EventBus.post("updateCustomerType", custTypeId + "==" + typeCode + "==" + levelCode + "==" + explain + "====" + reason);
        } else {
            ArrayList<String> available_pictures = new ArrayList<>();
            for (int ind = 0; ind < pictures.size(); ind++) {
                // The "add" entry is skipped so that only real picture paths are sent.
                if ("add".equals(pictures.get(ind))) continue;
                available_pictures.add(pictures.get(ind));
            }
            if (available_pictures.size() <= 0) {
                EventBus.post("updateCustomerType", custTypeId + "==" + typeCode + "==" + levelCode + "==" + explain + "====" + reason);
            } else {
                StringBuilder Builder = new StringBuilder();
                // Joins the paths with commas and no trailing comma: "a.jpg" and "b.jpg" give
                // "a.jpg,b.jpg".
                for (int index = 0; index < available_pictures.size(); index++) {
                    if (index < available_pictures.size() - 1) {
                        Builder.append(available_pictures.get(index));
                        Builder.append(",");
                    } else {
                        Builder.append(available_pictures.get(index));
                    }
                }
                EventBus.post("updateCustomerType", custTypeId + "==" + typeCode + "==" + levelCode + "==" + explain + "==" + Builder.toString() + "==" + reason);
            }
        }
    }

    private void onTypeSelectClick(View view1) {
        typePicker.show();
    }

    private void onLevelSelectClick(View view1) {
        levelPicker.show();
    }

    private void onDismissed(DialogInterface dialogInterface) {
        EventBus.unregister(addPictureListener);
        EventBus.unregister(deletePictureListener);
    }

    private void updateGridHeight(Context context) {
        // The row count is size / 5, and the height is (rows + 1) * 48 + rows * 16 dp. One entry
        // gives 48dp; five or six entries give 2 * 48 + 16 = 112dp.
        int height = pictures.size() / 5;
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ps.height = DisplayUtils.dp2px((height + 1) * 48 + height * 16, context);
        accessoryGrid.setLayoutParams(ps);
    }

    public CustomerTypeDialog setDialogTitle(String _title) {
        titleView.setText(_title);
        return this;
    }

    /**
     * Must be called after construction and before the pickers are opened. The name and code lists
     * it fills share indices, so the committed picker position picks the matching code.
     */
    public void setCustomerInfo(String custName, Long _custTypeId, String custLevelCode,String custTypeCode, String custLevelName, String custTypeName,List<CustomerLevelType> customerLevels, List<CustomerLevelType> customerTypes) {
        this.custTypeId = _custTypeId;
        this.originalLevelCode = custLevelCode;
        this.originalTypeCode = custTypeCode;

        // Appending "" turns a null name into the text "null".
        customerNameView.setText(custName + "");
        customerTypeView.setText(StringUtil.isEmpty(custTypeName)?"":custTypeName);
        customerLevelView.setText(StringUtil.isEmpty(custLevelName)?"":custLevelName);

        // Cleared first so that a repeated call replaces the choices instead of appending to them.
        typeNames.clear();typeCodes.clear();
        levelNames.clear();levelCodes.clear();

        for (CustomerLevelType customerType : customerTypes) {
            typeNames.add(customerType.getName());
            typeCodes.add(customerType.getCode());
        }

        for (CustomerLevelType customerLevel : customerLevels) {
            levelNames.add(customerLevel.getName());
            levelCodes.add(customerLevel.getCode());
        }

        levelPicker.setPicker(levelNames);
        typePicker.setPicker(typeNames);
    }


    public MessageListener addPictureListener = new MessageListener() {
        @Override
        public void onMessage(Object obj) {
            // The "add" entry is removed first so that new pictures go before it. It is re-added
            // only while there are fewer than six entries.
            pictures.remove("add");
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            // The payload is read as a JSON array of strings, using its String.valueOf form.
            ArrayList<String> arrayList = gson.fromJson(String.valueOf(obj), type);
            if (arrayList != null && arrayList.size() > 0) {
                pictures.addAll(arrayList);
            }
            if (pictures.size() < 6) {
                pictures.add("add");
            }
            updateGridHeight(activity);
            adapter.notifyDataSetChanged();
        }
    };

    public MessageListener deletePictureListener = new MessageListener() {
        @Override
        public void onMessage(Object obj) {
            // Removes the given path. If "add" was missing because the list was full, it is put
            // back at the end.
            pictures.remove(obj);
            if (!pictures.contains("add")) {
                pictures.add("add");
            }
            updateGridHeight(activity);
            adapter.notifyDataSetChanged();
        }
    };
}
