/*
 * Holds a bank list response: data nests a DataEntity with an order id, a limit explanation
 * carrying a list of per-bank quick recharge entries, and user details. Each class carries
 * Parceler's @Parcel annotation, and the $$Parcelable wrappers in this package serialize them.
 * Those wrappers create each class with its no-argument constructor, fill it through the setters,
 * and write it out through the getters. Nothing here validates or defaults a value, so any
 * reference may be null and any int 0.
 */
package com.dalvetor.mvp.bean.BindBankCard;

import com.dalvetor.mvp.bean.BaseResponseInfo;

import java.util.List;

import org.parceler.Parcel;

/**
 * msg and code come from BaseResponseInfo, and the wrapper writes them after data.
 */
@Parcel
public class BankListBean extends BaseResponseInfo {
    /**
     * Null when the response has no data. The wrapper then writes -1 in its place.
     */
    DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }

    /**
     * Declared static so it can be built without an enclosing BankListBean, which the wrappers
     * rely on when they call new BankListBean.DataEntity().
     */
    @Parcel
    public static class DataEntity {
        LimitExplainEntity limitExplain;
        /**
         * A plain string with no presence marker in the parcel. null still round-trips through
         * writeString and readString.
         */
        String orderid;
        UserDetailEntity userDetail;


        public void setLimitExplain(LimitExplainEntity limitExplain) {
            this.limitExplain = limitExplain;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setUserDetail(UserDetailEntity userDetail) {
            this.userDetail = userDetail;
        }

        public LimitExplainEntity getLimitExplain() {
            return limitExplain;
        }

        public String getOrderid() {
            return orderid;
        }

        public UserDetailEntity getUserDetail() {
            return userDetail;
        }

        @Parcel
        public static class LimitExplainEntity {
            /**
             * May be null or empty. The wrappers tell these apart by writing -1 or 0 as the size,
             * and reading gives back an ArrayList when the size is not negative.
             */
            List<QuickRechargeEntity> quickRecharge;

            /**
             * Stores the list reference as given, without copying. The wrapper readers pass in a
             * new ArrayList or null.
             */
            public void setQuickRecharge(List<QuickRechargeEntity> quickRecharge) {
                this.quickRecharge = quickRecharge;
            }

            /**
             * Returns the stored list itself, so callers that modify it change what the wrappers
             * will write.
             */
            public List<QuickRechargeEntity> getQuickRecharge() {
                return quickRecharge;
            }
            /**
             * One per-bank entry. The three limits are ints and read as 0 when never set, so they
             * cannot be null.
             */
            @Parcel
            public static class QuickRechargeEntity {
                String bankCode;
                int singleLimit;
                int dailyLimit;
                String rechargeExplain;
                String bankName;
                /**
                 * Set through setAvaliableBinde and read through getAvaliableBind. The wrappers
                 * use both names as they stand, so renaming either means editing every wrapper.
                 */
                String avaliableBind;
                int monthlyLimit;//月累计充值限额

                public void setBankCode(String bankCode) {
                    this.bankCode = bankCode;
                }

                public void setSingleLimit(int singleLimit) {
                    this.singleLimit = singleLimit;
                }

                public void setDailyLimit(int dailyLimit) {
                    this.dailyLimit = dailyLimit;
                }

                public void setRechargeExplain(String rechargeExplain) {
                    this.rechargeExplain = rechargeExplain;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public void setAvaliableBinde(String avaliableBind) {
                    this.avaliableBind = avaliableBind;
                }

                public void setMonthlyLimit(int monthlyLimit) {
                    this.monthlyLimit = monthlyLimit;
                }

                public String getBankCode() {
                    return bankCode;
                }

                public int getSingleLimit() {
                    return singleLimit;
                }

                public int getDailyLimit() {
                    return dailyLimit;
                }

                public String getRechargeExplain() {
                    return rechargeExplain;
                }

                public String getBankName() {
                    return bankName;
                }

                public String getAvaliableBind() {
                    return avaliableBind;
                }

                public int getMonthlyLimit() {
                    return monthlyLimit;
                }
            }
        }

        /**
         * Fifteen fields, all strings except userCode. The wrappers write them in declaration
         * order, so a new field has to be added to each wrapper's reader and writer at the same
         * position.
         */
        @Parcel
        public static class UserDetailEntity {
            String registerTime;
            /**
             * Status values such as this one are held as strings rather than booleans and pass
             * through the wrappers unchanged.
             */
            String isCertificateAuthen;
            String certificateAuthenTime;
            String openid;
            String registerApproach;
            /**
             * The only int in this class. It has no null state in the parcel and defaults to 0.
             */
            int userCode;
            String realName;
            String certificateNumber;
            String mobileAuthenTime;
            String isBindBankcard;
            String isMobileAuthen;
            String payPassword;
            String hasPayPassword;
            String operation;
            String certificateType;

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public void setIsCertificateAuthen(String isCertificateAuthen) {
                this.isCertificateAuthen = isCertificateAuthen;
            }

            public void setCertificateAuthenTime(String certificateAuthenTime) {
                this.certificateAuthenTime = certificateAuthenTime;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setRegisterApproach(String registerApproach) {
                this.registerApproach = registerApproach;
            }

            public void setUserCode(int userCode) {
                this.userCode = userCode;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setCertificateNumber(String certificateNumber) {
                this.certificateNumber = certificateNumber;
            }

            public void setMobileAuthenTime(String mobileAuthenTime) {
                this.mobileAuthenTime = mobileAuthenTime;
            }

            public void setIsBindBankcard(String isBindBankcard) {
                this.isBindBankcard = isBindBankcard;
            }

            public void setIsMobileAuthen(String isMobileAuthen) {
                this.isMobileAuthen = isMobileAuthen;
            }

            public void setPayPassword(String payPassword) {
                this.payPassword = payPassword;
            }

            public void setHasPayPassword(String hasPayPassword) {
                this.hasPayPassword = hasPayPassword;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public void setCertificateType(String certificateType) {
                this.certificateType = certificateType;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getIsCertificateAuthen() {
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

            /**
             * Returns 0 when the value was never set, which cannot be told apart from a real 0
             * after a round trip.
             */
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

            public String getIsBindBankcard() {
                return isBindBankcard;
            }

            public String getIsMobileAuthen() {
                return isMobileAuthen;
            }

            public String getPayPassword() {
                return payPassword;
            }

            public String getHasPayPassword() {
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
}
