/*
 * Models a product detail response: the inherited base fields plus a data object with the
 * product's rate, a finance count, the user's total income, the maximum invest amount and a list
 * of purchase records. Each record pairs an amount with a time stored as a long and a name string.
 * Values pass through setters and getters unchanged; unset numbers read as zero and unset objects
 * read as null.
 */
package com.dalvetor.mvp.bean.home;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

public class ProductDetailBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * rate : 4.683
         * financeCount : 5
         * userTotalIncome : 0.15
         * investAmountMax : 100
         */

        private List<UserBoughtInfoEntity> userBoughtInfo;
        /**
         * rate and userTotalIncome are doubles, so values like 0.15 are held as binary
         * approximations, and no formatting for display happens here.
         */
        private double rate;
        /**
         * financeCount is stored on its own and is not computed from the size of userBoughtInfo,
         * so the two can differ.
         */
        private int financeCount;
        private double userTotalIncome;
        private int investAmountMax;

        public void setUserBoughtInfo(List<UserBoughtInfoEntity> userBoughtInfo) {
            this.userBoughtInfo = userBoughtInfo;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setFinanceCount(int financeCount) {
            this.financeCount = financeCount;
        }

        public void setUserTotalIncome(double userTotalIncome) {
            this.userTotalIncome = userTotalIncome;
        }

        public void setInvestAmountMax(int investAmountMax) {
            this.investAmountMax = investAmountMax;
        }

        public List<UserBoughtInfoEntity> getUserBoughtInfo() {
            return userBoughtInfo;
        }

        public double getRate() {
            return rate;
        }

        public int getFinanceCount() {
            return financeCount;
        }

        public double getUserTotalIncome() {
            return userTotalIncome;
        }

        public int getInvestAmountMax() {
            return investAmountMax;
        }

        public static class UserBoughtInfoEntity {
            /**
             * financeAmount : 1
             * financeDate : 1456307120000
             */

            private double financeAmount;
            /**
             * financeDate is a long because the sample value has thirteen digits and is larger
             * than any int can hold.
             */
            private long financeDate;
            private String realName;

            public void setFinanceAmount(double financeAmount) {
                this.financeAmount = financeAmount;
            }

            public void setFinanceDate(long financeDate) {
                this.financeDate = financeDate;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public double getFinanceAmount() {
                return financeAmount;
            }

            public long getFinanceDate() {
                return financeDate;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
