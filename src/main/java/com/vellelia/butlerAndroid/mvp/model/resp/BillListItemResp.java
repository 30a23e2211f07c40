/*
 * Holds one bill order as listed: order and receipt numbers, owner, room and contact, amounts,
 * posting status and time, reminder count, creator and line items. It only stores values. Amounts
 * and times are kept as strings, and nothing here parses or totals them or checks them against the
 * items.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.ArrayList;

public class BillListItemResp {

	private String orderNo;// 订单编号
	/**
	 * Same field name as BillDetailResp.billType, but the two are set independently.
	 */
	private int billType;// 账单类型
	private String receiptNo;// 账单编号
	private String propertyOwnerID;// 业主编号
	private String propertyOwnerName;// 业主名称
	/**
	 * Integer status code; its meanings are not defined in this class.
	 */
	private int bookEntryStatus;// 入账状态
	/**
	 * Stored as a string in whatever format it was received; no date parsing happens here.
	 */
	private String bookEntryTime;// 入账时间
	private String roomID;// 房间ID
	private String roomName;// 房间名称
	private String contacts;// 联系人姓名
	private String contactsMobile;// 联系人电话
	private String orderAmount;// 订单金额
	private String orderPayAmount;// 已缴金额
	/**
	 * Plain counter as received; no method here increments it.
	 */
	private int smsTimes;// 短信催缴次数
	private String orderCreatorName;// 开单人
	/**
	 * Each BillDetailResp may carry its own subList, so the items can form a tree two or more
	 * levels deep. getItems returns this same list object.
	 */
	private ArrayList<BillDetailResp> items;// 账单详情列表

	public int getBillType() {
		return billType;
	}

	public int getBookEntryStatus() {
		return bookEntryStatus;
	}

	public String getBookEntryTime() {
		return bookEntryTime;
	}

	public String getContacts() {
		return contacts;
	}

	public String getContactsMobile() {
		return contactsMobile;
	}

	public ArrayList<BillDetailResp> getItems() {
		return items;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public String getOrderCreatorName() {
		return orderCreatorName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderPayAmount() {
		return orderPayAmount;
	}

	public String getPropertyOwnerID() {
		return propertyOwnerID;
	}

	public String getPropertyOwnerName() {
		return propertyOwnerName;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public String getRoomID() {
		return roomID;
	}

	public String getRoomName() {
		return roomName;
	}

	public int getSmsTimes() {
		return smsTimes;
	}

	public void setBillType(int billType) {
		this.billType = billType;
	}

	public void setBookEntryStatus(int bookEntryStatus) {
		this.bookEntryStatus = bookEntryStatus;
	}

	public void setBookEntryTime(String bookEntryTime) {
		this.bookEntryTime = bookEntryTime;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setContactsMobile(String contactsMobile) {
		this.contactsMobile = contactsMobile;
	}

	public void setItems(ArrayList<BillDetailResp> items) {
		this.items = items;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderCreatorName(String orderCreatorName) {
		this.orderCreatorName = orderCreatorName;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderPayAmount(String orderPayAmount) {
		this.orderPayAmount = orderPayAmount;
	}

	public void setPropertyOwnerID(String propertyOwnerID) {
		this.propertyOwnerID = propertyOwnerID;
	}

	public void setPropertyOwnerName(String propertyOwnerName) {
		this.propertyOwnerName = propertyOwnerName;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public void setRoomID(String roomID) {
		this.roomID = roomID;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public void setSmsTimes(int smsTimes) {
		this.smsTimes = smsTimes;
	}
}
