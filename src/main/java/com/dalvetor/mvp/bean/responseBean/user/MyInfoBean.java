/*
 * Holds a user summary as plain values. The outer class wraps one DataEntity that mixes double
 * amounts, int counts and String flags. Accessors only store and return; nothing computes totals
 * or remaining counts. Each value is exactly what was set, or 0, 0.0 or null when it never was.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * 我的信息
 */

public class MyInfoBean extends BaseResponseInfo{

    /**
     * Null until setData runs, so check getData() before touching any nested value.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * The amounts are doubles, so adding them carries binary rounding error; 1.1 + 2.2 gives
         * 3.3000000000000003, and a sum needs rounding before display.
         */
        private double overdueAmount;
        /**
         * isApplied and isSigned are Strings, not booleans. Compare with the constant first so an
         * unset (null) flag gives false instead of throwing.
         */
        private String isApplied;
        private String headPhoto;
        private String phone;
        private String isSigned;
        /**
         * remainApplyNum and applyNum are stored separately, with nothing tying them together, so
         * applyNum 3 with remainApplyNum 5 is kept unchanged. An unset int reads 0, which cannot
         * be told apart from a real zero.
         */
        private int remainApplyNum;
        private double remainDebtTotalAmount;
        private String afterTaxIn;
        private String uid;
        /**
         * bankCardNum and totalPoint are plain ints set from outside; nothing here counts cards or
         * adds up points.
         */
        private int bankCardNum;
        private int totalPoint;
        private double currRepayAmount;
        private int applyNum;

        public String getIsApplied() {
            return isApplied;
        }

        public void setIsApplied(String isApplied) {
            this.isApplied = isApplied;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAfterTaxIn(String afterTaxIn) {
            this.afterTaxIn = afterTaxIn;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public void setBankCardNum(int bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }

        public void setCurrRepayAmount(double currRepayAmount) {
            this.currRepayAmount = currRepayAmount;
        }

        public void setOverdueAmount(double overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setRemainDebtTotalAmount(double remainDebtTotalAmount) {
            this.remainDebtTotalAmount = remainDebtTotalAmount;
        }


        public String getUid() {
            return uid;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getPhone() {
            return phone;
        }

        public String getAfterTaxIn() {
            return afterTaxIn;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public int getBankCardNum() {
            return bankCardNum;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        public double getCurrRepayAmount() {
            return currRepayAmount;
        }

        public double getOverdueAmount() {
            return overdueAmount;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public double getRemainDebtTotalAmount() {
            return remainDebtTotalAmount;
        }

        public int getRemainApplyNum() {
            return remainApplyNum;
        }

        public void setRemainApplyNum(int remainApplyNum) {
            this.remainApplyNum = remainApplyNum;
        }
    }
}
