/*
 * Models a pay response whose payload is a nested DataEntity of int, long, double and string
 * fields, alongside the msg and code that the Parcelable wrappers also copy from this type. The
 * @Parcel marks pair these classes with the wrapper classes in this package, which copy fields
 * directly. A field's name or type here is therefore bound to the read and write calls there.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import org.parceler.Parcel;

@Parcel
public class NewPayResponseBean extends BaseResponseInfo {

    /**
     * Left package-private and may be null; the wrappers record a null here with a -1 marker
     * instead of writing the entity.
     */
    DataEntity data;


    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    @Parcel
    public static class DataEntity {
        // Fields stay package-private so the generated Parcelable wrappers can access them.
        String usedRewardAmount;

        /**
         * The wrappers copy this field with writeDouble and readDouble, so changing its type needs
         * matching changes in both wrapper files.
         */
        double dayInvest;

        int transAmount;

        long investDate;

        long arriveDate;

        String isFirstInvest;

        String showScore;

        String showAddRateType;

        public String getUsedRewardAmount() {
            return usedRewardAmount;
        }

        public void setUsedRewardAmount(String usedRewardAmount) {
            this.usedRewardAmount = usedRewardAmount;
        }

        public void setDayInvest(double dayInvest) {
            this.dayInvest = dayInvest;
        }

        public void setTransAmount(int transAmount) {
            this.transAmount = transAmount;
        }


        public void setInvestDate(long investDate) {
            this.investDate = investDate;
        }

        public void setShowScore(String showScore) {
            this.showScore = showScore;
        }

        public void setArriveDate(long arriveDate) {
            this.arriveDate = arriveDate;
        }

        public void setIsFirstInvest(String isFirstInvest) {
            this.isFirstInvest = isFirstInvest;
        }

        public void setShowAddRateType(String showAddRateType) {
            this.showAddRateType = showAddRateType;
        }

        public String getShowAddRateType() {
            return showAddRateType;
        }

        public double getDayInvest() {
            return dayInvest;
        }

        public int getTransAmount() {
            return transAmount;
        }


        public long getInvestDate() {
            return investDate;
        }

        public String getShowScore() {

            return showScore;
        }

        public long getArriveDate() {
            return arriveDate;
        }

        public String getIsFirstInvest() {

            return isFirstInvest;
        }

    }

}
