/*
 * Bundles a page of orders with a block of totals. collectData holds counts and amounts as
 * strings, and orders holds paging numbers plus the page's OrderListV2Resp entries. Both nested
 * types are inner (non-static) classes, so creating one with new needs an enclosing instance, for
 * example outer.new Order(). There is no logic, and every value is returned as it was set.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class OrderTotalV2Resp {
	private CollectData collectData;
	private Order orders;

	/**
	 * Counts and amounts are all strings, so totals such as successCount plus failedCount are
	 * neither computed nor checked here.
	 */
	public class CollectData {
		private String amountCount;
		private String amountCountY;
		private String doAccountCount;
		private String failedAmount;
		private String failedAmountY;
		private String failedCount;
		private String successAmount;
		private String successAmountY;
		private String successCount;

		public String getAmountCount() {
			return this.amountCount;
		}

		public String getAmountCountY() {
			return this.amountCountY;
		}

		public String getDoAccountCount() {
			return this.doAccountCount;
		}

		public String getFailedAmount() {
			return this.failedAmount;
		}

		public String getFailedAmountY() {
			return this.failedAmountY;
		}

		public String getFailedCount() {
			return this.failedCount;
		}

		public String getSuccessAmount() {
			return this.successAmount;
		}

		public String getSuccessAmountY() {
			return this.successAmountY;
		}

		public String getSuccessCount() {
			return this.successCount;
		}

		public void setAmountCount(String amountCount) {
			this.amountCount = amountCount;
		}

		public void setAmountCountY(String amountCountY) {
			this.amountCountY = amountCountY;
		}

		public void setDoAccountCount(String doAccountCount) {
			this.doAccountCount = doAccountCount;
		}

		public void setFailedAmount(String failedAmount) {
			this.failedAmount = failedAmount;
		}

		public void setFailedAmountY(String failedAmountY) {
			this.failedAmountY = failedAmountY;
		}

		public void setFailedCount(String failedCount) {
			this.failedCount = failedCount;
		}

		public void setSuccessAmount(String successAmount) {
			this.successAmount = successAmount;
		}

		public void setSuccessAmountY(String successAmountY) {
			this.successAmountY = successAmountY;
		}

		public void setSuccessCount(String successCount) {
			this.successCount = successCount;
		}
	}

	/**
	 * Paging block: currentIndex, pageSize and totalCount are ints that default to 0. pageData is
	 * not checked against pageSize or totalCount.
	 */
	public class Order{
		private int currentIndex;
		/**
		 * Stored and returned by reference, and null until set.
		 */
		private List<OrderListV2Resp> pageData;
		private int pageSize;
		private int totalCount;

		public int getCurrentIndex() {
			return this.currentIndex;
		}

		public List<OrderListV2Resp> getPageData() {
			return this.pageData;
		}

		public int getPageSize() {
			return this.pageSize;
		}

		public int getTotalCount() {
			return this.totalCount;
		}

		public void setCurrentIndex(int currentIndex) {
			this.currentIndex = currentIndex;
		}

		public void setPageData(List<OrderListV2Resp> pageData) {
			this.pageData = pageData;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}
	}

	public CollectData getCollectData() {
		return collectData;
	}

	/**
	 * The accessor name is plural, but it returns a single Order, which itself carries the list of
	 * entries.
	 */
	public Order getOrders() {
		return orders;
	}

	public void setCollectData(CollectData collectData) {
		this.collectData = collectData;
	}

	public void setOrders(Order orders) {
		this.orders = orders;
	}
}
