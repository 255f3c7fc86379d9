/*
 * Holds the login reply in two nested levels: LoginSuccessBean wraps DataEntity, which pairs the
 * token with a UserinfoEntity of profile fields. Unlike the other reply beans here, every level
 * has setters as well as getters, so the object can be built by hand and not only by the JSON
 * parser. Setters store references as given and getters return them unchanged. Reaching the user
 * id means walking getData().getUserinfo().getUid(), and any link on that path may be null.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

/**
 * Response for a successful login (a first login registers the user). It adds a data payload to
 * the fields inherited from BaseResponseInfo and does no validation, so every field stays null
 * until its setter is called.
 */
public class LoginSuccessBean extends BaseResponseInfo {

    /**
     * Null until setData is called. Callers should check it before reading the token or user info.
     */
    private DataEntity data;

    /**
     * Replaces the payload reference outright. Passing null clears it, and getData then returns
     * null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the same DataEntity instance that was set, so changes made through it show in this
     * bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Payload of the login response: the session token plus the user's record.
     */
    public static class DataEntity {

        /**
         * Stored exactly as given. This class neither checks nor trims it.
         */
        private String token;
        /**
         * Null until setUserinfo is called, so getUserinfo can return null even when a token is
         * present.
         */
        private UserinfoEntity userinfo;

        /**
         * Accepts any value, including null, and replaces the previous token.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public void setUserinfo(UserinfoEntity userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Returns the stored reference, so an unset token comes back as null.
         */
        public String getToken() {
            return token;
        }

        public UserinfoEntity getUserinfo() {
            return userinfo;
        }

        /**
         * Every field here is a String, including counts, times and flags. Callers must parse
         * values themselves and expect null or non-numeric text.
         */
        public static class UserinfoEntity {

            /**
             * uid is text like the uid fields of the request beans, so it can be passed to their
             * setUid unchanged.
             */
            private String uid;
            /**
             * phone is text, so any leading zero or prefix is kept exactly as received.
             */
            private String phone;
            /**
             * weixin and qq are independent strings. Either or both may be null, and nothing here
             * links them to a login type.
             */
            private String weixin;
            private String qq;
            private String name;
            /**
             * birthday is a raw string with no date parsing or range check.
             */
            private String birthday;
            /**
             * idcard is stored and returned in full, and this class applies no masking or
             * formatting to it.
             */
            private String idcard;
            private String job;
            private String unitName;
            private String unitAddress;
            private String civilState;
            /**
             * afterTaxIn is text, matching the String that ModifyInfoRequestBean.setAfterTaxIn
             * takes, so it can be sent back without conversion.
             */
            private String afterTaxIn;
            /**
             * busiPwd and handPwd are returned by their getters exactly as stored, with no
             * masking.
             */
            private String busiPwd;
            private String handPwd;
            private String address;
            /**
             * createTime and updateTime are raw strings. No date format is enforced or parsed
             * here.
             */
            private String createTime;
            private String updateTime;
            /**
             * state is a free-text code, and nothing here restricts its values.
             */
            private String state;
            /**
             * pwdErrorNum is text, not a number. For example, "3" must be parsed before it can be
             * compared with a limit.
             */
            private String pwdErrorNum;
            /**
             * pwdErrorTime is a separate raw string, and nothing ties it to pwdErrorNum or updates
             * it when that count changes.
             */
            private String pwdErrorTime;
            /**
             * recomCode and recomUserId are separate strings, with no check that they agree.
             */
            private String recomCode;
            private String recomUserId;
            /**
             * realNameAuth and isDone are flags kept as text, so compare them as strings, not
             * booleans.
             */
            private String realNameAuth;
            private String isDone;
            /**
             * userECbean and userAttachBean are plain Strings, not nested beans. Any structure
             * inside them is left to the caller to parse.
             */
            private String userECbean;
            private String userAttachBean;
            /**
             * isTempCtrl, ctrlStartTime and ctrlEndTime are independent strings. Nothing here
             * checks that the start comes before the end.
             */
            private String isTempCtrl;
            private String ctrlStartTime;
            private String ctrlEndTime;

            /**
             * Each setter below stores its argument as is, with no trimming or null check, so a
             * value set here reads back identically through its getter.
             */
            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public void setUnitAddress(String unitAddress) {
                this.unitAddress = unitAddress;
            }

            public void setCivilState(String civilState) {
                this.civilState = civilState;
            }

            public void setAfterTaxIn(String afterTaxIn) {
                this.afterTaxIn = afterTaxIn;
            }

            public void setBusiPwd(String busiPwd) {
                this.busiPwd = busiPwd;
            }

            public void setHandPwd(String handPwd) {
                this.handPwd = handPwd;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setPwdErrorNum(String pwdErrorNum) {
                this.pwdErrorNum = pwdErrorNum;
            }

            public void setPwdErrorTime(String pwdErrorTime) {
                this.pwdErrorTime = pwdErrorTime;
            }

            public void setRecomCode(String recomCode) {
                this.recomCode = recomCode;
            }

            public void setRecomUserId(String recomUserId) {
                this.recomUserId = recomUserId;
            }

            public void setRealNameAuth(String realNameAuth) {
                this.realNameAuth = realNameAuth;
            }

            public void setIsDone(String isDone) {
                this.isDone = isDone;
            }

            public void setUserECbean(String userECbean) {
                this.userECbean = userECbean;
            }

            public void setUserAttachBean(String userAttachBean) {
                this.userAttachBean = userAttachBean;
            }

            public void setIsTempCtrl(String isTempCtrl) {
                this.isTempCtrl = isTempCtrl;
            }

            public void setCtrlStartTime(String ctrlStartTime) {
                this.ctrlStartTime = ctrlStartTime;
            }

            public void setCtrlEndTime(String ctrlEndTime) {
                this.ctrlEndTime = ctrlEndTime;
            }

            /**
             * Getters never compute or default anything, so an unset field comes back null.
             */
            public String getUid() {
                return uid;
            }

            public String getPhone() {
                return phone;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getQq() {
                return qq;
            }

            public String getName() {
                return name;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getJob() {
                return job;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitAddress() {
                return unitAddress;
            }

            public String getCivilState() {
                return civilState;
            }

            public String getAfterTaxIn() {
                return afterTaxIn;
            }

            public String getBusiPwd() {
                return busiPwd;
            }

            public String getHandPwd() {
                return handPwd;
            }

            public String getAddress() {
                return address;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getState() {
                return state;
            }

            /**
             * Integer.parseInt("3") gives 3, but parseInt throws NumberFormatException for null or
             * non-numeric text, so catch it before comparing with a limit.
             */
            public String getPwdErrorNum() {
                return pwdErrorNum;
            }

            public String getPwdErrorTime() {
                return pwdErrorTime;
            }

            public String getRecomCode() {
                return recomCode;
            }

            public String getRecomUserId() {
                return recomUserId;
            }

            /**
             * Call equals on the literal, not on this result, so a null field gives false instead
             * of a NullPointerException.
             */
            public String getRealNameAuth() {
                return realNameAuth;
            }

            public String getIsDone() {
                return isDone;
            }

            public String getUserECbean() {
                return userECbean;
            }

            public String getUserAttachBean() {
                return userAttachBean;
            }

            public String getIsTempCtrl() {
                return isTempCtrl;
            }

            /**
             * To compare start and end, parse both first, because plain string order matches time
             * order only for fixed-width formats.
             */
            public String getCtrlStartTime() {
                return ctrlStartTime;
            }

            public String getCtrlEndTime() {
                return ctrlEndTime;
            }
        }
    }
}
