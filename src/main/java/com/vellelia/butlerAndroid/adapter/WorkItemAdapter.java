package com.vellelia.butlerAndroid.adapter;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.mvp.model.resp.WorkMenuResp;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.ui.activity.customer.CustomerManagerIndexActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilemeterreading.MeterReadingActivity;
import com.vellelia.butlerAndroid.ui.activity.mobilepost.MobilePostActivity;
import com.vellelia.butlerAndroid.ui.activity.temporary.TemporaryIndexActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.ImageLoader;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.CaptureActivity;
import com.veltalin.compontent_widget.RoundRelativeLayout.RoundRelativeLayout;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Menu grid built from the given list. A tap routes by menu code, and codes with no case fall to
 * openMenuUrl.
 */
public class WorkItemAdapter extends RecyclerView.Adapter<WorkItemAdapter.ViewHolder> {

    private BaseActivity activity;
    private List<WorkMenuResp> menus;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after a notify
     * call.
     */
    public WorkItemAdapter(BaseActivity activity, List<WorkMenuResp> menus) {
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ImageLoader.getInstance().displayImage(menus.get(position).getIcon(), activity, holder.mIvMenuIcon, R.mipmap.ic_more);
        // A non-empty color goes through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse. An empty color falls back to colorPrimary.
        if (StringUtils.isNotEmpty(menus.get(position).getColor())) {
            holder.mRoundLayout.setBackgroundColor(Color.parseColor(menus.get(position).getColor()));
        } else {
            holder.mRoundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
        holder.mTvMenu.setText(menus.get(position).getName());
        // Any auth_flag other than 1 means no access. mView is shown as a marker here, and a tap
        // only shows a toast.
        if (menus.get(position).getAuth_flag() != 1) {
            holder.mView.setVisibility(View.VISIBLE);
        } else {
            holder.mView.setVisibility(View.GONE);
        }


        holder.mTvMenu.setTextColor(activity.getResources().getColor(R.color.ui_text_black));


        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v) {

                if (menus.get(position).getAuth_flag() != 1) {

                    activity.showToast("抱歉，您还没有此功能权限");
                    return;
                }
                switch (menus.get(position).getCode()) {


                    case "100001":
                        try {
                            URL serviceUrl = new URL("http://tw02.service.example/TWInterface/Service/Service.ashx/");
                            Intent intent = new Intent(activity, ActiveActivity.class);
                            String url = "http://" + serviceUrl.getHost() + ((serviceUrl.getPort() > 0) ? (":" + serviceUrl.getPort()) : "") + "/MobilePropertyNew/Web/OaAuditPages/OAAuditList.aspx?CorpID=1000&LoginCode=" + SharedPrefUtils.getString("USER_CODE") + "&CommID=" + SharedPrefUtils.getString("COMMID") + "&Url=" + "http://crm.service.example" + "/HM/M_Main/HC/Service.ashx";
                            intent.putExtra("url", url);
                            intent.putExtra("title", "财务审批");
                            activity.start(intent);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }


                        break;
                    case "100002":
                        activity.start(CustomerManagerIndexActivity.class);
                        break;
                    case "100003":
                        Intent intent = new Intent(activity, PublicWebActivity.class);
                        // Appends the logged-in user's F_Id as userId to the menu URL.
                        intent.putExtra("url", menus.get(position).getUrl() + "?userId=" + UserDao.getByLoginState(true).getF_Id());
                        activity.start(intent);
                        break;
                    case "100012":
                        // Needs a selected project. An empty COMMID or a COMMID of "0" shows a
                        // toast and opens nothing.
                        if (StringUtils.isEmpty(SharedPrefUtils.getString("COMMID")) || SharedPrefUtils.getString("COMMID").equals("0")) {
                            activity.showToast("请先选择项目");
                        } else {
                            Intent intent1 = new Intent(activity, PublicWebActivity.class);
                            intent1.putExtra("url", menus.get(position).getUrl() + "?CommID=" + SharedPrefUtils.getString("COMMID") + "&CommName=" + SharedPrefUtils.getString("COMNAME"));
                            intent1.putExtra("showTitle", 0);
                            activity.start(intent1);
                        }
                        break;
                    case "990329":
                        activity.start(MeterReadingActivity.class);
                        break;
                    case "990301":
                        activity.start(MobilePostActivity.class);
                        break;
                    case "990408":
                        Intent intent2 = new Intent(activity, TemporaryIndexActivity.class);
                        activity.start(intent2);
                        break;
                    default:
                        openMenuUrl(position);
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * All of these must be granted before any entry handled by openMenuUrl opens.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Opens entries that have no fixed code. If any permission is missing, all of them are
     * requested with request code 1 and nothing opens, so the user must tap again after granting.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openMenuUrl(int position) {
        //Check permission
        boolean hasPermissions = true;
        for (String per : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(activity, per);
            // -1 is PackageManager.PERMISSION_DENIED. The first denied permission ends the check.
            if (hasPermission == -1) {
                hasPermissions = false;
                break;
            }
        }
        if (!hasPermissions) {
            activity.requestPermissions(permissions, 1);
        } else {
            String menus_url = menus.get(position).getUrl();
            // A null or empty URL does nothing.
            if (StringUtils.isNotEmpty(menus_url)) {
                if (menus_url.endsWith("/signIn")) {
                    // For URLs ending in "/signIn", the whole menu item is saved as JSON under
                    // "url_data" before the scanner starts with request code 22.
                    SharedPrefUtils.putString("url_data", new Gson().toJson(menus.get(position)));

                    Intent intent1 = new Intent(activity, CaptureActivity.class);
                    activity.startActivityForResult(intent1, 22);
                } else {
                    Intent intent = new Intent(activity, PublicWebActivity.class);
                    intent.putExtra("type", "radish");
                    // preurl is used when it is non-empty. Otherwise the plain url is used.
                    if (StringUtils.isNotEmpty(menus.get(position).getPreurl())) {
                        intent.putExtra("url", menus.get(position).getPreurl());
                    } else {
                        intent.putExtra("url", menus.get(position).getUrl());
                    }
                    intent.putExtra("showTitle", menus.get(position).getTitle());
                    activity.start(intent);
                }
            }
        }
    }
}
