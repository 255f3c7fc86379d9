/*
 * Holds the merchant-detail response: the base response fields plus a data entity with merchant
 * names, logo, type, per-trade amount limits as strings, and a list of period/rate entries. Each
 * of the three classes is marked with Parceler's @Parcel, and the $$Parcelable wrapper classes in
 * this package read and write their fields directly, not through the getters and setters. For that
 * reason the fields are either public or package-private.
 */
package com.dalvetor.mvp.bean.responseBean.apply;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class GetMerchantDetailResultBean extends BaseResponseInfo {

    /**
     * data : {"merchantShortName":"名字","periodsAndRates":[{"merchantRate":"xxx","periods":"xxx","userRate":"xxx"}],"merchantLogo":"logo","perTradeHighestAmount":"xxx","merchantType":"xxx","merchantName":"名字","perTradelowestAmount":"xxx"}
     */

    public DataEntity data;

    /**
     * Plain setter. The wrapper classes assign data directly rather than calling it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Package-private fields are reachable by the wrappers because they share this package. Making
     * them private would break those direct reads and writes.
     */
    @Parcel
    public static class DataEntity {
        /**
         * merchantShortName : 名字
         * periodsAndRates : [{"merchantRate":"xxx","periods":"xxx","userRate":"xxx"}]
         * merchantLogo : logo
         * perTradeHighestAmount : xxx
         * merchantType : xxx
         * merchantName : 名字
         * perTradelowestAmount : xxx
         */

        String merchantShortName;
        /**
         * Null and empty lists are kept distinct across a Parcel, and null elements keep their
         * positions.
         */
        public List<PeriodsAndRatesEntity> periodsAndRates;
        String merchantLogo;
        String perTradeHighestAmount;
        String merchantType;
        String merchantName;
        /**
         * The amount limits are kept as strings, and nothing here parses or checks them.
         */
        String perTradelowestAmount;

        /**
         * These setters and getters only store and return fields. The parcel wrappers bypass them.
         */
        public void setPerTradeHighestAmount(String perTradeHighestAmount) {
            this.perTradeHighestAmount = perTradeHighestAmount;
        }

        public void setMerchantLogo(String merchantLogo) {
            this.merchantLogo = merchantLogo;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setMerchantShortName(String merchantShortName) {
            this.merchantShortName = merchantShortName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPerTradelowestAmount(String perTradelowestAmount) {
            this.perTradelowestAmount = perTradelowestAmount;
        }

        public void setPeriodsAndRates(List<PeriodsAndRatesEntity> periodsAndRates) {
            this.periodsAndRates = periodsAndRates;
        }

        public String getPerTradeHighestAmount() {
            return perTradeHighestAmount;
        }

        public String getMerchantLogo() {
            return merchantLogo;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getMerchantShortName() {
            return merchantShortName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPerTradelowestAmount() {
            return perTradelowestAmount;
        }

        public List<PeriodsAndRatesEntity> getPeriodsAndRates() {
            return periodsAndRates;
        }

        /**
         * Each entry holds three string values, and the wrappers write them in the order
         * merchantRate, userRate, periods.
         */
        @Parcel
        public static class PeriodsAndRatesEntity {
            /**
             * merchantRate : xxx
             * periods : xxx
             * userRate : xxx
             */

            String merchantRate;
            String periods;
            /**
             * Package-private so the same-package wrappers can assign it when reading.
             */
            String userRate;

            /**
             * Plain accessors. They have no part in the Parcel layout.
             */
            public void setMerchantRate(String merchantRate) {
                this.merchantRate = merchantRate;
            }

            public void setPeriods(String periods) {
                this.periods = periods;
            }

            public void setUserRate(String userRate) {
                this.userRate = userRate;
            }

            public String getMerchantRate() {
                return merchantRate;
            }

            public String getPeriods() {
                return periods;
            }

            public String getUserRate() {
                return userRate;
            }
        }
    }
}
