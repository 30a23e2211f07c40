/*
 * Holds one entry of a paged order list, the element type of OrderTotalV2Resp.Order.pageData, with
 * plain getters and setters and no logic. It carries more name and location fields than
 * OrderListResp, all strings that stay null until set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

public class OrderListV2Resp {
	private String address;
	private String buildingName;
	private String commName;
	private String doType;
	private String houseOwnerName;
	private String orderCode;
	/**
	 * orderState is the only primitive field. It reads 0 when never set, while every other field
	 * reads null.
	 */
	private int orderState;
	private String orderStateDesc;
	/**
	 * orderUserName and payUserName are independent fields, and nothing here copies one into the
	 * other.
	 */
	private String orderUserName;
	private String payTime;
	private String payUserName;
	private String roomName;
	/**
	 * The amount is text, stored and returned unchanged, so any numeric use has to parse it.
	 */
	private String totalAmountY;

	public String getAddress() {
		return this.address;
	}

	public String getBuildingName() {
		return this.buildingName;
	}

	public String getCommName() {
		return this.commName;
	}

	public String getDoType() {
		return this.doType;
	}

	public String getHouseOwnerName() {
		return this.houseOwnerName;
	}

	public String getOrderCode() {
		return this.orderCode;
	}

	public int getOrderState() {
		return this.orderState;
	}

	public String getOrderStateDesc() {
		return this.orderStateDesc;
	}

	public String getOrderUserName() {
		return this.orderUserName;
	}

	public String getPayTime() {
		return this.payTime;
	}

	public String getPayUserName() {
		return this.payUserName;
	}

	public String getRoomName() {
		return this.roomName;
	}

	public String getTotalAmountY() {
		return this.totalAmountY;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setCommName(String commName) {
		this.commName = commName;
	}

	public void setDoType(String doType) {
		this.doType = doType;
	}

	public void setHouseOwnerName(String houseOwnerName) {
		this.houseOwnerName = houseOwnerName;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}

	public void setOrderStateDesc(String orderStateDesc) {
		this.orderStateDesc = orderStateDesc;
	}

	public void setOrderUserName(String orderUserName) {
		this.orderUserName = orderUserName;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPayUserName(String payUserName) {
		this.payUserName = payUserName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public void setTotalAmountY(String totalAmountY) {
		this.totalAmountY = totalAmountY;
	}
}
