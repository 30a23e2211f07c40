/*
 * Carries one bill line: subject code and name, the amounts due, discounted, late fee and paid,
 * the month, display and late flags, and an optional list of child lines of the same type, so the
 * data forms a tree. Amounts stay strings and are never parsed here.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import com.veltalin.compontent_sdk.util.StringUtil;

import java.util.ArrayList;

public class BillDetailResp {
	private String accountCode;// 科目代码
	private String accountName;// 科目名称
	private String amount;// 应缴金额
	private String disaccountAmount;// 优惠金额
	private String lateFeeAmount;// 滞纳金
	private String payAmount;// 实缴金额
	private String billMonth;// 月份
	/**
	 * Stored as an int code rather than a boolean; the values it can take are not defined in this
	 * class.
	 */
	private int showAmount;// 是否显示
	private boolean late;

	public String getAccountCode() {
		return accountCode;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAmount() {
		return amount;
	}

	public String getBillMonth() {
		// Substitutes "" when StringUtil.isEmpty treats the stored month as empty; any other value
		// is returned unchanged.
		if (StringUtil.isEmpty(billMonth)) {
			return "";
		}
		return billMonth;
	}

	private int billType;

	public int getBillType() {
		return billType;
	}

	/**
	 * Child lines of the same type, and each may hold its own subList. The getter hands out this
	 * same list object, so edits made through it change this record.
	 */
	private ArrayList<BillDetailResp> subList;

	public ArrayList<BillDetailResp> getSubList() {
		return subList;
	}

	public String getDisaccountAmount() {
		return disaccountAmount;
	}

	public String getLateFeeAmount() {
		return lateFeeAmount;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public int getShowAmount() {
		return showAmount;
	}

	public boolean isLate() {
		return late;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public void setBillType(int billType) {
		this.billType = billType;
	}

	public void setDisaccountAmount(String disaccountAmount) {
		this.disaccountAmount = disaccountAmount;
	}

	public void setLate(boolean late) {
		this.late = late;
	}

	public void setLateFeeAmount(String lateFeeAmount) {
		this.lateFeeAmount = lateFeeAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setShowAmount(int showAmount) {
		this.showAmount = showAmount;
	}

	public void setSubList(ArrayList<BillDetailResp> subList) {
		this.subList = subList;
	}
}
