/*
 * Holds one user record with two lists of nested entries. The outer class wraps a DataEntity whose
 * fields are all Strings, apart from a UserECbeanEntity list and a UserAttachBeanEntity list. Each
 * accessor only stores or returns its field, and nothing parses, validates or links the values.
 * Fields never set stay null, both lists included, so callers must null-check before calling
 * methods on them or iterating. Each nested entry class has its own uid field, and nothing here
 * ties it to the outer uid.
 */
package com.dalvetor.mvp.bean.responseBean.user;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

public class GetUserInfoByUidBean extends BaseResponseInfo{

    /**
     * Null until setData is called, so on a fresh bean a chained call such as getData().getUid()
     * throws NullPointerException.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Every scalar field is a String, even those named as counts or times, so any comparison is
     * textual. For example, "9".compareTo("10") is positive because '9' sorts after '1', so
     * sorting such values as text can misorder them unless every value has the same width.
     */
    public static class DataEntity {
        private String uid;
        private String headPhoto;
        private String nick;
        private String phone;
        private String weixin;
        private String qq;
        private String name;
        private String birthday;
        private String idcard;
        private String job;
        private String unitName;
        /**
         * unitAddress and unitAddressDetail are separate fields, and setting one never changes the
         * other, so any display that joins them must read both and handle either being null.
         */
        private String unitAddress;
        private String unitAddressDetail;//单位详细地址
        private String civilState;
        private String afterTaxIn;
        private String busiPwd;
        private String handPwd;
        /**
         * address and addressDetail are independent in the same way, with no check that they
         * describe the same place. They are also separate from unitAddress, so a setter for one
         * never touches the others.
         */
        private String address;
        private String addressDetail;//居住详细地址
        /**
         * createTime and updateTime are plain text with no parsing. Nothing checks that updateTime
         * is not earlier than createTime, and an unset value reads null rather than any default
         * time.
         */
        private String createTime;
        private String updateTime;
        private String state;
        /**
         * pwdErrorNum is a String, so counting up needs a round trip. Integer.parseInt("2") + 1
         * gives 3, which must go back through String.valueOf before setPwdErrorNum, and parseInt
         * on a null value throws NumberFormatException.
         */
        private String pwdErrorNum;
        private String pwdErrorTime;
        /**
         * recomCode and recomUserId are stored independently; nothing looks one up from the other
         * or requires both to be set together.
         */
        private String recomCode;
        private String recomUserId;
        private String realNameAuth;
        /**
         * isDone, isApplied and isTempCtrl are Strings, not booleans, so a check compares text.
         * Calling equals on the field throws NullPointerException when it is unset, while putting
         * the constant first, as in constant.equals(getIsDone()), returns false instead.
         */
        private String isDone;
        private String isApplied;
        private String isTempCtrl;
        /**
         * ctrlStartTime and ctrlEndTime are set separately, and nothing checks that the start
         * precedes the end or that both are present.
         */
        private String ctrlStartTime;
        private String ctrlEndTime;
        private String loginType;
        private String validateCode;
        private String mtId;
        /**
         * The list reference is stored and returned as is, so changes made through the list from
         * getUserECbean show up in this bean. It is null when never set, while an empty list holds
         * zero entries.
         */
        private List<UserECbeanEntity> userECbean;
        /**
         * Behaves like userECbean: one shared reference, null when unset. Entries are not checked
         * against the outer uid or for duplicates.
         */
        private List<UserAttachBeanEntity> userAttachBean;

        public String getUnitAddressDetail() {
            return unitAddressDetail;
        }

        public void setUnitAddressDetail(String unitAddressDetail) {
            this.unitAddressDetail = unitAddressDetail;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setNick(String nick) {
            this.nick = nick;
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

        public void setIsApplied(String isApplied) {
            this.isApplied = isApplied;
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

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public void setValidateCode(String validateCode) {
            this.validateCode = validateCode;
        }

        public void setMtId(String mtId) {
            this.mtId = mtId;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later edits the caller makes to
         * that list also appear here.
         */
        public void setUserECbean(List<UserECbeanEntity> userECbean) {
            this.userECbean = userECbean;
        }

        public void setUserAttachBean(List<UserAttachBeanEntity> userAttachBean) {
            this.userAttachBean = userAttachBean;
        }

        public String getUid() {
            return uid;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getNick() {
            return nick;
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

        public String getRealNameAuth() {
            return realNameAuth;
        }

        public String getIsDone() {
            return isDone;
        }

        public String getIsApplied() {
            return isApplied;
        }

        public String getIsTempCtrl() {
            return isTempCtrl;
        }

        public String getCtrlStartTime() {
            return ctrlStartTime;
        }

        public String getCtrlEndTime() {
            return ctrlEndTime;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getValidateCode() {
            return validateCode;
        }

        public String getMtId() {
            return mtId;
        }

        public List<UserECbeanEntity> getUserECbean() {
            return userECbean;
        }

        public List<UserAttachBeanEntity> getUserAttachBean() {
            return userAttachBean;
        }

        /**
         * Plain holder for one entry of the userAttachBean list. Every field is a String, and its
         * uid is stored apart from DataEntity.uid with no check that they match.
         */
        public static class UserAttachBeanEntity {

            private String uaid;
            private String uid;
            private String type;
            private String originName;
            /**
             * saveUrl and originName sit side by side but are set independently; nothing derives
             * one from the other or checks either for null.
             */
            private String saveUrl;
            private String createTime;
            /**
             * valid is text like the outer flag fields, so filtering entries on it needs the same
             * constant-first equals to avoid NullPointerException.
             */
            private String valid;

            public void setUaid(String uaid) {
                this.uaid = uaid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setOriginName(String originName) {
                this.originName = originName;
            }

            public void setSaveUrl(String saveUrl) {
                this.saveUrl = saveUrl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getUaid() {
                return uaid;
            }

            public String getUid() {
                return uid;
            }

            public String getType() {
                return type;
            }

            public String getOriginName() {
                return originName;
            }

            public String getSaveUrl() {
                return saveUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getValid() {
                return valid;
            }
        }

        /**
         * Plain holder for one entry of the userECbean list. Its name, phone and address are
         * separate values from DataEntity's fields of the same names, so setting one never changes
         * the other.
         */
        public static class UserECbeanEntity {

            private String ueid;
            private String relation;
            private String name;
            private String phone;
            private String uid;
            private String createTime;
            private String updateTime;
            private String address;
            /**
             * valid here is a String too, and it is not linked to the valid field of the attach
             * entries; each class keeps its own.
             */
            private String valid;

            public void setUeid(String ueid) {
                this.ueid = ueid;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getUeid() {
                return ueid;
            }

            public String getRelation() {
                return relation;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getUid() {
                return uid;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getAddress() {
                return address;
            }

            public String getValid() {
                return valid;
            }
        }
    }
}
