/*
 * Holds a response with the inherited base fields plus a DataEntity of amounts, counts, an order
 * id, an arrival date and a nested BindCardInfoEntity of bank and location values. Every field has
 * a plain getter and setter with no validation and no derived values, so any checks on these
 * values must happen in the code that fills or reads them.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

public class TakeCashBean extends BaseResponseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * DataEntity is a non-static inner class, so each instance is tied to an enclosing
     * TakeCashBean, and Java code can create one only through an existing bean, for example
     * bean.new DataEntity().
     */
    public class DataEntity {

        /**
         * Until a setter runs, primitive fields hold 0 or 0.0 and object fields hold null; no
         * constructor sets them.
         */
        private int times;
        private String hasPayPassword;
        private double withdrawTotalAmount;
        private long arriveDate;
        private int lastestArriveTime;
        private int withdrawCount;
        private String orderid;
        private int isShowCityInfo;
        private BindCardInfoEntity bindCardInfo;
        private double balance;

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setHasPayPassword(String hasPayPassword) {
            this.hasPayPassword = hasPayPassword;
        }

        /**
         * The int parameter widens to the double field, so a value set here is always whole, while
         * getWithdrawTotalAmount still returns a double.
         */
        public void setWithdrawTotalAmount(int withdrawTotalAmount) {
            this.withdrawTotalAmount = withdrawTotalAmount;
        }

        public void setArriveDate(long arriveDate) {
            this.arriveDate = arriveDate;
        }

        public void setLastestArriveTime(int lastestArriveTime) {
            this.lastestArriveTime = lastestArriveTime;
        }

        public void setWithdrawCount(int withdrawCount) {
            this.withdrawCount = withdrawCount;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setIsShowCityInfo(int isShowCityInfo) {
            this.isShowCityInfo = isShowCityInfo;
        }

        public void setBindCardInfo(BindCardInfoEntity bindCardInfo) {
            this.bindCardInfo = bindCardInfo;
        }

        public String getHasPayPassword() {
            return hasPayPassword;
        }

        public double getWithdrawTotalAmount() {
            return withdrawTotalAmount;
        }

        public long getArriveDate() {
            return arriveDate;
        }

        public int getLastestArriveTime() {
            return lastestArriveTime;
        }

        public int getWithdrawCount() {
            return withdrawCount;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getIsShowCityInfo() {
            return isShowCityInfo;
        }

        public BindCardInfoEntity getBindCardInfo() {
            return bindCardInfo;
        }

        /**
         * Also non-static, so each instance needs an enclosing DataEntity, which in turn needs a
         * TakeCashBean.
         */
        public class BindCardInfoEntity {

            /**
             * bankCardNo and bankCode are strings, while provinceId, cityId and userCardCode are
             * ints that read as 0 when never set.
             */
            private String bankCardNo;
            private int provinceId;
            private int cityId;
            private int userCardCode;
            private String bankName;
            private String bankCode;

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setUserCardCode(int userCardCode) {
                this.userCardCode = userCardCode;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getUserCardCode() {
                return userCardCode;
            }

            public int getCityId() {
                return cityId;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getBankCode() {
                return bankCode;
            }
        }
    }
}
