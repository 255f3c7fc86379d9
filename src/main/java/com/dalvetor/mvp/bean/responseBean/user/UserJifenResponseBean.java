/*
 * A read-only response bean filled by deserialising the points reply. getData returns the nested
 * entity, which holds the total and the list of sign-in days.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

/**
 * Points query reply: the user's points and the days (yyyy-MM-dd) of the sign-ins that earned them.
 */
public class UserJifenResponseBean extends BaseResponseInfo {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int totalPoint;
        /**
         * Kept as the strings the server sends; nothing here parses them into dates.
         */
        private List<String> signDates;

        public int getTotalPoint() {
            return totalPoint;
        }

        public List<String> getSignDates() {
            return signDates;
        }
    }
}
