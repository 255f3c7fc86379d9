/*
 * Holds a payment response: the inherited msg and code, plus an optional DataEntity carrying
 * amount strings, a resMsg, a long interestBeginDate and a list of NavigationEntity items. @Parcel
 * marks each of the three classes for Parceler. Its wrappers in this package read and write the
 * package-private fields directly and create instances with the no-argument constructors, so the
 * fields must stay non-private and the classes must stay constructible without arguments.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PayResponseBean extends BaseResponseInfo {

    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    @Parcel
    public static class DataEntity {
        String transAmount;
        String financeMonth;
        String totalRate;
        String resMsg;
        long interestBeginDate;

        public long getInterestBeginDate() {
            return interestBeginDate;
        }

        /**
         * The list may be null or contain null entries; the Parcel wrappers keep both cases and
         * restore it as an ArrayList.
         */
        List<NavigationEntity> navigation;

        public String getTransAmount() {
            return transAmount;
        }

        public String getFinanceMonth() {
            return financeMonth;
        }

        public String getTotalRate() {
            return totalRate;
        }

        public List<NavigationEntity> getNavigation() {
            return navigation;
        }

        public String getResMsg() {
            return resMsg;
        }

        @Parcel
        public static class NavigationEntity {
            String navigationName;
            String postUrl;
            int sortIndex;
            String navigationContent;
            String pictureUrl;
            int navigationType;

            public String getNavigationName() {
                return navigationName;
            }

            public String getPostUrl() {
                return postUrl;
            }

            public int getSortIndex() {
                return sortIndex;
            }

            public String getNavigationContent() {
                return navigationContent;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public int getNavigationType() {
                return navigationType;
            }
        }
    }
}
