/*
 * Builds the pages of a home banner from string maps, in one of two forms chosen by the map's
 * "type" entry. A "banner" map carries a JSON string that is parsed into four instance fields;
 * these drive the image and a click that opens either a web page or an activity named by class.
 * Any other map becomes a dashboard card. Each entry other than "type" and "KBName" becomes a
 * number cell, and a click opens a dashboard page picked by the type code, using organisation and
 * project ids read from shared preferences. The parsed fields are shared by every view this one
 * holder creates.
 */
package com.vellelia.butlerAndroid.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.dao.UserDao;
import com.vellelia.butlerAndroid.ui.activity.PublicWebActivity;
import com.vellelia.butlerAndroid.ui.activity.active.ActiveActivity;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.vellelia.butlerAndroid.util.ToastUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_widget.ImageLinesView;
import com.veltalin.compontent_sdk.util.IntentUtil;
import com.ms.banner.holder.BannerViewHolder;

import engine.ImageEngineProvider;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBannerHolder implements BannerViewHolder<Map<String,String>> {
    /**
     * These four fields are written on each parse and read later, when a click happens, so they
     * hold the values from the most recent banner that parsed.
     */
    private String bannerType="";
    private String imagePath="";
    private String directType="";
    private String redirectUri="";
    
    private BaseActivity activity;
    
    public HomeBannerHolder(BaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public View createView(final Context context, int position, final Map<String,String> data) {
        final View view;
        // The map must contain "type"; if it is missing, the equals call fails on null.
        if (data.get("type").equals("banner")){
            view = LayoutInflater.from(context).inflate(R.layout.item_banner2_layout, null);
            ImageView mIvBanner = view.findViewById(R.id.mIvBanner);
            String bannerResult = data.get("bannerResult");
            // With no JSON, the image loads from whatever imagePath an earlier banner left, which
            // starts as an empty string, and no click handler is attached.
            if(StringUtils.isEmpty(bannerResult)){
                ImageEngineProvider.getEngine().loadImage(activity,imagePath, mIvBanner);
            }else {
                JSONObject json = null;
                try {
                    json = new JSONObject(bannerResult);
                    bannerType=json.getString("type");
                    imagePath=json.getString("path");
                    directType=json.getString("directType");
                    // JSONObject.getString throws when a key is missing, so if any one of the four
                    // keys is absent, all four fields are reset to empty in the catch below.
                    redirectUri=json.getString("redirectUri");
                } catch (JSONException e) {
                    e.printStackTrace();
                    bannerType="";
                    imagePath="";
                    directType="";
                    redirectUri="";
                }
                
                ImageEngineProvider.getEngine().loadImage(activity,imagePath, mIvBanner);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "h5" opens the redirect in PublicWebActivity with showTitle 0. "native"
                        // treats redirectUri as a fully qualified activity class name. Any other
                        // directType makes the click do nothing.
                        if("h5".equals(directType)){
                            Intent intent = new Intent(activity, PublicWebActivity.class);
                            intent.putExtra("url", redirectUri);
                            intent.putExtra("showTitle",0);
                            activity.start(intent);
                        }else if("native".equals(directType)){
                            Class clazz = null;
                            try {
                                // If the class cannot be found, a toast shows the unresolved name
                                // and no activity starts.
                                clazz = Class.forName(redirectUri);
                                Intent intent = new Intent(context, clazz);
                                IntentUtil.prepare(intent);
                                activity.start(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                ToastUtils.showToast("页面未找到:"+redirectUri);
                            }
                        }
                    }
                });
            }
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_banner_layout, null);
            ImageView mIvIcon = view.findViewById(R.id.mIvIcon);
            TextView mTvName = view.findViewById(R.id.mTvName);
            ImageLinesView mKbItem = view.findViewById(R.id.mKbItem);
            mKbItem.setSingleHeight(2);
            // Counts only the cells that are added. The divider of every third cell (index 3, 6, 9
            // and so on) is hidden, so the last cell in each group of three has no trailing line.
            int index=0;
            // Cells appear in the map's own iteration order.
            for (Map.Entry<String, String> entry : data.entrySet()){
                if (!entry.getKey().equals("type") && !entry.getKey().equals("KBName")) {
                    index++;
                    final View viewB = LayoutInflater.from(context).inflate(R.layout.item_kb_layout,mKbItem,false);
                    TextView mTvNum = viewB.findViewById(R.id.mTvNum);
                    TextView mTvName2 = viewB.findViewById(R.id.mTvName);
                    View mLine=viewB.findViewById(R.id.mLine);
                    if (index%3== 0){
                        mLine.setVisibility(View.GONE);
                    }
                    // Keys ending in 度 or 率 are shown as percentages: a value of 85 under such a
                    // key shows "85%", while other values show as they are.
                    if (entry.getKey().endsWith("度") || entry.getKey().endsWith("率")) {
                        mTvNum.setText(entry.getValue() + "%");
                    } else {
                        mTvNum.setText(entry.getValue().toString());
                    }
                    mTvName2.setText(entry.getKey());
                    mKbItem.addView(viewB);
                }
                
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ActiveActivity.class);
                    // Each type code from "0" to "5" opens a different dashboard page, with
                    // OrganCode and COMMID from shared preferences as query parameters. Any other
                    // code builds the intent but never starts it.
                    switch (data.get("type")){
                        case "0" :
                            intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_5.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID"));
                            activity.start(intent);
                            break;
                        case "1" :
                            intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_7.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID"));
                            activity.start(intent);
                            break;
                        case "2" :
                            intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_6.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID"));
                            activity.start(intent);
                            break;
                        case "3" :
                            intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_1.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID"));
                            activity.start(intent);
                            break;
                        case "4" :
                            // Codes "4" and "5" need a project-level COMMID. When COMMID is "0", a
                            // toast asks the user to switch to project level and nothing opens.
                            if(!SharedPrefUtils.getString("COMMID").equals("0")){
                                intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_3.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID"));
                                activity.start(intent);
                            }else {
                                ToastUtils.showToast("请切换到项目层级查看详细数据");
                            }
                            break;
                        case "5" :
                            if(!SharedPrefUtils.getString("COMMID").equals("0")){
                                // Only this page also gets the user's USER_CODE.
                                intent.putExtra("url","http://crm.example/HM/M_Main/frame/PolyPropertyAPP/H5KanBan_2.aspx?OrganCode="+SharedPrefUtils.getString("OrganCode")+"&CommID="+SharedPrefUtils.getString("COMMID")+"&UserCode="+SharedPrefUtils.getString("USER_CODE"));
                                activity.start(intent);
                            }else {
                                ToastUtils.showToast("请切换到项目层级查看详细数据");
                            }
                            break;
                    }
                }
            });
            // The card title is the logged-in user's real name followed by KBName in full-width
            // parentheses. If no user is logged in, the title keeps the layout's text.
            if (UserDao.getByLoginState(true)!=null) {
                mTvName.setText(UserDao.getByLoginState(true).getF_RealName() + "（"+data.get("KBName") + "）");
            
            }
        }
        // 返回页面布局
        return view;
    }
    
}
