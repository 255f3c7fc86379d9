/*
 * Holds a response whose data field is a DataEntity, made up of an int flag and a list of
 * BindCardListEntity records, alongside the msg and code fields it inherits. The @Parcel
 * annotation marks each of the three classes for the Parceler library. Its wrappers in this
 * package read and write the public fields directly rather than through the getters and setters.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class InitBindCardListBean extends BaseResponseInfo {

    /**
     * May be null. The wrappers encode that case with a -1 marker and restore null on reading.
     */
    public DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }
    /**
     * The wrappers build it with new DataEntity(), so it must keep a no-argument constructor.
     */
    @Parcel
    public static class DataEntity {

        public int isBindCard;
        /**
         * May be null or hold null entries, and both survive a parcel round trip. After reading,
         * though, the list is an ArrayList.
         */
        public List<BindCardListEntity> bindCardList;

        public void setIsBindCard(int isBindCard) {
            this.isBindCard = isBindCard;
        }

        public void setBindCardList(List<BindCardListEntity> bindCardList) {
            this.bindCardList = bindCardList;
        }

        public int getIsBindCard() {
            return isBindCard;
        }

        public List<BindCardListEntity> getBindCardList() {
            return bindCardList;
        }
        /**
         * The wrappers create it with its no-argument constructor and handle its fields purely by
         * position. Renaming a field changes only the wrapper code that names it, but adding,
         * removing or retyping one requires matching edits to the write and read methods in all
         * three wrappers.
         */
        @Parcel
        public static class BindCardListEntity {

            public String bankCode;
            public int defaultFlag;
            public int singleLimit;
            public String bankCardNumber;
            public String bankName;
            public int cityId;
            public int provinceId;
            public String shortNumber;
            /**
             * The only double field. It is parcelled with writeDouble and readDouble, unlike the
             * int limits around it.
             */
            public double rechargeLimit;
            public String limitExplain;
            public int dailyLimit;
            public int userCardCode;
            public int monthlyLimit;

            /**
             * The setters only assign. None checks ranges or nulls, so any value, including a null
             * string, is stored as given.
             */
            public void setUserCardCode(int userCardCode) {
                this.userCardCode = userCardCode;
            }

            public void setShortNumber(String shortNumber) {
                this.shortNumber = shortNumber;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setRechargeLimit(double rechargeLimit) {
                this.rechargeLimit = rechargeLimit;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setDailyLimit(int dailyLimit) {
                this.dailyLimit = dailyLimit;
            }

            public void setDefaultFlag(int defaultFlag) {
                this.defaultFlag = defaultFlag;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setLimitExplain(String limitExplain) {
                this.limitExplain = limitExplain;
            }

            public void setMonthlyLimit(int monthlyLimit) {
                this.monthlyLimit = monthlyLimit;
            }

            public void setSingleLimit(int singleLimit) {
                this.singleLimit = singleLimit;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            /**
             * The getters return fields as stored. A null string that was parcelled comes back as
             * null here.
             */
            public int getUserCardCode() {
                return userCardCode;
            }

            public String getShortNumber() {
                return shortNumber;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public double getRechargeLimit() {
                return rechargeLimit;
            }

            public String getBankName() {
                return bankName;
            }

            public int getDailyLimit() {
                return dailyLimit;
            }

            public int getDefaultFlag() {
                return defaultFlag;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getLimitExplain() {
                return limitExplain;
            }

            public int getMonthlyLimit() {
                return monthlyLimit;
            }

            public int getSingleLimit() {
                return singleLimit;
            }

            /**
             * bankCardNumber is a String and is parcelled with writeString, so a null value
             * round-trips as null.
             */
            public String getBankCardNumber() {
                return bankCardNumber;
            }
        }
    }
}
