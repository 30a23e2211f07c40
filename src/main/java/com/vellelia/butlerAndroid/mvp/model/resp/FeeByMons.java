/*
 * Holds one month's fee summary: total amounts as strings, the month, and a list of Fee entries,
 * each describing a single payment. Amounts and times are all kept as text, so any arithmetic or
 * date handling happens outside these classes. The list and its entries are plain mutable objects
 * with no checks.
 */
package com.vellelia.butlerAndroid.mvp.model.resp;

import java.util.List;

public class FeeByMons {

    /**
     * "feesTotalAmount": "缴费总额",
     * "feesTotalAmountY": "缴费总额-元",
     * "receivableMonth": "缴费年月",
     */

    private String feesTotalAmount;
    /**
     * The two totals sit side by side as strings; nothing here keeps them consistent with each
     * other or with the amounts in fees.
     */
    private String feesTotalAmountY;
    /**
     * Each Fee also carries a receivableMonth; the two are separate values with no link between
     * them.
     */
    private String receivableMonth;

    /**
     * feeAmount: "款项金额"
     * feeAmountY: "款项金额-元"
     * feeCode: "款项编码"
     * feeName: "款项名称"
     * houseOwnerId: "户主Id"
     * houseOwnerMobile: "户主电话"
     * houseOwnerName: "户主名称"
     * orderCode: "订单编号"
     * payTime: "缴费时间"
     * payUserId: "缴费人员Id"
     * payUserMobile: "缴费人员电话"
     * payUserName: "缴费人员名称"
     * receivableMonth: "缴费年月"
     */
    private List<Fee> fees;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until setFees runs.
     */
    public List<Fee> getFees() {
        return fees;
    }

    public String getFeesTotalAmount() {
        return feesTotalAmount;
    }

    public String getFeesTotalAmountY() {
        return feesTotalAmountY;
    }

    public String getReceivableMonth() {
        return receivableMonth;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * appear here.
     */
    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    public void setFeesTotalAmount(String feesTotalAmount) {
        this.feesTotalAmount = feesTotalAmount;
    }

    public void setFeesTotalAmountY(String feesTotalAmountY) {
        this.feesTotalAmountY = feesTotalAmountY;
    }

    public void setReceivableMonth(String receivableMonth) {
        this.receivableMonth = receivableMonth;
    }

    /**
     * Non-static inner class: each Fee holds a hidden reference to an enclosing FeeByMons, and
     * code outside this class needs an outer instance to create one, as in feeByMons.new Fee().
     */
    public class Fee {
        /**
         * "款项金额"
         */
        private String feeAmount;
        /**
         * "款项金额-元"
         */
        private String feeAmountY;
        /**
         * "款项编码"
         */
        private String feeCode;
        /**
         * "款项名称"
         */
        private String feeName;
        /**
         * "户主Id"
         */
        private String houseOwnerId;
        /**
         * "户主电话"
         */
        private String houseOwnerMobile;
        /**
         * "户主名称"
         */
        private String houseOwnerName;
        /**
         * "订单编号"
         */
        private String orderCode;
        /**
         * "缴费时间"
         */
        private String payTime;
        /**
         * "缴费人员Id"
         */
        private String payUserId;
        /**
         * "缴费人员电话"
         */
        private String payUserMobile;
        /**
         * "缴费人员名称"
         */
        private String payUserName;
        /**
         * "缴费年月"
         */
        private String receivableMonth;

        /**
         * The accessors below return and store values unchanged, and every field is null until its
         * setter runs.
         */
        public String getFeeAmount() {
            return feeAmount;
        }

        public String getFeeAmountY() {
            return feeAmountY;
        }

        public String getFeeCode() {
            return feeCode;
        }

        public String getFeeName() {
            return feeName;
        }

        public String getHouseOwnerId() {
            return houseOwnerId;
        }

        public String getHouseOwnerMobile() {
            return houseOwnerMobile;
        }

        public String getHouseOwnerName() {
            return houseOwnerName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayUserId() {
            return payUserId;
        }

        public String getPayUserMobile() {
            return payUserMobile;
        }

        public String getPayUserName() {
            return payUserName;
        }

        /**
         * Set independently of the receivableMonth on the enclosing object, so the two can differ.
         */
        public String getReceivableMonth() {
            return receivableMonth;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public void setFeeAmountY(String feeAmountY) {
            this.feeAmountY = feeAmountY;
        }

        public void setFeeCode(String feeCode) {
            this.feeCode = feeCode;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setHouseOwnerId(String houseOwnerId) {
            this.houseOwnerId = houseOwnerId;
        }

        public void setHouseOwnerMobile(String houseOwnerMobile) {
            this.houseOwnerMobile = houseOwnerMobile;
        }

        public void setHouseOwnerName(String houseOwnerName) {
            this.houseOwnerName = houseOwnerName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayUserId(String payUserId) {
            this.payUserId = payUserId;
        }

        public void setPayUserMobile(String payUserMobile) {
            this.payUserMobile = payUserMobile;
        }

        public void setPayUserName(String payUserName) {
            this.payUserName = payUserName;
        }

        public void setReceivableMonth(String receivableMonth) {
            this.receivableMonth = receivableMonth;
        }


    }
}
