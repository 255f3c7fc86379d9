/*
 * Holds a two-level set of plain values. The outer class wraps one DataEntity, which carries
 * amounts, a period count, a deduct day, four String fields and a list of PlanEntity rows. No
 * method computes, checks or converts anything. Each getter returns exactly the value or reference
 * last passed to its setter, or the Java default (0, 0.0 or null) when none was. A caller reads
 * getData() first and must handle a null result there before reaching any nested field.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * Module: 还款计划
 */
public class ShowApplyPlanResponseBean extends BaseResponseInfo{

    /**
     * Null until setData runs, so on an unset bean getData().getPlan() throws
     * NullPointerException.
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
         * An int cannot hold a fraction, unlike timesAmount and fee beside it. Nothing relates it
         * to timesAmount or periods, so a bean with 1200 here, 12 periods and a timesAmount of 90
         * is kept exactly as set.
         */
        private int applyAmount;
        private double timesAmount;
        private int periods;
        private double fee;
        /**
         * An int here, while PlanEntity.deductDate is a String, so the two cannot be compared
         * without converting one of them first.
         */
        private int deductDate;
        /**
         * These four fields are Strings, even the one named as an amount, so numeric use needs
         * parsing, and Double.parseDouble on an unset (null) value throws NullPointerException.
         */
        private String preAuthorizationDate;
        private String preAuthorizationDeduct;
        private String preAuthorizationAmount;
        private String kaFirstDeduct;
        /**
         * setPlan stores this list reference and getPlan hands the same reference back, so adding
         * or removing rows through the returned list changes this bean.
         */
        private List<PlanEntity> plan;

        public String getKaFirstDeduct() {
            return kaFirstDeduct;
        }

        public void setKaFirstDeduct(String kaFirstDeduct) {
            this.kaFirstDeduct = kaFirstDeduct;
        }

        public String getPreAuthorizationAmount() {
            return preAuthorizationAmount;
        }

        public void setPreAuthorizationAmount(String preAuthorizationAmount) {
            this.preAuthorizationAmount = preAuthorizationAmount;
        }

        public void setApplyAmount(int applyAmount) {
            this.applyAmount = applyAmount;
        }

        public void setTimesAmount(double timesAmount) {
            this.timesAmount = timesAmount;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setDeductDate(int deductDate) {
            this.deductDate = deductDate;
        }

        public void setPreAuthorizationDeduct(String preAuthorizationDeduct) {
            this.preAuthorizationDeduct = preAuthorizationDeduct;
        }


        public void setPreAuthorizationDate(String preAuthorizationDate) {
            this.preAuthorizationDate = preAuthorizationDate;
        }

        public void setPlan(List<PlanEntity> plan) {
            this.plan = plan;
        }

        public int getApplyAmount() {
            return applyAmount;
        }

        public double getTimesAmount() {
            return timesAmount;
        }

        public int getPeriods() {
            return periods;
        }

        public double getFee() {
            return fee;
        }

        public int getDeductDate() {
            return deductDate;
        }


        public String getPreAuthorizationDeduct() {
            return preAuthorizationDeduct;
        }
        public String getPreAuthorizationDate() {
            return preAuthorizationDate;
        }

        public List<PlanEntity> getPlan() {
            return plan;
        }

        /**
         * One entry of the plan list. deductSum is a double, so summing entries can carry binary
         * rounding error: 0.1 + 0.2 gives 0.30000000000000004. Serializable, so a plan dialog keeps
         * its list in its arguments.
         */
        public static class PlanEntity implements java.io.Serializable {

            private String deductDate;
            private double deductSum;

            public void setDeductDate(String deductDate) {
                this.deductDate = deductDate;
            }

            public void setDeductSum(double deductSum) {
                this.deductSum = deductSum;
            }

            public String getDeductDate() {
                return deductDate;
            }

            public double getDeductSum() {
                return deductSum;
            }
        }
    }
}
