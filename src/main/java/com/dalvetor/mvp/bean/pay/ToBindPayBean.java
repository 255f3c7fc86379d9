/*
 * Response bean for binding a payment: it extends BaseResponseInfo and carries a DataEntity with a
 * bank list and user details, plus a RequestFormEntity holding a session id. DataEntity, its
 * BankListEntity and UserDetailEntity, and RequestFormEntity are all inner, non-static classes.
 * Each instance is therefore tied to an enclosing instance and must be created through one, as in
 * bean.new DataEntity(). Unlike the bank entity in ToBindCardBean, BankListEntity here has a
 * setter for every field and no Parcel support.
 */
package com.dalvetor.mvp.bean.pay;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

public class ToBindPayBean extends BaseResponseInfo {

    private DataEntity data;

    private RequestFormEntity requestForm;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setRequestForm(RequestFormEntity requestForm) {
        this.requestForm = requestForm;
    }

    public DataEntity getData() {
        return data;
    }

    public RequestFormEntity getRequestForm() {
        return requestForm;
    }

    /**
     * As an inner class, each DataEntity keeps a reference to the ToBindPayBean that created it
     * and cannot be constructed without one.
     */
    public class DataEntity {

        /**
         * Stays null until filled, since this class offers no setter for the list.
         */
        private List<BankListEntity> bankList;
        private UserDetailEntity userDetail;

        public List<BankListEntity> getBankList() {
            return bankList;
        }

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        /**
         * Inner to DataEntity, so creating one needs a DataEntity instance first.
         */
        public class BankListEntity {

            private String bankCode;
            private String quickBillCu;
            private String bankName;
            /**
             * The int flags read as 0 when never set, so a caller cannot tell an explicit 0 from a
             * missing value.
             */
            private int isAvaliable;



            private int avaliableBind;

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setQuickBillCu(String quickBillCu) {
                this.quickBillCu = quickBillCu;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public void setIsAvaliable(int isAvaliable) {
                this.isAvaliable = isAvaliable;
            }

            public void setAvaliableBind(int avaliableBind) {
                this.avaliableBind = avaliableBind;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getQuickBillCu() {
                return quickBillCu;
            }

            public String getBankName() {
                return bankName;
            }

            public int getIsAvaliable() {
                return isAvaliable;
            }

            public int getAvaliableBind() {
                return avaliableBind;
            }
        }

        /**
         * Only realName can be changed by a method here; the other fields, including operation,
         * openid and registerApproach, are read-only through getters.
         */
        public class UserDetailEntity {
            private int isBindBankcard;
            private int isCertificateAuthen;
            private String realName;
            private String certificateNumber;
            private String certificateAuthenTime;
            private String registerTime;
            private String operation;
            private int userCode;
            private String mobileAuthenTime;
            private String registerApproach;
            private String certificateType;
            private int isMobileAuthen;
            private String openid;
            private String payPassword;
            private int hasPayPassword;
            public void setRealName(String realName)
            {
                this.realName=realName;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public int getIsCertificateAuthen() {
                return isCertificateAuthen;
            }

            public String getCertificateAuthenTime() {
                return certificateAuthenTime;
            }

            public String getOpenid() {
                return openid;
            }

            public String getRegisterApproach() {
                return registerApproach;
            }

            public int getUserCode() {
                return userCode;
            }

            public String getRealName() {
                return realName;
            }

            public String getCertificateNumber() {
                return certificateNumber;
            }

            public String getMobileAuthenTime() {
                return mobileAuthenTime;
            }

            public int getIsBindBankcard() {
                return isBindBankcard;
            }

            public int getIsMobileAuthen() {
                return isMobileAuthen;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public int getHasPayPassword() {
                return hasPayPassword;
            }

            public String getOperation() {
                return operation;
            }

            public String getCertificateType() {
                return certificateType;
            }
        }
    }

    /**
     * Inner class like the others, so it also needs an enclosing ToBindPayBean to be created.
     */
    public class RequestFormEntity {
        private String sessionId;
        /**
         * userCode has neither a getter nor a setter in this class.
         */
        private int userCode;

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }

    }
}
