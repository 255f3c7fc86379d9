/*
 * Holds the result of an order query as a list of DataEntity rows. Each row has merchant text, int
 * period and day counts, double amounts and a String next-deduct date. The outer class stores and
 * returns the list itself, and nothing filters, sorts or computes. A fresh bean returns null from
 * getData() while an empty list holds zero rows, so code that iterates the result must check for
 * null first.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * Module:查询交易，返回数据
 */
public class QueryOrderResponseBean extends BaseResponseInfo{

    /**
     * txnId : 交易Id
     * merchId : 商户id
     * merchName : 商户名称
     * merchAddress : 商户地址（简单地址）
     * merchLogo : 商户logo
     * periods : 期数
     * syPeriods : 剩余期数
     * deductDay :扣款日
     * currAmount  : 当期应还
     * nextDeductDate : 下次扣款时间
     * remainderDays : 剩余天数
     * syAmount : 剩余金额
     */

    private List<DataEntity> data;

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list, whether by the
     * caller or through getData(), are visible in both places.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One row of the list. Its fields match the same-named fields of the DataEntity in
     * OrderDetailResponseBean, but the classes are distinct and not interchangeable.
     */
    public static class DataEntity {
        /**
         * txnId : 交易Id
         * merchId : 商户id
         * merchName : 商户名称
         * merchAddress : 商户地址（简单地址）
         * merchLogo : 商户logo
         * periods : 期数
         * syPeriods : 剩余期数
         * deductDay :扣款日
         * currAmount  : 当期应还
         * nextDeductDate : 下次扣款时间
         * remainderDays : 剩余天数
         * syAmount : 剩余金额
         */

        private String txnId;
        /**
         * merchId appears here but not in the order-detail DataEntity, so a detail bean alone
         * cannot supply it.
         */
        private String merchId;
        private String merchName;
        private String merchAddress;
        private String merchLogo;
        /**
         * periods and syPeriods are independent ints, and nothing checks syPeriods against
         * periods. An unset value reads 0, the same as a real zero.
         */
        private int periods;
        private int syPeriods;
        /**
         * deductDay is an int while nextDeductDate is a String; the two are set separately and not
         * kept in step.
         */
        private int deductDay;
        /**
         * currAmount and syAmount are doubles set from outside. Totalling rows adds binary error,
         * for example 0.1 * 3 gives 0.30000000000000004, so round before display.
         */
        private double currAmount;
        private String nextDeductDate;
        /**
         * remainderDays is stored, not computed from nextDeductDate, so it does not change as time
         * passes.
         */
        private int remainderDays;
        private double syAmount;

        public void setTxnId(String txnId) {
            this.txnId = txnId;
        }

        public void setMerchId(String merchId) {
            this.merchId = merchId;
        }

        public void setMerchName(String merchName) {
            this.merchName = merchName;
        }

        public void setMerchAddress(String merchAddress) {
            this.merchAddress = merchAddress;
        }

        public void setMerchLogo(String merchLogo) {
            this.merchLogo = merchLogo;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setSyPeriods(int syPeriods) {
            this.syPeriods = syPeriods;
        }

        public void setDeductDay(int deductDay) {
            this.deductDay = deductDay;
        }

        public void setCurrAmount(double currAmount) {
            this.currAmount = currAmount;
        }

        public void setNextDeductDate(String nextDeductDate) {
            this.nextDeductDate = nextDeductDate;
        }

        public void setRemainderDays(int remainderDays) {
            this.remainderDays = remainderDays;
        }

        public void setSyAmount(double syAmount) {
            this.syAmount = syAmount;
        }

        public String getTxnId() {
            return txnId;
        }

        public String getMerchId() {
            return merchId;
        }

        public String getMerchName() {
            return merchName;
        }

        public String getMerchAddress() {
            return merchAddress;
        }

        public String getMerchLogo() {
            return merchLogo;
        }

        public int getPeriods() {
            return periods;
        }

        public int getSyPeriods() {
            return syPeriods;
        }

        public int getDeductDay() {
            return deductDay;
        }

        public double getCurrAmount() {
            return currAmount;
        }

        public String getNextDeductDate() {
            return nextDeductDate;
        }

        public int getRemainderDays() {
            return remainderDays;
        }

        public double getSyAmount() {
            return syAmount;
        }
    }
}
