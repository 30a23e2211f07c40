/*
 * Holds payment statistics as strings: unpaid and paid amounts and counts, plus overall totals. It
 * has no logic beyond getters and setters.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class BillStatisticResp {
	private String failAmount;// 未缴金额
	private String failNum;// 未缴笔数
	private String successAmount;// 已缴金额
	private String successNum;// 已缴笔数
	/**
	 * The total amount and count are stored as given; the class does not derive them from the paid
	 * and unpaid pairs.
	 */
	private String totalAmount;
	private String totalNum;

	public String getFailAmount() {
		return failAmount;
	}

	public String getFailNum() {
		return failNum;
	}

	public String getSuccessAmount() {
		return successAmount;
	}

	public String getSuccessNum() {
		return successNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setFailAmount(String failAmount) {
		this.failAmount = failAmount;
	}

	public void setFailNum(String failNum) {
		this.failNum = failNum;
	}

	public void setSuccessAmount(String successAmount) {
		this.successAmount = successAmount;
	}

	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}
}
