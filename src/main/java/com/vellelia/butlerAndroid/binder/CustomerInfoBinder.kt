/*
 * A multitype ItemViewBinder that shows one customer's profile as a card of labelled rows in a
 * RecyclerView, with two tappable links that open rename and category dialogs. onCreateViewHolder
 * inflates the layout, and ViewHolder looks up each text view once; onBindViewHolder then builds
 * every row as "label:  #value" and hands it to setLabelText, which draws the label gray and the
 * value black. Both dialogs are created on first use and reused for every item afterwards. The
 * category dialog gets whatever customerTypes and customerLevels hold when it is opened, and
 * dismissDialog lets the host close either dialog by a numeric code.
 */
package com.vellelia.butlerAndroid.binder

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.butlerAndroid.R
import com.vellelia.butlerAndroid.mvp.model.resp.CustomerInfoResp
import com.vellelia.butlerAndroid.util.DateUtils2
import com.vellelia.butlerAndroid.util.SpannableBuilder
import com.vellelia.butlerAndroid.util.StringUtils
import com.veltalin.compontent_widget.dialog.CustomerTypeDialog
import com.veltalin.compontent_widget.dialog.RenameDialog
import com.veltalin.compontent_widget.model.CustomerLevelType
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import me.drakeet.multitype.ItemViewBinder

class CustomerInfoBinder(val mContext: RxAppCompatActivity) :
    ItemViewBinder<CustomerInfoResp, CustomerInfoBinder.ViewHolder>() {

    /**
     * Created on the first tap of the category link and kept for the binder's lifetime, so every
     * row shares this one instance.
     */
    var typeDialog: CustomerTypeDialog? = null
    /**
     * Shared by all rows like typeDialog; each open overwrites the name it shows with the tapped
     * item's name.
     */
    private var renameDialog: RenameDialog? = null
    /**
     * Null until replaceCustomerTypes is called; the current value is handed to the category
     * dialog each time it opens.
     */
    var customerTypes: List<CustomerLevelType>? = null
    var customerLevels: List<CustomerLevelType>? = null

    /**
     * Styles, sizes and colors the whole string as one span; Color.parseColor throws
     * IllegalArgumentException if the hex string is malformed.
     */
    private fun setColoredText(v: AppCompatTextView, content: String, hex: String, textStyle: Int) {
        v.text = SpannableBuilder(content).setStyle(textStyle, 0, content.length).setTextSize(15, true, 0, content.length).setForegroundColor(Color.parseColor(hex), 0, content.length).build()
    }


    // The "#" marks where the value begins; the label part before it is drawn in gray
    private fun setLabelText(v: AppCompatTextView, content: String, start: Int) {
        // The index is taken before the replacement. The five spaces start where "#" was, so the
        // black span covers the padding and the value. For "客户姓名:  #张三", "#" is at index 7, and
        // start=5 grays only "客户姓名:".
        val position = content.indexOf("#")
        // Every "#" is replaced, including any inside the value text.
        val str = content.replace("#", "     ")
        v.text = SpannableBuilder(str)
            .setStyle(Typeface.NORMAL, 0, start)
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.ui_text_gray9), 0, start)
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.ui_text_black), position, str.length)
            .build()

    }

    private fun showTypeDialog(item: CustomerInfoResp) {
        if (typeDialog == null) {
            typeDialog = CustomerTypeDialog(mContext, 0)
        }
        // The current item's fields are pushed in on every open, so the reused dialog always
        // reflects the row that was tapped.
        typeDialog?.setCustomerInfo(
            item.custName, item.custTypeID, item.custLevel,
            item.custType, item.newCustLevelName, item.newCustTypeName,
            customerLevels, customerTypes
        )
        typeDialog?.show()
    }

    private fun showRenameDialog(item: CustomerInfoResp) {
        if (renameDialog == null)
            renameDialog = RenameDialog(mContext, 0)
        renameDialog?.setCustomerName(item.custName)
        renameDialog?.show()
    }

    /**
     * Code 1 closes the rename dialog and 2 the category dialog; any other value does nothing, as
     * does a dialog that was never created.
     */
    fun dismissDialog(type: Number) {
        if (type == 1) {
            renameDialog?.dismiss()
        } else if (type == 2) {
            typeDialog?.dismiss()
        }
    }

    /**
     * Callers must be on API 23 or later to bind through this method.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: ViewHolder, item: CustomerInfoResp) {
        setLabelText(holder.userNameTv, "客户姓名:  #" + StringUtils.formatText(item.custName ?: ""), 5)
        // Visibility is set on every bind because recycled holders may carry state from an earlier
        // item.
        holder.typeChangeTv.visibility = View.VISIBLE
        setColoredText(holder.userNameChangeTv, "客户更名", "#3366FE", Typeface.NORMAL)
        setColoredText(holder.typeChangeTv, "类别修改", "#3366FE", Typeface.NORMAL)
        // Listeners are replaced on each bind and capture this item, so a recycled row opens the
        // dialog for the customer it now shows.
        holder.userNameChangeTv.setOnClickListener {
            showRenameDialog(item)
        }
        holder.typeChangeTv.setOnClickListener {
            showTypeDialog(item)
        }


        // levelTv carries the type name under the 客户分类 label, and typeTv carries the level name
        // under 客户分级.
        setLabelText(
            holder.levelTv,
            "客户分类:  #" + StringUtils.formatText(item.newCustTypeName ?: ""),
            5
        )
        setLabelText(
            holder.typeTv,
            "客户分级:  #" + StringUtils.formatText(item.newCustLevelName ?: ""),
            5
        )
        setLabelText(holder.sexTv, "性　　别:  #" + StringUtils.formatText(item.sex ?: ""), 5)
        setLabelText(holder.nationalityTv, "国　　籍:  #" + StringUtils.formatText(item.nationality ?: ""), 5)
        setLabelText(holder.cardTv, "证件类型:  #" + StringUtils.formatText(item.paperName ?: ""), 5)
        setLabelText(holder.cardNumberTv, "证件号码:  #" + StringUtils.formatText(item.paperCode ?: ""), 5)
        // The birthday is converted from yyyy-MM-dd into the yyyy年MM月dd日 form before formatting,
        // with an empty string when it is null.
        setLabelText(
            holder.birthDayTv,
            "出生日期:  #" + StringUtils.formatText(
                DateUtils2.reformatDate(
                    item.birthday ?: "", "yyyy-MM-dd", "yyyy年MM月dd日"
                )
            ),
            5
        )
        setLabelText(holder.workUnitsTv, "工作单位:  #" + StringUtils.formatText(item.workUnit ?: ""), 5)
        setLabelText(holder.professionTv, "职　　业:  #" + StringUtils.formatText(item.job ?: ""), 5)
        setLabelText(holder.telPhoneTv, "固定电话:  #" + StringUtils.formatText(item.fixedTel ?: ""), 5)
        setLabelText(holder.phoneNumberTv, "移动电话:  #" + StringUtils.formatText(item.mobilePhone ?: ""), 5)
        setLabelText(holder.bindPhoneTv, "绑定手机:  #" + StringUtils.formatText(item.linkmanTel ?: ""), 5)
        holder.bindPhoneTv.visibility = View.VISIBLE

        setLabelText(holder.addressTv, "联系地址:  #" + StringUtils.formatText(item.address ?: ""), 5)
        setLabelText(holder.postNumberTv, "邮政编码:  #" + StringUtils.formatText(item.postCode ?: ""), 5)
        // This label has padding spaces inside it: 收, two spaces, 件, two spaces, 人 and the colon
        // make 8 characters, so the gray span needs start=8 instead of 5.
        setLabelText(holder.receiverTv, "收  件  人:  #" + StringUtils.formatText(item.recipient ?: ""), 8)

        // Interests are joined with commas and no trailing comma, for example ["a","b","c"]
        // becomes "a,b,c". A null or empty list shows "--" instead, and these values skip
        // StringUtils.formatText.
        var likeStr = "兴趣爱好:  #"
        if (item.interests != null && item.interests!!.isNotEmpty()) {
            for (i in 0..item.interests!!.size - 1) {
                likeStr += if (i < item.interests!!.size - 1) "${item.interests!![i]}," else item.interests!![i]
            }
        } else {
            likeStr = "兴趣爱好:  #--"
        }

        setLabelText(holder.likeTv, likeStr, 5)
        setLabelText(holder.remarksTv, "备　　注:  #" + StringUtils.formatText(item.memo ?: ""), 5)
    }

    /**
     * The view is inflated from mContext rather than the supplied inflater. attachToRoot is false
     * because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = LayoutInflater.from(mContext)
            .inflate(R.layout.item_customer_info_binder, parent, false)
        return ViewHolder(root)
    }


    /**
     * The new list only reaches the category dialog on its next open, because showTypeDialog is
     * the only place that passes it in.
     */
    fun replaceCustomerTypes(e: List<CustomerLevelType>?) {
        this.customerTypes = e
    }

    /**
     * Same as replaceCustomerTypes, for the levels list.
     */
    fun replaceCustomerLevels(f: List<CustomerLevelType>?) {
        this.customerLevels = f
    }

    /**
     * Every view is looked up once when the holder is created, so binding never calls
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val userNameTv: AppCompatTextView =
            itemView.findViewById(R.id.userNameTv)        //客户姓名
        val levelTv: AppCompatTextView = itemView.findViewById(R.id.levelTv)                 //客户分类
        val typeTv: AppCompatTextView = itemView.findViewById(R.id.typeTv)              //客户分级
        val sexTv: AppCompatTextView = itemView.findViewById(R.id.sexTv)                //性别
        val nationalityTv: AppCompatTextView =
            itemView.findViewById(R.id.nationalityTv)       //国籍
        val cardTv: AppCompatTextView = itemView.findViewById(R.id.cardTv)                  //证件类型
        val cardNumberTv: AppCompatTextView =
            itemView.findViewById(R.id.cardNumberTv)      //证件号码
        val birthDayTv: AppCompatTextView = itemView.findViewById(R.id.birthDayTv)          //出生日期
        val workUnitsTv: AppCompatTextView =
            itemView.findViewById(R.id.workUnitsTv)        //工作单位
        val professionTv: AppCompatTextView =
            itemView.findViewById(R.id.professionTv)       //职业
        val telPhoneTv: AppCompatTextView = itemView.findViewById(R.id.telPhoneTv)          //固定电话
        val phoneNumberTv: AppCompatTextView =
            itemView.findViewById(R.id.phoneNumberTv)      //移动电话
        val addressTv: AppCompatTextView = itemView.findViewById(R.id.addressTv)            //联系地址
        val postNumberTv: AppCompatTextView =
            itemView.findViewById(R.id.postNumberTv)       //邮政编码
        val receiverTv: AppCompatTextView = itemView.findViewById(R.id.receiverTv)          //收件人
        val likeTv: AppCompatTextView = itemView.findViewById(R.id.likeTv)                  //兴趣爱好
        val remarksTv: AppCompatTextView =
            itemView.findViewById(R.id.remarksTv)          //备注
        val userNameChangeTv: AppCompatTextView =
            itemView.findViewById(R.id.userNameChangeTv)   //客户更名
        val typeChangeTv: AppCompatTextView =
            itemView.findViewById(R.id.typeChangeTv)       //客户类别修改
        val bindPhoneTv: AppCompatTextView =
            itemView.findViewById(R.id.bindPhoneTv)         //绑定手机


    }
}
