package com.vellelia.butlerAndroid.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.constant.AppConstants;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostItem;
import com.vellelia.butlerAndroid.mvp.model.resp.MobilePostMenu;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.examine.ExamineListActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.postregister.PostRegisterActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workbench.WorkBenchActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.MyWorkOrderActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderCloseActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.OrderQueryActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.workorder.WorkOrderActivity;
import com.vellelia.butlerAndroid.util.AssetTextReader;
import com.vellelia.butlerAndroid.util.PermissionUtils;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.RoundRelativeLayout.RoundRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu grid for the post screen. The menu list is fixed when the adapter is built, and badge
 * counts are read from postItem each time a row binds.
 */
public class PostItemAdapter extends RecyclerView.Adapter<PostItemAdapter.ViewHolder> {

    private BaseActivity activity;
    private List<MobilePostMenu> menus;
    private MobilePostItem postItem;

    /**
     * Reads the menu definition from the asset "MobilePostMenuJson" and keeps entries in asset
     * order. Permissions are checked only here, so a change in permissions shows only in a new
     * adapter.
     */
    public PostItemAdapter(BaseActivity activity, MobilePostItem postItem) {
        this.activity = activity;
        menus = new ArrayList<>();
        Gson gson = new Gson();
        String jsonData = AssetTextReader.getJson("MobilePostMenuJson", activity);
        List<MobilePostMenu> list = gson.fromJson(jsonData, new TypeToken<ArrayList<MobilePostMenu>>() {}.getType());
        for (MobilePostMenu item : list) {
            // Entries with code "0" are always kept, with no permission check.
            if (item.getCode().equals("0")) {
                menus.add(item);
                continue;
            }
            if (PermissionUtils.hasPermission(item.getCode())) {
                menus.add(item);
            }
        }
        this.postItem = postItem;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Holders are recycled, so the badge is hidden first. Otherwise a row with no count would
        // keep the badge from its previous row.
        holder.mUnRead.setVisibility(View.GONE);
        if (menus.get(position).getMenuText().equals("当日待办")) {
            holder.mUnRead.setVisibility(View.VISIBLE);
            holder.mUnRead.setText(postItem.getUnRead1() + "");
        }
        if (menus.get(position).getMenuText().equals("工单池")) {
            holder.mUnRead.setVisibility(View.VISIBLE);
            holder.mUnRead.setText(postItem.getUnRead2() + "");
        }
        // "报事审批" shows getUnRead4 and "报事完结" shows getUnRead3, not in field order. A count of 0 is
        // still shown as "0".
        if (menus.get(position).getMenuText().equals("报事审批")) {
            holder.mUnRead.setVisibility(View.VISIBLE);
            holder.mUnRead.setText(postItem.getUnRead4() + "");
        }
        if (menus.get(position).getMenuText().equals("报事完结")) {
            holder.mUnRead.setVisibility(View.VISIBLE);
            holder.mUnRead.setText(postItem.getUnRead3() + "");
        }
        // mView is always hidden in this adapter.
        holder.mView.setVisibility(View.GONE);
        // The icon is looked up by name among mipmap resources at runtime. getIdentifier returns 0
        // when no resource has that name.
        holder.mIvMenuIcon.setImageResource(activity.getResources().getIdentifier(menus.get(position).getMenuIcon(), "mipmap", activity.getPackageName()));
        holder.mTvMenu.setText(menus.get(position).getMenuText());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When COMMID is "0", only "当日待办" and "报事审批" may open. Every other entry shows a
                // toast and stops.
                if (SharedPrefUtils.getString("COMMID").equals("0")) {
                    if (!menus.get(position).getMenuText().equals("当日待办") && !menus.get(position).getMenuText().equals("报事审批")) {
                        activity.showToast("该项目无此权限");
                        return;
                    }
                }
                // Dispatch is by the displayed label, so labels in the asset must match these
                // cases exactly. A label with no case does nothing on tap.
                switch (menus.get(position).getMenuText()) {
                    case "报事登记":
                        activity.start(PostRegisterActivity.class);
                        break;
                    case "工单池":
                        activity.start(WorkOrderActivity.class);
                        // Each work-order entry sets AppConstants.counterA: 1 here, 0 for
                        // "报事处理", 2 for "报事完结", 3 for "报事查询". The other entries leave it
                        // unchanged.
                        AppConstants.counterA = 1;
                        break;
                    case "报事处理":
                        activity.start(MyWorkOrderActivity.class);
                        AppConstants.counterA = 0;
                        break;
                    case "报事完结":
                        activity.start(OrderCloseActivity.class);
                        AppConstants.counterA = 2;
                        break;
                    case "报事查询":
                        activity.start(OrderQueryActivity.class);
                        AppConstants.counterA = 3;
                        break;
                    case "当日待办":
                        activity.start(WorkBenchActivity.class);
                        break;
                    case "报事审批":
                        activity.start(ExamineListActivity.class);
                        break;
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvMenuIcon)
        ImageView mIvMenuIcon;
        @BindView(R.id.mTvMenu)
        TextView mTvMenu;
        @BindView(R.id.mRoundLayout)
        RoundRelativeLayout mRoundLayout;
        @BindView(R.id.mView)
        View mView;
        @BindView(R.id.mUnRead)
        TextView mUnRead;

        /**
         * ButterKnife.bind fills the annotated fields from item_menu_layout. All five ids must
         * exist in that layout.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
